/*
 * Shows one community post with a preview of its comments, and lets the user like it, comment on
 * it, reply to a comment and share it. onCreate injects mRetrofit and mContext, reads the post id
 * and calls initView, which makes two separate requests: one for the post, rendered by
 * loadNoteDetail, and one for the first comments, bound by initListView. A successful like,
 * follow-up or reply, a TieZiXiangQing event-bus message, or onRestart leads back to initView, so
 * the screen refreshes by fetching both requests again rather than editing views in place. The
 * single edit box changes behaviour through mType and by swapping its editor-action listener:
 * setListener installs the default one, and showInputMethod replaces it with one bound to a reply
 * target.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.adapter.ReplyChildAdapter;
import com.sylelin.cloudlearn.apis.CommunityApiServices;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.StudyDetailBean;
import com.sylelin.cloudlearn.beans.StudyDetailListBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.CommuityNoteDetailEventMessage;
import com.sylelin.cloudlearn.beans.structure.StudyDetailListStructure;
import com.sylelin.cloudlearn.beans.structure.StudyDetailStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.component.DaggerStudyDetailComponent;
import com.sylelin.cloudlearn.component.StudyDetailComponent;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyDetailShareDialogFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 社区帖子详情页面
 */
public class StudyPostDetailActivity extends BaseActivity implements View.OnClickListener, UMShareListener, ReplyChildAdapter.ReplyNoteClickListener, StudyDetailShareDialogFragment.StudyDetailShareListener {

    /**
     * Filled by StudyPostDetailActivity_MembersInjector during studyDetailComponent.inject; every
     * request in this class is built from it, so it must be set before initView runs.
     */
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    /**
     * 0 on KitKat and later, 1 below KitKat where the title view is hidden; its only use is being
     * passed in the arguments of StudyPostDetailMoreFragment.
     */
    private int titleType;
    StudyDetailComponent studyDetailComponent;

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_study_detail_title)
    TextView tvStudyDetailTitle;
    @BindView(R.id.tv_study_detail_post_more)
    TextView tvStudyDetailPostMore;
    @BindView(R.id.iv_study_detail_icon)
    ImageView ivStudyDetailIcon;
    @BindView(R.id.tv_study_detail_name)
    TextView tvStudyDetailName;
    @BindView(R.id.web_study_detail_context)
    WebView webStudyDetailContext;
    @BindView(R.id.tv_study_detail_comment_num)
    TextView tvStudyDetailCommentNum;
    @BindView(R.id.tv_study_detail_write)
    EditText edtStudyDetailWrite;
    @BindView(R.id.listView_study_detail)
    ListViewNoScroll listViewStudyDetail;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_post_message)
    TextView tvPostMessage;
    @BindView(R.id.tv_post_weixin)
    TextView tvPostWeixin;
    @BindView(R.id.tv_post_pengyouquan)
    TextView tvPostPengyouquan;
    @BindView(R.id.tv_study_detail_context)
    TextView tvStudyDetailContext;
    @BindView(R.id.tv_post_like)
    TextView tvPostLike;

    /**
     * The only message code mHandler handles; each one posted triggers a full initView reload.
     */
    private static final int INIT_REFRESH = 1;
    /**
     * Recreated on each initView call and nulled in onDestroy, which is why the success callbacks
     * check it for null before posting.
     */
    private Handler mHandler;
    public FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Post id from the "id" intent extra, null if the extra is absent; used by every request, the
     * share link and the more-comments fragment.
     */
    private String mId;
    /**
     * Overwritten each time a comment row is bound, so it only refers to the adapter of the last
     * row bound.
     */
    private ReplyChildAdapter replyChildAdapter;
    private CommonAdapter<StudyDetailListBean> commonAdapter;
    /**
     * Query map for the comment list; initView writes the same three keys on each call, so
     * repeated reloads keep asking for the same first page.
     */
    private Map<String, Object> pageFiled = new HashMap<>();
    //帖子类型
    private String mType = "HUIFU";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_post_detail);
        ButterKnife.bind(this);

        //注入
        studyDetailComponent = DaggerStudyDetailComponent.builder()
                .appComponent(getAppComponent())
                .build();
        // Must run before initView, which calls mRetrofit; ButterKnife.bind above has to come
        // first because the version check below uses titleView.
        studyDetailComponent.inject(StudyPostDetailActivity.this);


        // Below KitKat the custom title view is removed from layout and titleType becomes 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            titleType = 0;
        } else {
            titleView.setVisibility(View.GONE);
            titleType = 1;
        }

        mId = getIntent().getStringExtra("id");

        //初始化界面
        initView();
        //设置监听
        setListener();

    }

    /**
     * 初始化界面
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the post and comments each time the activity comes back from being stopped, so
        // edits made on other screens show up.
        initView();
    }


    /**
     * 重写onKeyDown方法   点击返回按钮 让Fragment依次出栈
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled. Back finishes the activity when the fragment back
        // stack is empty and otherwise pops the top entry; for example, after the more-comments
        // fragment is opened the count is 1, so back closes only that fragment.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:

                    if (fragmentManager.getBackStackEntryCount() == 0) {
                        finish();
                        setActivityOutAnim();
                    } else {
                        fragmentManager.popBackStack();
                    }

                    break;
                default:
                    break;
            }
        }
        // Returns false for every key, including a back press it has just handled.
        return false;
    }


    private void initView() {
        // Each call replaces mHandler with a new Handler. Its INIT_REFRESH case calls initView
        // again, which creates yet another Handler, so after any refresh mHandler points to the
        // newest instance.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case INIT_REFRESH:
                        initView();
                        break;
                }
            }
        };

        // Loads the post itself. On success its rows fill the header and WebView; errorCode 1 goes
        // to noLogin with the response's kill value; this callback does nothing for any other
        // error code.
        mRetrofit.create(CommunityApiServices.class)
                .getCommunityDetail(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<StudyDetailStructure>(this, false) {
                    @Override
                    public void onSuccess(StudyDetailStructure studyDetailStructure) {
                        if (studyDetailStructure.getSuccess()) {
                            loadNoteDetail(studyDetailStructure.getRows());
                        } else {
                            if (studyDetailStructure.getErrorCode() == 1) {
                                noLogin(studyDetailStructure.getKill());
                            }
                        }
                    }
                });
        // Asks for page 0, at most 2 comments, in DESC order, so the detail page shows only a
        // preview of the comments.
        pageFiled.put("page", 0);
        pageFiled.put("limit", 2);
        pageFiled.put("desc", "DESC");


        mRetrofit.create(CommunityApiServices.class)
                .getCommunityDetailList(mId, pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<StudyDetailListStructure>(this, true) {
                    @Override
                    public void onSuccess(StudyDetailListStructure studyDetailListStructure) {
                        if (studyDetailListStructure.getSuccess()) {
                            // The more link appears only when there are more comments than the two
                            // shown: a total of 5 shows it, and a total of 2 or 0 hides it.
                            if (studyDetailListStructure.getTotal() > 2) {
                                tvStudyDetailPostMore.setVisibility(View.VISIBLE);
                            } else {
                                tvStudyDetailPostMore.setVisibility(View.GONE);
                            }
                            initListView(studyDetailListStructure.getRows());
                        } else {
                            if (studyDetailListStructure.getErrorCode() == 1) {
                                noLogin(studyDetailListStructure.getKill());
                            }
                        }
                    }
                });

    }


    /**
     * Fills the title, avatar, author, like count, HTML body and comment count from one post bean;
     * it runs again on every reload.
     */
    private void loadNoteDetail(StudyDetailBean bean) {
       tvStudyDetailTitle.setText(bean.getName());

        GlideUtils.loadCircleImage(mContext, bean.getUserPicture(),
                ivStudyDetailIcon, R.mipmap.preson_data_icon);

       tvStudyDetailName.setText(bean.getUsername());
       tvPostLike.setText(bean.getGoodCount());


        // Sets a fresh client on each reload. Any SSL certificate error cancels that load, so
        // content reached over an invalid HTTPS connection is not shown.
        webStudyDetailContext.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时拒绝加载
                handler.cancel();
            }
        });
        //此代码使webView加载部分http内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, lets the document load plain http resources such as images, which
            // WebView otherwise blocks as mixed content by default.
            webStudyDetailContext.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // With a null base URL the document is treated as about:blank, so relative resource paths
        // in the content do not resolve; the body is wrapped by getHtmlData first.
        webStudyDetailContext.loadDataWithBaseURL(null, getHtmlData(bean.getContent()), "text/html", "utf-8", null);

        tvStudyDetailCommentNum.setText(bean.getEvalCount());

    }

    /**
     * Wraps the post HTML in a page whose CSS limits images to the view width and keeps their
     * aspect ratio. For example, a 1200-pixel-wide image in a 360-pixel-wide WebView is drawn 360
     * wide, with its height scaled to match. bodyHTML is inserted as is, and a null body becomes
     * the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><style>img{max-width: 100%; width:auto; height: auto;}" + "</style></head><body>";

        return head + bodyHTML + "</body></html>";
    }

    /**
     * Runs on the main thread. Only the TieZiXiangQing code schedules a reload, 500 ms later,
     * through mHandler; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommuityNoteDetailEventMessage eventMessage) {
        if (eventMessage.getEventCode() == EventBusCode.TieZiXiangQing) {
            mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 500);
        }
    }

    /**
     * Builds a new adapter on each call. Each row shows the avatar, name, time and HTML content,
     * and a nested vertical RecyclerView of that comment's child replies.
     */
    private void initListView(List<StudyDetailListBean> beanList) {
        commonAdapter = new CommonAdapter<StudyDetailListBean>(StudyPostDetailActivity.this,
                beanList, R.layout.list_item_study_detail) {
            @Override
            protected void bindView(int viewType, BaseViewHolder holder, final StudyDetailListBean bean) {

                ImageView imageView_icon = (ImageView) holder.getView(R.id.iv_detail_icon);
                //加载用户头像
                GlideUtils.loadCircleImage(getBaseContext(),
                        bean.getUserPicture(), imageView_icon, R.mipmap.preson_data_icon);
                holder.setText(R.id.tv_detail_name, bean.getUsername());
                holder.setText(R.id.tv_detail_time, bean.getEvalTime());
                holder.setTextHTML(R.id.tv_detail_context, bean.getContent(), StudyPostDetailActivity.this);

                //回复加载
                replyChildAdapter = new ReplyChildAdapter(getBaseContext(),
                        bean.getChildren(), StudyPostDetailActivity.this);
                LinearLayoutManager manager = new LinearLayoutManager(getBaseContext(),
                        LinearLayoutManager.VERTICAL, false);
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rel_reply);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(replyChildAdapter);

                //点击消息弹出回复输入框
                holder.getView(R.id.ll_study_message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Lowercase "huifu" does not equal the default "HUIFU", so the default
                        // listener's check no longer passes while in reply mode.
                        mType = "huifu";
                        showInputMethod("huifu", mId, bean.getId());
                    }
                });

            }
        };
        listViewStudyDetail.setAdapter(commonAdapter);
    }

    @Override
    public void onItemReplyClick(Object bean, int position) {
    }


    /**
     * Sends every clickable view to onClick and installs the default editor-action listener, which
     * posts a top-level follow-up. showInputMethod later replaces that listener, and sendReply
     * calls this method again to restore it.
     */
    private void setListener() {
        back.setOnClickListener(this);
        tvStudyDetailPostMore.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        tvPostMessage.setOnClickListener(this);
        tvPostWeixin.setOnClickListener(this);
        tvPostPengyouquan.setOnClickListener(this);
        tvPostLike.setOnClickListener(this);
        tvStudyDetailCommentNum.setOnClickListener(this);

        edtStudyDetailWrite.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME send or done action, or on a hardware Enter key-down; event can
                // be null for IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {

                    String answerContent = edtStudyDetailWrite.getText().toString();
                    // Sends only in the default "HUIFU" mode, and not when
                    // ButtonUtils.isFastDoubleClick() reports a repeat. Returning false below
                    // leaves the editor's own handling in place.
                    if (mType != null && mType.equals("HUIFU")) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            sendAnswer(answerContent, mId);
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;

            case R.id.iv_share:
                new StudyDetailShareDialogFragment().show(getSupportFragmentManager(), null);
                break;

            // Both the more link and the comment count open the full comment list as a fragment
            // over the whole content area. It is pushed on the back stack so onKeyDown can pop it,
            // and titleType and mId are passed as arguments.
            case R.id.tv_study_detail_post_more:
            case R.id.tv_study_detail_comment_num:
                FragmentTransaction videoListFragmentTransaction =
                        getSupportFragmentManager().beginTransaction();
                StudyPostDetailMoreFragment detailMoreFragment = new StudyPostDetailMoreFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("titleType", titleType);
                bundle.putString("id", mId);

                detailMoreFragment.setArguments(bundle);
                // Each tap adds another fragment instance and back-stack entry under the same tag.
                videoListFragmentTransaction.add(android.R.id.content, detailMoreFragment, "studypostdetailmore");
                videoListFragmentTransaction.addToBackStack("studypostdetailmore");
                videoListFragmentTransaction.commit();
                setActivityInAnim();
                break;

            case R.id.tv_post_like:
                likePost();
                break;

            case R.id.tv_post_message:
                WriteMessage();
                break;

            // The in-page share buttons call the share-dialog callback directly, using the same
            // type strings the dialog passes.
            case R.id.tv_post_weixin:
                studydetailsharelistener("shareweixin");
                break;

            case R.id.tv_post_pengyouquan:
                studydetailsharelistener("sharepengyouquan");
                break;

            default:
                break;
        }
    }

    /**
     * 给帖子点赞
     */
    private void likePost() {
        // Likes the post. On success a reload is scheduled 500 ms later, so the like count shown
        // comes from the server. errorCode 1 goes to noLogin, and any other failure shows the
        // server's error text.
        mRetrofit.create(CommunityApiServices.class)
                .likeCommunityDetailList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 500);
                            }
                        } else {
                            if (baseBean.getErrorCode() == 1) {
                                noLogin(baseBean.getKill());
                            } else {
                                Toast.makeText(StudyPostDetailActivity.this,
                                        baseBean.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    /**
     * 回复帖子方法
     */
    private void WriteMessage() {
        // Switches to follow-up mode and rebinds the edit box, so its send action posts to the
        // post itself with no reply target.
        mType = "gentie";
        showInputMethod("gentie", mId, null);
    }

    /**
     * 分享
     *
     * @param shareType
     */
    @Override
    public void studydetailsharelistener(String shareType) {
        // Builds a web share whose link contains mId. Its title is whatever the title view holds
        // at that moment, so sharing before the detail loads uses the view's earlier text.
        String url = "https://www.study-site.example/pc/front/login/community/" +
                "postcontentapp?id=" + mId;

        UMWeb web = new UMWeb(url);
        UMImage thumb = new UMImage(mContext, R.mipmap.share_df);
        web.setTitle(tvStudyDetailTitle.getText().toString());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("分享一个帖子给大家~");//描述

        // Only the two WEIXIN platforms actually share, and this activity receives their result
        // callbacks. The weibo and kongjian types only show a toast, and a null or unknown type
        // does nothing.
        if (shareType != null && shareType.equals("shareweixin")) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(this).share();
        } else if (shareType != null && shareType.equals("sharepengyouquan")) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(this).share();
        } else if (shareType != null && shareType.equals("shareweibo")) {

            Toast.makeText(this, "weibo", Toast.LENGTH_SHORT).show();

        } else if (shareType != null && shareType.equals("sharekongjian")) {

            Toast.makeText(this, "kongjian", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * 点击了帖子消息之后输入框
     *
     * @param type
     * @param id
     * @param replyId
     */
    private void showInputMethod(final String type, final String id, final String replyId) {
        // Toggles the soft keyboard instead of explicitly showing it, so the result depends on
        // whether the keyboard is already up.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // Replaces the edit box's listener with one that captures type, id and replyId at call
        // time; tapping another row rebinds it to that row's comment.
        edtStudyDetailWrite.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {

                    String answerContent = edtStudyDetailWrite.getText().toString();
                    // "huifu" sends a reply to replyId and "gentie" sends a follow-up to the post;
                    // any other type sends nothing.
                    if (type != null && type.equals("huifu")) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            sendReply(answerContent, id, replyId);
                        }
                    } else if (type != null && type.equals("gentie")) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            sendAnswer(answerContent, id);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * 帖子回复
     */
    private void sendAnswer(String answerContent, String id) {
        // Empty input stops here with a prompt toast, and no request is made.
        if (isTrue(answerContent)) {
            mRetrofit.create(CommunityApiServices.class)
                    .replyPosts(answerContent, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // On success, resets the box to its follow-up hint and the default
                            // mode, then schedules a reload. Any listener installed by
                            // showInputMethod stays in place, because setListener is not called
                            // here.
                            if (baseBean.getSuccess()) {
                                Toast.makeText(StudyPostDetailActivity.this,
                                        "评论成功", Toast.LENGTH_SHORT).show();
                                hideSoftInput();

                                edtStudyDetailWrite.setHint("写跟帖");
                                edtStudyDetailWrite.setText("");
                                mType = "HUIFU";
                                if (mHandler != null) {
                                    mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 500);
                                }
                            } else {
                                // Every unsuccessful response gets this same toast, whatever its
                                // error code.
                                Toast.makeText(StudyPostDetailActivity.this,
                                        "发送失败(可能存在非法字符表情，请检查~)", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * 回复信息
     */
    private void sendReply(String content, String id, String replyId) {
        // Like sendAnswer, but a success also calls setListener to put the default editor-action
        // listener back, which fully leaves reply mode.
        if (isTrue(content)) {
            mRetrofit.create(CommunityApiServices.class)
                    .replyMessage(content, id, replyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            if (baseBean.getSuccess()) {
                                Toast.makeText(StudyPostDetailActivity.this,
                                        "回复成功", Toast.LENGTH_SHORT).show();
                                hideSoftInput();

                                edtStudyDetailWrite.setHint("写跟帖");
                                edtStudyDetailWrite.setText("");
                                mType = "HUIFU";
                                setListener();
                                if (mHandler != null) {
                                    mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 500);
                                }
                            } else {
                                Toast.makeText(StudyPostDetailActivity.this,
                                        "发送失败(可能存在非法字符表情，请检查~)", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }


    /**
     * 判断输入框
     */
    private boolean isTrue(String content) {
        // Returns true for any non-empty text, including whitespace only, because
        // TextUtils.isEmpty checks only for null or zero length; null and "" show a prompt toast
        // and return false.
        boolean bool = false;
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "说点什么吧  ～(￣▽￣～) ", Toast.LENGTH_SHORT).show();
        } else {
            bool = true;
        }
        return bool;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued INIT_REFRESH messages so no reload runs on a destroyed activity, and
        // nulls mHandler so later success callbacks skip scheduling one.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }


    /**
     * Share result callbacks for the ShareAction calls in studydetailsharelistener; each outcome
     * except onStart shows a long toast.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // The message appends throwable.getMessage(), which shows as "null" when the throwable has
        // no message.
        Toast.makeText(this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(this, "您取消了分享", Toast.LENGTH_LONG).show();
    }
}
