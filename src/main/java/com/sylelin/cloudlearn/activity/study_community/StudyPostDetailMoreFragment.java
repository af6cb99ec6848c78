/*
 * Shows the full comment list of one study post, loads it page by page, and lets the user comment
 * on the post or reply to a single comment from a text box. The post id comes from the fragment
 * arguments. loadData fetches rows for that id, and a Handler message reloads the list after a
 * send or when an edit dialog asks for a refresh. The editor listener decides what the send action
 * does: by default it comments on the post, and onItemTalk swaps in a listener that replies to one
 * comment. onDestroyView nulls the Handler, and each network callback returns early when it finds
 * it null.
 */
package com.sylelin.cloudlearn.activity.study_community;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.RecycleStudyDetailAdapter;
import com.sylelin.cloudlearn.adapter.ReplyChildAdapter;
import com.sylelin.cloudlearn.apis.CommunityApiServices;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.StudyDetailBean;
import com.sylelin.cloudlearn.beans.StudyDetailListBean;
import com.sylelin.cloudlearn.beans.structure.StudyDetailListStructure;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyDetailMoreDialogFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyPostDetailMoreFragment extends BaseListFragment implements View.OnClickListener, RecycleStudyDetailAdapter.StudyDetailMoreClickListener, ReplyChildAdapter.ReplyNoteClickListener, StudyDetailMoreDialogFragment.EditCancelListener {

    /**
     * Created in onCreateView and released in onDestroyView; the bound views are only valid
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_study_detail_comment_num)
    TextView tvStudyDetailCommentNum;
    @BindView(R.id.rl_study_detail_write)
    RelativeLayout rlStudyDetailWrite;
    @BindView(R.id.edt_study_detail_write)
    EditText edtStudyDetailWrite;
    /**
     * Handler message code that reloads the list by calling loadData(true).
     */
    private static final int INIT_REFRESH = 1;
    private List<StudyDetailBean> list = new ArrayList<>();
    /**
     * Post id read from the arguments; used to fetch comments and as the target when commenting on
     * the post.
     */
    private String mId;
    /**
     * Non-null from onViewCreated until onDestroyView. Network callbacks treat null as a sign that
     * the view is gone and skip their work.
     */
    private Handler mHandler;
    /**
     * 输入框当前的发送模式
     */
    private String mType = "HUIFU";
    private int titleType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle in) {
        View view = inflater.inflate(R.layout.fragment_study_post_detail_more, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Assigns the inherited adapter, starting from an empty list, before the view is returned.
        setAdapter();
        //禁止穿透
        view.setClickable(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments holding a String under "id". A missing bundle throws here, and a
        // non-String value fails the cast.
        mId = (String) getArguments().get("id");
        initView();
        setListener();
    }

    private void initView() {
        // Built without an explicit looper while onViewCreated runs on the main thread, so its
        // messages run loadData on the UI thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case INIT_REFRESH:
                        // Passes true, so the fetched rows reach onLoadSuccess as a refresh.
                        loadData(true);
                        break;
                }
            }
        };
    }

    private void setListener() {
        back.setOnClickListener(this);
        // Default listener: a send or done action, or an Enter key-down, posts the box text as a
        // comment on the post.
        edtStudyDetailWrite.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() &&
                                keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    String etContent = edtStudyDetailWrite.getText().toString();
                    // Sends only in the "HUIFU" mode, which both success handlers restore.
                    if (mType != null && mType.equals("HUIFU")) {
                        // When ButtonUtils reports a fast repeat, the send is skipped so one
                        // gesture does not post the same text twice.
                        if (!ButtonUtils.isFastDoubleClick()) {
                            sendAnswer(etContent, mId);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's own handling still
                // runs.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Popping the activity's back stack removes this fragment and shows whatever lies
                // beneath it.
                FragmentManager manager = getActivity().getSupportFragmentManager();
                manager.popBackStack();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws, so this must run once for each view that was created.
        unbinder.unbind();
        if (mHandler != null) {
            // Drops any pending delayed refresh, so loadData cannot fire against released views.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onChildItemClick(Object item) {

    }

    @Override
    public void loadData(final boolean refresh) {
        // Adds descending order to the shared query map before each request, so it is present on
        // the first load and on every later page.
        pageFiled.put("desc", "DESC");
        ((StudyPostDetailActivity) getActivity()).getAppComponent().getRetrofit()
                .create(CommunityApiServices.class).getCommunityDetailList(mId, pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<StudyDetailListStructure>(getActivity(), true) {
                    @Override
                    public void onSuccess(StudyDetailListStructure structure) {
                        // The response may arrive after onDestroyView. A null Handler marks that
                        // case, and the result is discarded.
                        if (mHandler == null) {
                            return;
                        }
                        if (structure.getSuccess()) {
                            // records is the number of rows in this response, while total keeps
                            // the server's overall count, which the label shows.
                            records = structure.getRows().size();
                            total = structure.getTotal();
                            // Appending "" turns the count into a String, so setText receives
                            // text.
                            tvStudyDetailCommentNum.setText(total + "");
                            onLoadSuccess(structure.getRows(), refresh, records);
                        } else {
                            // Only error code 1 is passed to noLogin, together with the server's
                            // kill value; any other failure is dropped without a message.
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                });
    }

    @Override
    public void setAdapter() {
        // Starts from an empty list, with this fragment passed in every listener slot the adapter
        // takes.
        adapter = new RecycleStudyDetailAdapter(getContext(), new ArrayList<>(), 1, this, this, this);
    }

    @Override
    public void onItemLike(Object item, int position) {
        StudyDetailBean bean = (StudyDetailBean) item;
    }

    @Override
    public void onItemReplyClick(Object item, int position) {

    }

    @Override
    public void onItemTalk(Object item, int position) {
        // The item must be a StudyDetailListBean, or the cast throws. Its id becomes the reply
        // target.
        StudyDetailListBean bean = (StudyDetailListBean) item;
        // Replaces the default editor listener, so later sends reply to this comment. It stays
        // until a reply succeeds or another call replaces it.
        showInputMethod("huifu", mId, bean.getId());
    }

    @Override
    public void editCancelComplete(String type) {
        // Only the "refresh" type reloads the list, and it does so after 500 ms.
        if (type != null && type.equals("refresh")) {
            mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 500);
        }
    }

    private void showInputMethod(final String type, final String id, final String replyId) {
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so the
        // result depends on the keyboard's prior state.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The captured type, id and replyId stay fixed for this listener's life. "huifu" replies
        // to replyId, "gentie" comments on id, and any other type ignores the action.
        edtStudyDetailWrite.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() &&
                                keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    String etContent = edtStudyDetailWrite.getText().toString();
                    if (type != null && type.equals("huifu")) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            sendReply(etContent, id, replyId);
                        }
                    } else if (type != null && type.equals("gentie")) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            sendAnswer(etContent, id);
                        }
                    }
                }
                return false;
            }
        });
    }

    private void sendAnswer(String etContent, String productId) {
        // Empty text shows a toast and sends nothing.
        if (isTrue(etContent)) {
            ((StudyPostDetailActivity) getActivity()).getAppComponent().getRetrofit()
                    .create(CommunityApiServices.class).replyPosts(etContent, productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            if (mHandler == null) {
                                return;
                            }
                            if (bean.getSuccess()) {
                                Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
                                // On success the box is cleared, its hint is reset and the send
                                // mode returns to "HUIFU".
                                hideSoftInput();
                                edtStudyDetailWrite.setHint("写跟帖");
                                edtStudyDetailWrite.setText("");
                                mType = "HUIFU";
                                // Reloads the list after 500 ms, so it includes the new comment.
                                mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 500);
                            } else {
                                // The server rejected the text, and the toast points to illegal
                                // characters or emoji as a likely cause.
                                Toast.makeText(getActivity(), "发送失败(可能存在非法字符表情，请检查~)", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    private void sendReply(String etContent, String productId, String replyId) {
        if (isTrue(etContent)) {
            ((StudyPostDetailActivity) getActivity()).getAppComponent().getRetrofit()
                    .create(CommunityApiServices.class).replyMessage(etContent, productId, replyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            if (mHandler == null) {
                                return;
                            }
                            if (bean.getSuccess()) {
                                Toast.makeText(getActivity(), "回复成功", Toast.LENGTH_SHORT).show();
                                hideSoftInput();
                                edtStudyDetailWrite.setHint("写跟帖");
                                edtStudyDetailWrite.setText("");
                                mType = "HUIFU";
                                // Reinstalls the default listener, so the next send comments on
                                // the post instead of replying to the same comment again.
                                setListener();
                                mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 500);
                            } else {
                                Toast.makeText(getActivity(), "发送失败(可能存在非法字符表情，请检查~)", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Returns true only for non-empty text. Null or "" shows a toast, while whitespace-only text
     * such as "  " has length 2 and passes.
     */
    private boolean isTrue(String etContent) {
        boolean isTrue = false;
        if (TextUtils.isEmpty(etContent)) {
            Toast.makeText(getActivity(), "说点什么吧  ～(￣▽￣～) ", Toast.LENGTH_SHORT).show();
        } else {
            isTrue = true;
        }
        return isTrue;
    }

    private void hideSoftInput() {
        // Hides the keyboard only when some view has focus and is attached to a window; otherwise
        // it does nothing.
        View localView = getActivity().getCurrentFocus();
        if ((localView != null) && (localView.getWindowToken() != null)) {
            InputMethodManager localInputMethodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            if (localInputMethodManager.isActive())
                localInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 2);
        }
    }
}
