/*
 * Shows a fixed list of seven subject groups and returns the tapped group's id and name to the
 * calling activity. onCreate binds the views before initView fills the list and setListener wires
 * the back image. A row tap, the back image and the back key each finish the screen and play the
 * exit animation.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.beans.StudyCommuityGridItem;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TeacherHelpSelectClassActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_teacher_help_select)
    ListView lvTeacherHelpSelect;

    CommonAdapter<StudyCommuityGridItem> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_help_select_class);
        ButterKnife.bind(this);
        // Below KitKat (API 19) the title view is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The method returns false for every key, so it never reports the back press as handled,
        // even after finishing.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        // Ids are the strings "0" to "6" in list order, and every item starts with false as its
        // third value.
        List<StudyCommuityGridItem> list = new ArrayList<>();
        list.add(new StudyCommuityGridItem("0", "语文组", false));
        list.add(new StudyCommuityGridItem("1", "数学组", false));
        list.add(new StudyCommuityGridItem("2", "外语组", false));
        list.add(new StudyCommuityGridItem("3", "地理组", false));
        list.add(new StudyCommuityGridItem("4", "生物组", false));
        list.add(new StudyCommuityGridItem("5", "物理组", false));
        list.add(new StudyCommuityGridItem("6", "化学组", false));
        // Kept in a field so the row-click listener can look the tapped item up by position.
        adapter = new CommonAdapter<StudyCommuityGridItem>(TeacherHelpSelectClassActivity.this, list, R.layout.list_item_study_select_group) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, StudyCommuityGridItem item) {
                holder.setText(R.id.tv_study_select_group_item, item.getmGroupName());
            }
        };
        lvTeacherHelpSelect.setAdapter(adapter);
        lvTeacherHelpSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the list built above, so a tap on the third row yields id
                // "2" and the name of that row.
                StudyCommuityGridItem item = adapter.getItem(position);
                Intent intent=new Intent();
                intent.putExtra("id",item.getmId());
                intent.putExtra("name",item.getmGroupName());
                // The caller receives result code 3, not RESULT_OK, along with the extras "id" and
                // "name".
                setResult(3,intent);
                finish();
                setActivityOutAnim();
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
        setActivityOutAnim();
    }
}
