/*
 * Each get() constructs a new domain PlannerApi from the four providers, then runs the members
 * injector on that instance. Injected fields are therefore set only after the constructor has run.
 * injectMembers returns the same instance.
 */
package de.jalbetia.studip.android.app.planner.domain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import de.jalbetia.studip.android.app.base.domain.contract.PresenterContract;
import de.jalbetia.studip.android.app.base.domain.contract.ViewContract;
import de.jalbetia.studip.android.app.courses.domain.CourseRepository;

/** The Factory of the planner use case (PlannerApi). */
public final class PlannerRepositoryImpl {
    public static Factory<PlannerApi> create(final MembersInjector<PlannerApi> injector,
                                             final Provider<PlannerRepository> repository,
                                             final Provider<ViewContract> viewContract,
                                             final Provider<PresenterContract> presenterContract,
                                             final Provider<CourseRepository> courses) {
        return new Factory<PlannerApi>() {
            @Override
            public PlannerApi get() {
                // All four providers are asked on every get(), not once when create runs.
                return MembersInjectors.injectMembers(injector, new PlannerApi(repository.get(),
                        viewContract.get(), presenterContract.get(), courses.get()));
            }
        };
    }
}
