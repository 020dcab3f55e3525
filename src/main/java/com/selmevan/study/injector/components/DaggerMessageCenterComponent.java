/*
 * Supplies a MessageCenterActivity with a presenter and two fragments, a MessageNoticeFragment and
 * a MessageWebDialogueFragment, all taken from one MessageCenterModule. build() requires the
 * module and an ApplicationComponent, then the constructor runs initialize. initialize wraps each
 * of the three module factories in a caching provider and passes all three to the activity's
 * members injector. Because every provider is cached, repeated inject calls on one component
 * instance hand out the same presenter and the same two fragment objects.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.MessageCenterModule;
import com.selmevan.study.injector.modules.MessageCenterModule_ProvideMessageCenterPresenterImplFactory;
import com.selmevan.study.injector.modules.MessageCenterModule_ProvideMessageNoticeFragmentFactory;
import com.selmevan.study.injector.modules.MessageCenterModule_ProvideMessageWebDialogueFragmentFactory;
import com.selmevan.study.presenter.impl.MessageCenterPresenterImpl;
import com.selmevan.study.ui.activity.MessageCenterActivity;
import com.selmevan.study.ui.activity.MessageCenterActivity_MembersInjector;
import com.selmevan.study.ui.fragment.MessageNoticeFragment;
import com.selmevan.study.ui.fragment.MessageWebDialogueFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;

  private Provider<MessageCenterPresenterImpl> provideMessageCenterPresenterImplProvider;

  private Provider<MessageNoticeFragment> provideMessageNoticeFragmentProvider;

  private Provider<MessageWebDialogueFragment> provideMessageWebDialogueFragmentProvider;

  private DaggerMessageCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideMessageCenterPresenterImplProvider =
        DoubleCheck.provider(
            MessageCenterModule_ProvideMessageCenterPresenterImplFactory.create(
                builder.messageCenterModule));

    // The fragments are cached like the presenter. A second activity injected through this
    // component would receive the very fragment instances the first one got, not new ones.
    this.provideMessageNoticeFragmentProvider =
        DoubleCheck.provider(
            MessageCenterModule_ProvideMessageNoticeFragmentFactory.create(
                builder.messageCenterModule));

    this.provideMessageWebDialogueFragmentProvider =
        DoubleCheck.provider(
            MessageCenterModule_ProvideMessageWebDialogueFragmentFactory.create(
                builder.messageCenterModule));

    // All three provider fields must already be assigned here, because the injector stores their
    // references. Building it first would give it nulls.
    this.messageCenterActivityMembersInjector =
        MessageCenterActivity_MembersInjector.create(
            provideMessageCenterPresenterImplProvider,
            provideMessageNoticeFragmentProvider,
            provideMessageWebDialogueFragmentProvider);
  }

  @Override
  public void inject(MessageCenterActivity messageCenterActivity) {
    messageCenterActivityMembersInjector.injectMembers(messageCenterActivity);
  }

  public static final class Builder {
    private MessageCenterModule messageCenterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the application component, so the exception message names
     * whichever required value is missing first.
     */
    public MessageCenterComponent build() {
      if (messageCenterModule == null) {
        throw new IllegalStateException(
            MessageCenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageCenterComponent(this);
    }

    public Builder messageCenterModule(MessageCenterModule messageCenterModule) {
      // A null argument throws NullPointerException at once. The null checks in build therefore
      // only catch a setter that was never called.
      this.messageCenterModule = Preconditions.checkNotNull(messageCenterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
