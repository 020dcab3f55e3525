/*
 * Equips a MessageNoticeFragment with a presenter and an adapter, both made by one
 * MessageNoticeModule. The Builder requires that module and an ApplicationComponent before build()
 * will create the component. initialize wraps the two module factories in caching providers and
 * then builds the fragment's members injector from them. Every fragment injected through the same
 * component instance therefore receives the same presenter and the same adapter object.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.MessageNoticeModule;
import com.selmevan.study.injector.modules.MessageNoticeModule_ProvideMessageNoticeAdapterFactory;
import com.selmevan.study.injector.modules.MessageNoticeModule_ProvideMessageNoticePresenterImplFactory;
import com.selmevan.study.presenter.impl.MessageNoticePresenterImpl;
import com.selmevan.study.ui.adapter.MessageNoticeAdapter;
import com.selmevan.study.ui.fragment.MessageNoticeFragment;
import com.selmevan.study.ui.fragment.MessageNoticeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageNoticeComponent implements MessageNoticeComponent {
  private MembersInjector<MessageNoticeFragment> messageNoticeFragmentMembersInjector;

  private Provider<MessageNoticePresenterImpl> provideMessageNoticePresenterImplProvider;

  private Provider<MessageNoticeAdapter> provideMessageNoticeAdapterProvider;

  private DaggerMessageNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter comes from the module on the first get and is reused on each later get.
    this.provideMessageNoticePresenterImplProvider =
        DoubleCheck.provider(
            MessageNoticeModule_ProvideMessageNoticePresenterImplFactory.create(
                builder.messageNoticeModule));

    // The adapter is cached too, so two fragments injected by one component would share a single
    // adapter instance.
    this.provideMessageNoticeAdapterProvider =
        DoubleCheck.provider(
            MessageNoticeModule_ProvideMessageNoticeAdapterFactory.create(
                builder.messageNoticeModule));

    // Placed after both provider assignments, because the injector captures the provider
    // references passed here. Earlier placement would capture nulls.
    this.messageNoticeFragmentMembersInjector =
        MessageNoticeFragment_MembersInjector.create(
            provideMessageNoticePresenterImplProvider, provideMessageNoticeAdapterProvider);
  }

  @Override
  public void inject(MessageNoticeFragment messageNoticeFragment) {
    messageNoticeFragmentMembersInjector.injectMembers(messageNoticeFragment);
  }

  public static final class Builder {
    private MessageNoticeModule messageNoticeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing values are reported in order, module first, each as an IllegalStateException naming
     * the class.
     */
    public MessageNoticeComponent build() {
      if (messageNoticeModule == null) {
        throw new IllegalStateException(
            MessageNoticeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageNoticeComponent(this);
    }

    public Builder messageNoticeModule(MessageNoticeModule messageNoticeModule) {
      // Null is rejected here with NullPointerException rather than at build time.
      this.messageNoticeModule = Preconditions.checkNotNull(messageNoticeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
