/*
 * Drives the app's side menu. On view creation it wires the click handlers, marks the home row as
 * selected and fills the header from stored preferences, then asks the server for gold and bean
 * counts on each start. Most rows clear every highlight through hindView, highlight themselves,
 * and either broadcast a return to home or open another activity with a slide transition. The exit
 * row sends a logout request without waiting for it, blanks the stored password, posts a finish
 * event and opens the login screen. Gold requests are collected in one CompositeSubscription,
 * which is cleared together with the view bindings in onDestroyView.
 */
package com.sylelin.cloudlearn.common.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.LoginActivity;
import com.sylelin.cloudlearn.activity.MainActivity;
import com.sylelin.cloudlearn.activity.self_courseorder.SelfCourseOrderActivity;
import com.sylelin.cloudlearn.activity.self_giftorder.SelfGiftOrderActivity;
import com.sylelin.cloudlearn.activity.self_gold.GoldActivity;
import com.sylelin.cloudlearn.activity.self_interaction.InteractionActivity;
import com.sylelin.cloudlearn.activity.self_learning_report.LearningReportActivity;
import com.sylelin.cloudlearn.activity.self_setting.Setting_Activity;
import com.sylelin.cloudlearn.activity.self_sign_in.Sign_in_Activity;
import com.sylelin.cloudlearn.apis.LoginApiService;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.NullBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.FinishEventMessage;
import com.sylelin.cloudlearn.beans.structure.MyGoldsDataStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.utils.BroadCastManager;
import com.sylelin.cloudlearn.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LeftMenuFragment extends Fragment {

    @BindView(R.id.cl_my_head)
    ImageView clMyHead;
    @BindView(R.id.uName)
    ScrollTextView uName;
    @BindView(R.id.u_gold_num)
    TextView uGoldNum;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_sign_in)
    RelativeLayout rlSignIn;
    @BindView(R.id.view_shouye)
    View viewShouye;
    @BindView(R.id.rl_shouye)
    RelativeLayout rlShouye;
    @BindView(R.id.view_course)
    View viewCourse;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.view_gift)
    View viewGift;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.view_gold)
    View viewGold;
    @BindView(R.id.rl_gold)
    RelativeLayout rlGold;
    @BindView(R.id.view_setting)
    View viewSetting;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.tv_self_exit)
    TextView tvSelfExit;
    @BindView(R.id.view_learning_report)
    View viewLearningReport;
    @BindView(R.id.rl_learning_report)
    RelativeLayout rlLearningReport;
    @BindView(R.id.u_gold_bean_num)
    TextView uGoldBeanNum;
    @BindView(R.id.view_interaction)
    View viewInteraction;
    @BindView(R.id.rl_interaction)
    RelativeLayout rlInteraction;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; unbinding in onDestroyView nulls every
     * bound field, so no view field may be touched after that.
     */
    Unbinder unbinder;
    /**
     * Holds each gold request so that onDestroyView can unsubscribe them all; clear() rather than
     * unsubscribe() keeps the composite usable when the view is created again and initView adds
     * new requests.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Assigned in initView; loadGoldData and the exit handler read it, so they rely on initView
     * having run first, which onViewCreated guarantees.
     */
    private SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_left_menu, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setListener();               //设置监听器
        // The home row starts out selected: its indicator is shown and its background uses the
        // menu highlight colour.
        viewShouye.setVisibility(View.VISIBLE);
        rlShouye.setBackgroundColor(getResources().getColor(R.color.left_menu_bg));
        // On first display both onViewCreated and onStart call initView; later returns to the
        // fragment refresh the header through onStart alone.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        initView();
    }

    private void initView() {
        // The host must be MainActivity, because the cast throws ClassCastException under any
        // other activity.
        sharedPreferences = ((MainActivity) getActivity()).getAppComponent().getSharedPreferences();
        // Cached values are shown at once; a key that was never stored yields null here.
        GlideUtils.loadCircleImage(getActivity(), sharedPreferences.getString("picture", null), clMyHead, R.mipmap.self_icon);
        uName.setText(sharedPreferences.getString("name", null));
        // goldCount is the value saved by the last successful loadGoldData, shown until the
        // network answer replaces it.
        uGoldNum.setText(sharedPreferences.getString("goldCount", null));
        // The request runs on an io thread and its result is delivered on the main thread, because
        // onSuccess writes to views.
        mSubscriptions.add(((MainActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class).getGolds()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<MyGoldsDataStructure>(getActivity(), false) {
            @Override
            public void onSuccess(MyGoldsDataStructure dataStructure) {
                // When the success flag is false the server's error text is toasted, and the
                // header keeps its cached values.
                if (dataStructure.getSuccess()) {                   //判断请求是否成功
                    loadGoldData(dataStructure);
                } else {                                            //提示错误信息
                    Toast.makeText(LeftMenuFragment.this.getActivity(), dataStructure.getError(), Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    private void loadGoldData(MyGoldsDataStructure dataStructure) {
        uGoldNum.setText(dataStructure.getGolds());
        uGoldBeanNum.setText(dataStructure.getYxBeans());
        // The count is read back from the TextView, so exactly the text on screen is stored;
        // apply() writes it in the background, for the next initView to show before the server
        // answers.
        SharedPreferences.Editor editor = sharedPreferences.edit();   //存储用户金币数量
        editor.putString("goldCount", uGoldNum.getText().toString());
        editor.apply();
    }

    /**
     * Every row handler except sign-in and exit follows one order: hindView first, then the row's
     * own indicator and background. Reversing that order would reset the highlight that was just
     * set.
     */
    private void setListener() {
        rlShouye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hindView();
                viewShouye.setVisibility(View.VISIBLE);
                rlShouye.setBackgroundColor(getResources().getColor(R.color.left_menu_bg));
                Intent intent = new Intent();
                // The home row starts no activity; it only sends an intent with action backMain
                // through BroadCastManager, so whatever handles it must match that exact string.
                intent.setAction("backMain");
                BroadCastManager.getInstance().sendBroadCast(getActivity(), intent);
            }
        });

        // Sign-in opens its screen without changing which row is highlighted.
        rlSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Sign_in_Activity.class);
                startActivity(intent);
                // The transition is set straight after startActivity so that it applies to this
                // launch.
                SetInActivityAnim();
            }
        });

        rlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hindView();
                viewSetting.setVisibility(View.VISIBLE);
                rlSetting.setBackgroundColor(getResources().getColor(R.color.left_menu_bg));
                Intent intent = new Intent(getActivity(), Setting_Activity.class);
                startActivity(intent);
                SetInActivityAnim();
            }
        });

        rlGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hindView();
                viewGold.setVisibility(View.VISIBLE);
                rlGold.setBackgroundColor(getResources().getColor(R.color.left_menu_bg));
                Intent intent = new Intent(getActivity(), GoldActivity.class);
                startActivity(intent);
                SetInActivityAnim();
            }
        });

        rlGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hindView();
                viewGift.setVisibility(View.VISIBLE);
                rlGift.setBackgroundColor(getResources().getColor(R.color.left_menu_bg));
                Intent intent = new Intent(getActivity(), SelfGiftOrderActivity.class);
                startActivity(intent);
                SetInActivityAnim();
            }
        });

        rlCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hindView();
                viewCourse.setVisibility(View.VISIBLE);
                rlCourse.setBackgroundColor(getResources().getColor(R.color.left_menu_bg));
                Intent intent = new Intent(getActivity(), SelfCourseOrderActivity.class);
                startActivity(intent);
                SetInActivityAnim();
            }
        });

        rlLearningReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hindView();
                viewLearningReport.setVisibility(View.VISIBLE);
                rlLearningReport.setBackgroundColor(getResources().getColor(R.color.left_menu_bg));
                Intent intent = new Intent(getActivity(), LearningReportActivity.class);
                startActivity(intent);
                SetInActivityAnim();
            }
        });
        rlInteraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hindView();
                viewInteraction.setVisibility(View.VISIBLE);
                rlInteraction.setBackgroundColor(getResources().getColor(R.color.left_menu_bg));
                Intent intent = new Intent(getActivity(), InteractionActivity.class);
                startActivity(intent);
                SetInActivityAnim();
            }
        });

        tvSelfExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).getAppComponent().getRetrofit().create(LoginApiService.class).logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NullBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(NullBean nullBean) {

                    }
                });
                // Only the password is overwritten, with an empty string; name, picture and
                // goldCount stay stored.
                SharedPreferences.Editor editor = sharedPreferences.edit();   //清空用户密码
                editor.putString("password","");
                editor.apply();
                // The finish event is posted before the login screen is started, so the login
                // activity is launched after it.
                EventBus.getDefault().post(new FinishEventMessage(EventBusCode.FINISH, true));    //结束所有页面
                Intent intent = new Intent(getActivity(), LoginActivity.class);      //跳转至登录界面
                startActivity(intent);
                SetInActivityAnim();                             //添加过度效果
            }
        });
    }

    /**
     * Resets all seven rows: indicators become GONE, which also removes them from layout, and
     * backgrounds take the balck colour. Handlers then highlight a single row.
     */
    public void hindView() {
        viewShouye.setVisibility(View.GONE);
        viewCourse.setVisibility(View.GONE);
        viewGift.setVisibility(View.GONE);
        viewGold.setVisibility(View.GONE);
        viewSetting.setVisibility(View.GONE);
        viewLearningReport.setVisibility(View.GONE);
        viewInteraction.setVisibility(View.GONE);
        rlShouye.setBackgroundColor(getResources().getColor(R.color.balck));
        rlCourse.setBackgroundColor(getResources().getColor(R.color.balck));
        rlGift.setBackgroundColor(getResources().getColor(R.color.balck));
        rlGold.setBackgroundColor(getResources().getColor(R.color.balck));
        rlSetting.setBackgroundColor(getResources().getColor(R.color.balck));
        rlLearningReport.setBackgroundColor(getResources().getColor(R.color.balck));
        rlInteraction.setBackgroundColor(getResources().getColor(R.color.balck));
    }

    /**
     * Uses activity_out_right_anim for the entering screen and activity_out_left_anim for the
     * leaving one. It has to be called right after startActivity, and it needs the fragment to be
     * attached to an activity.
     */
    public void SetInActivityAnim() {
        getActivity().overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are dropped before unbinding, so no late result is delivered to a view
        // field that is about to be nulled.
        mSubscriptions.clear();
        unbinder.unbind();
    }

}
