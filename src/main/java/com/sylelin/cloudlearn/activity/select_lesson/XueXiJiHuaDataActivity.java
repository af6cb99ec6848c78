/*
 * Shows one learning plan: a ring progress and rate taken from the plan passed in the intent, plus
 * four tabs (introduction, catalog, reviews, teacher) that each fill the shared llContent
 * container. initView starts four independent requests keyed by the plan id. Their callbacks only
 * store results in fields, except the catalog request, which selects the catalog tab and draws it.
 * Tab switches go through onCheckedChanged, which clears llContent and rebuilds views from
 * whatever the fields hold at that moment. A popup and dialogs route the share, evaluate and
 * delete actions back into onClick, studydetailsharelistener and deleteStudyPlant.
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
import com.willy.ratingbar.ScaleRatingBar;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ModelProducts;
import com.sylelin.cloudlearn.beans.MyLearnPlant;
import com.sylelin.cloudlearn.beans.MyLearnPlantBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaLaoShiBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaMuLuBean;
import com.sylelin.cloudlearn.beans.XueXiJiHuaPingLunBean;
import com.sylelin.cloudlearn.beans.structure.MyLearnPlantStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaLaoShiStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaMuLuStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaPingLunStructure;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.common.view.RingProgressView;
import com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment.StudyDetailShareDialogFragment;
import com.sylelin.cloudlearn.fragment.lesson.DeleteStudyPlantDialogFragment;
import com.sylelin.cloudlearn.fragment.xuexijihua.StudyPlantPopwindow;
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
 * Implements the click, checked-change and share-result listeners itself, so the bound views, the
 * popup and the share SDK all call back into this one object.
 */
public class XueXiJiHuaDataActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, UMShareListener, StudyDetailShareDialogFragment.StudyDetailShareListener {
    @BindView(R.id.ringProgress_xuexijihua_data)
    RingProgressView ringProgressXxjh;
    @BindView(R.id.tv_xuexijihua_rate)
    TextView tvXuexijihuaRate;
    @BindView(R.id.iv_tbjc_back)
    ImageView ivTbjcBack;
    @BindView(R.id.tv_study_course_name)
    TextView tvStudyCourseName;
    @BindView(R.id.iv_xuexijihua_more)
    ImageView ivXuexijihuaMore;
    @BindView(R.id.iv_course_img)
    ImageView ivCourseImg;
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
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Rebuilt on every initView, so each restart gets a fresh popup that receives this activity.
     */
    private StudyPlantPopwindow studyPlantPopwindow;
    /**
     * Set from the plan detail response and stays 0 until that response arrives. 0 lets the
     * evaluate action open the evaluation screen; any other value shows the already-evaluated
     * toast.
     */
    private int flagEvaluate;
    /**
     * Raw HTML introduction from the detail response. It is rendered only when the introduction
     * tab is selected and is null until the response arrives.
     */
    private String mDescription;
    /**
     * The plan read from the intent extra "LearnPlantBean". Its id keys every request here, so the
     * extra must be present before initView runs.
     */
    private MyLearnPlantBean MyLearnPlantBean;
    /**
     * Catalog sections. Each bean also carries its expanded state, which createMuLuItemView reads,
     * so expansion survives tab switches that rebuild the views.
     */
    private List<XueXiJiHuaMuLuBean> muLuList = new ArrayList<>();
    /**
     * Query parameters reused for the review request. Keys are overwritten on each call, not
     * cleared.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Review rows kept until the reviews tab draws them. The list stays empty if the tab is opened
     * before the request returns.
     */
    private List<XueXiJiHuaPingLunBean> pingLunList = new ArrayList<>();
    /**
     * Starts as an empty bean, so the teacher tab can be drawn before the teacher request
     * finishes.
     */
    private XueXiJiHuaLaoShiBean xueXiJiHuaLaoShiBean = new XueXiJiHuaLaoShiBean();

    /**
     * Binding must come before initView, because initView writes to the bound views. setListener
     * runs afterwards, so no checked-change event fires during setup; the first one comes from the
     * catalog response.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xue_xi_ji_hua_data);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * Each return to this screen re-reads the intent and repeats all four requests, so
     * flagEvaluate and the catalog are fetched again. Listeners are not added a second time.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }

    private void initView() {
        studyPlantPopwindow = new StudyPlantPopwindow(context, true, this);
        MyLearnPlantBean = (MyLearnPlantBean) getIntent().getSerializableExtra("LearnPlantBean");
        // Plan detail request. It runs on the io scheduler and delivers on the main thread. On
        // success it fills the image, description and evaluate flag; error code 1 passes the kill
        // value to noLogin.
        retrofit.create(LessonApiService.class).getMyLearnPlanData(MyLearnPlantBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyLearnPlantStructure>(this, false) {
                    @Override
                    public void onSuccess(MyLearnPlantStructure data) {
                        if (data.getSuccess()) {
                            loadData(data.getRows());
                        } else if (data.getErrorCode() == 1) {
                            noLogin(data.getKill());
                        }
                    }
                });
        // The rate is a string with a trailing suffix. For example, "45.6%" has its last character
        // dropped, "45.6" is parsed, and the cast truncates it to 45. A null or one-character rate
        // leaves progress at 0.
        int progress = 0;
        if (MyLearnPlantBean.getRate() != null && 1 < MyLearnPlantBean.getRate().length()) {
            String rate = MyLearnPlantBean.getRate();
            progress = (int) Double.valueOf(rate.substring(0, rate.length() - 1)).doubleValue();
        }
        this.ringProgressXxjh.setCurrentProgress(progress);
        this.tvXuexijihuaRate.setText(progress + "%");
        this.tvStudyCourseName.setText(MyLearnPlantBean.getName());

        // The three content requests start right away, alongside the detail request. The tab code
        // assumes no order between their responses and draws whatever has arrived.
        setMuLuData();
        setPingLunData();
        setLaoShiData();
    }

    /**
     * Only loads the cover image and stores the description and flag. The introduction tab is not
     * redrawn, so it shows the text current at the moment it is selected.
     */
    private void loadData(MyLearnPlant rows) {
        GlideUtils.loadImagePlaceholder(this, rows.getPicture(), this.ivCourseImg, R.drawable.item_load);

        this.mDescription = rows.getDescription();

        this.flagEvaluate = rows.getFlagEvaluate();
    }

    /**
     * Appends a new text view to llContent; callers clear the container first. Image tags in the
     * HTML are resolved through MImageGetter against this text view. An empty or null description
     * shows the fallback text instead.
     */
    private void setDescriptionData() {
        TextView textView = new TextView(this);
        textView.setClickable(true);
        textView.setTextSize(14);
        textView.setPadding(10, 10, 10, 10);
        textView.setBackgroundResource(R.color.color_white);
        if (!TextUtils.isEmpty(mDescription)) {
            textView.setText(Html.fromHtml(mDescription, new MImageGetter(textView, this), null));
        } else {
            textView.setText("暂无相关介绍");
        }
        llContent.addView(textView);
    }

    private void setMuLuData() {
        // Catalog request. Unlike the review and teacher requests, its success both stores the
        // rows and switches the screen to the catalog tab.
        retrofit.create(LessonApiService.class).getXueXiMuLu(MyLearnPlantBean.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaMuLuStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaMuLuStructure data) {
                        if (data.getSuccess()) {
                            // Rows are stored before the tab is checked, because the
                            // checked-change listener builds the catalog from muLuList.
                            muLuList = data.getRows();
                            // Checking fires onCheckedChanged only if the button was unchecked.
                            // The explicit rebuild below covers the case where it was already
                            // checked, as after onRestart, when no event fires. When the event
                            // does fire, the catalog is drawn twice and the second pass replaces
                            // the first.
                            radiobtnMyMulu.setChecked(true);
                            vMyMulu.setVisibility(View.VISIBLE);
                            llContent.removeAllViews();
                            if (muLuList != null && muLuList.size() > 0) {
                                for (XueXiJiHuaMuLuBean xueXiJiHuaMuLuBean : muLuList) {
                                    llContent.addView(createMuLuItemView(xueXiJiHuaMuLuBean));
                                }
                            }
                        } else if (data.getErrorCode() == 1) {
                            noLogin(data.getKill());
                        }
                    }
                });
    }

    /**
     * Builds one section row with a nested, non-scrolling list of its products. It is inflated
     * with llContent as parent but not attached, so the caller adds it.
     */
    private View createMuLuItemView(final XueXiJiHuaMuLuBean xueXiJiHuaMuLuBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_item_tbjc_mulu, llContent, false);
        view.setClickable(true);
        RelativeLayout rlTitle = (RelativeLayout) view.findViewById(R.id.rl_mulu_title);
        TextView tvName = (TextView) view.findViewById(R.id.tv_mulu_name);
        final ImageView ivState = (ImageView) view.findViewById(R.id.iv_mulu_state);
        final ListViewNoScroll listView = (ListViewNoScroll) view.findViewById(R.id.lv_mulu_content);

        tvName.setText(xueXiJiHuaMuLuBean.getModel_name());
        final CommonAdapter commonAdapter = new CommonAdapter<ModelProducts>(this, xueXiJiHuaMuLuBean.getProducts(), R.layout.list_item_kechengmulu) {
            @Override
            protected void bindView(int position, BaseViewHolder helper, ModelProducts item) {
                // Bought items (buy == 1) hide the price and show the state icon. Other items show
                // the price: exactly 0.0 reads as free, and 12.5, for example, shows as "¥12.5".
                if (1 == item.getBuy()) {
                    helper.setVisible(R.id.tv_mulu_price, View.GONE);
                    helper.setVisible(R.id.iv_mulu_state, View.VISIBLE);
                } else {
                    helper.setVisible(R.id.tv_mulu_price, View.VISIBLE);
                    helper.setVisible(R.id.iv_mulu_state, View.GONE);
                    if (0.0 == item.getSale_price()) {
                        helper.setText(R.id.tv_mulu_price, "免费");
                    } else {
                        helper.setText(R.id.tv_mulu_price, "¥" + item.getSale_price());
                    }
                }
                helper.setText(R.id.tv_mulu_name, item.getName());
            }
        };
        listView.setAdapter(commonAdapter);
        // Initial visibility and icon follow the bean's stored flag, so a rebuilt view matches the
        // state left by earlier clicks.
        listView.setVisibility(xueXiJiHuaMuLuBean.isExpend() ? View.VISIBLE : View.GONE);
        ivState.setImageResource(xueXiJiHuaMuLuBean.isExpend() ? R.mipmap.course_tongbu_minus : R.mipmap.course_tongbu_add);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ModelProducts mChapterActivityBean = (ModelProducts) commonAdapter.getItem(position);
                // Double-tap guard. Unbought items (buy 0) open the single-item order screen with
                // type "single"; any other buy value goes to jumpToStudy.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (mChapterActivityBean.getBuy() == 0) {
                        Intent intent = new Intent(XueXiJiHuaDataActivity.this, Lesson_SingleOrderActivity.class);
                        intent.putExtra("id", mChapterActivityBean.getId());
                        intent.putExtra("type", "single");
                        startActivity(intent);
                        setActivityInAnim();
                    } else {
                        jumpToStudy(XueXiJiHuaDataActivity.this, mChapterActivityBean);
                    }
                }
            }
        });

        // Toggles the list visibility, the bean flag and the icon together, keeping them in step
        // for the next rebuild.
        rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xueXiJiHuaMuLuBean.isExpend()) {
                    listView.setVisibility(View.GONE);
                    xueXiJiHuaMuLuBean.setExpend(false);
                    ivState.setImageResource(R.mipmap.course_tongbu_add);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    xueXiJiHuaMuLuBean.setExpend(true);
                    ivState.setImageResource(R.mipmap.course_tongbu_minus);
                }
            }
        });

        return view;
    }

    /**
     * Requests the first page of reviews: start 0, limit 10. The result is only stored; the
     * reviews tab reads pingLunList when it is selected.
     */
    private void setPingLunData() {
        map.put("id", MyLearnPlantBean.getId());
        map.put("start", 0);
        map.put("limit", 10);
        retrofit.create(LessonApiService.class).getXueXiPingLun(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaPingLunStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaPingLunStructure data) {
                        if (data.getSuccess()) {
                            pingLunList = data.getRows();
                        } else if (data.getErrorCode() == 1) {
                            noLogin(data.getKill());
                        }
                    }
                });
    }

    /**
     * A null or empty list shows only the no-data text. Otherwise the list shows every row passed,
     * and the more link appears only above 4 rows. For example, 10 rows from the request shows the
     * link, while 3 rows hides it.
     */
    private View createPingJiaItemView(List<XueXiJiHuaPingLunBean> data) {
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_ping_jia, llContent, false);
        view.setClickable(true);
        final TextView tvMore = (TextView) view.findViewById(R.id.tv_pingjia_more);
        final TextView tvData = (TextView) view.findViewById(R.id.tv_no_data);
        ListViewNoScroll listView = (ListViewNoScroll) view.findViewById(R.id.lv_pingjia_data);

        if (data == null || data.size() <= 0) {
            tvMore.setVisibility(View.GONE);
            tvData.setVisibility(View.VISIBLE);
        } else {
            tvData.setVisibility(View.GONE);
            if (data.size() > 4) {
                tvMore.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
            }

            listView.setAdapter(new CommonAdapter<XueXiJiHuaPingLunBean>(this, data, R.layout.list_item_kechengpingjia) {
                @Override
                protected void bindView(int position, BaseViewHolder helper, XueXiJiHuaPingLunBean item) {
                    ImageView imgMsg = (ImageView) helper.getView(R.id.iv_pingjia_icon);
                    GlideUtils.loadCircleImage(XueXiJiHuaDataActivity.this, item.getUser_picture(), imgMsg, R.mipmap.preson_data_icon);

                    helper.setText(R.id.tv_pingjia_name, item.getUser_name());
                    helper.setText(R.id.tv_pingjia_comments, item.getContent());

                    ScaleRatingBar ratingBar = (ScaleRatingBar) helper.getView(R.id.ratingBar_pj);
                    // A null score is drawn as the full 5.
                    float score = item.getScore() == null ? 5 : Float.valueOf(item.getScore());
                    ratingBar.setRating(score);
                }
            });

            // Opens the full review list for this plan with type "xxjh". The link only gets a
            // listener when rows exist.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        Intent intent = new Intent(XueXiJiHuaDataActivity.this, PingLunMoreActivity.class);
                        intent.putExtra("id", MyLearnPlantBean.getId());
                        intent.putExtra("type", "xxjh");
                        startActivity(intent);
                        setActivityInAnim();
                    }
                }
            });
        }
        return view;
    }

    /**
     * Stores the teacher bean on success; the next teacher-tab selection draws it.
     */
    private void setLaoShiData() {
        retrofit.create(LessonApiService.class).getXueXiLaoShi(MyLearnPlantBean.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XueXiJiHuaLaoShiStructure>(this, false) {
                    @Override
                    public void onSuccess(XueXiJiHuaLaoShiStructure data) {
                        if (data.getSuccess()) {
                            xueXiJiHuaLaoShiBean = data.getRows();
                        } else if (data.getErrorCode() == 1) {
                            noLogin(data.getKill());
                        }
                    }
                });
    }

    /**
     * The parameter shadows the field; the only caller passes the field. The teacher message is
     * rendered as HTML without an image getter, and an empty message shows the fallback text.
     */
    private View createLaoShiItemView(XueXiJiHuaLaoShiBean xueXiJiHuaLaoShiBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_ke_cheng_lao_shi, llContent, false);
        view.setClickable(true);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_laoshi_icon);
        TextView tvName = (TextView) view.findViewById(R.id.tv_laoshi_name);
        TextView tvJianJie = (TextView) view.findViewById(R.id.tv_laoshi_jianjie);
        GlideUtils.loadCircleImage(this, xueXiJiHuaLaoShiBean.getTeacher_picture(), ivIcon, R.mipmap.preson_data_icon);
        tvName.setText(xueXiJiHuaLaoShiBean.getTeacher_name());
        if (!TextUtils.isEmpty(xueXiJiHuaLaoShiBean.getTeacher_message())) {
            tvJianJie.setText(Html.fromHtml(xueXiJiHuaLaoShiBean.getTeacher_message()));
        } else {
            tvJianJie.setText("暂无相关介绍");
        }
        return view;
    }

    /**
     * The four tabs share one checked-change handler. Popup clicks reach onClick through the
     * activity passed to the popup in initView.
     */
    private void setListener() {
        ivTbjcBack.setOnClickListener(this);
        ivXuexijihuaMore.setOnClickListener(this);
        radiobtnMyKechengjieshao.setOnCheckedChangeListener(this);
        radiobtnMyMulu.setOnCheckedChangeListener(this);
        radiobtnMyPingjia.setOnCheckedChangeListener(this);
        radiobtnMyLaoshi.setOnCheckedChangeListener(this);
    }

    /**
     * Back finishes with the exit animation. The remaining cases handle ids that are not bound in
     * this activity, coming from the popup shown by the more icon.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tbjc_back:
                this.finish();
                setActivityOutAnim();
                break;
            case R.id.iv_xuexijihua_more:
                studyPlantPopwindow.showAsDropDown(this.ivXuexijihuaMore);
                break;
            case R.id.popwindow_myFenXiang:
                share();
                break;
            case R.id.popwindow_PingJia:
                if (flagEvaluate == 0) {
                    // Opens the evaluation screen with the plan id and type "XueXiJihua".
                    Intent intent = new Intent(this, XueXiJiHuaPingJiaActivity.class);
                    intent.putExtra("id", MyLearnPlantBean.getId());
                    intent.putExtra("type", "XueXiJihua");
                    this.startActivity(intent);
                    this.setActivityInAnim();
                } else {
                    Toast.makeText(context, "您已提交过评价", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.popwindow_Delete:
                // The callback is set after show(). It acts only on the exact string "delete"; an
                // empty or different value does nothing.
                DeleteStudyPlantDialogFragment deleteStudyPlantDialogFragment = new DeleteStudyPlantDialogFragment();
                deleteStudyPlantDialogFragment.show(getSupportFragmentManager(), null);
                deleteStudyPlantDialogFragment.setStudyPlantDeleteCallBack(new DeleteStudyPlantDialogFragment.StudyPlantDeleteCallBack() {
                    @Override
                    public void studyplantdeletecallback(String isDelete) {
                        if (!TextUtils.isEmpty(isDelete)) {
                            if ("delete".equals(isDelete)) {
                                deleteStudyPlant();
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Closes this screen only after the server reports success. On any other result the screen
     * stays open.
     */
    private void deleteStudyPlant() {
        retrofit.create(LessonApiService.class).deleteLearnPlan(MyLearnPlantBean.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(this, false) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.getSuccess()) {
                            XueXiJiHuaDataActivity.this.finish();
                            setActivityOutAnim();
                        } else if (data.getErrorCode() == 1) {
                            noLogin(data.getKill());
                        }
                    }
                });
    }

    /**
     * Only checked events act, so the unchecking done in hind() is ignored. Each case clears all
     * tabs, re-checks its own button, shows its underline and refills llContent. The nested
     * setChecked calls on the button being broadcast do not notify again, because CompoundButton
     * skips listeners while already broadcasting, so this does not recurse.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radiobtn_my_kechengjieshao:
                    hind();
                    radiobtnMyKechengjieshao.setChecked(true);
                    vMyKechengjieshao.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    setDescriptionData();
                    break;
                case R.id.radiobtn_my_pingjia:
                    hind();
                    radiobtnMyPingjia.setChecked(true);
                    vMyPingjia.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    // Draws whatever reviews have arrived so far; an empty list gives the no-data
                    // view.
                    llContent.addView(createPingJiaItemView(pingLunList));
                    break;
                case R.id.radiobtn_my_mulu:
                    hind();
                    radiobtnMyMulu.setChecked(true);
                    vMyMulu.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    // A null or empty catalog leaves the container blank.
                    if (muLuList != null && muLuList.size() > 0) {
                        for (XueXiJiHuaMuLuBean xueXiJiHuaMuLuBean : muLuList) {
                            llContent.addView(createMuLuItemView(xueXiJiHuaMuLuBean));
                        }
                    }
                    break;
                case R.id.radiobtn_my_laoshi:
                    hind();
                    radiobtnMyLaoshi.setChecked(true);
                    vMyLaoshi.setVisibility(View.VISIBLE);
                    llContent.removeAllViews();
                    llContent.addView(createLaoShiItemView(xueXiJiHuaLaoShiBean));
                    break;
            }
        }
    }

    /**
     * Resets every tab button and underline. Each caller then re-selects one, so the four buttons
     * act as one radio group.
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

    /**
     * Only shows the platform dialog. Sharing starts when the choice comes back through
     * studydetailsharelistener.
     */
    private void share() {
        StudyDetailShareDialogFragment shareDialogFragment = new StudyDetailShareDialogFragment();
        shareDialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Builds the same invitation link, thumbnail, title and text for every platform. Only
     * "shareweixin" and "sharepengyouquan" start a share, to the WEIXIN and WEIXIN_CIRCLE
     * platforms. "shareweibo" and "sharekongjian" only show a toast, and null or other values do
     * nothing.
     */
    @Override
    public void studydetailsharelistener(final String shareType) {
        UMWeb umWeb = new UMWeb(Constant.BASE_URL + "code/code.html");
        UMImage umImage = new UMImage(context, R.mipmap.share_df);
        umWeb.setTitle("邀请你来云学社一起学习");
        umWeb.setThumb(umImage);
        umWeb.setDescription("云学社致力于营造一个大的教育平台，成为学生最喜欢的学习帮手，教师最贴心的得力助教，家长最及时的信息反馈\n");

        if (shareType != null && shareType.equals("shareweixin")) {
            // setCallback(this) routes the outcome to onResult, onError or onCancel below.
            new ShareAction(XueXiJiHuaDataActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(umWeb)
                    .setCallback(this).share();
        } else if (shareType != null && shareType.equals("sharepengyouquan")) {
            new ShareAction(XueXiJiHuaDataActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(umWeb)
                    .setCallback(this).share();
        } else if (shareType != null && shareType.equals("shareweibo")) {
            Toast.makeText(XueXiJiHuaDataActivity.this, "weibo", Toast.LENGTH_SHORT).show();
        } else if (shareType != null && shareType.equals("sharekongjian")) {
            Toast.makeText(XueXiJiHuaDataActivity.this, "kongjian", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing happens when a share begins; only the outcome callbacks show toasts.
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
        // Appends the throwable's message to the failure toast.
        Toast.makeText(this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(this, "您取消了分享", Toast.LENGTH_LONG).show();
    }
}
