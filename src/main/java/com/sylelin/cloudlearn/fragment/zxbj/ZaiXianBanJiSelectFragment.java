/*
 * A filter panel where the user picks a grade from a list passed in the arguments, then confirms
 * or resets the choice. The arguments must hold a String "id" and a serializable List<GradeBean>
 * "grade". The grade grid appears only when that list has more than one entry. Confirming pops the
 * back stack, posts a background event, then posts a ZaiXianBanJiSelectEventMessage with the
 * stored id and the chosen grade id. Reset only clears the choice and posts nothing. Views are
 * bound in onCreateView and released in onDestroyView.
 */
package com.sylelin.cloudlearn.fragment.zxbj;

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
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.ZaiXianBanJiSelectEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZaiXianBanJiSelectFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.view_left_view)
    View viewLeftView;
    @BindView(R.id.lesson_gkk_select_reset)
    TextView lessonGkkSelectReset;
    @BindView(R.id.lesson_gkk_select_sure)
    TextView lessonGkkSelectSure;
    @BindView(R.id.tv_gkk_title_one)
    TextView tvGkkTitleOne;
    @BindView(R.id.gv_gkk_select_one)
    GridViewNoScroll gvGkkSelectOne;

    /**
     * Taken from the host activity, so popBackStack pops the activity's fragment back stack.
     */
    private FragmentManager fragmentManager;
    /**
     * Index highlighted in the grade grid; it is 0 at the start and again after a reset.
     */
    private int mGradeSelectPosition = 0;
    /**
     * Passed through unchanged as the subject id in the confirm message.
     */
    private String mKeMuId;
    /**
     * Set only by tapping a grade. It is null before any tap and empty after a reset, and the
     * receiver treats both as no grade filter.
     */
    private String mGradesId;
    private List<GradeBean> gradeBeanList = new ArrayList<>();


    private CommonAdapter<GradeBean> commonAdapterGrade;

    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gong_kai_ke_select, container, false);
        // Binding must happen before onViewCreated uses the views; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so they do not fall through to views beneath the
        // panel.
        view.setClickable(true);
        initView();
        setListener();

    }

    private void initView() {
        fragmentManager = getActivity().getSupportFragmentManager();

        mKeMuId = getArguments().getString("id");
        // The "grade" argument is required, because size() is called on it directly below.
        gradeBeanList = (List<GradeBean>) getArguments().getSerializable("grade");


        // With zero or one grade there is nothing to choose, so the title and grid are hidden and
        // no adapter is created; with two grades, both are shown.
        if (1 < gradeBeanList.size()) {
            tvGkkTitleOne.setVisibility(View.VISIBLE);
            gvGkkSelectOne.setVisibility(View.VISIBLE);

            commonAdapterGrade = new CommonAdapter<GradeBean>(getActivity(), gradeBeanList, R.layout.list_item_tbjc_secect) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, GradeBean gradeBean) {
                    holder.setText(R.id.lessonlist_popupwindow_text, gradeBean.getName());
                    // The cell at the selected index gets white text and the second background
                    // shape; every other cell gets the normal color and the first shape.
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
                    mGradeSelectPosition = position;
                    mGradesId = gradeBean.getId();
                    // Redraws every cell, so the old highlight is removed and the new one is
                    // applied.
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
            // The left-hand view closes the panel without posting a selection.
            case R.id.view_left_view:
                fragmentManager.popBackStack();
                setBackGround();
                break;
            case R.id.lesson_gkk_select_sure:
                // Closes the panel and restores the background, then posts the chosen subject and
                // grade.
                fragmentManager.popBackStack();
                setBackGround();
                EventBus.getDefault().post(new ZaiXianBanJiSelectEventMessage(EventBusCode.ZXBJ_KM_SELECT_ID, mKeMuId, mGradesId));
                break;
            case R.id.lesson_gkk_select_reset:
                mGradeSelectPosition = 0;
                // An empty grade id makes the receiver drop its grade filter. The null check
                // covers the case where the grid was hidden and no adapter exists.
                mGradesId = "";
                if (commonAdapterGrade != null) {
                    commonAdapterGrade.notifyDataSetChanged();
                }
                break;
        }
    }

    private void setBackGround() {
        // Posted with the value true under the KECHENGSELECTBG code on both close paths.
        EventBus.getDefault().post(new LessonSelectBackGroundEventMessage(EventBusCode.KECHENGSELECTBG, true));
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the exit slides out to the right; returning null for enter leaves the default
        // transition.
        if (!enter) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
            return animation;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; the Unbinder throws if it is unbound twice.
        unbinder.unbind();
    }
}
