/*
 * Assigns a PZFiltersPresenter its interactor through a stored provider. injectMembers fetches one
 * instance per call and passes it to the static injectInteractor. That method can also be called
 * alone to set the field from an interactor the caller already has.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.PZFiltersInteractor;

public final class PZFiltersPresenter_MembersInjector implements MembersInjector<PZFiltersPresenter> {
  private final Provider<PZFiltersInteractor> interactorProvider;

  public PZFiltersPresenter_MembersInjector(Provider<PZFiltersInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PZFiltersPresenter> create(
      Provider<PZFiltersInteractor> interactorProvider) {
    return new PZFiltersPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PZFiltersPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(PZFiltersPresenter instance, PZFiltersInteractor interactor) {
    // Plain field write with no null check, so a null interactor is stored as is.
    instance.interactor = interactor;
  }
}
