/*
 * Fills the Inject fields of ChineseCMChineseHistoryActivity using what AppComponent exposes:
 * Context, Retrofit, user preferences and cookie store.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseHistoryActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface ChineseCMChineseHistoryActivityComponent {

    void inject(ChineseCMChineseHistoryActivity chineseCMChineseHistoryActivity);
}
