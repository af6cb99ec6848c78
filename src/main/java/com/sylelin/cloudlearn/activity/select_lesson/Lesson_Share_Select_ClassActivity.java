/*
 * Lets the user pick one of their classes and returns it to the screen that started this one.
 * onCreate binds the views, injects mRetrofit and mContext through the Dagger component, starts
 * the class-list request and sets the back listener. When the list arrives, loadClass shows each
 * class name in the ListView. Tapping a row finishes the activity with result code 1 and the class
 * id and name as extras.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.WoDeBanJiList;
import com.sylelin.cloudlearn.beans.structure.WoDeBanJiListStructure;
import com.sylelin.cloudlearn.component.DaggerLessonShareSelectClassComponent;
import com.sylelin.cloudlearn.component.LessonShareSelectClassComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Lesson_Share_Select_ClassActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_class_select)
    ListView lvClassSelect;
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    LessonShareSelectClassComponent component26;
    private CommonAdapter<WoDeBanJiList> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_share_select_class);
        ButterKnife.bind(this);

        component26 = DaggerLessonShareSelectClassComponent.builder().appComponent(getAppComponent()).build();
        // Injection must come before initView, which reads mRetrofit at once to start the request.
        component26.inject(this);

        initView();
        setListener();
    }

    private void initView() {
        // The request runs on the IO scheduler and its result is handled on the main thread, so
        // loadClass can touch the ListView. Error code 1 passes getKill() to noLogin; any other
        // failure shows getError() in a short toast and leaves the list unfilled.
        mRetrofit.create(ClassApiService.class)
                .getBanJiList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WoDeBanJiListStructure>(this, false) {
                    @Override
                    public void onSuccess(WoDeBanJiListStructure wodeBanJiListStructure) {
                        if (wodeBanJiListStructure.getSuccess()) {
                            loadClass(wodeBanJiListStructure.getRows());
                        } else if (wodeBanJiListStructure.getErrorCode() == 1) {
                            noLogin(wodeBanJiListStructure.getKill());
                        } else {
                            Toast.makeText(mContext, wodeBanJiListStructure.getError(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void loadClass(List<WoDeBanJiList> rows) {
        // Each row uses list_item_study_select_group and shows only the class name; the adapter
        // keeps the rows, so the click handler can look up the tapped bean by position.
        commonAdapter = new CommonAdapter<WoDeBanJiList>(mContext, rows, R.layout.list_item_study_select_group) {
            @Override
            protected void bindView(int position, BaseViewHolder adapterHolder, WoDeBanJiList bean) {
                adapterHolder.setText(R.id.tv_study_select_group_item, bean.getName());
            }
        };
        lvClassSelect.setAdapter(commonAdapter);
        lvClassSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WoDeBanJiList bean = commonAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("id", bean.getId());
                intent.putExtra("name", bean.getName());
                // Result code 1 with the extras id and name is the only result set in this class;
                // leaving through the back arrow sets none.
                setResult(1, intent);
                finish();
                setActivityOutAnim();
            }
        });
    }


    private void setListener() {
        back.setOnClickListener(this);
    }

    /**
     * Only the back arrow is given this listener, so any click that arrives here closes the screen
     * with the exit animation.
     */
    @Override
    public void onClick(View v) {
        finish();
        setActivityOutAnim();
    }
}
