/*
 * Provides the navigation and HTTP objects for the Dagger component. The component keeps one
 * Cicerone, and both Router and NavigatorHolder come from it, so router commands reach whatever
 * navigator is set on the holder. The API client is built once per component.
 */
package ru.talneren.superdom.core.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.ApiService;

/**
 * Navigation (Cicerone) and the HTTP API at the base_url setting.
 */
@Module
public class AppModule {

    @Provides
    @Singleton
    static Cicerone<Router> cicerone() {
        return Cicerone.create();
    }

    @Provides
    static Router router(Cicerone<Router> cicerone) {
        return cicerone.getRouter();
    }

    @Provides
    static NavigatorHolder navigatorHolder(Cicerone<Router> cicerone) {
        return cicerone.getNavigatorHolder();
    }

    /**
     * Every request carries the user token, or else the unauthorized one, in X-Token.
     */
    @Provides
    @Singleton
    static ApiService api() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // A new User is made on every request, so a token saved after the client was
                    // built is still picked up. An empty user token falls back to the unauthorized
                    // one, and when both are empty no X-Token header is sent.
                    User user = new User();
                    String token = user.getToken().isEmpty() ? user.getUnAuthorizedToken() : user.getToken();
                    Request.Builder request = chain.request().newBuilder();
                    if (!token.isEmpty()) request.header("X-Token", token);
                    return chain.proceed(request.build());
                })
                .build();
        // MyApplication.getInstance() is only set in onCreate, so the first injection of
        // ApiService must come after it.
        return new Retrofit.Builder()
                .baseUrl(MyApplication.getInstance().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
