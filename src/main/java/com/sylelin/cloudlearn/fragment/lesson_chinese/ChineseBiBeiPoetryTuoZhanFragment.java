/*
 * Shows extension material for a poem. It reads an id and an app path from its arguments and
 * requests the matching record through a Retrofit service taken from the host activity. On success
 * it renders the returned HTML in a WebView and the returned rows in a non-scrolling list. Tapping
 * a row opens ChinesePoetryTuoZhanActivity with that row's id and the same app path. The request
 * and the view bindings start when the view is created. Both are released in onDestroyView, with
 * the request cancelled first.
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
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryBasicsMainActivity;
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

public class ChineseBiBeiPoetryTuoZhanFragment extends Fragment {
    @BindView(R.id.web_chinese_poetry_zhushi)
    WebView webChinesePoetryZhushi;
    @BindView(R.id.lv_chinese_poetry_zhushi)
    ListViewNoScroll lvChinesePoetryZhushi;
    /**
     * Set from ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls
     * both view fields.
     */
    Unbinder unbinder;

    private CommonAdapter<ChineseBiBeiShiCiTuoZhan> commonAdapter;
    /**
     * Kept so onDestroyView can cancel the request; it stays null until initView runs.
     */
    private Subscription subscription;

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

    private void initView(){
        // getArguments() returns null if no bundle was set, which makes the next line throw
        // NullPointerException; a missing key only gives null.
        Bundle arguments = getArguments();
        String id = arguments.getString("id");
        final String appPath = arguments.getString("appPath");
        // Assumes the host is ChinesePoetryBasicsMainActivity; any other host throws
        // ClassCastException here, and the same cast is repeated for noLogin.
        LessonApiService lessonApiService
                = ((ChinesePoetryBasicsMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class);
        // The request runs on the io scheduler and results arrive on the main thread, which the
        // view updates in onSuccess require.
        subscription = lessonApiService.getBiBeiShiCiTuoZhan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseBiBeiShiCiTuoZhanStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(ChineseBiBeiShiCiTuoZhanStructure chineseBiBeiShiCiTuoZhanStructure) {
                        // Only a successful response fills the views; error code 1 passes the kill
                        // value to the activity's noLogin, and any other failure changes nothing.
                        if (chineseBiBeiShiCiTuoZhanStructure.getSuccess()) {
                            loadData(chineseBiBeiShiCiTuoZhanStructure.getKuozhan(),chineseBiBeiShiCiTuoZhanStructure.getRows(),appPath);
                        }else if (chineseBiBeiShiCiTuoZhanStructure.getErrorCode()==1) {//用户未登录
                            ((ChinesePoetryBasicsMainActivity) getActivity()).noLogin(chineseBiBeiShiCiTuoZhanStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(String html, List<ChineseBiBeiShiCiTuoZhan> data, final String appPath) {
        // A certificate error cancels the page load instead of proceeding with it.
        webChinesePoetryZhushi.setWebViewClient(new WebViewClient() {//在webView中打开页面
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 拒绝无效证书
            }
        });
        // setMixedContentMode exists only from Lollipop on; ALWAYS_ALLOW lets http resources load
        // inside the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings settings = webChinesePoetryZhushi.getSettings();
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // With a null base URL the page is treated as about:blank, so relative resource paths in
        // the HTML have no server to resolve against.
        webChinesePoetryZhushi.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // Each row shows the item's name and text, taken from the rows list of the response.
        commonAdapter = new CommonAdapter<ChineseBiBeiShiCiTuoZhan>(getActivity(),data,R.layout.list_item_chinese_poetry_zhushi) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseBiBeiShiCiTuoZhan item) {
                holder.setText(R.id.tv_chinese_poetry_name,item.getName());
                holder.setText(R.id.tv_chinese_poetry_text,item.getText());
            }
        };
        lvChinesePoetryZhushi.setAdapter(commonAdapter);
        lvChinesePoetryZhushi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the same list passed to the adapter.
                ChineseBiBeiShiCiTuoZhan chineseBiBeiShiCiTuoZhan = commonAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), ChinesePoetryTuoZhanActivity.class);
                intent.putExtra("id",chineseBiBeiShiCiTuoZhan.getId());
                // appPath is forwarded unchanged, so the next screen receives the same value this
                // fragment got.
                intent.putExtra("appPath",appPath);
                startActivity(intent);
                // Called right after startActivity so that these animations replace the default
                // transition for this launch.
                getActivity().overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if the view is destroyed before initView assigned it; unsubscribing before unbind
        // stops a late onSuccess from using views that unbind is about to null.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
