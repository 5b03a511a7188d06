/*
 * Produces the HTTP logging interceptor. get() takes a Context from its provider so NetworkModule
 * can check whether the app is debuggable and choose full body logging or none.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public LoggingInterceptorFactory(NetworkModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // A new interceptor is built on each call, with its level chosen once from the application
    // flags; a null result raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoggingInterceptor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(NetworkModule module, Provider<Context> contextProvider) {
    return new LoggingInterceptorFactory(module, contextProvider);
  }
}
