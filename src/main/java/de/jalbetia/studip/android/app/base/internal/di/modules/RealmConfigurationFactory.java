/*
 * Supplies the Realm database configuration. get() passes a Context from its provider to
 * AppModule.provideRealmConfiguration, which initialises Realm, loads or creates the stored
 * encryption key and builds the configuration.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class RealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public RealmConfigurationFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Every call repeats that work, including Realm.init and a SharedPreferences read, and returns
    // a new RealmConfiguration.
    return Preconditions.checkNotNull(
        module.provideRealmConfiguration(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmConfiguration> create(
      AppModule module, Provider<Context> contextProvider) {
    return new RealmConfigurationFactory(module, contextProvider);
  }
}
