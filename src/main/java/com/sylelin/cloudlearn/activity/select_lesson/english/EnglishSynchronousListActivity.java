/*
 * Shows the chapter list of an English synchronous course and opens the lesson player for a tapped
 * chapter. onCreate binds views, injects Retrofit and a Context through a Dagger component, then
 * initView reads the intent extras and requests the chapter list on an IO thread. On success
 * loadData builds the list adapter and the item click handler. Both capture the returned list and
 * the product name, and the click forwards them with the tapped position to
 * EnglishSynchronousLessonActivity. An error code of 1 goes to noLogin; a failed response with any
 * other code is ignored in onSuccess.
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
import com.sylelin.cloudlearn.beans.LessonSynchronousMainListBean;
import com.sylelin.cloudlearn.beans.structure.EnglishSynchronousListStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishSynchronousListComponent;
import com.sylelin.cloudlearn.component.EnglishSynchronousListComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 章节列表页
 */
public class EnglishSynchronousListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.lv_english_synchronous)
    ListView lvEnglishSynchronous;

    @BindView(R.id.title_view)
    View titleView;

    /**
     * Created only in loadData, so it stays null until the chapter list has arrived; the item
     * click listener reads the tapped chapter from it.
     */
    CommonAdapter<LessonSynchronousMainListBean> adapter;
    @Inject
    Retrofit retrofit;
    @Inject
    Context context;
    /**
     * yxEngModel, the course name and the type are kept as fields because the item click, which
     * runs later, forwards them to the lesson screen.
     */
    private String yxEngModel;
    private String mCourseName;
    private String mType;

    EnglishSynchronousListComponent englishSynchronousListComponent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_synchronous_list);
        ButterKnife.bind(this);
        // The component is built and injected before initView, which uses retrofit at once;
        // swapping the order would leave retrofit null there.
        englishSynchronousListComponent = DaggerEnglishSynchronousListComponent.builder().appComponent(getAppComponent()).build();
        englishSynchronousListComponent.inject(this);
        // On API levels below KitKat (19) titleView is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setLintener();
    }

    /**
     * Back on key-down closes the screen with the exit animation; for every key the method returns
     * false, so the event is not reported as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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

    /**
     * productId and yxEngModel choose which chapter list the server returns, while type is only
     * stored for the next screen; results are delivered on the main thread, so onSuccess may touch
     * views.
     */
    private void initView() {
        Intent intent = getIntent();
        String productId = intent.getStringExtra("productId");
        yxEngModel = intent.getStringExtra("yxEngModel");
        mType = intent.getStringExtra("type");

        retrofit.create(LessonApiService.class).getEnglishSynchronousList(productId,yxEngModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishSynchronousListStructure>(this, true) {
                    @Override
                    public void onSuccess(final EnglishSynchronousListStructure englishSynchronousListStructure) {
                        // mCourseName is set before loadData so the adapter's first bindView
                        // already has the title.
                        if(englishSynchronousListStructure.getSuccess()){
                            mCourseName = englishSynchronousListStructure.getProductName();
                            loadData(englishSynchronousListStructure.getRows());
                        }else if(englishSynchronousListStructure.getErrorCode() == 1){
                            noLogin(englishSynchronousListStructure.getKill());
                        }
                    }
                });
    }

    /**
     * Every row shows the same course title above its own chapter name; the list is also kept for
     * the click handler below.
     */
    private void loadData(final List<LessonSynchronousMainListBean> list) {
        adapter = new CommonAdapter<LessonSynchronousMainListBean>(context,list,R.layout.list_item_english_synchronous) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, LessonSynchronousMainListBean lessonSynchronousMainListBean) {
                holder.setText(R.id.tv_english_synchronous_title, mCourseName);
                holder.setText(R.id.tv_english_synchronous_name, lessonSynchronousMainListBean.getName());
            }
        };
        lvEnglishSynchronous.setAdapter(adapter);
        lvEnglishSynchronous.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int lessonPosition, long id) {
                LessonSynchronousMainListBean lessonSynchronousMainListBean = adapter.getItem(lessonPosition);
                Intent intent = new Intent(EnglishSynchronousListActivity.this, EnglishSynchronousLessonActivity.class);
                // The whole list goes along as a Serializable extra with the tapped index, so the
                // lesson screen gets every chapter and knows which one to start at.
                intent.putExtra("position", lessonPosition);
                intent.putExtra("yxEngModel", yxEngModel);
                intent.putExtra("title", mCourseName);
                intent.putExtra("type",mType);
                intent.putExtra("list", (Serializable) list);
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }

    /**
     * Only the back button gets a click listener here; list item clicks are wired in loadData once
     * data exists.
     */
    private void setLintener(){
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Switching on the view id lets one listener serve several views; only back is handled.
        switch (v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

}
