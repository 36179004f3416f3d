/*
 * Gives an EventEditDetailsPresenter its interactor. The constructor and create both store the
 * provider. Each injectMembers call then takes one instance from it and hands it to the static
 * injectInteractor, which writes the presenter's field directly. The field must therefore be
 * assignable from this package.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.EventEditDetailsInteractor;

public final class EventEditDetailsPresenter_MembersInjector implements MembersInjector<EventEditDetailsPresenter> {
  private final Provider<EventEditDetailsInteractor> interactorProvider;

  public EventEditDetailsPresenter_MembersInjector(
      Provider<EventEditDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EventEditDetailsPresenter> create(
      Provider<EventEditDetailsInteractor> interactorProvider) {
    return new EventEditDetailsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EventEditDetailsPresenter instance) {
    // The provider is read here, during injection, not when the injector is built.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(EventEditDetailsPresenter instance,
      EventEditDetailsInteractor interactor) {
    instance.interactor = interactor;
  }
}
