/*
 * Shows the list of situational dialogues for one spoken-English module and opens the playback
 * screen for the tapped one. onCreate binds the views and injects mRetrofit and mContext through a
 * Dagger component. initView then reads the "id" extra and requests the dialogue list on an IO
 * thread, delivering the result on the main thread. A successful response fills the ListView
 * through setData and stores the module name that every row shows as its title. A tap sends the
 * whole list and the tapped position to EnglishSpokenSitDiaActivity, and both the back key and the
 * back button finish with the exit animation.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishSpokenStiDiaMainListBean;
import com.sylelin.cloudlearn.beans.structure.EnglishSpokenSitDiaListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishSpokenSitDiaListComponent;
import com.sylelin.cloudlearn.component.EnglishSpokenSitDiaListComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnglishSpokenSitDiaListActivity extends BaseActivity implements View.OnClickListener {
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    EnglishSpokenSitDiaListComponent component80;

    @BindView(R.id.title_view)
    View titleView;    //状态栏区域
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_english_spoken_sit_dia)
    ListView lvEnglishSpokenSitDia;
    CommonAdapter<EnglishSpokenStiDiaMainListBean> adapter;//口语教材_情景对话的子列表的数据适配器

    private String mId;//情景对话的Id

    private String nModuleName;//情景对话的Name

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_spoken_sit_dia_list);
        // Must run after setContentView so the ids resolve in the inflated layout.
        ButterKnife.bind(this);

        // Injection has to finish before initView, which calls mRetrofit.create.
        component80 = DaggerEnglishSpokenSitDiaListComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component80.inject(this);

        // Below API 19 the status-bar spacer view is hidden, so the content starts at the top of
        // the screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }

        initView();

        setLintener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // When the video player consumes the back press, the activity stays open; otherwise it
            // finishes with the exit animation.
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = getIntent();
        // A missing "id" extra gives null, which is passed to the request unchanged.
        mId = intent.getStringExtra("id");

        mRetrofit.create(LessonApiService.class)
                .getEnglishSpokenSitDiaList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishSpokenSitDiaListStructure>(this, true) {
                    @Override
                    public void onSuccess(EnglishSpokenSitDiaListStructure englishSpokenSitDiaListStructure) {
                        // Only a success fills the list. Error code 1 calls noLogin with the kill
                        // value, and any other failure leaves the list empty.
                        if (englishSpokenSitDiaListStructure.getSuccess()) {
                            setData(englishSpokenSitDiaListStructure.getRows());

                            // Rows read nModuleName each time they are bound rather than copying
                            // it when the adapter is built.
                            nModuleName = englishSpokenSitDiaListStructure.getProductName();
                        }else if(englishSpokenSitDiaListStructure.getErrorCode() == 1){
                            noLogin(englishSpokenSitDiaListStructure.getKill());
                        }
                    }
                });
    }

    /**
     * Replaces the adapter and the click listener on each call. The list given here is both the
     * adapter's data and what is sent to the next screen.
     */
    public void setData(final List<EnglishSpokenStiDiaMainListBean> list) {
        adapter = new CommonAdapter<EnglishSpokenStiDiaMainListBean>(mContext, list, R.layout.list_item_english_synchronous) {
            @Override
            protected void bindView(int position,BaseViewHolder baseViewHolder, final EnglishSpokenStiDiaMainListBean resPointListBean) {

                baseViewHolder.setText(R.id.tv_english_synchronous_title,nModuleName);
                baseViewHolder.setText(R.id.tv_english_synchronous_name, resPointListBean.getName());
            }
        };

        lvEnglishSpokenSitDia.setAdapter(adapter);

        lvEnglishSpokenSitDia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EnglishSpokenStiDiaMainListBean englishSpokenStiDiaMainListBean = adapter.getItem(position);

                Intent intent = new Intent(EnglishSpokenSitDiaListActivity.this, EnglishSpokenSitDiaActivity.class);
                intent.putExtra("position", position);
                // The cast requires the list from the response to be Serializable at run time. The
                // receiver gets the full list plus the index; for example, tapping the third row
                // sends position 2.
                intent.putExtra("list", (Serializable)list);
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    private void setLintener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so R.id.back is the single case
        // handled.
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }
}
