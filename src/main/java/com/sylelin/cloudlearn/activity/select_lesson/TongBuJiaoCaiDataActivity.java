/*
 * Shows a course detail page: a header with picture, name, learner and review counts, rating and
 * price, and four tabs (introduction, catalogue, reviews, teacher) that all draw into the one
 * container llContent. initView reads the course id from the launching intent and starts four
 * independent background requests. Their results are stored in fields on the main thread, and each
 * tab rebuilds llContent from those fields when its radio button becomes checked. The catalogue
 * response also checks its own tab, so the page settles on the catalogue after every load.
 * initView runs again on onRestart and after a successful add-to-plan, so every field and the
 * header are refetched each time.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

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
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the click listener for the back, add-plan and buy-all buttons and as the
 * checked-change listener for the four tab buttons; every tab handler clears llContent before
 * adding its own views.
 */
public class TongBuJiaoCaiDataActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Catalogue sections from the last successful catalogue request; it starts empty and is
     * replaced wholesale by the server rows, which may be null, so each rebuild checks for null
     * and empty.
     */
    private List<XueXiJiHuaMuLuBean> muLuList = new ArrayList<>();
    /**
     * Query for the review request; setPingLunData puts the same three keys on every call, so each
     * load asks for the same first page.
     */
    private Map<String, Object> map = new HashMap<>();

    // 课程id
    private String id;
    private String mCourseName, mCoursePic, mCourseGoldPrice, mCoursePrice; // 课程名称、图片、金币价格、现金价格
    /**
     * Set by loadData; decides whether the buy-all button opens an order screen or only shows a
     * toast, and stays false until the detail request succeeds.
     */
    private boolean mComplete; // 是否已经全部更新
    private String mDescription; // 课程简介
    /**
     * Reviews kept until the reviews tab is opened; if the request fails the previous list,
     * initially empty, is shown.
     */
    private List<XueXiJiHuaPingLunBean> pingLunList = new ArrayList<>();
    /**
     * Default-constructed bean that the teacher tab renders until the teacher request succeeds.
     */
    private XueXiJiHuaLaoShiBean xueXiJiHuaLaoShiBean = new XueXiJiHuaLaoShiBean();

    @BindView(R.id.iv_tbjc_back)
    ImageView ivTbjcBack;
    @BindView(R.id.iv_course_img)
    ImageView ivCourseImg;
    @BindView(R.id.tv_study_course_name)
    TextView tvStudyCourseName;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.tv_study_comments_num)
    TextView tvStudyCommentsNum;
    @BindView(R.id.tv_add_all)
    TextView tvAddAll;
    @BindView(R.id.ratingBar_tbjc)
    ScaleRatingBar ratingBarTbjc;
    @BindView(R.id.study_course_price)
    TextView studyCoursePrice;
    @BindView(R.id.tv_study_course_price)
    TextView tvStudyCoursePrice;
    @BindView(R.id.radiobtn_my_kechengjieshao)
    RadioButton radiobtnMyKechengjieshao;
    @BindView(R.id.radiobtn_my_mulu)
    RadioButton radiobtnMyMulu;
    @BindView(R.id.radiobtn_my_pingjia)
    RadioButton radiobtnMyPingjia;
    @BindView(R.id.radiobtn_my_laoshi)
    RadioButton radiobtnMyLaoshi;
    @BindView(R.id.post_radio_group)
    RadioGroup postRadioGroup;
    @BindView(R.id.v_my_kechengjieshao)
    View vMyKechengjieshao;
    @BindView(R.id.v_my_mulu)
    View vMyMulu;
    @BindView(R.id.v_my_pingjia)
    View vMyPingjia;
    @BindView(R.id.v_my_laoshi)
    View vMyLaoshi;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to follow setContentView because it looks up the @BindView ids in
        // the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tong_bu_jiao_cai_data);
        ButterKnife.bind(this);

        // Responses are delivered through observeOn on a later main-thread turn, so setListener
        // has run before the catalogue callback checks its tab button.
        initView();
        setListener();
    }

    @Override
    protected void onRestart() {
        // Running initView again refetches the header, catalogue, reviews and teacher whenever the
        // activity returns to the foreground, for example after an order screen closes.
        super.onRestart();
        initView();
    }

    /**
     * 初始化数据等
     */
    private void initView() {
        // The id is re-read on every call and is used by all four requests started below.
        id = getIntent().getStringExtra("id");
        retrofit.create(LessonApiService.class)
                .getXueXiXiangQing(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaXingQingStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaXingQingStructure structure) {
                        // Only errorCode 1 is handled, by passing the kill value to noLogin; any
                        // other failure leaves the header as it was.
                        if (structure.getSuccess()) {
                            loadData(structure.getRows());
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
        // These three requests start without waiting for the detail request, so their callbacks
        // can arrive in any order.
        setMuLuData();
        setPingLunData();
        setLaoShiData();
    }

    /**
     * 显示学习计划信息
     *
     * @param bean
     */
    @SuppressLint("SetTextI18n")
    private void loadData(XueXiJiHuaXingQingBean bean) {
        mCoursePic = bean.getPicture();
        mCourseName = bean.getName();
        // Both prices are kept as text because they are passed on as intent extras.
        mCoursePrice = bean.getSalePrice() + "";
        mCourseGoldPrice = bean.getGoldCount() + "";
        GlideUtils.loadImagePlaceholder(this, bean.getPicture(), ivCourseImg, R.drawable.item_load);
        tvStudyNum.setText(bean.getUsers() + "人在学");
        tvStudyCourseName.setText(bean.getName());
        tvStudyCommentsNum.setText(bean.getEvaluate_count() + "人评价");
        tvStudyCoursePrice.setText("¥" + bean.getSalePrice());
        mDescription = bean.getDescription();
        // The rating bar shows the course's overall score from the detail response.
        ratingBarTbjc.setRating(bean.getScore());
        mComplete = bean.isComplete();

        // A complete course shows the cash price and offers buy-all; an unfinished one hides the
        // price label and puts the still-updating text in both the price and the buy-all button.
        if (mComplete) {
            studyCoursePrice.setVisibility(View.VISIBLE);
            tvStudyCoursePrice.setText("¥" + bean.getSalePrice());
            tvAddAll.setText("全部购买");
        } else {
            studyCoursePrice.setVisibility(View.GONE);
            tvStudyCoursePrice.setText("持续更新中……");
            tvAddAll.setText("持续更新中……");
        }
    }

    /**
     * 显示课程简介
     */
    private void setDescriptionData() {
        // A fresh TextView is built each time the introduction tab is selected, since the caller
        // has just removed all views from llContent.
        TextView descriptionContentView = new TextView(this);
        descriptionContentView.setClickable(true);
        descriptionContentView.setTextSize(14);
        // setPadding takes pixels while setTextSize(14) is read as sp.
        descriptionContentView.setPadding(10, 10, 10, 10);
        descriptionContentView.setBackgroundResource(R.color.color_white);

        // A null or empty description, including before the detail request has answered, shows the
        // placeholder; otherwise the text is rendered as HTML.
        if (!TextUtils.isEmpty(mDescription)) {
            descriptionContentView.setText(Html.fromHtml(mDescription));
        } else {
            descriptionContentView.setText("暂无相关介绍");
        }
        llContent.addView(descriptionContentView);
    }

    /**
     * 课程目录
     */
    private void setMuLuData() {
        retrofit.create(LessonApiService.class)
                .getXueXiMuLu(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaMuLuStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaMuLuStructure structure) {
                        if (structure.getSuccess()) {
                            muLuList = structure.getRows();
                            // Checking the catalogue button fires onCheckedChanged when it was
                            // unchecked, which already rebuilds llContent; the lines below rebuild
                            // it again, which also covers the already-checked case, where no event
                            // fires, and removeAllViews keeps the rows from doubling.
                            radiobtnMyMulu.setChecked(true);
                            vMyMulu.setVisibility(View.VISIBLE);
                            llContent.removeAllViews();
                            if (muLuList != null && muLuList.size() > 0) {
                                for (XueXiJiHuaMuLuBean bean : muLuList) {
                                    llContent.addView(createMuLuItemView(bean));
                                }
                            }
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    private View createMuLuItemView(XueXiJiHuaMuLuBean bean) {
        // Inflating against llContent without attaching lets the row take llContent's layout
        // params, and the caller adds it.
        View view = LayoutInflater.from(this).inflate(R.layout.view_item_tbjc_mulu, llContent, false);
        view.setClickable(true);
        RelativeLayout rlTitle = view.findViewById(R.id.rl_mulu_title);
        TextView tvName = view.findViewById(R.id.tv_mulu_name);
        ImageView ivState = view.findViewById(R.id.iv_mulu_state);
        final ListViewNoScroll lvContent = view.findViewById(R.id.lv_mulu_content);
        tvName.setText(bean.getModel_name());
        // Each product row shows either its price or the state icon, depending on whether it has
        // been bought.
        final CommonAdapter adapter = new CommonAdapter<ModelProducts>(this, bean.getProducts(), R.layout.list_item_kechengmulu) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ModelProducts item) {
                // A buy value of 1 hides the price and shows the state icon; any other value shows
                // the price instead.
                if (1 == item.getBuy()) {
                    holder.setVisible(R.id.tv_mulu_price, View.GONE);
                    holder.setVisible(R.id.iv_mulu_state, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.tv_mulu_price, View.VISIBLE);
                    holder.setVisible(R.id.iv_mulu_state, View.GONE);
                    // A sale price of 0 shows the free label; otherwise the price gets a yuan
                    // sign, for example 12 becomes ¥12.
                    if (0 == item.getSale_price()) {
                        holder.setText(R.id.tv_mulu_price, "免费");
                    } else {
                        holder.setText(R.id.tv_mulu_price, "¥" + item.getSale_price());
                    }
                }
                holder.setText(R.id.tv_mulu_name, item.getName());
            }
        };
        lvContent.setAdapter(adapter);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The product is taken from the adapter by the clicked position, and
                // isFastDoubleClick drops a rapid second tap so only one screen opens.
                ModelProducts item = (ModelProducts) adapter.getItem(position);
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Unbought lessons open a single-lesson order with the product id; bought ones
                    // go to jumpToStudy with the product.
                    if (item.getBuy() == 0) {
                        Intent intent = new Intent(TongBuJiaoCaiDataActivity.this, Lesson_SingleOrderActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("type", "single");
                        startActivity(intent);
                        setActivityInAnim();
                    } else {
                        jumpToStudy(TongBuJiaoCaiDataActivity.this, item);
                    }
                }
            }
        });
        // The expanded flag lives on the bean, so it survives the row being rebuilt when tabs
        // switch. The list's starting visibility and the state icon follow that flag.
        lvContent.setVisibility(bean.isExpend() ? View.VISIBLE : View.GONE);
        ivState.setImageResource(bean.isExpend() ? R.mipmap.course_tongbu_minus : R.mipmap.course_tongbu_add);
        rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each title tap flips both the list visibility and the bean flag, so the state is
                // restored when the tab is rebuilt; a refetch replaces the beans and resets it to
                // whatever the new rows carry.
                if (bean.isExpend()) {
                    lvContent.setVisibility(View.GONE);
                    bean.setExpend(false);
                    ivState.setImageResource(R.mipmap.course_tongbu_add);
                } else {
                    lvContent.setVisibility(View.VISIBLE);
                    bean.setExpend(true);
                    ivState.setImageResource(R.mipmap.course_tongbu_minus);
                }
            }
        });
        return view;
    }

    /**
     * 获取评价
     */
    private void setPingLunData() {
        // The same course id is used here as for the other requests; start 0 and limit 10 ask for
        // the first ten reviews.
        map.put("id", id);
        map.put("start", 0);
        map.put("limit", 10);
        retrofit.create(LessonApiService.class)
                .getXueXiPingLun(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaPingLunStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaPingLunStructure structure) {
                        if (structure.getSuccess()) {
                            // Only stored here; nothing is drawn until the reviews tab is
                            // selected.
                            pingLunList = structure.getRows();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    /**
     * 显示评价内容
     *
     * @param list
     */
    private View createPingJiaItemView(List<XueXiJiHuaPingLunBean> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_ping_jia, llContent, false);
        view.setClickable(true);
        TextView tvMore = view.findViewById(R.id.tv_pingjia_more);
        TextView tvNodata = view.findViewById(R.id.tv_no_data);
        final ListViewNoScroll lvData = view.findViewById(R.id.lv_pingjia_data);
        // The more link appears only with more than four reviews, while every returned review is
        // listed: with 7 reviews all 7 rows show plus the link, with 3 the link is hidden.
        if (list != null && list.size() > 0) {
            tvNodata.setVisibility(View.GONE);
            if (list.size() > 4) {
                tvMore.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
            }
            lvData.setAdapter(new CommonAdapter<XueXiJiHuaPingLunBean>(this, list, R.layout.list_item_kechengpingjia) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, XueXiJiHuaPingLunBean item) {
                    ImageView ivIcon = (ImageView) holder.getView(R.id.iv_pingjia_icon);
                    GlideUtils.loadCircleImage(TongBuJiaoCaiDataActivity.this, item.getUser_picture(), ivIcon, R.mipmap.preson_data_icon);
                    holder.setText(R.id.tv_pingjia_name, item.getUser_name());
                    holder.setText(R.id.tv_pingjia_comments, item.getContent());
                    ScaleRatingBar ratingBar_pj = (ScaleRatingBar) holder.getView(R.id.ratingBar_pj);
                    // A missing score is drawn as 5 stars; otherwise the score string is parsed,
                    // and a non-numeric string would throw NumberFormatException.
                    ratingBar_pj.setRating(item.getScore() == null ? 5 : Float.valueOf(item.getScore()));
                }
            });
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        Intent intent = new Intent(TongBuJiaoCaiDataActivity.this, PingLunMoreActivity.class);
                        // The more-reviews screen gets the course id together with the type tbjc.
                        intent.putExtra("id", id);
                        intent.putExtra("type", "tbjc");
                        startActivity(intent);
                        setActivityInAnim();
                    }
                }
            });
        } else {
            tvMore.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * 学习计划老师
     */
    private void setLaoShiData() {
        retrofit.create(LessonApiService.class)
                .getXueXiLaoShi(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaLaoShiStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaLaoShiStructure structure) {
                        if (structure.getSuccess()) {
                            xueXiJiHuaLaoShiBean = structure.getRows();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    /**
     * 老师详情
     */
    private View createLaoShiItemView(XueXiJiHuaLaoShiBean bean) {
        // Built fresh on each selection of the teacher tab from whatever bean is current.
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_lao_shi, llContent, false);
        view.setClickable(true);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_laoshi_icon);
        TextView tvName = (TextView) view.findViewById(R.id.tv_laoshi_name);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_laoshi_jianjie);
        GlideUtils.loadCircleImage(this, bean.getTeacher_picture(), ivIcon, R.mipmap.preson_data_icon);
        tvName.setText(bean.getTeacher_name());
        // A null or empty teacher message shows the placeholder; otherwise it is rendered as HTML.
        if (!TextUtils.isEmpty(bean.getTeacher_message())) {
            tvInfo.setText(Html.fromHtml(bean.getTeacher_message()));
        } else {
            tvInfo.setText("暂无相关介绍");
        }
        return view;
    }

    private void setListener() {
        ivTbjcBack.setOnClickListener(this);
        tvAddAll.setOnClickListener(this);
        // The add-plan button has no @BindView field, so it is looked up directly.
        findViewById(R.id.tv_add_plan).setOnClickListener(this);
        // The four tab buttons share one listener that switches on the view id.
        radiobtnMyKechengjieshao.setOnCheckedChangeListener(this);
        radiobtnMyMulu.setOnCheckedChangeListener(this);
        radiobtnMyPingjia.setOnCheckedChangeListener(this);
        radiobtnMyLaoshi.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // finish comes before setActivityOutAnim so the exit transition applies to this
            // activity's close.
            case R.id.iv_tbjc_back: {
                finish();
                setActivityOutAnim();
                break;
            }
            case R.id.tv_add_plan: {
                addXueXiJiHua();
                break;
            }
            case R.id.tv_add_all: {
                // Buy-all passes the gold count under mPrice, along with id, picture and name,
                // with the type all.
                if (mComplete) {
                    Intent intent = new Intent(this, Lesson_SingleOrderActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("mPic", mCoursePic);
                    intent.putExtra("mCourseName", mCourseName);
                    intent.putExtra("mPrice", mCourseGoldPrice);
                    intent.putExtra("type", "all");
                    startActivity(intent);
                    setActivityInAnim();
                } else {
                    // An unfinished course cannot be bought whole, so the toast tells the user to
                    // buy single lessons.
                    Toast.makeText(context, "课程持续更新中，请单节购买", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    private void addXueXiJiHua() {
        retrofit.create(LessonApiService.class)
                .addLearnPlan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            // A successful add reruns initView, which refreshes every section and
                            // returns the page to the catalogue tab.
                            initView();
                        } else if (baseBean.getErrorCode() == 1) {
                            noLogin(baseBean.getKill());
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events are ignored, which covers the setChecked(false) calls that hind makes
        // while a tab switch is running.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radiobtn_my_kechengjieshao: {
                    // hind unchecks every tab, including the one just picked, so each case checks
                    // its own button again right after.
                    hind();
                    radiobtnMyKechengjieshao.setChecked(true);
                    vMyKechengjieshao.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    setDescriptionData();
                    break;
                }
                case R.id.radiobtn_my_mulu: {
                    hind();
                    radiobtnMyMulu.setChecked(true);
                    vMyMulu.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    // Rebuilds from the stored catalogue; if that request has not succeeded yet
                    // the tab stays empty.
                    if (muLuList != null && muLuList.size() > 0) {
                        for (XueXiJiHuaMuLuBean bean : muLuList) {
                            llContent.addView(createMuLuItemView(bean));
                        }
                    }
                    break;
                }
                case R.id.radiobtn_my_pingjia: {
                    hind();
                    radiobtnMyPingjia.setChecked(true);
                    vMyPingjia.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    // Draws from the stored review list, so the list shows whatever arrived before
                    // the tap.
                    llContent.addView(createPingJiaItemView(pingLunList));
                    break;
                }
                case R.id.radiobtn_my_laoshi: {
                    hind();
                    radiobtnMyLaoshi.setChecked(true);
                    vMyLaoshi.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    // Draws from the stored teacher bean, so an unanswered request shows the
                    // default bean's empty values.
                    llContent.addView(createLaoShiItemView(xueXiJiHuaLaoShiBean));
                    break;
                }
            }
        }
    }

    // 恢复原装
    private void hind() {
        // Clears the checked state of all four tabs so only the one re-checked afterwards stays
        // selected.
        radiobtnMyKechengjieshao.setChecked(false);
        radiobtnMyMulu.setChecked(false);
        radiobtnMyPingjia.setChecked(false);
        radiobtnMyLaoshi.setChecked(false);

        // Hides all four underline views; the caller shows the selected tab's underline again.
        vMyKechengjieshao.setVisibility(View.GONE);
        vMyMulu.setVisibility(View.GONE);
        vMyPingjia.setVisibility(View.GONE);
        vMyLaoshi.setVisibility(View.GONE);
    }
}
