/*
 * Lets the user pick one listening sub-module and reports the choice back through EventBus. When
 * the view is created, it requests the children of the module whose id came in the "id" argument.
 * The reply fills a single grid that shows at most three entries until the header row is tapped to
 * expand it. Tapping a grid entry records its id and highlights it. The confirm button pops this
 * fragment off the back stack and posts a TINGLI event carrying that id, which HearingFragment's
 * subscriber answers by reloading. Both the back view and the confirm button also post a
 * background event.
 */
package com.sylelin.cloudlearn.fragment.lesson;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishMainActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishStudyModelChildBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.EnglishSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.EnglishStudySynchronousSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.EnglishStudyModelChildrenListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 听力筛选fragment
 */
public class HearingSelectFragment extends Fragment implements View.OnClickListener {


    /**
     * ButterKnife.bind in onCreateView injects these views, and unbind in onDestroyView clears
     * them, so they are null outside that span.
     */
    @BindView(R.id.view_left_view)
    View viewLeftView;
    @BindView(R.id.tv_synchronous_title)
    TextView tvSynchronousTitle;
    @BindView(R.id.lesson_synchronous_select_sure)
    TextView lessonSynchronousSelectSure;
    @BindView(R.id.tv_lesson_synchronous_title_one)
    TextView tvLessonSynchronousTitleOne;
    @BindView(R.id.tv_lesson_synchronous_select_one)
    TextView tvLessonSynchronousSelectOne;
    @BindView(R.id.iv_lesson_synchronous_select_one)
    ImageView ivLessonSynchronousSelectOne;
    @BindView(R.id.rl_lesson_synchronous_select_one)
    RelativeLayout rlLessonSynchronousSelectOne;
    @BindView(R.id.gv_lesson_synchronous_select_one)
    GridViewNoScroll gvLessonSynchronousSelectOne;
    Unbinder unbinder;


    private String mId;
    private FragmentManager fragmentManager;
    /**
     * This is the grid index of the chosen entry. A value of -1 means none is chosen, so no entry
     * is highlighted.
     */
    private int mOneSelectPosition = -1;
    /**
     * "one" shows the collapsed grid and "all" shows the full list. The header row toggles between
     * them.
     */
    private String mOneType = "one";
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapter;
    /**
     * This id is sent on confirm. It stays "0" if the user confirms without picking an entry.
     */
    private String mModelId = "0";

    /**
     * Kept so the request can be cancelled in onDestroyView.
     */
    private Subscription mSubscription;

    /**
     * Holds the full list from the last successful reply, reused each time the grid is redrawn
     * after a toggle.
     */
    private List<EnglishStudyModelChildBean> listOne = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_synchronous_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps on empty parts of this screen do not reach
        // the views underneath it.
        view.setClickable(true);
        // getArguments() must be non-null here, otherwise this line throws.
        mId = getArguments().getString("id");
        initView();
        setListener();
    }

    private void initView() {


        tvSynchronousTitle.setText("听力筛选");
        fragmentManager = getActivity().getSupportFragmentManager();
        // The fetch runs on the io scheduler and delivers on the main thread. The cast requires
        // the host to be EnglishMainActivity.
        mSubscription = ((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getModelChildrenList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelChildrenListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelChildrenListStructure englishStudyModelChildrenListStructure) {
                        if (englishStudyModelChildrenListStructure.getSuccess()) {

                            // loadOne draws from its argument, so storing listOne afterwards does
                            // not change what is shown.
                            HearingSelectFragment.this.loadOne(englishStudyModelChildrenListStructure.getModels());

                            HearingSelectFragment.this.listOne = englishStudyModelChildrenListStructure.getModels();
                        } else if (englishStudyModelChildrenListStructure.getErrorCode() == 1) {
                            // Error code 1 sends the user to the login screen through noLogin
                            // below.
                            HearingSelectFragment.this.noLogin(englishStudyModelChildrenListStructure.getKill());
                        }

                    }
                });

    }

    /**
     * Builds a fresh adapter on each call from the list, trimmed according to the mode. In "one"
     * mode a list longer than three keeps only its first three items, so five entries give indexes
     * 0, 1 and 2. A list of three or fewer is used whole, since the loop just reassigns it on each
     * pass. "all" mode also uses the whole list, as the same list object rather than a copy.
     */
    private void loadOne(List<EnglishStudyModelChildBean> listbean) {

        List<EnglishStudyModelChildBean> listone = new ArrayList<>();
        if (mOneType != null && mOneType.equals("one")) {
            for (int i = 0; i < 3; i++) {

                if (listbean.size()>3){
                    listone.add(listbean.get(i));
                }else {
                    listone = listbean;
                }


            }
        }else {
            listone = listbean;
        }

        commonAdapter = new CommonAdapter<EnglishStudyModelChildBean>(getContext(),
                listone, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, EnglishStudyModelChildBean englishStudyModelChildBean) {

                viewHolder.setText(R.id.lessonlist_popupwindow_text, englishStudyModelChildBean.getName());
                // mOneSelectPosition survives a rebuild, so the highlight stays on the same index
                // after expanding or collapsing. An index of 3 or more has no row in the collapsed
                // grid.
                if (mOneSelectPosition == position) {
                    viewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                    viewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    viewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                    viewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }
        };
        gvLessonSynchronousSelectOne.setAdapter(commonAdapter);

        gvLessonSynchronousSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads from the adapter, whose list matches what the grid shows, so i is valid in
                // both modes.
                EnglishStudyModelChildBean bean = commonAdapter.getItem(i);
                mOneSelectPosition = i;
                mModelId = bean.getId();
                tvLessonSynchronousSelectOne.setText(bean.getName());
                tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
                // Redraws the grid so the new choice is highlighted and the old one is reset.
                commonAdapter.notifyDataSetChanged();
            }
        });


    }

    private void setListener() {

        // All three views are handled by the switch in onClick.
        viewLeftView.setOnClickListener(this);
        lessonSynchronousSelectSure.setOnClickListener(this);
        rlLessonSynchronousSelectOne.setOnClickListener(this);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Going back without confirming pops the fragment and posts the background event, but
            // posts no selection.
            case R.id.view_left_view:
                fragmentManager.popBackStack();
                setBackGround();
                break;
            case R.id.lesson_synchronous_select_sure:
                fragmentManager.popBackStack();
                setBackGround();
                // Only the module id is chosen on this screen, and the other five values are sent
                // as "0".
                EventBus.getDefault().post(
                        new EnglishStudySynchronousSelectEventMessage(EventBusCode.TINGLI, mModelId, "0",
                                "0", "0", "0", "0"));
                break;
            // Toggles the mode, swaps the arrow icon and redraws the grid from listOne.
            case R.id.rl_lesson_synchronous_select_one:
                if (mOneType != null && mOneType.equals("one")) {
                    mOneType = "all";
                    ivLessonSynchronousSelectOne.setImageResource(R.mipmap.unfold);
                    loadOne(listOne);
                } else if (mOneType != null && mOneType.equals("all")) {
                    mOneType = "one";
                    ivLessonSynchronousSelectOne.setImageResource(R.mipmap.unfold_down);
                    loadOne(listOne);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the YingYuShaiXuan background event with true. Both the back and confirm branches of
     * onClick call it.
     */
    private void setBackGround() {
        EventBus.getDefault().post(new EnglishSelectBackGroundEventMessage(EventBusCode.YingYuShaiXuan, true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Only the exit gets slide_out_right. Entering returns null, so the default animation is used.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = null;
        if (!enter) {
            animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        }
        return animation;
    }


    /**
     * 未登录时提示并跳转到登录页
     */
    public void noLogin(int kill) {
        // Shows a short toast, then opens LoginActivity with the kill value as the "kill" extra
        // and applies the custom transition.
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("kill", kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim,
                R.anim.activity_in_top_anim);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind stops a late reply from reaching loadOne after the views have
        // been cleared.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
