/*
 * Shows one course's detail screen: a header, and one content container whose contents are swapped
 * by four radio-button tabs (intro, catalogue, comments, teacher). Creating the screen reads the
 * "id" extra and starts four independent requests. The details response fills the header straight
 * away. The other three only store their rows in fields, which a tab reads when it is opened; a
 * tab opened before its data arrives shows what the field holds at that moment. The catalogue
 * response is the exception: on success it also selects the catalogue tab itself. Every request,
 * including adding to the plan, answers error code 1 by calling noLogin with the response's kill
 * value.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.ScaleRatingBar;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ModelProducts;
import com.sylelin.cloudlearn.beans.XueXiJiHuaLaoShiBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaMuLuBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaPingLunBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaXingQingBean;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaLaoShiStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaMuLuStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaPingLunStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaXingQingStructure;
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

/**
 * 微课堂详情：包含该微课堂的介绍、目录、评价、老师以及评分。
 */

public class WeiKeTangDataActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.iv_tbjc_back)
    ImageView ivTbjcBack;
    @BindView(R.id.iv_course_img)
    ImageView ivCourseImg;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.tv_study_course_name)
    TextView tvStudyCourseName;
    @BindView(R.id.tv_study_comments_num)
    TextView tvStudyCommentsNum;
    @BindView(R.id.study_course_price)
    TextView studyCoursePrice;
    @BindView(R.id.tv_study_course_price)
    TextView tvStudyCoursePrice;
    @BindView(R.id.radiobtn_my_kechengjieshao)
    RadioButton radiobtnMyKechengjieshao;
    @BindView(R.id.v_my_kechengjieshao)
    View vMyKechengjieshao;
    @BindView(R.id.radiobtn_my_mulu)
    RadioButton radiobtnMyMulu;
    @BindView(R.id.v_my_mulu)
    View vMyMulu;
    @BindView(R.id.radiobtn_my_pingjia)
    RadioButton radiobtnMyPingjia;
    @BindView(R.id.v_my_pingjia)
    View vMyPingjia;
    @BindView(R.id.radiobtn_my_laoshi)
    RadioButton radiobtnMyLaoshi;
    @BindView(R.id.v_my_laoshi)
    View vMyLaoshi;
    @BindView(R.id.post_radio_group)
    RadioGroup postRadioGroup;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ratingBar_tbjc)
    ScaleRatingBar ratingBarTbjc;

    /**
     * Course id taken from the intent by initView; it is sent with every request and passed on to
     * the more-comments screen.
     */
    private String id;
    /**
     * Replaced by the catalogue response rows, so it can become null; both places that build
     * catalogue items check for null and empty.
     */
    private List<XueXiJiHuaMuLuBean> muLuList = new ArrayList<>();
    /**
     * HTML description from the details response, read only when the intro tab is built.
     */
    private String mDescription;
    /**
     * Query for the comments request, reused across calls; each call overwrites the same three
     * keys, so it always asks for the first page.
     */
    private Map<String, Object> map = new HashMap<>();
    private List<XueXiJiHuaPingLunBean> pingLunList = new ArrayList<>();
    /**
     * Starts as a new bean so the teacher tab has an object to read if it is opened before the
     * teacher response arrives.
     */
    private XueXiJiHuaLaoShiBean xueXiJiHuaLaoShiBean = new XueXiJiHuaLaoShiBean();
    /**
     * Set from the details response; loadData uses it to choose between the price and the
     * ongoing-update text.
     */
    private boolean mComplete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_ke_tang_data);
        // Binding must come before initView and setListener, because both use the bound fields.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    protected void onRestart() {
        // Returning to this screen starts all four requests again, so data changed on a screen
        // opened from here is fetched anew; a successful catalogue response then selects the
        // catalogue tab again.
        super.onRestart();
        initView();
    }

    private void initView() {
        // Read again on every call, since initView also runs from onRestart and after adding to
        // the plan.
        id = getIntent().getStringExtra("id");
        LessonApiService service = retrofit.create(LessonApiService.class);
        service.getXueXiXiangQing(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaXingQingStructure>(this, false) {

                    @Override
                    public void onSuccess(XueXiJiHuaXingQingStructure t) {
                        if (t.getSuccess()) {
                            loadData(t.getRows());
                        } else if (t.getErrorCode() == 1) {
                            noLogin(t.getKill());
                        }
                    }
                });

        // These start at once without waiting for the details response, so the four responses can
        // arrive in any order.
        setMuLuData();
        setPingLunData();
        setLaoShiData();
    }

    private void loadData(XueXiJiHuaXingQingBean bean) {
        GlideUtils.loadImagePlaceholder(this, bean.getPicture(), ivCourseImg, R.drawable.item_load);
        tvStudyNum.setText(bean.getUsers() + "人在学");
        tvStudyCourseName.setText(bean.getName());
        tvStudyCommentsNum.setText(bean.getEvaluate_count() + "人评价");
        // Overwritten below in both branches; the completion flag decides the final text.
        tvStudyCoursePrice.setText("¥" + bean.getSalePrice());
        mDescription = bean.getDescription();
        ratingBarTbjc.setRating(bean.getScore());
        mComplete = bean.isComplete();
        // E.g. complete with sale price 29 shows the price label and "¥29"; incomplete hides the
        // label and shows the ongoing-update text instead.
        if (mComplete) {
            studyCoursePrice.setVisibility(View.VISIBLE);
            tvStudyCoursePrice.setText("¥" + bean.getSalePrice());
        } else {
            studyCoursePrice.setVisibility(View.GONE);
            tvStudyCoursePrice.setText("持续更新中……");
        }
    }

    private void setDescriptionData() {
        // A new TextView is built on each call, so the caller must clear llContent first, as the
        // intro tab does.
        TextView kechengJieshao = new TextView(this);
        kechengJieshao.setClickable(true);
        kechengJieshao.setTextSize(14);
        kechengJieshao.setPadding(10, 10, 10, 10);
        kechengJieshao.setBackgroundResource(R.color.color_white);
        // The getter is given the TextView so images in the HTML can be drawn into it; a null or
        // empty description shows the no-intro placeholder.
        if (!TextUtils.isEmpty(mDescription))
            kechengJieshao.setText(Html.fromHtml(mDescription, new MImageGetter(kechengJieshao, this), null));
        else
            kechengJieshao.setText("暂无相关介绍");
        llContent.addView(kechengJieshao);
    }

    private void setMuLuData() {
        LessonApiService service = retrofit.create(LessonApiService.class);
        // Unlike the comments and teacher requests, success here also switches the UI to the
        // catalogue tab.
        service.getXueXiMuLu(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaMuLuStructure>(this, false) {

                    @Override
                    public void onSuccess(XueXiJiHuaMuLuStructure t) {
                        if (t.getSuccess()) {
                            muLuList = t.getRows();
                            // If the button was not already checked, this fires onCheckedChanged,
                            // which builds the same items once; the clear below then replaces
                            // them, so only one set remains.
                            radiobtnMyMulu.setChecked(true);
                            vMyMulu.setVisibility(View.VISIBLE);
                            llContent.removeAllViews();

                            // Null or empty rows leave the container empty, with no placeholder.
                            if (muLuList != null && muLuList.size() > 0) {
                                for (XueXiJiHuaMuLuBean bean : muLuList) {
                                    View view = createMuLuItemView(bean);
                                    llContent.addView(view);
                                }
                            }
                        } else if (t.getErrorCode() == 1) {
                            noLogin(t.getKill());
                        }
                    }
                });
    }

    private View createMuLuItemView(XueXiJiHuaMuLuBean bean) {
        // Inflated against llContent without attaching, so it gets that container's layout params;
        // the caller adds it.
        View view = LayoutInflater.from(this).inflate(R.layout.view_item_tbjc_mulu, llContent, false);
        view.setClickable(true);
        RelativeLayout mulu_title = (RelativeLayout) view.findViewById(R.id.rl_mulu_title);
        TextView mulu_name = (TextView) view.findViewById(R.id.tv_mulu_name);
        final ImageView iv_mulu_state = (ImageView) view.findViewById(R.id.iv_mulu_state);
        final ListViewNoScroll lv_mulu_content = (ListViewNoScroll) view.findViewById(R.id.lv_mulu_content);
        mulu_name.setText(bean.getModel_name());

        // The ids used by the holder refer to the row layout list_item_kechengmulu, not to the
        // header view inflated above.
        final CommonAdapter commonAdapter = new CommonAdapter<ModelProducts>(this, bean.getProducts(), R.layout.list_item_kechengmulu) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ModelProducts item) {
                // When buy is 1 the row shows the state icon; otherwise it shows a price, where
                // sale price 0 gives the free label and, e.g., 15 gives "¥15".
                if (1 == item.getBuy()) {
                    holder.setVisible(R.id.tv_mulu_price, View.GONE);
                    holder.setVisible(R.id.iv_mulu_state, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.tv_mulu_price, View.VISIBLE);
                    holder.setVisible(R.id.iv_mulu_state, View.GONE);
                    if (0 == item.getSale_price())
                        holder.setText(R.id.tv_mulu_price, "免费");
                    else
                        holder.setText(R.id.tv_mulu_price, "¥" + item.getSale_price());
                }
                holder.setText(R.id.tv_mulu_name, item.getName());
            }
        };

        lv_mulu_content.setAdapter(commonAdapter);
        // The initial expanded state comes from the bean flag, so a rebuilt item keeps whatever
        // its header last set.
        lv_mulu_content.setVisibility(bean.isExpend() ? View.VISIBLE : View.GONE);
        iv_mulu_state.setImageResource(bean.isExpend() ? R.mipmap.course_tongbu_minus : R.mipmap.course_tongbu_add);
        lv_mulu_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ModelProducts item = (ModelProducts) commonAdapter.getItem(position);
                // Fast repeat taps are ignored so one tap cannot start two screens.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // buy 0 opens the single-item order screen with the product id; any other
                    // value goes straight to studying that product.
                    if (item.getBuy() == 0) {
                        // 点击课程进入购买界面
                        Intent intent = new Intent(WeiKeTangDataActivity.this, Lesson_SingleOrderActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("type", "single");
                        startActivity(intent);
                        setActivityInAnim();
                    } else {
                        // 进入学习界面
                        jumpToStudy(WeiKeTangDataActivity.this, item);
                    }
                }
            }
        });

        mulu_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded flag lives on the bean, which outlives this view. Items are rebuilt
                // on every tab switch; each rebuild shows the list and icon as the flag says.
                if (bean.isExpend()) {
                    lv_mulu_content.setVisibility(View.GONE);
                    bean.setExpend(false);
                    iv_mulu_state.setImageResource(R.mipmap.course_tongbu_add);
                } else {
                    lv_mulu_content.setVisibility(View.VISIBLE);
                    bean.setExpend(true);
                    iv_mulu_state.setImageResource(R.mipmap.course_tongbu_minus);
                }

            }
        });
        return view;
    }

    private void setPingLunData() {
        // Asks for comments from offset 0 with a limit of 10.
        map.put("id", id);
        map.put("start", 0);
        map.put("limit", 10);
        LessonApiService service = retrofit.create(LessonApiService.class);
        service.getXueXiPingLun(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaPingLunStructure>(this, false) {

                    @Override
                    public void onSuccess(XueXiJiHuaPingLunStructure t) {
                        if (t.getSuccess()) {
                            // Only stored here; the comments tab reads it when opened, and a null
                            // result there shows the no-data text.
                            pingLunList = t.getRows();
                        } else if (t.getErrorCode() == 1) {
                            noLogin(t.getKill());
                        }
                    }
                });
    }

    private View createPingJiaItemView(List<XueXiJiHuaPingLunBean> pingLunList) {
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_ping_jia, llContent, false);
        view.setClickable(true);
        TextView tv_pingjia_more = (TextView) view.findViewById(R.id.tv_pingjia_more);
        TextView tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        ListViewNoScroll lv_pingjia_data = (ListViewNoScroll) view.findViewById(R.id.lv_pingjia_data);
        // Null or empty hides the more link and shows the no-data text.
        if (pingLunList != null && pingLunList.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
            // The more link appears only above 4 comments: 5 shows it, 4 hides it; every fetched
            // comment, up to 10, is still listed.
            if (pingLunList.size() > 4) {
                tv_pingjia_more.setVisibility(View.VISIBLE);
            } else {
                tv_pingjia_more.setVisibility(View.GONE);
            }
            lv_pingjia_data.setAdapter(new CommonAdapter<XueXiJiHuaPingLunBean>(this, pingLunList,
                    R.layout.list_item_kechengpingjia) {

                @Override
                protected void bindView(int position, BaseViewHolder holder, XueXiJiHuaPingLunBean item) {
                    ImageView pingjia_icon = (ImageView) holder.getView(R.id.iv_pingjia_icon);
                    GlideUtils.loadCircleImage(WeiKeTangDataActivity.this, item.getUser_picture(), pingjia_icon, R.mipmap.preson_data_icon);
                    holder.setText(R.id.tv_pingjia_name, item.getUser_name());
                    holder.setText(R.id.tv_pingjia_comments, item.getContent());
                    ScaleRatingBar ratingBar_pj = (ScaleRatingBar) holder.getView(R.id.ratingBar_pj);
                    // A null score is shown as 5 stars; otherwise the value goes through
                    // Float.valueOf.
                    ratingBar_pj.setRating(item.getScore()==null?5:Float.valueOf(item.getScore()));
                }
            });

            tv_pingjia_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        // 查看更多评论
                        Intent intent = new Intent(WeiKeTangDataActivity.this, PingLunMoreActivity.class);
                        intent.putExtra("id", id);
                        // The type "wkt" is passed with the course id to the more-comments screen.
                        intent.putExtra("type", "wkt");
                        startActivity(intent);
                        setActivityInAnim();
                    }

                }
            });
        } else {
            tv_pingjia_more.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private void setLaoShiData() {
        LessonApiService service = retrofit.create(LessonApiService.class);
        service.getXueXiLaoShi(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaLaoShiStructure>(this, false) {

                    @Override
                    public void onSuccess(XueXiJiHuaLaoShiStructure t) {
                        if (t.getSuccess()) {
                            // Only stored here; the teacher tab reads it when opened.
                            xueXiJiHuaLaoShiBean = t.getRows();
                        } else if (t.getErrorCode() == 1) {
                            noLogin(t.getKill());
                        }
                    }
                });
    }

    private View createLaoShiItemView(XueXiJiHuaLaoShiBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_lao_shi, llContent, false);
        view.setClickable(true);
        ImageView laoshi_icon = (ImageView) view.findViewById(R.id.iv_laoshi_icon);
        TextView tv_laoshi_name = (TextView) view.findViewById(R.id.tv_laoshi_name);
        TextView tv_laoshi_jianjie = (TextView) view.findViewById(R.id.tv_laoshi_jianjie);

        GlideUtils.loadCircleImage(this, bean.getTeacher_picture(), laoshi_icon, R.mipmap.preson_data_icon);
        tv_laoshi_name.setText(bean.getTeacher_name());
        // The teacher HTML is rendered without an image getter; an empty message shows the
        // no-intro placeholder.
        if (!TextUtils.isEmpty(bean.getTeacher_message()))
            tv_laoshi_jianjie.setText(Html.fromHtml(bean.getTeacher_message()));
        else
            tv_laoshi_jianjie.setText("暂无相关介绍");

        return view;
    }


    private void setListener() {
        ivTbjcBack.setOnClickListener(this);
        // The add-plan button has no bound field, so it is looked up directly.
        findViewById(R.id.tv_add_plan).setOnClickListener(this);
        // Each button gets its own listener rather than the radio group, so onCheckedChanged also
        // receives the uncheck events caused by hind().
        radiobtnMyKechengjieshao.setOnCheckedChangeListener(this);
        radiobtnMyMulu.setOnCheckedChangeListener(this);
        radiobtnMyPingjia.setOnCheckedChangeListener(this);
        radiobtnMyLaoshi.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tbjc_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.tv_add_plan:
                addXueXiJiHua();
                break;
            default:
                break;
        }
    }

    /**
     * On success, initView runs again and all four requests are repeated, so the header and the
     * tabs are refreshed.
     */
    private void addXueXiJiHua() {
        LessonApiService service = retrofit.create(LessonApiService.class);
        service.addLearnPlan(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {

                    @Override
                    public void onSuccess(BaseBean t) {
                        if (t.getSuccess()) {
                            initView();
                        } else if (t.getErrorCode() == 1) {
                            noLogin(t.getKill());
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events, including those raised by hind(), fall through here; only the newly
        // checked button acts.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radiobtn_my_kechengjieshao:
                    // hind() also unchecks the button being handled, so the next line checks it
                    // again. Each branch then clears the container and rebuilds it from the cached
                    // field, with no new request.
                    hind();
                    radiobtnMyKechengjieshao.setChecked(true);
                    vMyKechengjieshao.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    setDescriptionData();
                    break;
                case R.id.radiobtn_my_mulu:
                    hind();
                    radiobtnMyMulu.setChecked(true);

                    vMyMulu.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    if (muLuList != null && muLuList.size() > 0) {
                        for (XueXiJiHuaMuLuBean bean : muLuList) {
                            View view = createMuLuItemView(bean);
                            llContent.addView(view);
                        }
                    }
                    break;
                case R.id.radiobtn_my_pingjia:
                    hind();
                    radiobtnMyPingjia.setChecked(true);
                    vMyPingjia.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    // Built from whatever pingLunList holds now, e.g. still empty if the comments
                    // response has not arrived.
                    View pingjiaView = createPingJiaItemView(pingLunList);
                    llContent.addView(pingjiaView);
                    break;
                case R.id.radiobtn_my_laoshi:
                    hind();
                    radiobtnMyLaoshi.setChecked(true);
                    vMyLaoshi.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    View laoshiView = createLaoShiItemView(xueXiJiHuaLaoShiBean);
                    llContent.addView(laoshiView);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unchecks all four buttons and hides all four indicator views; every caller then checks and
     * shows exactly one.
     */
    private void hind() {
        radiobtnMyKechengjieshao.setChecked(false);
        radiobtnMyMulu.setChecked(false);
        radiobtnMyPingjia.setChecked(false);
        radiobtnMyLaoshi.setChecked(false);

        vMyKechengjieshao.setVisibility(View.GONE);
        vMyMulu.setVisibility(View.GONE);
        vMyPingjia.setVisibility(View.GONE);
        vMyLaoshi.setVisibility(View.GONE);
    }

}
