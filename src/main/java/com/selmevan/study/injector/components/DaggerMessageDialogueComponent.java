/*
 * Provides a MessageDialogueFragment with its presenter. The Builder takes a MessageDialogueModule
 * and an ApplicationComponent, and build() throws unless both were given. The constructor's
 * initialize call caches the module's presenter factory and hands that provider to the fragment's
 * members injector. Each inject call then sets the fragment's members, with one shared presenter
 * per component instance.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.MessageDialogueModule;
import com.selmevan.study.injector.modules.MessageDialogueModule_ProvideMessageDialoguePresenterImplFactory;
import com.selmevan.study.presenter.impl.MessageDialoguePresenterImpl;
import com.selmevan.study.ui.fragment.MessageDialogueFragment;
import com.selmevan.study.ui.fragment.MessageDialogueFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageDialogueComponent implements MessageDialogueComponent {
  private MembersInjector<MessageDialogueFragment> messageDialogueFragmentMembersInjector;

  private Provider<MessageDialoguePresenterImpl> provideMessageDialoguePresenterImplProvider;

  private DaggerMessageDialogueComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // On the first get the module's factory produces the presenter, and DoubleCheck keeps it.
    // Concurrent first requests still see only one instance.
    this.provideMessageDialoguePresenterImplProvider =
        DoubleCheck.provider(
            MessageDialogueModule_ProvideMessageDialoguePresenterImplFactory.create(
                builder.messageDialogueModule));

    // Must run after the provider is assigned, because the injector holds on to the provider
    // passed here.
    this.messageDialogueFragmentMembersInjector =
        MessageDialogueFragment_MembersInjector.create(provideMessageDialoguePresenterImplProvider);
  }

  @Override
  public void inject(MessageDialogueFragment messageDialogueFragment) {
    messageDialogueFragmentMembersInjector.injectMembers(messageDialogueFragment);
  }

  public static final class Builder {
    private MessageDialogueModule messageDialogueModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is validated first, so if both values are missing the message names
     * MessageDialogueModule.
     */
    public MessageDialogueComponent build() {
      if (messageDialogueModule == null) {
        throw new IllegalStateException(
            MessageDialogueModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDialogueComponent(this);
    }

    public Builder messageDialogueModule(MessageDialogueModule messageDialogueModule) {
      // checkNotNull turns a null module into an immediate NullPointerException.
      this.messageDialogueModule = Preconditions.checkNotNull(messageDialogueModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
