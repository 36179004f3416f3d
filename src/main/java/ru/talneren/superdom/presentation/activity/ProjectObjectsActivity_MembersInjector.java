/*
 * Sets the NavigatorHolder field of a ProjectObjectsActivity from a Dagger Provider. injectMembers
 * asks the provider for an instance on each call and hands it to the static injectNavigatorHolder,
 * which can also be called directly with a ready holder.
 */
package ru.talneren.superdom.presentation.activity;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectObjectsActivity_MembersInjector implements MembersInjector<ProjectObjectsActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public ProjectObjectsActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<ProjectObjectsActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new ProjectObjectsActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(ProjectObjectsActivity instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * Writes the package-private field directly, overwriting any holder that was already set.
   */
  public static void injectNavigatorHolder(ProjectObjectsActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
