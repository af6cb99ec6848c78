/*
 * Shows a screen for switching study groups: an existing-groups grid and an add-more grid, both
 * fed from one hard-coded list of seven group names. A header button toggles a shared isDelete
 * flag. The existing grid's adapter reads that flag on each bind, so refreshing it shows or hides
 * each cell's delete icon. Outside delete mode, tapping an existing group pops this fragment off
 * the back stack and hands the tapped position to the target fragment. The close icon only pops
 * the fragment. Views are bound with ButterKnife when the view is created and unbound when it is
 * destroyed.
 */
package com.sylelin.cloudlearn.fragment.StudyCommuity_Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.beans.StudyGroupSettingGridItemBean;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StudyGroupSettingFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.tv_study_group_setting_title)
    TextView tvStudyGroupSettingTitle;
    @BindView(R.id.tv_study_group_setting_delete)
    TextView tvStudyGroupSettingDelete;
    @BindView(R.id.iv_study_group_setting_close)
    ImageView ivStudyGroupSettingClose;
    @BindView(R.id.gv_study_group_setting_existing)
    GridViewNoScroll gvStudyGroupSettingExisting;
    @BindView(R.id.gv_study_group_setting_add_more)
    GridViewNoScroll gvStudyGroupSettingAddMore;
    @BindView(R.id.title_view)
    View titleView;

    private CommonAdapter<StudyGroupSettingGridItemBean> commonAdapterE;
    private CommonAdapter<StudyGroupSettingGridItemBean> commonAdapterA;

    /**
     * Read by the existing grid's bindView and click handler, and flipped only by the header
     * delete button in onClick.
     */
    private boolean isDelete = false;

    /**
     * 0 shows the title bar; any other value hides it.
     */
    private int mTitleType;

    /**
     * Held from onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_study_group_setting, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires an arguments bundle; a missing titleType key reads as 0, which shows the title
        // bar.
        mTitleType = getArguments().getInt("titleType");
        initView();
        setListener();
    }

    private void initView() {
        if (mTitleType == 0) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // One list backs both adapters, so a change to it would show in both grids.
        List<StudyGroupSettingGridItemBean> itemBeanList = new ArrayList<>();
        itemBeanList.add(new StudyGroupSettingGridItemBean("语文组"));
        itemBeanList.add(new StudyGroupSettingGridItemBean("数学组"));
        itemBeanList.add(new StudyGroupSettingGridItemBean("英语组"));
        itemBeanList.add(new StudyGroupSettingGridItemBean("生物组"));
        itemBeanList.add(new StudyGroupSettingGridItemBean("地理组"));
        itemBeanList.add(new StudyGroupSettingGridItemBean("物理组"));
        itemBeanList.add(new StudyGroupSettingGridItemBean("化学组"));
        commonAdapterE = new CommonAdapter<StudyGroupSettingGridItemBean>(getContext(), itemBeanList, R.layout.grid_item_study_group) {
            @Override
            protected void bindView(int viewType, BaseViewHolder holder, StudyGroupSettingGridItemBean item) {
                // Evaluated on every bind, which is why onClick only has to call
                // notifyDataSetChanged after flipping isDelete.
                if (isDelete) {
                    holder.setVisible(R.id.iv_grid_item_group_delete, View.VISIBLE);
                } else {
                    holder.setVisible(R.id.iv_grid_item_group_delete, View.GONE);
                }
                holder.setText(R.id.tv_grid_item_group_name, item.getmGroupName());
            }
        };
        gvStudyGroupSettingExisting.setAdapter(commonAdapterE);
        gvStudyGroupSettingExisting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                StudyGroupSettingGridItemBean item = commonAdapterE.getItem(i);
                if (isDelete) {
                    Toast.makeText(getContext(), "删除", Toast.LENGTH_SHORT).show();
                } else {
                    // Outside delete mode the tapped position i is the result; popBackStack only
                    // queues the pop, so setBackValue below runs before this fragment is removed.
                    getActivity().getSupportFragmentManager().popBackStack();
                    setBackValue(i);
                }
            }
        });
        // There is no delete-icon handling here, so add-more cells look the same in and out of
        // delete mode.
        commonAdapterA = new CommonAdapter<StudyGroupSettingGridItemBean>(getContext(), itemBeanList, R.layout.grid_item_study_group) {
            @Override
            protected void bindView(int viewType, BaseViewHolder holder, StudyGroupSettingGridItemBean item) {
                holder.setText(R.id.tv_grid_item_group_name, item.getmGroupName());
            }
        };
        gvStudyGroupSettingAddMore.setAdapter(commonAdapterA);
        gvStudyGroupSettingAddMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                StudyGroupSettingGridItemBean item = commonAdapterE.getItem(i);
                Toast.makeText(getContext(), item.getmGroupName(), Toast.LENGTH_SHORT).show();
                commonAdapterA.notifyDataSetChanged();
            }
        });
    }

    /**
     * Both clicks route to onClick, which tells them apart by view id.
     */
    private void setListener() {
        ivStudyGroupSettingClose.setOnClickListener(this);
        tvStudyGroupSettingDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_study_group_setting_delete:
                // The button's current label holds the mode: one label enters delete mode and the
                // other leaves it, each also retitling the header; text matching neither label
                // does nothing.
                if (tvStudyGroupSettingDelete.getText().equals("删除")) {
                    tvStudyGroupSettingDelete.setText("完成");
                    tvStudyGroupSettingTitle.setText("删除小组");
                    isDelete = true;
                    commonAdapterE.notifyDataSetChanged();
                } else if (tvStudyGroupSettingDelete.getText().equals("完成")) {
                    tvStudyGroupSettingDelete.setText("删除");
                    tvStudyGroupSettingTitle.setText("切换小组");
                    isDelete = false;
                    commonAdapterE.notifyDataSetChanged();
                }
                break;
            case R.id.iv_study_group_setting_close:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * Does nothing when no target fragment is set. The receiver must check Constant.REQUEST_CODE,
     * Constant.RESULT_CODE and the "result" extra to read the chosen position.
     */
    private void setBackValue(int value) {
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("result", value);
            getTargetFragment().onActivityResult(Constant.REQUEST_CODE, Constant.RESULT_CODE, intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second call throws, so it must pair with exactly one
        // bind.
        unbinder.unbind();
    }
}
