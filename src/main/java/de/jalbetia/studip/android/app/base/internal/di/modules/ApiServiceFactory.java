/*
 * Builds an ApiService from a Retrofit instance and a Session, both fetched from their providers
 * on each get(). NetworkModule.provideApiService wraps them in a new ApiService every time.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import de.jalbetia.studip.android.app.session.Session;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Session> sessionProvider;

  public ApiServiceFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<Session> sessionProvider) {
    // These are Java asserts and run only when assertions are enabled; otherwise a null provider
    // is stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ApiService get() {
    // checkNotNull throws NullPointerException with the message below if the module returns null,
    // so callers never receive a null ApiService.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get(), sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<Session> sessionProvider) {
    return new ApiServiceFactory(module, retrofitProvider, sessionProvider);
  }
}
