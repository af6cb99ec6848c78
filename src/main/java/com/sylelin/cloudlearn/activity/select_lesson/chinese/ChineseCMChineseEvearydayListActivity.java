/*
 * Shows the list of daily character-practice sets for one course, whose id arrives as the "id"
 * intent extra. Each time the screen resumes, it requests the list through the injected Retrofit
 * service and, on success, fills the ListView through a CommonAdapter. An unsuccessful reply with
 * error code 1 is handed to noLogin. Tapping a row either adds a
 * ChineseCMChineseEvearydayListFragment to fl_content on the back stack, when getParent_menu is 1,
 * or opens ChineseCMChineseEvearydayActivity. The back key and the back button share one rule: pop
 * a fragment if any is stacked, otherwise finish with the exit animation.
 */
package com.sylelin.cloudlearn.activity.select_lesson.chinese;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseHanZiTianTianLianList;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiTianTianLianListStructure;
import com.sylelin.cloudlearn.component.ChineseEverydayListActivityComponent;
import com.sylelin.cloudlearn.component.DaggerChineseEverydayListActivityComponent;
import com.sylelin.cloudlearn.fragment.lesson_chinese.ChineseCMChineseEvearydayListFragment;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 语文 汉字天天练 列表展示页
 */

public class ChineseCMChineseEvearydayListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_chinese_everyday)
    ListView lvChineseEveryday;

    /**
     * Taken during field initialization. The same manager pushes sub-list fragments and is checked
     * and popped on back.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    private String mId;
    /**
     * Replaced on every successful load; the item click listener reads rows from whichever adapter
     * is current.
     */
    private CommonAdapter<ChineseHanZiTianTianLianList> chineseHanZiTianTianLianListCommonAdapter;

    @Inject
    Retrofit apiRetrofit;
    @Inject
    Context activityContext;

    ChineseEverydayListActivityComponent component32;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_cmchinese_evearyday_list);
        // The Dagger component is built from the app component, and inject fills apiRetrofit and
        // activityContext before anything uses them.
        component32 = DaggerChineseEverydayListActivityComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component32.inject(this);
        // Binding must come after setContentView, because it looks views up in the inflated
        // layout, and before setListener, which uses back.
        ButterKnife.bind(this);
        setListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When fragments are on the back stack, the back key pops one sub-list at a time; the
        // activity finishes only when none are left.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                finish();
                setActivityOutAnim();
            } else {
                fragmentManager.popBackStack();
            }
        }
        return false;
    }

    private void initView() {
        // The course id is reread from the intent on each call. A missing extra gives null, which
        // is passed on to the request unchanged.
        this.mId = getIntent().getStringExtra("id");
        apiRetrofit.create(LessonApiService.class)
                .getHanZiTianTianLianList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseHanZiTianTianLianListStructure>(this,false) {
                    @Override
                    public void onSuccess(ChineseHanZiTianTianLianListStructure chineseHanZiTianTianLianListStructure) {
                        if (chineseHanZiTianTianLianListStructure.getSuccess()) {
                            loadData(chineseHanZiTianTianLianListStructure.getRows());
                        } else {
                            // Only error code 1 is acted on. Any other failure leaves the list as
                            // it was.
                            if (chineseHanZiTianTianLianListStructure.getErrorCode() == 1) {
                                noLogin(chineseHanZiTianTianLianListStructure.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * 加载数据，渲染ui
     * @param chineseHanZiTianTianLianLists
     */
    private void loadData(List<ChineseHanZiTianTianLianList> chineseHanZiTianTianLianLists) {
        // Each row shows its picture through Glide plus three texts. For example, a row named 一
        // with counts 3 and 5 reads 汉字天天练（一）, 不认识（3） and 认识（5）.
        chineseHanZiTianTianLianListCommonAdapter = new CommonAdapter<ChineseHanZiTianTianLianList>(this, chineseHanZiTianTianLianLists, R.layout.list_item_chinese_everyday) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseHanZiTianTianLianList source) {
                ImageView ivChineseEverydayImg = holder.getView(R.id.iv_chinese_everyday_img);
                GlideUtils.loadImage(ChineseCMChineseEvearydayListActivity.this, source.getPicture(), ivChineseEverydayImg);
                holder.setText(R.id.tv_chinese_everyday_name, "汉字天天练（" + source.getName() + "）");
                holder.setText(R.id.tv_chinese_everyday_false, "不认识（" + source.getUnknow_number() + "）");
                holder.setText(R.id.tv_chinese_everyday_true, "认识（" + source.getKnow_number() + "）");
            }
        };
        lvChineseEveryday.setAdapter(chineseHanZiTianTianLianListCommonAdapter);
        //列表的点击监听
        lvChineseEveryday.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChineseHanZiTianTianLianList chineseHanZiTianTianLianList = chineseHanZiTianTianLianListCommonAdapter.getItem(position);
                // A row with getParent_menu 1 has children. Its sub-list fragment gets both the
                // row id and the course id, and it is added to fl_content and recorded on the back
                // stack so that back removes it again.
                if (chineseHanZiTianTianLianList.getParent_menu() == 1) {                           //多级菜单 查询子页面
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ChineseCMChineseEvearydayListFragment chineseCMChineseEvearydayListFragment = new ChineseCMChineseEvearydayListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", chineseHanZiTianTianLianList.getId());
                    bundle.putString("courseId", mId);
                    chineseCMChineseEvearydayListFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.fl_content, chineseCMChineseEvearydayListFragment, "chineseCMChineseEvearydayListFragment");
                    fragmentTransaction.addToBackStack("chineseCMChineseEvearydayListFragment");
                    fragmentTransaction.commit();
                } else {                                                                //单级菜单 直接跳转
                    Intent intent = new Intent(ChineseCMChineseEvearydayListActivity.this, ChineseCMChineseEvearydayActivity.class);
                    intent.putExtra("id", chineseHanZiTianTianLianList.getId());
                    // type and child are passed as the strings "yes" and "false"; the detail
                    // activity decides how to read them.
                    intent.putExtra("type", "yes");
                    intent.putExtra("child", "false");
                    startActivity(intent);
                    setActivityInAnim();
                }
            }
        });
    }

    /**
     * 设置监听
     */
    private void setListener(){
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Mirrors onKeyDown, so the on-screen back button and the hardware key behave the same.
        switch (v.getId()) {
            case R.id.back:
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    finish();
                    setActivityOutAnim();
                } else {
                    fragmentManager.popBackStack();
                }
                break;
            default:
                break;
        }
    }
}
