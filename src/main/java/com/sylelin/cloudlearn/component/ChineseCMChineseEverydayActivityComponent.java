/*
 * Injects ChineseCMChineseEvearydayActivity; build it with an AppComponent instance, since the
 * generated builder requires that dependency before build().
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseEvearydayActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ChineseCMChineseEverydayActivityComponent {

    void inject(ChineseCMChineseEvearydayActivity chineseCMChineseEvearydayActivity);
}
