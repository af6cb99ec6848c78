/*
 * Loads the grade groups from the server when the screen opens and fills three four-column grids
 * with them. Tapping a grade asks the server for that grade's question file, which then appears as
 * the only row in the list. Tapping that row stores the file bean in cydkAccessoryBean, checks or
 * requests the storage permission, and then opens PDFViewActivity with the file's path and name.
 * Each tap on a pending grade clears the selection in the other two grids, so at most one grade is
 * highlighted. Both network calls run on the IO scheduler and deliver their results on the main
 * thread, so the callbacks can change views directly.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.sylelin.cloudlearn.adapter.CYDKTopicSelectAdapter;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.CYDKApiService;
import com.sylelin.cloudlearn.beans.CYDKAccessoryBean;
import com.sylelin.cloudlearn.beans.CYDKGrades;
import com.sylelin.cloudlearn.beans.CYDKTopicBean;
import com.sylelin.cloudlearn.beans.structure.CYDKTopicListStructure;
import com.sylelin.cloudlearn.component.CYDKTopicActivityComponent;
import com.sylelin.cloudlearn.component.DaggerCYDKTopicActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 成语打卡：选择年级并查看打卡题目
 * 题目是按照PDF格式显示给用户的
 */

public class CYDKTopicActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_cydk_topic_back)
    ImageView ivCydkTopicBack;
    @BindView(R.id.rcy_xiaoxue)
    RecyclerView rcyXiaoxue;
    @BindView(R.id.rcy_chuzhong)
    RecyclerView rcyChuzhong;
    @BindView(R.id.rcy_gaozhong)
    RecyclerView rcyGaozhong;
    @BindView(R.id.lv_topic)
    ListView lvTopic;
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    /**
     * Built in onCreate from the app component; in the code shown it is only used to inject this
     * activity.
     */
    CYDKTopicActivityComponent component9;
    /**
     * There is one selection adapter per grid, each created in updateView. Each grid's click
     * listener clears the other two, so all three must be non-null before the first tap.
     */
    private CYDKTopicSelectAdapter cydkTopicSelectAdapterXX;
    private CYDKTopicSelectAdapter cydkTopicSelectAdapterCZ;
    private CYDKTopicSelectAdapter cydkTopicSelectAdapterGZ;
    /**
     * Stays null until the first question file arrives; loadTextDoc checks it before clearing the
     * list when a later answer has no file.
     */
    private CommonAdapter<CYDKAccessoryBean> accessoryBeanCommonAdapter;
    /**
     * Set by the list click listener just before the permission check and read by load, so load
     * must not run before a row has been tapped.
     */
    private CYDKAccessoryBean cydkAccessoryBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cydktopic);
        ButterKnife.bind(this);
        // The component needs the app component from BaseActivity. Injection must finish before
        // initView, which uses mRetrofit at once.
        component9 = DaggerCYDKTopicActivityComponent.builder().appComponent(getAppComponent()).build();
        component9.inject(this);// 注入
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down half of Back closes the screen; returning false leaves every key event
        // unmarked as handled.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    private void initView() {
        // Fetches the grade groups; onSuccess runs on the main thread, so updateView may touch
        // views.
        mRetrofit.create(CYDKApiService.class)
                .idiomGetGrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CYDKTopicListStructure>(this, false) {
                    @Override
                    public void onSuccess(CYDKTopicListStructure bean) {
                        // Success fills the grids and error code 1 hands the kill value to
                        // noLogin; no other failure is acted on here.
                        if (bean.getSuccess()) {
                            // 更新界面
                            updateView(bean.getRows());
                        } else if (bean.getErrorCode() == 1) {
                            CYDKTopicActivity.this.noLogin(bean.getKill());
                        }
                    }
                });
    }

    /**
     * Expects at least three rows in server order: index 0 feeds rcyXiaoxue, 1 feeds rcyChuzhong
     * and 2 feeds rcyGaozhong. Fewer rows throw IndexOutOfBoundsException. With four columns, ten
     * grades lay out as three rows of 4, 4 and 2.
     */
    private void updateView(List<CYDKTopicBean> beanList) {
        //小学
        cydkTopicSelectAdapterXX = new CYDKTopicSelectAdapter(this, beanList.get(0).getGrades());
        final GridLayoutManager xiaoxueManager = new GridLayoutManager(CYDKTopicActivity.this, 4);
        rcyXiaoxue.setLayoutManager(xiaoxueManager);
        rcyXiaoxue.setAdapter(cydkTopicSelectAdapterXX);
        cydkTopicSelectAdapterXX.setItemClickListener(new CYDKTopicSelectAdapter.OnSelectCommonClickListener() {
            @Override
            public void onTODOItemClick(Object item, int position) {
                // Setting -1 on the other two adapters clears their highlight. Those adapters are
                // assigned further down this method, which finishes on the main thread before any
                // tap can arrive.
                cydkTopicSelectAdapterCZ.setmSelectedItem(-1);
                cydkTopicSelectAdapterGZ.setmSelectedItem(-1);
                CYDKGrades bean = (CYDKGrades) item;
                loadTextDoc(bean.getId());
            }

            @Override
            public void onDONEItemClick(Object item, int position) {
                // Tapping a grade already done today only shows a toast with its name; no request
                // is sent.
                CYDKGrades bean = (CYDKGrades) item;
                Toast.makeText(CYDKTopicActivity.this, "您今日已打卡" + bean.getName() + "，请选择其他年级", Toast.LENGTH_SHORT).show();
            }
        });
        //初中
        cydkTopicSelectAdapterCZ = new CYDKTopicSelectAdapter(this, beanList.get(1).getGrades());
        final GridLayoutManager chuzhongManager = new GridLayoutManager(CYDKTopicActivity.this, 4);
        rcyChuzhong.setLayoutManager(chuzhongManager);
        rcyChuzhong.setAdapter(cydkTopicSelectAdapterCZ);
        cydkTopicSelectAdapterCZ.setItemClickListener(new CYDKTopicSelectAdapter.OnSelectCommonClickListener() {
            @Override
            public void onTODOItemClick(Object item, int position) {
                cydkTopicSelectAdapterXX.setmSelectedItem(-1);
                cydkTopicSelectAdapterGZ.setmSelectedItem(-1);
                CYDKGrades bean = (CYDKGrades) item;
                loadTextDoc(bean.getId());
            }

            @Override
            public void onDONEItemClick(Object item, int position) {
                CYDKGrades bean = (CYDKGrades) item;
                Toast.makeText(CYDKTopicActivity.this, "您今日已打卡" + bean.getName() + "，请选择其他年级", Toast.LENGTH_SHORT).show();
            }
        });
        //高中
        cydkTopicSelectAdapterGZ = new CYDKTopicSelectAdapter(this, beanList.get(2).getGrades());
        final GridLayoutManager gaozhongManager = new GridLayoutManager(CYDKTopicActivity.this, 4);
        rcyGaozhong.setLayoutManager(gaozhongManager);
        rcyGaozhong.setAdapter(cydkTopicSelectAdapterGZ);
        cydkTopicSelectAdapterGZ.setItemClickListener(new CYDKTopicSelectAdapter.OnSelectCommonClickListener() {
            @Override
            public void onTODOItemClick(Object item, int position) {
                cydkTopicSelectAdapterXX.setmSelectedItem(-1);
                cydkTopicSelectAdapterCZ.setmSelectedItem(-1);
                CYDKGrades bean = (CYDKGrades) item;
                loadTextDoc(bean.getId());
            }

            @Override
            public void onDONEItemClick(Object item, int position) {
                CYDKGrades bean = (CYDKGrades) item;
                Toast.makeText(CYDKTopicActivity.this, "您今日已打卡" + bean.getName() + "，请选择其他年级", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for the question file of the given grade id. A successful answer with a file replaces
     * the list with that one entry. A successful answer without a file empties any existing list
     * and shows the time-window toast.
     */
    private void loadTextDoc(String id) {
        mRetrofit.create(CYDKApiService.class)
                .idiomQUestionList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CYDKAccessoryBean>(this, false) {
                    @Override
                    public void onSuccess(CYDKAccessoryBean bean) {
                        if (bean.getSuccess()) {
                            // ListView显示并保存：PDF文件路径
                            if (bean.getFile() != null) {
                                initAccessory(bean);
                            } else {
                                // The adapter is still null if no file has been shown yet, so
                                // there is nothing to clear.
                                if (accessoryBeanCommonAdapter != null) {
                                    accessoryBeanCommonAdapter.clearList();
                                    accessoryBeanCommonAdapter.notifyDataSetChanged();
                                }
                                Toast.makeText(CYDKTopicActivity.this, "请在15:00-22:00之间完成打卡~~", Toast.LENGTH_SHORT).show();
                            }
                        } else if (bean.getErrorCode() == 1) {
                            CYDKTopicActivity.this.noLogin(bean.getKill());
                        }
                    }
                });
    }

    /**
     * Builds a new one-item adapter on every call instead of updating the old one, so the list
     * only shows the latest grade's file, labelled with its file name.
     */
    private void initAccessory(CYDKAccessoryBean bean) {
        List<CYDKAccessoryBean> beanList = new ArrayList<>();
        beanList.add(bean);
        accessoryBeanCommonAdapter = new CommonAdapter<CYDKAccessoryBean>(this, beanList, R.layout.list_item_cydk_accessory) {
            @Override
            protected void bindView(int pos, BaseViewHolder holder, CYDKAccessoryBean bean) {
                holder.setText(R.id.iv_cydk_accessory, bean.getFilename());
            }
        };
        lvTopic.setAdapter(accessoryBeanCommonAdapter);
        lvTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position is always 0 here because the adapter holds a single item.
                cydkAccessoryBean = accessoryBeanCommonAdapter.getItem(position);
                getRequiresPermission();
            }
        });
    }

    private void setListener() {
        ivCydkTopicBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cydk_topic_back:
                finish();
                setActivityOutAnim();
                break;
            default:
                break;
        }
    }

    /**
     * 获取读取sd卡权限
     */
    private void getRequiresPermission() {
        // Request code 1 must match the case in onPermissionsGranted, or a granted request would
        // not reach load.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            load();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的SD卡（没有此权限无法查看文件）",
                    1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request code 1 opens the viewer; cydkAccessoryBean still holds the row tapped
        // before the system dialog appeared.
        switch (requestCode) {
            case 1:
                //获取读取sd卡权限成功的逻辑
                load();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A refusal only shows a toast. The screen stays open and the list listener stays set, so
        // tapping the row asks again.
        Toast.makeText(mContext, "权限获取失败~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes the file path and file name as the path and name extras that PDFViewActivity reads; a
     * null cydkAccessoryBean would throw here.
     */
    private void load() {
        Intent intent = new Intent(CYDKTopicActivity.this, PDFViewActivity.class);
        intent.putExtra("path", cydkAccessoryBean.getFile());
        intent.putExtra("name", cydkAccessoryBean.getFilename());
        startActivity(intent);
        setActivityInAnim();
    }
}
