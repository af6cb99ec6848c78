/*
 * Shows a list of entries fetched for the id passed in the launching intent, and opens a detail
 * screen for the tapped entry. onCreate injects the Retrofit client and binds the views, then
 * initView starts the request. When the response reports success, loadData installs the rows in a
 * new adapter and attaches the item-click handler in the same step, so taps do nothing before data
 * arrives. A failure with error code 1 goes to noLogin with the server's kill value. Back, by key
 * or by the back image, finishes the screen and plays the exit animation.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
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
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseTiShengXunLianBean;
import com.sylelin.cloudlearn.beans.structure.ChineseTiShengXunLianListStructure;
import com.sylelin.cloudlearn.component.ChineseIdiomPromotionListlActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseIdiomPromotionListlActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class ChineseIdiomPromotionListActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    ChineseIdiomPromotionListlActivityComponent component;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_chinese_idiom_promotion)
    ListView lvChineseIdiomPromotion;//成语提升

    private CommonAdapter<ChineseTiShengXunLianBean> chineseTiShengXunLianBeanCommonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_idiom_promotion_list);
        // Injection must come before initView, which calls retrofitClient. The component is built
        // on the shared component from getAppComponent.
        component = DaggerChineseIdiomPromotionListlActivityComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        // Binding must come before initView and setListener, since both touch back and the list
        // view.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key finishes the screen. Every other event falls
        // through, and the method returns false in all cases.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        // A missing "id" extra yields null here, and that null is passed unchanged to the request.
        String mId = getIntent().getStringExtra("id");
        retrofitClient.create(LessonApiService.class)
                .getTiShengXunLianList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseTiShengXunLianListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseTiShengXunLianListStructure chineseTiShengXunLianListStructure) {
                        // Failures with codes other than 1 get no handling here, so the list stays
                        // empty.
                        if (chineseTiShengXunLianListStructure.getSuccess()) {
                            loadData(chineseTiShengXunLianListStructure.getRows());
                        } else if (chineseTiShengXunLianListStructure.getErrorCode()==1){
                            noLogin(chineseTiShengXunLianListStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(List<ChineseTiShengXunLianBean> list) {
        chineseTiShengXunLianBeanCommonAdapter = new CommonAdapter<ChineseTiShengXunLianBean>(this, list, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseTiShengXunLianBean chineseTiShengXunLianBean) {

            }
        };
        lvChineseIdiomPromotion.setAdapter(chineseTiShengXunLianBeanCommonAdapter);
        lvChineseIdiomPromotion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's id is handed on under the same "id" key this screen reads from
                // its own intent.
                ChineseTiShengXunLianBean bean = chineseTiShengXunLianBeanCommonAdapter.getItem(position);
                Intent intent = new Intent(ChineseIdiomPromotionListActivity.this, ChineseIdiomPromotionActivity.class);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    private void setListener() {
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
