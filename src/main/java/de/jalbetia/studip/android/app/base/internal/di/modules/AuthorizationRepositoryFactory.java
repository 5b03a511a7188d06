/*
 * Provides the AuthorizationRepository binding. get() fetches an AuthorizationApi from its
 * provider and passes it through AppModule.provideAuthorizationRepository, which returns it
 * unchanged as the repository interface. A null result raises NullPointerException.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.authorization.data.repository.AuthorizationApi;
import de.jalbetia.studip.android.app.authorization.domain.AuthorizationRepository;
import javax.inject.Provider;

public final class AuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  private final AppModule module;

  /**
   * Asked for a value on every get(); whether that is a new AuthorizationApi each time depends on
   * the provider supplied at creation.
   */
  private final Provider<AuthorizationApi> authorizationApiProvider;

  public AuthorizationRepositoryFactory(
      AppModule module, Provider<AuthorizationApi> authorizationApiProvider) {
    assert module != null;
    this.module = module;
    assert authorizationApiProvider != null;
    this.authorizationApiProvider = authorizationApiProvider;
  }

  @Override
  public AuthorizationRepository get() {
    return Preconditions.checkNotNull(
        module.provideAuthorizationRepository(authorizationApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationRepository> create(
      AppModule module, Provider<AuthorizationApi> authorizationApiProvider) {
    return new AuthorizationRepositoryFactory(module, authorizationApiProvider);
  }
}
