/*
 * Builds a Dagger component from the application component and injects a Retrofit client and a
 * context into this activity. It then requests the class news list and passes the returned rows to
 * showData. Four news slots each have a title, content, date, image and container bound from the
 * layout. On devices older than KitKat the title view is hidden. Only the back icon gets a click
 * listener, and it closes the screen.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.ClassNewsList;
import com.sylelin.cloudlearn.beans.structure.ClassNewsListStructure;
import com.sylelin.cloudlearn.component.ClassNewsComponent;
import com.sylelin.cloudlearn.component.DaggerClassNewsComponent;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassNewsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.class_news_title01)
    TextView title01;
    @BindView(R.id.class_news_title02)
    TextView title02;
    @BindView(R.id.class_news_title03)
    TextView title03;
    @BindView(R.id.class_news_title04)
    TextView title04;
    @BindView(R.id.class_news_content01)
    TextView content01;
    @BindView(R.id.class_news_content02)
    TextView content02;
    @BindView(R.id.class_news_content03)
    TextView content03;
    @BindView(R.id.class_news_content04)
    TextView content04;
    @BindView(R.id.class_news_date01)
    TextView date01;
    @BindView(R.id.class_news_date02)
    TextView date02;
    @BindView(R.id.class_news_date03)
    TextView date03;
    @BindView(R.id.class_news_date04)
    TextView date04;
    @BindView(R.id.class_news01_img)
    ImageView news01_img;
    @BindView(R.id.class_news02_img)
    ImageView news02_img;
    @BindView(R.id.class_news03_img)
    ImageView news03_img;
    @BindView(R.id.class_news04_img)
    ImageView news04_img;
    @BindView(R.id.class_news01_ll)
    LinearLayout news01_ll;
    @BindView(R.id.class_news02_ll)
    LinearLayout news02_ll;
    @BindView(R.id.class_news03_ll)
    LinearLayout news03_ll;
    @BindView(R.id.class_news04_ll)
    LinearLayout news04_ll;
    @BindView(R.id.title_view)
    View TitleView;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Filled by injection through ClassNewsComponent, separately from the retrofit field that the
     * other screens in this package call directly.
     */
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context activityContext;

    ClassNewsComponent classNewsComponent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_news);
        ButterKnife.bind(this);

        // Injection must finish before initData runs, because initData dereferences
        // retrofitClient.
        classNewsComponent = DaggerClassNewsComponent.builder()
                .appComponent(getAppComponent())
                .build();
        classNewsComponent.inject(this);
        // Below API 19 (KitKat) the title view is set to GONE, so it takes no space in the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            TitleView.setVisibility(View.GONE);
        }
        // Replaces the injected context with this activity instance, so activityContext refers to
        // the activity itself from here on.
        activityContext = this;
        initData();
        setListener();
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    private void initData() {
        retrofitClient.create(ClassApiService.class)
                .getClassNewsList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ClassNewsListStructure>(this, false) {
                    @Override
                    public void onSuccess(ClassNewsListStructure classNewsListStructure) {
                        // Successful responses go to showData. A failure with error code 1 goes to
                        // noLogin with the response's kill value, and other failures are ignored.
                        if (classNewsListStructure.getSuccess()) {
                            showData(classNewsListStructure.getRows());
                        } else {
                            if (classNewsListStructure.getErrorCode() == 1) {
                                noLogin(classNewsListStructure.getKill());
                            }
                        }

                    }
                });
    }

    private void showData(ClassNewsList list) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back icon is registered with this listener, so this is the single case
            // handled.
            case R.id.back:
                finish();
        }
    }
}
