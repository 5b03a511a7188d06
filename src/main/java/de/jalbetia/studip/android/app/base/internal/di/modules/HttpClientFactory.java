/*
 * Assembles the OkHttpClient from three parts, each fetched from its own provider on every get():
 * the disk cache, the logging interceptor and the OAuth signing interceptor.
 * NetworkModule.provideHttpClient adds the logger before the signer and attaches the cache. A null
 * client becomes a NullPointerException.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import se.akerfeldt.okhttp.signpost.SigningInterceptor;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Supplies the interceptor that signs each outgoing request. It is obtained per get(), so a
   * client built later picks up whatever signer the provider returns at that time.
   */
  private final Provider<SigningInterceptor> oAuthSignerProvider;

  public HttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SigningInterceptor> oAuthSignerProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    assert oAuthSignerProvider != null;
    this.oAuthSignerProvider = oAuthSignerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are called in argument order: cache, then logger, then signer.
    return Preconditions.checkNotNull(
        module.provideHttpClient(
            cacheProvider.get(), loggingInterceptorProvider.get(), oAuthSignerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SigningInterceptor> oAuthSignerProvider) {
    return new HttpClientFactory(
        module, cacheProvider, loggingInterceptorProvider, oAuthSignerProvider);
  }
}
