/*
 * Supplies PresenterContract as the PresenterImpl from its provider.
 * AppModule.providePresenterContract is package-private and returns the implementation unchanged,
 * and this class, being in the same package, can call it.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.presentation.presenter.PresenterImpl;
import javax.inject.Provider;

public final class PresenterContractFactory implements Factory<PresenterContract> {
  private final AppModule module;

  private final Provider<PresenterImpl> presenterImplProvider;

  public PresenterContractFactory(AppModule module, Provider<PresenterImpl> presenterImplProvider) {
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public PresenterContract get() {
    // The implementation is fetched on each call, and a null return from the module is rejected
    // with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.providePresenterContract(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PresenterContract> create(
      AppModule module, Provider<PresenterImpl> presenterImplProvider) {
    return new PresenterContractFactory(module, presenterImplProvider);
  }
}
