/*
 * Builds the course home tab from three server lists: course categories, banners and short
 * scrolling messages. Each list comes from a Retrofit call that runs on the io scheduler and is
 * delivered on the main thread. A category response rebuilds the category grid, the horizontal
 * recommend tabs, menusMap and the per-subject id fields, and the grid's click listener later
 * reads these to pick a screen. Choosing a recommend tab fetches up to six courses into a second
 * grid. An EventBus refresh message repeats all three requests, and a response with error code 1
 * sends the user to the login screen. All requests share one CompositeSubscription, which is
 * cleared when the view is destroyed.
 */
package com.sylelin.cloudlearn.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.LoginActivity;
import com.sylelin.cloudlearn.activity.MainActivity;
import com.sylelin.cloudlearn.activity.activity_area.ActivityAreaWebContentActivity;
import com.sylelin.cloudlearn.activity.cydk.CYDKMainActivity;
import com.sylelin.cloudlearn.activity.select_lesson.LessonDetailActivity;
import com.sylelin.cloudlearn.activity.select_lesson.LessonListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.Lesson_PurchasedActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.adapter.CourseRecommendTypeAdapter;
import com.sylelin.cloudlearn.adapter.RollViewLoopAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.BannerRows;
import com.sylelin.cloudlearn.beans.CourseGridItem;
import com.sylelin.cloudlearn.beans.LessonCourseRowsBean;
import com.sylelin.cloudlearn.beans.LessonMainBean;
import com.sylelin.cloudlearn.beans.MainDt;
import com.sylelin.cloudlearn.beans.eventmessagebean.MainCourseRefreshEventMessage;
import com.sylelin.cloudlearn.beans.structure.BannerListStructure;
import com.sylelin.cloudlearn.beans.structure.DtListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishLessonListStruture;
import com.sylelin.cloudlearn.beans.structure.LessonMainStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.VerticalTextview;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.utils.GetGridViewSelfHight;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The hosting activity must be MainActivity, because every request and several click handlers cast
 * getActivity() to it to get the app component and the enter animation.
 */
public class CourseFragment extends Fragment
{

    /**
     * Bound by ButterKnife in onCreateView. The pager and ivCourseBanner are alternatives, and
     * initRollViewPager shows at most one of them.
     */
    @BindView(R.id.rollviewpager_course)
    RollPagerView rollviewpagerCourse;
    @BindView(R.id.iv_course_banner)
    ImageView ivCourseBanner;
    /**
     * Shows the scrolling messages built in initMessage; rlSclTvMessage is its container, whose
     * visibility decides whether the row appears.
     */
    @BindView(R.id.scl_tv_message)
    VerticalTextview sclTvMessage;
    /**
     * 选择课程GridView
     */
    @BindView(R.id.GridView_course)
    GridView GridViewCourse;
    /**
     * 推荐课程Tablayout
     */
    @BindView(R.id.course_tab)
    RecyclerView courseTab;
    /**
     * 推荐课程GridView
     */
    @BindView(R.id.GridView_course_recommend)
    GridView GridViewCourseRecommend;
    @BindView(R.id.rl_scl_tv_message)
    RelativeLayout rlSclTvMessage;

    /**
     * Keeps the inflated root returned from onCreateView.
     */
    private View view;
    /**
     * Set in onViewCreated from the app component and used for Toasts and the course-detail
     * Intent, so it is null until onViewCreated has run.
     */
    private Context context;

    /**
     * Maps each grid label to the category name it was added for; as updateView fills it, key and
     * value are the same string. The grid click listener compares the tapped cell's text with
     * these values, and an absent key makes its branch be skipped. Entries are only ever added,
     * never removed.
     */
    private Map<String, String> menusMap = new HashMap<>();

    /**
     * 分类课程
     */
    private List<CourseGridItem> keChengGridItemList = new ArrayList<>();
    /**
     * Kept as a field so the recommend grid's click listener reads the clicked item from the
     * adapter installed by the latest initRecommendData call.
     */
    private CommonAdapter<LessonCourseRowsBean> courseRowsBeanCommonAdapter;

    /**
     * Each id is set from the matching category row in updateView and stays null until a response
     * lists that category; mEnglishId and mChinaId are sent as courseId to LessonListActivity.
     */
    private String mEnglishId;
    private String mMathId;
    private String mChinaId;
    private String mPhysicalId;
    private String mChemicalId;
    private String mBiologyId;
    private String mGeoId;
    private String mHistoryId;
    private String mPoliticalId;

    /**
     * 推荐课程分类
     */
    private List<CourseGridItem> tuijiankeList = new ArrayList<>();
    /**
     * Replaced on every multi-banner load; the pager click listener looks positions up through
     * whichever adapter is current.
     */
    RollViewLoopAdapter rollViewAdapter;
    /**
     * Holds every in-flight request. onDestroyView calls clear() rather than unsubscribe(), so the
     * same container still accepts requests if the view is created again.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus registration here is paired with unregistering in onDestroyView, so the
        // fragment receives refresh messages only while it has a view.
        view = inflater.inflate(R.layout.fragment_course,container,false);
        //注册EventBus
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 接收课程刷新的eventbus消息
     * @param mainCourseRefreshEventMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MainCourseRefreshEventMessage mainCourseRefreshEventMessage){
        // Only MAIN_COURSE_REFRESH events with the refresh flag set reload anything.
        // ThreadMode.MAIN delivers them on the UI thread, so the request results can update views
        // directly.
        if (mainCourseRefreshEventMessage.getEventCode() == EventBusCode.MAIN_COURSE_REFRESH) {
            if (mainCourseRefreshEventMessage.isRefresh()) {
                //过滤快速点击
                if (ButtonUtils.isFastDoubleClick(100, 3000)) {
                    // A refresh that ButtonUtils.isFastDoubleClick judges too close to the
                    // previous one is dropped, and no request is made.
                    return;
                }

                // The three requests are independent, and each response updates only its own part
                // of the screen, so their order does not matter.
                setData();
                getDt();
                getBanner();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // The context is read before setData so that Toasts and Intents built from the responses
        // have it. The message list is not requested here because onResume, which runs after this,
        // fetches it.
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException if the host is not MainActivity.
        context = ((MainActivity)getActivity()).getAppComponent().getContext();
        setData();
        setListener();
        getBanner();//顶部图片
    }

    @Override
    public void onResume() {
        // Refreshes the scrolling messages every time the tab resumes, for example when returning
        // from a course screen.
        super.onResume();
        getDt();//滚动的消息
    }

    /**
     * Requests the category list. On success updateView rebuilds both grids; error code 1 goes to
     * noLogin with the server's kill value; this method does nothing else with other unsuccessful
     * responses.
     */
    private void setData()
    {
        // Creates the Retrofit service from the app component on every call, then subscribes on io
        // and observes on the main thread so the callbacks can touch views.
        mSubscriptions.add(((MainActivity)getActivity()).getAppComponent()
                .getRetrofit().create(LessonApiService.class)
                .getLesson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonMainStructure>(getActivity(), false)
                {
                    @Override
                    public void onSuccess(LessonMainStructure lessonMainStructure)
                    {
                        if (lessonMainStructure.getSuccess())
                        {
                            updateView(lessonMainStructure.getRows());
                        }
                        else if (lessonMainStructure.getErrorCode() == 1)
                        {
                            noLogin(lessonMainStructure.getKill());
                        }
                    }
                }));
    }
    /**
     * Requests the banners and hands them to initRollViewPager, which also handles the empty case;
     * error code 1 goes to noLogin.
     */
    private void getBanner(){
        mSubscriptions.add(((MainActivity)getActivity()).getAppComponent()
                .getRetrofit().create(LessonApiService.class)
                .mainBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BannerListStructure>(getActivity(),false)
                {
                    @Override
                    public void onSuccess(BannerListStructure dtListStructure)
                    {
                        if (dtListStructure.getSuccess())
                        {
                            initRollViewPager(dtListStructure.getBannerRows());
                        }
                        else if (dtListStructure.getErrorCode() == 1)
                        {
                            noLogin(dtListStructure.getKill());
                        }
                    }
                }));
    }
    /**
     * Requests the scrolling messages for initMessage; error code 1 goes to noLogin, and other
     * unsuccessful responses leave the current messages as they are.
     */
    private void getDt()
    {
        mSubscriptions.add(((MainActivity)getActivity()).getAppComponent()
                .getRetrofit().create(LessonApiService.class)
                .mainDt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DtListStructure>(getActivity(),false)
                {
                    @Override
                    public void onSuccess(DtListStructure dtListStructure)
                    {
                        if (dtListStructure.getSuccess())
                        {
                            initMessage(dtListStructure.getRows());
                        }
                        else if (dtListStructure.getErrorCode() == 1)
                        {
                            noLogin(dtListStructure.getKill());
                        }
                    }
                }));
    }
    /**
     * 更新课程分类
     * @param rows
     */
    private void updateView(List<LessonMainBean> rows)
    {
        // Both lists are cleared first so that a repeated refresh does not duplicate cells or
        // tabs; menusMap is not cleared.
        keChengGridItemList.clear();tuijiankeList.clear();

        // The purchased-courses cell is always the first grid cell, even when rows is empty, and
        // it has no recommend tab.
        keChengGridItemList.add(new CourseGridItem(R.mipmap.hasbuycourse, "已购课程"));
        menusMap.put("已购课程", "已购课程");

        // Grid and tab order follow the server's row order. For example, rows named 数学 then 英语
        // give cells [已购课程, 数学, 英语] and tabs [数学, 英语]. A name outside the nine cases adds nothing,
        // and a repeated name adds a second cell while its id field keeps the last row's id.
        for (LessonMainBean lessonMainBean : rows)
        {
            // A string switch throws NullPointerException on null, so every row must have a course
            // type name.
            switch (lessonMainBean.getCourseTypeName())
            {
                case "英语":
                    //添加课程
                    keChengGridItemList.add(new CourseGridItem(R.mipmap.english, "英语"));
                    //添加推荐分类
                    tuijiankeList.add(new CourseGridItem("英语"));

                    // The value stored is the server's name; it equals the key only because this
                    // case matched that exact string.
                    menusMap.put("英语", lessonMainBean.getCourseTypeName());
                    mEnglishId = lessonMainBean.getId();
                    break;

                case "数学":
                    //添加课程
                    keChengGridItemList.add(new CourseGridItem(R.mipmap.math, "数学"));
                    //添加推荐分类
                    tuijiankeList.add(new CourseGridItem("数学"));

                    menusMap.put("数学", lessonMainBean.getCourseTypeName());
                    mMathId = lessonMainBean.getId();
                    break;

                case "语文":
                    //添加课程
                    keChengGridItemList.add(new CourseGridItem(R.mipmap.china, "语文"));
                    //添加推荐分类
                    tuijiankeList.add(new CourseGridItem("语文"));

                    menusMap.put("语文", lessonMainBean.getCourseTypeName());
                    mChinaId = lessonMainBean.getId();
                    break;

                case "物理":
                    //添加课程
                    keChengGridItemList.add(new CourseGridItem(R.mipmap.physical, "物理"));
                    //添加推荐分类
                    tuijiankeList.add(new CourseGridItem("物理"));

                    menusMap.put("物理", lessonMainBean.getCourseTypeName());
                    mPhysicalId = lessonMainBean.getId();

                    break;
                case "化学":
                    //添加课程
                    keChengGridItemList.add(new CourseGridItem(R.mipmap.chemical, "化学"));
                    //添加推荐分类
                    tuijiankeList.add(new CourseGridItem("化学"));

                    menusMap.put("化学", lessonMainBean.getCourseTypeName());
                    mChemicalId = lessonMainBean.getId();

                    break;
                case "生物":
                    //添加课程
                    keChengGridItemList.add(new CourseGridItem(R.mipmap.biology, "生物"));
                    //添加推荐分类
                    tuijiankeList.add(new CourseGridItem("生物"));

                    menusMap.put("生物", lessonMainBean.getCourseTypeName());
                    mBiologyId = lessonMainBean.getId();
                    break;
                case "地理":
                    //添加课程
                    keChengGridItemList.add(new CourseGridItem(R.mipmap.geo, "地理"));
                    //添加推荐分类
                    tuijiankeList.add(new CourseGridItem("地理"));

                    menusMap.put("地理", lessonMainBean.getCourseTypeName());
                    mGeoId = lessonMainBean.getId();
                    break;
                case "历史":
                    //添加课程
                    keChengGridItemList.add(new CourseGridItem(R.mipmap.history, "历史"));
                    //添加推荐分类
                    tuijiankeList.add(new CourseGridItem("历史"));
                    menusMap.put("历史", lessonMainBean.getCourseTypeName());
                    mHistoryId = lessonMainBean.getId();
                    break;
                case "政治":
                    //添加课程
                    keChengGridItemList.add(new CourseGridItem(R.mipmap.political, "政治"));
                    //添加推荐分类
                    tuijiankeList.add(new CourseGridItem("政治"));
                    menusMap.put("政治", lessonMainBean.getCourseTypeName());
                    mPoliticalId = lessonMainBean.getId();
                    break;
            }

        }

        // A new adapter is built over the shared list on each update. It binds each cell's icon,
        // label and the same background.
        CommonAdapter<CourseGridItem> courseGridAdapter =
                new CommonAdapter<CourseGridItem>(getContext(), keChengGridItemList,
                        R.layout.recyclerview_item_selectcourse)
                {
                    @Override
                    protected void bindView(int position, BaseViewHolder viewHolder, CourseGridItem courseGridItem) {

                        viewHolder.setImageResource(R.id.iv, courseGridItem.getmImgsId());
                        viewHolder.setText(R.id.tv_course, courseGridItem.getmName());
                        viewHolder.setBackgroundRes(R.id.rel_item, R.drawable.shape_class_baise);
                    }
                };

        GridViewCourse.setAdapter(courseGridAdapter);

        // The tab adapter reads tuijiankeList, so the tabs show the recommend types collected in
        // the loop above.
        CourseRecommendTypeAdapter courseRecommendTypeAdapter = new CourseRecommendTypeAdapter(getActivity(), tuijiankeList, 0);
        LinearLayoutManager mgr = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        courseTab.setLayoutManager(mgr);
        courseTab.setAdapter(courseRecommendTypeAdapter);

        // Tapping a tab reloads the recommend grid for the name on that tab.
        courseRecommendTypeAdapter.setItemClickListener(new CourseRecommendTypeAdapter.PublishCourseClickListener()
        {
            @Override
            public void onItemClick(Object o, int i)
            {
                CourseGridItem courseGridItem = (CourseGridItem) o;
                initRecommend(courseGridItem.getmName());

            }
        });
        // The recommend grid always starts with the 英语 set, whether or not the response listed
        // that category.
        initRecommend("英语");

    }

    /**
     *推荐课程
     */
    private void initRecommend(String courseTypeName) {
        // Asks for page 0 with a limit of 6, so the recommend grid shows at most six courses.
        Map<String, Object> parMap = new HashMap<>();
        parMap.put("page", 0);
        parMap.put("limit", 6);
        // Only 英语 and 语文 start a request, and both use getEnglishLessonListNew with different
        // module values (英语 also sends book). Any other tab name sends nothing and leaves the grid
        // as it was.
        switch (courseTypeName)
        {
            case "英语":
                parMap.put("module", "28");
                parMap.put("book", "1003");
                mSubscriptions.add(((MainActivity)getActivity()).getAppComponent()
                        .getRetrofit().create(LessonApiService.class)
                        .getEnglishLessonListNew(parMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<EnglishLessonListStruture>(getActivity(), false) {
                            @Override
                            public void onSuccess(EnglishLessonListStruture enEnglishLessonListStruture) {
                                if (enEnglishLessonListStruture.getSuccess()) {
                                        // A successful response replaces the recommend grid
                                        // through initRecommendData.
                                        initRecommendData(enEnglishLessonListStruture.getCourseRows());

                                } else if (enEnglishLessonListStruture.getErrorCode() == 1) {
                                    noLogin(enEnglishLessonListStruture.getKill());
                                }
                            }
                        }));
                break;

            case "语文":
                parMap.put("module", "100");
                mSubscriptions.add(((MainActivity)getActivity()).getAppComponent()
                        .getRetrofit().create(LessonApiService.class)
                        .getEnglishLessonListNew(parMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<EnglishLessonListStruture>(getActivity(), false) {
                            @Override
                            public void onSuccess(EnglishLessonListStruture enEnglishLessonListStruture) {
                                if (enEnglishLessonListStruture.getSuccess()) {
                                        // Same handling as the 英语 branch: the rows replace the
                                        // grid, and error code 1 goes to noLogin.
                                        initRecommendData(enEnglishLessonListStruture.getCourseRows());

                                } else if (enEnglishLessonListStruture.getErrorCode() == 1) {
                                    noLogin(enEnglishLessonListStruture.getKill());
                                }
                            }
                        }));
                break;

        }
    }

    /**
     * 推荐课程数据
     */
    private void initRecommendData(List<LessonCourseRowsBean> list)
    {
        /**
         * 适配推荐课程
         */
        courseRowsBeanCommonAdapter =
                new CommonAdapter<LessonCourseRowsBean>(getActivity(), list,
                        R.layout.list_item_course_recommend) {
                    // Binds one recommend card: cover image, title, learner count, sale price and
                    // struck-through original price.
                    @Override
                    protected void bindView(int position, BaseViewHolder viewHolder, LessonCourseRowsBean item) {
                        ImageView lessonImg = (ImageView) viewHolder.getView(R.id.lesson_list_item_img);
                        // The cover is loaded only when the item has a picture, with item_load as
                        // the placeholder while it loads.
                        if(item.getPicture() != null){
                            GlideUtils.loadImagePlaceholder(getActivity(), item.getPicture(), lessonImg, R.drawable.item_load);
                        }
                        viewHolder.setText(R.id.lesson_list_item_title, item.getProductName());
                        // For example, a buy count of 12 shows as "12人已学习".
                        viewHolder.setText(R.id.lesson_list_item_num, item.getBuyCount() + "人已学习");
                        viewHolder.setText(R.id.lesson_list_item_salePrice, "\u00A5"+item.getSalePrice());
                        // The original price gets a prefix label, and the next line sets
                        // STRIKE_THRU_TEXT_FLAG on that TextView's paint so the price is drawn
                        // crossed out.
                        viewHolder.setText(R.id.lesson_list_item_price, "原价："+item.getPrice());
                        ((TextView) viewHolder.getView(R.id.lesson_list_item_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
                    }
                };
        // Each call replaces both the adapter and the field, so a click looks up the item in the
        // list currently shown.
        GridViewCourseRecommend.setAdapter(courseRowsBeanCommonAdapter);
        GetGridViewSelfHight.init(getActivity(), GridViewCourseRecommend, 2, 15);

        // Opens LessonDetailActivity with the clicked course's id as the "id" extra, using the
        // context set in onViewCreated.
        GridViewCourseRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                //当前点击课程
                LessonCourseRowsBean item = courseRowsBeanCommonAdapter.getItem(position);
                Intent intent = new Intent(context, LessonDetailActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
                ((MainActivity)getActivity()).setActivityInAnim();
            }
        });

    }


    /**
     * Attaches the category grid's click handling once, in onViewCreated. The handler reads
     * menusMap and the id fields at click time, so it sees whatever the latest updateView stored.
     */
    private void setListener() {
        //选择课程点击事件
        GridViewCourse.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                //------------------分类课程--------------------------

                TextView textView = (TextView) view.findViewById(R.id.tv_course);

                // Branches are tried in order, and the first one whose menusMap value equals the
                // tapped cell's text, ignoring case, wins. The null check skips categories absent
                // from the map. For example, tapping 语文 fails the first three tests and opens
                // LessonListActivity with mChinaId and the title 语文.
                if (menusMap.get("已购课程") != null
                        && menusMap.get("已购课程").equalsIgnoreCase(textView.getText().toString()))
                {
                    //已购课程
                    Intent intent = new Intent(getActivity(), Lesson_PurchasedActivity.class);
                    startActivity(intent);
                    // The purchased, 英语 and 语文 branches open their screens with the same pair of
                    // slide animations; the other subjects only show a "not yet available" Toast.
                    getActivity().overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                }
                else if (menusMap.get("英语") != null
                        && menusMap.get("英语").equalsIgnoreCase(textView.getText().toString()))
                {
                    //英语课程
                    Intent intent = new Intent(getActivity(), LessonListActivity.class);
                    // mEnglishId comes from the last category response that listed 英语.
                    intent.putExtra("courseId", mEnglishId);
                    intent.putExtra("title", "英语");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                }
                else if (menusMap.get("数学") != null
                        && menusMap.get("数学").equalsIgnoreCase(textView.getText().toString()))
                {
                    //数学课程
                    Toast.makeText(context, "该课程暂未开通，敬请期待~", Toast.LENGTH_SHORT).show();
                }
                else if (menusMap.get("语文") != null
                        && menusMap.get("语文").equalsIgnoreCase(textView.getText().toString()))
                {
                    //语文课程
                    Intent intent = new Intent(getActivity(), LessonListActivity.class);
                    intent.putExtra("courseId", mChinaId);
                    intent.putExtra("title", "语文");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
                }
                else if (menusMap.get("物理") != null
                        && menusMap.get("物理").equalsIgnoreCase(textView.getText().toString()))
                {
                    //物理课程
                    Toast.makeText(context, "该课程暂未开通，敬请期待~", Toast.LENGTH_SHORT).show();
                }
                else if (menusMap.get("化学") != null
                        && menusMap.get("化学").equalsIgnoreCase(textView.getText().toString()))
                {
                    //化学课程
                    Toast.makeText(context, "该课程暂未开通，敬请期待~", Toast.LENGTH_SHORT).show();
                }
                else if (menusMap.get("生物") != null
                        && menusMap.get("生物").equalsIgnoreCase(textView.getText().toString()))
                {
                    //生物课程
                    Toast.makeText(context, "该课程暂未开通，敬请期待~", Toast.LENGTH_SHORT).show();
                }
                else if (menusMap.get("地理") != null
                        && menusMap.get("地理").equalsIgnoreCase(textView.getText().toString()))
                {
                    //地理课程
                    Toast.makeText(context, "该课程暂未开通，敬请期待~", Toast.LENGTH_SHORT).show();
                }
                else if (menusMap.get("历史") != null
                        && menusMap.get("历史").equalsIgnoreCase(textView.getText().toString()))
                {
                    //历史课程
                    Toast.makeText(context, "该课程暂未开通，敬请期待~", Toast.LENGTH_SHORT).show();
                }
                else if (menusMap.get("政治") != null
                        && menusMap.get("政治").equalsIgnoreCase(textView.getText().toString()))
                {
                    //政治课程
                    Toast.makeText(context, "该课程暂未开通，敬请期待~", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Null or empty banners hide both views. One banner uses the static image, and two or more use
     * the auto-rolling pager. Each case sets the visibility of both views, so switching between
     * cases on a later refresh leaves exactly one shown.
     */
    private void initRollViewPager(List<BannerRows> banners){
        if(null != banners && banners.size()>0){
            if(banners.size()==1){
                //隐藏滚动图，显示imageview，设置点击事件
                rollviewpagerCourse.setVisibility(View.GONE);
                ivCourseBanner.setVisibility(View.VISIBLE);
                // Loads the only banner's picture with item_load as the placeholder.
                GlideUtils.loadImagePlaceholder(getActivity(), banners.get(0).getPicture(), ivCourseBanner, R.drawable.item_load);
                ivCourseBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The single banner opens like the pager's banners when its click value is
                        // 1: CYDKMainActivity without a path, else the web content screen with it;
                        // otherwise taps do nothing.
                        if(banners.get(0).getClick() == 1){
                            //是点击事件
                            Intent intent;
                            if(TextUtils.isEmpty(banners.get(0).getPath())){
                                intent = new Intent(getActivity(), CYDKMainActivity.class);
                            }else{
                                intent = new Intent(getActivity(), ActivityAreaWebContentActivity.class);
                                intent.putExtra("path", banners.get(0).getPath());
                            }
                            startActivity(intent);
                            ((MainActivity)getActivity()).setActivityInAnim();
                        }
                    }
                });
            }else {
                //隐藏imageview，显示滚动图
                ivCourseBanner.setVisibility(View.GONE);
                rollviewpagerCourse.setVisibility(View.VISIBLE);
                // A new loop adapter is built for each multi-banner load, so the click listener
                // below must read through the rollViewAdapter field.
                rollViewAdapter = new RollViewLoopAdapter(getActivity(), rollviewpagerCourse, banners);
                // Sets the pager's animation duration before the adapter is attached.
                rollviewpagerCourse.setAnimationDurtion(4000);
                rollviewpagerCourse.setAdapter(rollViewAdapter);
                rollviewpagerCourse.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        BannerRows bannerRows = rollViewAdapter.getItem(position);
                        // Same rule as the single banner: a click value of 1 opens
                        // CYDKMainActivity when the path is empty, otherwise the web screen with
                        // the path; any other value ignores the tap.
                        if(bannerRows.getClick() == 1){
                            if(TextUtils.isEmpty(bannerRows.getPath())){
                                Intent intent = new Intent(getActivity(), CYDKMainActivity.class);
                                startActivity(intent);
                                ((MainActivity)getActivity()).setActivityInAnim();
                            }else{
                                Intent intent = new Intent(getActivity(), ActivityAreaWebContentActivity.class);
                                intent.putExtra("path", bannerRows.getPath());
                                startActivity(intent);
                                ((MainActivity)getActivity()).setActivityInAnim();
                            }
                        }
                    }
                });
            }


        }else{
            rollviewpagerCourse.setVisibility(View.GONE);
            ivCourseBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Becomes true after the first non-empty message list and is never reset. Only that first list
     * shows the row and starts auto-scrolling; later lists only replace the text.
     */
    private boolean ifFirst = false;
    /**
     * 滚动消息
     */
    private void initMessage(List<MainDt> messages){
        // Collects one display line per message for the scrolling view.
        List<String> contents = new ArrayList<String>();
        // An empty list hides the whole message row.
        if(messages.size() < 1){
            rlSclTvMessage.setVisibility(View.GONE);
        }else{
            for(MainDt mainDt : messages){
                // Username and content are joined with no separator, so username "A" and content
                // "B" give "AB".
                contents.add(mainDt.getUsername()+mainDt.getContent());
            }
            if(!ifFirst){
                //第一次执行
                rlSclTvMessage.setVisibility(View.VISIBLE);
                // Display and animation timings are set once, before auto-scrolling starts.
                sclTvMessage.setTextStillTime(3000);
                sclTvMessage.setAnimTime(500);
                sclTvMessage.startAutoScroll();//开始滚动
            }
            // The raw ArrayList cast matches the object, since contents was created as an
            // ArrayList.
            sclTvMessage.setTextList((ArrayList)contents);
            ifFirst = true;

        }

    }



    /**
     * Shared by every request's error-code-1 branch: shows a "please log in again" Toast, then
     * opens LoginActivity with the server's kill value as the "kill" extra and a bottom-in
     * animation.
     */
    public void noLogin(int kill) {
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("kill",kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim,R.anim.activity_in_top_anim);
    }
    @Override
    public void onDestroyView() {
        // Stops scrolling, unregisters from EventBus, and drops the pending requests, so no event
        // or late response reaches the views ButterKnife bound.
        super.onDestroyView();
        sclTvMessage.stopAutoScroll();//停止滚动
        EventBus.getDefault().unregister(this);
        mSubscriptions.clear();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also stops auto-scrolling when the fragment itself is destroyed.
        sclTvMessage.stopAutoScroll();//停止滚动
    }


}
