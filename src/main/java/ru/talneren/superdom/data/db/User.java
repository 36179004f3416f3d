package ru.talneren.superdom.data.db;

import android.content.Context;
import android.content.SharedPreferences;

import ru.talneren.superdom.core.MyApplication;

/**
 * The signed-in user's settings, kept in the application's SharedPreferences. Missing strings
 * read as "".
 */
public class User {

    private final SharedPreferences preferences =
            MyApplication.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE);

    public String getToken() {
        return preferences.getString("token", "");
    }

    public void setToken(String token) {
        preferences.edit().putString("token", token).apply();
    }

    /**
     * The guest token the server issues before sign-in; one value for this getter and
     * setUnauthorizedToken.
     */
    public String getUnAuthorizedToken() {
        return preferences.getString("unauthorizedToken", "");
    }

    public void setUnauthorizedToken(String token) {
        preferences.edit().putString("unauthorizedToken", token).apply();
    }

    /**
     * Whether a guest must sign in before adding a favourite; false unless set.
     */
    public boolean getNeedAuthOnFavorites() {
        return preferences.getBoolean("needAuthOnFavorites", false);
    }

    public void setNeedAuthOnFavorites(boolean needAuth) {
        preferences.edit().putBoolean("needAuthOnFavorites", needAuth).apply();
    }

    public String getCurrentBuilding() {
        return preferences.getString("currentBuilding", "");
    }

    public String getCurrentPlace() {
        return preferences.getString("currentPlace", "");
    }
}
