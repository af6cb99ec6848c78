/*
 * Shows a grid of entries for the literature category named by the "appPath" extra. The extra is
 * mapped to a type string and a title, and the list is requested with that type and the "id"
 * extra. The returned rows are bound through a CommonAdapter that shows each picture and name.
 * Tapping an entry opens ChineseCMGeneralDetaActivity with that entry's id and name and the same
 * appPath.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCMWenXueListBean;
import com.sylelin.cloudlearn.beans.structure.ChineseCMWenXueListStructure;
import com.sylelin.cloudlearn.component.ChineseCMGeneralListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMGeneralListActivityComponent;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMGeneralListActivity extends BaseActivity implements View.OnClickListener {
    ChineseCMGeneralListActivityComponent activityComponent;
    @BindView(R.id.back)
    ImageView  back;
    @BindView(R.id.gv_chinese_cmgeneral)
    GridView  gvChineseCmgeneral;
    @BindView(R.id.tv_chinese_cmgeneral_title)
    TextView  tvChineseCmgeneralTitle;
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    private CommonAdapter<ChineseCMWenXueListBean> chineseCMWenXueListBeanCommonAdapter;
    /**
     * Kept from the intent so the item-click handler can forward it to the detail screen.
     */
    private String mAppPath;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection and view binding come before initView, which needs retrofit and writes the
        // title view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmgeneral_list);
        activityComponent = DaggerChineseCMGeneralListActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        activityComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the exit animation; false is returned for every key.
        if (event.getAction()== KeyEvent.ACTION_DOWN && event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        mAppPath = intent.getStringExtra("appPath");
        String type=null;
        // For example, "CM_GENERAL_FOREIGN" gives type "waiguo" and its title. "CM_GENERAL_KNOWS",
        // any unlisted value or a null appPath leave type null and the title as the layout sets
        // it, and the request is still sent.
        if (mAppPath!=null){
            switch (mAppPath){
                case "CM_GENERAL_KNOWS":
                    break;
                case "CM_GENERAL_CHANCIENT":
                    type="gudai";
                     tvChineseCmgeneralTitle.setText("中国古代文学");
                    break;
                case "CM_GENERAL_CHMODERN":
                    type="dangdai";
                    tvChineseCmgeneralTitle.setText("中国现当代文学");

                    break;
                case "CM_GENERAL_CHGENRE":
                    type="liupai";
                    tvChineseCmgeneralTitle.setText("中国主要文学流派");

                    break;
                case "CM_GENERAL_FOREIGN":
                    type="waiguo";
                    tvChineseCmgeneralTitle.setText("外国文学");
                    break;
                case "CM_GENERAL_TYPES":
                    type="ticai";
                    tvChineseCmgeneralTitle.setText("文学体裁常识");
                    break;
                case "CM_GENERAL_KNOWLEDGE":
                    type="lingsui";
                    tvChineseCmgeneralTitle.setText("零碎知识集锦");

                    break;
            }
        }

        // Observed on the main thread so initData can set the grid adapter. A false success flag
        // with errorCode 1 calls noLogin; other failures leave the grid empty.
        retrofit.create(LessonApiService.class)
                .getWenXueList(type,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCMWenXueListStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseCMWenXueListStructure chineseCMWenXueListStructure) {
                        if (chineseCMWenXueListStructure.getSuccess()) {
                            List<ChineseCMWenXueListBean> rows = chineseCMWenXueListStructure.getRows();
                            initData(rows);
                        }else if (chineseCMWenXueListStructure.getErrorCode()==1){
                            noLogin(chineseCMWenXueListStructure.getKill());
                        }
                    }
                });
    }

    private void initData(final List<ChineseCMWenXueListBean> rows) {
         // Each cell uses list_item_chinese_word_basic: the picture is loaded through GlideUtils
         // and the name set as text.
         chineseCMWenXueListBeanCommonAdapter = new CommonAdapter<ChineseCMWenXueListBean>(this ,rows, R.layout.list_item_chinese_word_basic) {

            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseCMWenXueListBean item) {
                ImageView imageview= (ImageView) holder.getView(R.id.chinese_word_basic_pic);
                 GlideUtils.loadImage(ChineseCMGeneralListActivity.this,item.getPicture(),imageview);
                 holder.setText(R.id.chinese_word_basic_name, item.getName());
            }
        };
        gvChineseCmgeneral.setAdapter(chineseCMWenXueListBeanCommonAdapter);
        gvChineseCmgeneral.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid position maps directly to the adapter's item.
                ChineseCMWenXueListBean item = chineseCMWenXueListBeanCommonAdapter.getItem(i);
                // appPath is passed along unchanged so the detail screen gets the same category
                // key that chose this list.
                Intent intentDetail= new Intent(ChineseCMGeneralListActivity.this,ChineseCMGeneralDetaActivity.class);
                intentDetail.putExtra("id",item.getId());
                intentDetail.putExtra("name",item.getName());
                intentDetail.putExtra("appPath",mAppPath);
                startActivity(intentDetail);
                setActivityInAnim();
            }
        });
    }
    private void setListener() {
        // The grid's click listener is attached in initData instead, once the rows exist.
        back.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
