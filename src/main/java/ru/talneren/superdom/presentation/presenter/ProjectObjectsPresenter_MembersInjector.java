/*
 * Gives a ProjectObjectsPresenter its navigation Router. The provider is kept from construction
 * and read once per injectMembers call. injectRouter writes the given router into the presenter's
 * field directly.
 */
package ru.talneren.superdom.presentation.presenter;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectObjectsPresenter_MembersInjector implements MembersInjector<ProjectObjectsPresenter> {
  private final Provider<Router> routerProvider;

  public ProjectObjectsPresenter_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProjectObjectsPresenter> create(Provider<Router> routerProvider) {
    return new ProjectObjectsPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ProjectObjectsPresenter instance) {
    // Because the provider is read here, a router is only obtained once injection runs.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ProjectObjectsPresenter instance, Router router) {
    instance.router = router;
  }
}
