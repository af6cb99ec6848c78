/*
 * Builds a three-level spoken-practice filter screen whose levels are filled from the lesson API
 * in a cascade. The fragment's "id" argument fetches the first-level list. Tapping a first-level
 * item stores its id and fetches both the second and third levels, while tapping a second-level
 * item refetches only the third. Each level's grid shows either its first three entries or the
 * whole list, toggled by tapping its header row, and a rebuild reuses the cached list and the
 * stored highlight index. Confirming pops the fragment and posts the three chosen ids over
 * EventBus; an id is "0" when it was never chosen or its row is hidden.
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
import com.sylelin.cloudlearn.beans.structure.EnglishStudyChildsListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishStudyGetGrade;
import com.sylelin.cloudlearn.beans.structure.EnglishStudyModelChildrenListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The host activity must be EnglishMainActivity, because every request casts getActivity() to it
 * to reach the Retrofit instance; any other host throws ClassCastException.
 */
public class SpokenSelectFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.tv_synchronous_title)
    TextView tvSynchronousTitle;
    @BindView(R.id.view_left_view)
    View viewLeftView;
    @BindView(R.id.iv_lesson_synchronous_select_one)
    ImageView ivLessonSynchronousSelectOne;
    @BindView(R.id.tv_lesson_synchronous_select_one)
    TextView tvLessonSynchronousSelectOne;
    @BindView(R.id.rl_lesson_synchronous_select_one)
    RelativeLayout rlLessonSynchronousSelectOne;
    @BindView(R.id.gv_lesson_synchronous_select_one)
    GridViewNoScroll gvLessonSynchronousSelectOne;
    @BindView(R.id.iv_lesson_synchronous_select_two)
    ImageView ivLessonSynchronousSelectTwo;
    @BindView(R.id.tv_lesson_synchronous_select_two)
    TextView tvLessonSynchronousSelectTwo;
    @BindView(R.id.rl_lesson_synchronous_select_two)
    RelativeLayout rlLessonSynchronousSelectTwo;
    @BindView(R.id.gv_lesson_synchronous_select_two)
    GridViewNoScroll gvLessonSynchronousSelectTwo;
    @BindView(R.id.iv_lesson_synchronous_select_three)
    ImageView ivLessonSynchronousSelectThree;
    @BindView(R.id.tv_lesson_synchronous_select_three)
    TextView tvLessonSynchronousSelectThree;
    @BindView(R.id.rl_lesson_synchronous_select_three)
    RelativeLayout rlLessonSynchronousSelectThree;
    @BindView(R.id.gv_lesson_synchronous_select_three)
    GridViewNoScroll gvLessonSynchronousSelectThree;
    @BindView(R.id.tv_lesson_synchronous_title_one)
    TextView tvLessonSynchronousTitleOne;
    @BindView(R.id.tv_lesson_synchronous_title_two)
    TextView tvLessonSynchronousTitleTwo;
    @BindView(R.id.tv_lesson_synchronous_title_three)
    TextView tvLessonSynchronousTitleThree;
    @BindView(R.id.lesson_synchronous_select_sure)
    TextView lessonSynchronousSelectSure;
    /**
     * Set in onCreateView and released in onDestroyView; after that the bound view fields must not
     * be touched.
     */
    Unbinder unbinder;
    /**
     * Holds every in-flight request so that onDestroyView can cancel them together.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private FragmentManager fragmentManager;
    private String mId;

    /**
     * Index of the highlighted first-level cell. At -1 no cell is highlighted and mModelId stays
     * "0" until the user taps one.
     */
    private int mOneSelectPosition = -1;
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapter;
    /**
     * Collapse state of level one: "one" shows at most the first three entries, "all" the whole
     * list. The header click flips it.
     */
    private String mOneType = "one";
    /**
     * First-level id sent on confirm; it stays "0" until a first-level cell is tapped.
     */
    private String mModelId = "0";

    /**
     * The last list received for each level, kept by reference so the header toggles can rebuild a
     * grid without a new request.
     */
    private List<EnglishStudyModelChildBean> listOne  = new ArrayList<>();
    private List<EnglishStudyModelChildBean> listTwo = new ArrayList<>();
    private List<EnglishStudyModelChildBean> listThree = new ArrayList<>();

    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterXb;
    /**
     * Starts at 0 rather than -1, so the first second-level entry is chosen and highlighted as
     * soon as a list loads.
     */
    private int mTwoSelectPosition = 0;
    private String mTwoType = "one";
    /**
     * Second-level id sent on confirm; it is "0" when the row is hidden or not yet loaded.
     */
    private String mPeriodsId = "0";

    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterNj;
    /**
     * loadNianji resets this to 0 on every call, so each new or rebuilt third-level list starts on
     * its first entry.
     */
    private int mThreeSelectPosition = 0;
    private String mThreeType = "one";
    /**
     * Third-level id sent on confirm; it is "0" when the list is null, empty or not yet loaded.
     */
    private String mGardenId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_synchronous_select, container, false);
        // ButterKnife fills the @BindView fields from this view. The returned Unbinder is kept so
        // onDestroyView can release them.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches on empty areas, so they do not fall through to views
        // behind the fragment.
        view.setClickable(true);
        // Precondition: the fragment must be created with an arguments bundle holding "id".
        // Without a bundle, getArguments() returns null and this line throws.
        mId = getArguments().getString("id");
        initView();
        setListener();
    }

    private void initView() {
        tvSynchronousTitle.setText("口语筛选");

        // popBackStack in onClick uses the activity's manager, so it removes the top entry of the
        // activity's back stack.
        fragmentManager = getActivity().getSupportFragmentManager();

        // The request runs on the io scheduler and is delivered on the main thread because
        // onSuccess touches views. It is added to mSubscriptions so that leaving the view cancels
        // it.
        mSubscriptions.add(((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getModelChildrenList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelChildrenListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyModelChildrenListStructure structure) {
                        // On success the grid is built from the response and the same list is
                        // cached in listOne for the header toggle. errorCode 1 is handled as an
                        // expired login, and other failures do nothing here.
                        if (structure.getSuccess()) {
                            loadOne(structure.getModels());
                            listOne = structure.getModels();
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                }));
    }

    /**
     * Builds the first-level grid. Collapsed mode takes the first three entries only when there
     * are more than three; otherwise, and in "all" mode, the adapter gets the whole list. Example:
     * five models show entries 0 to 2 collapsed and all five expanded, while two models show both
     * in either mode.
     */
    private void loadOne(List<EnglishStudyModelChildBean> list) {
        List<EnglishStudyModelChildBean> listChild = new ArrayList<>();
        if (mOneType != null && mOneType.equals("one")) {
            // For three or fewer entries each pass only reassigns the whole list, so the index is
            // used with get() only when the list has more than three items.
            for (int i = 0; i < 3; i++) {
                if (list.size()>3){
                    listChild.add(list.get(i));
                }else {
                    listChild = list;
                }
            }
        }else {
            listChild = list;
        }
        // Each rebuild creates a new adapter and listener but keeps mOneSelectPosition, so
        // toggling the header preserves the highlight.
        commonAdapter = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), listChild, R.layout.lessonlist_popupwindow_item) {

            @Override
            protected void bindView(int i, BaseViewHolder baseViewHolder, EnglishStudyModelChildBean englishStudyGetModelTypeBean) {
                baseViewHolder.setText(R.id.lessonlist_popupwindow_text,englishStudyGetModelTypeBean.getName());
                // The highlight compares the adapter position with the stored index. In collapsed
                // mode a stored index of 3 or more matches no shown cell.
                if (mOneSelectPosition == i) {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, SpokenSelectFragment.this.getResources().getColor(R.color.colorAccent));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, SpokenSelectFragment.this.getResources().getColor(R.color.text_colorbalck));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }

        };
        gvLessonSynchronousSelectOne.setAdapter(commonAdapter);
        gvLessonSynchronousSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the current adapter, which loadOne replaces together with this
                // listener, so the position maps into the list now shown.
                EnglishStudyModelChildBean bean = commonAdapter.getItem(position);
                mOneSelectPosition = position;
                mModelId = bean.getId();
                tvLessonSynchronousSelectOne.setText(bean.getName());
                tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
                // Re-runs bindView so the old highlight clears and the new one appears.
                commonAdapter.notifyDataSetChanged();
                // Selecting a model fetches its second and third levels, and the response replaces
                // both grids.
                loadMore(bean.getId());
            }
        });
    }

    /**
     * Fetches the periods and grades under one model in a single response.
     */
    private void loadMore(String modelId) {
        mSubscriptions.add(((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getModelChildrenLists(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyChildsListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyChildsListStructure structure) {
                        if (structure.getSuccess()) {
                            // The reset must come before loadXueBu, which reads this index to pick
                            // the shown name and mPeriodsId. Without it, an index left from an
                            // earlier model could point past the new list or at an unrelated
                            // period.
                            mTwoSelectPosition = 0;
                            loadXueBu(structure.getPeriods());
                            listTwo = structure.getPeriods();
                            // The grades come from the same response, and loadNianji resets level
                            // three to its first entry, so all three levels agree after a model
                            // change.
                            loadNianji(structure.getGrade());
                            listThree = structure.getGrade();
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                }));
    }

    /**
     * A null list hides the whole second-level row and sends "0" as its id. Re-running this for
     * expand/collapse keeps the selection; loadMore resets it to the first entry.
     */
    private void loadXueBu(List<EnglishStudyModelChildBean> list) {
        // A non-null but empty list still shows the row with an empty grid. Because the bounds
        // check below fails, the previous name and mPeriodsId stay in place.
        if (list != null) {
            rlLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);

            List<EnglishStudyModelChildBean> listChild = new ArrayList<>();
            // Truncates by the same rule as loadOne: at most three entries in "one" mode when
            // there are more than three, otherwise the whole list.
            if (mTwoType != null && mTwoType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (list.size()>3){
                        listChild.add(list.get(i));
                    }else{
                        listChild = list;
                    }
                }
            }else {
                listChild = list;
            }

            commonAdapterXb = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), listChild, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int i, BaseViewHolder baseViewHolder, EnglishStudyModelChildBean englishStudyGetModelTypeBean) {
                    baseViewHolder.setText(R.id.lessonlist_popupwindow_text, englishStudyGetModelTypeBean.getName());
                    if (mTwoSelectPosition == i) {
                        baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, SpokenSelectFragment.this.getResources().getColor(R.color.colorAccent));
                        baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, SpokenSelectFragment.this.getResources().getColor(R.color.text_colorbalck));
                        baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            // The displayed name and mPeriodsId follow the highlight index, so the confirm event
            // matches what is shown.
            if (mTwoSelectPosition < list.size()) {
                tvLessonSynchronousSelectTwo.setText(list.get(mTwoSelectPosition).getName());
                tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.colorAccent));
                mPeriodsId = list.get(mTwoSelectPosition).getId();
            }
            gvLessonSynchronousSelectTwo.setAdapter(commonAdapterXb);
            gvLessonSynchronousSelectTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EnglishStudyModelChildBean bean = commonAdapterXb.getItem(position);
                    mTwoSelectPosition = position;
                    mPeriodsId = bean.getId();
                    tvLessonSynchronousSelectTwo.setText(bean.getName());
                    tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterXb.notifyDataSetChanged();
                    // Choosing a period refetches only the grades. loadNianji then resets level
                    // three to that period's first grade.
                    loadNianjiOther(bean.getId());
                }
            });
        } else {
            rlLessonSynchronousSelectTwo.setVisibility(View.GONE);
            gvLessonSynchronousSelectTwo.setVisibility(View.GONE);
            mPeriodsId = "0";
        }
    }

    /**
     * Fetches the grades under one period, replaces level three and caches the rows in listThree
     * for the header toggle.
     */
    private void loadNianjiOther(String periodsId) {
        mSubscriptions.add(((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getModelGradeLists(periodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyGetGrade>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyGetGrade structure) {
                        if (structure.getSuccess()) {
                            loadNianji(structure.getRows());
                            listThree = structure.getRows();
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                        }
                    }
                }));
    }

    /**
     * A null or empty list hides the third-level row and sends "0" as its id.
     */
    private void loadNianji(List<EnglishStudyModelChildBean> list) {
        // An empty list is treated like null here, unlike in loadXueBu, because list.get(0) below
        // needs at least one entry.
        if (list != null && !list.isEmpty()) {
            rlLessonSynchronousSelectThree.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectThree.setVisibility(View.VISIBLE);

            List<EnglishStudyModelChildBean> listChild = new ArrayList<>();
            if (mThreeType != null && mThreeType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (list.size() > 3) {
                        listChild.add(list.get(i));
                    }else{
                        listChild=list;
                    }
                }
            }else{
                listChild=list;
            }

            commonAdapterNj = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), listChild, R.layout.lessonlist_popupwindow_item) {


                @Override
                protected void bindView(int i, BaseViewHolder baseViewHolder, EnglishStudyModelChildBean teacherLessonTypeBean) {
                    baseViewHolder.setText(R.id.lessonlist_popupwindow_text, teacherLessonTypeBean.getName());
                    if (mThreeSelectPosition == i) {
                        baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, SpokenSelectFragment.this.getResources().getColor(R.color.colorAccent));
                        baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, SpokenSelectFragment.this.getResources().getColor(R.color.text_colorbalck));
                        baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            tvLessonSynchronousSelectThree.setText(list.get(0).getName());
            tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.colorAccent));
            // Every call, including a header toggle, moves the selection back to the first grade,
            // so mGardenId matches the highlighted cell until the next tap.
            mThreeSelectPosition = 0;
            mGardenId = list.get(0).getId();
            gvLessonSynchronousSelectThree.setAdapter(commonAdapterNj);
            gvLessonSynchronousSelectThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EnglishStudyModelChildBean bean = commonAdapterNj.getItem(position);
                    mThreeSelectPosition = position;
                    tvLessonSynchronousSelectThree.setText(bean.getName());
                    tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterNj.notifyDataSetChanged();
                    // Level three triggers no request; a tap only records the id that confirm will
                    // send.
                    mGardenId = bean.getId();
                }
            });
        } else {
            rlLessonSynchronousSelectThree.setVisibility(View.GONE);
            gvLessonSynchronousSelectThree.setVisibility(View.GONE);
            mGardenId = "0";
        }
    }

    /**
     * The header rows toggle their level's mode, the left view acts as back and the sure button as
     * confirm, all through onClick below.
     */
    private void setListener() {
        viewLeftView.setOnClickListener(this);
        lessonSynchronousSelectSure.setOnClickListener(this);
        rlLessonSynchronousSelectOne.setOnClickListener(this);
        rlLessonSynchronousSelectTwo.setOnClickListener(this);
        rlLessonSynchronousSelectThree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_left_view:
                // Back pops and posts only the background event; no selection event is sent.
                fragmentManager.popBackStack();
                setBackGround();
                break;
            case R.id.lesson_synchronous_select_sure:
                fragmentManager.popBackStack();
                setBackGround();
                // Sends the three ids with EventBusCode.KouYu and three trailing "0" values.
                // Example: if no model was ever tapped, levels two and three never load, so the
                // event carries "0", "0", "0" for model, period and grade.
                EventBus.getDefault().post(new EnglishStudySynchronousSelectEventMessage(EventBusCode.KouYu,mModelId,mPeriodsId,mGardenId,"0","0","0"));
                break;
            case R.id.rl_lesson_synchronous_select_one:
                // Flips between "one" and "all", swaps the arrow icon and rebuilds from listOne
                // without a new request; the stored highlight survives the rebuild.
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
            case R.id.rl_lesson_synchronous_select_two:
                if (mTwoType != null && mTwoType.equals("one")) {
                    mTwoType = "all";
                    ivLessonSynchronousSelectTwo.setImageResource(R.mipmap.unfold);
                    // Rebuilding the second level keeps its selection, so level three, which is
                    // not refetched, still matches it.
                    loadXueBu(listTwo);
                } else if (mTwoType != null && mTwoType.equals("all")) {
                    mTwoType = "one";
                    ivLessonSynchronousSelectTwo.setImageResource(R.mipmap.unfold_down);
                    loadXueBu(listTwo);
                }
                break;
            case R.id.rl_lesson_synchronous_select_three:
                if (mThreeType != null && mThreeType.equals("one")) {
                    mThreeType = "all";
                    ivLessonSynchronousSelectThree.setImageResource(R.mipmap.unfold);
                    // Rebuilds level three from the list cached by loadMore or loadNianjiOther.
                    loadNianji(listThree);
                } else if (mThreeType != null && mThreeType.equals("all")) {
                    mThreeType = "one";
                    ivLessonSynchronousSelectThree.setImageResource(R.mipmap.unfold_down);
                    loadNianji(listThree);
                }
                break;
        }
    }

    /**
     * Shared by back and confirm, so both ways of leaving through these buttons post the same
     * event.
     */
    private void setBackGround() {
        EventBus.getDefault().post(new EnglishSelectBackGroundEventMessage(EventBusCode.YingYuShaiXuan,true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the exit gets a custom slide-out-to-the-right animation. Returning null on enter leaves
     * that transition to the fragment manager's default.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!enter){
            Animation animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
            return animation;
        } else {
            return null;
        }
    }

    /**
     * Called when a response fails with errorCode 1. It shows a toast and opens LoginActivity with
     * the response's kill value as the "kill" extra, using a custom activity transition.
     */
    public void noLogin(int kill){
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent =new Intent(getActivity(),LoginActivity.class);
        intent.putExtra("kill",kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim,R.anim.activity_in_top_anim);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing before unbinding stops pending responses from calling into views that are about
        // to be released. clear() also leaves mSubscriptions usable if the view is created again.
        mSubscriptions.clear();
        this.unbinder.unbind();
    }
}
