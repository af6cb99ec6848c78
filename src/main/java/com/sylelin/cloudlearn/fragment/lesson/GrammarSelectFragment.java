/*
 * Hosts a three-level filter panel for English grammar lessons. Each level lets the user pick a
 * model, a period and a grade, and sends the chosen ids back through EventBus. On view creation it
 * requests the top-level list for the "id" argument. Picking a top-level item requests the period
 * and grade lists. Picking a period requests a fresh grade list, except for id "1", which hides
 * the grades. Each row shows its first three items until its header is tapped to expand it. The
 * last picks live in shared fields that the confirm button posts.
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

public class GrammarSelectFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.view_left_view)
    View viewLeftView;
    @BindView(R.id.tv_synchronous_title)
    TextView tvSynchronousTitle;
    @BindView(R.id.lesson_synchronous_select_sure)
    TextView lessonSynchronousSelectSure;
    @BindView(R.id.tv_lesson_synchronous_title_one)
    TextView tvLessonSynchronousTitleOne;
    @BindView(R.id.iv_lesson_synchronous_select_one)
    ImageView ivLessonSynchronousSelectOne;
    @BindView(R.id.gv_lesson_synchronous_select_one)
    GridViewNoScroll gvLessonSynchronousSelectOne;
    @BindView(R.id.rl_lesson_synchronous_select_one)
    RelativeLayout rlLessonSynchronousSelectOne;
    @BindView(R.id.tv_lesson_synchronous_select_one)
    TextView tvLessonSynchronousSelectOne;
    @BindView(R.id.tv_lesson_synchronous_title_two)
    TextView tvLessonSynchronousTitleTwo;
    @BindView(R.id.iv_lesson_synchronous_select_two)
    ImageView ivLessonSynchronousSelectTwo;
    @BindView(R.id.gv_lesson_synchronous_select_two)
    GridViewNoScroll gvLessonSynchronousSelectTwo;
    @BindView(R.id.rl_lesson_synchronous_select_two)
    RelativeLayout rlLessonSynchronousSelectTwo;
    @BindView(R.id.tv_lesson_synchronous_select_two)
    TextView tvLessonSynchronousSelectTwo;
    @BindView(R.id.tv_lesson_synchronous_title_three)
    TextView tvLessonSynchronousTitleThree;
    @BindView(R.id.iv_lesson_synchronous_select_three)
    ImageView ivLessonSynchronousSelectThree;
    @BindView(R.id.gv_lesson_synchronous_select_three)
    GridViewNoScroll gvLessonSynchronousSelectThree;
    @BindView(R.id.rl_lesson_synchronous_select_three)
    RelativeLayout rlLessonSynchronousSelectThree;
    @BindView(R.id.tv_lesson_synchronous_select_three)
    TextView tvLessonSynchronousSelectThree;
    Unbinder unbinder;
    /**
     * Holds every network subscription started here so that onDestroyView can cancel them
     * together.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    private FragmentManager fragmentManager;

    private CommonAdapter<EnglishStudyModelChildBean> commonAdapter;
    /**
     * Starts at -1, so no top-level item is highlighted until the user taps one. Levels two and
     * three start at 0 because their loaders always preselect the first item.
     */
    private int mOneSelectPosition = -1;//语法一级

    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterXb;
    private int mTwoSelectPosition = 0;//语法二级


    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterNj;
    private int mThreeSelectPosition = 0;//语法三级


    /**
     * Stays "0" until a top-level item is tapped, so confirming early posts "0" for the model.
     */
    private String mModelId = "0";//语法

    private String mPeriodsId = "0";//学部

    private String mGardenId = "0";//年级

    /**
     * Holds "one" while the row is collapsed to three items and "all" while it shows the full
     * list. The matching header click flips it.
     */
    private String mOneType = "one";

    /**
     * Keeps the full server list so that a collapse or expand can rebuild the grid without another
     * request.
     */
    private List<EnglishStudyModelChildBean> listOne = new ArrayList<>();

    private String mTwoType = "one";

    private List<EnglishStudyModelChildBean> listTwo = new ArrayList<>();

    private String mThreeType = "one";

    private List<EnglishStudyModelChildBean> listThree = new ArrayList<>();

    /**
     * The parent id from the fragment arguments, used as the key of the first request.
     */
    private String mId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_synchronous_select, container, false);
        // The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches on empty areas, so they do not fall through to views
        // laid out beneath this fragment.
        view.setClickable(true);
        // Assumes the creator set arguments. Without them getArguments() is null and this line
        // throws.
        mId = getArguments().getString("id");
        initView();
        setListener();
    }

    private void initView() {
        tvSynchronousTitle.setText("语法筛选");
        fragmentManager = getActivity().getSupportFragmentManager();
        // The host activity must be an EnglishMainActivity, since the Retrofit instance comes from
        // its component. The request runs on the io scheduler and its result is handled on the
        // main thread.
        mSubscriptions.add(((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getModelChildrenList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelChildrenListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyModelChildrenListStructure structure) {
                        // On failure only error code 1 is handled, by sending the user to log in.
                        // Any other failed response leaves the panel empty.
                        if (structure.getSuccess()){
                            // Rendering uses the argument directly, so setting listOne afterwards
                            // does not change this first display.
                            loadOne(structure.getModels());
                            listOne = structure.getModels();
                        }else if (structure.getErrorCode() == 1){
                            noLogin(structure.getKill());
                        }
                    }
                }));
    }

    /**
     * Rebuilds the level-one adapter and click listener from the given list each time, so it
     * serves both the first load and every collapse or expand.
     */
    private void loadOne(List<EnglishStudyModelChildBean> list) {

        List<EnglishStudyModelChildBean> listOneChildBean = new ArrayList<>();
        // Collapsed mode keeps the first three items only when there are more than three. With 5
        // items the loop adds items 0 to 2. With 2 items the else branch just reuses the whole
        // list on each pass.
        if (mOneType != null && mOneType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (list.size() > 3){
                    listOneChildBean.add(list.get(i));
                }else {
                    listOneChildBean = list;
                }
            }
        }else {
            listOneChildBean = list;
        }
        // A new adapter is created on every call rather than updating the old one. The highlight
        // therefore comes from mOneSelectPosition, which survives the rebuild.
        commonAdapter = new CommonAdapter<EnglishStudyModelChildBean>(getContext(),
                listOneChildBean, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, EnglishStudyModelChildBean item) {
                holder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                // The item at the stored position gets the accent colour and the selected
                // background, and every other item gets the plain style. notifyDataSetChanged
                // after a tap repaints this.
                if (mOneSelectPosition == position) {
                    holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                    holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                    holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }
        };
        gvLessonSynchronousSelectOne.setAdapter(commonAdapter);
        gvLessonSynchronousSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the displayed list. In collapsed mode that list is the
                // first three items, which matches the same indexes in listOne.
                EnglishStudyModelChildBean item = commonAdapter.getItem(position);
                mOneSelectPosition = position;
                mModelId = item.getId();
                tvLessonSynchronousSelectOne.setText(item.getName());
                tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
                commonAdapter.notifyDataSetChanged();

                // A new model invalidates the lower levels, so both are fetched again for this id.
                loadMore(item.getId());
            }
        });

    }

    //下级列表
    private void loadMore(String id){
        // Fetches the period and grade lists for the chosen model in one response. Error handling
        // matches the first request.
        mSubscriptions.add(((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getModelChildrenLists(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyChildsListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyChildsListStructure structure) {
                        if (structure.getSuccess()) {
                            // The period loader runs before the grade loader. Each sets its own id
                            // field, mPeriodsId and mGardenId, to its first item, or to "0" when
                            // the list is empty.
                            loadXueBu(structure.getPeriods());
                            listTwo = structure.getPeriods();
                            loadNianji(structure.getGrade());
                            listThree = structure.getGrade();
                        }else if (structure.getErrorCode() == 1){
                            noLogin(structure.getKill());
                        }
                    }
                }));
    }

    /**
     * A null or empty list hides the level-two row and sends "0" as the period id. Otherwise the
     * row is shown and its first item selected.
     */
    private void loadXueBu(List<EnglishStudyModelChildBean> list) {

        // Collapsing uses the same first-three rule as level one. For example, four periods
        // collapse to items 0 to 2.
        if (list != null && !list.isEmpty()) {

            rlLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);

            List<EnglishStudyModelChildBean> listChildBeanTwo = new ArrayList<>();
            if (mTwoType != null && mTwoType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (list.size() > 3){
                        listChildBeanTwo.add(list.get(i));
                    }else {
                        listChildBeanTwo = list;
                    }
                }
            }else {
                listChildBeanTwo = list;
            }

            commonAdapterXb = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), listChildBeanTwo,
                    R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, EnglishStudyModelChildBean item) {
                    holder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                    if (mTwoSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };

            // Selecting the first displayed item here keeps the label, mPeriodsId and the
            // highlight in step. This happens on each rebuild, including a collapse or expand.
            tvLessonSynchronousSelectTwo.setText(listChildBeanTwo.get(0).getName());
            tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.colorAccent));
            mPeriodsId = listChildBeanTwo.get(0).getId();
            mTwoSelectPosition = 0;

            gvLessonSynchronousSelectTwo.setAdapter(commonAdapterXb);
            gvLessonSynchronousSelectTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EnglishStudyModelChildBean item = commonAdapterXb.getItem(position);
                    mTwoSelectPosition = position;
                    mPeriodsId = item.getId();
                    tvLessonSynchronousSelectTwo.setText(item.getName());
                    tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterXb.notifyDataSetChanged();
                    //id 为 "1" 时不请求年级接口，直接隐藏年级
                    if (item.getId() != null && !item.getId().equals("1")) {
                        // The grade list depends on the chosen period, so the grades are fetched
                        // again using that period's id.
                        loadNianjiOther(item.getId());
                    }else {
                        loadNianji(null);
                    }
                }
            });
        } else {
            rlLessonSynchronousSelectTwo.setVisibility(View.GONE);
            gvLessonSynchronousSelectTwo.setVisibility(View.GONE);
            mPeriodsId = "0";
        }


    }

    //年级列表
    private void loadNianjiOther(String id){
        // Fetches only the grades for one period. On success it replaces both the grade row and
        // listThree, so a later expand or collapse uses these grades.
        mSubscriptions.add(((EnglishMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getModelGradeLists(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyGetGrade>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyGetGrade grade) {
                        if (grade.getSuccess()){
                            loadNianji(grade.getRows());
                            listThree = grade.getRows();
                        }else if (grade.getErrorCode() == 1){
                            noLogin(grade.getKill());
                        }
                    }
                }));
    }

    /**
     * Same rules as level two. Null or empty hides the row and makes the grade id "0". Otherwise
     * the first displayed grade is selected, including after a toggle.
     */
    private void loadNianji(List<EnglishStudyModelChildBean> list) {
        // Uses the same first-three collapse rule as the other levels. It is also called with null
        // to hide the row and reset mGardenId to "0".
        if (list != null && !list.isEmpty()) {

            rlLessonSynchronousSelectThree.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectThree.setVisibility(View.VISIBLE);

            List<EnglishStudyModelChildBean> listChildsBeanThree = new ArrayList<>();

            if (mThreeType != null && mThreeType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (list.size() > 3){
                        listChildsBeanThree.add(list.get(i));
                    }else {
                        listChildsBeanThree = list;
                    }
                }
            }else {
                listChildsBeanThree = list;
            }

            commonAdapterNj = new CommonAdapter<EnglishStudyModelChildBean>(getContext(),
                    listChildsBeanThree, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, EnglishStudyModelChildBean item) {
                    holder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                    if (mThreeSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };

            // Reading index 0 is safe because this branch runs only for a non-empty list, and the
            // collapse never yields fewer than one item.
            tvLessonSynchronousSelectThree.setText(listChildsBeanThree.get(0).getName());
            tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.colorAccent));
            mThreeSelectPosition = 0;
            mGardenId = listChildsBeanThree.get(0).getId();

            gvLessonSynchronousSelectThree.setAdapter(commonAdapterNj);
            gvLessonSynchronousSelectThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EnglishStudyModelChildBean item = commonAdapterNj.getItem(position);
                    mThreeSelectPosition = position;
                    tvLessonSynchronousSelectThree.setText(item.getName());
                    tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterNj.notifyDataSetChanged();
                    // Only the grade id changes here, because no lower level depends on the grade.
                    mGardenId = item.getId();
                }
            });
        } else {
            rlLessonSynchronousSelectThree.setVisibility(View.GONE);
            gvLessonSynchronousSelectThree.setVisibility(View.GONE);
            mGardenId = "0";
        }
    }

    /**
     * The three row containers act as expand or collapse toggles. The left view acts as a dismiss
     * area.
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
        // The back area and the confirm button both pop this fragment and post the background
        // event. Only confirm also posts the selection.
        switch (v.getId()) {
            case R.id.view_left_view:
                fragmentManager.popBackStack();
                setBackGround();
                break;
            case R.id.lesson_synchronous_select_sure:
                fragmentManager.popBackStack();
                setBackGround();
                // Sends the current model, period and grade ids. Any level the user never set, or
                // that was hidden, goes out as "0", followed by three fixed "0" values.
                EventBus.getDefault().post(new EnglishStudySynchronousSelectEventMessage(EventBusCode.YuFa, mModelId, mPeriodsId, mGardenId,"0","0","0"));
                break;
            case R.id.rl_lesson_synchronous_select_one:
                // The toggle only flips between "one" and "all" and swaps the arrow icon. The
                // stored selection and mModelId are left unchanged.
                if (mOneType != null && mOneType.equals("one")) {
                    mOneType = "all";
                    ivLessonSynchronousSelectOne.setImageResource(R.mipmap.unfold);
                    loadOne(listOne);
                } else if (mOneType != null && mOneType.equals("all")){
                    mOneType = "one";
                    ivLessonSynchronousSelectOne.setImageResource(R.mipmap.unfold_down);
                    loadOne(listOne);
                }
                break;
            case R.id.rl_lesson_synchronous_select_two:
                if (mTwoType != null && mTwoType.equals("one")) {
                    mTwoType = "all";
                    ivLessonSynchronousSelectTwo.setImageResource(R.mipmap.unfold);
                    loadXueBu(listTwo);
                } else if (mTwoType != null && mTwoType.equals("all")){
                    mTwoType = "one";
                    ivLessonSynchronousSelectTwo.setImageResource(R.mipmap.unfold_down);
                    loadXueBu(listTwo);
                }
                // Rebuilding level two reselects its first period, so the grade row is hidden and
                // mGardenId reset. Otherwise it could still show grades of the period picked
                // before.
                loadNianji(null);
                break;
            case R.id.rl_lesson_synchronous_select_three:
                if (mThreeType != null && mThreeType.equals("one")) {
                    mThreeType = "all";
                    ivLessonSynchronousSelectThree.setImageResource(R.mipmap.unfold);
                    loadNianji(listThree);
                } else if (mThreeType != null && mThreeType.equals("all")){
                    mThreeType = "one";
                    ivLessonSynchronousSelectThree.setImageResource(R.mipmap.unfold_down);
                    loadNianji(listThree);
                }
                break;
        }
    }

    /**
     * Sent on both the dismiss and the confirm path, with the EventBusCode.YingYuShaiXuan code and
     * true.
     */
    private void setBackGround() {
        EventBus.getDefault().post(new EnglishSelectBackGroundEventMessage(EventBusCode.YingYuShaiXuan, true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the exit gets a custom slide-out to the right. Returning null leaves the enter
        // transition to the fragment manager's usual handling.
        if (!enter){
            return AnimationUtils.loadAnimation(getActivity(),android.R.anim.slide_out_right);
        }
        return null;
    }

    /**
     * Called when a response has error code 1. It shows a re-login toast and opens LoginActivity,
     * passing the server's kill value as the "kill" extra.
     */
    public void noLogin(int kill){
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("kill",kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes pending requests before the views are unbound, so late responses
        // cannot touch released views. The composite also stays usable if the view is created
        // again.
        mSubscriptions.clear();
        unbinder.unbind();
    }
}
