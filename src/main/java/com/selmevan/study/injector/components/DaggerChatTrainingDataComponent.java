/*
 * Supplies a ChatTrainingDataActivity with the presenter created by ChatTrainingDataModule. Both
 * the constructor and the Builder's constructor are private, so builder() followed by build() is
 * the only way to get an instance. build() runs only after the module and the ApplicationComponent
 * have been validated. The component keeps two fields: a cached presenter provider, and the
 * members injector built from it. inject() forwards to that injector.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.modules.ChatTrainingDataModule;
import com.selmevan.study.injector.modules.ChatTrainingDataModule_ProvideChatTrainingDataPresenterImplFactory;
import com.selmevan.study.presenter.impl.ChatTrainingDataPresenterImpl;
import com.selmevan.study.ui.activity.ChatTrainingDataActivity;
import com.selmevan.study.ui.activity.ChatTrainingDataActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatTrainingDataComponent implements ChatTrainingDataComponent {
  private Provider<ChatTrainingDataPresenterImpl> provideChatTrainingDataPresenterImplProvider;

  private MembersInjector<ChatTrainingDataActivity> chatTrainingDataActivityMembersInjector;

  /**
   * Reached only from build(), which has already confirmed that the module field is non-null.
   * initialize() reads that field directly.
   */
  private DaggerChatTrainingDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider wraps the module's factory in DoubleCheck, so the factory runs on first demand
    // and its result is reused for the lifetime of this component.
    this.provideChatTrainingDataPresenterImplProvider =
        DoubleCheck.provider(
            ChatTrainingDataModule_ProvideChatTrainingDataPresenterImplFactory.create(
                builder.chatTrainingDataModule));

    // This injector holds the provider rather than a presenter. No presenter exists until the
    // first inject() call asks for one.
    this.chatTrainingDataActivityMembersInjector =
        ChatTrainingDataActivity_MembersInjector.create(
            provideChatTrainingDataPresenterImplProvider);
  }

  @Override
  public void inject(ChatTrainingDataActivity chatTrainingDataActivity) {
    chatTrainingDataActivityMembersInjector.injectMembers(chatTrainingDataActivity);
  }

  public static final class Builder {
    private ChatTrainingDataModule chatTrainingDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ChatTrainingDataComponent build() {
      // The order of the checks decides which missing value is reported when both are absent.
      if (chatTrainingDataModule == null) {
        throw new IllegalStateException(
            ChatTrainingDataModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatTrainingDataComponent(this);
    }

    public Builder chatTrainingDataModule(ChatTrainingDataModule chatTrainingDataModule) {
      // A null argument throws NullPointerException here, and the builder keeps its previous
      // value.
      this.chatTrainingDataModule = Preconditions.checkNotNull(chatTrainingDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
