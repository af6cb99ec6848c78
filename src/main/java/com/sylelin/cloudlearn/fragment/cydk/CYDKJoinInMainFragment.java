/*
 * Shows a paged list of idiom check-in answers inside a host that must be CYDKJoinInActivity,
 * because its app component supplies the shared preferences and Retrofit. The filters live in
 * fields, and loadData copies them into the inherited pageFiled map before each
 * idiomUserAnswerDate request. The fragment arguments seed the class id and date. EventBus
 * messages replace both and can turn on the date filter, and the header button switches between
 * everyone's records and the user's own. Row callbacks from the two adapters open detail, media,
 * comment and share screens, while likes and new comments update the adapter in place instead of
 * reloading.
 */
package com.sylelin.cloudlearn.fragment.cydk;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.cydk.CYDKJoinInActivity;
import com.sylelin.cloudlearn.activity.cydk.CYDKJoinInDetailActivity;
import com.sylelin.cloudlearn.activity.cydk.CYDKListenerActivity;
import com.sylelin.cloudlearn.activity.cydk.CYDKVideoActivity;
import com.sylelin.cloudlearn.adapter.RecycleCYDKJoinInAdapter;
import com.sylelin.cloudlearn.adapter.RecycleCYDKJoinInChildAdapter;
import com.sylelin.cloudlearn.apis.CYDKApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.CYDKJoinInBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.CYDKJoinInMessageEventMessage;
import com.sylelin.cloudlearn.beans.structure.JRDKUserAnswerDateListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.PhotoActivity;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyDetailShareDialogFragment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 成语打卡参与主页面
 */

public class CYDKJoinInMainFragment extends BaseListFragment implements UMShareListener,
        RecycleCYDKJoinInAdapter.MRecycleCYDKJoinInClickListener,
        RecycleCYDKJoinInChildAdapter.CYDKJoinInChildClickListener,
        StudyDetailShareDialogFragment.StudyDetailShareListener,
        CYDKCommentsDialogFragment.EditCancelListener {

    /**
     * Bound in onCreateView and cleared through unbinder in onDestroyView. Tapping it flips mType,
     * and its text is rewritten after each flip.
     */
    @BindView(R.id.tv_my_join_in)
    TextView tvMyJoinIn;

    Unbinder unbinder;

    private RecycleCYDKJoinInAdapter recycleCYDKJoinInAdapter;

    /**
     * Sent as the grade field; null removes that filter from the query.
     */
    private String mId;//分类id
    /**
     * Only "my" and "other" are used; "my" adds flag=1 to the query.
     */
    private String mType = "other";//查询 我的 所有
    /**
     * Both this and mCommentPic come from the shared preferences keys name and picture and may be
     * null. The name is also handed to the adapter and used for likes.
     */
    private String mCommentName;//当前评论人名字
    private String mCommentPic;//当前评论人头像
    private CYDKJoinInBean cydkJoinInBean;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Row index saved when a comment dialog opens, so editCancelComplete can add the comment to
     * that row. Opening a later dialog overwrites it.
     */
    private int mCommentPosition;
    /**
     * Starts false, so the date from the arguments is not sent until an event sets this from
     * isFirst().
     */
    private boolean isClick = false;//判断是否点击过日历


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // onCreateView can run again for the same instance when the view is recreated, while
        // unregister happens only in onDestroy, so registration is guarded against a duplicate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Read before setAdapter because the adapter is built with mCommentName.
        mCommentName = ((CYDKJoinInActivity) getActivity()).getAppComponent()
                .getSharedPreferences().getString("name", null);
        mCommentPic = ((CYDKJoinInActivity) getActivity()).getAppComponent()
                .getSharedPreferences().getString("picture", null);

        //绑定adapter
        setAdapter();

        //绑定view
        View rootView = inflater.inflate(R.layout.fragment_cydkjoin_in_main, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //初始化view
        initView();
    }

    /**
     * Delivered on the main thread because it touches the list. Only CYDKJoinIn events are
     * handled; other codes fall through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CYDKJoinInMessageEventMessage messageEventMessage) {

        switch (messageEventMessage.getEventCode()) {
            case EventBusCode.CYDKJoinIn:

                mId = messageEventMessage.getId();
                mYear = messageEventMessage.getYear();
                mMonth = messageEventMessage.getMonth();
                mDay = messageEventMessage.getDay();
                isClick = messageEventMessage.isFirst();

                // Paging restarts at 0 with refresh=true so the new filter replaces the list
                // instead of appending to it, then the list scrolls back to the top.
                pageFiled.put("page", 0);
                loadData(true);
                recyclerView.smoothScrollToPosition(0);

                break;
        }
    }

    private void initView() {

        //获取参数
        Bundle bundle = getArguments();
        // The fragment must be created with arguments holding id, year, month and day, or this
        // read fails. A null id just drops the grade filter.
        mId = bundle.getString("id");
        mYear = bundle.getInt("year");
        mMonth = bundle.getInt("month");
        mDay = bundle.getInt("day");

        tvMyJoinIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each toggle restarts paging at 0, reloads with refresh and relabels the button
                // with the other view's name.
                pageFiled.put("page", 0);
                if (mType.equals("other")) {
                    mType = "my";

                    loadData(true);
                    tvMyJoinIn.setText("查看全部记录");
                } else {
                    mType = "other";

                    loadData(true);
                    tvMyJoinIn.setText("查看我的记录");
                }

            }
        });
    }

    @Override
    public void loadData(final boolean refresh) {

        // Each key is either put or removed, so a filter that has been switched off does not
        // linger from an earlier request. The date is the three ints joined by hyphens with no
        // zero padding, so month 3 and day 7 give "Y-3-7". The request runs on the io scheduler
        // and its result is handled on the main thread.
        if (mType.equals("my")) {//我的加入
            pageFiled.put("flag", "1");
        } else {//所有
            pageFiled.remove("flag");
        }

        if (mId != null) {
            pageFiled.put("grade", mId);//年级
        } else {
            pageFiled.remove("grade");//年级
        }

        if (isClick) {
            pageFiled.put("date", mYear + "-" + mMonth + "-" + mDay);//时间
        } else {
            pageFiled.remove("date");//时间
        }


        ((CYDKJoinInActivity) getActivity()).getAppComponent()
                .getRetrofit()
                .create(CYDKApiService.class)
                .idiomUserAnswerDate(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JRDKUserAnswerDateListStructure>(getActivity(), true) {
                    @Override
                    public void onSuccess(JRDKUserAnswerDateListStructure jrdkUserAnswerDateListStructure) {
                        // An answer after the screen closed is dropped here; the request is not
                        // cancelled, so its loading dialog still closes.
                        if (getActivity() == null) {
                            return;
                        }
                        // The rows flag sets the activity's check-in label: 0 means not checked
                        // in, any other value means checked in. total is the size of this page of
                        // answers, not a server-side count.
                        if (jrdkUserAnswerDateListStructure.getSuccess()) {

                            ((CYDKJoinInActivity) getActivity()).setTvIsClockIn(jrdkUserAnswerDateListStructure.getRows().getFlag() == 0 ? "未打卡" : "已打卡");

                            total = jrdkUserAnswerDateListStructure.getRows().getAnswers().size();

                            onLoadSuccess(jrdkUserAnswerDateListStructure.getRows().getAnswers(), refresh, total);
                        } else if (jrdkUserAnswerDateListStructure.getErrorCode() == 1) {
                            // Error code 1 goes to noLogin with the kill value; other failures are
                            // not handled here.
                            noLogin(jrdkUserAnswerDateListStructure.getKill());
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object o) {

    }

    @Override
    public void setAdapter() {
        // The adapter starts empty and gets this fragment as both its row listener and its child
        // listener. recycleCYDKJoinInAdapter keeps a typed reference for addGoods and addComments.
        adapter = new RecycleCYDKJoinInAdapter(getActivity(), new ArrayList<>(), this, this, mCommentName);
        recycleCYDKJoinInAdapter = (RecycleCYDKJoinInAdapter) adapter;
    }


    @Override
    public void onItemClick(Object o, int position) {

        CYDKJoinInBean cydkJoinInBean = (CYDKJoinInBean) o;

        // The detail screen receives the whole row bean in the bean extra.
        Intent intent = new Intent(getActivity(), CYDKJoinInDetailActivity.class);
        intent.putExtra("bean", cydkJoinInBean);
        startActivity(intent);
        setActivityInAnim();
    }

    @Override
    public void onItemGoods(Object o, int position) {
        CYDKJoinInBean cydkJoinInBean = (CYDKJoinInBean) o;
        // The like is sent with the row id. The current user's name is added to that row only
        // after the server reports success.
        saveGood(cydkJoinInBean.getId(), mCommentName, position);
    }

    @Override
    public void onItemComments(Object o, int position) {
        CYDKJoinInBean cydkJoinInBean = (CYDKJoinInBean) o;

        mCommentPosition = position;

        CYDKCommentsDialogFragment cydkCommentsDialogFragment = new CYDKCommentsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", cydkJoinInBean.getId());
        bundle.putString("type", "fragment");
        cydkCommentsDialogFragment.setArguments(bundle);

        cydkCommentsDialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void onItemShare(Object o, int position) {
        CYDKJoinInBean cydkJoinInBean = (CYDKJoinInBean) o;

        // No row data is passed on: every share uses the same fixed page, title and description
        // built in studydetailsharelistener.
        StudyDetailShareDialogFragment studyDetailShareDialogFragment = new StudyDetailShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "fragment");
        studyDetailShareDialogFragment.setArguments(bundle);//传递关于分享的参数

        studyDetailShareDialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void onPicClick(Object o, int position) {
        CYDKJoinInBean cydkJoinInBean = (CYDKJoinInBean) o;

        // getFileType must be non-null, since a switch on a null String throws
        // NullPointerException. mp3 and 3gp both open the audio screen, and anything else is shown
        // as a single image.
        switch (cydkJoinInBean.getFileType()) {
            case "mp4":
                //"mp4"

                Intent intent = new Intent(getActivity(), CYDKVideoActivity.class);
                intent.putExtra("mVideo", cydkJoinInBean.getFile());//这是传递视频的地址

                startActivity(intent);
                setActivityInAnim();
                break;
            case "mp3":
                //"mp3"

                Intent intent1 = new Intent(getActivity(), CYDKListenerActivity.class);
                intent1.putExtra("file", cydkJoinInBean.getFile());
                startActivity(intent1);
                setActivityInAnim();
                break;
            case "3gp":
                Intent intent2 = new Intent(getActivity(), CYDKListenerActivity.class);
                intent2.putExtra("file", cydkJoinInBean.getFile());
                startActivity(intent2);
                setActivityInAnim();
                break;
            default:
                //直接放置大图

                List<String> pic = new ArrayList<>();
                pic.add(cydkJoinInBean.getFile());
                Intent intent3 = new Intent(getActivity(), PhotoActivity.class);
                // The one-element list is passed as Serializable, with num 1 for its single
                // picture.
                intent3.putExtra("pic", (Serializable) pic);
                intent3.putExtra("num", 1);
                startActivity(intent3);
                setActivityInAnim();
                break;
        }

    }

    @Override
    public void onChildItemClick(Object o, int position) {

    }


    /**
     * 点赞
     *
     * @param id       根据id去查找到对应的位置进行点赞
     * @param name     自己的名字来显示在点赞列表
     * @param position 从Adapter中传过的position，可以直接通过position找到哪个item
     */
    private void saveGood(String id, final String name, final int position) {

        ((CYDKJoinInActivity) getActivity()).getAppComponent()
                .getRetrofit()
                .create(CYDKApiService.class)
                .idiomUserGoodSave(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            recycleCYDKJoinInAdapter.addGoods(position, name);
                        } else if (baseBean.getErrorCode() == 1) {
                            noLogin(baseBean.getKill());
                        }
                    }
                });
    }

    @Override
    public void editCancelComplete(String type, String cancelText) {

        // Only a "refresh" result adds a comment. The row at mCommentPosition is patched locally
        // with the user's name and picture and the current time as yyyy-MM-dd HH:mm:ss, without a
        // reload.
        if (type != null && type.equals("refresh")) {

            //自己写的方法 回调过来之后 让 前台界面添加一条评论记录
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);//给当前时间添加进去
            String date = simpleDateFormat.format(new Date());

            //需要这几个数据，当前position（请在评论前确认,评论的position，从0开始），当前评论人的名字name，评论的内容cancelText以及时间date,
            recycleCYDKJoinInAdapter.addComments(mCommentPosition,
                    mCommentName, cancelText, date, mCommentPic);

        }
    }

    @Override
    public void studydetailsharelistener(String typeString) {
        // WeChat and WeChat Moments share through ShareAction with this fragment as the
        // UMShareListener. The other two types only show a toast, and null or unknown types do
        // nothing.
        UMWeb web = new UMWeb(Constant.BASE_URL + "pc/yunxueshe");
        UMImage imageWeb = new UMImage(getActivity(), R.mipmap.share_df);//缩略图
        web.setTitle("云学社-成语打卡");//标题
        web.setThumb(imageWeb);
        web.setDescription("今天我进行了成语打卡");//描述

        if (typeString != null && typeString.equals("shareweixin")) {
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(this)
                    .share();
        } else if (typeString != null && typeString.equals("sharepengyouquan")) {
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(this)
                    .share();
        } else if (typeString != null && typeString.equals("shareweibo")) {

            Toast.makeText(getActivity(), "weibo", Toast.LENGTH_SHORT).show();

        } else if (typeString != null && typeString.equals("sharekongjian")) {

            Toast.makeText(getActivity(), "kongjian", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享的回调方法
     *
     * @param share_media
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The share callbacks only report the outcome with a toast; onStart does nothing.
        Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(getActivity(), "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(getActivity(), "您取消了分享", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears tvMyJoinIn; a second unbind would throw.
        unbinder.unbind();
    }
}
