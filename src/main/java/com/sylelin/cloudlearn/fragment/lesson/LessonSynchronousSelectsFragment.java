/*
 * Runs a six-row textbook filter for synchronous lessons. The rows are stage, period, grade,
 * volume, version and volume kind, and each has a header, a summary label and a grid of choices.
 * The stage list is fetched from the id in the arguments. Picking stage "28" or "29" fetches a
 * volume list alone, and any other stage fetches a combined period, grade, version and volume-kind
 * response. Each later pick refetches only the rows below it, using the ids chosen above. Every
 * row keeps its cached full list, a selected position, a collapsed/expanded mode and the id to
 * report; confirming posts those ids on EventBus and pops this fragment.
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
import com.sylelin.cloudlearn.beans.structure.EnglishStudyModelChildrenListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishStudyModelSpecialCiHuiListStructure;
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
 * Name: LessonSynchronousSelectsFragment
 * Description: 同步教材筛选
 */

public class LessonSynchronousSelectsFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the ButterKnife bindings made in onCreateView; onDestroyView releases them after
     * clearing the subscriptions.
     */
    Unbinder unbinder;
    /**
     * Owns every network subscription started here, so clearing it in onDestroyView stops
     * responses from reaching views after they are unbound.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Tapping this view acts as back: it pops the fragment and posts the background event but no
     * selection event.
     */
    @BindView(R.id.view_left_view)
    View viewLeftView;
    @BindView(R.id.tv_synchronous_title)
    TextView tvSynchronousTitle;

    //阶段
    @BindView(R.id.rl_lesson_synchronous_select_one)
    RelativeLayout rlLessonSynchronousSelectOne;
    @BindView(R.id.tv_lesson_synchronous_title_one)
    TextView tvLessonSynchronousTitleOne;
    @BindView(R.id.iv_lesson_synchronous_select_one)
    ImageView ivLessonSynchronousSelectOne;
    @BindView(R.id.gv_lesson_synchronous_select_one)
    GridViewNoScroll gvLessonSynchronousSelectOne;
    /**
     * Summary label of the stage row; it shows the chosen item's name in the accent colour and
     * still shows it while the grid is collapsed.
     */
    @BindView(R.id.tv_lesson_synchronous_select_one)
    TextView tvLessonSynchronousSelectOne;


    //学部
    @BindView(R.id.rl_lesson_synchronous_select_two)
    RelativeLayout rlLessonSynchronousSelectTwo;
    @BindView(R.id.tv_lesson_synchronous_title_two)
    TextView tvLessonSynchronousTitleTwo;
    @BindView(R.id.iv_lesson_synchronous_select_two)
    ImageView ivLessonSynchronousSelectTwo;
    @BindView(R.id.gv_lesson_synchronous_select_two)
    GridViewNoScroll gvLessonSynchronousSelectTwo;
    @BindView(R.id.tv_lesson_synchronous_select_two)
    TextView tvLessonSynchronousSelectTwo;

    //年级
    @BindView(R.id.rl_lesson_synchronous_select_three)
    RelativeLayout rlLessonSynchronousSelectThree;
    @BindView(R.id.tv_lesson_synchronous_title_three)
    TextView tvLessonSynchronousTitleThree;
    @BindView(R.id.iv_lesson_synchronous_select_three)
    ImageView ivLessonSynchronousSelectThree;
    @BindView(R.id.gv_lesson_synchronous_select_three)
    GridViewNoScroll gvLessonSynchronousSelectThree;
    @BindView(R.id.tv_lesson_synchronous_select_three)
    TextView tvLessonSynchronousSelectThree;

    //册
    @BindView(R.id.rl_lesson_synchronous_select_four)
    RelativeLayout rlLessonSynchronousSelectFour;
    @BindView(R.id.tv_lesson_synchronous_title_four)
    TextView tvLessonSynchronousTitleFour;
    @BindView(R.id.iv_lesson_synchronous_select_four)
    ImageView ivLessonSynchronousSelectFour;
    @BindView(R.id.gv_lesson_synchronous_select_four)
    GridViewNoScroll gvLessonSynchronousSelectFour;
    @BindView(R.id.tv_lesson_synchronous_select_four)
    TextView tvLessonSynchronousSelectFour;

    //版本
    @BindView(R.id.rl_lesson_synchronous_select_five)
    RelativeLayout rlLessonSynchronousSelectFive;
    @BindView(R.id.tv_lesson_synchronous_title_five)
    TextView tvLessonSynchronousTitleFive;
    @BindView(R.id.iv_lesson_synchronous_select_five)
    ImageView ivLessonSynchronousSelectFive;
    @BindView(R.id.gv_lesson_synchronous_select_five)
    GridViewNoScroll gvLessonSynchronousSelectFive;
    @BindView(R.id.tv_lesson_synchronous_select_five)
    TextView tvLessonSynchronousSelectFive;

    //册别
    @BindView(R.id.rl_lesson_synchronous_select_six)
    RelativeLayout rlLessonSynchronousSelectSix;
    @BindView(R.id.tv_lesson_synchronous_title_six)
    TextView tvLessonSynchronousTitleSix;
    @BindView(R.id.iv_lesson_synchronous_select_six)
    ImageView ivLessonSynchronousSelectSix;
    @BindView(R.id.gv_lesson_synchronous_select_six)
    GridViewNoScroll gvLessonSynchronousSelectSix;
    @BindView(R.id.tv_lesson_synchronous_select_six)
    TextView tvLessonSynchronousSelectSix;

    /**
     * Confirm button: pops this fragment, then posts the six ids in one
     * EnglishStudySynchronousSelectEventMessage.
     */
    @BindView(R.id.lesson_synchronous_select_sure)
    TextView lessonSynchronousSelectSure;

    //上一个界面传递过来的id
    private String mId;

    /**
     * The activity's support fragment manager; both the back view and confirm pop its back stack
     * to close this fragment.
     */
    private FragmentManager fragmentManager;
    /**
     * Each adapter is rebuilt whenever its row is loaded or toggled, and each item click listener
     * reads back through its adapter field, so a click always resolves against the list currently
     * displayed.
     */
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapter;    //阶段
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterXb;    //学部
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterNj;    //年级
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterC;    //册
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterJC;    //版本
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterSJ;    //册别

    /**
     * Per-row state follows the same pattern in all six groups: the selected position in the
     * displayed list, the display mode ("one" shows at most three items, "all" the whole list),
     * the id to report, and the full list from the last response, which header toggles rebuild
     * from.
     */
    private int mOneSelectPosition = 0;
    private String mOneType = "one";
    /**
     * Ids start as "0", and hiding a row sets its id back to "0", so a hidden or never-loaded row
     * reports "0" on confirm.
     */
    private String mModelId = "0";
    private List<EnglishStudyModelChildBean> listOne = new ArrayList<>();

    private int mTwoSelectPosition = 0;
    private String mTwoType = "one";
    private String mPeriodsId = "0";
    private List<EnglishStudyModelChildBean> listTwo = new ArrayList<>();

    private int mThreeSelectPosition = 0;
    private String mThreeType = "one";
    private String mGardenId = "0";
    private List<EnglishStudyModelChildBean> listThree = new ArrayList<>();

    private int mFourSelectPosition = 0;
    private String mFourType = "one";
    /**
     * mBookId is written by both the volume row and the volume-kind row. Whichever of loadCe or
     * loadCeList runs or is clicked last decides the reported value, and hiding either row resets
     * it to "0".
     */
    private String mBookId = "0";
    private List<EnglishStudyModelChildBean> listFour = new ArrayList<>();

    private int mFiveSelectPosition = 0;
    private String mFiveType = "one";
    private String mBookVersionId = "0";
    private List<EnglishStudyModelChildBean> listFive = new ArrayList<>();

    private int mSixSelectPosition = 0;
    private String mSixType = "one";
    /**
     * Never reassigned in this class, so the confirm event always carries "0" in this slot.
     */
    @Deprecated
    private String mBookVId = "0";
    private List<EnglishStudyModelChildBean> listSix = new ArrayList<>();

    /**
     * Guards the one-time loadMore("28") call in loadOne, so toggling the stage header does not
     * refetch the volume list.
     */
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are bound here but filled only from onViewCreated, once the whole view exists.
        View view = inflater.inflate(R.layout.fragment_lesson_synchronous_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes taps on empty areas, so they are not passed to views lying
        // under this fragment's layout.
        view.setClickable(true);
        // The caller must supply an "id" argument; it is the parent id for the first stage-list
        // request.
        mId = getArguments().getString("id");

        // Loading starts before setListener, but each response is delivered later through the
        // main-thread scheduler, by which time the header listeners are attached.
        initView();
        setListener();
    }

    private void initView() {
        tvSynchronousTitle.setText("同步教材筛选");
        fragmentManager = getActivity().getSupportFragmentManager();

        // The host must be EnglishMainActivity, whose app component supplies the Retrofit instance
        // for LessonApiService; every loader below repeats this cast and lookup.
        EnglishMainActivity activity = (EnglishMainActivity) getActivity();
        LessonApiService apiService = activity.getAppComponent().getRetrofit().create(LessonApiService.class);
        mSubscriptions.add(apiService.getModelChildrenList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelChildrenListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyModelChildrenListStructure structure) {
                        // Only success updates the rows. Error code 1 sends the user to login, and
                        // any other failure leaves the rows as they were.
                        if (structure.getSuccess()) {
                            //阶段列表
                            loadOne(structure.getModels());
                            // The full list is cached after loadOne has run. loadOne uses only its
                            // argument, so the cache serves later header toggles.
                            listOne = structure.getModels();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                }));
    }

    /**
     * 阶段列表
     *
     * @param models
     */
    private void loadOne(List<EnglishStudyModelChildBean> models) {
        // Collapsed mode keeps the first three items. With five models the loop copies indices 0
        // to 2; with three or fewer it simply reuses the original list. The collapsed list is a
        // prefix, so positions 0 to 2 name the same item in both modes and a selection survives
        // toggling.
        List<EnglishStudyModelChildBean> list = new ArrayList();
        if (mOneType != null && mOneType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (models.size() > 3) {
                    list.add(models.get(i));
                } else {
                    list = models;
                }
            }
            models = list;
        }

        // The adapter highlights only the cell whose position equals mOneSelectPosition; changing
        // that field and calling notifyDataSetChanged is how the highlight moves.
        commonAdapter = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), models, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder baseViewHolder, EnglishStudyModelChildBean item) {
                baseViewHolder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                if (mOneSelectPosition == position) {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }
        };

        // On the first build this fetches the volume list for model id "28", whichever stage item
        // is highlighted; isFirst stops later rebuilds from repeating the request.
        if (isFirst) {
            loadMore("28");
            isFirst = false;
        }

        commonAdapter.notifyDataSetChanged();

        // mModelId and the summary text follow the selected item when it is in the displayed
        // list. An empty list, or a selection outside it, leaves them as they were.
        // mOneSelectPosition is not reset here.
        if (mOneSelectPosition < models.size()) {
            mModelId = models.get(mOneSelectPosition).getId();
            tvLessonSynchronousSelectOne.setText(models.get(mOneSelectPosition).getName());
            tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
        }

        gvLessonSynchronousSelectOne.setAdapter(commonAdapter);

        // The listener is replaced on every rebuild and reads items from the current
        // commonAdapter.
        gvLessonSynchronousSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EnglishStudyModelChildBean item = commonAdapter.getItem(position);
                // Position and id are stored before the request starts, so the lower rows are
                // refetched for the stage just tapped.
                mOneSelectPosition = position;

                mModelId = item.getId();
                tvLessonSynchronousSelectOne.setText(item.getName());
                tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
                commonAdapter.notifyDataSetChanged();

                // Stage ids "28" and "29" load only the volume row; any other stage id loads the
                // period, grade, version and volume-kind rows instead.
                if (mModelId.equals("28") || mModelId.equals("29")) {
                    loadMore(mModelId);
                } else {
                    //同步课文
                    loadMoreSpecial(mModelId);
                }
            }
        });
    }

    /**
     * 同步课文的加载更多
     *
     * @param mModelId
     */
    private void loadMoreSpecial(String mModelId) {
        EnglishMainActivity activity = (EnglishMainActivity) getActivity();
        LessonApiService apiService = activity.getAppComponent().getRetrofit().create(LessonApiService.class);
        // The response fills several rows at once, so no per-row request is made for them here.
        mSubscriptions.add(apiService.getTongBuKeWenList(mModelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelSpecialCiHuiListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyModelSpecialCiHuiListStructure structure) {
                        // One response fills the period, grade, version and volume-kind rows. Each
                        // row's selection is reset to its first item.
                        if (structure.getSuccess()) {
                            // The volume row is hidden first, and loadCe(null) writes "0" to
                            // mBookId. loadCeList runs later and writes the first volume kind's
                            // id, so the reported book id matches the row left visible.
                            loadCe(null);
                            // Dropping the cache keeps the volume row hidden if its header is
                            // toggled later.
                            listFour = null;

                            //学部列表
                            mTwoSelectPosition = 0;
                            loadXueBu(structure.getPeriods());
                            listTwo = structure.getPeriods();

                            //年级列表
                            mThreeSelectPosition = 0;
                            loadNianjiList(structure.getGrades());
                            listThree = structure.getGrades();

                            //版本
                            mFiveSelectPosition = 0;
                            loadBanBenList(structure.getBookVers());
                            listFive = structure.getBookVers();

                            //册别
                            loadCeList(structure.getBookUds());
                            listSix = structure.getBookUds();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                }));
    }

    /**
     * 只有册列表的加载更多
     */
    private void loadMore(String mModelId) {
        EnglishMainActivity activity = (EnglishMainActivity) getActivity();
        LessonApiService apiService = activity.getAppComponent().getRetrofit().create(LessonApiService.class);
        // Fetches only the volume list for the given stage id; the other four lower rows are
        // hidden.
        mSubscriptions.add(apiService.getModelChildrenLists(mModelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyChildsListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyChildsListStructure structure) {
                        if (structure.getSuccess()) {
                            //学部
                            loadXueBu(null);
                            // Each hidden row also drops its cached list, so toggling its header
                            // later rebuilds it as hidden and keeps its id at "0".
                            listTwo = null;

                            //年级
                            loadNianjiList(null);
                            listThree = null;

                            //版本
                            loadBanBenList(null);
                            listFive = null;

                            //册别
                            loadCeList(null);
                            listSix = null;

                            //册
                            loadCe(structure.getBook());
                            // loadCe has run after loadCeList(null), so mBookId ends as the first
                            // volume's id instead of the "0" written when the volume-kind row was
                            // hidden.
                            listFour = structure.getBook();

                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                }));
    }

    //册
    private void loadCe(List<EnglishStudyModelChildBean> books) {
        // A null or empty list hides the row and resets its id to "0".
        if (books != null && !books.isEmpty()) {
            rlLessonSynchronousSelectFour.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectFour.setVisibility(View.VISIBLE);
        } else {
            rlLessonSynchronousSelectFour.setVisibility(View.GONE);
            gvLessonSynchronousSelectFour.setVisibility(View.GONE);
            mBookId = "0";
            return;
        }

        // The same three-item cut as in loadOne, driven by mFourType.
        List<EnglishStudyModelChildBean> list = new ArrayList();
        if (mFourType != null && mFourType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (books.size() > 3) {
                    list.add(books.get(i));
                } else {
                    list = books;
                }
            }
            books = list;
        }

        commonAdapterC = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), books, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder baseViewHolder, EnglishStudyModelChildBean item) {
                baseViewHolder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                if (mFourSelectPosition == position) {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }
        };

        // Every rebuild, including a header toggle, selects the first volume: the summary,
        // mFourSelectPosition and mBookId all move to item 0. The position is set before
        // setAdapter, so the first bind already highlights item 0.
        tvLessonSynchronousSelectFour.setText(books.get(0).getName());
        tvLessonSynchronousSelectFour.setTextColor(getResources().getColor(R.color.colorAccent));
        mFourSelectPosition = 0;

        mBookId = books.get(0).getId();

        gvLessonSynchronousSelectFour.setAdapter(commonAdapterC);

        gvLessonSynchronousSelectFour.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EnglishStudyModelChildBean item = commonAdapterC.getItem(position);
                mFourSelectPosition = position;
                // Picking a volume only records the choice; no further request follows.
                mBookId = item.getId();

                tvLessonSynchronousSelectFour.setText(item.getName());
                tvLessonSynchronousSelectFour.setTextColor(getResources().getColor(R.color.colorAccent));
                commonAdapterC.notifyDataSetChanged();
            }
        });
    }

    //学部
    private void loadXueBu(List<EnglishStudyModelChildBean> periods) {
        // null hides the period row and resets mPeriodsId to "0".
        if (periods != null) {
            rlLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);
        } else {
            rlLessonSynchronousSelectTwo.setVisibility(View.GONE);
            gvLessonSynchronousSelectTwo.setVisibility(View.GONE);
            mPeriodsId = "0";
            return;
        }

        // The same three-item cut, driven by mTwoType. An empty list still shows the row, with an
        // empty grid, and the summary and mPeriodsId stay as they were because position 0 is not
        // below size 0.
        List<EnglishStudyModelChildBean> list = new ArrayList();
        if (mTwoType != null && mTwoType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (periods.size() > 3) {
                    list.add(periods.get(i));
                } else {
                    list = periods;
                }
            }
            periods = list;
        }

        // The highlight follows mTwoSelectPosition, which loadMoreSpecial sets to 0 before calling
        // this method.
        commonAdapterXb = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), periods, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder baseViewHolder, EnglishStudyModelChildBean item) {
                baseViewHolder.setText(R.id.lessonlist_popupwindow_text, item.getName());

                if (mTwoSelectPosition == position) {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }
        };

        // Expand/collapse keeps the selected period. loadMoreSpecial resets it to the first
        // period before loading new data.
        if (mTwoSelectPosition < periods.size()) {
            tvLessonSynchronousSelectTwo.setText(periods.get(mTwoSelectPosition).getName());
            tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.colorAccent));
            mPeriodsId = periods.get(mTwoSelectPosition).getId();
        }

        gvLessonSynchronousSelectTwo.setAdapter(commonAdapterXb);

        gvLessonSynchronousSelectTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EnglishStudyModelChildBean item = commonAdapterXb.getItem(position);
                // The grade, version and volume-kind ids keep their old values until loadNianji's
                // response arrives, so confirming before then reports the earlier ones.
                mTwoSelectPosition = position;
                mPeriodsId = item.getId();

                tvLessonSynchronousSelectTwo.setText(item.getName());
                tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.colorAccent));

                commonAdapterXb.notifyDataSetChanged();

                // Choosing a period refetches grades, versions and volume kinds. Those rows reset
                // to their first item.
                loadNianji(mPeriodsId);
            }
        });

    }

    /**
     * 根据学部获年级
     *
     */
    private void loadNianji(String id) {
        EnglishMainActivity activity = (EnglishMainActivity) getActivity();
        LessonApiService apiService = activity.getAppComponent().getRetrofit().create(LessonApiService.class);
        // Filters by the current mModelId together with the chosen period id.
        mSubscriptions.add(apiService.getNianJiList(mModelId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelSpecialCiHuiListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyModelSpecialCiHuiListStructure structure) {
                        if (structure.getSuccess()) {
                            //年级列表
                            mThreeSelectPosition = 0;
                            loadNianjiList(structure.getGrades());
                            listThree = structure.getGrades();

                            //版本列表
                            mFiveSelectPosition = 0;
                            loadBanBenList(structure.getBookVers());
                            listFive = structure.getBookVers();

                            //教材列表
                            loadCeList(structure.getBookUds());
                            listSix = structure.getBookUds();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                }));
    }

    //年级
    private void loadNianjiList(List<EnglishStudyModelChildBean> grades) {
        // Only null hides the row. An empty list shows it with an empty grid and leaves mGardenId
        // as it was.
        if (grades != null) {
            rlLessonSynchronousSelectThree.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectThree.setVisibility(View.VISIBLE);
        } else {
            rlLessonSynchronousSelectThree.setVisibility(View.GONE);
            gvLessonSynchronousSelectThree.setVisibility(View.GONE);
            mGardenId = "0";
            return;
        }

        // The same three-item cut, driven by mThreeType.
        List<EnglishStudyModelChildBean> list = new ArrayList();
        if (mThreeType != null && mThreeType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (grades.size() > 3) {
                    list.add(grades.get(i));
                } else {
                    list = grades;
                }
            }
            grades = list;
        }

        commonAdapterNj = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), grades, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder baseViewHolder, EnglishStudyModelChildBean item) {
                baseViewHolder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                if (mThreeSelectPosition == position) {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }
        };


        // Expand/collapse keeps the selected grade. New data resets it to the first grade before
        // this runs.
        if (mThreeSelectPosition < grades.size()) {
            tvLessonSynchronousSelectThree.setText(grades.get(mThreeSelectPosition).getName());
            tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.colorAccent));
            mGardenId = grades.get(mThreeSelectPosition).getId();
        }
        gvLessonSynchronousSelectThree.setAdapter(commonAdapterNj);

        //年级被点击
        gvLessonSynchronousSelectThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EnglishStudyModelChildBean item = commonAdapterNj.getItem(position);
                mThreeSelectPosition = position;

                tvLessonSynchronousSelectThree.setText(item.getName());
                tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.colorAccent));
                commonAdapterNj.notifyDataSetChanged();

                // mGardenId is set here because loadNianjiMore passes the id directly, but the
                // later version request reads mGardenId.
                mGardenId = item.getId();

                loadNianjiMore(item.getId());
            }
        });

    }

    /**
     * 根据年级获取教材 和 版本
     *
     * @param id
     */
    private void loadNianjiMore(String id) {
        EnglishMainActivity activity = (EnglishMainActivity) getActivity();
        LessonApiService apiService = activity.getAppComponent().getRetrofit().create(LessonApiService.class);
        // Filters by stage, period and grade. The grade row itself is not rebuilt, so the grade
        // selection stays.
        mSubscriptions.add(apiService.getJiaoCaiList(mModelId, mPeriodsId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelSpecialCiHuiListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyModelSpecialCiHuiListStructure structure) {
                        if (structure.getSuccess()) {
                            //版本列表
                            mFiveSelectPosition = 0;
                            loadBanBenList(structure.getBookVers());
                            listFive = structure.getBookVers();

                            //教材列表
                            loadCeList(structure.getBookUds());
                            listSix = structure.getBookUds();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                }));
    }

    // 版本
    private void loadBanBenList(List<EnglishStudyModelChildBean> bookVers) {
        // Only null hides the row; an empty list shows an empty grid and leaves mBookVersionId
        // unchanged.
        if (bookVers != null) {
            rlLessonSynchronousSelectFive.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectFive.setVisibility(View.VISIBLE);
        } else {
            rlLessonSynchronousSelectFive.setVisibility(View.GONE);
            gvLessonSynchronousSelectFive.setVisibility(View.GONE);
            mBookVersionId = "0";
            return;
        }

        // The same three-item cut, driven by mFiveType.
        List<EnglishStudyModelChildBean> list = new ArrayList();
        if (mFiveType != null && mFiveType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (bookVers.size() > 3) {
                    list.add(bookVers.get(i));
                } else {
                    list = bookVers;
                }
            }
            bookVers = list;
        }

        commonAdapterJC = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), bookVers, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder baseViewHolder, EnglishStudyModelChildBean item) {
                baseViewHolder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                if (mFiveSelectPosition == position) {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }
        };


        // Expand/collapse keeps the selected version. New data resets it to the first version
        // before this runs.
        if (mFiveSelectPosition < bookVers.size()) {
            tvLessonSynchronousSelectFive.setText(bookVers.get(mFiveSelectPosition).getName());
            tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.colorAccent));
            mBookVersionId = bookVers.get(mFiveSelectPosition).getId();
        }

        gvLessonSynchronousSelectFive.setAdapter(commonAdapterJC);

        gvLessonSynchronousSelectFive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EnglishStudyModelChildBean item = commonAdapterJC.getItem(position);
                mFiveSelectPosition = position;
                mBookVersionId = item.getId();

                tvLessonSynchronousSelectFive.setText(item.getName());
                tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.colorAccent));
                commonAdapterJC.notifyDataSetChanged();

                // Picking a version refetches only the volume-kind row.
                loadJiaocaiMore(mBookVersionId);
            }
        });
    }

    /**
     * 根据版本获取教材
     *
     * @param id
     */
    private void loadJiaocaiMore(String id) {
        EnglishMainActivity activity = (EnglishMainActivity) getActivity();
        LessonApiService apiService = activity.getAppComponent().getRetrofit().create(LessonApiService.class);
        // Sends all four ids chosen above; a row hidden earlier contributes "0".
        mSubscriptions.add(apiService.getCeList(mModelId, mPeriodsId, mGardenId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelSpecialCiHuiListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(EnglishStudyModelSpecialCiHuiListStructure structure) {
                        if (structure.getSuccess()) {
                            //教材列表
                            loadCeList(structure.getBookUds());
                            listSix = structure.getBookUds();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                }));
    }

    //册别
    private void loadCeList(List<EnglishStudyModelChildBean> bookUds) {
        // Null or empty hides the row and sets the shared mBookId to "0", which also discards a
        // book id chosen in the volume row.
        if (bookUds != null && !bookUds.isEmpty()) {
            rlLessonSynchronousSelectSix.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectSix.setVisibility(View.VISIBLE);
        } else {
            rlLessonSynchronousSelectSix.setVisibility(View.GONE);
            gvLessonSynchronousSelectSix.setVisibility(View.GONE);
            mBookId = "0";
            return;
        }

        // The same three-item cut, driven by mSixType.
        List<EnglishStudyModelChildBean> list = new ArrayList();
        if (mSixType != null && mSixType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (bookUds.size() > 3) {
                    list.add(bookUds.get(i));
                } else {
                    list = bookUds;
                }
            }
            bookUds = list;
        }

        commonAdapterSJ = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), bookUds, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder baseViewHolder, EnglishStudyModelChildBean item) {
                baseViewHolder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                if (mSixSelectPosition == position) {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    baseViewHolder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                    baseViewHolder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }
        };


        // Every rebuild, including a header toggle, selects the first volume kind and writes its
        // id to mBookId.
        tvLessonSynchronousSelectSix.setText(bookUds.get(0).getName());
        tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.colorAccent));

        mSixSelectPosition = 0;
        mBookId = bookUds.get(0).getId();

        gvLessonSynchronousSelectSix.setAdapter(commonAdapterSJ);

        gvLessonSynchronousSelectSix.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EnglishStudyModelChildBean item = commonAdapterSJ.getItem(position);
                mSixSelectPosition = position;

                // This overwrites the shared mBookId, so the last book picked in either book row
                // is the one confirmed.
                mBookId = item.getId();

                tvLessonSynchronousSelectSix.setText(item.getName());
                tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.colorAccent));
                commonAdapterSJ.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the back view, the confirm button and the six row headers use this fragment as click
     * listener; grid item clicks are wired in each load method.
     */
    private void setListener() {
        viewLeftView.setOnClickListener(this);
        lessonSynchronousSelectSure.setOnClickListener(this);
        rlLessonSynchronousSelectOne.setOnClickListener(this);
        rlLessonSynchronousSelectTwo.setOnClickListener(this);
        rlLessonSynchronousSelectThree.setOnClickListener(this);
        rlLessonSynchronousSelectFour.setOnClickListener(this);
        rlLessonSynchronousSelectFive.setOnClickListener(this);
        rlLessonSynchronousSelectSix.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_left_view:     //返回
                // Both back and confirm post the background event through setBackGround; only
                // confirm also posts the selection.
                fragmentManager.popBackStack();
                setBackGround();
                break;
            case R.id.lesson_synchronous_select_sure:  //确定
                fragmentManager.popBackStack();
                setBackGround();
                // The ids go in the order stage, period, grade, book, version and then mBookVId;
                // rows that are hidden or never loaded contribute "0".
                EventBus.getDefault().post(new EnglishStudySynchronousSelectEventMessage(EventBusCode.TONGBUJIAOCAI, mModelId, mPeriodsId, mGardenId, mBookId, mBookVersionId, mBookVId));
                break;
            case R.id.rl_lesson_synchronous_select_one:  //阶段
                // The header click toggles between collapsed ("one") and expanded ("all"), swaps
                // the arrow icon, and rebuilds the row from the cached full list. Rebuilding also
                // resets that row's selection, except for the stage and period rows.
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
            case R.id.rl_lesson_synchronous_select_two:  //学部
                // Each header case below works like the stage case: it flips the mode, swaps the
                // arrow icon and rebuilds from that row's cached list.
                if (mTwoType != null && mTwoType.equals("one")) {
                    mTwoType = "all";
                    ivLessonSynchronousSelectTwo.setImageResource(R.mipmap.unfold);
                    loadXueBu(listTwo);
                } else if (mTwoType != null && mTwoType.equals("all")) {
                    mTwoType = "one";
                    ivLessonSynchronousSelectTwo.setImageResource(R.mipmap.unfold_down);
                    loadXueBu(listTwo);
                }
                break;
            case R.id.rl_lesson_synchronous_select_three:  //年级
                if (mThreeType != null && mThreeType.equals("one")) {
                    mThreeType = "all";
                    ivLessonSynchronousSelectThree.setImageResource(R.mipmap.unfold);
                    loadNianjiList(listThree);
                } else if (mThreeType != null && mThreeType.equals("all")) {
                    mThreeType = "one";
                    ivLessonSynchronousSelectThree.setImageResource(R.mipmap.unfold_down);
                    loadNianjiList(listThree);
                }
                break;
            case R.id.rl_lesson_synchronous_select_four:  //册
                if (mFourType != null && mFourType.equals("one")) {
                    mFourType = "all";
                    ivLessonSynchronousSelectFour.setImageResource(R.mipmap.unfold);
                    loadCe(listFour);
                } else if (mFourType != null && mFourType.equals("all")) {
                    mFourType = "one";
                    ivLessonSynchronousSelectFour.setImageResource(R.mipmap.unfold_down);
                    loadCe(listFour);
                }
                break;
            case R.id.rl_lesson_synchronous_select_five:  //版本
                if (mFiveType != null && mFiveType.equals("one")) {
                    mFiveType = "all";
                    ivLessonSynchronousSelectFive.setImageResource(R.mipmap.unfold);
                    loadBanBenList(listFive);
                } else if (mFiveType != null && mFiveType.equals("all")) {
                    mFiveType = "one";
                    ivLessonSynchronousSelectFive.setImageResource(R.mipmap.unfold_down);
                    loadBanBenList(listFive);
                }
                break;
            case R.id.rl_lesson_synchronous_select_six:  //册别
                if (mSixType != null && mSixType.equals("one")) {
                    mSixType = "all";
                    ivLessonSynchronousSelectSix.setImageResource(R.mipmap.unfold);
                    loadCeList(listSix);
                } else if (mSixType != null && mSixType.equals("all")) {
                    mSixType = "one";
                    ivLessonSynchronousSelectSix.setImageResource(R.mipmap.unfold_down);
                    loadCeList(listSix);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts an EnglishSelectBackGroundEventMessage with code YingYuShaiXuan and flag true on the
     * default EventBus; called on both back and confirm.
     */
    private void setBackGround() {
        EventBus.getDefault().post(new EnglishSelectBackGroundEventMessage(EventBusCode.YingYuShaiXuan, true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the exit gets a custom slide-out-right animation. Returning null on enter leaves the
     * enter animation to the fragment manager.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!enter) {
            return AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        }
        return null;
    }

    /**
     * Called when a response reports error code 1. It shows a re-login toast and opens
     * LoginActivity, passing the response's kill value as the "kill" extra; this fragment is not
     * closed.
     */
    public void noLogin(int kill) {
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("kill", kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSubscriptions.clear();
        unbinder.unbind();
    }
}
