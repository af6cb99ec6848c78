/*
 * Builds a home screen. On every resume it reads the login flag and saved credentials from shared
 * preferences, rebuilds a fixed menu grid and starts separate Rx requests for banners, a scrolling
 * message ticker, hot learn plans, hot classes and hot public courses. Each request renders into
 * its own section only when its response reports success. A scroll listener switches the header
 * between a transparent style and a white style once the scroll position passes the title anchor.
 * Location runs from a coarse-location permission check, through network-provider updates, to a
 * reverse-geocoding request whose city fills the header label and the city picker. A picked or
 * stored city lives in Constant.USER_ADDRESS, and most taps open another screen and then call the
 * host's enter animation on the host cast to NewMainActivity.
 */
package com.sylelin.cloudlearn.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.willy.ratingbar.ScaleRatingBar;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.CaptureActivity;
import com.sylelin.cloudlearn.activity.MySearchMainActivity;
import com.sylelin.cloudlearn.activity.NewMainActivity;
import com.sylelin.cloudlearn.activity.activity_area.ActivityAreaWebContentActivity;
import com.sylelin.cloudlearn.activity.activity_area.HuoDongZhuanTiActivity;
import com.sylelin.cloudlearn.activity.cydk.CYDKMainActivity;
import com.sylelin.cloudlearn.activity.gift_shopping.LiPinDianActivity;
import com.sylelin.cloudlearn.activity.message.MyMessageActivity;
import com.sylelin.cloudlearn.activity.select_lesson.GongKaiKeActivity;
import com.sylelin.cloudlearn.activity.select_lesson.GongKaiKeDataActivity;
import com.sylelin.cloudlearn.activity.select_lesson.PingPaiJiaoFuListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.TongBuJiaoCaiActivity;
import com.sylelin.cloudlearn.activity.select_lesson.WeiKeTangActivity;
import com.sylelin.cloudlearn.activity.select_lesson.WeiKeTangDataActivity;
import com.sylelin.cloudlearn.activity.select_lesson.ZaiXianBanJiActivity;
import com.sylelin.cloudlearn.activity.select_lesson.ZaiXianBanJiDataActivity;
import com.sylelin.cloudlearn.activity.self_setting.BindChildeActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.adapter.MyClassMainHAdapter;
import com.sylelin.cloudlearn.adapter.RollViewLoopAdapter;
import com.sylelin.cloudlearn.apis.AddressApiService;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.apis.PublishCourseApiService;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.BannerRows;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ExcellentClassBean;
import com.sylelin.cloudlearn.beans.GetAddressBean;
import com.sylelin.cloudlearn.beans.HotClassBean;
import com.sylelin.cloudlearn.beans.HotLearnPlantBean;
import com.sylelin.cloudlearn.beans.MainDt;
import com.sylelin.cloudlearn.beans.MainMenuBean;
import com.sylelin.cloudlearn.beans.structure.BannerListStructure;
import com.sylelin.cloudlearn.beans.structure.DtListStructure;
import com.sylelin.cloudlearn.beans.structure.ExcellentClassBeanStructure;
import com.sylelin.cloudlearn.beans.structure.HotClassBeanStructure;
import com.sylelin.cloudlearn.beans.structure.HotLearnPlantBeanStructure;
import com.sylelin.cloudlearn.common.view.GradationScrollView;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.common.view.ScrollTextView;
import com.sylelin.cloudlearn.utils.GetGridViewSelfHight;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.utils.RandomDataUtil;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页
 */
public class MainFragment extends Fragment implements View.OnClickListener, MyClassMainHAdapter.ClassMainClickListener, EasyPermissions.PermissionCallbacks {

    Unbinder unbinder;
    @BindView(R.id.tv_title_left_text)
    TextView tvTitleLeftText;
    @BindView(R.id.iv_text_down)
    ImageView ivTextDown;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.title_anchor)
    View titleAnchor;
    @BindView(R.id.v_title_anchor)
    View vTitleAnchor;
    @BindView(R.id.iv_zxing_code)
    ImageView ivZxingCode;
    @BindView(R.id.iv_message_content)
    ImageView ivMessageContent;
    /**
     * Scroll container whose ScrollViewListener, registered in initView, drives the header colour
     * and icon switch.
     */
    @BindView(R.id.scl_main)
    GradationScrollView sclMain;
    @BindView(R.id.gv_course)
    GridViewNoScroll gvCourse;
    /**
     * Auto-rolling banner pager. It is shown only when two or more banners arrive; otherwise it is
     * hidden in favour of ivCourseBanner or nothing.
     */
    @BindView(R.id.rollviewpager_course)
    RollPagerView rollviewpagerCourse;
    @BindView(R.id.iv_main_search)
    ImageView ivMainSearch;
    @BindView(R.id.tv_main_search)
    TextView tvMainSearch;
    @BindView(R.id.rl_main_search)
    RelativeLayout rlMainSearch;
    @BindView(R.id.scl_text_message)
    ScrollTextView sclTvMessage;
    /**
     * Static banner image. It is shown only when exactly one banner arrives.
     */
    @BindView(R.id.iv_course_banner)
    ImageView ivCourseBanner;
    @BindView(R.id.rl_scl_tv_message)
    RelativeLayout rlSclTvMessage;
    @BindView(R.id.tv_hot_learn_plan_more)
    TextView tvHotLearnPlanMore;
    @BindView(R.id.rl_hot_learn_plan)
    RelativeLayout rlHotLearnPlan;
    @BindView(R.id.gv_hot_learn_plan)
    GridViewNoScroll gvHotLearnPlan;
    /**
     * Refresh control for hot learn plans. It is made visible only when the server returns more
     * than five rows, because only then is there a random subset to reshuffle.
     */
    @BindView(R.id.rl_hot_learn_plan_refresh)
    RelativeLayout rlHotLearnPlanRefresh;
    @BindView(R.id.tv_hot_class_more)
    TextView tvHotClassMore;
    @BindView(R.id.rl_hot_class)
    RelativeLayout rlHotClass;
    @BindView(R.id.lv_hot_class)
    ListViewNoScroll lvHotClass;
    /**
     * Refresh control for hot classes. It is visible only when more than four rows come back.
     */
    @BindView(R.id.rl_hot_class_refresh)
    RelativeLayout rlHotClassRefresh;
    @BindView(R.id.tv_hot_course_more)
    TextView tvHotCourseMore;
    @BindView(R.id.rl_hot_course)
    RelativeLayout rlHotCourse;
    @BindView(R.id.rcl_hot_course)
    RecyclerView rclHotCourse;
    @BindView(R.id.rl_hot_course_refresh)
    RelativeLayout rlHotCourseRefresh;
    /**
     * Adapter for the horizontal public-course list. It is recreated on every successful
     * getPublishCourse response.
     */
    private MyClassMainHAdapter myClassMainHAdapter;
    /**
     * Menu grid adapter. It is rebuilt on each resume, and the grid's click listener reads items
     * back through this field by position.
     */
    private CommonAdapter<MainMenuBean> mainMenuBeanCommonAdapter;
    /**
     * Replaced on every hot-learn-plan load. The grid click listener looks items up through this
     * field, so it always reads the latest list.
     */
    private CommonAdapter<HotLearnPlantBean> hotLearnPlantBeanCommonAdapter;
    /**
     * Replaced on every hot-class load. The list click listener reads the current list through it.
     */
    private CommonAdapter<HotClassBean> hotClassBeanCommonAdapter;
    /**
     * Recomputed on every onResume from the "isLoading" preference. It gates the binding menu
     * entry and the scan button; when it is false, both send the user to the host's login flow
     * instead.
     */
    private boolean isLogin;
    /**
     * Read from preferences on each resume and sent, together with a scanned code, in loginIn.
     * Either may be null when the preference is absent.
     */
    private String userName, password;
    /**
     * Assigned only in initAddress when the network provider is enabled, so it stays null until
     * that point. updateView and onDestroyView check it for null before removing updates.
     */
    private LocationManager locationManager;
    /**
     * Kept as a field so the pager's item-click listener can map a clicked position back to its
     * BannerRows entry.
     */
    RollViewLoopAdapter rollViewLoopAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated with attachToRoot false because the fragment framework adds the
        // returned view to the container itself.
        View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        // Binds the @BindView fields to views inside this inflated layout and keeps the Unbinder.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root view consumes touch events in its own onTouchEvent, so taps on empty
        // areas do not reach views stacked underneath.
        view.setClickable(true);
        // Starts the locate flow as soon as the view exists. Without permission, this requests it
        // and shows the fallback city label meanwhile.
        getGPSRequiresPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preferences come from the host's app component, so the host must be a
        // NewMainActivity or this cast throws ClassCastException.
        SharedPreferences sp = ((NewMainActivity)getActivity()).getAppComponent().getSharedPreferences();
        String isLoading = sp.getString("isLoading", null);
        // Comparing against the literal puts the literal first, so a missing key (null) yields
        // false instead of throwing.
        isLogin =  "true".equals(isLoading);
        userName = sp.getString("username", null);
        password = sp.getString("password", null);
        // Runs initView and setListener on every resume, not once. Each return to this fragment
        // therefore re-issues all five network requests and replaces every adapter.
        initView();
        setListener();
    }

    private void initView() {
        // The title spacer view is shown only when Constant.USER_SDK_INT is at least API 19
        // (KITKAT); on older levels it is removed from layout with GONE.
        if (Constant.USER_SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vTitleAnchor.setVisibility(View.VISIBLE);
        } else {
            vTitleAnchor.setVisibility(View.GONE);
        }
        // The banner and ticker requests run on the io scheduler and deliver to the main thread.
        // Their results arrive later and independently of the menu setup that follows.
        getBanner();
        getDt();
        // Each cell binds the entry's name text and drawable resource id from initMenuData.
        mainMenuBeanCommonAdapter = new CommonAdapter<MainMenuBean>(getActivity(), initMenuData(), R.layout.list_item_main_menu) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, MainMenuBean item) {

                holder.setText(R.id.tv_main_menu, item.getName());
                holder.setImageResource(R.id.iv_main_menu, item.getImg());
            }
        };
        gvCourse.setAdapter(mainMenuBeanCommonAdapter);
        GetGridViewSelfHight.init(getActivity(), gvCourse, 4, 10);
        gvCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks the tapped entry up through the adapter, so the position maps directly
                // onto initMenuData's order.
                MainMenuBean item = mainMenuBeanCommonAdapter.getItem(position);
                // Dispatches on the displayed label string. Every case must match a label in
                // initMenuData exactly, and a label with no matching case does nothing on tap.
                switch (item.getName()) {
                    case "同步教材":
                        Intent i1 = new Intent(getActivity(), TongBuJiaoCaiActivity.class);
                        startActivity(i1);
                        ((NewMainActivity)getActivity()).setActivityInAnim();
                        break;
                    case "微课堂":
                        Intent i2 = new Intent(getActivity(), WeiKeTangActivity.class);
                        startActivity(i2);
                        ((NewMainActivity)getActivity()).setActivityInAnim();
                        break;
                    case "公开课":
                        Intent i3 = new Intent(getActivity(), GongKaiKeActivity.class);
                        startActivity(i3);
                        ((NewMainActivity)getActivity()).setActivityInAnim();
                        break;
                    case "品牌教辅":
                        Intent i4 = new Intent(getActivity(), PingPaiJiaoFuListActivity.class);
                        startActivity(i4);
                        ((NewMainActivity)getActivity()).setActivityInAnim();
                        break;
                    case "在线班级":
                        Intent i5 = new Intent(getActivity(), ZaiXianBanJiActivity.class);
                        startActivity(i5);
                        ((NewMainActivity)getActivity()).setActivityInAnim();
                        break;
                    case "活动专题":
                        Intent i6 = new Intent(getActivity(), HuoDongZhuanTiActivity.class);
                        startActivity(i6);
                        ((NewMainActivity)getActivity()).setActivityInAnim();
                        break;
                    case "礼品店":
                        Intent i7 = new Intent(getActivity(), LiPinDianActivity.class);
                        startActivity(i7);
                        ((NewMainActivity)getActivity()).setActivityInAnim();
                        break;
                    case "用户绑定":
                        // The binding screen needs a logged-in user. Otherwise the host's
                        // jumpLogin(0) is called instead of opening it.
                        if (isLogin) {
                            Intent i8 = new Intent(getActivity(), BindChildeActivity.class);
                            startActivity(i8);
                            ((NewMainActivity)getActivity()).setActivityInAnim();
                        } else {
                            ((NewMainActivity)getActivity()).jumpLogin(0);
                        }
                        break;
                }
            }
        });
        // These three section requests are independent. Each one fills its own view whenever its
        // response arrives, in no fixed order.
        getHotLearnPlant();
        getHotClass();
        getPublishCourse();
        // Registering a new listener on each resume replaces the previous one on the same scroll
        // view.
        sclMain.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The scroll offset y is compared with the anchor's top in the same content
                // coordinates. For example, with the anchor top at 300, y = 120 keeps the
                // transparent header with white icons. At y = 300 or more, the header turns white
                // with dark icons and a divider colour behind the anchor.
                if (y < titleAnchor.getTop()) {
                    vTitleAnchor.setBackgroundColor(getResources().getColor(R.color.transparent));
                    rlHead.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvTitleLeftText.setTextColor(getResources().getColor(R.color.color_white));
                    ivTextDown.setImageResource(R.mipmap.main_down_w);
                    ivMessageContent.setImageResource(R.mipmap.main_message_w);
                    ivZxingCode.setImageResource(R.mipmap.main_code_w);
                    titleAnchor.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ivMainSearch.setImageResource(R.mipmap.main_search_w);
                    tvMainSearch.setTextColor(getResources().getColor(R.color.text_color_search));
                } else {
                    vTitleAnchor.setBackgroundColor(getResources().getColor(R.color.color_white));
                    rlHead.setBackgroundColor(getResources().getColor(R.color.color_white));
                    tvTitleLeftText.setTextColor(getResources().getColor(R.color.giftcontenttext));
                    ivTextDown.setImageResource(R.mipmap.main_down_b);
                    ivMessageContent.setImageResource(R.mipmap.main_message_b);
                    ivZxingCode.setImageResource(R.mipmap.main_code_b);
                    titleAnchor.setBackgroundColor(getResources().getColor(R.color.darkgray_divider));
                    ivMainSearch.setImageResource(R.mipmap.main_search_b);
                    tvMainSearch.setTextColor(getResources().getColor(R.color.giftcontenttext));
                }
            }
        });
    }

    /**
     * Every listener here points at this fragment's onClick, which tells the sources apart by view
     * id. Setting them again on each resume simply overwrites the earlier registration.
     */
    private void setListener() {
        tvTitleLeftText.setOnClickListener(MainFragment.this);
        ivTextDown.setOnClickListener(MainFragment.this);
        ivZxingCode.setOnClickListener(MainFragment.this);
        rlMainSearch.setOnClickListener(MainFragment.this);
        ivMessageContent.setOnClickListener(MainFragment.this);
        rlHotLearnPlanRefresh.setOnClickListener(MainFragment.this);
        rlHotClassRefresh.setOnClickListener(MainFragment.this);
        rlHotCourseRefresh.setOnClickListener(MainFragment.this);
        rlHotLearnPlan.setOnClickListener(MainFragment.this);
        rlHotClass.setOnClickListener(MainFragment.this);
        rlHotCourse.setOnClickListener(MainFragment.this);
    }

    @Override
    public void onClick(View view) {
        // Section headers open the matching list screen. The refresh areas instead re-run the
        // section's request, which draws a new random subset when enough rows exist.
        switch (view.getId()) {
            case R.id.rl_hot_learn_plan://热门学案点击
                startActivity(new Intent(getActivity(), WeiKeTangActivity.class));
                ((NewMainActivity)getActivity()).setActivityInAnim();
                break;
            case R.id.rl_hot_learn_plan_refresh://热门学案刷新
                // Re-requests the hot learn plans. With more than five rows, getHotLearnPlant
                // picks a fresh random four each time.
                getHotLearnPlant();
                break;
            case R.id.rl_hot_class://跳转到在线班级
                startActivity(new Intent(getActivity(), ZaiXianBanJiActivity.class));
                ((NewMainActivity)getActivity()).setActivityInAnim();
                break;
            case R.id.rl_hot_class_refresh://热门班级刷新
                getHotClass();
                break;
            case R.id.rl_hot_course://热门课程点击
                startActivity(new Intent(getActivity(), GongKaiKeActivity.class));
                ((NewMainActivity)getActivity()).setActivityInAnim();
                break;
            case R.id.rl_hot_course_refresh://热门课程刷新
                getPublishCourse();
                break;
            // Both the city label and its arrow open the same city picker.
            case R.id.tv_title_left_text:
            case R.id.iv_text_down:
                loadAddressSelect();
                break;
            case R.id.iv_zxing_code:
                // Scanning needs login because the scanned text is sent along with the stored
                // credentials. Request code 11 is the value onActivityResult checks.
                if (isLogin) {
                    startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 11);
                    ((NewMainActivity)getActivity()).setActivityInAnim();
                } else {
                    ((NewMainActivity)getActivity()).jumpLogin(0);
                }
                break;
            case R.id.iv_message_content:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                ((NewMainActivity)getActivity()).setActivityInAnim();
                break;
            case R.id.rl_main_search:
                startActivity(new Intent(getActivity(), MySearchMainActivity.class));
                ((NewMainActivity)getActivity()).setActivityInAnim();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 11 with result code 1 is handled, and the scanner must put its text under
        // the "data" extra. Any other result code, including a cancel, is ignored.
        if (requestCode == 11) {
            if (resultCode == 1) {
                String scanResult = data.getStringExtra("data");
                loginIn(scanResult);
            }
        }
    }

    /**
     * Posts the scanned string with the saved user name and password through
     * SelfApiService.indexUp. The response decides between a success toast, a redirect to login,
     * or showing the server's error text.
     */
    private void loginIn(String url) {

        ((NewMainActivity)getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class).indexUp(String.valueOf(url), userName, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // getSuccess true means the scanned login went through, and only a short
                        // toast is shown.
                        if (data.getSuccess()) {
                            Toast.makeText(getActivity(), "登录成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // Error code 1 hands the response's getKill value to the host's
                            // jumpLogin. Any other error code shows getError text as a toast.
                            if (data.getErrorCode() == 1) {
                                ((NewMainActivity)getActivity()).jumpLogin(data.getKill());
                            } else {
                                Toast.makeText(getActivity(), data.getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
    /**
     * Opens the city picker with the header's current text as the located city. A pick updates
     * both the label and Constant.USER_ADDRESS, so later initAddress calls reuse that city instead
     * of locating again.
     */
    private void loadAddressSelect() {
        //选择城市
        CityPicker.getInstance()
            .setFragmentManager(getActivity().getSupportFragmentManager())
            .enableAnimation(true)
            .setLocatedCity(new LocatedCity(tvTitleLeftText.getText().toString(), "", "0"))
            .setOnPickListener(new OnPickListener() {
                @Override
                public void onPick(int position, City data) {
                    // A null pick changes nothing, so the label and the stored city keep their
                    // previous values.
                    if(data != null){
                        tvTitleLeftText.setText(data.getName());
                        Constant.USER_ADDRESS = data.getName();
                    }
                }
                // The picker's locate action re-enters the permission check, which leads to
                // initAddress when permission is held.
                @Override
                public void onLocate() {
                    //开始定位
                    getGPSRequiresPermission();
                }
            }).show();
    }

    //广告页banner
    private void getBanner() {

        ((NewMainActivity)getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).mainBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BannerListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(BannerListStructure data) {
                        // An unsuccessful response leaves both banner views in whatever state they
                        // already had.
                        if (data.getSuccess())
                            initRollViewPager(data.getBannerRows());
                    }
                });
    }
    //设置轮播图
    private void initRollViewPager(final List<BannerRows> banners) {
        // Three layouts are chosen by count. A null or empty list hides both banner views, exactly
        // one banner uses the static image, and two or more use the rolling pager.
        if (banners == null || banners.size() <= 0) {
            rollviewpagerCourse.setVisibility(View.GONE);
            ivCourseBanner.setVisibility(View.GONE);
        } else {
            if (banners.size() == 1) {
                rollviewpagerCourse.setVisibility(View.GONE);
                ivCourseBanner.setVisibility(View.VISIBLE);
                GlideUtils.loadImagePlaceholder(getActivity(), banners.get(0).getPicture(), ivCourseBanner, R.drawable.item_load);
                ivCourseBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap acts only when getClick() is 1. An empty path opens
                        // CYDKMainActivity, and a non-empty path opens the web content screen with
                        // the path in the "path" extra.
                        if (banners.get(0).getClick() == 1) {
                            if (TextUtils.isEmpty(banners.get(0).getPath())) {
                                Intent intent = new Intent(getActivity(), CYDKMainActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), ActivityAreaWebContentActivity.class);
                                intent.putExtra("path", banners.get(0).getPath());
                                startActivity(intent);
                            }
                            ((NewMainActivity)getActivity()).setActivityInAnim();
                        }
                    }
                });
            } else {
                // The static image is hidden before the pager is shown, so only one banner view is
                // visible at a time.
                ivCourseBanner.setVisibility(View.GONE);
                rollviewpagerCourse.setVisibility(View.VISIBLE);
                rollViewLoopAdapter = new RollViewLoopAdapter(getActivity(), rollviewpagerCourse, banners);
                rollviewpagerCourse.setAnimationDurtion(4000);
                rollviewpagerCourse.setAdapter(rollViewLoopAdapter);
                rollviewpagerCourse.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The adapter maps the pager position to a banner. The same getClick/path
                        // rule as the single-banner case then picks the target screen.
                        BannerRows item = rollViewLoopAdapter.getItem(position);
                        if (item.getClick() == 1) {
                            if (TextUtils.isEmpty(item.getPath())) {
                                Intent intent = new Intent(getActivity(), CYDKMainActivity.class);
                                startActivity(intent);
                                ((NewMainActivity)getActivity()).setActivityInAnim();
                            } else {
                                Intent intent = new Intent(getActivity(), ActivityAreaWebContentActivity.class);
                                intent.putExtra("path", item.getPath());
                                startActivity(intent);
                                ((NewMainActivity)getActivity()).setActivityInAnim();
                            }
                        }
                    }
                });
            }
        }
    }

    //得到滚动字幕的数据
    private void getDt() {

        ((NewMainActivity)getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).mainDt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DtListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(DtListStructure data) {
                        if (data.getSuccess()) {
                            initMessage(data.getRows());
                        }
                    }
                });
    }

    //初始化滚动动态
    private void initMessage(List<MainDt> rows) {
        // Concatenates every entry as user name directly followed by content, then a run of spaces
        // as a gap. For example, rows (A, x) and (B, y) become "Ax", spaces, "By", spaces, all as
        // one scrolling string.
        StringBuffer stringBuffer = new StringBuffer();
        // An empty list hides the ticker row instead of showing blank text.
        if (rows.size() < 1) {
            rlSclTvMessage.setVisibility(View.GONE);
        } else {
            for (MainDt mainDt : rows) {
                stringBuffer.append(mainDt.getUsername()).append(mainDt.getContent()).append("                ");
            }
            sclTvMessage.setText(stringBuffer);
        }
    }

    //得到热门学案
    public void getHotLearnPlant() {
        ((NewMainActivity)getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getHotLearnPlan(10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HotLearnPlantBeanStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(HotLearnPlantBeanStructure data) {
                        if (data.getSuccess()) {
                            // A null row list returns early and leaves the previously shown grid
                            // untouched.
                            if (data.getRows() == null) return;
                            // More than five rows shows the refresh control and picks four indices
                            // from 0 to size−1 via RandomDataUtil.randomCommon. With 10 rows, the
                            // indices come from 0..9. With exactly 5 rows, the else branch shows
                            // all five and hides refresh.
                            if (data.getRows().size() > 5) {
                                rlHotLearnPlanRefresh.setVisibility(View.VISIBLE);
                                int[] indexValues = RandomDataUtil.randomCommon(0, data.getRows().size() - 1, 4);
                                List<HotLearnPlantBean> beans = new ArrayList<>();
                                // If randomCommon returns null, the list stays empty and the grid
                                // is loaded with no items.
                                if (indexValues != null)
                                    for (int value : indexValues) {
                                        beans.add(data.getRows().get(value));
                                    }
                                loadHotLearnPlan(beans);
                            } else {
                                rlHotLearnPlanRefresh.setVisibility(View.GONE);
                                loadHotLearnPlan(data.getRows());

                            }

                        }
                    }
                });
    }

    //加载热门学案
    private void loadHotLearnPlan(List<HotLearnPlantBean> learnPlantBeans) {

        // A new adapter replaces the old one on every load, including each refresh. The click
        // listener below reads through the field, so it always sees the current items.
        hotLearnPlantBeanCommonAdapter = new CommonAdapter<HotLearnPlantBean>(getActivity(), learnPlantBeans, R.layout.list_item_hot_learn_plant) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, HotLearnPlantBean item) {

                ImageView iv_picture = (ImageView)holder.getView(R.id.iv_picture);
                GlideUtils.loadRounedCorners(getActivity(), item.getPicture(), iv_picture, R.drawable.item_load);
                // The participant count is shown with a unit suffix appended to getUsers().
                holder.setText(R.id.tv_hot_learn_plant_num, item.getUsers() + "人");
                holder.setText(R.id.tv_hot_learn_plant_name, item.getName());
                holder.setText(R.id.tv_hot_learn_plant_teacher_name, item.getTeacher_name());
            }
        };
        gvHotLearnPlan.setAdapter(hotLearnPlantBeanCommonAdapter);
        // Called right after setAdapter with this grid, so it works from the newly set item list.
        GetGridViewSelfHight.init(getActivity(), gvHotLearnPlan, 2, 10);
        gvHotLearnPlan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the id is passed on; the detail screen receives it as the "id" extra.
                HotLearnPlantBean item = hotLearnPlantBeanCommonAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), WeiKeTangDataActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
                ((NewMainActivity)getActivity()).setActivityInAnim();
            }
        });
    }

    //得到热门班级
    public void getHotClass() {
        ((NewMainActivity)getActivity()).getAppComponent().getRetrofit().create(ClassApiService.class).getHotClass(10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HotClassBeanStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(HotClassBeanStructure data) {
                        if (data.getSuccess()) {
                            // Uses the same sampling scheme as learn plans but with a threshold of
                            // more than four rows and three picks. For example, 10 rows gives
                            // three indices from 0..9, while exactly 4 rows shows all four with
                            // refresh hidden.
                            if (data.getClassRows().size() > 4) {
                                rlHotClassRefresh.setVisibility(View.VISIBLE);
                                int[] indexValues = RandomDataUtil.randomCommon(0, data.getClassRows().size() - 1, 3);
                                List<HotClassBean> beans = new ArrayList<>();
                                // A null index array leaves the list empty, so the hot-class list
                                // is loaded with no rows.
                                if (indexValues != null)
                                    for (int value : indexValues) {
                                        beans.add(data.getClassRows().get(value));
                                    }
                                loadHotClass(beans);
                            } else {
                                rlHotClassRefresh.setVisibility(View.GONE);
                                loadHotClass(data.getClassRows());
                            }

                        }
                    }
                });
    }

    //加载热门班级
    private void loadHotClass(List<HotClassBean> classBeans) {
        hotClassBeanCommonAdapter = new CommonAdapter<HotClassBean>(getActivity(), classBeans, R.layout.list_item_hot_class) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, HotClassBean item) {

                ImageView iv_hot_class_img = (ImageView)holder.getView(R.id.iv_hot_class_img);
                GlideUtils.loadRounedCorners(getActivity(), item.getPicture(), iv_hot_class_img, R.drawable.item_load);
                holder.setText(R.id.tv_hot_class_name, item.getName());
                // The evaluation count is wrapped in parentheses with a suffix, e.g. a count of 12
                // becomes "(12" plus the suffix and ")".
                holder.setText(R.id.tv_hot_class_pingjia_num, "(" + item.getEvaluate_count() + "人评价)");
                holder.setText(R.id.tv_hot_class_teacher_name, item.getTeacher_name());
                holder.setText(R.id.tv_hot_class_num, item.getUsers());
                ((ScaleRatingBar)holder.getView(R.id.ratingBar_zxbj)).setRating(item.getScore());

                // Statuses 1 to 4 each set a label text and a matching background drawable. Status
                // 0 and any other value skip both calls.
                if (item.getStatus() != 0) {
                    switch (item.getStatus()) {
                        case 1:
                            holder.setText(R.id.tv_hot_class_state, "已满员");
                            holder.setBackgroundRes(R.id.tv_hot_class_state, R.drawable.shape_class_huise50);
                            break;
                        case 2:
                            holder.setText(R.id.tv_hot_class_state, "招生中");
                            holder.setBackgroundRes(R.id.tv_hot_class_state, R.drawable.shape_class_yellow);
                            break;
                        case 3:
                            holder.setText(R.id.tv_hot_class_state, "已申请");
                            holder.setBackgroundRes(R.id.tv_hot_class_state, R.drawable.shape_class_green50);
                            break;
                        case 4:
                            holder.setText(R.id.tv_hot_class_state, "已加入");
                            holder.setBackgroundRes(R.id.tv_hot_class_state, R.drawable.shape_self_giftorder_zise_select);
                            break;
                    }
                }

            }
        };
        lvHotClass.setAdapter(hotClassBeanCommonAdapter);

        // Reads the clicked row through the current adapter field and opens the class detail with
        // its id.
        lvHotClass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                HotClassBean item = hotClassBeanCommonAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), ZaiXianBanJiDataActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
                ((NewMainActivity)getActivity()).setActivityInAnim();
            }
        });
    }

    //公开课
    public void getPublishCourse() {
        ((NewMainActivity)getActivity()).getAppComponent().getRetrofit().create(PublishCourseApiService.class).getHotPublishCourse(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ExcellentClassBeanStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ExcellentClassBeanStructure data) {
                        // Passes getLiveRows() straight to a new adapter on each success,
                        // replacing the previous list.
                        if (data.getSuccess()) {
                            loadHotPublishCourse(data.getLiveRows());
                        }
                    }
                });

    }

    //获得公开课展示数据
    private void loadHotPublishCourse(List<ExcellentClassBean> liveRows) {

        // Passing this as the adapter's ClassMainClickListener routes item taps to onItemClick
        // below. The horizontal LinearLayoutManager lays the courses out in one scrolling row.
        myClassMainHAdapter = new MyClassMainHAdapter(getActivity(), liveRows, this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rclHotCourse.setLayoutManager(manager);
        rclHotCourse.setAdapter(myClassMainHAdapter);
    }

    //公开课点击事件
    @Override
    public void onItemClick(Object bean, int typeId) {

        // The cast assumes the adapter hands back ExcellentClassBean instances, and typeId is not
        // used. Both the id and the user count go to the detail screen.
        ExcellentClassBean item = (ExcellentClassBean)bean;
        Intent intent = new Intent(getActivity(), GongKaiKeDataActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("users", item.getUsers());
        startActivity(intent);
        ((NewMainActivity)getActivity()).setActivityInAnim();
    }

    /**
     * The list order here is the grid order. The labels double as dispatch keys in initView's
     * switch, so renaming one requires changing its case there too.
     */
    private List<MainMenuBean> initMenuData() {
        List<MainMenuBean> menu = new ArrayList<>();
        menu.add(new MainMenuBean("同步教材", R.mipmap.main_tongbukecheng));
        menu.add(new MainMenuBean("微课堂", R.mipmap.main_weiketang));
        menu.add(new MainMenuBean("公开课", R.mipmap.main_gongkaike));
        menu.add(new MainMenuBean("品牌教辅", R.mipmap.main_pinpaijiaofu));
        menu.add(new MainMenuBean("在线班级", R.mipmap.main_zaixianbanji));
        menu.add(new MainMenuBean("活动专题", R.mipmap.main_huodongzhuanti));
        menu.add(new MainMenuBean("礼品店", R.mipmap.main_lipidian));
        menu.add(new MainMenuBean("用户绑定", R.mipmap.main_yonghubangding));
        return menu;
    }

    /**
     * Location callbacks feed updateView. A new fix or a re-enabled provider sends a location, a
     * disabled provider sends null so the label falls back, and status changes take no action in
     * any case.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            updateView(location);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            switch (i) {
                case LocationProvider.AVAILABLE:
                    break;

                case LocationProvider.OUT_OF_SERVICE:
                    break;

                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    break;
            }
        }

        @Override
        public void onProviderEnabled(String s) {

            // Returns without reading a location if neither fine nor coarse permission is granted.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            // getLastKnownLocation can return null when the provider has no cached fix, and
            // updateView treats that as the fallback case.
            Location location = locationManager.getLastKnownLocation(s);
            updateView(location);

        }

        @Override
        public void onProviderDisabled(String s) {
            // Passing null makes updateView show the fallback city label.
            updateView(null);

        }
    };

    @SuppressWarnings("MissingPermission")
    private void getGPSRequiresPermission() {
        // Only coarse location is requested. Request code 4 is what onPermissionsGranted matches
        // to continue into initAddress.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            initAddress();
        } else {
            EasyPermissions.requestPermissions(this, "允许将访问您的定位（没有此权限无法定位）", 4, perms);
            // Shows the fallback city label while the permission dialog is pending. If permission
            // is granted later, initAddress replaces it.
            tvTitleLeftText.setText("北京");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only code 4 leads to initAddress; grants for other request codes are ignored.
        switch (requestCode) {
            case 4:
                initAddress();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows a toast, and the header keeps the fallback label set before the
        // request.
        Toast.makeText(getActivity(), "权限获取失败~", Toast.LENGTH_SHORT).show();
    }

    private void initAddress() {

        // A stored city short-circuits locating. The label shows it, and the picker is told
        // locating is complete with that city, so no location updates are started.
        if (Constant.USER_ADDRESS != null) {
            tvTitleLeftText.setText(Constant.USER_ADDRESS);
            CityPicker.getInstance().locateComplete(new LocatedCity(Constant.USER_ADDRESS, "", "0"), 132);
        } else {
            // This is the only place locationManager is assigned, which is why later uses check it
            // for null.
            locationManager = (LocationManager)getActivity().getSystemService(getActivity().LOCATION_SERVICE);
            // The test uses the network provider, not GPS. When it is off, the user gets a toast,
            // the fallback label and the system location settings screen.
            boolean gps = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gps) {    //网络定位可用时，有定位权限才请求位置更新

                // Returns silently if neither fine nor coarse permission is granted, so no updates
                // are requested.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Asks for network fixes at most every 100 ms and after 100 m of movement. Updates
                // continue until a successful geocode in updateView or onDestroyView removes the
                // listener.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100, 100, locationListener);
            } else {
                Toast.makeText(getActivity(), "无法定位，请打开定位服务", Toast.LENGTH_SHORT).show();
                tvTitleLeftText.setText("北京");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        }
    }

    /**
     * Turns a fix into a city name. A null location sets the fallback label; otherwise the
     * latitude and longitude go through AddressApiService.address as a full request URL, and the
     * JSON reply is read as a GetAddressBean.
     */
    private void updateView(Location location) {

        if (location != null) {
            ((NewMainActivity)getActivity()).getAppComponent().getRetrofit().create(AddressApiService.class).address("http://api.map.baidu.com/geocoder/v2/?location=" + location.getLatitude() + "," + location.getLongitude() + "&output=json&ret_coordtype=gcj02ll&pois=0&ak=YOUR_BAIDU_MAP_AK")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<GetAddressBean>(getActivity(), false) {
                        @Override
                        public void onSuccess(GetAddressBean data) {
                            // Status 0 marks a usable reply. The city fills the header, and city
                            // plus province fill the picker's located entry.
                            if (data.getStatus() == 0) {
                                tvTitleLeftText.setText(data.getResult().getAddressComponent().getCity());
                                CityPicker.getInstance().locateComplete(new LocatedCity(data.getResult().getAddressComponent().getCity(), data.getResult().getAddressComponent().getProvince(), "0"), 132);
                                // Stops location updates after the first successful geocode, so
                                // later fixes do not overwrite the label.
                                if (locationManager != null) { locationManager.removeUpdates(locationListener); }
                            } else {
                                // A non-zero status sets the fallback label but leaves updates
                                // running, so a later fix can try the lookup again.
                                tvTitleLeftText.setText("北京");
                            }
                        }
                    });

        } else {
            tvTitleLeftText.setText("北京");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener when the view is destroyed. locationManager is null if initAddress
        // never reached its locating branch, hence the check.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
