/*
 * Fills the two interactor fields of a BookingConfirmPresenter from providers held since
 * construction. Each injectMembers call asks the booking provider first and then the offer
 * renovation provider, and writes both results straight into the presenter's fields, which must be
 * visible from this package. create and the public constructor build the same injector, and the
 * static inject methods let a caller set one field from an instance it already holds, with no
 * provider involved.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.BookingInteractor;
import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor;

public final class BookingConfirmPresenter_MembersInjector implements MembersInjector<BookingConfirmPresenter> {
  private final Provider<BookingInteractor> interactorProvider;

  private final Provider<OfferRenovationInteractor> offerRenovationInteractorProvider;

  public BookingConfirmPresenter_MembersInjector(Provider<BookingInteractor> interactorProvider,
      Provider<OfferRenovationInteractor> offerRenovationInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.offerRenovationInteractorProvider = offerRenovationInteractorProvider;
  }

  public static MembersInjector<BookingConfirmPresenter> create(
      Provider<BookingInteractor> interactorProvider,
      Provider<OfferRenovationInteractor> offerRenovationInteractorProvider) {
    return new BookingConfirmPresenter_MembersInjector(interactorProvider, offerRenovationInteractorProvider);
  }

  @Override
  public void injectMembers(BookingConfirmPresenter instance) {
    // Providers are queried at injection time rather than at construction, so whether two
    // injections share an instance depends on how each provider is bound.
    injectInteractor(instance, interactorProvider.get());
    injectOfferRenovationInteractor(instance, offerRenovationInteractorProvider.get());
  }

  public static void injectInteractor(BookingConfirmPresenter instance,
      BookingInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectOfferRenovationInteractor(BookingConfirmPresenter instance,
      OfferRenovationInteractor offerRenovationInteractor) {
    instance.offerRenovationInteractor = offerRenovationInteractor;
  }
}
