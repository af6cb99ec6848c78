/*
 * Drives a cascading lesson filter of seven rows, each a grid of choices, where picking an item
 * clears every row below it and asks LessonApiService for the next rows. The first row loads once
 * the view exists. A pick in row two fills rows two-plus to six, a pick in row two-plus refills
 * rows three to six, and a pick in row three refills rows four to six. Rows four to six only
 * record the chosen id. The confirm button posts the chosen ids over EventBus once a module is
 * picked, and shared fields hold each row's full list, highlighted index and collapse state.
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
import com.sylelin.cloudlearn.activity.select_lesson.LessonListActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.LessonChildsListBean;
import com.sylelin.cloudlearn.beans.LessonMainBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonListDetailEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.structure.LessonChildsListStructure;
import com.sylelin.cloudlearn.beans.structure.LessonSelectChildListStructure;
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
 * Serves as the click listener for its own header layouts, the left strip and the confirm button,
 * and dispatches on view id in onClick.
 */
public class LessonListSelectFragment extends Fragment implements View.OnClickListener {
    /**
     * Each filter row has a title label, a selection label, an arrow icon, a header layout whose
     * taps toggle collapse, and a grid of choices; ButterKnife fills all of them in onCreateView.
     */
    @BindView(R.id.tv_synchronous_title)
    TextView tvSynchronousTitle;
    @BindView(R.id.tv_lesson_synchronous_title_one)
    TextView tvLessonSynchronousTitleOne;
    @BindView(R.id.tv_lesson_synchronous_select_one)
    TextView tvLessonSynchronousSelectOne;
    @BindView(R.id.iv_lesson_synchronous_select_one)
    ImageView ivLessonSynchronousSelectOne;
    @BindView(R.id.rl_lesson_synchronous_select_one)
    RelativeLayout rlLessonSynchronousSelectOne;
    @BindView(R.id.gv_lesson_synchronous_select_one)
    GridViewNoScroll gvLessonSynchronousSelectOne;
    @BindView(R.id.tv_lesson_synchronous_title_two)
    TextView tvLessonSynchronousTitleTwo;
    @BindView(R.id.tv_lesson_synchronous_select_two)
    TextView tvLessonSynchronousSelectTwo;
    @BindView(R.id.iv_lesson_synchronous_select_two)
    ImageView ivLessonSynchronousSelectTwo;
    @BindView(R.id.gv_lesson_synchronous_select_two)
    GridViewNoScroll gvLessonSynchronousSelectTwo;
    @BindView(R.id.rl_lesson_synchronous_select_two)
    RelativeLayout rlLessonSynchronousSelectTwo;
    @BindView(R.id.tv_lesson_synchronous_title_two_plus)
    TextView tvLessonSynchronousTitleTwoPlus;
    @BindView(R.id.tv_lesson_synchronous_select_two_plus)
    TextView tvLessonSynchronousSelectTwoPlus;
    @BindView(R.id.iv_lesson_synchronous_select_two_plus)
    ImageView ivLessonSynchronousSelectTwoPlus;
    @BindView(R.id.gv_lesson_synchronous_select_two_plus)
    GridViewNoScroll gvLessonSynchronousSelectTwoPlus;
    @BindView(R.id.rl_lesson_synchronous_select_two_plus)
    RelativeLayout rlLessonSynchronousSelectTwoPlus;
    @BindView(R.id.tv_lesson_synchronous_title_three)
    TextView tvLessonSynchronousTitleThree;
    @BindView(R.id.tv_lesson_synchronous_select_three)
    TextView tvLessonSynchronousSelectThree;
    @BindView(R.id.iv_lesson_synchronous_select_three)
    ImageView ivLessonSynchronousSelectThree;
    @BindView(R.id.gv_lesson_synchronous_select_three)
    GridViewNoScroll gvLessonSynchronousSelectThree;
    @BindView(R.id.rl_lesson_synchronous_select_three)
    RelativeLayout rlLessonSynchronousSelectThree;
    @BindView(R.id.tv_lesson_synchronous_title_four)
    TextView tvLessonSynchronousTitleFour;
    @BindView(R.id.tv_lesson_synchronous_select_four)
    TextView tvLessonSynchronousSelectFour;
    @BindView(R.id.iv_lesson_synchronous_select_four)
    ImageView ivLessonSynchronousSelectFour;
    @BindView(R.id.gv_lesson_synchronous_select_four)
    GridViewNoScroll gvLessonSynchronousSelectFour;
    @BindView(R.id.rl_lesson_synchronous_select_four)
    RelativeLayout rlLessonSynchronousSelectFour;

    @BindView(R.id.tv_lesson_synchronous_title_five)
    TextView tvLessonSynchronousTitleFive;
    @BindView(R.id.tv_lesson_synchronous_select_five)
    TextView tvLessonSynchronousSelectFive;
    @BindView(R.id.iv_lesson_synchronous_select_five)
    ImageView ivLessonSynchronousSelectFive;

    @BindView(R.id.gv_lesson_synchronous_select_five)
    GridViewNoScroll gvLessonSynchronousSelectFive;
    @BindView(R.id.rl_lesson_synchronous_select_five)
    RelativeLayout rlLessonSynchronousSelectFive;

    @BindView(R.id.tv_lesson_synchronous_title_six)
    TextView tvLessonSynchronousTitleSix;
    @BindView(R.id.tv_lesson_synchronous_select_six)
    TextView tvLessonSynchronousSelectSix;
    @BindView(R.id.iv_lesson_synchronous_select_six)
    ImageView ivLessonSynchronousSelectSix;
    @BindView(R.id.gv_lesson_synchronous_select_six)
    GridViewNoScroll gvLessonSynchronousSelectSix;
    @BindView(R.id.rl_lesson_synchronous_select_six)
    RelativeLayout rlLessonSynchronousSelectSix;

    /**
     * A tap on this view only posts the background event; it neither confirms nor clears the
     * picks.
     */
    @BindView(R.id.view_left_view)
    View viewLeftView;
    /**
     * Confirms the filter; see the lesson_synchronous_select_sure case in onClick for the module
     * rule.
     */
    @BindView(R.id.lesson_synchronous_select_sure)
    TextView lessonSynchronousSelectSure;
    private FragmentManager fragmentManager;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Holds every in-flight request so onDestroyView can drop them all at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private String title;
    /**
     * Each adapter is replaced every time its row is redrawn, and the grid click listeners read
     * these fields at click time, so a click always resolves against the newest adapter.
     */
    private CommonAdapter<LessonMainBean> commonAdapter;
    private CommonAdapter<LessonChildsListBean> commonAdapterChild;
    private CommonAdapter<LessonChildsListBean> commonAdapterXb;
    private CommonAdapter<LessonChildsListBean> commonAdapterC;
    private CommonAdapter<LessonChildsListBean> commonAdapterNj;
    private CommonAdapter<LessonChildsListBean> commonAdapterJC;
    private CommonAdapter<LessonChildsListBean> commonAdapterSJ;
    /**
     * Index of the highlighted item in the row's adapter, or -1 for none. The collapsed view is
     * the first three items of the full list, so an index below three points to the same item in
     * either mode.
     */
    private int mOneSelectPosition = -1;
    /**
     * "one" means collapsed, which shows at most the first three items. "all" shows the whole
     * list, and header taps in onClick swap between the two.
     */
    private String mOneType = "one";
    /**
     * Full list from the last response, kept so a collapse toggle can redraw the row without a new
     * request. It starts empty, so a toggle before the response draws an empty grid.
     */
    private List<LessonMainBean> listOne = new ArrayList<>();

    /**
     * Rows two, two-plus and three to six repeat the same trio of highlighted index, collapse
     * state and full list.
     */
    private int mTwoSelectPosition = -1;
    private String mTwoType = "one";
    private List<LessonChildsListBean> listTwo = new ArrayList<>();
    private int mTwoPlusSelectPosition = -1;
    private String mTwoPlusType = "one";
    private List<LessonChildsListBean> listTwoPlus = new ArrayList<>();

    private int mThreeSelectPosition = -1;
    private String mThreeType = "one";
    private List<LessonChildsListBean> listThree = new ArrayList<>();
    private int mFourSelectPosition = -1;
    private String mFourType = "one";
    private List<LessonChildsListBean> listFour = new ArrayList<>();
    private int mFiveSelectPosition = -1;
    private String mFiveType = "one";
    private List<LessonChildsListBean> listFive = new ArrayList<>();
    private int mSixSelectPosition = -1;
    private String mSixType = "one";
    private List<LessonChildsListBean> listSix = new ArrayList<>();

    //Id
    private String mId;
    //下面筛选的Id
    private String moduleId;
    /**
     * In each of these ids, "0" marks a row with no pick. A pick in a higher row writes "0" into
     * all lower ids, and a childId of "0" makes moduleId the id sent to the server and to the
     * confirm event.
     */
    private String childId;
    private String periodId;
    private String gradeId;
    private String bookVerId;
    private String bookId;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built without attaching to the container; the fragment manager attaches it.
        View view = inflater.inflate(R.layout.fragment_lesson_synchronous_select, container, false);
        // Binding must happen before onViewCreated, which sets text and adapters on these fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps on empty parts of this panel do not fall
        // through to views behind it.
        view.setClickable(true);
        // Requires arguments with "id" and "title"; getArguments() without them returns null and
        // this line throws.
        mId = getArguments().getString("id");
        title = getArguments().getString("title");
        // initView only starts the first request. Its response arrives later on the main thread,
        // after setListener has already wired the headers.
        initView();
        setListener();
    }

    /**
     * Requires the host activity to be LessonListActivity, since the cast throws
     * ClassCastException otherwise. The request for the first row runs on the io scheduler, and
     * its result is handled on the main thread, where views may be touched.
     */
    private void initView() {
        // The header shows a fixed prefix, a separator and the title passed in the arguments.
        tvSynchronousTitle.setText("全部分类"+" > "+title);
        fragmentManager = getActivity().getSupportFragmentManager();
        //第一个
        mSubscriptions.add(((LessonListActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getLessonSelectNew(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonSelectChildListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(LessonSelectChildListStructure data) {
                        // On success, the rows are drawn and also kept in listOne for later
                        // collapse toggles. A failure with error code 1 sends the user to login,
                        // and any other failure leaves the panel unchanged.
                        if (data.getSuccess()) {
                            loadOne(data.getRows());
                            tvLessonSynchronousTitleOne.setText("分类");
                            listOne = data.getRows();
                        }else {
                            if (data.getErrorCode()==1){
                                noLogin(data.getKill());
                            }
                        }
                    }
                }));
    }


    /**
     * Shows the first row in its grid, trimmed by mOneType, with a click handler that resets
     * everything below and loads row two. Unlike the lower loaders, it does not reset
     * mOneSelectPosition, so the highlight survives a collapse toggle.
     */
    private void loadOne(List<LessonMainBean> data) {
        List<LessonMainBean> occurrences = new ArrayList<LessonMainBean>();
        // In collapsed mode, a list longer than three gives a new list of its first three items;
        // otherwise the caller's own list is used, not a copy. Example: five rows give items 0, 1
        // and 2, two rows give both, and zero rows give an empty grid. The else assignment simply
        // repeats on each of the three passes.
        if (mOneType != null && mOneType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (data.size() > 3) {
                    occurrences.add(data.get(i));
                } else {
                    occurrences = data;
                }
            }
        } else {
            occurrences = data;
        }
        // bindView reads mOneSelectPosition each time a cell is drawn, so changing the field and
        // calling notifyDataSetChanged is enough to move the highlight.
        commonAdapter = new CommonAdapter<LessonMainBean>(getContext(), occurrences, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, LessonMainBean dataBean) {
                holder.setText(R.id.lessonlist_popupwindow_text, dataBean.getName());
                // The picked cell gets the accent colour and the second background shape, and
                // every other cell gets the plain colour and the first shape.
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
        // A new category invalidates every lower row. Those rows are hidden and their ids cleared
        // before the highlight moves and row two is requested.
        gvLessonSynchronousSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passing null to a row loader hides that row's header and grid; the stored full
                // lists are kept.
                loadTwoData(null);
                loadTwoPlusData(null);
                loadThreeData(null);
                loadFourData(null);
                loadFiveData(null);
                loadSixData(null);
                // All six lower ids go back to "0", so a confirm made before row two reloads finds
                // no module and is refused.
                moduleId = "0";
                childId = "0";
                periodId = "0";
                gradeId = "0";
                bookVerId = "0";
                bookId = "0";
                // Reads from the adapter currently in the field, which in collapsed mode holds at
                // most three items, so position matches what was tapped.
                LessonMainBean dataBean = commonAdapter.getItem(position);
                mOneSelectPosition = position;
                tvLessonSynchronousSelectOne.setText(dataBean.getName());
                tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
                // Redraws the cells so bindView picks up the new highlighted index.
                commonAdapter.notifyDataSetChanged();
                // Asks for row two using the picked category's id.
                loadTwo(dataBean.getId());
            }
        });
    }
    /**
     * Fetches the modules under a category and shows them as row two. The same endpoint is used
     * again by loadTwoPlus and loadThree, and each caller reads a different part of the response.
     */
    private void loadTwo(String chapterId) {
        mSubscriptions.add(((LessonListActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getLessonSelectChildNew(chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseSubscriber<LessonChildsListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(LessonChildsListStructure data) {
                        // Only the models part of the response is used here. Error code 1 sends
                        // the user to login, as in the other requests.
                        if (data.getSuccess()) {
                            loadTwoData(data.getModels());
                            tvLessonSynchronousTitleTwo.setText("模块");
                            listTwo = data.getModels();
                        }else {
                            if (data.getErrorCode()==1){
                                noLogin(data.getKill());
                            }
                        }
                    }
                }));
    }
    /**
     * Draws row two from the given list, or hides it when the list is null. Drawing also resets
     * the highlight and label of rows two to six, so a collapse toggle of row two clears the
     * visible picks below it, while the stored id fields keep their values.
     */
    private void loadTwoData(List<LessonChildsListBean> data) {
        if (data != null) {
            rlLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);
            List<LessonChildsListBean> occurrences = new ArrayList<LessonChildsListBean>();
            // Same collapse rule as loadOne: more than three items with "one" gives the first
            // three, and otherwise the full list is used.
            if (mTwoType != null && mTwoType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (data.size() > 3) {
                        occurrences.add(data.get(i));
                    } else {
                        occurrences = data;
                    }
                }
            } else {
                occurrences = data;
            }
            commonAdapterXb = new CommonAdapter<LessonChildsListBean>(getContext(), occurrences, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, LessonChildsListBean dataBean) {
                    holder.setText(R.id.lessonlist_popupwindow_text, dataBean.getName());
                    if (mTwoSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            // These resets can follow the adapter's construction because bindView reads the index
            // only when cells are drawn after setAdapter.
            mTwoSelectPosition = -1;
            mTwoPlusSelectPosition = -1;
            mThreeSelectPosition = -1;
            mFourSelectPosition = -1;
            mFiveSelectPosition = -1;
            mSixSelectPosition = -1;
            // Every selection label from row two down goes back to the placeholder text in the
            // muted colour, matching the cleared highlights.
            tvLessonSynchronousSelectTwo.setText("展开");
            tvLessonSynchronousSelectTwoPlus.setText("展开");
            tvLessonSynchronousSelectThree.setText("展开");
            tvLessonSynchronousSelectFour.setText("展开");
            tvLessonSynchronousSelectFive.setText("展开");
            tvLessonSynchronousSelectSix.setText("展开");
            tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectTwoPlus.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectFour.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.giftcontenttext));
            gvLessonSynchronousSelectTwo.setAdapter(commonAdapterXb);
            // Picking a module hides rows two-plus to six, resets their ids to "0", then records
            // moduleId and requests the next level with it.
            gvLessonSynchronousSelectTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    loadTwoPlusData(null);
                    loadThreeData(null);
                    loadFourData(null);
                    loadFiveData(null);
                    loadSixData(null);
                    // moduleId is not reset here because it is overwritten with the picked module
                    // a few lines below.
                    childId = "0";
                    periodId = "0";
                    gradeId = "0";
                    bookVerId = "0";
                    bookId = "0";
                    LessonChildsListBean dataBean = commonAdapterXb.getItem(position);
                    mTwoSelectPosition = position;
                    tvLessonSynchronousSelectTwo.setText(dataBean.getName());
                    tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterXb.notifyDataSetChanged();
                    moduleId = dataBean.getId();
                    // The module's id is sent as the parent for the next level's request.
                    loadTwoPlus(moduleId);
                }
            });
        } else {
            // Hiding both the header and the grid also stops header taps from toggling an empty
            // row.
            rlLessonSynchronousSelectTwo.setVisibility(View.GONE);
            gvLessonSynchronousSelectTwo.setVisibility(View.GONE);
        }
    }
    /**
     * One response fills rows two-plus, three, four, five and six. Any part that comes back null
     * hides its row through the matching loader, so a module without children shows no two-plus
     * row.
     */
    private void loadTwoPlus(String chapterId) {
        mSubscriptions.add(((LessonListActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getLessonSelectChildNew(chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseSubscriber<LessonChildsListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(LessonChildsListStructure data) {
                        // Each row is drawn before its list is stored. The loaders work only on
                        // their argument, so this order does not change the result.
                        if (data.getSuccess()) {
                            tvLessonSynchronousTitleTwoPlus.setText("子模块");
                            loadTwoPlusData(data.getChildren());
                            listTwoPlus = data.getChildren();
                            tvLessonSynchronousTitleThree.setText("学段");
                            loadThreeData(data.getPeriods());
                            listThree = data.getPeriods();
                            loadFourData(data.getGrades());
                            tvLessonSynchronousTitleFour.setText("年级");
                            listFour = data.getGrades();
                            loadFiveData(data.getBookVersions());
                            tvLessonSynchronousTitleFive.setText("教材");
                            listFive = data.getBookVersions();
                            loadSixData(data.getBookUps());
                            tvLessonSynchronousTitleSix.setText("上下册");
                            listSix = data.getBookUps();
                        }else {
                            if (data.getErrorCode()==1){
                                noLogin(data.getKill());
                            }
                        }
                    }
                }));
    }
    /**
     * Draws row two-plus, or hides it on null. Drawing resets the highlight and label of rows
     * two-plus to six but leaves row two's pick in place.
     */
    private void loadTwoPlusData(List<LessonChildsListBean> data) {
        if (data != null) {
            rlLessonSynchronousSelectTwoPlus.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectTwoPlus.setVisibility(View.VISIBLE);
            List<LessonChildsListBean> occurrences = new ArrayList<LessonChildsListBean>();
            // Same three-item collapse rule as the other rows.
            if (mTwoPlusType != null && mTwoPlusType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (data.size() > 3) {
                        occurrences.add(data.get(i));
                    } else {
                        occurrences = data;
                    }
                }
            } else {
                occurrences = data;
            }
            // Lower rows lose their highlight here, but their ids stay until a click or a reload
            // writes them.
            mTwoPlusSelectPosition = -1;
            mThreeSelectPosition = -1;
            mFourSelectPosition = -1;
            mFiveSelectPosition = -1;
            mSixSelectPosition = -1;
            tvLessonSynchronousSelectTwoPlus.setText("展开");
            tvLessonSynchronousSelectThree.setText("展开");
            tvLessonSynchronousSelectFour.setText("展开");
            tvLessonSynchronousSelectFive.setText("展开");
            tvLessonSynchronousSelectSix.setText("展开");
            tvLessonSynchronousSelectTwoPlus.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectFour.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.giftcontenttext));
            commonAdapterChild = new CommonAdapter<LessonChildsListBean>(getContext(), occurrences, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, LessonChildsListBean dataBean) {
                    holder.setText(R.id.lessonlist_popupwindow_text, dataBean.getName());
                    if (mTwoPlusSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            gvLessonSynchronousSelectTwoPlus.setAdapter(commonAdapterChild);
            // Picking a child hides rows three to six, resets their ids to "0", stores childId and
            // requests the levels under that child.
            gvLessonSynchronousSelectTwoPlus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    loadThreeData(null);
                    loadFourData(null);
                    loadFiveData(null);
                    loadSixData(null);
                    periodId = "0";
                    gradeId = "0";
                    bookVerId = "0";
                    bookId = "0";
                    LessonChildsListBean dataBean = commonAdapterChild.getItem(position);
                    mTwoPlusSelectPosition = position;
                    tvLessonSynchronousSelectTwoPlus.setText(dataBean.getName());
                    tvLessonSynchronousSelectTwoPlus.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterChild.notifyDataSetChanged();
                    // From here on, a childId other than "0" takes the place of moduleId in
                    // loadFour and in the confirm event.
                    childId = dataBean.getId();
                    loadThree(childId);
                }
            });
        } else {
            rlLessonSynchronousSelectTwoPlus.setVisibility(View.GONE);
            gvLessonSynchronousSelectTwoPlus.setVisibility(View.GONE);
        }
    }
    /**
     * Uses the same endpoint as loadTwo with the child id. It fills only rows three to six, so row
     * two-plus and its pick stay as they are.
     */
    private void loadThree(String chapterId) {
        mSubscriptions.add(((LessonListActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getLessonSelectChildNew(chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseSubscriber<LessonChildsListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(LessonChildsListStructure data) {
                        // The children part of this response is ignored; row two-plus keeps its
                        // current list.
                        if (data.getSuccess()) {
                            tvLessonSynchronousTitleThree.setText("学段");
                            loadThreeData(data.getPeriods());
                            listThree = data.getPeriods();
                            loadFourData(data.getGrades());
                            tvLessonSynchronousTitleFour.setText("年级");
                            listFour = data.getGrades();
                            loadFiveData(data.getBookVersions());
                            tvLessonSynchronousTitleFive.setText("教材");
                            listFive = data.getBookVersions();
                            loadSixData(data.getBookUps());
                            tvLessonSynchronousTitleSix.setText("上下册");
                            listSix = data.getBookUps();
                        }else {
                            if (data.getErrorCode()==1){
                                noLogin(data.getKill());
                            }
                        }
                    }
                }));
    }
    /**
     * Draws row three, or hides it on null. Drawing resets rows three to six, and a pick in row
     * three starts the request for rows four to six.
     */
    private void loadThreeData(List<LessonChildsListBean> data) {
        if (data != null) {
            rlLessonSynchronousSelectThree.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectThree.setVisibility(View.VISIBLE);
            List<LessonChildsListBean> occurrences = new ArrayList<LessonChildsListBean>();
            // Same three-item collapse rule as the other rows.
            if (mThreeType != null && mThreeType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (data.size() > 3) {
                        occurrences.add(data.get(i));
                    } else {
                        occurrences = data;
                    }
                }
            } else {
                occurrences = data;
            }
            commonAdapterNj = new CommonAdapter<LessonChildsListBean>(getContext(), occurrences, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, LessonChildsListBean dataBean) {
                    holder.setText(R.id.lessonlist_popupwindow_text, dataBean.getName());
                    if (mThreeSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            // Only rows three and below are reset, so picks in rows two and two-plus survive a
            // redraw of row three.
            mThreeSelectPosition = -1;
            mFourSelectPosition = -1;
            mFiveSelectPosition = -1;
            mSixSelectPosition = -1;
            tvLessonSynchronousSelectThree.setText("展开");
            tvLessonSynchronousSelectFour.setText("展开");
            tvLessonSynchronousSelectFive.setText("展开");
            tvLessonSynchronousSelectSix.setText("展开");
            tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectFour.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.giftcontenttext));
            gvLessonSynchronousSelectThree.setAdapter(commonAdapterNj);
            // Picking a row-three item hides rows four to six, resets their ids to "0", stores
            // periodId and requests the grades and books for it.
            gvLessonSynchronousSelectThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    loadFourData(null);
                    loadFiveData(null);
                    loadSixData(null);
                    gradeId = "0";
                    bookVerId = "0";
                    bookId = "0";
                    LessonChildsListBean dataBean = commonAdapterNj.getItem(position);
                    mThreeSelectPosition = position;
                    tvLessonSynchronousSelectThree.setText(dataBean.getName());
                    tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterNj.notifyDataSetChanged();
                    periodId = dataBean.getId();
                    // The period id goes to loadFour, which pairs it with the module or child id.
                    loadFour(periodId);
                }
            });
        } else {
            rlLessonSynchronousSelectThree.setVisibility(View.GONE);
            gvLessonSynchronousSelectThree.setVisibility(View.GONE);
        }
    }

    /**
     * Sends two ids: the deepest picked parent and the chosen row-three id. The response refills
     * rows four, five and six.
     */
    private void loadFour(String chapterId) {
        // childId has already been set by the clicks that lead to row three, either to "0" or to a
        // child id. Example: module "12" with no child sends "12", while child "7" under that
        // module sends "7".
        mSubscriptions.add(((LessonListActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getLessonSelectChildsNew(childId.equals("0")?moduleId:childId,chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseSubscriber<LessonChildsListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(LessonChildsListStructure data) {
                        // Any of the three lists that is null hides its row, as in the other
                        // responses.
                        if (data.getSuccess()) {
                            loadFourData(data.getGrades());
                            tvLessonSynchronousTitleFour.setText("年级");
                            listFour = data.getGrades();
                            loadFiveData(data.getBookVersions());
                            tvLessonSynchronousTitleFive.setText("教材");
                            listFive = data.getBookVersions();
                            loadSixData(data.getBookUps());
                            tvLessonSynchronousTitleSix.setText("上下册");
                            listSix = data.getBookUps();
                        }else {
                            if (data.getErrorCode()==1){
                                noLogin(data.getKill());
                            }
                        }
                    }
                }));
    }

    /**
     * Draws row four, or hides it on null. A pick here only records gradeId and starts no request,
     * so rows five and six keep their lists.
     */
    private void loadFourData(List<LessonChildsListBean> data) {
        if (data != null) {
            rlLessonSynchronousSelectFour.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectFour.setVisibility(View.VISIBLE);
            List<LessonChildsListBean> occurrences = new ArrayList<LessonChildsListBean>();
            // Same three-item collapse rule as the other rows.
            if (mFourType != null && mFourType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (data.size() > 3) {
                        occurrences.add(data.get(i));
                    } else {
                        occurrences = data;
                    }
                }
            } else {
                occurrences = data;
            }
            commonAdapterC = new CommonAdapter<LessonChildsListBean>(getContext(), occurrences, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, LessonChildsListBean dataBean) {
                    holder.setText(R.id.lessonlist_popupwindow_text, dataBean.getName());
                    if (mFourSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            // Resets rows four to six, because a new row-four list comes with new lists for the
            // rows below.
            mFourSelectPosition = -1;
            mFiveSelectPosition = -1;
            mSixSelectPosition = -1;
            tvLessonSynchronousSelectFour.setText("展开");
            tvLessonSynchronousSelectFive.setText("展开");
            tvLessonSynchronousSelectSix.setText("展开");
            tvLessonSynchronousSelectFour.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.giftcontenttext));
            gvLessonSynchronousSelectFour.setAdapter(commonAdapterC);
            // Only this row's highlight and label change; rows five and six keep their picks.
            gvLessonSynchronousSelectFour.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LessonChildsListBean dataBean = commonAdapterC.getItem(position);
                    mFourSelectPosition = position;
                    gradeId = dataBean.getId();
                    tvLessonSynchronousSelectFour.setText(dataBean.getName());
                    tvLessonSynchronousSelectFour.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterC.notifyDataSetChanged();
                }
            });
        } else {
            rlLessonSynchronousSelectFour.setVisibility(View.GONE);
            gvLessonSynchronousSelectFour.setVisibility(View.GONE);
        }
    }

    /**
     * Draws row five, or hides it on null. A pick only records bookVerId.
     */
    private void loadFiveData(List<LessonChildsListBean> data) {
        if (data != null) {
            rlLessonSynchronousSelectFive.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectFive.setVisibility(View.VISIBLE);
            List<LessonChildsListBean> occurrences = new ArrayList<LessonChildsListBean>();
            // Same three-item collapse rule as the other rows.
            if (mFiveType != null && mFiveType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (data.size() > 3) {
                        occurrences.add(data.get(i));
                    } else {
                        occurrences = data;
                    }
                }
            } else {
                occurrences = data;
            }
            commonAdapterJC = new CommonAdapter<LessonChildsListBean>(getContext(), occurrences, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, LessonChildsListBean dataBean) {
                    holder.setText(R.id.lessonlist_popupwindow_text, dataBean.getName());
                    if (mFiveSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            // Clears the highlights of rows five and six, which are always refreshed together with
            // this row.
            mFiveSelectPosition = -1;
            mSixSelectPosition = -1;
            tvLessonSynchronousSelectFive.setText("展开");
            tvLessonSynchronousSelectSix.setText("展开");
            tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.giftcontenttext));
            tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.giftcontenttext));
            gvLessonSynchronousSelectFive.setAdapter(commonAdapterJC);
            // Picking here touches no other row and sends no request.
            gvLessonSynchronousSelectFive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    LessonChildsListBean dataBean = commonAdapterJC.getItem(position);
                    mFiveSelectPosition = position;
                    bookVerId = dataBean.getId();
                    tvLessonSynchronousSelectFive.setText(dataBean.getName());
                    tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterJC.notifyDataSetChanged();
                }
            });
        } else {
            rlLessonSynchronousSelectFive.setVisibility(View.GONE);
            gvLessonSynchronousSelectFive.setVisibility(View.GONE);
        }
    }

    /**
     * Draws row six, the last row, or hides it on null. A pick only records bookId.
     */
    private void loadSixData(List<LessonChildsListBean> data) {
        if (data != null) {
            rlLessonSynchronousSelectSix.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectSix.setVisibility(View.VISIBLE);
            List<LessonChildsListBean> occurrences = new ArrayList<LessonChildsListBean>();
            // Same three-item collapse rule as the other rows.
            if (mSixType != null && mSixType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (data.size() > 3) {
                        occurrences.add(data.get(i));
                    } else {
                        occurrences = data;
                    }
                }
            } else {
                occurrences = data;
            }
            commonAdapterSJ = new CommonAdapter<LessonChildsListBean>(getContext(), occurrences, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, LessonChildsListBean dataBean) {
                    holder.setText(R.id.lessonlist_popupwindow_text, dataBean.getName());
                    if (mSixSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            // Only this row's own highlight and label are reset, since no row lies below it.
            mSixSelectPosition = -1;
            tvLessonSynchronousSelectSix.setText("展开");
            tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.giftcontenttext));
            gvLessonSynchronousSelectSix.setAdapter(commonAdapterSJ);
            // Records the picked id for the confirm event and moves the highlight.
            gvLessonSynchronousSelectSix.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    LessonChildsListBean dataBean = commonAdapterSJ.getItem(position);
                    mSixSelectPosition = position;
                    bookId = dataBean.getId();
                    tvLessonSynchronousSelectSix.setText(dataBean.getName());
                    tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterSJ.notifyDataSetChanged();
                }
            });
        } else {
            rlLessonSynchronousSelectSix.setVisibility(View.GONE);
            gvLessonSynchronousSelectSix.setVisibility(View.GONE);
        }
    }
    /**
     * The left strip and the confirm button route to onClick, and each row header toggles its row
     * between the collapsed and full views.
     */
    private void setListener() {
        viewLeftView.setOnClickListener(this);
        lessonSynchronousSelectSure.setOnClickListener(this);
        rlLessonSynchronousSelectOne.setOnClickListener(this);

        rlLessonSynchronousSelectTwo.setOnClickListener(this);
        rlLessonSynchronousSelectTwoPlus.setOnClickListener(this);
        rlLessonSynchronousSelectThree.setOnClickListener(this);
        rlLessonSynchronousSelectFour.setOnClickListener(this);
        rlLessonSynchronousSelectFive.setOnClickListener(this);
        rlLessonSynchronousSelectSix.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cases are chosen by the tapped view's id, and ids without a case do nothing.
        switch (v.getId()) {
            case R.id.view_left_view:
                // Only posts the background event, which is left to other subscribers to handle.
                setBackgroundColor();
                break;
            case R.id.lesson_synchronous_select_sure:
                // A module pick is required. moduleId is null before any row-two pick and "0"
                // right after a category pick, and both cases only show a toast.
                if (moduleId==null||moduleId.equals("0")){
                    Toast.makeText(getContext(),"请选择一个模块",Toast.LENGTH_SHORT).show();
                }else {
                    setBackgroundColor();
                    // Sends the child id if one was picked, else the module id, followed by the
                    // period, grade, book version and book ids, with "0" for any row left
                    // unpicked. Example: module "12" and grade "3" only gives "12", "0", "3", "0",
                    // "0".
                    EventBus.getDefault().post(new LessonListDetailEventMessage(EventBusCode.KeChengGouMai,childId.equals("0")?moduleId:childId,periodId,gradeId,bookVerId,bookId));
                }
                break;
            // Toggles between "one" and "all", swaps the arrow icon and redraws from the stored
            // full list with no new request.
            case R.id.rl_lesson_synchronous_select_one:
                if (mOneType != null && mOneType.equals("one")) {
                    mOneType = "all";
                    ivLessonSynchronousSelectOne.setImageResource(R.mipmap.unfold);
                    // loadOne keeps mOneSelectPosition, so the picked category stays highlighted
                    // across toggles.
                    loadOne(listOne);
                } else if (mOneType != null && mOneType.equals("all")) {
                    mOneType = "one";
                    ivLessonSynchronousSelectOne.setImageResource(R.mipmap.unfold_down);
                    loadOne(listOne);
                }
                break;
            // Redrawing row two resets the highlights and labels of rows two to six. The module
            // and lower ids stay in their fields, so the confirm button still sends them.
            case R.id.rl_lesson_synchronous_select_two:
                if (mTwoType != null && mTwoType.equals("one")) {
                    mTwoType = "all";
                    ivLessonSynchronousSelectTwo.setImageResource(R.mipmap.unfold);
                    loadTwoData(listTwo);
                } else if (mTwoType != null && mTwoType.equals("all")) {
                    mTwoType = "one";
                    ivLessonSynchronousSelectTwo.setImageResource(R.mipmap.unfold_down);
                    loadTwoData(listTwo);
                }
                break;
            // Redrawing row two-plus resets the highlights of rows two-plus to six, as described
            // for row two.
            case R.id.rl_lesson_synchronous_select_two_plus:
                if (mTwoPlusType != null && mTwoPlusType.equals("one")) {
                    mTwoPlusType = "all";
                    ivLessonSynchronousSelectTwoPlus.setImageResource(R.mipmap.unfold);
                    loadTwoPlusData(listTwoPlus);
                } else if (mTwoPlusType != null && mTwoPlusType.equals("all")) {
                    mTwoPlusType = "one";
                    ivLessonSynchronousSelectTwoPlus.setImageResource(R.mipmap.unfold_down);
                    loadTwoPlusData(listTwoPlus);
                }
                break;
            // Redrawing row three resets the highlights of rows three to six.
            case R.id.rl_lesson_synchronous_select_three:
                if (mThreeType != null && mThreeType.equals("one")) {
                    mThreeType = "all";
                    ivLessonSynchronousSelectThree.setImageResource(R.mipmap.unfold);
                    loadThreeData(listThree);
                } else if (mThreeType != null && mThreeType.equals("all")) {
                    mThreeType = "one";
                    ivLessonSynchronousSelectThree.setImageResource(R.mipmap.unfold_down);
                    loadThreeData(listThree);
                }
                break;
            // Redrawing row four resets the highlights of rows four to six.
            case R.id.rl_lesson_synchronous_select_four:
                if (mFourType != null && mFourType.equals("one")) {
                    mFourType = "all";
                    ivLessonSynchronousSelectFour.setImageResource(R.mipmap.unfold);
                    loadFourData(listFour);
                } else if (mFourType != null && mFourType.equals("all")) {
                    mFourType = "one";
                    ivLessonSynchronousSelectFour.setImageResource(R.mipmap.unfold_down);
                    loadFourData(listFour);
                }
                break;
            // Redrawing row five resets the highlights of rows five and six.
            case R.id.rl_lesson_synchronous_select_five:
                if (mFiveType != null && mFiveType.equals("one")) {
                    mFiveType = "all";
                    ivLessonSynchronousSelectFive.setImageResource(R.mipmap.unfold);
                    loadFiveData(listFive);
                } else if (mFiveType != null && mFiveType.equals("all")) {
                    mFiveType = "one";
                    ivLessonSynchronousSelectFive.setImageResource(R.mipmap.unfold_down);
                    loadFiveData(listFive);
                }
                break;
            // Redrawing row six resets only its own highlight.
            case R.id.rl_lesson_synchronous_select_six:
                if (mSixType != null && mSixType.equals("one")) {
                    mSixType = "all";
                    ivLessonSynchronousSelectSix.setImageResource(R.mipmap.unfold);
                    loadSixData(listSix);
                } else if (mSixType != null && mSixType.equals("all")) {
                    mSixType = "one";
                    ivLessonSynchronousSelectSix.setImageResource(R.mipmap.unfold_down);
                    loadSixData(listSix);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Posts the GouMaiShaiXuan code with true, and is called both by the left strip and by a
     * successful confirm.
     */
    private void setBackgroundColor() {
        EventBus.getDefault().post(new LessonSelectBackGroundEventMessage(EventBusCode.GouMaiShaiXuan, true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a toast, opens LoginActivity with the server's kill value as an extra, and then sets
     * the transition animation, which must follow startActivity to apply to that launch.
     */
    public void noLogin(int kill) {
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // The value is passed through unchanged under the key "kill".
        intent.putExtra("kill",kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);
    }
    /**
     * Runs when the view goes away, while the fragment instance may live on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes every pending request but leaves the composite usable, so a later
        // onCreateView on the same instance can add new requests; unsubscribe() would make it
        // reject them.
        mSubscriptions.clear();
        // Unbinding after the requests are dropped ensures that no late response writes to
        // released views.
        unbinder.unbind();
    }
}
