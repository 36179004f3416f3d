package ru.talneren.superdom.core;

import android.app.Application;

import ru.talneren.superdom.core.di.AppComponent;
import ru.talneren.superdom.core.di.DaggerAppComponent;
import ru.talneren.superdom.data.db.User;

/**
 * The application: keeps its instance and the Dagger component for the screens and presenters.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private static AppComponent appComponent;
    private User user;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.create();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The "night_mode" setting; off unless it was stored as true.
     */
    public boolean isNightModeEnabled() {
        return getSharedPreferences("settings", MODE_PRIVATE).getBoolean("night_mode", false);
    }

    public User getAppUser() {
        if (user == null) user = new User();
        return user;
    }
}
