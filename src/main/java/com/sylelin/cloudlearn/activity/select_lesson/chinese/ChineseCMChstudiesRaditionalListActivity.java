/*
 * Lists the text items of one category, fetched for the intent's id, and lets the user step one
 * level down. initView requests the top level and fills the ListView. Tapping an item with a
 * non-empty sub-menu swaps the adapter to that sub-menu; tapping any other item opens
 * ChineseCMChstudiesRaditionalActivity with the item's id. mType records which level is shown.
 * Back, by key or by button, leaves level two by fetching the top list again, and closes the
 * screen from level one.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseWenHuaListChind;
import com.sylelin.cloudlearn.beans.structure.ChineseWenHuaListRows;
import com.sylelin.cloudlearn.beans.structure.ChineseWenHuaListStructure;
import com.sylelin.cloudlearn.component.ChineseCMChstudiesRaditionalListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseCMChstudiesRaditionalListActivityComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMChstudiesRaditionalListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_chinese_raditional_title)
    TextView tvChineseRaditionalTitle;
    @BindView(R.id.lv_chinese_raditional_skill)
    ListView lvChineseRaditionalSkill;
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    ChineseCMChstudiesRaditionalListActivityComponent component38;

    private CommonAdapter<ChineseWenHuaListRows> commonAdapter;
    /**
     * Level marker read by onKeyDown and onClick. Only "one" (the top list) and "two" (a sub-menu)
     * are ever assigned.
     */
    private String mType = "one";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchstudies_raditional_list);

        component38 = DaggerChineseCMChstudiesRaditionalListActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component38.inject(this);

        ButterKnife.bind(this);

        initView();
        setLintener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is acted on, so the matching up event does nothing
        // here.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mType.equals("two")) {
                // Going back up requests the top list from the server again instead of reusing the
                // earlier rows.
                initView();
            }else {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // The level is reset to one at once, before the reply arrives. A second back press while
        // the request is pending therefore closes the screen.
        mType = "one";

        String id = getIntent().getStringExtra("id");

        mRetrofit.create(LessonApiService.class).getWenHuaOne(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseWenHuaListStructure>(this, false) {
                    @Override
                    public void onSuccess(ChineseWenHuaListStructure structure) {
                        if (structure.getSuccess()) {
                            // The title is set only at level one, so a sub-menu keeps the title
                            // that is already showing.
                            tvChineseRaditionalTitle.setText(structure.getProductName());
                            loadData(structure.getRows());
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                });
    }

    private void loadData(List<ChineseWenHuaListRows> rows) {
        // A new adapter and click listener are made on each load, replacing those of the previous
        // level.
        commonAdapter = new CommonAdapter<ChineseWenHuaListRows>(this, rows, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseWenHuaListRows item) {
                // Rows are numbered from one by position, whatever their id. The third row, at
                // position 2, gets the number 3.
                holder.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                holder.setText(R.id.tv_english_hearing_context, item.getName());
            }
        };
        lvChineseRaditionalSkill.setAdapter(commonAdapter);
        lvChineseRaditionalSkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from commonAdapter at click time. That is the adapter set up
                // alongside this listener until a level change replaces both.
                ChineseWenHuaListRows item = commonAdapter.getItem(position);

                // An item whose sub-menu is null or empty is a leaf, and tapping it opens the text
                // page.
                if (item.getSon_menu() != null && item.getSon_menu().size() > 0) {
                    mType = "two";
                    loadChildData(item.getSon_menu());
                }else {
                    //跳转页面
                    Intent intent = new Intent(ChineseCMChstudiesRaditionalListActivity.this
                            , ChineseCMChstudiesRaditionalActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void loadChildData(List<ChineseWenHuaListChind> sonMenu) {
        // Sub-menu entries are copied into new row objects holding only id and name, so the same
        // adapter layout can show them. The level-two listener never checks for deeper menus.
        ArrayList<ChineseWenHuaListRows> rows = new ArrayList<>();

        // A null or empty sub-menu leaves the ListView empty at level two.
        if (sonMenu != null && sonMenu.size() > 0) {
            for (ChineseWenHuaListChind listChind : sonMenu) {
                ChineseWenHuaListRows listRows = new ChineseWenHuaListRows();
                listRows.setId(listChind.getId());
                listRows.setName(listChind.getName());

                rows.add(listRows);
            }
        }

        commonAdapter = new CommonAdapter<ChineseWenHuaListRows>(
                this, rows, R.layout.list_item_english_hearing_data) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseWenHuaListRows item) {
                holder.setText(R.id.tv_english_hearing_title, "第" + (position + 1) + "篇");
                holder.setText(R.id.tv_english_hearing_context, item.getName());
            }
        };
        lvChineseRaditionalSkill.setAdapter(commonAdapter);
        lvChineseRaditionalSkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every item at this level opens the text page with its id.
                ChineseWenHuaListRows item = commonAdapter.getItem(position);

                //跳转页面
                Intent intent = new Intent(ChineseCMChstudiesRaditionalListActivity.this
                        , ChineseCMChstudiesRaditionalActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
    }

    private void setLintener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                // Same back rule as onKeyDown: leave level two by reloading the top list,
                // otherwise close the screen with the exit animation.
                if (mType.equals("two")){
                    initView();
                }else {
                    finish();
                    setActivityOutAnim();
                }
                break;
        }
    }
}
