/*
 * Shows the detail page for one course or teaching-material package, identified by the "id" intent
 * extra. The page has a header with picture, learner and review counts, star score and price, and
 * four tabs (introduction, catalog, reviews, teacher) whose content is swapped into one container.
 * initView starts four independent Retrofit/RxJava requests on the io scheduler and handles each
 * reply on the main thread. The detail reply fills the header, the catalog reply selects and
 * renders the catalog tab, and the review and teacher replies only store their data in fields.
 * Selecting a tab runs onCheckedChanged, which clears the container and rebuilds that tab from the
 * stored fields, so a tab shows whatever has arrived by then.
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
import com.sylelin.cloudlearn.common.view.CustomStarBarView;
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
* 品牌教辅资料页面
*/
public class PinPaiJiaoFuDataActivity extends BaseActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * These views are bound by ButterKnife.bind in onCreate, so none of them may be touched before
     * that call.
     */
    @BindView(R.id.iv_ppjf_back) ImageView ivPpjfBack;
    @BindView(R.id.iv_course_img) ImageView ivCourseImg;
    @BindView(R.id.tv_study_num) TextView tvStudyNum;
    @BindView(R.id.tv_study_course_name) TextView tvStudyCourseName;
    @BindView(R.id.tv_study_comments_num) TextView tvStudyCommentsNum;
    @BindView(R.id.starBar) CustomStarBarView starBar;
    @BindView(R.id.study_course_price) TextView studyCoursePrice;
    @BindView(R.id.tv_study_course_price) TextView tvStudyCoursePrice;
    @BindView(R.id.tv_add_all) TextView tvAddAll;
    /**
     * Each of the four tab buttons below is paired with an indicator view; hind() hides all four
     * indicators, and the selected tab then shows its own.
     */
    @BindView(R.id.post_radio_group) RadioGroup postRadioGroup;
    @BindView(R.id.radiobtn_my_kechengjieshao) RadioButton radiobtnMyKechengjieshao;
    @BindView(R.id.v_my_kechengjieshao) View vMyKechengjieshao;
    @BindView(R.id.radiobtn_my_mulu) RadioButton radiobtnMyMulu;
    @BindView(R.id.v_my_mulu) View vMyMulu;
    @BindView(R.id.radiobtn_my_pingjia) RadioButton radiobtnMyPingjia;
    @BindView(R.id.v_my_pingjia) View vMyPingjia;
    @BindView(R.id.radiobtn_my_laoshi) RadioButton radiobtnMyLaoshi;
    @BindView(R.id.v_my_laoshi) View vMyLaoshi;
    @BindView(R.id.ll_content) LinearLayout llContent;
    /**
     * Replaced as a whole by each catalog reply. Its beans also carry each chapter's expanded
     * flag, which survives when the catalog is rebuilt.
     */
    private List<XueXiJiHuaMuLuBean> muLuList = new ArrayList<>();//目录
    /**
     * Read from the intent in initView and reused as the key for every request and for the
     * purchase and more-reviews intents.
     */
    private String id;//请求id
    /**
     * Query parameters for the review request. The map is reused, so each call overwrites the same
     * three keys.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Starts empty so the review tab shows its no-data text until a reply arrives.
     */
    private List<XueXiJiHuaPingLunBean> pingLunList = new ArrayList<>();//评论
    /**
     * Starts as an empty bean so the teacher tab can be built before the teacher reply arrives.
     */
    private XueXiJiHuaLaoShiBean xueXiJiHuaLaoShiBean = new XueXiJiHuaLaoShiBean();//老师

    private String mCoursePic;//课程图片
    private String mCourseName;//课程名称
    private String mCoursePrice;//课程价格(人民币)
    /**
     * Gold count from the detail reply, passed to the order page under "mPrice" for a
     * whole-package purchase.
     */
    private String mCourseGlodPrice;//课程金币
    /**
     * False until a detail reply marks the course complete. It chooses the header price text and
     * decides whether buy-all opens an order or only shows a toast.
     */
    private boolean mComplete;
    private String mDescription;//课程描述

    /**
     * The layout must be set before ButterKnife binds the views, and initView needs the bound
     * views. Listeners are attached after the requests start, but replies are delivered on the
     * main thread, so none can run until onCreate has returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_pai_jiao_fu_data);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Reloads every section when the user returns, for example from an order page, so bought state
     * and prices are refreshed. The catalog reply switches the page back to the catalog tab. The
     * listeners from onCreate stay attached, so setListener is not repeated.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");

        LessonApiService service = retrofit.create(LessonApiService.class);

        //加载课程详情
        service.getXueXiXiangQing(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaXingQingStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaXingQingStructure mXueXiJiHuaXingQingStructure) {
                        if (mXueXiJiHuaXingQingStructure.getSuccess()) {
                            loadData(mXueXiJiHuaXingQingStructure.getRows());
                        } else if (mXueXiJiHuaXingQingStructure.getErrorCode() == 1) {
                            noLogin(mXueXiJiHuaXingQingStructure.getKill());
                        }
                    }
                });

        // The three section loads start without waiting for the detail reply, and their replies
        // may arrive in any order.
        setMuLuData();
        setPingLunData();
        setLaoShiData();
    }

    /**
     * Keeps picture, name, prices, description and completion flag for the buy-all click and the
     * introduction tab, then fills the header.
     */
    private void loadData(XueXiJiHuaXingQingBean detail) {
        mCoursePic = detail.getPicture();
        mCourseName = detail.getName();
        mCoursePrice = detail.getSalePrice() + "";
        // The gold count is turned into text so it can go straight into the order intent.
        mCourseGlodPrice = detail.getGoldCount() + "";
        //课程图片
        GlideUtils.loadImagePlaceholder(this, detail.getPicture(), ivCourseImg, R.drawable.item_load);
        tvStudyNum.setText(detail.getUsers() + "人在学");//在学人数
        tvStudyCourseName.setText(detail.getName());//课程标题
        tvStudyCommentsNum.setText(detail.getEvaluate_count() + "人评价");//评价
        mDescription = detail.getDescription();
        starBar.setStarMark(detail.getScore());//评价分数
        mComplete = detail.isComplete();
        // A complete course shows the price label, "¥" plus the sale price and a "全部购买" (buy all)
        // button. Otherwise the label is hidden, and both the price text and the button read
        // "持续更新中……" (still being updated).
        if (mComplete) {
            studyCoursePrice.setVisibility(View.VISIBLE);
            tvStudyCoursePrice.setText("¥" + detail.getSalePrice());//课程售价
            tvAddAll.setText("全部购买");
        } else {
            studyCoursePrice.setVisibility(View.GONE);
            tvStudyCoursePrice.setText("持续更新中……");
            tvAddAll.setText("持续更新中……");
        }
    }

    /**
     * 课程描述
     */
    private void setDescriptionData() {
        // A new TextView is created each time the tab is selected, because onCheckedChanged has
        // already removed all children of the container.
        TextView textView = new TextView(this);
        textView.setClickable(true);
        textView.setTextSize(14);
        textView.setPadding(10, 10, 10, 10);
        textView.setBackgroundResource(R.color.color_white);
        // The description is rendered as HTML, with MImageGetter handling embedded images. A null
        // or empty description shows "暂无相关介绍" (no introduction yet).
        if (!TextUtils.isEmpty(mDescription)) {
            textView.setText(Html.fromHtml(mDescription, new MImageGetter(textView, this), null));
        } else {
            textView.setText("暂无相关介绍");
        }
        llContent.addView(textView);
    }

    /**
     * 目录详情数据
     */
    private void setMuLuData() {
        // Loads the chapter list. It is the only section whose reply also selects and renders its
        // own tab.
        LessonApiService service = retrofit.create(LessonApiService.class);
        service.getXueXiMuLu(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaMuLuStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaMuLuStructure mXueXiJiHuaMuLuStructure) {
                        if (mXueXiJiHuaMuLuStructure.getSuccess()) {
                            muLuList = mXueXiJiHuaMuLuStructure.getRows();
                            // Checking the catalog button selects that tab, and if its state
                            // changes the listener may already build the catalog. Clearing the
                            // container below keeps the chapters from appearing twice.
                            radiobtnMyMulu.setChecked(true);
                            vMyMulu.setVisibility(View.VISIBLE);
                            llContent.removeAllViews();
                            // A null or empty catalog leaves the container empty.
                            if (muLuList != null && muLuList.size() > 0) {
                                for (XueXiJiHuaMuLuBean item : muLuList) {
                                    llContent.addView(createMuLuItemView(item));
                                }
                            }
                        } else if (mXueXiJiHuaMuLuStructure.getErrorCode() == 1) {
                            noLogin(mXueXiJiHuaMuLuStructure.getKill());
                        }
                    }
                });
    }

    /**
     * 创建目录详情view
     */
    private View createMuLuItemView(final XueXiJiHuaMuLuBean bean) {
        // Builds one chapter block: a title row, a plus/minus icon and a non-scrolling product
        // list. The expanded flag lives on the bean, so rebuilding from the same muLuList keeps
        // each chapter open or closed as the user left it.
        View view = LayoutInflater.from(this).inflate(R.layout.view_item_tbjc_mulu, llContent, false);
        view.setClickable(true);
        RelativeLayout rlMuLuTitle = (RelativeLayout) view.findViewById(R.id.rl_mulu_title);
        TextView tvName = (TextView) view.findViewById(R.id.tv_mulu_name);
        final ImageView ivMuLuState = (ImageView) view.findViewById(R.id.iv_mulu_state);
        final ListViewNoScroll listView = (ListViewNoScroll) view.findViewById(R.id.lv_mulu_content);
        tvName.setText(bean.getModel_name());

        final CommonAdapter adapter = new CommonAdapter<ModelProducts>(this, bean.getProducts(),
                R.layout.list_item_kechengmulu) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ModelProducts item) {
                //1-已购买；0-未购买
                if (1 == item.getBuy()) {
                    holder.setVisible(R.id.tv_mulu_price, View.GONE);
                    holder.setVisible(R.id.iv_mulu_state, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.tv_mulu_price, View.VISIBLE);
                    holder.setVisible(R.id.iv_mulu_state, View.GONE);
                    if (0.0 == item.getSale_price()) {
                        holder.setText(R.id.tv_mulu_price, "免费");
                    } else {
                        holder.setText(R.id.tv_mulu_price, "¥" + item.getSale_price());
                    }
                }
                holder.setText(R.id.tv_mulu_name, item.getName());
            }
        };

        listView.setAdapter(adapter);
        // Initial visibility and icon follow the stored flag: expanded shows the list with the
        // minus icon, collapsed hides it with the plus icon.
        listView.setVisibility(bean.isExpend() ? View.VISIBLE : View.GONE);
        ivMuLuState.setImageResource(bean.isExpend() ? R.mipmap.course_tongbu_minus : R.mipmap.course_tongbu_add);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ModelProducts item = (ModelProducts) adapter.getItem(position);
                // Clicks that ButtonUtils.isFastDoubleClick flags are ignored, so a quick repeat
                // does not open two pages.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Only buy == 0 opens a single-item order with the product id and type
                    // "single". Any other value, not just 1, goes to jumpToStudy.
                    if (item.getBuy() == 0) {
                        Intent intent = new Intent(PinPaiJiaoFuDataActivity.this, Lesson_SingleOrderActivity.class);
                        intent.putExtra("id", item.getId()); //商品id
                        intent.putExtra("type", "single");
                        startActivity(intent);
                        setActivityInAnim();
                    } else {
                        jumpToStudy(PinPaiJiaoFuDataActivity.this, item);
                    }
                }
            }
        });

        // Tapping the title flips the bean's flag, the list visibility and the icon together, so
        // all three stay in step.
        rlMuLuTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isExpend()) {
                    listView.setVisibility(View.GONE);
                    bean.setExpend(false);
                    ivMuLuState.setImageResource(R.mipmap.course_tongbu_add);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    bean.setExpend(true);
                    ivMuLuState.setImageResource(R.mipmap.course_tongbu_minus);
                }
            }
        });

        return view;
    }

    /**
     * 评论数据
     */
    private void setPingLunData() {
        // Requests the first page of reviews: offset 0, at most 10.
        map.put("id", id);
        map.put("start", 0);
        map.put("limit", 10);
        retrofit.create(LessonApiService.class).getXueXiPingLun(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaPingLunStructure>(PinPaiJiaoFuDataActivity.this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaPingLunStructure mXueXiJiHuaPingLunStructure) {
                        if (mXueXiJiHuaPingLunStructure.getSuccess()) {
                            // The list is only stored here. The review tab reads it the next time
                            // it is selected.
                            pingLunList = mXueXiJiHuaPingLunStructure.getRows();
                        } else if (mXueXiJiHuaPingLunStructure.getErrorCode() == 1) {
                            noLogin(mXueXiJiHuaPingLunStructure.getKill());
                        }
                    }
                });
    }

    /**
     * 创建评论view
     */
    private View createPingJiaItemView(List<XueXiJiHuaPingLunBean> plList) {
        // Builds the review tab from the given list. It links to the full list when more reviews
        // exist than the short view is meant to show.
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_ping_jia, llContent, false);
        view.setClickable(true);
        TextView tvMore = (TextView) view.findViewById(R.id.tv_pingjia_more);
        TextView tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        ListViewNoScroll listView = (ListViewNoScroll) view.findViewById(R.id.lv_pingjia_data);

        if (plList != null && plList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            // The "more" link appears when more than four reviews came back: 5 to 10 reviews show
            // it, 1 to 4 hide it. The list itself shows every review received.
            if (plList.size() > 4) {
                tvMore.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
            }

            listView.setAdapter(new CommonAdapter<XueXiJiHuaPingLunBean>(this, plList,
                    R.layout.list_item_kechengpingjia) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, XueXiJiHuaPingLunBean item) {
                    ImageView ivIcon = (ImageView) holder.getView(R.id.iv_pingjia_icon);
                    GlideUtils.loadCircleImage(PinPaiJiaoFuDataActivity.this, item.getUser_picture(), ivIcon,
                            R.mipmap.preson_data_icon);
                    holder.setText(R.id.tv_pingjia_name, item.getUser_name());
                    holder.setText(R.id.tv_pingjia_comments, item.getContent());
                    ScaleRatingBar scaleRatingBar = (ScaleRatingBar) holder.getView(R.id.ratingBar_pj);
                    // A missing score is shown as five stars.
                    scaleRatingBar.setRating(item.getScore() == null ? 5 : Float.valueOf(item.getScore()));
                }
            });

            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        // Opens PingLunMoreActivity with this page's id and type "ppjf", under the
                        // same double-click guard.
                        Intent intent = new Intent(PinPaiJiaoFuDataActivity.this, PingLunMoreActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", "ppjf");
                        startActivity(intent);
                        setActivityInAnim();
                    }
                }
            });

        } else {
            // A null or empty list shows only the no-data text.
            tvMore.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * 老师数据
     */
    private void setLaoShiData() {
        // Loads the teacher profile. The reply is only stored, like the reviews.
        retrofit.create(LessonApiService.class).getXueXiLaoShi(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaLaoShiStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaLaoShiStructure mXueXiJiHuaLaoShiStructure) {
                        if (mXueXiJiHuaLaoShiStructure.getSuccess()) {
                            // Replaces the placeholder bean. The teacher tab reads it the next
                            // time it is selected.
                            xueXiJiHuaLaoShiBean = mXueXiJiHuaLaoShiStructure.getRows();
                        } else if (mXueXiJiHuaLaoShiStructure.getErrorCode() == 1) {
                            noLogin(mXueXiJiHuaLaoShiStructure.getKill());
                        }
                    }
                });
    }

    /**
     * 老师view
     */
    private View createLaoShiItemView(XueXiJiHuaLaoShiBean teacherBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_lao_shi, llContent, false);
        view.setClickable(true);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_laoshi_icon);
        TextView tvName = (TextView) view.findViewById(R.id.tv_laoshi_name);
        TextView tvJianJie = (TextView) view.findViewById(R.id.tv_laoshi_jianjie);

        GlideUtils.loadCircleImage(this, teacherBean.getTeacher_picture(), ivIcon, R.mipmap.preson_data_icon);
        tvName.setText(teacherBean.getTeacher_name());
        // The teacher message is rendered as HTML without an image getter. An empty message shows
        // "暂无相关介绍".
        if (!TextUtils.isEmpty(teacherBean.getTeacher_message())) {
            tvJianJie.setText(Html.fromHtml(teacherBean.getTeacher_message()));
        } else {
            tvJianJie.setText("暂无相关介绍");
        }
        return view;
    }

    /**
     * Back and buy-all go to onClick. All four tab buttons go to onCheckedChanged.
     */
    private void setListener() {
        ivPpjfBack.setOnClickListener(this);
        tvAddAll.setOnClickListener(this);
        radiobtnMyKechengjieshao.setOnCheckedChangeListener(this);
        radiobtnMyMulu.setOnCheckedChangeListener(this);
        radiobtnMyPingjia.setOnCheckedChangeListener(this);
        radiobtnMyLaoshi.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ppjf_back:
                // The exit animation is applied right after finish so it replaces the default
                // transition.
                finish();
                setActivityOutAnim();
                break;

            case R.id.tv_add_all:
                // A whole-package purchase passes this page's id rather than a product id, along
                // with the picture, name and gold price, and type "all". If the course is
                // unfinished, or no detail reply has arrived yet, the toast "课程持续更新中，请单节购买" asks
                // the user to buy lessons one at a time.
                if (mComplete) {
                    Intent intent = new Intent(this, Lesson_SingleOrderActivity.class);
                    intent.putExtra("id", id);//品牌教辅id
                    intent.putExtra("mPic", mCoursePic);
                    intent.putExtra("mCourseName", mCourseName);
                    intent.putExtra("mPrice", mCourseGlodPrice);
                    intent.putExtra("type", "all");
                    startActivity(intent);
                    setActivityInAnim();
                } else {
                    Toast.makeText(context, "课程持续更新中，请单节购买", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * 加入学习计划
     */
    private void addXueXiJiHua() {
        retrofit.create(LessonApiService.class).addLearnPlan(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            initView();
                        } else if (baseBean.getErrorCode() == 1) {
                            noLogin(baseBean.getKill());
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored. Only the newly checked button rebuilds the container.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radiobtn_my_kechengjieshao:
                    // hind() unchecks all four buttons, including the one just checked, so each
                    // case checks it again and shows its indicator before replacing the
                    // container's contents.
                    hind();
                    radiobtnMyKechengjieshao.setChecked(true);
                    vMyKechengjieshao.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    //课程描述
                    setDescriptionData();
                    break;
                case R.id.radiobtn_my_laoshi:
                    hind();
                    radiobtnMyLaoshi.setChecked(true);
                    vMyLaoshi.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    llContent.addView(createLaoShiItemView(xueXiJiHuaLaoShiBean));
                    break;
                case R.id.radiobtn_my_mulu:
                    hind();
                    radiobtnMyMulu.setChecked(true);
                    vMyMulu.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    // Rebuilds from the stored catalog, so each chapter keeps its expanded state.
                    if (muLuList != null && muLuList.size() > 0) {
                        for (XueXiJiHuaMuLuBean item : muLuList) {
                            llContent.addView(createMuLuItemView(item));
                        }
                    }
                    break;
                case R.id.radiobtn_my_pingjia:
                    hind();
                    radiobtnMyPingjia.setChecked(true);
                    vMyPingjia.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    // Shows the reviews stored so far. If the reply has not arrived yet, the tab
                    // shows its no-data text.
                    llContent.addView(createPingJiaItemView(pingLunList));
                    break;
            }
        }
    }

    /**
     * Resets all four tabs to unchecked with hidden indicators. Each caller then checks one tab
     * again.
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
