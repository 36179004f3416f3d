package ru.talneren.superdom.core.di;

import dagger.Module;
import dagger.Provides;
import ru.talneren.superdom.data.http.ApiService;
import ru.talneren.superdom.domain.interactor.OfferRenovationInteractorImpl;
import ru.talneren.superdom.domain.interactor.PZFiltersInteractorImpl;
import ru.talneren.superdom.domain.interactor.ProjectObjectDetailsInteractorImpl;
import ru.talneren.superdom.domain.interactor.boundary.BookingInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CustomerInteractor;
import ru.talneren.superdom.domain.interactor.boundary.EventEditDetailsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor;
import ru.talneren.superdom.domain.interactor.boundary.PZFiltersInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.RefundInteractor;

/**
 * The interactors. The last four belong to screens outside this app part and have no calls.
 */
@Module
public class InteractorModule {

    @Provides
    static ProjectObjectDetailsInteractor projectObjectDetailsInteractor(ApiService api) {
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

    @Provides
    static BookingInteractor bookingInteractor() {
        return new BookingInteractor() {
        };
    }

    @Provides
    static CustomerInteractor customerInteractor() {
        return new CustomerInteractor() {
        };
    }

    @Provides
    static EventEditDetailsInteractor eventEditDetailsInteractor() {
        return new EventEditDetailsInteractor() {
        };
    }

    @Provides
    static RefundInteractor refundInteractor() {
        return new RefundInteractor() {
        };
    }
}
