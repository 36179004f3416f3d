package ru.talneren.superdom.core.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import javax.inject.Singleton;

import dagger.Component;
import ru.talneren.superdom.data.http.ApiService;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity;
import ru.talneren.superdom.presentation.presenter.PZFiltersPresenter;
import ru.talneren.superdom.presentation.presenter.ProjectObjectDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.ProjectObjectsPresenter;

/**
 * One Cicerone and one API client per application; each injection gets new interactors, so every
 * presenter has its own listener.
 */
@Singleton
@Component(modules = {AppModule.class, InteractorModule.class})
public interface AppComponent {

    void inject(ProjectObjectsActivity activity);

    void inject(ProjectObjectDetailsPresenter presenter);

    void inject(ProjectObjectsPresenter presenter);

    void inject(PZFiltersPresenter presenter);

    ApiService api();

    Router router();

    NavigatorHolder navigatorHolder();
}
