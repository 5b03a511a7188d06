/*
 * Wraps NetworkModule.provideRxCallAdapterFactory, which returns
 * RxJavaCallAdapterFactory.create(); Retrofit uses it so service methods can return RxJava
 * Observables. It needs nothing beyond the module, and get() rejects a null result.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RxCallAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
  private final NetworkModule module;

  public RxCallAdapterFactoryFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxJavaCallAdapterFactory get() {
    return Preconditions.checkNotNull(
        module.provideRxCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxJavaCallAdapterFactory> create(NetworkModule module) {
    return new RxCallAdapterFactoryFactory(module);
  }
}
