/*
 * Builds a six-row filter for synchronous textbook material, where each row is a grid of named
 * choices filled from a server response, and picking an entry in any row except row four starts a
 * request that rebuilds other rows. Row one comes from getModelChildrenList with the "id"
 * argument, and its first build also fetches rows two to six for the fixed id "28". Every row
 * follows the same cycle: a load method trims the list to three entries unless the row is
 * expanded, builds a fresh adapter, and installs a click listener that stores the chosen id; rows
 * two to six also reset to their first entry. The six chosen ids live in fields that start at "0",
 * and the confirm button pops the fragment and posts them on EventBus. Requests run on the io
 * scheduler, deliver on the main thread and are unsubscribed in onDestroyView.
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
 * Must be hosted by EnglishMainActivity: initView and every request method cast getActivity() to
 * it to reach the app component's Retrofit, so any other host fails with a ClassCastException on
 * the first request.
 */
@Deprecated      // 已弃用
public class LessonSynchronousSelectFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it only after the
     * pending requests are unsubscribed.
     */
    Unbinder unbinder;
    /**
     * Collects every request subscription this fragment starts so onDestroyView can unsubscribe
     * them all in one clear() call; clear() leaves the composite reusable, so a recreated view can
     * add new requests to it.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Each of the six rows has the same four bound views: a grid of choices, a label showing the
     * current choice, an arrow icon and a header layout whose click expands or collapses the grid.
     * Rows two to six hide both header and grid whenever their load method receives a null or
     * empty list.
     */
    @BindView(R.id.tv_synchronous_title)
    TextView tvSynchronousTitle;
    @BindView(R.id.view_left_view)
    View viewLeftView;

    @BindView(R.id.gv_lesson_synchronous_select_one)
    GridViewNoScroll gvLessonSynchronousSelectOne;
    @BindView(R.id.tv_lesson_synchronous_select_one)
    TextView tvLessonSynchronousSelectOne;
    @BindView(R.id.iv_lesson_synchronous_select_one)
    ImageView ivLessonSynchronousSelectOne;
    @BindView(R.id.rl_lesson_synchronous_select_one)
    RelativeLayout rlLessonSynchronousSelectOne;

    @BindView(R.id.gv_lesson_synchronous_select_two)
    GridViewNoScroll gvLessonSynchronousSelectTwo;
    @BindView(R.id.tv_lesson_synchronous_select_two)
    TextView tvLessonSynchronousSelectTwo;
    @BindView(R.id.iv_lesson_synchronous_select_two)
    ImageView ivLessonSynchronousSelectTwo;
    @BindView(R.id.rl_lesson_synchronous_select_two)
    RelativeLayout rlLessonSynchronousSelectTwo;

    @BindView(R.id.gv_lesson_synchronous_select_three)
    GridViewNoScroll gvLessonSynchronousSelectThree;
    @BindView(R.id.tv_lesson_synchronous_select_three)
    TextView tvLessonSynchronousSelectThree;
    @BindView(R.id.iv_lesson_synchronous_select_three)
    ImageView ivLessonSynchronousSelectThree;
    @BindView(R.id.rl_lesson_synchronous_select_three)
    RelativeLayout rlLessonSynchronousSelectThree;

    @BindView(R.id.gv_lesson_synchronous_select_four)
    GridViewNoScroll gvLessonSynchronousSelectFour;
    @BindView(R.id.tv_lesson_synchronous_select_four)
    TextView tvLessonSynchronousSelectFour;
    @BindView(R.id.iv_lesson_synchronous_select_four)
    ImageView ivLessonSynchronousSelectFour;
    @BindView(R.id.rl_lesson_synchronous_select_four)
    RelativeLayout rlLessonSynchronousSelectFour;

    @BindView(R.id.gv_lesson_synchronous_select_five)
    GridViewNoScroll gvLessonSynchronousSelectFive;
    @BindView(R.id.tv_lesson_synchronous_select_five)
    TextView tvLessonSynchronousSelectFive;
    @BindView(R.id.iv_lesson_synchronous_select_five)
    ImageView ivLessonSynchronousSelectFive;
    @BindView(R.id.rl_lesson_synchronous_select_five)
    RelativeLayout rlLessonSynchronousSelectFive;

    @BindView(R.id.gv_lesson_synchronous_select_six)
    GridViewNoScroll gvLessonSynchronousSelectSix;
    @BindView(R.id.tv_lesson_synchronous_select_six)
    TextView tvLessonSynchronousSelectSix;
    @BindView(R.id.iv_lesson_synchronous_select_six)
    ImageView ivLessonSynchronousSelectSix;
    @BindView(R.id.rl_lesson_synchronous_select_six)
    RelativeLayout rlLessonSynchronousSelectSix;
    @BindView(R.id.lesson_synchronous_select_sure)
    TextView lessonSynchronousSelectSure;

    @BindView(R.id.tv_lesson_synchronous_title_two)
    TextView tvLessonSynchronousTitleTwo;

    @BindView(R.id.tv_lesson_synchronous_title_one)
    TextView tvLessonSynchronousTitleOne;

    @BindView(R.id.tv_lesson_synchronous_title_three)
    TextView tvLessonSynchronousTitleThree;
    @BindView(R.id.tv_lesson_synchronous_title_four)
    TextView tvLessonSynchronousTitleFour;
    @BindView(R.id.tv_lesson_synchronous_title_five)
    TextView tvLessonSynchronousTitleFive;
    @BindView(R.id.tv_lesson_synchronous_title_six)
    TextView tvLessonSynchronousTitleSix;

    /**
     * The activity's support manager, captured in initView; onClick pops its back stack to close
     * this panel, so initView must have run before any click.
     */
    private FragmentManager fragmentManager;

    /**
     * One adapter per row, replaced by a new instance on every load of that row; click listeners
     * read items back through the current one, so a tapped position always indexes the list the
     * row is showing, trimmed or not.
     */
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapter;
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterXb;
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterNj;
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterC;
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterJC;
    private CommonAdapter<EnglishStudyModelChildBean> commonAdapterSJ;

    /**
     * Read from the "id" argument in onViewCreated and sent once, to getModelChildrenList, to
     * fetch the row-one choices.
     */
    private String mId;
    /**
     * Index into the list row one currently shows, not into listOne. Unlike the other rows'
     * positions it is changed only by a tap, never by a rebuild, so it survives expand and
     * collapse.
     */
    private int mOneSelectPosition = 0;
    /**
     * one 只显示前三个  all  显示全部
     */
    private String mOneType = "one";
    /**
     * Besides going out in the confirm event, this is the first request parameter of
     * loadNianjiMore, loadJiaocaiMore, loadCeMore and loadBanBenMore.
     */
    private String mModelId = "0";     // 课程id


    /* ---------------------第2课程----------------------------------- */
    private int mTwoSelectPosition = 0;
    /**
     * one 只显示前三个  all  显示全部
     */
    private String mTwoType = "one";
    /**
     * Also the second request parameter of loadJiaocaiMore, loadCeMore and loadBanBenMore, so
     * those requests use whatever row two last held.
     */
    private String mPeriodsId = "0";     // 学部id

    /* ---------------------第三课程----------------------------------- */
    private int mThreeSelectPosition = 0;
    /**
     * one 只显示前三个  all  显示全部
     */
    private String mThreeType = "one";
    /**
     * Read by loadCeMore and loadBanBenMore and posted on confirm; the row-three click sets it
     * before loadNianjiMore is issued.
     */
    private String mGardenId = "0";     // 年级id

    /* ---------------------第四课程----------------------------------- */
    private int mFourSelectPosition = 0;
    /**
     * one 只显示前三个  all  显示全部
     */
    private String mFourType = "one";
    /**
     * Row four's click changes only this field and starts no request, so this row ends every chain
     * of requests.
     */
    private String mBookId = "0";     // 册id

    /* ---------------------第五课程----------------------------------- */
    private int mFiveSelectPosition = 0;
    /**
     * one 只显示前三个  all  显示全部
     */
    private String mFiveType = "one";
    /**
     * Filled only through loadBanBen, which runs from loadMoreSpecial's response or from the
     * row-five header toggle.
     */
    private String mBookVersionId = "0";     // 版本id

    /* ---------------------第六课程----------------------------------- */
    private int mSixSelectPosition = 0;
    /**
     * one 只显示前三个  all  显示全部
     */
    private String mSixType = "one";
    /**
     * Filled by loadShiJian from the responses of loadMore, loadNianjiMore or loadJiaocaiMore, and
     * passed to loadCeMore when the user picks a row-six entry.
     */
    private String mBookVId = "0";     // 时间id

    /**
     * Full, untrimmed lists from the latest response for each row. The header toggles rebuild a
     * row from these, so each response handler stores its list here after building the row. Before
     * any response they are empty lists, which hide rows two to six when toggled.
     */
    private List<EnglishStudyModelChildBean> listOne = new ArrayList<>();
    private List<EnglishStudyModelChildBean> listTwo = new ArrayList<>();
    private List<EnglishStudyModelChildBean> listThree = new ArrayList<>();
    private List<EnglishStudyModelChildBean> listFour = new ArrayList<>();
    private List<EnglishStudyModelChildBean> listFive = new ArrayList<>();
    private List<EnglishStudyModelChildBean> listSix = new ArrayList<>();

    /**
     * True until loadOne first runs; it guards the one-time default fetch of rows two to six.
     */
    private boolean isFirst = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; binding here ensures all bound views exist
        // before onViewCreated uses them.
        View view = inflater.inflate(R.layout.fragment_lesson_synchronous_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Making the root clickable lets it consume taps on empty areas of this panel, so they do
        // not reach views of the activity underneath.
        view.setClickable(true);
        // The fragment must be created with arguments; getString yields null for mId if the "id"
        // key is absent.
        mId = getArguments().getString("id");
        // initView only starts the row-one request; setListener wires the headers at once, so
        // headers can be tapped before any data has arrived.
        initView();
        setListener();
    }

    private void initView() {
        tvSynchronousTitle.setText("同步教材筛选");
        fragmentManager = getActivity().getSupportFragmentManager();
        // Work runs on the io scheduler and the result comes back on the main thread, which
        // onSuccess needs because it rebuilds adapters and touches views.
        mSubscriptions.add(((EnglishMainActivity)getActivity())
                .getAppComponent()
                .getRetrofit()
                .create(LessonApiService.class)
                .getModelChildrenList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelChildrenListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelChildrenListStructure englishStudyModelChildrenListStructure) {
                        // Row one is built from the models list, and the same reference is kept in
                        // listOne for later expand and collapse; loadOne never reads listOne, so
                        // these two lines may run in either order.
                        if (englishStudyModelChildrenListStructure.getSuccess()) {
                            loadOne(englishStudyModelChildrenListStructure.getModels());
                            listOne = englishStudyModelChildrenListStructure.getModels();
                        } else {
                            // Only error code 1 is acted on: noLogin opens the login screen with
                            // the response's kill value. Any other error code is not handled here,
                            // and the same pattern repeats in every response handler below.
                            if (englishStudyModelChildrenListStructure.getErrorCode() == 1){
                                noLogin(englishStudyModelChildrenListStructure.getKill());
                            }
                        }
                    }
                }));
    }


    /**
     * 第一个点击事件对应的
     */
    private void loadOne(List<EnglishStudyModelChildBean> models) {
        // Trimming shared by all six rows: when the row is collapsed ("one") and the list has more
        // than three entries, a new list of the first three is built; otherwise the loop only
        // points the result at the original list. Example: five models give a new list of items 0
        // to 2, two models give the original two-item list. When expanded ("all") the list is used
        // untrimmed.
        List<EnglishStudyModelChildBean> EnglishStudyModelChildBeens = new ArrayList<>();
        if (mOneType != null && mOneType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (models.size() > 3) {
                    EnglishStudyModelChildBeens.add(models.get(i));
                } else {
                    EnglishStudyModelChildBeens = models;
                }
            }
            models = EnglishStudyModelChildBeens;
        }
        // A new adapter on every call instead of refilling the old one, so the grid must be given
        // it again below; bindView highlights the cell whose position equals mOneSelectPosition.
        commonAdapter = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), models, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(final int position, BaseViewHolder holder, EnglishStudyModelChildBean item) {
                holder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                // The selected cell gets the accent colour and the shape2 background, all others
                // the default colour and shape1; positions are compared, so the highlight follows
                // the index rather than the item.
                if (mOneSelectPosition == position) {
                    holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                    holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                    holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }
        };

        // The first build of row one, whichever path reaches it, also fetches rows two to six for
        // the fixed id "28" without waiting for a choice. If the row-one header is tapped before
        // the first response, that empty build uses up this flag, and the later real response does
        // not fetch again.
        if (isFirst) {
            loadMore("28");
            isFirst = false;
        }


            commonAdapter.notifyDataSetChanged();


        /* 课程赋值 */
        if (mOneSelectPosition < models.size()) {
            mModelId = models.get(mOneSelectPosition).getId();
            tvLessonSynchronousSelectOne.setText(models.get(mOneSelectPosition).getName());
            tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
        }
        gvLessonSynchronousSelectOne.setAdapter(commonAdapter);
        gvLessonSynchronousSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads from the adapter's current list, so the position matches the cell
                // the user tapped even when the row is trimmed.
                EnglishStudyModelChildBean item = commonAdapter.getItem(position);
                mOneSelectPosition = position;
                mModelId = item.getId();
                tvLessonSynchronousSelectOne.setText(item.getName());
                tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
                commonAdapter.notifyDataSetChanged();
                // The id picks the follow-up request: "28" and "29" go to loadMore, which fills
                // rows two, three, four and six; any other id goes to loadMoreSpecial, which fills
                // rows two to five.
                if (mModelId.equals("28") || mModelId.equals("29")) {
                    loadMore(mModelId);
                } else {
                    loadMoreSpecial(mModelId);
                }
            }
        });
    }


    /**
     * 点击课程  条件
     */
    private void loadMoreSpecial(String mModelId) {
        // The parameter shadows the field of the same name; from the row-one click both hold the
        // same id. On success rows two to five are rebuilt in order, each reset to its first
        // entry, and each full list is stored for the header toggles; row six is not touched.
        mSubscriptions.add(((EnglishMainActivity)getActivity())
                .getAppComponent()
                .getRetrofit()
                .create(LessonApiService.class)
                .getTongBuKeWenList(mModelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelSpecialCiHuiListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelSpecialCiHuiListStructure englishStudyModelSpecialCiHuiListStructure) {
                        if (englishStudyModelSpecialCiHuiListStructure.getSuccess()) {
                            // Each load call overwrites its row's id field, so after this block
                            // mPeriodsId, mGardenId, mBookId and mBookVersionId all hold first
                            // entries, or "0" for empty lists.
                            loadXueBu(englishStudyModelSpecialCiHuiListStructure.getPeriods());
                            listTwo = englishStudyModelSpecialCiHuiListStructure.getPeriods();
                            loadNianji(englishStudyModelSpecialCiHuiListStructure.getGrades());
                            listThree = englishStudyModelSpecialCiHuiListStructure.getGrades();
                            // In this response getBookVers feeds row four and getBookUds row five,
                            // whereas loadNianjiMore and loadJiaocaiMore feed getBookUds into row
                            // four.
                            loadCe(englishStudyModelSpecialCiHuiListStructure.getBookVers());
                            listFour = englishStudyModelSpecialCiHuiListStructure.getBookVers();
                            loadBanBen(englishStudyModelSpecialCiHuiListStructure.getBookUds());
                            listFive = englishStudyModelSpecialCiHuiListStructure.getBookUds();

                        } else {
                            if (englishStudyModelSpecialCiHuiListStructure.getErrorCode() == 1){
                                noLogin(englishStudyModelSpecialCiHuiListStructure.getKill());
                            }
                        }
                    }
                }));
    }


    /**
     * 课程默认 条件
     *
     */
    private void loadMore(String mModelId) {
        // Used for the first build and for row-one ids "28" and "29". On success rows two, three,
        // four and six are rebuilt from periods, grade, book and bookV, each reset to its first
        // entry; row five is not touched.
        mSubscriptions.add(((EnglishMainActivity)getActivity())
                .getAppComponent()
                .getRetrofit().create(LessonApiService.class)
                .getModelChildrenLists(mModelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyChildsListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyChildsListStructure englishStudyModelChildrenListStructure) {
                        if (englishStudyModelChildrenListStructure.getSuccess()) {
                            loadXueBu(englishStudyModelChildrenListStructure.getPeriods());
                            listTwo = englishStudyModelChildrenListStructure.getPeriods();
                            loadNianji(englishStudyModelChildrenListStructure.getGrade());
                            listThree = englishStudyModelChildrenListStructure.getGrade();
                            loadCe(englishStudyModelChildrenListStructure.getBook());
                            listFour = englishStudyModelChildrenListStructure.getBook();
                            loadShiJian(englishStudyModelChildrenListStructure.getBookV());
                            listSix = englishStudyModelChildrenListStructure.getBookV();
                        } else {
                            if (englishStudyModelChildrenListStructure.getErrorCode() == 1){
                                noLogin(englishStudyModelChildrenListStructure.getKill());
                            }
                        }
                    }
                }));
    }


    /**
     * 学部下默认是:一直显示三个
     */
    private void loadXueBu(List<EnglishStudyModelChildBean> periods) {
        // Row two. A non-empty list makes header and grid visible again, since an earlier empty
        // response may have hidden them.
        if (periods != null && !periods.isEmpty()) {
            rlLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);

            List<EnglishStudyModelChildBean> EnglishStudyModelChildBeens = new ArrayList<>();
            // Same three-entry trimming as in loadOne, driven by mTwoType.
            if (mTwoType != null && mTwoType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (periods.size() > 3) {
                        EnglishStudyModelChildBeens.add(periods.get(i));
                    } else {
                        EnglishStudyModelChildBeens = periods;
                    }
                }
                periods = EnglishStudyModelChildBeens;
            }
            commonAdapterXb = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), periods, R.layout.lessonlist_popupwindow_item) {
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


            // Every call of this method, whether from a response or a toggle, puts row two back on
            // its first entry, so the user's earlier choice here is replaced whenever row one's
            // requests refill it.
            tvLessonSynchronousSelectTwo.setText(periods.get(0).getName());
            tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.colorAccent));
            mPeriodsId = periods.get(0).getId();
            mTwoSelectPosition = 0;
            gvLessonSynchronousSelectTwo.setAdapter(commonAdapterXb);
            // Choosing a period updates mPeriodsId and asks loadNianjiOther for that period's
            // grades, which rebuilds row three only.
            gvLessonSynchronousSelectTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EnglishStudyModelChildBean item = commonAdapterXb.getItem(position);
                    mTwoSelectPosition = position;
                    mPeriodsId = item.getId();
                    tvLessonSynchronousSelectTwo.setText(item.getName());
                    tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterXb.notifyDataSetChanged();
                    loadNianjiOther(item.getId());
                }
            });
        } else {
            rlLessonSynchronousSelectTwo.setVisibility(View.GONE);
            gvLessonSynchronousSelectTwo.setVisibility(View.GONE);
            // A null or empty list hides the whole row and falls back to "0", the value every id
            // starts with. The confirm event then carries "0" for any hidden or never-loaded row.
            mPeriodsId = "0";
        }
    }


    /**
     * 年级
     */
    private void loadNianjiOther(String periodsId) {
        // Called only from the row-two click, with the tapped period id, which equals mPeriodsId
        // at that moment.
        mSubscriptions.add(((EnglishMainActivity)getActivity())
                .getAppComponent()
                .getRetrofit().create(LessonApiService.class)
                .getModelGradeLists(periodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyGetGrade>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyGetGrade englishStudyGetGrade) {
                        // Only row three is rebuilt here. listThree is updated too, so expanding
                        // or collapsing row three afterwards redraws this period's grades.
                        if (englishStudyGetGrade.getSuccess()) {
                            /* 年级 */
                            loadNianji(englishStudyGetGrade.getRows());
                            listThree = englishStudyGetGrade.getRows();

                        } else {
                            if (englishStudyGetGrade.getErrorCode() == 1){
                                noLogin(englishStudyGetGrade.getKill());
                            }
                        }
                    }
                }));
    }

    /**
     * 年级
     */
    private void loadNianji(List<EnglishStudyModelChildBean> grade) {
        // Row three; same show and hide, trimming by mThreeType and first-entry reset as row two.
        if (grade != null && !grade.isEmpty()) {

            rlLessonSynchronousSelectThree.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectThree.setVisibility(View.VISIBLE);

            List<EnglishStudyModelChildBean> EnglishStudyModelChildBeens = new ArrayList<>();
            if (mThreeType != null && mThreeType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (grade.size() > 3) {
                        EnglishStudyModelChildBeens.add(grade.get(i));
                    } else {
                        EnglishStudyModelChildBeens = grade;
                    }

                }
                grade = EnglishStudyModelChildBeens;
            }
            commonAdapterNj = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), grade, R.layout.lessonlist_popupwindow_item) {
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

            tvLessonSynchronousSelectThree.setText(grade.get(0).getName());
            tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.colorAccent));
            mThreeSelectPosition = 0;
            mGardenId = grade.get(0).getId();
            gvLessonSynchronousSelectThree.setAdapter(commonAdapterNj);
            // Choosing a grade stores mGardenId and then calls loadNianjiMore with the same id,
            // which refetches rows four and six for the current mModelId and this grade.
            gvLessonSynchronousSelectThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EnglishStudyModelChildBean item = commonAdapterNj.getItem(position);
                    mThreeSelectPosition = position;
                    tvLessonSynchronousSelectThree.setText(item.getName());
                    tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterNj.notifyDataSetChanged();
                    mGardenId = item.getId();
                    loadNianjiMore(item.getId());
                }
            });
        } else {
            rlLessonSynchronousSelectThree.setVisibility(View.GONE);
            gvLessonSynchronousSelectThree.setVisibility(View.GONE);
            mGardenId = "0";
        }
    }


    /**
     * Sends mModelId and the tapped grade id. On success row four is rebuilt from getBookUds and
     * row six from getBookVs, both reset to their first entries, and both full lists are stored.
     */
    private void loadNianjiMore(String id) {
        mSubscriptions.add(((EnglishMainActivity)getActivity())
                .getAppComponent()
                .getRetrofit().create(LessonApiService.class)
                .getNianJiList(mModelId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelSpecialCiHuiListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelSpecialCiHuiListStructure englishStudyModelSpecialCiHuiListStructure) {
                        if (englishStudyModelSpecialCiHuiListStructure.getSuccess()) {
                            /* 册 */
                            loadCe(englishStudyModelSpecialCiHuiListStructure.getBookUds());
                            listFour = englishStudyModelSpecialCiHuiListStructure.getBookUds();
                            /* 时间id */
                            loadShiJian(englishStudyModelSpecialCiHuiListStructure.getBookVs());
                            listSix = englishStudyModelSpecialCiHuiListStructure.getBookVs();
                        } else {
                            if (englishStudyModelSpecialCiHuiListStructure.getErrorCode() == 1){
                                noLogin(englishStudyModelSpecialCiHuiListStructure.getKill());
                            }
                        }
                    }
                }));
    }

    /**
     * 册
     */
    private void loadCe(List<EnglishStudyModelChildBean> bookVers) {
        // Row four. Six response handlers rebuild it: loadMoreSpecial, loadMore, loadNianjiMore,
        // loadJiaocaiMore, loadCeMore and loadBanBenMore, each resetting the choice to the first
        // entry.
        if (bookVers != null && !bookVers.isEmpty()) {

            rlLessonSynchronousSelectFour.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectFour.setVisibility(View.VISIBLE);
            List<EnglishStudyModelChildBean> EnglishStudyModelChildBeens = new ArrayList<>();
            if (mFourType != null && mFourType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (bookVers.size() > 3) {
                        EnglishStudyModelChildBeens.add(bookVers.get(i));
                    } else {
                        EnglishStudyModelChildBeens = bookVers;
                    }

                }
                bookVers = EnglishStudyModelChildBeens;
            }
            commonAdapterC = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), bookVers, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, EnglishStudyModelChildBean item) {
                    holder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                    if (mFourSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };

            tvLessonSynchronousSelectFour.setText(bookVers.get(0).getName());
            tvLessonSynchronousSelectFour.setTextColor(getResources().getColor(R.color.colorAccent));
            mFourSelectPosition = 0;
            mBookId = bookVers.get(0).getId();
            gvLessonSynchronousSelectFour.setAdapter(commonAdapterC);
            gvLessonSynchronousSelectFour.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EnglishStudyModelChildBean item = commonAdapterC.getItem(position);
                    mFourSelectPosition = position;
                    mBookId = item.getId();
                    tvLessonSynchronousSelectFour.setText(item.getName());
                    tvLessonSynchronousSelectFour.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterC.notifyDataSetChanged();
                }
            });
        } else {
            rlLessonSynchronousSelectFour.setVisibility(View.GONE);
            gvLessonSynchronousSelectFour.setVisibility(View.GONE);
            mBookId = "0";
        }

    }

    /**
     * 版本
     */
    private void loadBanBen(List<EnglishStudyModelChildBean> bookUds) {
        // Row five; only loadMoreSpecial's response and the row-five header toggle reach this
        // method.
        if (bookUds != null && !bookUds.isEmpty()) {
            rlLessonSynchronousSelectFive.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectFive.setVisibility(View.VISIBLE);
            List<EnglishStudyModelChildBean> EnglishStudyModelChildBeens = new ArrayList<>();
            if (mFiveType != null && mFiveType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (bookUds.size() > 3) {
                        EnglishStudyModelChildBeens.add(bookUds.get(i));
                    } else {
                        EnglishStudyModelChildBeens = bookUds;
                    }

                }
                bookUds = EnglishStudyModelChildBeens;
            }
            commonAdapterJC = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), bookUds, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, EnglishStudyModelChildBean item) {
                    holder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                    if (mFiveSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };

            tvLessonSynchronousSelectFive.setText(bookUds.get(0).getName());
            tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.colorAccent));
            mFiveSelectPosition = 0;
            mBookVersionId = bookUds.get(0).getId();
            gvLessonSynchronousSelectFive.setAdapter(commonAdapterJC);
            // Choosing a version calls loadJiaocaiMore with mModelId, mPeriodsId and the new
            // version id, which rebuilds rows four and six.
            gvLessonSynchronousSelectFive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EnglishStudyModelChildBean item = commonAdapterJC.getItem(position);
                    mFiveSelectPosition = position;
                    mBookVersionId = item.getId();
                    tvLessonSynchronousSelectFive.setText(item.getName());
                    tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterJC.notifyDataSetChanged();
                    loadJiaocaiMore(mBookVersionId);
                }
            });
        } else {
            rlLessonSynchronousSelectFive.setVisibility(View.GONE);
            gvLessonSynchronousSelectFive.setVisibility(View.GONE);
            mBookVersionId = "0";
        }
    }

    /**
     * On success getBookUds feeds row four and getBookVs row six, both reset to their first
     * entries, and the full lists are stored for the toggles.
     */
    private void loadJiaocaiMore(String bookVersion) {
        mSubscriptions.add(((EnglishMainActivity)getActivity())
                .getAppComponent()
                .getRetrofit()
                .create(LessonApiService.class)
                .getJiaoCaiList(mModelId, mPeriodsId, bookVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelSpecialCiHuiListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelSpecialCiHuiListStructure englishStudyModelSpecialCiHuiListStructure) {
                        if (englishStudyModelSpecialCiHuiListStructure.getSuccess()) {
                            /* 册 */
                            loadCe(englishStudyModelSpecialCiHuiListStructure.getBookUds());
                            listFour = englishStudyModelSpecialCiHuiListStructure.getBookUds();
                            /* 时间id */
                            loadShiJian(englishStudyModelSpecialCiHuiListStructure.getBookVs());
                            listSix = englishStudyModelSpecialCiHuiListStructure.getBookVs();
                        } else {
                            if (englishStudyModelSpecialCiHuiListStructure.getErrorCode() == 1){
                                noLogin(englishStudyModelSpecialCiHuiListStructure.getKill());
                            }
                        }
                    }
                }));
    }


    /**
     * Requests getModelBookVLists for a model id and a version id and, on success, rebuilds row
     * six from the returned rows.
     */
    private void loadShijianOther(String modelid, String bookVersionid) {
        mSubscriptions.add(((EnglishMainActivity)getActivity())
                .getAppComponent()
                .getRetrofit()
                .create(LessonApiService.class)
                .getModelBookVLists(modelid, bookVersionid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyGetGrade>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyGetGrade englishStudyGetGrade) {
                        if (englishStudyGetGrade.getSuccess()) {
                            loadShiJian(englishStudyGetGrade.getRows());
                        } else {
                            if (englishStudyGetGrade.getErrorCode() == 1){
                                noLogin(englishStudyGetGrade.getKill());
                            }
                        }
                    }
                }));
    }

    /**
     * 时间id
     */
    private void loadShiJian(List<EnglishStudyModelChildBean> bookVs) {
        // Row six; same show and hide, trimming by mSixType and first-entry reset as the other
        // rows.
        if (bookVs != null && !bookVs.isEmpty()) {
            rlLessonSynchronousSelectSix.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectSix.setVisibility(View.VISIBLE);
            List<EnglishStudyModelChildBean> EnglishStudyModelChildBeens = new ArrayList<>();
            if (mSixType != null && mSixType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (bookVs.size() > 3) {
                        EnglishStudyModelChildBeens.add(bookVs.get(i));
                    } else {
                        EnglishStudyModelChildBeens = bookVs;
                    }
                }
                bookVs = EnglishStudyModelChildBeens;
            }
            commonAdapterSJ = new CommonAdapter<EnglishStudyModelChildBean>(getContext(), bookVs, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, EnglishStudyModelChildBean item) {
                    holder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                    if (mSixSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };

            tvLessonSynchronousSelectSix.setText(bookVs.get(0).getName());
            tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.colorAccent));
            mSixSelectPosition = 0;
            mBookVId = bookVs.get(0).getId();
            gvLessonSynchronousSelectSix.setAdapter(commonAdapterSJ);
            // Choosing a row-six entry stores mBookVId and calls loadCeMore, which rebuilds row
            // four for the current model, period and grade plus this id.
            gvLessonSynchronousSelectSix.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EnglishStudyModelChildBean item = commonAdapterSJ.getItem(position);
                    mSixSelectPosition = position;
                    mBookVId = item.getId();
                    tvLessonSynchronousSelectSix.setText(item.getName());
                    tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterSJ.notifyDataSetChanged();
                    loadCeMore(mBookVId);
                }
            });
        } else {
            rlLessonSynchronousSelectSix.setVisibility(View.GONE);
            gvLessonSynchronousSelectSix.setVisibility(View.GONE);
            mBookVId = "0";
        }
    }


    /**
     * Sends mModelId, mPeriodsId and mGardenId plus the passed id to getBanBenList, and on success
     * rebuilds row four from getBookUds and stores that list.
     */
    private void loadBanBenMore(String modelid) {
        mSubscriptions.add(((EnglishMainActivity)getActivity())
                .getAppComponent()
                .getRetrofit()
                .create(LessonApiService.class)
                .getBanBenList(mModelId, mPeriodsId, mGardenId, modelid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelSpecialCiHuiListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelSpecialCiHuiListStructure englishStudyModelSpecialCiHuiListStructure) {
                        if (englishStudyModelSpecialCiHuiListStructure.getSuccess()) {
                            /* 册 */
                            loadCe(englishStudyModelSpecialCiHuiListStructure.getBookUds());
                            listFour = englishStudyModelSpecialCiHuiListStructure.getBookUds();
                        } else {
                            if (englishStudyModelSpecialCiHuiListStructure.getErrorCode() == 1){
                                noLogin(englishStudyModelSpecialCiHuiListStructure.getKill());
                            }
                        }
                    }
                }));

    }

    /**
     * Sends the current model, period and grade ids with the chosen row-six id; on success only
     * row four is rebuilt.
     */
    private void loadCeMore(String bookVId) {
        mSubscriptions.add(((EnglishMainActivity)getActivity())
                .getAppComponent()
                .getRetrofit().create(LessonApiService.class)
                .getCeList(mModelId, mPeriodsId, mGardenId, bookVId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EnglishStudyModelSpecialCiHuiListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(EnglishStudyModelSpecialCiHuiListStructure englishStudyModelSpecialCiHuiListStructure) {
                        if (englishStudyModelSpecialCiHuiListStructure.getSuccess()) {
                            /* 册 */
                            loadCe(englishStudyModelSpecialCiHuiListStructure.getBookUds());
                            listFour = englishStudyModelSpecialCiHuiListStructure.getBookUds();
                        } else {
                            if (englishStudyModelSpecialCiHuiListStructure.getErrorCode() == 1){
                                noLogin(englishStudyModelSpecialCiHuiListStructure.getKill());
                            }
                        }
                    }
                }));
    }




    /**
     * All eight views share onClick, which dispatches on view id: the left strip, the confirm
     * button and the six row headers.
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
    public void onClick(View v) {
        switch (v.getId()) {
            // The left strip closes the panel without posting a selection; only the background
            // event goes out.
            case R.id.view_left_view:
                fragmentManager.popBackStack();
                setBackGround();
                break;
            // Confirm closes the panel, sends the background event, then posts the selection with
            // model, period, grade, book, version and time ids in that order.
            case R.id.lesson_synchronous_select_sure:
                fragmentManager.popBackStack();
                setBackGround();
                EventBus.getDefault().post(new EnglishStudySynchronousSelectEventMessage(EventBusCode.TONGBUJIAOCAI, mModelId, mPeriodsId, mGardenId, mBookId, mBookVersionId, mBookVId));
                break;
            case R.id.rl_lesson_synchronous_select_one:
                // Each header toggles its row between the first three entries and the full list,
                // swaps the arrow icon and rebuilds the row from the stored full list. The rebuild
                // also resets that row's choice to its first entry, except in row one.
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
                    loadNianji(listThree);
                } else if (mThreeType != null && mThreeType.equals("all")) {
                    mThreeType = "one";
                    ivLessonSynchronousSelectThree.setImageResource(R.mipmap.unfold_down);
                    loadNianji(listThree);
                }
                break;
            case R.id.rl_lesson_synchronous_select_four:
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
            case R.id.rl_lesson_synchronous_select_five:
                if (mFiveType != null && mFiveType.equals("one")) {
                    mFiveType = "all";
                    ivLessonSynchronousSelectFive.setImageResource(R.mipmap.unfold);
                    loadBanBen(listFive);
                } else if (mFiveType != null && mFiveType.equals("all")) {
                    mFiveType = "one";
                    ivLessonSynchronousSelectFive.setImageResource(R.mipmap.unfold_down);
                    loadBanBen(listFive);
                }
                break;
            case R.id.rl_lesson_synchronous_select_six:
                if (mSixType != null && mSixType.equals("one")) {
                    mSixType = "all";
                    ivLessonSynchronousSelectSix.setImageResource(R.mipmap.unfold);
                    loadShiJian(listSix);
                } else if (mSixType != null && mSixType.equals("all")) {
                    mSixType = "one";
                    ivLessonSynchronousSelectSix.setImageResource(R.mipmap.unfold_down);
                    loadShiJian(listSix);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts EnglishSelectBackGroundEventMessage with code YingYuShaiXuan and the flag true on the
     * default EventBus; both close paths in onClick send it.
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
        // Only the exit gets a custom animation, a slide out to the right; returning null on enter
        // leaves the entering animation to the fragment transaction.
        if (!enter) {
            return AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        }      // 当Fragment 退出的时候播放此处的动画
        return null;
    }

    /**
     * Reached from every response handler on error code 1. Shows a toast, opens LoginActivity with
     * the kill value under the "kill" extra, and sets the transition, which applies only when
     * called right after startActivity; getActivity() must still be non-null here.
     */
    public void noLogin(int kill) {
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("kill",kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes pending requests before unbinding: ButterKnife's unbind sets the bound
        // views to null, and a response delivered afterwards would rebuild rows through those null
        // references.
        mSubscriptions.clear();
        unbinder.unbind();
    }
}
