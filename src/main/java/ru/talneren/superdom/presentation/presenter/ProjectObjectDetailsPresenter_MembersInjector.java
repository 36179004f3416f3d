/*
 * Supplies a ProjectObjectDetailsPresenter with its details interactor and its renovation
 * interactor. Both providers are fixed at construction, through either the constructor or create.
 * Each injectMembers call asks the details provider first and the renovation provider second, and
 * assigns both results straight to the presenter's fields. The two static inject methods each set
 * a single field from an instance the caller already has, so a caller can fill one field without
 * the other.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor;

public final class ProjectObjectDetailsPresenter_MembersInjector implements MembersInjector<ProjectObjectDetailsPresenter> {
  private final Provider<ProjectObjectDetailsInteractor> interactorProvider;

  private final Provider<OfferRenovationInteractor> renovationInteractorProvider;

  public ProjectObjectDetailsPresenter_MembersInjector(
      Provider<ProjectObjectDetailsInteractor> interactorProvider,
      Provider<OfferRenovationInteractor> renovationInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.renovationInteractorProvider = renovationInteractorProvider;
  }

  public static MembersInjector<ProjectObjectDetailsPresenter> create(
      Provider<ProjectObjectDetailsInteractor> interactorProvider,
      Provider<OfferRenovationInteractor> renovationInteractorProvider) {
    return new ProjectObjectDetailsPresenter_MembersInjector(interactorProvider, renovationInteractorProvider);
  }

  @Override
  public void injectMembers(ProjectObjectDetailsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
    // The second field is set only after the first provider has returned, so an exception in the
    // first get leaves both fields unset.
    injectRenovationInteractor(instance, renovationInteractorProvider.get());
  }

  public static void injectInteractor(ProjectObjectDetailsPresenter instance,
      ProjectObjectDetailsInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectRenovationInteractor(ProjectObjectDetailsPresenter instance,
      OfferRenovationInteractor renovationInteractor) {
    instance.renovationInteractor = renovationInteractor;
  }
}
