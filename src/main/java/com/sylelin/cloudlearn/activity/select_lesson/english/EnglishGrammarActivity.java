/*
 * Plays a grammar video and lists practice questions for one grammar item, whose id and name
 * arrive as intent extras. initView starts two independent requests with the same id. One returns
 * the cover picture and video address for loadData; the other returns the question rows for
 * loadQuData. They may finish in either order, because each one fills separate views. The video
 * player's static state is checked on back and released in onPause.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishGrammarListDataBean;
import com.sylelin.cloudlearn.beans.structure.EnglishGrammarDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishGrammarQuDetailStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishGrammarComponent;
import com.sylelin.cloudlearn.component.EnglishGrammarComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 英语 语法大全  展示
 */
public class EnglishGrammarActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.videoplayer_grammar)
    JCVideoPlayerStandard videoplayerGrammar;
    @BindView(R.id.iv_english_grammar_back)
    ImageView ivEnglishGrammarBack;
    @BindView(R.id.tv_grammar_video_name)
    TextView tvGrammarVideoName;
    @BindView(R.id.tv_grammar_video_time)
    TextView tvGrammarVideoTime;
    @BindView(R.id.lv_english_grammar_test)
    ListView lvEnglishGrammarTest;
    EnglishGrammarComponent grammarComponent;
    @Inject
    Retrofit retrofitService;
    @Inject
    Context appContext;
    private String mId;
    CommonAdapter<EnglishGrammarListDataBean> grammarAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_grammar);
        // Here the views are bound before injection. Either order works, as long as both come
        // before initView, which needs the views and retrofitService.
        ButterKnife.bind(this);
        grammarComponent = DaggerEnglishGrammarComponent.builder()
                .appComponent(getAppComponent())
                .build();
        grammarComponent.inject(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
        initView();
        setListener();
    }

    /**
     * 监听 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key finishes the screen, unless the video player consumes
        // it. The method returns true only when the player consumes back, otherwise false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (JCVideoPlayer.backPress()) {
                    return true;
                }
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        // mId is kept in a field, and both requests below use it.
        mId = intent.getStringExtra("id");
        String name = intent.getStringExtra("name");
        // The name shown comes straight from the extras, so it appears before any network reply
        // arrives.
        tvGrammarVideoName.setText(name);

        retrofitService.create(LessonApiService.class)
                .getEnglishGrammarVideoData(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishGrammarDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishGrammarDetailStructure result) {
                        // On success the picture and video address go to loadData. Error code 1
                        // goes to noLogin; any other failure leaves the player unset.
                        if (result.getSuccess()) {
                            loadData(result.getPicture(), result.getVideo());
                        } else if (result.getErrorCode() == 1) {
                            noLogin(result.getKill());
                        }
                    }
                });

        retrofitService.create(LessonApiService.class)
                .getEnglishGrammarQuData(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishGrammarQuDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(EnglishGrammarQuDetailStructure result) {
                        // On success the question rows fill the list. Error code 1 goes to
                        // noLogin; any other failure leaves the list empty.
                        if (result.getSuccess()) {
                            loadQuData(result.getRows());
                        } else if (result.getErrorCode() == 1) {
                            noLogin(result.getKill());
                        }
                    }
                });

    }


    private void loadData(String img, String videoPath) {
        videoplayerGrammar.setUp(videoPath, 0, "");
        // The thumbnail is loaded only when img is non-null and non-empty. Otherwise the player
        // keeps whatever thumbnail it already shows.
        if (img != null && !img.equals("")) {
            Glide.with(appContext)
                    .load(img)
                    .centerCrop()
                    .into(videoplayerGrammar.thumbImageView);
        }
    }

    /**
     * 设置 语法大全试题
     */
    private void loadQuData(final List<EnglishGrammarListDataBean> dataBeen) {
        // Unlike the list screens, this adapter is built with the injected appContext rather than
        // the activity.
        grammarAdapter = new CommonAdapter<EnglishGrammarListDataBean>(appContext, dataBeen, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder helper, EnglishGrammarListDataBean item) {
                // Rows are numbered from one: position 0 shows "第1篇".
                helper.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                helper.setText(R.id.tv_english_hearing_context, item.getName());
            }
        };
        lvEnglishGrammarTest.setAdapter(grammarAdapter);
        lvEnglishGrammarTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                EnglishGrammarListDataBean englishGrammarListDataBean = grammarAdapter.getItem(i);

                Intent intent = new Intent(EnglishGrammarActivity.this, EnglishGrammarTestActivity.class);
                intent.putExtra("position", i);
                // The whole list is passed, not just the tapped item, and the cast to Serializable
                // is what lets putExtra accept it. This requires the List from the response to
                // implement Serializable. The test screen receives the tapped index as "position".
                intent.putExtra("listDataBeen", (Serializable) dataBeen);
                startActivity(intent);
                setActivityInAnim();
            }
        });

    }


    private void setListener() {

        ivEnglishGrammarBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_english_grammar_back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If the video player consumes the back press, the activity stays open. Otherwise the
        // default handling finishes it.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All videos are released every time the screen is paused, so none keeps playing once the
        // activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
}
