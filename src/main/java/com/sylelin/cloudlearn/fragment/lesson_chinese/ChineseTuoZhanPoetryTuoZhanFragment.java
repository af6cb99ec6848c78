/*
 * Fetches the extended material for one poem by the id in its arguments and shows it in two parts:
 * an HTML block in a WebView and a list of related rows below it. initView starts the request on
 * an IO thread and delivers the reply on the main thread, where loadData fills both views. Tapping
 * a row opens ChinesePoetryTuoZhanActivity for that row and passes on the same appPath. The
 * subscription and the view bindings both live with the view and are released together in
 * onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryReadingMainActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryTuoZhanActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiCiTuoZhan;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiCiTuoZhanStructure;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseTuoZhanPoetryTuoZhanFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.web_chinese_poetry_zhushi)
    WebView webChinesePoetryZhushi;
    @BindView(R.id.lv_chinese_poetry_zhushi)
    ListViewNoScroll lvChinesePoetryZhushi;

    /**
     * Created in loadData for each successful reply; the item click listener reads rows back from
     * it by position.
     */
    private CommonAdapter<ChineseBiBeiShiCiTuoZhan> commonAdapter;
    /**
     * The pending request, kept so onDestroyView can cancel it.
     */
    private Subscription subscription;

    public ChineseTuoZhanPoetryTuoZhanFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_poetry_zhu_shi, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Requires arguments holding "id" and "appPath"; without a Bundle this call throws a
        // NullPointerException. appPath is final because the anonymous subscriber and click
        // listener capture it.
        Bundle arguments = getArguments();
        String id = arguments.getString("id");
        final String appPath = arguments.getString("appPath");
        // The host must be ChinesePoetryReadingMainActivity, whose app component supplies the
        // Retrofit instance; any other host makes this cast throw.
        subscription = ((ChinesePoetryReadingMainActivity)getActivity()).getAppComponent().getRetrofit()
                .create(LessonApiService.class)
                .getTuoZhanShiCiTuoZhan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseBiBeiShiCiTuoZhanStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseBiBeiShiCiTuoZhanStructure chineseBiBeiShiCiTuoZhanStructure) {
                        // Only a successful reply fills the views. On failure, error code 1 hands
                        // the reply's kill value to the host's noLogin, and every other code
                        // leaves the page empty.
                        if (chineseBiBeiShiCiTuoZhanStructure.getSuccess()){
                            loadData(chineseBiBeiShiCiTuoZhanStructure.getKuozhan(),
                                    chineseBiBeiShiCiTuoZhanStructure.getRows(), appPath);
                        }else {
                            if (chineseBiBeiShiCiTuoZhanStructure.getErrorCode() == 1){
                                ((ChinesePoetryReadingMainActivity)getActivity()).noLogin(chineseBiBeiShiCiTuoZhanStructure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(String html, List<ChineseBiBeiShiCiTuoZhan> rows, final String appPath) {
        //首先设置 WebViewClient ；证书错误时取消加载
        webChinesePoetryZhushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView v, SslErrorHandler h, SslError e) {
                h.cancel();
            }
        });
        // setMixedContentMode exists only from Lollipop on, so older devices keep their default
        // handling of http resources inside the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webChinesePoetryZhushi.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The HTML arrives as a string, so it is loaded with no base URL and no history URL.
        webChinesePoetryZhushi.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        // Each row fills one list item with its name and its text.
        commonAdapter = new CommonAdapter<ChineseBiBeiShiCiTuoZhan>(getActivity(), rows, R.layout.list_item_chinese_poetry_zhushi) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseBiBeiShiCiTuoZhan item) {
                holder.setText(R.id.tv_chinese_poetry_name, item.getName());
                holder.setText(R.id.tv_chinese_poetry_text, item.getText());
            }
        };
        lvChinesePoetryZhushi.setAdapter(commonAdapter);
        lvChinesePoetryZhushi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChineseBiBeiShiCiTuoZhan bean = commonAdapter.getItem(position);
                // The row's id selects what the next page loads; appPath is passed through
                // unchanged.
                Intent intent = new Intent(getActivity(), ChinesePoetryTuoZhanActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("appPath", appPath);
                startActivity(intent);
                // Called right after startActivity so the custom slide animation replaces the
                // default transition for this launch.
                getActivity().overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind stops a reply that arrives later from running loadData against
        // views that unbind has just set to null.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
