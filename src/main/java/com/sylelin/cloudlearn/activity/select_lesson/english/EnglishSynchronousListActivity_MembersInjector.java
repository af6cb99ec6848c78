/*
 * Fills the @Inject fields of EnglishSynchronousListActivity from three providers; the activity's
 * Dagger component relies on this when inject is called. injectMembers rejects a null activity. It
 * then writes Retrofit and Context into both the BaseActivity fields and the activity's own fields
 * of the same names, and sets the shared preferences field. The static helpers each set a single
 * field declared on the activity itself.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishSynchronousListActivity_MembersInjector implements MembersInjector<EnglishSynchronousListActivity> {
    /**
     * Each provider is asked again for every field it fills, so whether the base and subclass
     * fields hold the same object depends on the provider's scope.
     */
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> userSharedPreferencesProvider;

    public EnglishSynchronousListActivity_MembersInjector(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails on its first get.
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userSharedPreferencesProvider != null;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    /**
     * Static factory that only calls the constructor with the same three providers.
     */
    public static MembersInjector<EnglishSynchronousListActivity> create(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new EnglishSynchronousListActivity_MembersInjector(
                retrofitProvider, contextProvider, userSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(EnglishSynchronousListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class fields are shadowed by the activity's own injected fields
        ((BaseActivity) instance).retrofit = retrofitProvider.get();
        ((BaseActivity) instance).context = contextProvider.get();
        // userSharedPreferences is reached through the instance without a cast and the activity
        // declares no such field, so it is inherited.
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
    }

    /**
     * These static setters write only the fields declared on the activity, leaving the
     * BaseActivity copies untouched.
     */
    public static void injectRetrofit(
            EnglishSynchronousListActivity instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofit = retrofitProvider.get();
    }

    public static void injectContext(
            EnglishSynchronousListActivity instance, Provider<Context> contextProvider) {
        instance.context = contextProvider.get();
    }
}
