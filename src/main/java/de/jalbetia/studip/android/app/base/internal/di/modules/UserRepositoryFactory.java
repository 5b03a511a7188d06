/*
 * Supplies UserRepository by taking the UserApi from its provider and passing it through
 * AppModule.provideUserRepository, which returns it unchanged as the repository type. A null
 * result from the module becomes a NullPointerException.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.user.data.repository.UserApi;
import de.jalbetia.studip.android.app.user.domain.UserRepository;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final AppModule module;

  private final Provider<UserApi> userApiProvider;

  public UserRepositoryFactory(AppModule module, Provider<UserApi> userApiProvider) {
    assert module != null;
    this.module = module;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        module.provideUserRepository(userApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the public constructor, returned as the Factory interface so callers need not
   * name this class.
   */
  public static Factory<UserRepository> create(AppModule module, Provider<UserApi> userApiProvider) {
    return new UserRepositoryFactory(module, userApiProvider);
  }
}
