/*
 * Wraps NetworkModule.provideJsonConverterFactory, which returns a JacksonConverterFactory with
 * default settings that Retrofit uses to turn JSON bodies into objects and back. The module needs
 * no other input, so get() takes no provider.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class JsonConverterFactoryFactory implements Factory<JacksonConverterFactory> {
  private final NetworkModule module;

  public JsonConverterFactoryFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JacksonConverterFactory get() {
    return Preconditions.checkNotNull(
        module.provideJsonConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JacksonConverterFactory> create(NetworkModule module) {
    return new JsonConverterFactoryFactory(module);
  }
}
