/*
 * Builds the Retrofit instance from four inputs, each fetched from its own provider on every
 * get(): ApiCredentials for the base URL, the OkHttpClient with its signer, logger and cache, a
 * Jackson converter and an RxJava call adapter. NetworkModule.provideRetrofit combines them, and a
 * null result raises NullPointerException.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * provideRetrofit uses only the API URL from these credentials; the OAuth keys reach requests
   * through the client's signer instead.
   */
  private final Provider<ApiCredentials> credentialsProvider;

  /**
   * The client brings its interceptors and cache with it, so nothing about signing, logging or
   * caching is set on Retrofit itself.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<JacksonConverterFactory> jsonConverterProvider;

  private final Provider<RxJavaCallAdapterFactory> rxCallAdapterProvider;

  public RetrofitFactory(
      NetworkModule module,
      Provider<ApiCredentials> credentialsProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<JacksonConverterFactory> jsonConverterProvider,
      Provider<RxJavaCallAdapterFactory> rxCallAdapterProvider) {
    assert module != null;
    this.module = module;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert jsonConverterProvider != null;
    this.jsonConverterProvider = jsonConverterProvider;
    assert rxCallAdapterProvider != null;
    this.rxCallAdapterProvider = rxCallAdapterProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: credentials, client, converter, then adapter.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            credentialsProvider.get(),
            httpClientProvider.get(),
            jsonConverterProvider.get(),
            rxCallAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<ApiCredentials> credentialsProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<JacksonConverterFactory> jsonConverterProvider,
      Provider<RxJavaCallAdapterFactory> rxCallAdapterProvider) {
    return new RetrofitFactory(
        module, credentialsProvider, httpClientProvider, jsonConverterProvider, rxCallAdapterProvider);
  }
}
