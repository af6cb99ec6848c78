/*
 * Application-wide Singleton Dagger component built from AppModule and ApiModule; its four
 * provision methods are all that the activity components depending on it can inject from it, and
 * the preferences must be requested with the Type("user") qualifier.
 */
package com.sylelin.cloudlearn.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.module.ApiModule;
import com.sylelin.cloudlearn.module.AppModule;
import com.sylelin.cloudlearn.scope.Type;
import com.sylelin.cloudlearn.utils.internet.PersistentCookieStore;

import javax.inject.Singleton;

import dagger.Component;
import retrofit2.Retrofit;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {

    Context getContext();

    Retrofit getRetrofit();

    /**
     * The user preferences (login name, password, first-run flag), not the cookie store's.
     */
    @Type("user")
    SharedPreferences getSharedPreferences();

    PersistentCookieStore getPersistentCookieStore();
}
