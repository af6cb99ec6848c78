/*
 * Hosts the purchased-lessons screen, which has three tab buttons. Two of them swap a
 * LastStudyFragment or a PublishCourseFragment in one container, and the third fetches the
 * purchased lesson list and shows it in a drop-down popup. onCreate binds the views and builds the
 * Dagger component that injects mRetrofit and mContext. It then opens the last-study tab, and only
 * after that attaches listeners. Tab changes flow from onClick or setChecked through
 * onCheckedChanged into tabClick, a lesson picked in the popup arrives in onItemClick, and
 * jumpActivity maps an app path to the matching study screen.
 */
package com.sylelin.cloudlearn.activity.select_lesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseMainActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishGrammarListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishHearingListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishMainActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishReadingNewsActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishReadingTrainListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishReadingVideoActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSpokenPhonogramActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSpokenSitDiaListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSynchronousListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordActivity;
import com.sylelin.cloudlearn.adapter.LessonSelectAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.PurchasedLesson;
import com.sylelin.cloudlearn.beans.structure.LastStudyLessonDeitailSturcture;
import com.sylelin.cloudlearn.beans.structure.PurchasedLessonListStructure;
import com.sylelin.cloudlearn.component.DaggerPurchasedLessonComponent;
import com.sylelin.cloudlearn.component.PurchasedLessonComponent;
import com.sylelin.cloudlearn.fragment.lesson.LastStudyFragment;
import com.sylelin.cloudlearn.fragment.lesson.LessonSeledtPopwindow;
import com.sylelin.cloudlearn.fragment.lesson.PublishCourseFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.utils.MenuBeanUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements three listener interfaces itself, so the views, the check-change callbacks and the
 * lesson popup all call back into this one object.
 */
public class Lesson_PurchasedActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,LessonSelectAdapter.OnLessonItemClickListener{
    @BindView(R.id.purchased_back)
    ImageView back;
    @BindView(R.id.radbtn_laststudy)
    RadioButton radbtnLaststudy;
    @BindView(R.id.radbtn_publiccourse)
    RadioButton radbtnPubliccourse;
    @BindView(R.id.radbtn_lesson_course)
    RadioButton radbtnLessonCourse;
    @BindView(R.id.lesson_list_price_img)
    ImageView lessonListPriceImg;
    @BindView(R.id.rl_lesson_course)
    RelativeLayout rlLessonCourse;
    @BindView(R.id.view_diviver)
    View viewDiviver;
    private FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Rebuilt on every successful purchased-lesson load, so it holds only the most recent popup.
     */
    LessonSeledtPopwindow lessonSelectPopwindow;
    ArrayList<String> stringList = new ArrayList<>();
    List<PurchasedLesson> purchasedLessons = new ArrayList<>();
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;
    PurchasedLessonComponent component25;
    @BindView(R.id.ll_tab)
    LinearLayout top_tab_ll;
    private LastStudyFragment lastStudyFragment;
    /**
     * Stays null until the public-course tab is first chosen, which is how tabClick decides
     * between adding a new fragment and showing the existing one.
     */
    private PublishCourseFragment publishCourseFragment;
    /**
     * Set from the lesson last chosen in onItemClick.
     */
    private String mLessonId;
    private String mLesson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson__purchased);
        ButterKnife.bind(this);

        // Must run after ButterKnife.bind and before any tab action, since loadPurchasedLesson and
        // onItemClick read the injected mRetrofit and mContext.
        component25 = DaggerPurchasedLessonComponent.builder().appComponent(getAppComponent()).build();
        component25.inject(this);
        // initView runs before setListener, so its setChecked(true) on the last-study tab fires no
        // onCheckedChanged, and tabClick does not add a second LastStudyFragment on top of the one
        // initView places.
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key press closes the screen with the exit animation; every key, the back key
        // included, gets false as the return value.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        // Checked here while no check-change listener is attached yet, so the tab state is set
        // without running tabClick.
        radbtnLaststudy.setChecked(true);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        lastStudyFragment = new LastStudyFragment();
        // The first fragment goes in with replace; later switches use add, hide and show in the
        // same container, and because lastStudyFragment is now set, returning to this tab only
        // shows it.
        fragmentTransaction.replace(R.id.frameLayout_publish_course, lastStudyFragment);
        fragmentTransaction.commit();

    }

    /**
     * Every tab button gets both listeners, but onClick only reacts to the back arrow and the
     * lesson-course row and button; the last-study and public-course buttons switch tabs through
     * onCheckedChanged alone.
     */
    private void setListener() {
        back.setOnClickListener(this);
        rlLessonCourse.setOnClickListener(this);
        radbtnLessonCourse.setOnClickListener(this);
        radbtnLaststudy.setOnClickListener(this);
        radbtnPubliccourse.setOnClickListener(this);
        radbtnLaststudy.setOnCheckedChangeListener(this);
        radbtnPubliccourse.setOnCheckedChangeListener(this);
        radbtnLessonCourse.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purchased_back:
                finish();
                setActivityOutAnim();
                break;
            case R.id.rl_lesson_course:
                // The row and the radio button both pass radbtn_lesson_course as the double-click
                // key, so taps on either count against the same guard. If the button was not
                // already checked, setChecked(true) runs onCheckedChanged and tabClick first, and
                // hind() there sets the arrow to lesson_select_down; the next line sets it back to
                // lesson_select_top, so this order matters.
                if (!ButtonUtils.isFastDoubleClick(R.id.radbtn_lesson_course)) {
                    radbtnLessonCourse.setChecked(true);
                    lessonListPriceImg.setImageResource(R.mipmap.lesson_select_top);
                    loadPurchasedLesson();
                }
                break;
            case R.id.radbtn_lesson_course:
                // Same handling as the row above, for a tap on the button itself.
                if (!ButtonUtils.isFastDoubleClick(R.id.radbtn_lesson_course)) {
                    radbtnLessonCourse.setChecked(true);
                    lessonListPriceImg.setImageResource(R.mipmap.lesson_select_top);
                    loadPurchasedLesson();
                }
                break;
        }
    }


    /**
     * appPath must not be null, since a Java switch on a null String throws NullPointerException.
     * Each listed path starts one study screen with the product id and plays the enter animation;
     * any other path goes to MenuBeanUtils.jumpChildMenu with the same path and id.
     */
    public void jumpActivity(LastStudyLessonDeitailSturcture lastStudyLessonDeitailSturcture) {

        String appPath = lastStudyLessonDeitailSturcture.getAppPath();
        switch (appPath) {
            // WORD and LISTEN_NCE_WORD open the same word screen with the same productId and pic
            // extras.
            case "WORD":
                Intent intent_word = new Intent(this, EnglishWordActivity.class);
                intent_word.putExtra("productId", lastStudyLessonDeitailSturcture.getProductId());
                intent_word.putExtra("pic", lastStudyLessonDeitailSturcture.getProductPicture());
                startActivity(intent_word);
                setActivityInAnim();
                break;
            case "LISTEN_NCE_WORD":
                Intent intent_xinduandanci = new Intent(this, EnglishWordActivity.class);
                intent_xinduandanci.putExtra("productId", lastStudyLessonDeitailSturcture.getProductId());
                intent_xinduandanci.putExtra("pic", lastStudyLessonDeitailSturcture.getProductPicture());
                startActivity(intent_xinduandanci);
                setActivityInAnim();
                break;
            // 听力
            case "LISTEN_COURSE":
                // Both listening-course paths open EnglishSynchronousListActivity; they differ
                // only in the type extra, which carries the path string itself. Both also pass
                // yxEngModel.
                Intent intent_tingli = new Intent(this, EnglishSynchronousListActivity.class);
                intent_tingli.putExtra("type", "LISTEN_COURSE");
                intent_tingli.putExtra("productId", lastStudyLessonDeitailSturcture.getProductId());
                intent_tingli.putExtra("yxEngModel", lastStudyLessonDeitailSturcture.getYxEngModel());
                startActivity(intent_tingli);
                setActivityInAnim();
                break;
            case "LISTEN_NCE":
                Intent intent_niujin = new Intent(this, EnglishSynchronousListActivity.class);
                intent_niujin.putExtra("type", "LISTEN_NCE");
                intent_niujin.putExtra("productId", lastStudyLessonDeitailSturcture.getProductId());
                intent_niujin.putExtra("yxEngModel", lastStudyLessonDeitailSturcture.getYxEngModel());
                startActivity(intent_niujin);
                setActivityInAnim();
                break;
            case "LISTEN_TRAIN":
                Intent intent_hearing = new Intent(this, EnglishHearingListActivity.class);
                intent_hearing.putExtra("productId", lastStudyLessonDeitailSturcture.getProductId());
                startActivity(intent_hearing);
                setActivityInAnim();
                break;
            // 语法
            case "GRAMMAR_VIDEO":
                // GRAMMAR_VIDEO and GRAMMAR_QU start EnglishGrammarListActivity with identical
                // extras.
                Intent intent_grammar_video = new Intent(this, EnglishGrammarListActivity.class);
                intent_grammar_video.putExtra("productId", lastStudyLessonDeitailSturcture.getProductId());
                startActivity(intent_grammar_video);
                setActivityInAnim();
                break;
            case "GRAMMAR_QU":
                Intent intent_grammar_question = new Intent(this, EnglishGrammarListActivity.class);
                intent_grammar_question.putExtra("productId", lastStudyLessonDeitailSturcture.getProductId());
                startActivity(intent_grammar_question);
                setActivityInAnim();
                break;
            case "PHONOGRAM":
                Intent intent_phonogram = new Intent(this, EnglishSpokenPhonogramActivity.class);
                // From here down, the product id is passed under the key id rather than productId.
                intent_phonogram.putExtra("id", lastStudyLessonDeitailSturcture.getProductId());
                startActivity(intent_phonogram);
                setActivityInAnim();
                break;
            case "SITDIA":
                Intent intent_sitdialist = new Intent(this, EnglishSpokenSitDiaListActivity.class);
                intent_sitdialist.putExtra("id", lastStudyLessonDeitailSturcture.getProductId());
                startActivity(intent_sitdialist);
                setActivityInAnim();
                break;
            case "READING_VIDEO":
                Intent intent_readingvideo = new Intent(this, EnglishReadingVideoActivity.class);
                intent_readingvideo.putExtra("id", lastStudyLessonDeitailSturcture.getProductId());
                startActivity(intent_readingvideo);
                setActivityInAnim();
                break;
            case "READING_TRAIN":
                Intent intent_readingtrainlist = new Intent(this, EnglishReadingTrainListActivity.class);
                intent_readingtrainlist.putExtra("id", lastStudyLessonDeitailSturcture.getProductId());
                startActivity(intent_readingtrainlist);
                setActivityInAnim();
                break;
            case "READING_NEWS":
                Intent intent_readingnews = new Intent(this, EnglishReadingNewsActivity.class);
                intent_readingnews.putExtra("id", lastStudyLessonDeitailSturcture.getProductId());
                startActivity(intent_readingnews);
                setActivityInAnim();
                break;
            default:
                MenuBeanUtils.jumpChildMenu(Lesson_PurchasedActivity.this, lastStudyLessonDeitailSturcture.getAppPath(), lastStudyLessonDeitailSturcture.getProductId());
                break;
        }


    }

    /**
     * Called from onCheckedChanged with the id of the button that just became checked. hind()
     * first unchecks all three buttons and points the arrow down, and then the chosen button is
     * re-checked. For the two fragment tabs, every existing fragment is hidden and the chosen one
     * is added on first use or shown again, all in one committed transaction. For example, the
     * first tap on public course hides lastStudyFragment, adds a new PublishCourseFragment and
     * commits; a later tap on last study hides both and shows lastStudyFragment. The lesson-course
     * case changes no fragment and only loads the popup when the double-click guard allows.
     */
    private void tabClick(int id) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hind();
        switch (id) {
            case R.id.radbtn_laststudy:
                hindFragment(fragmentTransaction);
                radbtnLaststudy.setChecked(true);
                if (lastStudyFragment == null) {
                    lastStudyFragment = new LastStudyFragment();
                    fragmentTransaction.add(R.id.frameLayout_publish_course, lastStudyFragment);
                } else {
                    fragmentTransaction.show(lastStudyFragment);
                }
                fragmentTransaction.commit();
                break;
            case R.id.radbtn_publiccourse:
                hindFragment(fragmentTransaction);
                radbtnPubliccourse.setChecked(true);
                if (publishCourseFragment == null) {
                    publishCourseFragment = new PublishCourseFragment();
                    fragmentTransaction.add(R.id.frameLayout_publish_course, publishCourseFragment);
                } else {
                    fragmentTransaction.show(publishCourseFragment);
                }
                fragmentTransaction.commit();
                break;
            case R.id.radbtn_lesson_course:
                if (!ButtonUtils.isFastDoubleClick(R.id.radbtn_lesson_course)) {
                    radbtnLessonCourse.setChecked(true);
                    loadPurchasedLesson();
                }
                break;
        }
    }

    /**
     * Hides whichever of the two fragments exist; a null field means that tab was never opened.
     */
    private void hindFragment(FragmentTransaction fragmentTransaction) {
        if (lastStudyFragment != null) {
            fragmentTransaction.hide(lastStudyFragment);
        }
        if (publishCourseFragment != null) {
            fragmentTransaction.hide(publishCourseFragment);
        }

    }

    /**
     * The request runs on the IO scheduler and its result is delivered on the main thread, where
     * the popup and image views can be touched. On success, every call builds a new popup from
     * getRows(), sets the arrow to lesson_select_top and shows the popup below the divider. Error
     * code 1 hands getKill() to noLogin, and any other failure shows nothing.
     */
    private void loadPurchasedLesson() {
        mRetrofit.create(LessonApiService.class).getPurchasedLessonList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PurchasedLessonListStructure>(this, false) {
                    @Override
                    public void onSuccess(PurchasedLessonListStructure purchasedLessonStructure) {
                        if (purchasedLessonStructure.getSuccess()) {
                            lessonSelectPopwindow = new LessonSeledtPopwindow(mContext, Lesson_PurchasedActivity.this, Lesson_PurchasedActivity.this, purchasedLessonStructure.getRows());
                            lessonListPriceImg.setImageResource(R.mipmap.lesson_select_top);
                            if (lessonSelectPopwindow != null) {
                                lessonSelectPopwindow.showAsDropDown(viewDiviver);
                            }

                        } else if (purchasedLessonStructure.getErrorCode() == 1) {
                            noLogin(purchasedLessonStructure.getKill());
                        }
                    }
                });
    }

    /**
     * Unchecks all three buttons, so that after tabClick re-checks one, only that button stays
     * checked; also points the arrow down.
     */
    private void hind() {
        radbtnLaststudy.setChecked(false);
        radbtnPubliccourse.setChecked(false);
        radbtnLessonCourse.setChecked(false);

        lessonListPriceImg.setImageResource(R.mipmap.lesson_select_down);
    }

    /**
     * Acts only when a button becomes checked; the unchecks made by hind() arrive with isChecked
     * false and are ignored, so they do not start another tab switch.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            tabClick(buttonView.getId());
        }
    }

    /**
     * 点击更改选择课程
     * @param item
     * @param position
     */
    @Override
    public void onItemClick(Object item, int position) {

        // The item must be a PurchasedLesson, or the cast throws ClassCastException.
        PurchasedLesson purchasedLesson = (PurchasedLesson) item;

        mLesson = purchasedLesson.getName();
        mLessonId = purchasedLesson.getId();

        // The lesson name is matched against two literal subject names: 英语 opens
        // EnglishMainActivity and 语文 opens ChineseMainActivity, each with the lesson id under
        // lessonId. A null name or any other name opens nothing.
        if (mLesson != null && mLesson.equals("英语")) {
            Intent intent = new Intent(mContext, EnglishMainActivity.class);
            intent.putExtra("lessonId", mLessonId);
            startActivity(intent);
            setActivityInAnim();
        } else if (mLesson != null && mLesson.equals("语文")) {
            Intent intent = new Intent(mContext, ChineseMainActivity.class);
            intent.putExtra("lessonId", mLessonId);
            startActivity(intent);
            setActivityInAnim();
        }
    }
}
