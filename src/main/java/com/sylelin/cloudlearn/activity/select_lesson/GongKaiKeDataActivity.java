/*
 * Shows one public course's details, fetched by the "id" intent extra, with an intro tab, a
 * teacher tab, a follow-teacher toggle and one action button. The detail reply fills the header
 * and stores the buy and play flags, the play data and the follow state in fields. It also starts
 * a separate teacher request. onClick later reads those fields, so the button's label and its
 * action follow the same flag checks. onRestart repeats the whole load, so returning from the
 * order screen shows the new state. Follow and unfollow change user_corn and the icon only after
 * the server reports success.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.publish_course.DanMakuPlayActivity;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GetLiveDetailBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaLaoShiBean;
import com.sylelin.cloudlearn.beans.structure.GetLiveDetailStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaLaoShiStructure;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.utils.MImageGetter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GongKaiKeDataActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
    @BindView(R.id.iv_gkk_back)
    ImageView ivGkkBack;
    @BindView(R.id.iv_course_img)
    ImageView ivCourseImg;
    @BindView(R.id.tv_study_course_name)
    TextView tvStudyCourseName;
    @BindView(R.id.tv_study_time)
    TextView tvStudyTime;
    @BindView(R.id.tv_study_course_price)
    TextView tvStudyCoursePrice;
    @BindView(R.id.iv_like_course)
    ImageView ivLikeCourse;

    @BindView(R.id.tv_add_all)
    TextView tvAddAll;
    @BindView(R.id.radiobtn_my_kechengjieshao)
    RadioButton radiobtnMyKechengjieshao;
    @BindView(R.id.v_my_kechengjieshao)
    View vMyKechengjieshao;
    @BindView(R.id.radiobtn_my_laoshi)
    RadioButton radiobtnMyLaoshi;
    @BindView(R.id.v_my_laoshi)
    View vMyLaoshi;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    //public课返回值id
    private String id;
    //预约人数
    private int mUsers;
    //购买标志位
    private int mBuyFlag;
    //直播id
    private String mPublishId;
    //直播名称
    private String mPublishName;
    //播放标志位
    private int mPlayFlag;
    //播放地址
    private String mPlayPath;
    //直播教师
    private String mPublishTeacherName;
    //课程描述
    private String mDescription;
    //是否关注老师
    private int user_corn;
    //老师信息
    private XueXiJiHuaLaoShiBean xueXiJiHuaLaoShiBean = new XueXiJiHuaLaoShiBean();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_kai_ke_data);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //刷新界面方便预约以后的刷新
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Both extras are read again on every load. The booked count comes from the intent, not
        // from the server reply, and is 0 when "users" is absent.
        id = intent.getStringExtra("id");
        mUsers = intent.getIntExtra("users",0);
        PublishCourseApiService service = retrofit.create(PublishCourseApiService.class);
        // Only a successful reply updates the screen. Error code 1 goes to noLogin with the
        // reply's kill value, and any other failure leaves the previous content in place.
        service.getLiveDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetLiveDetailStructure>(this,false) {
                    @Override
                    public void onSuccess(GetLiveDetailStructure getLiveDetailStructure) {
                        if (getLiveDetailStructure.getSuccess()){
                            loadDeta(getLiveDetailStructure.getRows());
                        }else if (getLiveDetailStructure.getErrorCode()==1){
                            noLogin(getLiveDetailStructure.getKill());
                        }
                    }
                });
    }

    /**
     * Runs on each successful detail reply, including the one after onRestart, so every view it
     * touches is overwritten, never appended to.
     */
    private void loadDeta(GetLiveDetailBean bean) {
        GlideUtils.loadImagePlaceholder(this, bean.getPicture(), ivCourseImg, R.drawable.item_load);
        tvStudyCourseName.setText(bean.getName());
        tvStudyTime.setText("时间："+bean.getStartTime()+" - "+bean.getEndTime());
        tvStudyCoursePrice.setText(bean.getGoldprice()+"学币");
        //保存id,购买标志位，备播放使用
        mBuyFlag = bean.getBuyFlag();
        mPublishId = bean.getId();
        //保存直播名称、播放标志位、播放地址、直播教师
        mPublishName = bean.getName();
        mPlayFlag = bean.getPlayFlag();
        mPlayPath = bean.getPlayUrl();
        mPublishTeacherName = bean.getTeacherName();
        //人数
        tvStudyNum.setText(mUsers+"人已预约");
        //保存课程介绍信息
        mDescription = bean.getDescription();
        //根据是否购买判断按钮显示
        if (bean.getBuyFlag() == 0) {
            // Buy flag 0 means not booked and gives the accent-coloured booking label. Any other
            // value counts as booked; the play flag then picks between the not-started label and
            // the enter-room label, both on green. onClick repeats these same tests.
            tvAddAll.setText("预约学习");
            tvAddAll.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            if (bean.getPlayFlag() == 0) {
                tvAddAll.setText("已预约，尚未开播");
            } else {
                tvAddAll.setText("已预约，进入直播间");
            }

            tvAddAll.setBackgroundColor(getResources().getColor(R.color.google_green));
        }

        //是否关注老师
        user_corn = bean.getUser_corn();
        // Any non-zero value counts as following. likeTeacher and unLikeTeacher later set it to
        // exactly 1 or 0.
        if (user_corn == 0) {//没有关注老师
            ivLikeCourse.setImageResource(R.mipmap.gongkaike_unselect);
        }else{
            ivLikeCourse.setImageResource(R.mipmap.gongkaike_select);
        }

        // This only starts the teacher request. If the teacher tab is opened before the reply
        // arrives, it shows the previous bean until the reply replaces it.
        setLaoShiData();
        // Each time the details load, the content area is rebuilt for whichever tab is checked.
        llContent.removeAllViews();
        // When the intro tab is checked, any placeholder put there before the reply (mDescription
        // was still null then) is swapped for the real description.
        if (radiobtnMyLaoshi.isChecked()) {
            llContent.addView(createLaoShiItemView(xueXiJiHuaLaoShiBean));
        } else {
            setDescriptionData();
        }
    }


    /**
     * 设置课程介绍数据
     */
    private void setDescriptionData() {
        // Builds a new TextView on each call, so the caller must clear llContent first or the
        // intro appears twice.
        TextView textView = new TextView(this);
        textView.setClickable(true);
        textView.setTextSize(14);
        textView.setPadding(10, 10, 10, 10);
        textView.setBackgroundResource(R.color.color_white);
        if (!TextUtils.isEmpty(mDescription)) {
            // The description is rendered as HTML, with MImageGetter given the TextView so it can
            // supply drawables for img tags. Null or empty text shows the placeholder instead.
            textView.setText(Html.fromHtml(mDescription, new MImageGetter(textView, this), null));
        } else {
            textView.setText("暂无相关介绍");
        }
        llContent.addView(textView);
    }

    /**
     * Runs on every detail load. A successful reply always replaces xueXiJiHuaLaoShiBean, but
     * rebuilds the content area only if the teacher tab is checked at that moment. Otherwise the
     * stored bean is used when that tab is next selected.
     */
    private void setLaoShiData() {
        PublishCourseApiService service = retrofit.create(PublishCourseApiService.class);
        service.getLaoShi(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaLaoShiStructure>(this,false) {
                    @Override
                    public void onSuccess(XueXiJiHuaLaoShiStructure xueXiJiHuaLaoShiStructure) {
                        if (xueXiJiHuaLaoShiStructure.getSuccess()){
                            xueXiJiHuaLaoShiBean = xueXiJiHuaLaoShiStructure.getRows();
                            if (radiobtnMyLaoshi.isChecked()) {
                                llContent.removeAllViews();
                                llContent.addView(createLaoShiItemView(xueXiJiHuaLaoShiBean));
                            }

                        }else if (xueXiJiHuaLaoShiStructure.getErrorCode()==1){
                            noLogin(xueXiJiHuaLaoShiStructure.getKill());
                        }
                    }
                });
    }

    /**
     * 加载老师信息
     * @param bean
     */
    private View createLaoShiItemView(XueXiJiHuaLaoShiBean bean) {
        // Inflating with llContent as parent but not attached gives the row llContent's layout
        // params; the caller adds it. Each call makes a new view, so callers clear llContent
        // before adding.
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_lao_shi, llContent, false);
        view.setClickable(true);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_laoshi_icon);
        TextView tvName = (TextView) view.findViewById(R.id.tv_laoshi_name);
        TextView tvJianjie = (TextView) view.findViewById(R.id.tv_laoshi_jianjie);
        GlideUtils.loadCircleImage(this, bean.getTeacher_picture(), ivIcon, R.mipmap.preson_data_icon);
        tvName.setText(bean.getTeacher_name());
        if(!TextUtils.isEmpty(bean.getTeacher_message())){
            // The teacher message is rendered as HTML without an image getter, unlike the course
            // description.
            tvJianjie.setText(Html.fromHtml(bean.getTeacher_message()));
        }else{
            tvJianjie.setText("暂无相关介绍");
        }

        return view;
    }
    private void setListener() {
        ivGkkBack.setOnClickListener(this);
        ivLikeCourse.setOnClickListener(this);
        tvAddAll.setOnClickListener(this);
        radiobtnMyKechengjieshao.setOnCheckedChangeListener(this);
        radiobtnMyLaoshi.setOnCheckedChangeListener(this);
        // Checking the intro tab after the listeners are set runs onCheckedChanged if the state
        // changes. That fills the content area with the intro, still the placeholder because no
        // details have arrived yet.
        radiobtnMyKechengjieshao.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gkk_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.iv_like_course://关注老师
                // Which request is sent depends on user_corn, which changes only in a reply's
                // success branch, so the icon and the next choice follow the server's answer.
                if (user_corn == 0) {
                    likeTeacher();
                } else {
                    unLikeTeacher();
                }

                break;
            case R.id.tv_add_all:
                // Uses the same flag tests as the label in loadDeta. Unbooked opens the
                // single-order screen for this id with type "publish". Booked but not live shows a
                // toast. Booked and live starts the player with the stored play id, name, URL and
                // teacher, plus the current follow state.
                if (mBuyFlag == 0){
                    Intent intent = new Intent(this,Lesson_SingleOrderActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type","publish");
                    startActivity(intent);
                    setActivityInAnim();
                }else{
                    if (mPlayFlag == 0){
                        Toast.makeText(context, "尚未开播", Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent = new Intent(this,DanMakuPlayActivity.class);
                        intent.putExtra("playId",mPublishId);
                        intent.putExtra("title",mPublishName);
                        intent.putExtra("liketeacher",user_corn);
                        intent.putExtra("playPath",mPlayPath);
                        intent.putExtra("teacherName",mPublishTeacherName);
                        startActivity(intent);
                        setActivityInAnim();
                    }
                }

                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button is acted on. hind() unchecks both: the other button's
        // uncheck calls back with isChecked false and is ignored. Nested setChecked calls on the
        // button whose callback is running do not notify listeners again, so checking it again
        // here does not recurse.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radiobtn_my_kechengjieshao:
                    hind();
                    radiobtnMyKechengjieshao.setChecked(true);
                    vMyKechengjieshao.setVisibility(View.VISIBLE);
                    //移除所有子view
                    llContent.removeAllViews();

                    setDescriptionData();
                    break;
                case R.id.radiobtn_my_laoshi:
                    hind();
                    radiobtnMyLaoshi.setChecked(true);
                    vMyLaoshi.setVisibility(View.VISIBLE);
                    //移除所有子view
                    llContent.removeAllViews();

                    llContent.addView(createLaoShiItemView(xueXiJiHuaLaoShiBean));
                    break;
            }
        }
    }

    /**
     * Resets both tabs to unchecked with their indicator views gone; each caller then checks and
     * reveals the selected one.
     */
    private void hind() {
        radiobtnMyKechengjieshao.setChecked(false);
        radiobtnMyLaoshi.setChecked(false);

        vMyKechengjieshao.setVisibility(View.GONE);
        vMyLaoshi.setVisibility(View.GONE);
    }

    /**
     * 公开课关注老师
     */
    private void likeTeacher() {

        // On success user_corn becomes 1 and the icon switches. Error code 1 goes to noLogin, and
        // any other failure only shows a toast and leaves the state unchanged.
        PublishCourseApiService service = retrofit.create(PublishCourseApiService.class);
        service.likeLaoShi(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()){
                            Toast.makeText(GongKaiKeDataActivity.this.context, "关注老师成功~~", Toast.LENGTH_SHORT).show();
                            user_corn = 1;
                            ivLikeCourse.setImageResource(R.mipmap.gongkaike_select);
                        }else if(baseBean.getErrorCode()==1){
                            noLogin(baseBean.getKill());
                        }else{
                            Toast.makeText(GongKaiKeDataActivity.this.context, "关注老师失败~~", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 公开课取消关注老师
     */
    private void unLikeTeacher() {

        // Mirrors likeTeacher: success sets user_corn to 0 and shows the unselected icon, with the
        // same login and failure handling.
        PublishCourseApiService service = retrofit.create(PublishCourseApiService.class);
        service.unlikeLaoShi(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this,false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()){
                            Toast.makeText(GongKaiKeDataActivity.this.context, "取消关注老师成功~~", Toast.LENGTH_SHORT).show();
                            user_corn = 0;
                            ivLikeCourse.setImageResource(R.mipmap.gongkaike_unselect);
                        }else if(baseBean.getErrorCode()==1){
                            noLogin(baseBean.getKill());
                        }else{
                            Toast.makeText(GongKaiKeDataActivity.this.context, "取消关注老师失败~~", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
