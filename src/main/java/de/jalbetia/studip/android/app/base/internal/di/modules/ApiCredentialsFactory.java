/*
 * Supplies ApiCredentials by taking a Session from sessionProvider and passing it to
 * NetworkModule.provideApiCredentials, which reads the credentials held by that session. A null
 * result is turned into a NullPointerException.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.session.Session;
import javax.inject.Provider;

public final class ApiCredentialsFactory implements Factory<ApiCredentials> {
  private final NetworkModule module;

  /**
   * Queried on every get(), so each call sees whatever Session the provider hands out at that
   * moment.
   */
  private final Provider<Session> sessionProvider;

  public ApiCredentialsFactory(NetworkModule module, Provider<Session> sessionProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ApiCredentials get() {
    return Preconditions.checkNotNull(
        module.provideApiCredentials(sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiCredentials> create(
      NetworkModule module, Provider<Session> sessionProvider) {
    return new ApiCredentialsFactory(module, sessionProvider);
  }
}
