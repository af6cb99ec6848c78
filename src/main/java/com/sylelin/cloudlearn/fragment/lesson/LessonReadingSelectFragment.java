/*
 * Shows a screen where the user picks one reading sub-model from a server list and confirms the
 * choice to the host. onCreateView inflates and binds the views, then onViewCreated reads the "id"
 * argument and calls initView and setListener. initView fetches the children list off the main
 * thread; on success, loadOne fills the grid and the result is kept in listOne. Grid taps store
 * the picked position and id, and the row toggles between three entries and all of them. Confirm
 * pops the back stack and posts an event with mModelId. onDestroyView cancels the request before
 * unbinding.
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LessonReadingSelectFragment extends Fragment implements View.OnClickListener {
    /**
     * ButterKnife fills these fields in onCreateView and nulls them in onDestroyView. They are
     * package-visible so the binding class can assign them directly.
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

    private String mId;
    private int mTitleType;

    /**
     * The host activity's support manager. Back and confirm both pop this fragment off its back
     * stack.
     */
    private FragmentManager fragmentManager;

    /**
     * A value of -1 means nothing has been picked. The value is a position in the adapter's
     * current list and survives rebuilds by loadOne.
     */
    private int mOneSelectPosition = -1;
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapter;
    /**
     * "one" shows the collapsed grid and "all" the full list. onClick only switches between these
     * two values.
     */
    private String mOneType = "one";
    /**
     * The id sent on confirm. loadOne sets it to the first shown entry while nothing is picked.
     */
    private String mModelId = "0";
    /**
     * Holds the full list from the last successful response. It stays an empty list until then, so
     * toggling before the reply shows an empty grid.
     */
    private List<EnglishStudyModelChildBean> listOne = new ArrayList<>();

    Unbinder unbinder;
    /**
     * Kept so onDestroyView can cancel the request if the view goes away first.
     */
    private Subscription mSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_synchronous_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps on empty space do not reach views beneath
        // this fragment.
        view.setClickable(true);
        // Requires arguments carrying "id". Without arguments, getArguments returns null and this
        // line throws.
        mId = getArguments().getString("id");
        initView();
        setListener();
    }

    private void initView() {
        tvSynchronousTitle.setText("阅读筛选");
        fragmentManager = getActivity().getSupportFragmentManager();
        // The cast requires the host to be an EnglishMainActivity. The request runs on the io
        // scheduler and the result is delivered on the main thread, because loadOne touches views.
        mSubscription = ((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getModelChildrenList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelChildrenListStructure>(getActivity(), false) {

                    @Override
                    public void onSuccess(EnglishStudyModelChildrenListStructure englishStudyModelChildrenListStructure) {
                        // loadOne uses the models before listOne is replaced, which is harmless
                        // because loadOne reads only its argument.
                        if (englishStudyModelChildrenListStructure.getSuccess()) {
                            loadOne(englishStudyModelChildrenListStructure.getModels());
                            listOne = englishStudyModelChildrenListStructure.getModels();
                        } else {
                            // Error code 1 sends the user to login. Any other failure leaves the
                            // grid as it is.
                            if (englishStudyModelChildrenListStructure.getErrorCode() == 1) {
                                noLogin(englishStudyModelChildrenListStructure.getKill());
                            }
                        }
                    }
                });

    }

    /**
     * Rebuilds the grid's adapter from the given list and the current mode. In collapsed mode with
     * 5 entries, the loop adds entries 0, 1 and 2. With 2 entries, size > 3 is false, so the whole
     * list is used; the loop only repeats the same assignment.
     */
    private void loadOne(List<EnglishStudyModelChildBean> englishStudyModelChildBeen) {
        List<EnglishStudyModelChildBean> unitModalBeans = new ArrayList<>();

        // Collapsed mode shows only the first three entries
        if (mOneType != null && mOneType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (englishStudyModelChildBeen.size() > 3) {
                    unitModalBeans.add(englishStudyModelChildBeen.get(i));
                } else {
                    unitModalBeans = englishStudyModelChildBeen;
                }
            }
        } else {
            unitModalBeans = englishStudyModelChildBeen;
        }

        commonAdapter = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), unitModalBeans, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder helper, EnglishStudyModelChildBean item) {

                helper.setText(R.id.lessonlist_popupwindow_text, item.getName());
                // The cell at mOneSelectPosition gets the accent color and the alternate
                // background. If entry 4 was picked in the expanded grid and the grid is then
                // collapsed to three cells, no cell is highlighted, while mModelId still holds
                // entry 4's id.
                if (mOneSelectPosition == position) {
                    helper.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                    helper.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    helper.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                    helper.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }
        };
        commonAdapter.notifyDataSetChanged();

        // The first shown entry's id becomes the default only while nothing is picked. With an
        // empty list, mModelId keeps its previous value, which is "0" at start.
        if (mOneSelectPosition == -1 && !unitModalBeans.isEmpty()) {
            mModelId = unitModalBeans.get(0).getId();
        }

        gvLessonSynchronousSelectOne.setAdapter(commonAdapter);
        gvLessonSynchronousSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads from the adapter's list, so the position matches what is on screen
                // in either mode.
                EnglishStudyModelChildBean unitModalBean = commonAdapter.getItem(position);
                mOneSelectPosition = position;
                mModelId = unitModalBean.getId();
                tvLessonSynchronousSelectOne.setText(unitModalBean.getName());
                tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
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
            case R.id.view_left_view:
                // Going back also posts the background event, just like confirm, so the host gets
                // it whichever way this fragment closes.
                fragmentManager.popBackStack();
                setBackGround();

                break;
            case R.id.lesson_synchronous_select_sure:
                fragmentManager.popBackStack();
                setBackGround();
                // Only mModelId varies; the other five string fields are always sent as "0" from
                // this screen.
                EventBus.getDefault().post(new EnglishStudySynchronousSelectEventMessage(EventBusCode.YueDu, mModelId, "0", "0", "0", "0", "0"));
                break;
            case R.id.rl_lesson_synchronous_select_one:

                // Each toggle swaps the arrow icon and rebuilds from listOne. A picked position is
                // kept, so the highlight reappears when its cell is shown again.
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
        }
    }

    private void setBackGround() {
        // Posts with the YingYuShaiXuan code and true; setBackGround has no other effect.
        EventBus.getDefault().post(new EnglishSelectBackGroundEventMessage(EventBusCode.YingYuShaiXuan, true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * On exit the platform slide_out_right animation plays. Returning null on enter leaves the
     * default transition.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!enter) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
            return animation;
        }
        return null;
    }

    /**
     * Shows a toast and starts LoginActivity, passing the server's kill value as the "kill" extra.
     * It then sets the activity transition animations.
     */
    public void noLogin(int kill) {
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("kill", kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request must be cancelled before unbinding. Otherwise a late response would call
        // loadOne after the grid field has been nulled and would throw.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
