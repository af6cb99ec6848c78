/*
 * Shows one multiple-choice question taken from a serializable argument. The stem is HTML in a
 * WebView and options A to D are HTML-styled text. The explanation is hidden for "danxuanQ" and
 * "tupianQ" and shown for "danxuanA" and "tupianA". Rows C and D are hidden when their text is
 * null or empty, so a two-option question shows only A and B. Loading waits until the page is
 * visible and created: setUserVisibleHint, onActivityCreated and onResume call lazyLoad, which
 * fills the views once per created view.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.ChineseHanZiTiShengXunLianQuestion;

public class ChineseCMChineseDrillXuanzeFragment extends Fragment {
    @BindView(R.id.web_cmsentence_dill_question)
    WebView webCmsentenceDillQuestion;
    @BindView(R.id.iv_idiom_basics_selectA)
    ImageView ivIdiomBasicsSelectA;
    /**
     * The option views are TextViews despite their web prefix; initView renders HTML into them
     * through Html.fromHtml.
     */
    @BindView(R.id.web_questionA)
    TextView webQuestionA;
    @BindView(R.id.ll_questionA)
    LinearLayout llQuestionA;
    @BindView(R.id.iv_idiom_basics_selectB)
    ImageView ivIdiomBasicsSelectB;
    @BindView(R.id.web_questionB)
    TextView webQuestionB;
    @BindView(R.id.ll_questionB)
    LinearLayout llQuestionB;
    @BindView(R.id.tv_idiom_basics_selectA)
    TextView tvIdiomBasicsSelectA;
    @BindView(R.id.tv_idiom_basics_selectB)
    TextView tvIdiomBasicsSelectB;
    @BindView(R.id.tv_idiom_basics_selectC)
    TextView tvIdiomBasicsSelectC;
    @BindView(R.id.iv_idiom_basics_selectC)
    ImageView ivIdiomBasicsSelectC;
    @BindView(R.id.web_questionC)
    TextView webQuestionC;
    @BindView(R.id.ll_questionC)
    LinearLayout llQuestionC;
    @BindView(R.id.tv_idiom_basics_selectD)
    TextView tvIdiomBasicsSelectD;
    @BindView(R.id.iv_idiom_basics_selectD)
    ImageView ivIdiomBasicsSelectD;
    @BindView(R.id.web_questionD)
    TextView webQuestionD;
    @BindView(R.id.ll_questionD)
    LinearLayout llQuestionD;
    @BindView(R.id.web_cmsentence_dill_answer)
    TextView webCmsentenceDillAnswer;
    Unbinder unbinder;

    /**
     * The question read from the "list" argument in initView; its getters supply the stem, the
     * options and the explanation.
     */
    private ChineseHanZiTiShengXunLianQuestion chineseGuoXueXunLian;
    private String type;
    private String mTime;

    private boolean isViewCreate = false;//界面是否已创建完成
    private boolean isViewVisible = false;//是否对用户可见
    private boolean isFirst = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmchstudies_know_xuanze, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreate = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isViewVisible = isVisibleToUser;
        // A hint that arrives before onActivityCreated only records visibility; onResume then
        // performs the load.
        if (isViewVisible && isViewCreate){
            lazyLoad();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onActivityCreated, so the bound views exist when lazyLoad runs from
        // here.
        if (isViewVisible){
            lazyLoad();
        }
    }

    protected void lazyLoad() {//加载数据
        // Loads once per view; isFirst is reset in onDestroyView.
        if (isFirst){
            initView();
            isFirst = false;
        }
    }

    private void initView(){
        Bundle arguments = getArguments();
        type = arguments.getString("type");
        chineseGuoXueXunLian = (ChineseHanZiTiShengXunLianQuestion) arguments.getSerializable("list");
        // With a null or unknown type, the explanation and rows C and D keep their layout
        // visibility.
        if (type != null){
            switch (type){
                case "danxuanQ":
                    webCmsentenceDillAnswer.setVisibility(View.GONE);
                    // An option row is shown only when its text is non-null and non-empty; for
                    // example, OpentionsC = "" hides row C while row D may still show.
                    if (chineseGuoXueXunLian.getOpentionsC() != null && !chineseGuoXueXunLian.getOpentionsC().equals("")) {
                        llQuestionC.setVisibility(View.VISIBLE);
                    }else {
                        llQuestionC.setVisibility(View.GONE);
                    }
                    if (chineseGuoXueXunLian.getOpentionsD() != null && !chineseGuoXueXunLian.getOpentionsD().equals("")) {
                        llQuestionD.setVisibility(View.VISIBLE);
                    }else {
                        llQuestionD.setVisibility(View.GONE);
                    }
                    break;
                // Same option rules as danxuanQ; only the explanation's visibility differs.
                case "danxuanA":
                    webCmsentenceDillAnswer.setVisibility(View.VISIBLE);
                    if (chineseGuoXueXunLian.getOpentionsC() != null && !chineseGuoXueXunLian.getOpentionsC().equals("")) {
                        llQuestionC.setVisibility(View.VISIBLE);
                    }else {
                        llQuestionC.setVisibility(View.GONE);
                    }
                    if (chineseGuoXueXunLian.getOpentionsD() != null && !chineseGuoXueXunLian.getOpentionsD().equals("")) {
                        llQuestionD.setVisibility(View.VISIBLE);
                    }else {
                        llQuestionD.setVisibility(View.GONE);
                    }
                    break;
                // The tupian cases apply the same visibility rules as the matching danxuan cases.
                case "tupianQ":
                    webCmsentenceDillAnswer.setVisibility(View.GONE);
                    if (chineseGuoXueXunLian.getOpentionsC() != null && !chineseGuoXueXunLian.getOpentionsC().equals("")) {
                        llQuestionC.setVisibility(View.VISIBLE);
                    }else {
                        llQuestionC.setVisibility(View.GONE);
                    }
                    if (chineseGuoXueXunLian.getOpentionsD() != null && !chineseGuoXueXunLian.getOpentionsD().equals("")) {
                        llQuestionD.setVisibility(View.VISIBLE);
                    }else {
                        llQuestionD.setVisibility(View.GONE);
                    }
                    break;
                case "tupianA":
                    webCmsentenceDillAnswer.setVisibility(View.VISIBLE);
                    if (chineseGuoXueXunLian.getOpentionsC() != null && !chineseGuoXueXunLian.getOpentionsC().equals("")) {
                        llQuestionC.setVisibility(View.VISIBLE);
                    }else {
                        llQuestionC.setVisibility(View.GONE);
                    }
                    if (chineseGuoXueXunLian.getOpentionsD() != null && !chineseGuoXueXunLian.getOpentionsD().equals("")) {
                        llQuestionD.setVisibility(View.VISIBLE);
                    }else {
                        llQuestionD.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        if (chineseGuoXueXunLian != null) {
            // A certificate error cancels the load of the question page.
            webCmsentenceDillQuestion.setWebViewClient(new WebViewClient(){
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel(); // 拒绝无效证书
                }
            });
            // The mixed-content setting exists from Lollipop on; ALWAYS_ALLOW lets http content
            // load inside the page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                WebSettings settings = webCmsentenceDillQuestion.getSettings();
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // getHtmlData wraps the stem so its images scale to the WebView width; with a null
            // base URL the page is about:blank, so relative image paths do not resolve.
            webCmsentenceDillQuestion.loadDataWithBaseURL(null, getHtmlData(chineseGuoXueXunLian.getText()), "text/html", "utf-8", null);
            webQuestionA.setText(Html.fromHtml(chineseGuoXueXunLian.getOpentionsA()));
            webQuestionB.setText(Html.fromHtml(chineseGuoXueXunLian.getOpentionsB()));
            // C and D are set only when non-null; an empty string still sets empty text, on a row
            // the switch has already hidden.
            if (chineseGuoXueXunLian.getOpentionsC() != null) {
                webQuestionC.setText(Html.fromHtml(chineseGuoXueXunLian.getOpentionsC()));
            }
            if (chineseGuoXueXunLian.getOpentionsD() != null) {
                webQuestionD.setText(Html.fromHtml(chineseGuoXueXunLian.getOpentionsD()));
            }
            // The explanation is filled for every type; the switch above chose whether it is
            // visible.
            webCmsentenceDillAnswer.setText(chineseGuoXueXunLian.getJieXi());
        }
    }

    /**
     * Wraps the body in a page whose style caps image width at 100% with auto height, so a
     * 1200px-wide image in a 360px view shows 360px wide with its aspect ratio kept; a null body
     * becomes the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();//Fragment 销毁时，取消绑定
        // Clearing isViewCreate stops setUserVisibleHint from loading into unbound views until
        // onActivityCreated runs again for a new view.
        isViewCreate = false;//视图已销毁
        isFirst = true;
    }
}
