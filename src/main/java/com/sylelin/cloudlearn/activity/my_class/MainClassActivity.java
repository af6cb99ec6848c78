/*
 * Hosts one class's screens behind a bottom radio menu, swapping four fragments in a single
 * container. onCreate binds views and injects dependencies. initViews then builds the fragments
 * from the class data passed in the Intent and shows the first one, and setListener wires the back
 * button and the menu. Each menu tap hides the fragment at the stored position, adds or shows the
 * chosen one, then updates position, the checked button and the title. The arrays leadFragment,
 * menu and title share indexes, so index 2 is the composition fragment, its button and its title.
 */
package com.sylelin.cloudlearn.activity.my_class;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.component.DaggerMainClassComponent;
import com.sylelin.cloudlearn.component.MainClassComponent;
import com.sylelin.cloudlearn.fragment.my_class.CompositionFragment;
import com.sylelin.cloudlearn.fragment.my_class.LeaveMessageFragment;
import com.sylelin.cloudlearn.fragment.my_class.NoticeFragment;
import com.sylelin.cloudlearn.fragment.my_class.OperationFragment;
import com.sylelin.cloudlearn.fragment.my_class.ShareStudyFragment;

public class MainClassActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The field initializer runs while the object is constructed, so this manager is fetched
     * before onCreate.
     */
    public FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Holds the transaction begun in initViews, which is committed there; getFragmentTransaction
     * hands out this same object.
     */
    FragmentTransaction fragmentTransaction;
    private Fragment[] leadFragment;
    private RadioButton[] menu;
    @BindView(R.id.main_class_bottomMenu)
    RadioGroup bottomMenu_rg;
    @BindView(R.id.main_class_bottomMenuOperation)
    RadioButton operation_rb;                // 作业
    @BindView(R.id.main_class_bottomMenuClassNotice)
    RadioButton notice_rb;                 // 班级公告
    @BindView(R.id.main_class_bottomMenuReadComposition)
    RadioButton composition_rb;        // 作文批阅
    @BindView(R.id.main_class_bottomMenuStudyShare)
    RadioButton studyshare_rb;        // 学习分享
    @BindView(R.id.main_class_bottomMenuLeaveWord)
    RadioButton leaveword_rb;          // 留言

    /**
     * Index of the fragment now shown. It starts at 0 to match the fragment added in initViews,
     * and setFragmentChange reads it before it is updated.
     */
    private int position = 0;
    private OperationFragment operationFragment;
    private NoticeFragment noticeFragment;
    private CompositionFragment compositionFragment;
    private ShareStudyFragment shareStudyFragment;
    private LeaveMessageFragment leaveWordFragment;
    @BindView(R.id.title_view)
    View TitleView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_class_title)
    TextView tvTitle;
    @BindView(R.id.class_info)
    ImageView news;
    private String[] title;

    MainClassComponent component16;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_class);
        // Binding comes first because the version check below, initViews and setListener all read
        // the bound fields.
        ButterKnife.bind(this);

        component16 = DaggerMainClassComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component16.inject(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            TitleView.setVisibility(View.GONE);
        }

        initViews();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press of Back finishes the screen, so the matching release does not act a
        // second time. Every key, handled or not, returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

    private void initViews() {
        // An absent extra makes getStringExtra return null, and that null is passed on in the
        // bundles.
        Intent mintent = getIntent();
        String classId = mintent.getStringExtra("classId");
        String mName = mintent.getStringExtra("mName");
        String mclName = mintent.getStringExtra("mclName");
        String mPic = mintent.getStringExtra("mPic");

        // Each fragment gets its own Bundle with a different subset of the extras: four keys here,
        // classId and mclName for notices, and only classId for the next two.
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("mName", mName);
        bundle.putString("mclName", mclName);
        bundle.putString("mPic", mPic);
        operationFragment = new OperationFragment();
        operationFragment.setArguments(bundle);

        Bundle bundle2 = new Bundle();
        bundle2.putString("classId", classId);
        bundle2.putString("mclName", mclName);
        noticeFragment = new NoticeFragment();
        noticeFragment.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putString("classId", classId);
        compositionFragment = new CompositionFragment();
        compositionFragment.setArguments(bundle3);

        Bundle bundle4 = new Bundle();
        bundle4.putString("classId", classId);
        shareStudyFragment = new ShareStudyFragment();
        shareStudyFragment.setArguments(bundle4);

        leaveWordFragment = new LeaveMessageFragment();

        // The order here fixes the index used by menu, title and the fragment tags, so these
        // arrays must be kept in step.
        leadFragment = new Fragment[]{operationFragment, noticeFragment, compositionFragment, shareStudyFragment};

        menu = new RadioButton[]{operation_rb, notice_rb, composition_rb, studyshare_rb};

        title = new String[]{"作业", "班级公告", "作文批阅", "学习分享"};

        // Checking the first button matches position 0 and the fragment added below.
        menu[0].setChecked(true);                 // 默认选中第一个
        fragmentTransaction = fragmentManager.beginTransaction();
        // After a restart the fragment manager may still hold fragments under tags "0" to "3".
        // Removing them in the same transaction keeps a restored copy from sitting under the new
        // one.
        for (int i = 0; i < leadFragment.length; i++) {
            Fragment restored = fragmentManager.findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragmentTransaction.remove(restored);
            }
        }
        // The tag is the index as text, which is what the removal loop above and later adds use.
        fragmentTransaction.add(R.id.main_class_container, leadFragment[0], String.valueOf(0)).commit(); // 默认添加第一个
    }

    private void setListener() {
        back.setOnClickListener(this);
        news.setOnClickListener(this);
        setBottomMenuChange();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
        }
    }

    public FragmentTransaction getFragmentTransaction() {
        return fragmentTransaction;
    }

    private void setBottomMenuChange() {
        for (int i = 0; i < menu.length; i++) {  // 底部导航栏监听及切换
            // The index is stored as the button's tag so the shared listener shape can recover
            // which entry was tapped; the cast unboxes that Integer.
            menu[i].setTag(i);
            menu[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = (int) v.getTag();
                    // setFragmentChange must run before position changes, because it hides the
                    // fragment at the old position. For example, on operation (0), tapping
                    // composition gives current 2. Fragment 0 is hidden and fragment 2 is added
                    // with tag "2" the first time, or shown on later taps. Then position becomes 2
                    // and the title becomes the third string.
                    setFragmentChange(current);
                    position = current;
                    // Re-checking the button keeps the RadioGroup in line with position.
                    menu[position].setChecked(true);
                    tvTitle.setText(title[position]);
                }
            });
        }
    }

    // 根据点击位置切换Fragment
    private void setFragmentChange(int current) {
        // isAdded separates the first visit, which needs add with its index tag, from later ones,
        // which only need show. In either direction of the move, the same steps run.
        if (!leadFragment[current].isAdded()) { // 判断是否添加了该Fragment，没添加的进入
            if (current > position) {
                fragmentManager.beginTransaction().hide(leadFragment[position])
                        .add(R.id.main_class_container, leadFragment[current], String.valueOf(current)).commit();
            } else {
                fragmentManager.beginTransaction().hide(leadFragment[position])
                        .add(R.id.main_class_container, leadFragment[current], String.valueOf(current)).commit();
            }
        } else {     // 添加过了的直接显示
            if (current > position) {
                fragmentManager.beginTransaction().hide(leadFragment[position])
                        .show(leadFragment[current]).commit();
            } else {
                fragmentManager.beginTransaction().hide(leadFragment[position])
                        .show(leadFragment[current]).commit();
            }
        }
    }
}
