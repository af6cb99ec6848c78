/*
 * Dagger module holding the application Context passed to its constructor and exposing it, plus
 * the user SharedPreferences, as singletons.
 */
package com.sylelin.cloudlearn.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.scope.Type;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return this.context;
    }

    /**************** 用户信息存储 **********************/
    @Provides
    @Singleton
    @Type("user")
    public SharedPreferences provideUserSharedPreferences(Context context) {
        // The @Type("user") qualifier keeps this apart from the unqualified cookie preferences
        // bound in ApiModule.
        return context.getSharedPreferences(Constant.USER_PREFS, Context.MODE_PRIVATE);
    }

}
