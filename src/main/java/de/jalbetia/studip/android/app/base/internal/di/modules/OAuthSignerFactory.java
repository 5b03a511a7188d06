/*
 * Creates the request-signing interceptor. get() obtains ApiCredentials from its provider and
 * passes them to NetworkModule.provideOAuthSigner, which loads the consumer pair and the
 * access-token pair into a signpost consumer.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import javax.inject.Provider;
import se.akerfeldt.okhttp.signpost.SigningInterceptor;

public final class OAuthSignerFactory implements Factory<SigningInterceptor> {
  private final NetworkModule module;

  private final Provider<ApiCredentials> credentialsProvider;

  public OAuthSignerFactory(NetworkModule module, Provider<ApiCredentials> credentialsProvider) {
    assert module != null;
    this.module = module;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public SigningInterceptor get() {
    // Credentials are read when the signer is built, so a signer made before the session changes
    // keeps signing with the old tokens.
    return Preconditions.checkNotNull(
        module.provideOAuthSigner(credentialsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SigningInterceptor> create(
      NetworkModule module, Provider<ApiCredentials> credentialsProvider) {
    return new OAuthSignerFactory(module, credentialsProvider);
  }
}
