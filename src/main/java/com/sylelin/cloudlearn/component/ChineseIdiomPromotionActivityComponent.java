/*
 * MainScope Dagger component that injects ChineseIdiomPromotionActivity using the bindings its
 * AppComponent dependency exposes.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseIdiomPromotionActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface ChineseIdiomPromotionActivityComponent {

    void inject(ChineseIdiomPromotionActivity activity);
}
