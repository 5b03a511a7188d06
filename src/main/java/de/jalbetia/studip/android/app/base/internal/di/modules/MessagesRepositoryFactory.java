/*
 * Maps MessagesRepository to the MessagesApi from its provider. get() passes that object through
 * AppModule.provideMessagesRepository, which returns it unchanged, and rejects a null result with
 * NullPointerException.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.messages.data.repository.MessagesApi;
import de.jalbetia.studip.android.app.messages.domain.MessagesRepository;
import javax.inject.Provider;

public final class MessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final AppModule module;

  /**
   * Consulted once per get(); the factory keeps no result of its own, so any caching comes from
   * this provider.
   */
  private final Provider<MessagesApi> messagesApiProvider;

  public MessagesRepositoryFactory(AppModule module, Provider<MessagesApi> messagesApiProvider) {
    assert module != null;
    this.module = module;
    assert messagesApiProvider != null;
    this.messagesApiProvider = messagesApiProvider;
  }

  @Override
  public MessagesRepository get() {
    return Preconditions.checkNotNull(
        module.provideMessagesRepository(messagesApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesRepository> create(
      AppModule module, Provider<MessagesApi> messagesApiProvider) {
    return new MessagesRepositoryFactory(module, messagesApiProvider);
  }
}
