/*
 * Shows the detail page of one online class whose id arrives as the "id" intent extra. Three
 * requests start together: the class detail fills the header, join button and description, while
 * the comment list and teacher record are only stored in fields. Three radio buttons swap the
 * content area between description, comments and teacher, building the comment and teacher views
 * from whatever the fields hold at the moment of the switch. The join button sends a join request
 * only while the class is in the enrolling state, and any response with error code 1 is passed to
 * noLogin().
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

import com.willy.ratingbar.ScaleRatingBar;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ExcellentClassDetailBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaLaoShiBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaPingLunBean;
import com.sylelin.cloudlearn.beans.structure.ExcellentClassStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaLaoShiStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaPingLunStructure;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.utils.MImageGetter;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZaiXianBanJiDataActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.ratingBar_banjixiangqing)
    ScaleRatingBar ratingBar_BJ;
    @BindView(R.id.iv_course_img)
    ImageView ivCourseImg;
    @BindView(R.id.tv_add_all)
    TextView tvAddAll;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.tv_study_course_name)
    TextView tvStudyCourseName;
    @BindView(R.id.tv_study_comments_num)
    TextView tvStudyCommentsNum;
    @BindView(R.id.radiobtn_my_banjijieshao)
    RadioButton radiobtnMyBanjijieshao;
    @BindView(R.id.v_my_kechengjieshao)
    View vMyKechengjieshao;
    @BindView(R.id.radiobtn_my_pingjia)
    RadioButton radiobtnMyPingjia;
    @BindView(R.id.v_my_pingjia)
    View vMyPingjia;
    @BindView(R.id.radiobtn_my_laoshi)
    RadioButton radiobtnMyLaoshi;
    @BindView(R.id.v_my_laoshi)
    View vMyLaoshi;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_zxbj_back)
    ImageView ivZxbjBack;

    /**
     * Read from the intent in initView and reused by every request and by the more-comments
     * screen.
     */
    private String mClassId;
    /**
     * Query for the comment request, filled with id, page and limit in setPingLunData.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Replaced by the comment response rows; stays empty until then, so the comment tab shows its
     * no-data text if opened first.
     */
    private List<XueXiJiHuaPingLunBean> pingLunList = new ArrayList<>();
    /**
     * Starts as a freshly built bean so the teacher tab has something to render before the teacher
     * request returns; replaced by the response rows.
     */
    private XueXiJiHuaLaoShiBean xueXiJiHuaLaoShiBean = new XueXiJiHuaLaoShiBean();
    /**
     * State code from the detail response that picks the button label: 1 full, 2 enrolling, 3
     * applied, 4 joined; only 2 lets a tap send a join request.
     */
    private int mAddFlag;
    /**
     * Held so the description view can be rebuilt each time its tab is chosen.
     */
    private String mDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zai_xian_ban_ji_data);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        mClassId = getIntent().getStringExtra("id");
        ClassApiService classApi = retrofit.create(ClassApiService.class);
        // The detail, comment and teacher requests run independently on the io scheduler, so their
        // results can arrive in any order; each onSuccess runs on the main thread.
        classApi.getExcellentClass(mClassId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ExcellentClassStructure>(this, false) {
                    @Override
                    public void onSuccess(ExcellentClassStructure excellentClassStructure) {
                        if (excellentClassStructure.getSuccess()) {
                            ExcellentClassDetailBean excellentClassDetailBean = excellentClassStructure.getRows();
                            loadData(excellentClassDetailBean);
                        } else if (excellentClassStructure.getErrorCode()==1) {
                            // Error code 1 goes to noLogin() with the response's kill value; other
                            // failures are ignored.
                            noLogin(excellentClassStructure.getKill());
                        }
                    }
                });
        // 加载评论
        setPingLunData();
        // 加载老师
        setLaoShiData();
    }

    private void loadData(ExcellentClassDetailBean excellentClassDetailBean) {
        GlideUtils.loadImagePlaceholder(this, excellentClassDetailBean.getPicture(), ivCourseImg, R.drawable.item_load);
        // Joined count is the capacity minus the remaining places, e.g. allCount 30 and
        // surplusCount 12 give "18人已加入".
        tvStudyNum.setText((Integer.valueOf(excellentClassDetailBean.getAllCount()) - Integer.valueOf(excellentClassDetailBean.getSurplusCount())) + "人已加入");
        tvStudyCourseName.setText(excellentClassDetailBean.getName());
        tvStudyCommentsNum.setText(excellentClassDetailBean.getEva_count() + "人评价");
        mAddFlag = excellentClassDetailBean.getAddFlag();
        mDescription = excellentClassDetailBean.getDescription();
        ratingBar_BJ.setRating(excellentClassDetailBean.getScore());
        // Values outside 1 to 4 leave the button's text and color unchanged.
        switch (mAddFlag){
            case 1:
                tvAddAll.setText("已满员");
                tvAddAll.setBackgroundColor(getResources().getColor(R.color.darkgray));
                break;
            case 2:
                tvAddAll.setText("招生中");
                tvAddAll.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                break;
            case 3:
                tvAddAll.setText("已申请");
                tvAddAll.setBackgroundColor(getResources().getColor(R.color.google_green));
                break;
            case 4:
                tvAddAll.setText("已加入");
                tvAddAll.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                break;
            default:
                break;
        }
        // Each detail response resets the content area to the description, whichever tab is
        // checked.
        llContent.removeAllViews();
        setDescriptionData();
    }

    /**
     * Builds a clickable white TextView for the description and appends it to llContent; callers
     * clear llContent first so only one copy shows.
     */
    private void setDescriptionData(){
        TextView textView = new TextView(ZaiXianBanJiDataActivity.this);
        textView.setClickable(true);
        textView.setTextSize(14);
        textView.setPadding(10, 10, 10, 10);
        textView.setBackgroundResource(R.color.color_white);
        if (!TextUtils.isEmpty(mDescription)) {
            // Parses the description as HTML, with MImageGetter supplying drawables for embedded
            // images and no tag handler; a null or empty description shows the placeholder text
            // instead.
            textView.setText(Html.fromHtml(mDescription, new MImageGetter(textView, ZaiXianBanJiDataActivity.this), null));
        } else {
            textView.setText("暂无相关介绍");
        }
        llContent.addView(textView);
    }

    private void setPingLunData() {
        // The keys go into the shared map field; page 0 with limit 10 asks for the first ten
        // comments.
        map.put("id", mClassId);
        map.put("page", 0);
        map.put("limit", 10);
        ClassApiService xueXiJiHua = retrofit.create(ClassApiService.class);
        xueXiJiHua.getBanJiPingLun(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaPingLunStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaPingLunStructure xueXiJiHuaPingLunStructure) {
                        if (xueXiJiHuaPingLunStructure.getSuccess()) {
                            // Only stored; the comment tab reads this list when it is next
                            // selected, so a tab opened before the response arrives keeps showing
                            // no data until it is reselected.
                            pingLunList = xueXiJiHuaPingLunStructure.getRows();
                        } else if (xueXiJiHuaPingLunStructure.getErrorCode()==1) {
                            noLogin(xueXiJiHuaPingLunStructure.getKill());
                        }
                    }
                });
    }

    /**
     * Inflates the comment panel for llContent from the given rows; a null or empty list shows the
     * no-data text and hides the more link.
     */
    private View createPingJiaItemView(List<XueXiJiHuaPingLunBean> mTmpPingLunRows) {
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_ping_jia, llContent, false);
        view.setClickable(true);
        TextView tv_more = (TextView) view.findViewById(R.id.tv_pingjia_more);
        final TextView tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        ListViewNoScroll lv_data = (ListViewNoScroll) view.findViewById(R.id.lv_pingjia_data);
        if (mTmpPingLunRows != null && mTmpPingLunRows.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
            // The more link appears only above four rows, e.g. 10 rows show it and 4 rows hide it;
            // all rows are still bound to the list.
            if (mTmpPingLunRows.size() > 4) {
                tv_more.setVisibility(View.VISIBLE);
            } else {
                tv_more.setVisibility(View.GONE);
            }
            lv_data.setAdapter(new CommonAdapter<XueXiJiHuaPingLunBean>(this, mTmpPingLunRows, R.layout.list_item_kechengpingjia) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, XueXiJiHuaPingLunBean bean) {
                    ImageView iv_headIcon = holder.getView(R.id.iv_pingjia_icon);
                    GlideUtils.loadCircleImage(ZaiXianBanJiDataActivity.this, bean.getUser_picture(), iv_headIcon, R.mipmap.preson_data_icon);
                    holder.setText(R.id.tv_pingjia_name, bean.getUser_name());
                    holder.setText(R.id.tv_pingjia_comments, bean.getContent());
                    ScaleRatingBar ratingBar = holder.getView(R.id.ratingBar_pj);
                    // A comment with no score is drawn as 5 stars; otherwise the score is parsed
                    // with Float.valueOf.
                    float ratingBar_pj = bean.getScore() == null ? 5f : Float.valueOf(bean.getScore());
                    ratingBar.setRating(ratingBar_pj);
                }
            });
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isFastDoubleClick keeps quick repeated taps from opening the more-comments
                    // screen twice.
                    if (!ButtonUtils.isFastDoubleClick()) {
                        Intent intent = new Intent(ZaiXianBanJiDataActivity.this, PingLunMoreActivity.class);
                        intent.putExtra("id", mClassId);
                        intent.putExtra("type", "zxbj");
                        startActivity(intent);
                        setActivityInAnim();
                    }
                }
            });
        } else {
            tv_more.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void setLaoShiData() {
        ClassApiService xueXiJiHua = retrofit.create(ClassApiService.class);
        xueXiJiHua.getBanJiLaoShi(mClassId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaLaoShiStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaLaoShiStructure xueXiJiHuaLaoShiStructure) {
                        if (xueXiJiHuaLaoShiStructure.getSuccess()) {
                            // Stored for the teacher tab, which reads it only when that tab is
                            // selected.
                            xueXiJiHuaLaoShiBean = xueXiJiHuaLaoShiStructure.getRows();
                        } else if (xueXiJiHuaLaoShiStructure.getErrorCode()==1) {
                            noLogin(xueXiJiHuaLaoShiStructure.getKill());
                        }
                    }
                });
    }

    /**
     * Inflates the teacher panel from the given bean: circular photo with a placeholder, name, and
     * the introduction parsed as HTML, or placeholder text when it is empty.
     */
    private View createLaoShiItemView(XueXiJiHuaLaoShiBean mTmpLaoShiRows) {
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_lao_shi, llContent, false);
        view.setClickable(true);
        ImageView iv_headIcon = (ImageView) view.findViewById(R.id.iv_laoshi_icon);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_laoshi_name);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_laoshi_jianjie);
        GlideUtils.loadCircleImage(this, mTmpLaoShiRows.getTeacher_picture(), iv_headIcon, R.mipmap.preson_data_icon);
        tv_name.setText(mTmpLaoShiRows.getTeacher_name());
        if (!TextUtils.isEmpty(mTmpLaoShiRows.getTeacher_message())) {
            tv_content.setText(Html.fromHtml(mTmpLaoShiRows.getTeacher_message()));
        } else {
            tv_content.setText("暂无相关介绍");
        }
        return view;
    }

    private void setListener() {
        ivZxbjBack.setOnClickListener(this);
        tvAddAll.setOnClickListener(this);

        // All three radios share one listener, which acts only on the newly checked button.
        radiobtnMyBanjijieshao.setOnCheckedChangeListener(this);
        radiobtnMyPingjia.setOnCheckedChangeListener(this);
        radiobtnMyLaoshi.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_zxbj_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_add_all:
                // Only the enrolling state sends a join request; taps in any other state do
                // nothing.
                if (mAddFlag==2){
                    ClassApiService classApiService = retrofit.create(ClassApiService.class);
                    classApiService.joinExcellentClass(mClassId).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getSuccess()) {
                                        Toast.makeText(ZaiXianBanJiDataActivity.this.context,"申请班级成功，等待老师审核",Toast.LENGTH_SHORT).show();
                                        // Moving to 3 blocks further join requests from this
                                        // screen; the label set here differs from the one loadData
                                        // shows for 3.
                                        mAddFlag = 3;
                                        tvAddAll.setText("已申请，等待加入");
                                        tvAddAll.setBackgroundColor(getResources().getColor(R.color.google_green));
                                    } else if (baseBean.getErrorCode()==1) {
                                        noLogin(baseBean.getKill());
                                    }
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The unchecks raised by hind() arrive with isChecked false and fall through.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radiobtn_my_banjijieshao:
                    hind();
                    // hind() has just unchecked this button, so it is checked again;
                    // CompoundButton does not re-enter the listener for a button that is already
                    // notifying, so this does not recurse.
                    radiobtnMyBanjijieshao.setChecked(true);
                    vMyKechengjieshao.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    setDescriptionData();
                    break;
                case R.id.radiobtn_my_pingjia:
                    hind();
                    radiobtnMyPingjia.setChecked(true);
                    vMyPingjia.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    // Built from pingLunList as it is now; a later comment response does not
                    // refresh a tab that is already open.
                    View pingjiaView = createPingJiaItemView(pingLunList);
                    llContent.addView(pingjiaView);
                    break;
                case R.id.radiobtn_my_laoshi:
                    hind();
                    radiobtnMyLaoshi.setChecked(true);
                    vMyLaoshi.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    View view = createLaoShiItemView(xueXiJiHuaLaoShiBean);
                    llContent.addView(view);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears all three radios and their indicator views so the caller can mark just one.
     */
    private void hind() {
        radiobtnMyBanjijieshao.setChecked(false);
        radiobtnMyPingjia.setChecked(false);
        radiobtnMyLaoshi.setChecked(false);
        vMyKechengjieshao.setVisibility(View.GONE);
        vMyPingjia.setVisibility(View.GONE);
        vMyLaoshi.setVisibility(View.GONE);
    }
}
