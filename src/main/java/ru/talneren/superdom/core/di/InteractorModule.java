/*
 * Builds the three domain interactors, each around the ApiService from AppModule. None of these
 * methods is scoped, so every injection gets a new interactor. Only the ApiService beneath them is
 * shared across the component.
 */
package ru.talneren.superdom.core.di;

import dagger.Module;
import dagger.Provides;
import ru.talneren.superdom.data.http.ApiService;
import ru.talneren.superdom.domain.interactor.OfferRenovationInteractorImpl;
import ru.talneren.superdom.domain.interactor.PZFiltersInteractorImpl;
import ru.talneren.superdom.domain.interactor.ProjectObjectDetailsInteractorImpl;
import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor;
import ru.talneren.superdom.domain.interactor.boundary.PZFiltersInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor;

/**
 * The interactors.
 */
@Module
public class InteractorModule {

    @Provides
    static ProjectObjectDetailsInteractor projectObjectDetailsInteractor(ApiService api) {
        // Because this is unscoped, two presenters injected with this interactor never share any
        // state held in it.
        return new ProjectObjectDetailsInteractorImpl(api);
    }

    @Provides
    static OfferRenovationInteractor offerRenovationInteractor(ApiService api) {
        return new OfferRenovationInteractorImpl(api);
    }

    @Provides
    static PZFiltersInteractor pzFiltersInteractor(ApiService api) {
        return new PZFiltersInteractorImpl(api);
    }
}
