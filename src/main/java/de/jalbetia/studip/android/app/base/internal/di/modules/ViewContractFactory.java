/*
 * Binds ViewContract to the BaseApi its provider returns. AppModule.provideViewContract is
 * package-private and returns its argument unchanged, and get() throws NullPointerException if
 * that value is null.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.base.data.repository.BaseApi;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import javax.inject.Provider;

public final class ViewContractFactory implements Factory<ViewContract> {
  private final AppModule module;

  /**
   * Queried once per get(); the factory caches nothing, so instance reuse depends on this
   * provider.
   */
  private final Provider<BaseApi> baseApiProvider;

  public ViewContractFactory(AppModule module, Provider<BaseApi> baseApiProvider) {
    assert module != null;
    this.module = module;
    assert baseApiProvider != null;
    // The provider is checked only by an assert, which is skipped unless assertions are enabled.
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public ViewContract get() {
    return Preconditions.checkNotNull(
        module.provideViewContract(baseApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewContract> create(AppModule module, Provider<BaseApi> baseApiProvider) {
    return new ViewContractFactory(module, baseApiProvider);
  }
}
