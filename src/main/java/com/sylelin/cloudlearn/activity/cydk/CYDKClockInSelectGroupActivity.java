/*
 * Shows the idiom grades fetched from the server and lets the user pick one to hand back to the
 * calling screen. onCreate binds the views, injects Retrofit and Context through a Dagger
 * component, then initView starts the grade request. Its success callback passes the rows to
 * loadData, which flattens every topic's grades into one list, builds the adapter and wires item
 * clicks. A grade whose flagAdd is 0 becomes the activity result and the screen closes; any other
 * value keeps it open with a toast.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.sylelin.cloudlearn.apis.CYDKApiService;
import com.sylelin.cloudlearn.beans.CYDKGrades;
import com.sylelin.cloudlearn.beans.CYDKTopicBean;
import com.sylelin.cloudlearn.beans.structure.CYDKTopicListStructure;
import com.sylelin.cloudlearn.component.CYDKClockInSelectGroupActivityComponent;
import com.sylelin.cloudlearn.component.DaggerCYDKClockInSelectGroupActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我要打卡页面选择成语年级页面
 */
public class CYDKClockInSelectGroupActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.list_view_cydk_groups)
    ListView listViewCydkGroups;

    @Inject
    Retrofit retrofit;
    @Inject
    Context context;

    CYDKClockInSelectGroupActivityComponent component4 ;
    /**
     * Created only when the grade request succeeds, so it stays null until then; the item click
     * listener reads the clicked grade from it.
     */
    CommonAdapter<CYDKGrades> adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydkclock_in_select_group);
        ButterKnife.bind(this);

        // Must run before initView, because initView dereferences the injected retrofit field,
        // which is null until inject fills it.
        component4 = DaggerCYDKClockInSelectGroupActivityComponent.builder().appComponent(getAppComponent()).build();
        component4.inject(this);
        initView();
        setLinstener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back press is handled; the method returns false in every case, and finish is what
        // closes the screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * The request is subscribed on the IO scheduler and observed on the main thread, which
     * loadData relies on because it touches the ListView.
     */
    private void initView() {
        //请求成语年级网络
        retrofit.create(CYDKApiService.class)
                .idiomGetGrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CYDKTopicListStructure>(this,false) {
                    @Override
                    public void onSuccess(CYDKTopicListStructure cydkTopicListStructure) {
                        if (cydkTopicListStructure.getSuccess()){
                            loadData(cydkTopicListStructure.getRows());
                        }else {
                            // Only errorCode 1 is handled, by passing the kill value to noLogin;
                            // any other failure leaves the list empty with no message.
                            if (cydkTopicListStructure.getErrorCode() == 1) {
                                noLogin(cydkTopicListStructure.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * Keeps topic order, e.g. topics holding grades [A, B] and [C] give A, B, C; a topic with an
     * empty grades list adds nothing, and a null rows or grades list throws.
     */
    private  void loadData(List<CYDKTopicBean> list){
        List<CYDKGrades> alls = new ArrayList<>();
        for (int a = 0;a < list.size();a ++){
            List<CYDKGrades> grades = list.get(a).getGrades();
            for (CYDKGrades grades1 : grades){
                alls.add(grades1);
            }
        }
        adapter = new CommonAdapter<CYDKGrades>(this, alls,R.layout.list_item_study_select_group) {
            @Override
            protected void bindView(int position, BaseViewHolder holder,CYDKGrades cydkGrades) {
                // Each row shows only the grade name.
                holder.setText(R.id.tv_study_select_group_item,cydkGrades.getName());
            }

        };
        listViewCydkGroups.setAdapter(adapter);

        listViewCydkGroups.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // position indexes the flattened list, so it maps straight back to the CYDKGrades
                // drawn in that row.
                CYDKGrades cydkGrades = adapter.getItem(position);
                // 0 means the grade is selectable; any other value, per the toast, means the user
                // has already clocked in for that grade.
                if (cydkGrades.getFlagAdd() == 0){
                    Intent i = new Intent();
                    i.putExtra("id",cydkGrades.getId());
                    i.putExtra("name",cydkGrades.getName());
                    // The caller receives the grade through the "id" and "name" extras.
                    setResult(RESULT_OK,i);
                    finish();setActivityOutAnim();
                }else {
                    Toast.makeText(context,"您已打卡该年级，请选择其他年级~~~",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void setLinstener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();setActivityOutAnim();
                break;
        }
    }
}
