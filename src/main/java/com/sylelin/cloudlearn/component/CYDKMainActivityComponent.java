/*
 * Injects CYDKMainActivity from AppComponent's provision methods, such as Retrofit and the user
 * SharedPreferences.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.cydk.CYDKMainActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface CYDKMainActivityComponent {

    void inject(CYDKMainActivity cYDKMainActivity);
}
