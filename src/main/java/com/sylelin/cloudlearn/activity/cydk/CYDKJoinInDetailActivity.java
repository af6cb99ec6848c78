/*
 * Displays one clock-in post passed in the intent as a serialized CYDKJoinInBean under "bean", and
 * lets the user like it, comment on it, open its media and share it. onCreate binds the views,
 * injects Retrofit and Context through a Dagger component, then calls initView and setListener.
 * initView fills every view from the bean. It runs again after a successful like or a comment
 * dialog reporting "refresh", each time after those paths change the bean in memory rather than
 * reloading it. The share dialog's choice returns through studydetailsharelistener, and the share
 * outcome through the UMShareListener callbacks.
 */
package com.sylelin.cloudlearn.activity.cydk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.apis.CYDKApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.CYDKComments;
import com.sylelin.cloudlearn.beans.CYDKGoods;
import com.sylelin.cloudlearn.beans.CYDKJoinInBean;
import com.sylelin.cloudlearn.common.view.PhotoActivity;
import com.sylelin.cloudlearn.component.CYDKJoinInMoreActivityComponent;
import com.sylelin.cloudlearn.component.DaggerCYDKJoinInMoreActivityComponent;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyDetailShareDialogFragment;
import com.sylelin.cloudlearn.fragment.cydk.CYDKCommentsDialogFragment;
import com.sylelin.cloudlearn.fragment.cydk.CYDKJoinInDetailMoreFragment;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类名: CYDKJoinInDetailActivity
 * 描述: 参与成语打卡的详情
 */

public class CYDKJoinInDetailActivity extends BaseActivity implements View.OnClickListener, UMShareListener, StudyDetailShareDialogFragment.StudyDetailShareListener, CYDKCommentsDialogFragment.EditCancelListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_cydk_user_icon)
    ImageView ivCydkUserIcon;
    @BindView(R.id.tv_dydk_user_name)
    TextView tvDydkUserName;
    @BindView(R.id.tv_dydk_add_time)
    TextView tvDydkAddTime;
    @BindView(R.id.tv_dydk_add_address)
    TextView tvDydkAddAddress;
    @BindView(R.id.tv_cydk_contents)
    TextView tvCydkContents;
    @BindView(R.id.iv_cydk_pic)
    ImageView ivCydkPic;
    @BindView(R.id.tv_cydk_goods)
    TextView tvCydkGoods;
    @BindView(R.id.iv_cydk_goods)
    ImageView ivCydkGoods;
    @BindView(R.id.iv_cydk_comments)
    ImageView ivCydkComments;
    @BindView(R.id.iv_cydk_share)
    ImageView ivCydkShare;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.rl_comments)
    RelativeLayout rlComments;

    /**
     * Dagger component built in onCreate from the app component; its inject call fills mRetrofit
     * and mContext.
     */
    CYDKJoinInMoreActivityComponent moreActivityComponent;

    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    /**
     * Id of the shown post, copied from the bean on every initView; it keys the more-content
     * fragment, the like request and the comments dialog.
     */
    private String mId;
    /**
     * Post being shown; saveGood and editCancelComplete change this object in place and then
     * redraw from it with initView.
     */
    private CYDKJoinInBean cydkJoinInBean;
    /**
     * Shared by initView, which places the more-comments fragment through it.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Current user's name from the "name" preference, or null when absent; it decides whether the
     * share button shows and is the name added to the like list.
     */
    private String name;
    private String pic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and fields injected before initView runs, since it writes to the
        // bound views and its image branch loads through mContext.
        setContentView(R.layout.activity_cydk_join_in_more);
        ButterKnife.bind(this);
        moreActivityComponent = DaggerCYDKJoinInMoreActivityComponent.builder().appComponent(getAppComponent()).build();
        moreActivityComponent.inject(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only a back key press closes the screen, with the exit animation; false is returned
            // for every key, so the event is reported as not handled.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        name = getAppComponent().getSharedPreferences().getString("name", null);
        pic = getAppComponent().getSharedPreferences().getString("picture", null);
        // The "bean" extra must be present: a missing one makes the next line throw
        // NullPointerException.
        cydkJoinInBean = (CYDKJoinInBean) getIntent().getSerializableExtra("bean");
        mId = cydkJoinInBean.getId();
        GlideUtils.loadCircleImage(this, cydkJoinInBean.getUserPicture(), ivCydkUserIcon, R.mipmap.preson_data_icon);
        tvDydkUserName.setText(cydkJoinInBean.getUserName());
        tvDydkAddTime.setText(cydkJoinInBean.getAddTime());
        tvDydkAddAddress.setText(cydkJoinInBean.getUserAddress());
        tvCydkContents.setText(cydkJoinInBean.getUserAnswer());

        // File type picks the media preview. "mp4" shows the video placeholder and "mp3" or "3gp"
        // the recording placeholder, both on a dark background. Any other type is treated as an
        // image address and loaded over a transparent background. A null file type throws, as any
        // string switch does. onClick uses the same mapping to choose the screen to open.
        switch (cydkJoinInBean.getFileType()) {
            case "mp4":
                ivCydkPic.setVisibility(View.VISIBLE);
                ivCydkPic.setImageResource(R.mipmap.cydk_video_bg);
                ivCydkPic.setBackgroundColor(getResources().getColor(R.color.sign_in_darkgray));
                break;
            case "mp3":
            case "3gp":
                ivCydkPic.setVisibility(View.VISIBLE);
                ivCydkPic.setImageResource(R.mipmap.cydk_record_bg);
                ivCydkPic.setBackgroundColor(getResources().getColor(R.color.sign_in_darkgray));
                break;
            default:
                ivCydkPic.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mContext, cydkJoinInBean.getFile(), ivCydkPic);
                ivCydkPic.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
        }

        // Names of the users who liked the post. One like gives just that name. With likes from A,
        // B and C, in that order, the text is "A、B、C". A non-null empty list leaves the text
        // empty but the row still shown.
        String usertName = "";
        // Row visibility: a non-null like list shows both the likes row and the comments row,
        // whatever the comments hold; with no like list the likes row hides and the comments row
        // shows only for a non-null comment list.
        if (cydkJoinInBean.getGoods() != null) {
            rlGoods.setVisibility(View.VISIBLE);
            rlComments.setVisibility(View.VISIBLE);
            if (cydkJoinInBean.getGoods().size() == 1) {
                usertName = cydkJoinInBean.getGoods().get(0).getUserName();
            } else {
                for (CYDKGoods goods : cydkJoinInBean.getGoods()) {
                    usertName = usertName.isEmpty() ? goods.getUserName() : usertName + "、" + goods.getUserName();
                }
            }
        } else {
            rlGoods.setVisibility(View.GONE);
            if (cydkJoinInBean.getComments() == null) {
                rlComments.setVisibility(View.GONE);
            }else {
                rlComments.setVisibility(View.VISIBLE);
            }
        }

        // A good flag of 1 marks a post the user has already liked, as saveGood sets after
        // success, and hides the like button; any other value shows it. The comment button shows
        // either way.
        switch (cydkJoinInBean.getGoodFlag()) {
            case 1:
                ivCydkGoods.setVisibility(View.GONE);
                ivCydkComments.setVisibility(View.VISIBLE);
                break;
            default:
                ivCydkGoods.setVisibility(View.VISIBLE);
                ivCydkComments.setVisibility(View.VISIBLE);
                break;
        }
        // Share appears only on the user's own post, matched by display name; a null stored name
        // never matches, and a null author name throws here.
        if (cydkJoinInBean.getUserName().equals(name)) {
            ivCydkShare.setVisibility(View.VISIBLE);
        } else {
            ivCydkShare.setVisibility(View.GONE);
        }
        tvCydkGoods.setText(usertName);

        // replace rather than add keeps a single more-content fragment in the container when
        // initView runs again; each run builds a fresh fragment with the current id as its "id"
        // argument.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        CYDKJoinInDetailMoreFragment joinInDetailMoreFragment = new CYDKJoinInDetailMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        joinInDetailMoreFragment.setArguments(bundle);
        ft.replace(R.id.rl_cydk_join_in_more, joinInDetailMoreFragment);
        ft.commit();
    }

    private void setListener() {
        // Only these five views route to onClick; the likes and comments rows take no taps.
        back.setOnClickListener(this);
        ivCydkGoods.setOnClickListener(this);
        ivCydkComments.setOnClickListener(this);
        ivCydkShare.setOnClickListener(this);
        ivCydkPic.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_cydk_pic:
                Intent intent = null;
                // Opens the screen for the media. Video files go to CYDKVideoActivity under
                // "mVideo" and audio files to CYDKListenerActivity under "file". Anything else
                // goes to PhotoActivity as a one-item list under "pic", with "num" set to 1.
                switch (cydkJoinInBean.getFileType()) {
                    case "mp4":
                        intent = new Intent(this, CYDKVideoActivity.class);
                        intent.putExtra("mVideo", cydkJoinInBean.getFile());
                        startActivity(intent);
                        setActivityInAnim();
                        break;
                    case "mp3":
                    case "3gp":
                        intent = new Intent(this, CYDKListenerActivity.class);
                        intent.putExtra("file", cydkJoinInBean.getFile());
                        startActivity(intent);
                        setActivityInAnim();
                        break;
                    default:
                        List<String> imgUrls = new ArrayList<>();
                        imgUrls.add(cydkJoinInBean.getFile());
                        intent = new Intent(this, PhotoActivity.class);
                        intent.putExtra("pic", (Serializable) imgUrls);
                        intent.putExtra("num", 1);
                        startActivity(intent);
                        setActivityInAnim();
                        break;
                }
                break;
            case R.id.iv_cydk_goods:
                // There is no check of the good flag here; repeat likes are prevented only by
                // initView hiding the button once the flag is 1.
                saveGood(mId);
                break;
            case R.id.iv_cydk_comments:
                // The dialog gets the post id and the type "moreactivity"; this activity
                // implements the dialog's EditCancelListener.
                CYDKCommentsDialogFragment dialogFragment = new CYDKCommentsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putString("type", "moreactivity");
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.iv_cydk_share:
                share();
                break;
        }
    }

    /**
     * 第三方分享
     */
    private void share() {
        // Shows the share-target dialog; the chosen target is handled by studydetailsharelistener.
        StudyDetailShareDialogFragment shareDialogFragment = new StudyDetailShareDialogFragment();
        shareDialogFragment.show(getSupportFragmentManager(), null);
    }

    private void saveGood(String mId) {
        // Sends the like request on the IO scheduler and handles the reply on the main thread. On
        // success the user's name is appended locally instead of reloading the post: with likes
        // from A and the user B, the redrawn text reads "A、B".
        mRetrofit.create(CYDKApiService.class)
                .idiomUserGoodSave(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getSuccess()) {
                            CYDKGoods cydkGoods = new CYDKGoods();
                            cydkGoods.setUserName(name);
                            // A post with no likes yet gets a new list, which initView then treats
                            // as the signal to show the likes row.
                            if (cydkJoinInBean.getGoods() != null) {
                                cydkJoinInBean.getGoods().add(cydkGoods);
                            } else {
                                List<CYDKGoods> goods = new ArrayList<>();
                                goods.add(cydkGoods);
                                cydkJoinInBean.setGoods(goods);
                            }
                            // Flag 1 makes the redraw hide the like button.
                            cydkJoinInBean.setGoodFlag(1);
                            initView();
                        } else if (bean.getErrorCode() == 1) {
                            noLogin(bean.getKill());
                        }
                    }
                });
    }

    @Override
    public void editCancelComplete(String message, String type) {
        // Only a "refresh" message acts, and type is ignored. A post with no comment list gets a
        // list holding one empty CYDKComments, so that initView's null check shows the comments
        // row. An existing list is left as it is.
        if (message != null && message.equals("refresh")) {
            if (cydkJoinInBean.getComments() == null) {
                List<CYDKComments> cydkComments = new ArrayList<>();
                cydkComments.add(new CYDKComments());
                cydkJoinInBean.setComments(cydkComments);
            }
            initView();
        }
    }

    @Override
    public void studydetailsharelistener(String s) {
        // Every share sends the same web card: a link to BASE_URL plus "pc/yunxueshe", with a
        // fixed title, description and bundled thumbnail.
        UMWeb web = new UMWeb(Constant.BASE_URL + "pc/yunxueshe");
        UMImage image = new UMImage(mContext, R.mipmap.share_df);//资源文件
        web.setTitle("云学社-成语打卡");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("今天我进行了成语打卡");//描述
        // Only the two WEIXIN targets start a ShareAction, reporting back to this activity's
        // UMShareListener methods. "shareweibo" and "sharekongjian" just show a short toast, and
        // null or other strings do nothing.
        if (s != null && s.equals("shareweixin")) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(this).share();
        } else if (s != null && s.equals("sharepengyouquan")) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(this).share();

        } else if (s != null && s.equals("shareweibo")) {
            Toast.makeText(this, "weibo", Toast.LENGTH_SHORT).show();
        } else if (s != null && s.equals("sharekongjian")) {
            Toast.makeText(this, "kongjian", Toast.LENGTH_SHORT).show();
        }
    }

    @Override//开始
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override//成功
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override//失败
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // The failure toast appends the throwable's message, which may be null.
        Toast.makeText(this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override//取消
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(this, "您取消了分享", Toast.LENGTH_LONG).show();
    }

}
