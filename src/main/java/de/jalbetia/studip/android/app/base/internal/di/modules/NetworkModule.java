/*
 * Builds the HTTP stack for the API from the user's session. ApiCredentials taken from the Session
 * feed two places: the OAuth signing interceptor gets the keys and tokens, and Retrofit gets the
 * base URL. The OkHttpClient combines the signer with a logging interceptor and a disk cache.
 * Retrofit adds Jackson conversion and RxJava call adaptation on top of the client, and ApiService
 * wraps Retrofit together with the Session.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.rxfunctions.ApiService;
import de.jalbetia.studip.android.app.session.Session;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;
import se.akerfeldt.okhttp.signpost.SigningInterceptor;

public class NetworkModule {

    public ApiCredentials provideApiCredentials(Session session) {
        return session.getApiCredentials();
    }

    public ApiService provideApiService(Retrofit retrofit, Session session) {
        return new ApiService(retrofit, session);
    }

    public Cache provideHttpCache(Context context) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the size cap on the response cache under the app's
        // cache directory.
        int cacheSize = 10 * 1024 * 1024;
        return new Cache(context.getCacheDir(), cacheSize);
    }

    public HttpLoggingInterceptor provideLoggingInterceptor(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // FLAG_DEBUGGABLE is set only in debuggable builds; BODY then logs the headers and bodies
        // of every call, and NONE logs nothing.
        logging.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    public SigningInterceptor provideOAuthSigner(ApiCredentials credentials) {

        // All four values are read once, here; a signer keeps them, so changed credentials take
        // effect only in a newly built signer.
        OkHttpOAuthConsumer consumer = new OkHttpOAuthConsumer(credentials.getConsumerKey(), credentials.getConsumerSecret());
        consumer.setTokenWithSecret(credentials.getAccessToken(), credentials.getAccessTokenSecret());
        return new SigningInterceptor(consumer);
    }

    public OkHttpClient provideHttpClient(Cache cache, HttpLoggingInterceptor logging, SigningInterceptor oAuthSigner) {
        // Interceptors run in the order they are added, so the logger sees each request before the
        // signer adds its OAuth header.
        return new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(oAuthSigner)
                .cache(cache)
                .build();
    }

    JacksonConverterFactory provideJsonConverterFactory() {
        return JacksonConverterFactory.create();
    }

    RxJavaCallAdapterFactory provideRxCallAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    public Retrofit provideRetrofit(ApiCredentials credentials, OkHttpClient client, JacksonConverterFactory jacksonConverterFactory, RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {
        // Retrofit rejects a base URL whose path does not end in a slash, so getApiUrl must return
        // one that does.
        return new Retrofit.Builder()
                .baseUrl(credentials.getApiUrl())
                .addConverterFactory(jacksonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .client(client)
                .build();
    }

}
