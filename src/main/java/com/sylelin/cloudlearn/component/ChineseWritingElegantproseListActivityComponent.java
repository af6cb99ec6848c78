/*
 * Dagger component in MainScope that fills the @Inject members of
 * ChineseWritingElegantproseListActivity using only the bindings exposed by AppComponent.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseWritingElegantproseListActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@Component(dependencies = AppComponent.class)
@MainScope
public interface ChineseWritingElegantproseListActivityComponent {

    void inject(ChineseWritingElegantproseListActivity chineseWritingElegantproseListActivity);
}
