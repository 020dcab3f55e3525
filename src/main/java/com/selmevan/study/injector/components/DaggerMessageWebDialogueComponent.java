/*
 * Injects a MessageWebDialogueFragment with its presenter. Callers set a MessageWebDialogueModule
 * and an ApplicationComponent on the Builder, and build() checks that both are present before
 * constructing. initialize caches the module's presenter factory with DoubleCheck and passes that
 * provider to the fragment's members injector. inject then fills the fragment, so fragments
 * injected through one component instance share a presenter.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.MessageWebDialogueModule;
import com.selmevan.study.injector.modules.MessageWebDialogueModule_ProvideMessageWebDialoguePresenterImplFactory;
import com.selmevan.study.presenter.impl.MessageWebDialoguePresenterImpl;
import com.selmevan.study.ui.fragment.MessageWebDialogueFragment;
import com.selmevan.study.ui.fragment.MessageWebDialogueFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageWebDialogueComponent implements MessageWebDialogueComponent {
  private MembersInjector<MessageWebDialogueFragment> messageWebDialogueFragmentMembersInjector;

  private Provider<MessageWebDialoguePresenterImpl> provideMessageWebDialoguePresenterImplProvider;

  private DaggerMessageWebDialogueComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory runs once, on the first get. Each later get returns the stored presenter, even
    // when called from another thread.
    this.provideMessageWebDialoguePresenterImplProvider =
        DoubleCheck.provider(
            MessageWebDialogueModule_ProvideMessageWebDialoguePresenterImplFactory.create(
                builder.messageWebDialogueModule));

    // Needs the provider field already assigned, since create keeps the reference it receives.
    this.messageWebDialogueFragmentMembersInjector =
        MessageWebDialogueFragment_MembersInjector.create(
            provideMessageWebDialoguePresenterImplProvider);
  }

  @Override
  public void inject(MessageWebDialogueFragment messageWebDialogueFragment) {
    messageWebDialogueFragmentMembersInjector.injectMembers(messageWebDialogueFragment);
  }

  public static final class Builder {
    private MessageWebDialogueModule messageWebDialogueModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * If neither value was set, only the module is named, because its check comes first.
     */
    public MessageWebDialogueComponent build() {
      if (messageWebDialogueModule == null) {
        throw new IllegalStateException(
            MessageWebDialogueModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageWebDialogueComponent(this);
    }

    public Builder messageWebDialogueModule(MessageWebDialogueModule messageWebDialogueModule) {
      // A null module throws NullPointerException here, so build never sees a null that was passed
      // explicitly.
      this.messageWebDialogueModule = Preconditions.checkNotNull(messageWebDialogueModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
