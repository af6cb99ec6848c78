/*
 * Fills the injected fields of ActivityAreaPayActivity from three providers. injectMembers sets
 * five fields in one pass, calling retrofitProvider twice and contextProvider twice, so retrofit
 * and retrofitClient come from separate get() calls and share an instance only if the provider
 * returns the same one. The static injectRetrofit and injectContext set only the activity's own
 * two fields.
 */
package com.sylelin.cloudlearn.activity.activity_area;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActivityAreaPayActivity_MembersInjector implements MembersInjector<ActivityAreaPayActivity> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> userSharedPreferencesProvider;

    public ActivityAreaPayActivity_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
        // These asserts run only when assertions are enabled; otherwise null providers are stored
        // and fail later, on get().
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userSharedPreferencesProvider != null;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    public static MembersInjector<ActivityAreaPayActivity> create(Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new ActivityAreaPayActivity_MembersInjector(retrofitProvider, contextProvider, userSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(ActivityAreaPayActivity instance) {
        // A null instance throws NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.retrofit = this.retrofitProvider.get();
            instance.context = this.contextProvider.get();
            instance.userSharedPreferences = this.userSharedPreferencesProvider.get();
            instance.retrofitClient = this.retrofitProvider.get();
            instance.appContext = this.contextProvider.get();
        }
    }

    public static void injectRetrofit(ActivityAreaPayActivity instance, Provider<Retrofit> retrofit) {
        instance.retrofitClient = retrofit.get();
    }

    public static void injectContext(ActivityAreaPayActivity instance, Provider<Context> context) {
        instance.appContext = context.get();
    }
}
