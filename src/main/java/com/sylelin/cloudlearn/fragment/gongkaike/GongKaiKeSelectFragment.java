/*
 * Subject/grade filter panel for public lessons, opened with the arguments "id" (subject id) and
 * "grade" (a list of GradeBean). The user picks a grade in a grid. Confirming pops the panel off
 * the back stack and posts a GongKaiKeSelectEventMessage with both ids, which
 * GongKaiKeMainFragment uses to reload its list. Every close path also posts a background message,
 * and the arguments must be set before the view is created.
 */
package com.sylelin.cloudlearn.fragment.gongkaike;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.GongKaiKeSelectEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 公开课的筛选
 */

public class GongKaiKeSelectFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.view_left_view)
    View viewLeftView;
    @BindView(R.id.lesson_gkk_select_sure)
    TextView lessonGkkSelectSure;
    @BindView(R.id.lesson_gkk_select_reset)
    TextView lessonGkkSelectReset;
    @BindView(R.id.tv_gkk_title_one)
    TextView tvGkkTitleOne;
    @BindView(R.id.gv_gkk_select_one)
    GridViewNoScroll gvGkkSelectOne;
    Unbinder unbinder;


    /**
     * The subject id taken from the arguments, sent unchanged on confirm.
     */
    private String mKeMuId;
    /**
     * Stays null until a grade is tapped and becomes "" on reset; the main list drops its grade
     * filter in either case.
     */
    private String mGradesId;

    private FragmentManager fragmentManager;

    private List<GradeBean> gradeBeanList = new ArrayList<>();

    private CommonAdapter<GradeBean> commonAdapterGrade;

    /**
     * The grid position drawn as selected. It starts at 0, so the first grade is highlighted even
     * though mGradesId is not yet set.
     */
    private int mGradeSelectPosition = 0;

    public GongKaiKeSelectFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gong_kai_ke_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so they do not fall through to the views under this
        // panel.
        view.setClickable(true);
        initView();
        setListener();
    }

    private void initView() {
        // Back-stack pops go to the activity's fragment manager, so this panel must have been
        // added there.
        fragmentManager = getActivity().getSupportFragmentManager();
        mKeMuId = getArguments().getString("id");
        gradeBeanList = (List<GradeBean>) getArguments().getSerializable("grade");

        // With one grade or none there is nothing to choose, so the title and grid are hidden and
        // the grade sent on confirm stays null.
        if (1 < gradeBeanList.size()) {
            tvGkkTitleOne.setVisibility(View.VISIBLE);
            gvGkkSelectOne.setVisibility(View.VISIBLE);
            commonAdapterGrade = new CommonAdapter<GradeBean>(getActivity(), gradeBeanList, R.layout.list_item_tbjc_secect) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, GradeBean gradeBean) {
                    holder.setText(R.id.lessonlist_popupwindow_text, gradeBean.getName());
                    // The selected cell gets white text on tv_background_shape2; the others get
                    // the normal colour on tv_background_shape1.
                    if (mGradeSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.color_white));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.lead_bottom_menu_normal));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }

                }
            };
            gvGkkSelectOne.setAdapter(commonAdapterGrade);
            gvGkkSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    GradeBean gradeBean = commonAdapterGrade.getItem(position);
                    // Stores the choice and redraws the grid so the highlight moves; the id is
                    // sent only when confirm is pressed.
                    mGradeSelectPosition = position;
                    mGradesId = gradeBean.getId();
                    commonAdapterGrade.notifyDataSetChanged();
                }
            });
        } else {
            tvGkkTitleOne.setVisibility(View.GONE);
            gvGkkSelectOne.setVisibility(View.GONE);
        }


    }

    private void setListener() {
        viewLeftView.setOnClickListener(this);
        lessonGkkSelectSure.setOnClickListener(this);
        lessonGkkSelectReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_left_view:
                // view_left_view acts as a close area that dismisses without posting a selection,
                // so the list keeps its filters.
                fragmentManager.popBackStack();
                setBackGround();
                break;
            case R.id.lesson_gkk_select_sure:
                fragmentManager.popBackStack();
                setBackGround();
                // Posted after the pop is requested; GongKaiKeMainFragment.onShowMessageEvent
                // handles it on the main thread.
                EventBus.getDefault().post(new GongKaiKeSelectEventMessage(EventBusCode.GKK_KM_SELECT_ID, mKeMuId, mGradesId));
                break;
            case R.id.lesson_gkk_select_reset:
                // Reset changes only this panel's state and keeps mKeMuId; nothing is posted until
                // confirm.
                mGradeSelectPosition = 0;
                mGradesId = "";
                // The adapter is null when the grid was hidden for one grade or fewer.
                if (null != commonAdapterGrade) {
                    commonAdapterGrade.notifyDataSetChanged();
                }
                break;
        }
    }

    private void setBackGround() {
        // Posts KECHENGSELECTBG with true on both close paths, cancel and confirm.
        EventBus.getDefault().post(new LessonSelectBackGroundEventMessage(EventBusCode.KECHENGSELECTBG, true));
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the exit gets a custom slide-out to the right; returning null on enter leaves the
        // default transition.
        if (!enter) {
            return AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the five bound views.
        unbinder.unbind();
    }
}
