/*
 * Runs a drill over a list of sentence-correction exercises fetched for the "id" extra, showing
 * one exercise at a time. initView requests the list, and on success the rows replace the empty
 * starting list and initialize draws the item at mPosition. Each of the four answer panels stays
 * hidden until its row is tapped, which swaps its icon to the _true image and shows the text. The
 * next row advances mPosition and calls initialize again, which refills all five texts and hides
 * every panel again, so nothing revealed carries over to the next item.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCMBingJuContent;
import com.sylelin.cloudlearn.beans.structure.ChineseCMBingJuContentStructure;
import com.sylelin.cloudlearn.component.ChineseCMSentenceCorrectActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMSentenceCorrectActivityComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMSentenceCorrectActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_cmsentence_correct_back)
    ImageView ivCmsentenceCorrectBack;
    @BindView(R.id.tv_collection_liju)
    TextView tvCollectionLiju;
    @BindView(R.id.cmsentence_correct_jiexi)
    RelativeLayout cmsentenceCorrectJiexi;
    @BindView(R.id.iv_collection_jiexi)
    ImageView ivCollectionJiexi;
    @BindView(R.id.tv_cmsentence_correct_jiexi)
    TextView tvCmsentenceCorrectJiexi;
    @BindView(R.id.cmsentence_correct_xiuzheng)
    RelativeLayout cmsentenceCorrectXiuzheng;
    @BindView(R.id.iv_collection_xiuzheng)
    ImageView ivCollectionXiuzheng;
    @BindView(R.id.tv_cmsentence_correct_xiuzheng)
    TextView tvCmsentenceCorrectXiuzheng;
    @BindView(R.id.cmsentence_correct_lianxi)
    RelativeLayout cmsentenceCorrectLianxi;
    @BindView(R.id.iv_collection_lianxi)
    ImageView ivCollectionLianxi;
    @BindView(R.id.tv_cmsentence_correct_lianxi)
    TextView tvCmsentenceCorrectLianxi;
    @BindView(R.id.cmsentence_correct_lianxidaan)
    RelativeLayout cmsentenceCorrectLianxidaan;
    @BindView(R.id.iv_collection_lianxidaan)
    ImageView ivCollectionLianxidaan;
    @BindView(R.id.tv_cmsentence_correct_lianxidaan)
    TextView tvCmsentenceCorrectLianxidaan;
    @BindView(R.id.cmsentence_correct_xiayiti)
    RelativeLayout cmsentenceCorrectXiayiti;
    @BindView(R.id.scl_chinese_snetence_correct)
    ScrollView sclChineseSnetenceCorrect;
    ChineseCMSentenceCorrectActivityComponent component44;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;

    /**
     * Starts empty rather than null, so size() in onClick works before the reply arrives; it is
     * replaced only by a non-empty response list.
     */
    private List<ChineseCMBingJuContent> chineseCMBingJuContentList = new ArrayList<>();
    /**
     * Index of the item shown; it stays within 0..size-1 because onClick increments it only while
     * it is below the last index.
     */
    private int mPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmsentence_correct);
        // Injection comes before initView because the request in initView uses retrofitClient, and
        // the layout is set before ButterKnife.bind so that the bound views exist.
        component44 = DaggerChineseCMSentenceCorrectActivityComponent.builder().appComponent(getAppComponent()).build();
        component44.inject(this);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * - 实体键盘返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts on the key press only, and returns false for every key, including back.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where initialize updates the views.
        retrofitClient.create(LessonApiService.class).getBingJuContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCMBingJuContentStructure>(ChineseCMSentenceCorrectActivity.this, false) {
                    @Override
                    public void onSuccess(ChineseCMBingJuContentStructure chineseCMBingJuContentStructure) {
                        if (chineseCMBingJuContentStructure.getSuccess()) {
                            // Any response rows replace the empty starting list, and the first
                            // item is drawn at once.
                            List<ChineseCMBingJuContent> rows = chineseCMBingJuContentStructure.getRows();
                            if (rows != null && !rows.isEmpty()) {
                                chineseCMBingJuContentList = rows;
                                initialize();
                            }
                        } else {
                            // Only error code 1 reaches noLogin, together with the reply's kill
                            // value; any other failure leaves the screen without content.
                            if (chineseCMBingJuContentStructure.getErrorCode() == 1) {
                                noLogin(chineseCMBingJuContentStructure.getKill());
                            }
                        }
                    }
                });
    }


    /**
     * The five tappable rows and the back image share this activity as their listener, and onClick
     * tells them apart by view id.
     */
    private void setListener() {
        ivCmsentenceCorrectBack.setOnClickListener(this);
        cmsentenceCorrectJiexi.setOnClickListener(this);
        cmsentenceCorrectXiuzheng.setOnClickListener(this);
        cmsentenceCorrectLianxi.setOnClickListener(this);
        cmsentenceCorrectLianxidaan.setOnClickListener(this);
        cmsentenceCorrectXiayiti.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cmsentence_correct_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.cmsentence_correct_jiexi:
                // Revealing works one way only: tapping the row again leaves the same state, and
                // only initialize hides the panel again.
                ivCollectionJiexi.setImageResource(R.mipmap.chinese_cmsentenc_punctuation_jiexi_true);
                tvCmsentenceCorrectJiexi.setVisibility(View.VISIBLE);
                break;
            case R.id.cmsentence_correct_xiuzheng:
                ivCollectionXiuzheng.setImageResource(R.mipmap.chinese_cmsentenc_punctuation_xiuzheng_true);
                tvCmsentenceCorrectXiuzheng.setVisibility(View.VISIBLE);
                break;
            case R.id.cmsentence_correct_lianxi:
                ivCollectionLianxi.setImageResource(R.mipmap.chinese_cmsentenc_correct_lianxi_true);
                tvCmsentenceCorrectLianxi.setVisibility(View.VISIBLE);
                break;
            case R.id.cmsentence_correct_lianxidaan:
                ivCollectionLianxidaan.setImageResource(R.mipmap.chinese_cmsentenc_correct_lianxidaan_true);
                tvCmsentenceCorrectLianxidaan.setVisibility(View.VISIBLE);
                break;
            case R.id.cmsentence_correct_xiayiti:
                // Advances only while a later item exists. With 3 items, taps move mPosition
                // 0→1→2; at 2 the check 2 < 2 fails and the toast shows. Before the list arrives,
                // size()-1 is -1, so 0 < -1 fails and the toast shows instead of a read past the
                // end.
                if (mPosition < (chineseCMBingJuContentList.size() - 1)) {
                    mPosition++;
                    // Scrolls back to the top before redrawing, so the new example sentence starts
                    // in view.
                    sclChineseSnetenceCorrect.scrollTo(0, 0);
                    initialize();
                } else {
                    Toast.makeText(appContext, "已经是最后一道题了~~", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Reads the item at mPosition, which must be a valid index. It is called only after a
     * non-empty list arrives or after the bounds check in onClick.
     */
    private void initialize() {
        // Each field holds HTML and is rendered through Html.fromHtml, so tags such as <br> format
        // the text instead of appearing in it.
        tvCollectionLiju.setText(Html.fromHtml(chineseCMBingJuContentList.get(mPosition).getLiju()));
        tvCmsentenceCorrectJiexi.setText(Html.fromHtml(chineseCMBingJuContentList.get(mPosition).getJiexi()));
        tvCmsentenceCorrectXiuzheng.setText(Html.fromHtml(chineseCMBingJuContentList.get(mPosition).getXiuzheng()));
        tvCmsentenceCorrectLianxi.setText(Html.fromHtml(chineseCMBingJuContentList.get(mPosition).getLianxi()));
        tvCmsentenceCorrectLianxidaan.setText(Html.fromHtml(chineseCMBingJuContentList.get(mPosition).getDaan()));
        // Hiding all four answers and resetting their icons after the texts are set returns each
        // panel to its unrevealed state for the new item.
        tvCmsentenceCorrectJiexi.setVisibility(View.GONE);
        tvCmsentenceCorrectXiuzheng.setVisibility(View.GONE);
        tvCmsentenceCorrectLianxi.setVisibility(View.GONE);
        tvCmsentenceCorrectLianxidaan.setVisibility(View.GONE);
        ivCollectionJiexi.setImageResource(R.mipmap.chinese_cmsentenc_punctuation_jiexi_false);
        ivCollectionXiuzheng.setImageResource(R.mipmap.chinese_cmsentenc_punctuation_xiuzheng_false);
        ivCollectionLianxi.setImageResource(R.mipmap.chinese_cmsentenc_correct_lianxi_false);
        ivCollectionLianxidaan.setImageResource(R.mipmap.chinese_cmsentenc_correct_lianxidaan_false);
    }
}
