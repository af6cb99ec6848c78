/*
 * MainScope Dagger component with an AppComponent dependency and one method injecting a
 * NoticeDetailActivity.
 */
package com.sylelin.cloudlearn.component;

import com.sylelin.cloudlearn.activity.my_class.NoticeDetailActivity;
import com.sylelin.cloudlearn.scope.MainScope;

import dagger.Component;

@MainScope
@Component(dependencies = AppComponent.class)
public interface NoticeDetailComponent {

    void inject(NoticeDetailActivity noticeDetailActivity);
}
