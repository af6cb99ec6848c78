/*
 * Plays a list of reading videos. onCreate injects the network client, then initView fetches the
 * list for the id passed in the Intent. loadData shows the product name, puts the first video into
 * the player and fills a list of titles. Tapping a title highlights it through mSelectPosition and
 * fetches that video, which loadFirstVideo loads into the same player. The back key and
 * onBackPressed let the player handle back first, and onPause releases all videos.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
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
import com.sylelin.cloudlearn.beans.EnglishReadingVideoBean;
import com.sylelin.cloudlearn.beans.EnglishReadingVideoFirst;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingVideoListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingVideoStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishReadingVideoComponent;
import com.sylelin.cloudlearn.component.EnglishReadingVideoComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 英语阅读视频页面
 */

public class EnglishReadingVideoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_english_reading_back)
    ImageView ivEnglishReadingBack;
    @BindView(R.id.lv_english_reading_video)
    ListView lvEnglishReadingVideo;
    @BindView(R.id.tv_reading_video_name)
    TextView tvReadingVideoName;
    @BindView(R.id.videoplayer_reading_video)
    JCVideoPlayerStandard videoplayerReadingVideo;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context activityContext;
    private CommonAdapter<EnglishReadingVideoBean> commonAdapter;
    EnglishReadingVideoComponent component;
    /**
     * Index of the highlighted title. It starts at 0 to match the first video that loadData puts
     * in the player.
     */
    private int mSelectPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_reading_video);
        ButterKnife.bind(this);
        component = DaggerEnglishReadingVideoComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }

        initView();
        setListener();
    }

    /**
     * The back key lets the player handle it first, else finishes with the exit animation.
     * Returns true only when the player handles back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        // The id comes from the Intent's "id" extra and is passed to the request unchanged; it is
        // null if the extra is missing.
        String mId = getIntent().getStringExtra("id");

        retrofitClient.create(LessonApiService.class)
                .getEnglishReadingVideoList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishReadingVideoListStructure>(this,false) {
                    @Override
                    public void onSuccess(EnglishReadingVideoListStructure englishReadingVideoListStructure) {

                        // On success the product name and the list are filled in. Error code 1
                        // goes to noLogin, and any other failure leaves the screen empty.
                        if (englishReadingVideoListStructure.getSuccess()) {

                            tvReadingVideoName.setText(englishReadingVideoListStructure.getProductName());

                            loadData(englishReadingVideoListStructure.getRows(),
                                    englishReadingVideoListStructure.getFirstVideo());

                        } else if (englishReadingVideoListStructure.getErrorCode() == 1) {
                            EnglishReadingVideoActivity.this.noLogin(englishReadingVideoListStructure.getKill());
                        }
                    }
                });

    }

    private void loadData(List<EnglishReadingVideoBean> rows, EnglishReadingVideoFirst englishReadingVideoFirst) {
        // The player starts with the response's first video, so the first video object must be
        // non-null.
        loadFirstVideo(englishReadingVideoFirst.getVideo(), englishReadingVideoFirst.getPicture());

        commonAdapter = new CommonAdapter<EnglishReadingVideoBean>(
                activityContext, rows, R.layout.list_item_english_reading_video) {


            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, EnglishReadingVideoBean item) {
                viewHolder.setText(R.id.list_item_english_video_name, item.getName());
                // Only the row at mSelectPosition is drawn in the accent color and every other row
                // in black, so rebinding after a tap moves the highlight.
                if (mSelectPosition == position) {
                    viewHolder.setTextColor(R.id.list_item_english_video_name, getResources().getColor(R.color.colorAccent));
                } else {
                    viewHolder.setTextColor(
                            R.id.list_item_english_video_name, getResources().getColor(R.color.text_colorbalck));
                }
            }
        };

        lvEnglishReadingVideo.setAdapter(commonAdapter);
        lvEnglishReadingVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EnglishReadingVideoBean data = commonAdapter.getItem(position);
                // Set before notifyDataSetChanged so bindView sees the new index.
                mSelectPosition = position;
                commonAdapter.notifyDataSetChanged();
                // The highlight moves at once, while the tapped video loads only when its own
                // request succeeds.
                loadVideo(data.getId());
            }
        });

    }

    /**
     * Sets the player's source to the given URL with an empty title. When a picture URL is
     * present, it loads that picture center-cropped into the player's thumbnail view.
     */
    private void loadFirstVideo(String video, String picture) {
        videoplayerReadingVideo.setUp(video
                , 0, "");
        if (picture != null) {
            Glide.with(this)
                    .load(picture)
                    .centerCrop()
                    .into(videoplayerReadingVideo.thumbImageView);
        }

    }

    /**
     * Fetches one video by id and reloads the player through loadFirstVideo. Error code 1 leads to
     * noLogin, and other failures keep the current video.
     */
    private void loadVideo(String id) {
        retrofitClient.create(LessonApiService.class)
                .getEnglishReadingVideo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishReadingVideoStructure>(this,false) {
                    @Override
                    public void onSuccess(EnglishReadingVideoStructure englishReadingVideoStructure) {
                        if (englishReadingVideoStructure.getSuccess()) {

                            loadFirstVideo(englishReadingVideoStructure.getVideo(), englishReadingVideoStructure.getPicture());
                        } else if (englishReadingVideoStructure.getErrorCode() == 1) {
                            EnglishReadingVideoActivity.this.noLogin(englishReadingVideoStructure.getKill());
                        }
                    }
                });
    }

    private void setListener() {
        ivEnglishReadingBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_english_reading_back:
                // The on-screen back icon finishes directly, without first asking the player as
                // the back key does.
                finish();
                setActivityOutAnim();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // When the player consumes back, the activity stays open; otherwise default back handling
        // runs.
        if (JCVideoPlayer.backPress ()){

            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released whenever this activity pauses.
        JCVideoPlayer.releaseAllVideos();
    }
}
