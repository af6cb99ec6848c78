/*
 * A filter panel for writing courses. It fetches the child modules for the "id" argument and shows
 * them in a grid that starts collapsed to at most three entries and can be expanded. It records
 * the tapped module. On confirm it pops itself and posts the chosen module id with the writing
 * event code for WritingFragment to handle. Both closing paths also post a background event. Views
 * are bound in onCreateView and used from onViewCreated onward. The request and the bindings are
 * released in onDestroyView.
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
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WritingSelectFragment extends Fragment implements View.OnClickListener {
    Unbinder unbinder;
    /**
     * Holds the module request so that onDestroyView can cancel it before the bound views are
     * nulled.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    @BindView(R.id.view_left_view)
    View viewLeftView;
    @BindView(R.id.tv_synchronous_title)
    TextView tvSynchronousTitle;
    @BindView(R.id.lesson_synchronous_select_sure)
    TextView lessonSynchronousSelectSure;
    @BindView(R.id.iv_lesson_synchronous_select_one)
    ImageView ivLessonSynchronousSelectOne;
    @BindView(R.id.tv_lesson_synchronous_title_one)
    TextView tvLessonSynchronousTitleOne;
    @BindView(R.id.tv_lesson_synchronous_select_one)
    TextView tvLessonSynchronousSelectOne;
    @BindView(R.id.gv_lesson_synchronous_select_one)
    GridViewNoScroll gvLessonSynchronousSelectOne;
    @BindView(R.id.rl_lesson_synchronous_select_one)
    RelativeLayout rlLessonSynchronousSelectOne;

    private int mTitleType;
    private FragmentManager fragmentManager;

    /**
     * -1 means nothing is picked. The collapsed list is the first three items of the full list, so
     * an index means the same module in both states.
     */
    private int mOneSelectPosition = -1;
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapter;
    /**
     * "one" means collapsed to three entries and "all" means expanded. The header row click
     * switches between them.
     */
    private String mOneType = "one";
    /**
     * Posted as "0" if the user confirms without tapping a module.
     */
    private String mModelId = "0";//模块id
    private String mId;
    /**
     * Stays empty until the response arrives, so expanding or collapsing before then shows an
     * empty grid.
     */
    private List<EnglishStudyModelChildBean> listOne = new ArrayList<EnglishStudyModelChildBean>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_synchronous_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root uses up taps, so they do not reach the screen underneath this panel.
        view.setClickable(true);
        // The fragment must be created with an "id" argument. Without any arguments,
        // getArguments() returns null and this line throws.
        mId = getArguments().getString("id");
        initView();
        setListener();
    }

    private void initView() {
        tvSynchronousTitle.setText("写作筛选");
        fragmentManager = getActivity().getSupportFragmentManager();
        // Assumes the host is EnglishMainActivity. The subscription is added to mSubscriptions so
        // it can be cancelled with the view.
        mSubscriptions.add(((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().
                create(LessonApiService.class).getModelChildrenList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelChildrenListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelChildrenListStructure mStructure) {
                        if (mStructure.getSuccess()) {
                            // loadOne uses its parameter, not listOne, so the grid fills correctly
                            // even though listOne is assigned after it.
                            loadOne(mStructure.getModels());
                            listOne = mStructure.getModels();
                        } else if (mStructure.getErrorCode() == 1) {
                            noLogin(mStructure.getKill());
                        }
                    }
                }));
    }

    /**
     * Builds a new adapter on every call from oneList and the current mOneType.
     */
    private void loadOne(final List<EnglishStudyModelChildBean> oneList) {
        List<EnglishStudyModelChildBean> mShowLittleList = new ArrayList<EnglishStudyModelChildBean>();

        // Collapsed: with five items, the three passes add items 0, 1 and 2. With three or fewer,
        // each pass just points the result at oneList itself, so exactly three, two or zero items
        // all show in full.
        if (mOneType != null && mOneType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (oneList.size() > 3) {
                    mShowLittleList.add(oneList.get(i));//展示三个
                } else {
                    mShowLittleList = oneList;
                }
            }
        } else {
            mShowLittleList = oneList;
        }

        commonAdapter = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), mShowLittleList,
                R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder viewHolder, EnglishStudyModelChildBean oneBean) {
                viewHolder.setText(R.id.lessonlist_popupwindow_text, oneBean.getName());

                // The highlight follows the stored index across rebuilds. If item 4 is picked
                // while expanded and the grid is then collapsed, nothing is highlighted, but
                // mModelId still holds item 4's id.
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
                // Reads from the adapter, so the index matches what is on screen in either state.
                EnglishStudyModelChildBean mOneBean = commonAdapter.getItem(i);
                mOneSelectPosition = i;
                mModelId = mOneBean.getId();
                tvLessonSynchronousSelectOne.setText(mOneBean.getName());
                tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
                // Redraws the grid so the highlight moves to the new position.
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setListener() {
        viewLeftView.setOnClickListener(this);
        lessonSynchronousSelectSure.setOnClickListener(this);
        rlLessonSynchronousSelectOne.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping outside the panel closes it and restores the background without posting a
            // filter.
            case R.id.view_left_view:
                fragmentManager.popBackStack();
                setBackGround();
                break;
            case R.id.lesson_synchronous_select_sure:
                // Confirm closes the panel the same way, then posts the writing code with mModelId
                // followed by five "0" values.
                fragmentManager.popBackStack();
                setBackGround();
                //修改数据
                EventBus.getDefault().post(new EnglishStudySynchronousSelectEventMessage(EventBusCode.XieZuo, mModelId, "0", "0", "0", "0", "0"));
                break;

            case R.id.rl_lesson_synchronous_select_one:
                // Switches the state and its arrow icon, then rebuilds the grid from the full
                // cached list. A null state would do nothing.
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
     * Tells listeners under the English filter code to restore the background. Both closing paths
     * call it.
     */
    private void setBackGround() {
        EventBus.getDefault().post(new EnglishSelectBackGroundEventMessage(EventBusCode.YingYuShaiXuan, true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the exit slides out to the right. Returning null on enter keeps the default animation.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!enter) {
            return AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        }
        return null;
    }

    /**
     * Shows a "please log in again" toast and opens the login screen, passing the kill value from
     * the server.
     */
    public void noLogin(int kill) {
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        //进入登陆界面
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("kill", kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() cancels the pending request so onSuccess cannot touch views that unbind is about
        // to null. Unlike unsubscribe, clear() leaves the composite usable if the view is created
        // again.
        mSubscriptions.clear();
        unbinder.unbind();
    }

}
