/*
 * Lists the user's study groups and returns the chosen one to the activity that started this
 * screen. onCreate binds the views, builds a Dagger component on top of the app component and
 * injects the Retrofit client. initView then requests the groups and loadData fills the list.
 * Picking a row sets result code 3 with the group's "id" and "name" extras and closes the screen.
 * The back button and back key close it without setting a result.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.CommunityApiServices;
import com.sylelin.cloudlearn.beans.UserGroupListBean;
import com.sylelin.cloudlearn.beans.structure.UserGroupListStructure;
import com.sylelin.cloudlearn.component.DaggerStudySelectGroupComponent;
import com.sylelin.cloudlearn.component.StudySelectGroupComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudySelectGroupActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Filled by selectGroupComponent.inject, so both fields are null until onCreate has made that
   * call.
   */
  @Inject Retrofit injectedRetrofit;
  @Inject Context injectedContext;

  StudySelectGroupComponent selectGroupComponent;

  @BindView(R.id.title_view)
  View titleView;
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.list_view_study_groups)
  ListView listViewStudyGroups;

  CommonAdapter<UserGroupListBean> groupAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_study_select_group);

    // Views are bound and fields injected before initView, which needs both the list view and the
    // Retrofit client.
    ButterKnife.bind(this);
    selectGroupComponent = DaggerStudySelectGroupComponent.builder().appComponent(getAppComponent()).build();
    selectGroupComponent.inject(this);

    // The title view is hidden on API levels below KitKat.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      titleView.setVisibility(View.GONE);
    }

    initView();
    setListener();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the back key's down event closes the screen. The method returns false for every key
    // without calling the superclass, so no other key is handled here.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
        finish();
        setActivityOutAnim();
      }
    }
    return false;
  }

  private void initView() {
    injectedRetrofit.create(CommunityApiServices.class)
        .getUserGroup()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<UserGroupListStructure>(this, false) {
          @Override
          public void onSuccess(UserGroupListStructure structure) {
            if (structure.getSuccess()) {
              loadData(structure.getRows());
            } else {
              // Only error code 1 goes to noLogin; any other failure leaves the list empty.
              if (structure.getErrorCode() == 1) {
                noLogin(structure.getKill());
              }
            }
          }
        });
  }

  private void loadData(List<UserGroupListBean> datas) {
    // Each call builds a new adapter around the server rows, and each row shows only the group
    // name.
    groupAdapter = new CommonAdapter<UserGroupListBean>(this, datas, R.layout.list_item_study_select_group) {
      @Override
      protected void bindView(int position, BaseViewHolder viewHolder, UserGroupListBean item) {
        viewHolder.setText(R.id.tv_study_select_group_item, item.getName());
      }
    };
    listViewStudyGroups.setAdapter(groupAdapter);
    listViewStudyGroups.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final UserGroupListBean group = groupAdapter.getItem(position);
        final Intent intent = new Intent();
        intent.putExtra("id", group.getId());
        intent.putExtra("name", group.getName());
        // Callers must check for result code 3 before reading the "id" and "name" extras.
        setResult(3, intent);
        finish();
        setActivityOutAnim();
      }
    });
  }

  private void setListener() {
    back.setOnClickListener(this);
  }

  /**
   * Only the back button is registered with this listener, so any click here closes the screen.
   */
  @Override
  public void onClick(View v) {
    finish();
    setActivityOutAnim();

  }
}
