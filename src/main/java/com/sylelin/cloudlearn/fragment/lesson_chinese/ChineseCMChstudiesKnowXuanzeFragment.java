/*
 * Shows one multiple-choice question and picks which option rows and which analysis text are
 * visible from the "type" argument. The view is bound in onCreateView and filled lazily:
 * onActivityCreated, setUserVisibleHint and onResume all lead to lazyInit, which runs initView
 * once per view. initView reads the question bean and the type from the arguments. For "xiansuoQ",
 * initView first hides options B to D, and later EventBus messages carrying a time string reveal
 * them one step at a time. onDestroyView unbinds, unregisters from the bus and resets the flags,
 * so a recreated view is built again.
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
import com.sylelin.cloudlearn.beans.ChineseGuoXueXunLianQuestion;
import com.sylelin.cloudlearn.beans.eventmessagebean.ChineseCMChstudiesKnowEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 国学知识题型选择
 */

public class ChineseCMChstudiesKnowXuanzeFragment extends Fragment {

    /**
     * The fields below are assigned from the inflated layout by the binding class and set to null
     * by unbind, so they may only be used between onCreateView and onDestroyView. webQuestionA to
     * D and webCmsentenceDillAnswer are TextViews; only webCmsentenceDillQuestion is a WebView.
     */
    @BindView(R.id.web_cmsentence_dill_question)
    WebView webCmsentenceDillQuestion;
    @BindView(R.id.tv_idiom_basics_selectA)
    TextView tvIdiomBasicsSelectA;
    @BindView(R.id.iv_idiom_basics_selectA)
    ImageView ivIdiomBasicsSelectA;
    @BindView(R.id.web_questionA)
    TextView webQuestionA;
    @BindView(R.id.ll_questionA)
    LinearLayout llQuestionA;
    @BindView(R.id.tv_idiom_basics_selectB)
    TextView tvIdiomBasicsSelectB;
    @BindView(R.id.iv_idiom_basics_selectB)
    ImageView ivIdiomBasicsSelectB;
    @BindView(R.id.web_questionB)
    TextView webQuestionB;
    @BindView(R.id.ll_questionB)
    LinearLayout llQuestionB;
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

    /**
     * Read from the "list" argument in initView, in the same call that sets type, so a "xiansuoQ"
     * event handled after initView finds it already read.
     */
    private ChineseGuoXueXunLianQuestion chineseGuoXueXunLian;
    /**
     * Values handled are "danxuanQ", "danxuanA", "xiansuoQ", "xiansuoA", "tupianQ" and "tupianA";
     * any other value leaves the layout's own visibilities in place.
     */
    private String type;
    Unbinder unbinder;
    /**
     * Holds the last time string received from an event; it is only read inside the same handler
     * call.
     */
    private String mTime;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_chinese_cmchstudies_know_xuanze, container, false);
        // Pairs with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two calls must stay balanced when the view is recreated.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Lazy-load flags. isViewCreate is true from onActivityCreated until onDestroyView.
     * isViewVisible mirrors the last visibility hint. isFirst is reset in onDestroyView, so initView
     * runs once per view.
     */
    private boolean isViewCreate = false;
    private boolean isViewVisible = false;
    private boolean isFirst = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here rather than in onCreateView because this callback comes after the view is
        // created and bound, so lazyInit is never reached while the view fields are still null.
        isViewCreate = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The framework may deliver this hint before the view exists, so the flag is stored and
        // the load waits for onResume when the view is not yet created.
        isViewVisible = isVisibleToUser;
        // 若果可见，进行懒加载
        if (isViewVisible && isViewCreate) {
            lazyInit(); //拿取数据
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a fragment marked visible before its view existed: the hint did nothing then, and
        // this call does the first load.
        if (isViewVisible) {
            lazyInit();
        }
    }

    protected void lazyInit() {
        // Later visibility changes and resumes reuse the already filled view; isFirst goes back to
        // true only in onDestroyView.
        if (isFirst) {
            initView();
            isFirst = false;
        }
    }

    //接收消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChineseCMChstudiesKnowEventMessage event) {
        // Only event code 18 is handled. type and chineseGuoXueXunLian are set only by initView,
        // so events that arrive before initView has run are ignored.
        if (event.getEventCode() == EventBusCode.CN_TongYong_GuoXue) {
            // The time is stored even when type is not "xiansuoQ"; in that case no visibility
            // changes follow.
            mTime = event.getTime();
            if ("xiansuoQ".equals(type)) {
                // Each listed value reveals one more row: "25" shows B, "20" adds C and "15" adds
                // D. C and D appear only if their option text is non-null and non-empty. Any other
                // value changes nothing. For example, with time "15", option C "" and option D
                // set, rows B and D become visible and C is hidden.
                switch (mTime) {
                    case "25":
                        llQuestionB.setVisibility(View.VISIBLE);//一二条信息
                        break;
                    // Each case repeats the rows of the earlier cases, so one event alone gives
                    // the full state even if an earlier event was missed.
                    case "20":
                        llQuestionB.setVisibility(View.VISIBLE);//一二条信息
                        if (chineseGuoXueXunLian.getOpentionsC() != null && !chineseGuoXueXunLian.getOpentionsC().equals("")) {
                            llQuestionC.setVisibility(View.VISIBLE);//三条信息
                        } else {
                            llQuestionC.setVisibility(View.GONE);//三条信息
                        }
                        break;
                    case "15":
                        llQuestionB.setVisibility(View.VISIBLE);//一二条信息
                        if (chineseGuoXueXunLian.getOpentionsC() != null && !chineseGuoXueXunLian.getOpentionsC().equals("")) {
                            llQuestionC.setVisibility(View.VISIBLE);//三条信息
                        } else {
                            llQuestionC.setVisibility(View.GONE);//三条信息
                        }
                        if (chineseGuoXueXunLian.getOpentionsD() != null && !chineseGuoXueXunLian.getOpentionsD().equals("")) {
                            llQuestionD.setVisibility(View.VISIBLE);//四条信息
                        } else {
                            llQuestionD.setVisibility(View.GONE);//四条信息
                        }
                        break;
                }
            }
        }
    }


    /**
     * 根据题型初始化界面
     */
    private void initView() {
        // The fragment must be created with arguments; both keys are read again each time a view
        // is built.
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        chineseGuoXueXunLian = (ChineseGuoXueXunLianQuestion) bundle.getSerializable("list");

        // A null type skips all visibility changes, but the content below is still filled when the
        // bean is present.
        if (type != null) {
            switch (type) {
                // Every "A" case shows the analysis text and every "Q" case hides it. Except for
                // "xiansuoQ", each case shows rows C and D only when their option text is non-null
                // and non-empty, so two-option questions hide those rows; row B keeps its layout
                // visibility.
                case "danxuanQ"://单选 问题
                    webCmsentenceDillAnswer.setVisibility(View.GONE);//解析
                    if (chineseGuoXueXunLian.getOpentionsC() != null && !chineseGuoXueXunLian.getOpentionsC().equals("")) {
                        llQuestionC.setVisibility(View.VISIBLE);
                    } else {
                        llQuestionC.setVisibility(View.GONE);
                    }
                    if (chineseGuoXueXunLian.getOpentionsD() != null && !chineseGuoXueXunLian.getOpentionsD().equals("")) {
                        llQuestionD.setVisibility(View.VISIBLE);
                    } else {
                        llQuestionD.setVisibility(View.GONE);
                    }
                    break;
                case "danxuanA"://单选 问题 答案
                    webCmsentenceDillAnswer.setVisibility(View.VISIBLE);//解析
                    if (chineseGuoXueXunLian.getOpentionsC() != null && !chineseGuoXueXunLian.getOpentionsC().equals("")) {
                        llQuestionC.setVisibility(View.VISIBLE);
                    } else {
                        llQuestionC.setVisibility(View.GONE);
                    }
                    if (chineseGuoXueXunLian.getOpentionsD() != null && !chineseGuoXueXunLian.getOpentionsD().equals("")) {
                        llQuestionD.setVisibility(View.VISIBLE);
                    } else {
                        llQuestionD.setVisibility(View.GONE);
                    }
                    break;
                // Starts with only option A shown; onShowMessageEvent reveals rows B to D later
                // according to the received time.
                case "xiansuoQ"://线索 问题
                    webCmsentenceDillAnswer.setVisibility(View.GONE);//解析
                    //四对信息
                    llQuestionB.setVisibility(View.GONE);
                    llQuestionC.setVisibility(View.GONE);
                    llQuestionD.setVisibility(View.GONE);
                    break;
                case "xiansuoA"://线索 问题 答案
                    webCmsentenceDillAnswer.setVisibility(View.VISIBLE);//解析
                    //四对信息
                    if (chineseGuoXueXunLian.getOpentionsC() != null && !chineseGuoXueXunLian.getOpentionsC().equals("")) {
                        llQuestionC.setVisibility(View.VISIBLE);
                    } else {
                        llQuestionC.setVisibility(View.GONE);
                    }
                    if (chineseGuoXueXunLian.getOpentionsD() != null && !chineseGuoXueXunLian.getOpentionsD().equals("")) {
                        llQuestionD.setVisibility(View.VISIBLE);
                    } else {
                        llQuestionD.setVisibility(View.GONE);
                    }
                    break;
                case "tupianQ"://图片 问题
                    webCmsentenceDillAnswer.setVisibility(View.GONE);//解析
                    //四对信息
                    if (chineseGuoXueXunLian.getOpentionsC() != null && !chineseGuoXueXunLian.getOpentionsC().equals("")) {
                        llQuestionC.setVisibility(View.VISIBLE);
                    } else {
                        llQuestionC.setVisibility(View.GONE);
                    }
                    if (chineseGuoXueXunLian.getOpentionsD() != null && !chineseGuoXueXunLian.getOpentionsD().equals("")) {
                        llQuestionD.setVisibility(View.VISIBLE);
                    } else {
                        llQuestionD.setVisibility(View.GONE);
                    }
                    break;
                case "tupianA"://图片 问题 答案
                    webCmsentenceDillAnswer.setVisibility(View.VISIBLE);//解析
                    //四对信息
                    if (chineseGuoXueXunLian.getOpentionsC() != null && !chineseGuoXueXunLian.getOpentionsC().equals("")) {
                        llQuestionC.setVisibility(View.VISIBLE);
                    } else {
                        llQuestionC.setVisibility(View.GONE);
                    }
                    if (chineseGuoXueXunLian.getOpentionsD() != null && !chineseGuoXueXunLian.getOpentionsD().equals("")) {
                        llQuestionD.setVisibility(View.VISIBLE);
                    } else {
                        llQuestionD.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        // Content is filled for every type, including rows that stay hidden, so revealing a row
        // later needs no further text setup.
        if (chineseGuoXueXunLian != null) {
            //题目
            webCmsentenceDillQuestion.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();//证书有误时不加载
                }
            });
            // This setting exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webCmsentenceDillQuestion.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // The question HTML is loaded with no base URL, so image sources in it need to be
            // absolute to load; getHtmlData wraps it so images fit the width.
            webCmsentenceDillQuestion.loadDataWithBaseURL(null, getHtmlData(chineseGuoXueXunLian.getText()), "text/html", "utf-8", null);

            //四对信息
            webQuestionA.setText(Html.fromHtml(chineseGuoXueXunLian.getOpentionsA()));
            webQuestionB.setText(Html.fromHtml(chineseGuoXueXunLian.getOpentionsB()));
            // C and D are optional. A null value leaves the row's text as the layout had it, and
            // an empty one sets empty text; the visibility checks above decide whether the row is
            // seen.
            if (chineseGuoXueXunLian.getOpentionsC() != null) {
                webQuestionC.setText(Html.fromHtml(chineseGuoXueXunLian.getOpentionsC()));
            }
            if (chineseGuoXueXunLian.getOpentionsD() != null) {
                webQuestionD.setText(Html.fromHtml(chineseGuoXueXunLian.getOpentionsD()));
            }
            //解析
            webCmsentenceDillAnswer.setText(Html.fromHtml(chineseGuoXueXunLian.getJieXi()));
        }
    }

    /**
     * 包装成网页，图片按宽度自适应
     */
    private String getHtmlData(String bodyHTML) {
        // Only images are styled: max-width 100% with auto width and height shrinks wide images to
        // the WebView width, keeps their aspect ratio, and leaves small images at natural size.
        String head = "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>";
        // A null body becomes the literal text "null" in the page.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching onShowMessageEvent after unbind has set
        // the view fields to null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        isViewCreate = false;
        // Resetting isFirst makes the next view run initView again; isViewVisible is kept, so
        // onResume can load a recreated view that is still visible.
        isFirst = true;
    }

}
