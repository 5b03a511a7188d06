/*
 * Resolves PlannerRepository to whatever PlannerApi its provider returns, routing it through
 * AppModule.providePlannerRepository, which hands it back unchanged. get() throws
 * NullPointerException rather than return null.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.planner.data.repository.PlannerApi;
import de.jalbetia.studip.android.app.planner.domain.PlannerRepository;
import javax.inject.Provider;

public final class PlannerRepositoryFactory implements Factory<PlannerRepository> {
  private final AppModule module;

  /**
   * Called on each get(); this factory stores no instance, so reuse is decided by the provider
   * passed to the constructor or to create.
   */
  private final Provider<PlannerApi> plannerApiProvider;

  public PlannerRepositoryFactory(AppModule module, Provider<PlannerApi> plannerApiProvider) {
    assert module != null;
    this.module = module;
    assert plannerApiProvider != null;
    this.plannerApiProvider = plannerApiProvider;
  }

  @Override
  public PlannerRepository get() {
    return Preconditions.checkNotNull(
        module.providePlannerRepository(plannerApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlannerRepository> create(
      AppModule module, Provider<PlannerApi> plannerApiProvider) {
    return new PlannerRepositoryFactory(module, plannerApiProvider);
  }
}
