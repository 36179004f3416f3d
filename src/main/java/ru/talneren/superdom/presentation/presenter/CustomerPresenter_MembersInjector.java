/*
 * Sets the interactor field of a CustomerPresenter from a provider. The provider is kept from
 * construction and asked for an instance once per injectMembers call. injectInteractor assigns a
 * given instance directly, so code that already holds an interactor can set it without a provider.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CustomerInteractor;

public final class CustomerPresenter_MembersInjector implements MembersInjector<CustomerPresenter> {
  private final Provider<CustomerInteractor> interactorProvider;

  public CustomerPresenter_MembersInjector(Provider<CustomerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CustomerPresenter> create(
      Provider<CustomerInteractor> interactorProvider) {
    return new CustomerPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CustomerPresenter instance) {
    // Reads the provider on each call, so injecting twice may give the presenter a different
    // interactor.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CustomerPresenter instance, CustomerInteractor interactor) {
    instance.interactor = interactor;
  }
}
