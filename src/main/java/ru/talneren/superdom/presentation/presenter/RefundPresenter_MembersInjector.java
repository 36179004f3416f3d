/*
 * Sets the interactor field of a RefundPresenter. The stored provider is asked for an instance on
 * every injectMembers call and the result is passed to injectInteractor. That static method can
 * also be called on its own with an interactor the caller already holds.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.RefundInteractor;

public final class RefundPresenter_MembersInjector implements MembersInjector<RefundPresenter> {
  private final Provider<RefundInteractor> interactorProvider;

  public RefundPresenter_MembersInjector(Provider<RefundInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RefundPresenter> create(
      Provider<RefundInteractor> interactorProvider) {
    return new RefundPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RefundPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(RefundPresenter instance, RefundInteractor interactor) {
    // Overwrites any interactor the presenter already had.
    instance.interactor = interactor;
  }
}
