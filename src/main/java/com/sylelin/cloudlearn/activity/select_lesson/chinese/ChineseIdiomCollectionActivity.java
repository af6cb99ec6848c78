/*
 * Shows one idiom at a time from a list fetched for the lesson id passed in the intent, with three
 * answer sections that stay hidden until tapped. The list request fills mIdiomList and loads its
 * first entry. After that, the next button or a pick from the drop-down popup anchored to the
 * header updates mIdiomPosition and mIdiomId and calls initialize. initialize fetches that idiom's
 * detail and hands it to loadNextIdiom, which refills the texts and re-hides the sections. isShow
 * tracks whether the popup is open, so header taps and the popup callbacks stay in step.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.ChineseIdiomSelectAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseYiCuoIdiomBean;
import com.sylelin.cloudlearn.beans.ChineseYiCuoIdiomList;
import com.sylelin.cloudlearn.beans.structure.ChineseYiCuoIdiomListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseYiCuoIdiomStructure;
import com.sylelin.cloudlearn.component.ChineseIdiomCollectionActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseIdiomCollectionActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseIdiomSelectPopwindow;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseIdiomCollectionActivity extends BaseActivity implements View.OnClickListener, ChineseIdiomSelectAdapter.OnSelectClickListener, ChineseIdiomSelectPopwindow.OnPOPBAGClickListener {
    @BindView(R.id.tv_collection_chengyu)
    TextView tvCollectionChengyu;
    @BindView(R.id.iv_collection_guanjianci)
    ImageView ivCollectionGuanjianci;
    @BindView(R.id.idiom_collection_guanjianci)
    RelativeLayout idiomCollectionGuanjianci;
    @BindView(R.id.tv_idiom_collection_guanjianci)
    TextView tvIdiomCollectionGuanjianci;
    @BindView(R.id.iv_collection_panudanzhengwu)
    ImageView ivCollectionPanudanzhengwu;
    @BindView(R.id.idiom_collection_panudanzhengwu)
    RelativeLayout idiomCollectionPanudanzhengwu;
    @BindView(R.id.tv_idiom_collection_panudanzhengwu)
    TextView tvIdiomCollectionPanudanzhengwu;
    @BindView(R.id.iv_collection_yaodianjiexi)
    ImageView ivCollectionYaodianjiexi;
    @BindView(R.id.idiom_collection_yaodianjiexi)
    RelativeLayout idiomCollectionYaodianjiexi;
    @BindView(R.id.tv_idiom_collection_yaodianjiexi)
    TextView tvIdiomCollectionYaodianjiexi;
    @BindView(R.id.idiom_collection_xiayichengyu)
    RelativeLayout idiomCollectionXiayichengyu;
    @BindView(R.id.iv_idiom_collection_back)
    ImageView ivIdiomCollectionBack;
    @BindView(R.id.iv_idiom_collection_title)
    ImageView ivIdiomCollectionTitle;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context appContext;
    /**
     * Rebuilt on every accepted header tap in selectIdiom; the item callbacks dismiss it only
     * while it is showing.
     */
    ChineseIdiomSelectPopwindow selectPopWindow;
    //选择弹窗是否正在显示
    private boolean isShow = false;
    /**
     * Id of the idiom on screen; null until the list request returns a non-empty list.
     */
    private String mIdiomId;
    //易错成语列表
    private List<ChineseYiCuoIdiomList> mIdiomList = new ArrayList<>();
    //当前位置
    private int mIdiomPosition = 0;
    ChineseIdiomCollectionActivityComponent activityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_idiom_collection);
        // Injection must come before initView, which uses apiRetrofit, and binding before
        // setLintener, which attaches listeners to the bound views.
        activityComponent = DaggerChineseIdiomCollectionActivityComponent.builder().appComponent(getAppComponent()).build();
        activityComponent.inject(this);
        ButterKnife.bind(this);
        initView();
        setLintener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the exit animation; false is returned for every key, including back,
        // without calling the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        apiRetrofit.create(LessonApiService.class)
                .getYiCuoIdiomList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseYiCuoIdiomListStructure>(ChineseIdiomCollectionActivity.this, false) {
                    @Override
                    public void onSuccess(ChineseYiCuoIdiomListStructure obj) {
                        // The rows replace the whole list; an empty list leaves mIdiomId null and
                        // nothing is loaded, and error code 1 is handed to noLogin with the
                        // server's kill value.
                        if (obj.getSuccess()) {
                            mIdiomList = obj.getRows();
                            if (!mIdiomList.isEmpty()) {
                                mIdiomId = obj.getRows().get(0).getId();
                                initialize();
                            }
                        } else if (obj.getErrorCode() == 1) {
                            noLogin(obj.getKill());
                        }
                    }
                });
    }

    private void setLintener() {
        ivIdiomCollectionBack.setOnClickListener(this);
        relHead.setOnClickListener(this);
        idiomCollectionGuanjianci.setOnClickListener(this);
        idiomCollectionPanudanzhengwu.setOnClickListener(this);
        idiomCollectionYaodianjiexi.setOnClickListener(this);
        idiomCollectionXiayichengyu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_head:
                // Both guards stop a second popup: one ignores quick repeat taps, the other
                // ignores taps while isShow is still true from the last selectIdiom.
                if (ButtonUtils.isFastDoubleClick(v.getId())) return;
                if (isShow) return;
                selectIdiom();
                // cydk_top marks the header as open; both item callbacks switch it back to
                // cydk_bottom.
                ivIdiomCollectionTitle.setImageResource(R.mipmap.cydk_top);
                break;
            case R.id.iv_idiom_collection_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.idiom_collection_guanjianci:
                // Each of the three sections reveals its text and swaps its icon to the _true
                // image; loadNextIdiom hides them again and restores the _false images.
                ivCollectionGuanjianci.setImageResource(R.mipmap.chinese_idiom_collection_guanjianci_true);
                tvIdiomCollectionGuanjianci.setVisibility(View.VISIBLE);
                break;
            case R.id.idiom_collection_panudanzhengwu:
                ivCollectionPanudanzhengwu.setImageResource(R.mipmap.chinese_idiom_collection_zhengwu_true);
                tvIdiomCollectionPanudanzhengwu.setVisibility(View.VISIBLE);
                break;
            case R.id.idiom_collection_yaodianjiexi:
                ivCollectionYaodianjiexi.setImageResource(R.mipmap.chinese_idiom_collection_yaodian_true);
                tvIdiomCollectionYaodianjiexi.setVisibility(View.VISIBLE);
                break;
            case R.id.idiom_collection_xiayichengyu:
                // Advances only while a later entry exists: with three idioms at position 2, 2 < 2
                // fails and the toast shows; an empty list gives 0 < -1, which also shows the
                // toast.
                if (mIdiomPosition < mIdiomList.size()-1) {
                    mIdiomPosition++;
                    mIdiomId = mIdiomList.get(mIdiomPosition).getId();
                    initialize();
                } else {
                    Toast.makeText(appContext, "已经是最后一个啦~~", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void selectIdiom() {
        // Passes the current list and position so the popup can mark the idiom on screen; isShow
        // stays true until one of the onItemClick callbacks runs.
        selectPopWindow = new ChineseIdiomSelectPopwindow<ChineseYiCuoIdiomList>(ChineseIdiomCollectionActivity.this, null, ChineseIdiomCollectionActivity.this,
                mIdiomList, mIdiomPosition, ChineseIdiomCollectionActivity.this);
        selectPopWindow.showAsDropDown(relHead);
        isShow = true;
    }

    @Override
    public void onItemClick(Object selectedBean, int index) {
        // The index picked in the popup becomes mIdiomPosition, so the next-idiom button continues
        // from the chosen entry; the cast assumes the popup hands back entries of mIdiomList.
        ChineseYiCuoIdiomList mainTitleBean = (ChineseYiCuoIdiomList) selectedBean;
        if (selectPopWindow.isShowing()) {
            selectPopWindow.dismiss();
        }
        ivIdiomCollectionTitle.setImageResource(R.mipmap.cydk_bottom);
        isShow = false;
        mIdiomId = mainTitleBean.getId();
        mIdiomPosition = index;
        initialize();
    }

    @Override
    public void onItemClick(String msg) {
        // Only the message dissMiss closes the popup and resets the header state; any other
        // message is ignored.
        if (msg.equals("dissMiss")) {
            if (selectPopWindow.isShowing()) {
                selectPopWindow.dismiss();
            }
            ivIdiomCollectionTitle.setImageResource(R.mipmap.cydk_bottom);
            isShow = false;
        }
    }

    private void initialize() {
        // Fetches the detail for whatever mIdiomId holds at call time; every path that changes the
        // current idiom sets mIdiomId first and then calls this.
        apiRetrofit.create(LessonApiService.class)
                .getYiCuoIdiom(mIdiomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseYiCuoIdiomStructure>(ChineseIdiomCollectionActivity.this, false) {
                    @Override
                    public void onSuccess(ChineseYiCuoIdiomStructure obj) {
                        if (obj.getSuccess()) {
                            loadNextIdiom(obj.getChengyu());
                        } else if (obj.getErrorCode() == 1) {
                            noLogin(obj.getKill());
                        }
                    }
                });
    }

    private void loadNextIdiom(ChineseYiCuoIdiomBean chengyu) {
        // Fills all four texts first, then hides the three answer sections and resets their icons,
        // so every newly loaded idiom starts with its answers concealed.
        tvCollectionChengyu.setText(chengyu.getYicuochengyu());
        tvIdiomCollectionGuanjianci.setText(chengyu.getGuanjianci());
        tvIdiomCollectionPanudanzhengwu.setText(chengyu.getPanduan());
        tvIdiomCollectionYaodianjiexi.setText(chengyu.getJiexi());
        tvIdiomCollectionGuanjianci.setVisibility(View.GONE);
        tvIdiomCollectionPanudanzhengwu.setVisibility(View.GONE);
        tvIdiomCollectionYaodianjiexi.setVisibility(View.GONE);
        ivCollectionGuanjianci.setImageResource(R.mipmap.chinese_idiom_collection_guanjianci_false);
        ivCollectionPanudanzhengwu.setImageResource(R.mipmap.chinese_idiom_collection_zhengwu_false);
        ivCollectionYaodianjiexi.setImageResource(R.mipmap.chinese_idiom_collection_yaodian_false);
    }
}
