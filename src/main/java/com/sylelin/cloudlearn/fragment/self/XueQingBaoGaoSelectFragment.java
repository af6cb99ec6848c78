/*
 * Shows a panel for picking one subject and one grade from lists passed in the arguments under
 * "models" and "grade". A list with more than one item is shown as a grid, whose highlighted cell
 * follows a stored position. A single-item list is hidden but preselected, and an empty one is
 * hidden and leaves that choice null. Reset returns both choices to the first item. Confirm needs
 * both ids, then pops this fragment, posts a background event and hands ids and names to the
 * callback. The left view pops and posts the event without reporting a choice.
 */
package com.sylelin.cloudlearn.fragment.self;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.KeMuBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class XueQingBaoGaoSelectFragment extends Fragment implements View.OnClickListener {

    private Map<String, Object> hashMap = new HashMap<>();
    @BindView(R.id.view_left_view)
    View viewLeftView;
    @BindView(R.id.lesson_xqbg_select_sure)
    TextView lessonXqbgSelectSure;
    @BindView(R.id.lesson_xqbg_select_reset)
    TextView lessonXqbgSelectReset;
    @BindView(R.id.tv_xqbg_title_one)
    TextView tvXqbgTitleOne;
    @BindView(R.id.gv_xqbg_select_one)
    GridViewNoScroll gvXqbgSelectOne;
    @BindView(R.id.tv_xqbg_title_two)
    TextView tvXqbgTitleTwo;
    @BindView(R.id.gv_xqbg_select_two)
    GridViewNoScroll gvXqbgSelectTwo;
    /**
     * Kept so onDestroyView can clear the bound fields.
     */
    Unbinder unbinder;
    /**
     * The activity's support fragment manager, used to pop this panel off the back stack.
     */
    private FragmentManager fragmentManager;
    /**
     * The ids and names stay null until a non-empty list sets them to its first item.
     */
    private String mGradesId, mGradesName, mModelsId, mModelsName;
    /**
     * Indices of the highlighted grid cells, compared against each position in the adapters'
     * bindView. They start at 0 to match the first-item default.
     */
    private int mGradeSelectPosition = 0, mModelsSelectPosition = 0;
    /**
     * Each adapter stays null when its list has fewer than two items, and reset tests for that.
     */
    private CommonAdapter<KeMuBean> commonAdapterModels;
    private CommonAdapter<GradeBean> commonAdapterGrade;
    private List<KeMuBean> modelsBeanList = new ArrayList<>();//科目列表
    private List<GradeBean> gradeBeanList = new ArrayList<>();//学级列表

    /**
     * Arguments arrive in the order subject id, grade id, subject name, grade name.
     */
    public interface onSelectCallBack {
        void callBack(String mModelsId, String mGradesId, String mModelsName, String mGradesName);
    }

    private onSelectCallBack mCallBack;

    /**
     * If no callback is set, confirm still pops the panel and posts the event but reports the
     * choice to no one.
     */
    public void setSelectCallBack(onSelectCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_xue_qing_bao_gao_select, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps on empty parts of the panel do not reach
        // views beneath it.
        view.setClickable(true);
        initView();
        setListener();
    }

    private void initView() {
        // Runs from onViewCreated, while the fragment is attached, so getActivity is available.
        fragmentManager = getActivity().getSupportFragmentManager();
        // Requires arguments holding serializable lists under "grade" and "models". A missing
        // bundle or key leads to a NullPointerException once size() is called.
        gradeBeanList = (List<GradeBean>) getArguments().getSerializable("grade");
        modelsBeanList = (List<KeMuBean>) getArguments().getSerializable("models");
        loadModelList();//科目列表
        loadGradeList();//学级列表
    }

    private void loadModelList() {
        // The section is shown only when there is a real choice. With one subject or none it is
        // hidden and no adapter is made; a single subject is still taken as the choice.
        if (modelsBeanList.size() > 1) {
            mModelsId = modelsBeanList.get(0).getId();//默认显示第一个
            mModelsName = modelsBeanList.get(0).getName();//默认显示第一个
            tvXqbgTitleOne.setVisibility(View.VISIBLE);
            gvXqbgSelectOne.setVisibility(View.VISIBLE);
            // Every cell is drawn as either selected (white text, shape2) or normal, depending
            // only on whether its position equals mModelsSelectPosition. The highlight therefore
            // moves only when the adapter redraws.
            commonAdapterModels = new CommonAdapter<KeMuBean>(getActivity(), modelsBeanList, R.layout.list_item_tbjc_secect) {
                @Override
                protected void bindView(int position, BaseViewHolder viewHolder, KeMuBean item) {
                    viewHolder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                    if (mModelsSelectPosition == position) {
                        viewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.color_white));//字体颜色
                        viewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        viewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.lead_bottom_menu_normal));//字体颜色
                        viewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            gvXqbgSelectOne.setAdapter(commonAdapterModels);
            gvXqbgSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Stores the position, id and name together, then redraws; tapping the third
                    // cell sets the position to 2, which highlights it and repaints the old cell
                    // as normal.
                    KeMuBean item = commonAdapterModels.getItem(position);
                    mModelsSelectPosition = position;
                    mModelsId = item.getId();
                    mModelsName = item.getName();
                    commonAdapterModels.notifyDataSetChanged();
                }
            });
        } else {
            // With exactly one subject it is chosen silently. With none, mModelsId stays null and
            // confirm shows the toast.
            if (modelsBeanList.size() == 1) {
                mModelsId = modelsBeanList.get(0).getId();
                mModelsName = modelsBeanList.get(0).getName();
            }
            tvXqbgTitleOne.setVisibility(View.GONE);
            gvXqbgSelectOne.setVisibility(View.GONE);
        }
    }

    private void loadGradeList() {
        // Follows the same rules as the subject list; with three grades the grid shows, cell 0 is
        // highlighted and mGradesId is the first grade's id.
        if (gradeBeanList.size() > 1) {
            mGradesId = gradeBeanList.get(0).getId();//默认显示第一个
            mGradesName = gradeBeanList.get(0).getName();//默认显示第一个
            tvXqbgTitleTwo.setVisibility(View.VISIBLE);
            gvXqbgSelectTwo.setVisibility(View.VISIBLE);
            commonAdapterGrade = new CommonAdapter<GradeBean>(getActivity(), gradeBeanList, R.layout.list_item_tbjc_secect) {
                @Override
                protected void bindView(int position, BaseViewHolder viewHolder, GradeBean item) {
                    viewHolder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                    if (mGradeSelectPosition == position) {
                        viewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.color_white));//字体颜色
                        viewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        viewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.lead_bottom_menu_normal));//字体颜色
                        viewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            gvXqbgSelectTwo.setAdapter(commonAdapterGrade);
            gvXqbgSelectTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // The tapped grade's position, id and name are stored together so the
                    // highlight and the reported choice agree; the redraw moves the highlight.
                    GradeBean item = commonAdapterGrade.getItem(position);
                    mGradeSelectPosition = position;
                    mGradesId = item.getId();
                    mGradesName = item.getName();
                    commonAdapterGrade.notifyDataSetChanged();
                }
            });
        } else {
            // A single grade is preselected while the section stays hidden; an empty list leaves
            // mGradesId null, which blocks confirm.
            if (gradeBeanList.size() == 1) {
                mGradesId = gradeBeanList.get(0).getId();
                mGradesName = gradeBeanList.get(0).getName();
            }
            tvXqbgTitleTwo.setVisibility(View.GONE);
            gvXqbgSelectTwo.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        viewLeftView.setOnClickListener(this);
        lessonXqbgSelectSure.setOnClickListener(this);
        lessonXqbgSelectReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //重置按钮
            case R.id.lesson_xqbg_select_reset:
                // The highlight, the ids and the names return to the first item, as when the
                // panel opened.
                mGradeSelectPosition = 0;
                mModelsSelectPosition = 0;
                // An adapter is null when its section was hidden; a hidden section's choice can't
                // have changed.
                if (commonAdapterGrade != null) {
                    // An adapter exists only when its list has more than one item, so index 0 is
                    // present here.
                    mGradesId = gradeBeanList.get(0).getId();
                    mGradesName = gradeBeanList.get(0).getName();
                    commonAdapterGrade.notifyDataSetChanged();
                }
                if (commonAdapterModels != null) {
                    mModelsId = modelsBeanList.get(0).getId();
                    mModelsName = modelsBeanList.get(0).getName();
                    commonAdapterModels.notifyDataSetChanged();
                }
                break;
            case R.id.lesson_xqbg_select_sure:
                // Both ids must be non-null.
                if (mGradesId != null && mModelsId != null) {
                    // popBackStack only queues the removal, so the event and the callback below
                    // run before the panel is actually gone.
                    fragmentManager.popBackStack();
                    setBackGround();
                    if (null != mCallBack) {
                        mCallBack.callBack(mModelsId, mGradesId, mModelsName, mGradesName);
                    }
                } else {
                    // Names are not checked, but each non-null id was set from the same item as
                    // its name.
                    Toast.makeText(getActivity(), "请选择年级及科目", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.view_left_view:
                // Closes without the callback, so any changed selection is not reported.
                fragmentManager.popBackStack();
                setBackGround();
                break;
            default:
                break;
        }
    }

    //设置fragment外部背景
    private void setBackGround() {
        // Posted on the default EventBus with code KECHENGSELECTBG and a true flag for any
        // subscriber of this message type.
        LessonSelectBackGroundEventMessage lessonSelectBackGroundEventMessage = new LessonSelectBackGroundEventMessage(EventBusCode.KECHENGSELECTBG, true);
        EventBus.getDefault().post(lessonSelectBackGroundEventMessage);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the exit transition gets the slide-out-right animation; returning null on enter
        // leaves the default transition, and nextAnim is ignored.
        if (!enter) {    //退出
            return AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        } else {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after the view is destroyed; the binder throws if unbind is
        // called a second time.
        unbinder.unbind();
    }
}
