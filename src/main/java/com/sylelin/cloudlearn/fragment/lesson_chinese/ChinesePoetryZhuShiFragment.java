/*
 * Shows the notes for a poem: an HTML passage in a WebView, with a non-scrolling list of named
 * note entries below it. Views are bound in onCreateView, filled from the fragment's arguments in
 * onViewCreated, and unbound in onDestroyView. The view fields therefore hold views only between
 * those callbacks.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.beans.ChineseBiBeiShiCiZhuShiBean;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

public class ChinesePoetryZhuShiFragment extends Fragment {

    /**
     * Holds the binding created in onCreateView. Releasing it in onDestroyView nulls both view
     * fields.
     */
    Unbinder unbinder;

    @BindView(R.id.web_chinese_poetry_zhushi)
    WebView webChinesePoetryZhushi;
    @BindView(R.id.lv_chinese_poetry_zhushi)
    ListViewNoScroll lvChinesePoetryZhushi;
    private CommonAdapter<ChineseBiBeiShiCiZhuShiBean> commonAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chinese_poetry_zhu_shi, container, false);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Requires arguments carrying a "content" HTML string and a serializable "list" of note beans.
     * Without arguments, getArguments() returns null and the first read throws.
     */
    private void initView()
    {
        Bundle arguments = getArguments();
        String content = arguments.getString("content");
        // The cast is unchecked. The list must have been stored as a Serializable List of
        // ChineseBiBeiShiCiZhuShiBean, or a later element access fails.
        List<ChineseBiBeiShiCiZhuShiBean> data = (List<ChineseBiBeiShiCiZhuShiBean>) arguments.getSerializable("list");
        initWebView(content);
        initListView(data);
    }

    private void initWebView(String content)
    {
        webChinesePoetryZhushi.setWebViewClient(new WebViewClient() {
            // Reject pages whose certificate cannot be verified
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // The mixed content setting exists only from API 21, so older releases skip the call and
        // keep their default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webChinesePoetryZhushi.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // With a null base URL, relative links in the HTML have no page origin to resolve against.
        // The string is rendered as UTF-8 text/html.
        webChinesePoetryZhushi.loadDataWithBaseURL(null,
                content,"text/html", "utf-8",null);
    }

    private void initListView(List<ChineseBiBeiShiCiZhuShiBean> data)
    {
        // Each row shows the note's name as plain text and its text rendered as HTML. The host
        // activity is passed to the HTML helper.
        commonAdapter=new CommonAdapter<ChineseBiBeiShiCiZhuShiBean>(getActivity(),data,R.layout.list_item_chinese_poetry_zhushi) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, ChineseBiBeiShiCiZhuShiBean item) {
               viewHolder.setText(R.id.tv_chinese_poetry_name,item.getName());
                viewHolder.setTextHTML(R.id.tv_chinese_poetry_text,item.getText(),ChinesePoetryZhuShiFragment.this.getActivity());
            }
        };
        lvChinesePoetryZhushi.setAdapter(commonAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding here drops references to the destroyed views, since the fragment
        // instance can outlive its view.
        unbinder.unbind();
    }
}
