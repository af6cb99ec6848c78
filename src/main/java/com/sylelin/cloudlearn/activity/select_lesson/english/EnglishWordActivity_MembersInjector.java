/*
 * Fills the @Inject fields of EnglishWordActivity from providers of Retrofit, Context and
 * SharedPreferences, and is used when the activity's component runs inject. injectMembers refuses
 * a null activity. It then fills the BaseActivity fields and the activity's own same-named
 * Retrofit and Context fields, plus the inherited preferences field, with a separate provider call
 * for each field. The two static setters refresh one subclass field each.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnglishWordActivity_MembersInjector implements MembersInjector<EnglishWordActivity> {
    /**
     * Held as providers rather than values, so every injection asks for fresh instances unless the
     * provider's scope returns a shared one.
     */
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> userSharedPreferencesProvider;

    public EnglishWordActivity_MembersInjector(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        // Assertions are usually off at run time, in which case a null provider is only noticed
        // when get is first called.
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userSharedPreferencesProvider != null;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    }

    /**
     * Factory method equivalent to calling the constructor with the same providers.
     */
    public static MembersInjector<EnglishWordActivity> create(
            Provider<Retrofit> retrofitProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> userSharedPreferencesProvider) {
        return new EnglishWordActivity_MembersInjector(
                retrofitProvider, contextProvider, userSharedPreferencesProvider);
    }

    @Override
    public void injectMembers(EnglishWordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class fields are shadowed by the activity's own injected fields
        ((BaseActivity) instance).retrofit = retrofitProvider.get();
        ((BaseActivity) instance).context = contextProvider.get();
        // The activity declares no userSharedPreferences field, so it is inherited; only the
        // injector sets it, not the static helpers.
        instance.userSharedPreferences = userSharedPreferencesProvider.get();
        instance.retrofit = retrofitProvider.get();
        instance.context = contextProvider.get();
    }

    /**
     * Sets only the activity's own retrofit field; the BaseActivity field of the same name keeps
     * its previous value.
     */
    public static void injectRetrofit(EnglishWordActivity instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofit = retrofitProvider.get();
    }

    /**
     * Same as injectRetrofit, for the activity's own context field.
     */
    public static void injectContext(EnglishWordActivity instance, Provider<Context> contextProvider) {
        instance.context = contextProvider.get();
    }
}
