/*
 * Creates the Session from a Context and an AuthorizationRepository, both pulled from providers on
 * each get() and passed to AppModule.provideSession, which constructs a new Session every time.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.authorization.domain.AuthorizationRepository;
import de.jalbetia.studip.android.app.session.Session;
import javax.inject.Provider;

public final class SessionFactory implements Factory<Session> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Gives the Session its authorization repository; it is asked for a value on each get(), right
   * after the context provider.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public SessionFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert authorizationRepositoryProvider != null;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public Session get() {
    // No instance is kept here, so each get() yields a distinct Session; a null one raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSession(contextProvider.get(), authorizationRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Session> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new SessionFactory(module, contextProvider, authorizationRepositoryProvider);
  }
}
