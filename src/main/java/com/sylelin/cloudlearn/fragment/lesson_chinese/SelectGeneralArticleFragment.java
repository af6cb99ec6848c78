/*
 * Drives a six-row cascading filter panel; each row is a header line plus a grid built from one
 * list in a response (children, periods, grades, bookVers, bookUds). A first request with the "id"
 * argument fills row one and rows three to six. A successful pick in rows one to five starts a
 * request keyed by the ids chosen so far and rebuilds every row below the picked one, so data only
 * flows downward through the load* then init* methods. Each row keeps shared fields for its full
 * list, chosen position, chosen id ("0" while hidden) and collapse flag. Confirm posts the chosen
 * ids on EventBus, tagged by the "type" argument.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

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

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.LoginActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseMainActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseMainSelectBean;
import com.sylelin.cloudlearn.beans.ChineseSelectBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.ChineseStudySelectEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.EnglishSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.structure.ChineseGradeSelectListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseMainSelectListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Must be attached to a ChineseMainActivity, because every request casts getActivity() to it to
 * reach the Retrofit instance. Its arguments must hold "id" and "type"; a null "type" makes the
 * String switch statements throw NullPointerException.
 */
public class SelectGeneralArticleFragment extends Fragment implements View.OnClickListener {
    /**
     * Tapping this view only posts the background event through setBackGround; no selection is
     * sent.
     */
    @BindView(R.id.view_left_view)
    View viewLeftView;
    @BindView(R.id.tv_synchronous_title)
    TextView tvSynchronousTitle;
    @BindView(R.id.iv_lesson_synchronous_select_one)
    ImageView ivLessonSynchronousSelectOne;
    @BindView(R.id.tv_lesson_synchronous_select_one)
    TextView tvLessonSynchronousSelectOne;
    @BindView(R.id.tv_lesson_synchronous_title_one)
    TextView tvLessonSynchronousTitleOne;
    /**
     * Header line of row one; tapping it toggles the grid between its first three items and the
     * full list (see onClick). Rows two to six repeat the same group of image, label, header and
     * grid.
     */
    @BindView(R.id.rl_lesson_synchronous_select_one)
    RelativeLayout rlLessonSynchronousSelectOne;
    /**
     * 模块级别
     */
    @BindView(R.id.gv_lesson_synchronous_select_one)
    GridViewNoScroll gvLessonSynchronousSelectOne;
    @BindView(R.id.iv_lesson_synchronous_select_two)
    ImageView ivLessonSynchronousSelectTwo;
    @BindView(R.id.tv_lesson_synchronous_select_two)
    TextView tvLessonSynchronousSelectTwo;
    @BindView(R.id.tv_lesson_synchronous_title_two)
    TextView tvLessonSynchronousTitleTwo;
    @BindView(R.id.rl_lesson_synchronous_select_two)
    RelativeLayout rlLessonSynchronousSelectTwo;
    /**
     * 模块分类级别
     */
    @BindView(R.id.gv_lesson_synchronous_select_two)
    GridViewNoScroll gvLessonSynchronousSelectTwo;
    @BindView(R.id.iv_lesson_synchronous_select_three)
    ImageView ivLessonSynchronousSelectThree;
    @BindView(R.id.tv_lesson_synchronous_select_three)
    TextView tvLessonSynchronousSelectThree;
    @BindView(R.id.tv_lesson_synchronous_title_three)
    TextView tvLessonSynchronousTitleThree;
    @BindView(R.id.rl_lesson_synchronous_select_three)
    RelativeLayout rlLessonSynchronousSelectThree;
    /**
     * 学段
     */
    @BindView(R.id.gv_lesson_synchronous_select_three)
    GridViewNoScroll gvLessonSynchronousSelectThree;
    @BindView(R.id.iv_lesson_synchronous_select_four)
    ImageView ivLessonSynchronousSelectFour;
    @BindView(R.id.tv_lesson_synchronous_select_four)
    TextView tvLessonSynchronousSelectFour;
    @BindView(R.id.tv_lesson_synchronous_title_four)
    TextView tvLessonSynchronousTitleFour;
    @BindView(R.id.rl_lesson_synchronous_select_four)
    RelativeLayout rlLessonSynchronousSelectFour;
    /**
     * 年级
     */
    @BindView(R.id.gv_lesson_synchronous_select_four)
    GridViewNoScroll gvLessonSynchronousSelectFour;
    @BindView(R.id.iv_lesson_synchronous_select_five)
    ImageView ivLessonSynchronousSelectFive;
    @BindView(R.id.tv_lesson_synchronous_select_five)
    TextView tvLessonSynchronousSelectFive;
    @BindView(R.id.tv_lesson_synchronous_title_five)
    TextView tvLessonSynchronousTitleFive;
    @BindView(R.id.rl_lesson_synchronous_select_five)
    RelativeLayout rlLessonSynchronousSelectFive;
    /**
     * 教材版本
     */
    @BindView(R.id.gv_lesson_synchronous_select_five)
    GridViewNoScroll gvLessonSynchronousSelectFive;
    @BindView(R.id.iv_lesson_synchronous_select_six)
    ImageView ivLessonSynchronousSelectSix;
    @BindView(R.id.tv_lesson_synchronous_select_six)
    TextView tvLessonSynchronousSelectSix;
    @BindView(R.id.tv_lesson_synchronous_title_six)
    TextView tvLessonSynchronousTitleSix;
    @BindView(R.id.rl_lesson_synchronous_select_six)
    RelativeLayout rlLessonSynchronousSelectSix;
    /**
     * 上下册
     */
    @BindView(R.id.gv_lesson_synchronous_select_six)
    GridViewNoScroll gvLessonSynchronousSelectSix;
    /**
     * Confirm button: posts the background event, then the selection event built from the six id
     * fields.
     */
    @BindView(R.id.lesson_synchronous_select_sure)
    TextView lessonSynchronousSelectSure;
    /**
     * One adapter per row. Each is replaced by a new instance on every rebuild of its row, and the
     * item listeners read the field rather than a captured local, so a click always resolves
     * against the adapter currently set on the grid.
     */
    private CommonAdapter<ChineseMainSelectBean> commonAdapterM;
    private CommonAdapter<ChineseMainSelectBean> commonAdapterCM;
    private CommonAdapter<ChineseSelectBean> commonAdapterXD;
    private CommonAdapter<ChineseSelectBean> commonAdapterNJ;
    private CommonAdapter<ChineseSelectBean> commonAdapterJC;
    private CommonAdapter<ChineseSelectBean> commonAdapterSXC;
    private FragmentManager fragmentManager;
    /**
     * Root id sent with the first getChineseMainList request in initView.
     */
    private String mId;

    /**
     * Read from the "type" argument; it is shown in the title, picks the one-time sub-module
     * request in loadData and picks the EventBusCode sent on confirm.
     */
    private String mType;
    /**
     * Index into the list currently shown in row one. loadData does not reset it, while rows two
     * and three reset their index to 0 when new data arrives and rows four to six on every rebuild.
     */
    private int mOneSelectPosition = 0;
    /**
     * Collapse state of row one: "one" shows at most the first three items, "all" shows the whole
     * list, and onClick flips between them. mTwoType to mSixType hold the same two values for
     * their rows.
     */
    private String mOneType = "one";
    /**
     * Sent as the module id of later requests and of the confirm event whenever mChildModelId is
     * "0".
     */
    private String mModelId = "0";//模块ID

    /**
     * Full list last received for row one, kept so a collapse toggle can rebuild the row without a
     * new request; listTwo to listSix do the same for their rows.
     */
    private List<ChineseMainSelectBean> listOne = new ArrayList<>();
    private int mTwoSelectPosition = 0;
    private String mTwoType = "one";
    /**
     * Becomes "0" when the sub-module row has no items, and requests then fall back to mModelId.
     * Example: mModelId "12" with mChildModelId "0" sends "12", while mChildModelId "30" sends
     * "30".
     */
    private String mChildModelId = "0";//子模块ID
    private List<ChineseMainSelectBean> listTwo = new ArrayList<>();
    private int mThreeSelectPosition = 0;
    private String mThreeType = "one";
    /**
     * Like mGradesId, mBookVersId and mBookUdsId, this becomes "0" when its row is hidden and is
     * then sent as "0" to later requests and to the confirm event.
     */
    private String mPeriodsId = "0";//学段ID
    private List<ChineseSelectBean> listThree = new ArrayList<>();
    private int mFourSelectPosition = 0;
    private String mFourType = "one";
    private String mGradesId = "0";//年级ID
    private List<ChineseSelectBean> listFour = new ArrayList<>();
    private int mFiveSelectPosition = 0;
    private String mFiveType = "one";
    private String mBookVersId = "0";//教材版本ID
    private List<ChineseSelectBean> listFive = new ArrayList<>();
    private int mSixSelectPosition = 0;
    private String mSixType = "one";
    private String mBookUdsId = "0";//上下册ID
    private List<ChineseSelectBean> listSix = new ArrayList<>();
    /**
     * True until the first loadData call, so the per-type sub-module request there runs only once
     * and collapse toggles of row one never repeat it.
     */
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_general_article, container, false);
        // The bound views are used from onViewCreated onward, so binding must happen here, before
        // initView runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps on empty parts of the panel do not reach
        // views beneath it.
        view.setClickable(true);
        // getArguments() must be non-null here; both values are read before initView uses them.
        mId = getArguments().getString("id");
        mType = getArguments().getString("type");
        initView();
        setListener();
    }

    /**
     * Sets the title and requests the root lists for mId. On success, row one and rows three to
     * six are built from the response; on error code 1 the login screen opens; any other
     * unsuccessful response changes nothing in this callback.
     */
    private void initView() {
        tvSynchronousTitle.setText(mType + "筛选");
        fragmentManager = getActivity().getSupportFragmentManager();
        ((ChineseMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getChineseMainList(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseMainSelectListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseMainSelectListStructure structure) {
                        if (structure.getSuccess()) {
                            // This is the only place row one receives fresh data; later rebuilds
                            // of row one come from collapse toggles that pass listOne.
                            loadData(structure.getChildren());
                            listOne = structure.getChildren();

                            // initXueDuan runs before listThree is replaced, so its identity check
                            // compares against the old list and treats this as new data.
                            initXueDuan(structure.getPeriods());
                            listThree = structure.getPeriods();

                            initNianJi(structure.getGrades());
                            listFour = structure.getGrades();

                            initJiaoCai(structure.getBookVers());
                            listFive = structure.getBookVers();

                            initShangXiaCe(structure.getBookUds());
                            listSix = structure.getBookUds();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }

    /**
     * 加载本学段模块筛选列表
     */
    private void loadData(List<ChineseMainSelectBean> list) {
        // Collapsed mode keeps only the first three items: five items give items 0 to 2. With
        // three or fewer, each pass reassigns originList to the incoming list, so all of them
        // show, and an empty list stays empty. The caller's full list is left intact for toggling
        // back.
        List<ChineseMainSelectBean> originList = new ArrayList<>();
        if (null != mOneType && mOneType.equals("one")) {
            for (int i = 0; i < 3; i++) {
                if (list.size() > 3) {
                    originList.add(list.get(i));
                } else {
                    originList = list;
                }
            }
            list = originList;
        }
        // bindView reads mOneSelectPosition each time a cell is drawn, so changing the field and
        // calling notifyDataSetChanged moves the highlight. The chosen cell gets the accent colour
        // and shape2 background; the others get text_colorbalck and shape1.
        commonAdapterM = new CommonAdapter<ChineseMainSelectBean>(getContext(), list, R.layout.lessonlist_popupwindow_item) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseMainSelectBean item) {
                holder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                if (mOneSelectPosition == position) {
                    holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.colorAccent));
                    holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                } else {
                    holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.text_colorbalck));
                    holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                }
            }
        };
        // On the first build only, "初中" and "高中" request sub-modules for a fixed id each, and
        // "通用篇", "小学" and any other type request nothing. The response is delivered on the main
        // thread after the current callback returns, so it overwrites the rows three to six that
        // initView fills right after this call.
        if (isFirst) {
            switch (mType) {
                case "通用篇":
                    break;
                case "小学":
                    break;
                case "初中":
                    loadChildMould("1031");
                    break;
                case "高中":
                    loadChildMould("1041");
                    break;
            }
            isFirst = false;
        }
        commonAdapterM.notifyDataSetChanged();
        // Sets the module id and label to the item at mOneSelectPosition when it is shown;
        // otherwise, an empty list included, they stay as they were.
        if (mOneSelectPosition < list.size()) {
            mModelId = list.get(mOneSelectPosition).getId();
            tvLessonSynchronousSelectOne.setText(list.get(mOneSelectPosition).getName());
        }
        tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
        gvLessonSynchronousSelectOne.setAdapter(commonAdapterM);
        // A pick updates position, mModelId and label, repaints, then requests the module's
        // children. Rows below keep their old contents and ids until that response succeeds.
        gvLessonSynchronousSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChineseMainSelectBean bean = commonAdapterM.getItem(position);
                mOneSelectPosition = position;
                mModelId = bean.getId();
                tvLessonSynchronousSelectOne.setText(bean.getName());
                tvLessonSynchronousSelectOne.setTextColor(getResources().getColor(R.color.colorAccent));
                commonAdapterM.notifyDataSetChanged();
                loadChildMould(mModelId);
            }
        });
    }


    /**
     * Requests the lists under a module id. On success it rebuilds rows two to six, so choosing a
     * module replaces any choices made further down.
     */
    private void loadChildMould(String modelId) {
        ((ChineseMainActivity) getActivity()).getAppComponent().getRetrofit()
                .create(LessonApiService.class).getChineseMainList(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseMainSelectListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseMainSelectListStructure structure) {
                        if (structure.getSuccess()) {
                            // initChildMould runs before listTwo is replaced, which makes its
                            // identity check see new data and select the first sub-module.
                            initChildMould(structure.getChildren());
                            listTwo = structure.getChildren();

                            initXueDuan(structure.getPeriods());
                            listThree = structure.getPeriods();

                            initNianJi(structure.getGrades());
                            listFour = structure.getGrades();

                            initJiaoCai(structure.getBookVers());
                            listFive = structure.getBookVers();

                            initShangXiaCe(structure.getBookUds());
                            listSix = structure.getBookUds();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }


    /**
     * 加载子模块筛选条件
     */
    private void initChildMould(List<ChineseMainSelectBean> list) {
        if (null != list && list.size() > 0) {
            rlLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectTwo.setVisibility(View.VISIBLE);
            // True only when the caller passes the very object held in listTwo, which the header
            // toggle in onClick does. Fetch callbacks store their list only after this call
            // returns, so fresh data compares false.
            boolean isRefill = list == listTwo;
            List<ChineseMainSelectBean> originList = new ArrayList<>();
            if (null != mTwoType && mTwoType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (list.size() > 3) {
                        originList.add(list.get(i));
                    } else {
                        originList = list;
                    }
                }
                list = originList;
            }
            commonAdapterCM = new CommonAdapter<ChineseMainSelectBean>(getContext(), list, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, ChineseMainSelectBean item) {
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
            // New data resets this row's choice to its first item without reloading the rows
            // below; an expand/collapse toggle keeps the current choice.
            if (!isRefill) {
                tvLessonSynchronousSelectTwo.setText(list.get(0).getName());
                tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.colorAccent));
                mChildModelId = list.get(0).getId();
                mTwoSelectPosition = 0;
            }
            gvLessonSynchronousSelectTwo.setAdapter(commonAdapterCM);
            gvLessonSynchronousSelectTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ChineseMainSelectBean bean = commonAdapterCM.getItem(position);
                    mTwoSelectPosition = position;
                    mChildModelId = bean.getId();
                    tvLessonSynchronousSelectTwo.setText(bean.getName());
                    tvLessonSynchronousSelectTwo.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterCM.notifyDataSetChanged();

                    loadXueDuan(mChildModelId);
                }
            });
        } else {
            // An empty or null list hides the row; clearing mChildModelId makes later requests and
            // the confirm event use mModelId.
            rlLessonSynchronousSelectTwo.setVisibility(View.GONE);
            gvLessonSynchronousSelectTwo.setVisibility(View.GONE);
            mChildModelId = "0";
        }
    }


    /**
     * Uses the same getChineseMainList endpoint as the root and module requests, but reads only
     * periods, grades, bookVers and bookUds, so row two stays as it is.
     */
    private void loadXueDuan(String modelId) {
        ((ChineseMainActivity) getActivity()).getAppComponent().getRetrofit()
                .create(LessonApiService.class).getChineseMainList(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseMainSelectListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseMainSelectListStructure structure) {
                        if (structure.getSuccess()) {
                            // Rows three to six are rebuilt top-down, and each init call runs
                            // before its list field is replaced.
                            initXueDuan(structure.getPeriods());
                            listThree = structure.getPeriods();

                            initNianJi(structure.getGrades());
                            listFour = structure.getGrades();

                            initJiaoCai(structure.getBookVers());
                            listFive = structure.getBookVers();

                            initShangXiaCe(structure.getBookUds());
                            listSix = structure.getBookUds();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }


    /**
     * 加载学段筛选条件
     */
    private void initXueDuan(List<ChineseSelectBean> list) {
        if (null != list && list.size() > 0) {

            rlLessonSynchronousSelectThree.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectThree.setVisibility(View.VISIBLE);
            // Same identity check as in initChildMould, made against listThree.
            boolean isRefill = list == listThree;

            List<ChineseSelectBean> originList = new ArrayList<>();

            if (null != mThreeType && mThreeType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (list.size() > 3) {
                        originList.add(list.get(i));
                    } else {
                        originList = list;
                    }
                }
                list = originList;
            }
            commonAdapterXD = new CommonAdapter<ChineseSelectBean>(getContext(), list, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, ChineseSelectBean item) {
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

            // Example: if the fifth item was chosen in the full list, collapsing keeps
            // mThreeSelectPosition at 4. None of the three shown cells is highlighted, while the
            // label and mPeriodsId still name the fifth item.
            if (!isRefill) {
                tvLessonSynchronousSelectThree.setText(list.get(0).getName());
                tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.colorAccent));
                mThreeSelectPosition = 0;
                mPeriodsId = list.get(0).getId();
            }
            gvLessonSynchronousSelectThree.setAdapter(commonAdapterXD);
            gvLessonSynchronousSelectThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A pick requests grades, editions and volumes for the chosen period.
                    // mPeriodsId is set first, and loadJiaoCai and loadShangXiaCe read it later.
                    ChineseSelectBean bean = commonAdapterXD.getItem(position);
                    mThreeSelectPosition = position;
                    tvLessonSynchronousSelectThree.setText(bean.getName());
                    tvLessonSynchronousSelectThree.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterXD.notifyDataSetChanged();
                    mPeriodsId = bean.getId();

                    loadNianJi(bean.getId());
                }
            });
        } else {
            // Hiding the row makes mPeriodsId "0", which loadJiaoCai, loadShangXiaCe and the
            // confirm event then send as is.
            rlLessonSynchronousSelectThree.setVisibility(View.GONE);
            gvLessonSynchronousSelectThree.setVisibility(View.GONE);
            mPeriodsId = "0";
        }
    }

    /**
     * Filters by the module id and the given period, and on success rebuilds rows four to six from
     * the getChineseGradeList response.
     */
    private void loadNianJi(String periodId) {
        // mChildModelId is "0" when row two is hidden or was emptied, so the module chosen in row
        // one is used instead.
        String id = mChildModelId.equals("0") ? mModelId : mChildModelId;
        ((ChineseMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getChineseGradeList(id, periodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseGradeSelectListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseGradeSelectListStructure structure) {
                        if (structure.getSuccess()) {
                            initNianJi(structure.getGrades());
                            listFour = structure.getGrades();

                            initJiaoCai(structure.getBookVers());
                            listFive = structure.getBookVers();

                            initShangXiaCe(structure.getBookUds());
                            listSix = structure.getBookUds();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }


    /**
     * 加载年级筛选条件
     */
    private void initNianJi(List<ChineseSelectBean> list) {
        if (null != list && list.size() > 0) {
            rlLessonSynchronousSelectFour.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectFour.setVisibility(View.VISIBLE);
            List<ChineseSelectBean> originList = new ArrayList<>();
            if (null != mFourType && mFourType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (list.size() > 3) {
                        originList.add(list.get(i));
                    } else {
                        originList = list;
                    }
                }
                list = originList;
            }
            commonAdapterNJ = new CommonAdapter<ChineseSelectBean>(getContext(), list, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, ChineseSelectBean item) {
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
            // Unlike rows two and three, this row takes its first item on every build, toggles
            // included. A toggle starts no request, so rows five and six keep their contents even
            // when mGradesId moves back to the first grade.
            tvLessonSynchronousSelectFour.setText(list.get(0).getName());
            tvLessonSynchronousSelectFour.setTextColor(getResources().getColor(R.color.colorAccent));
            mFourSelectPosition = 0;
            mGradesId = list.get(0).getId();
            gvLessonSynchronousSelectFour.setAdapter(commonAdapterNJ);
            gvLessonSynchronousSelectFour.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A pick requests editions and volumes for this grade, together with the
                    // current module and period ids.
                    ChineseSelectBean bean = commonAdapterNJ.getItem(position);
                    mFourSelectPosition = position;
                    mGradesId = bean.getId();
                    tvLessonSynchronousSelectFour.setText(bean.getName());
                    tvLessonSynchronousSelectFour.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterNJ.notifyDataSetChanged();

                    loadJiaoCai(bean.getId());
                }
            });
        } else {
            rlLessonSynchronousSelectFour.setVisibility(View.GONE);
            gvLessonSynchronousSelectFour.setVisibility(View.GONE);
            // With the row hidden, "0" goes out as the grade id in loadShangXiaCe and on confirm.
            mGradesId = "0";
        }
    }

    /**
     * Requests editions and volumes for the module, the stored period and the given grade, then
     * rebuilds rows five and six.
     */
    private void loadJiaoCai(String gradesId) {
        String id = mChildModelId.equals("0") ? mModelId : mChildModelId;
        // Both branches yield the value of mPeriodsId, so the period id goes out unchanged, "0"
        // when row three is hidden.
        String perId = mPeriodsId.equals("0") ? "0" : mPeriodsId;

        ((ChineseMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getChineseBookVerList(id, perId, gradesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseGradeSelectListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseGradeSelectListStructure structure) {
                        if (structure.getSuccess()) {
                            initJiaoCai(structure.getBookVers());

                            listFive = structure.getBookVers();

                            initShangXiaCe(structure.getBookUds());
                            listSix = structure.getBookUds();

                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }


    /**
     * 加载教材版本筛选条件
     */
    private void initJiaoCai(List<ChineseSelectBean> list) {
        if (null != list && list.size() > 0) {
            rlLessonSynchronousSelectFive.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectFive.setVisibility(View.VISIBLE);

            List<ChineseSelectBean> originList = new ArrayList<>();

            if (null != mFiveType && mFiveType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (list.size() > 3) {
                        originList.add(list.get(i));
                    } else {
                        originList = list;
                    }
                }
                list = originList;
            }
            commonAdapterJC = new CommonAdapter<ChineseSelectBean>(getContext(), list, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, ChineseSelectBean item) {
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
            // Like row four, every build selects item 0 and stores its id, whether the call came
            // from a fetch or a toggle.
            tvLessonSynchronousSelectFive.setText(list.get(0).getName());
            tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.colorAccent));
            mFiveSelectPosition = 0;
            mBookVersId = list.get(0).getId();
            gvLessonSynchronousSelectFive.setAdapter(commonAdapterJC);
            gvLessonSynchronousSelectFive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A pick asks for the volumes under the chosen edition, with the current
                    // module, period and grade ids.
                    ChineseSelectBean bean = commonAdapterJC.getItem(position);
                    mFiveSelectPosition = position;
                    mBookVersId = bean.getId();
                    tvLessonSynchronousSelectFive.setText(bean.getName());
                    tvLessonSynchronousSelectFive.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterJC.notifyDataSetChanged();
                    loadShangXiaCe(mBookVersId);
                }
            });
        } else {
            rlLessonSynchronousSelectFive.setVisibility(View.GONE);
            gvLessonSynchronousSelectFive.setVisibility(View.GONE);
            mBookVersId = "0";
        }
    }

    /**
     * Last step of the cascade: requests only the volume list for all ids chosen above, and
     * rebuilds row six.
     */
    private void loadShangXiaCe(String bookVersId) {
        String id = mChildModelId.equals("0") ? mModelId : mChildModelId;
        String perId = mPeriodsId.equals("0") ? "0" : mPeriodsId;
        // Same pass-through as perId: the grade id is sent as stored, "0" when row four is hidden.
        String gradesId = mGradesId.equals("0") ? "0" : mGradesId;
        ((ChineseMainActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getChinesebookVList(id, perId, gradesId, bookVersId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseGradeSelectListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseGradeSelectListStructure structure) {
                        if (structure.getSuccess()) {
                            initShangXiaCe(structure.getBookUds());
                            listSix = structure.getBookUds();
                        } else if (structure.getErrorCode() == 1) {
                            noLogin(structure.getKill());
                        }
                    }
                });
    }


    /**
     * 加载上下册筛选条件
     */
    private void initShangXiaCe(List<ChineseSelectBean> list) {
        if (null != list && list.size() > 0) {
            rlLessonSynchronousSelectSix.setVisibility(View.VISIBLE);
            gvLessonSynchronousSelectSix.setVisibility(View.VISIBLE);
            List<ChineseSelectBean> originList = new ArrayList<>();
            if (null != mSixType && mSixType.equals("one")) {
                for (int i = 0; i < 3; i++) {
                    if (list.size() > 3) {
                        originList.add(list.get(i));
                    } else {
                        originList = list;
                    }
                }
                list = originList;
            }
            commonAdapterSXC = new CommonAdapter<ChineseSelectBean>(getContext(), list, R.layout.lessonlist_popupwindow_item) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, ChineseSelectBean item) {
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

            tvLessonSynchronousSelectSix.setText(list.get(0).getName());
            tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.colorAccent));
            mSixSelectPosition = 0;
            mBookUdsId = list.get(0).getId();
            gvLessonSynchronousSelectSix.setAdapter(commonAdapterSXC);
            gvLessonSynchronousSelectSix.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Row six has nothing below it, so a pick only records position, id and label
                    // and starts no request.
                    ChineseSelectBean bean = commonAdapterSXC.getItem(position);
                    mSixSelectPosition = position;
                    mBookUdsId = bean.getId();
                    tvLessonSynchronousSelectSix.setText(bean.getName());
                    tvLessonSynchronousSelectSix.setTextColor(getResources().getColor(R.color.colorAccent));
                    commonAdapterSXC.notifyDataSetChanged();
                }
            });
        } else {
            rlLessonSynchronousSelectSix.setVisibility(View.GONE);
            gvLessonSynchronousSelectSix.setVisibility(View.GONE);
            // An empty volume list hides the row and leaves "0" as the volume id for the confirm
            // event.
            mBookUdsId = "0";
        }

    }

    /**
     * All eight views share onClick. The six header clicks toggle collapse, the left view closes
     * via the background event, and the confirm button also sends the selection.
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
            case R.id.view_left_view:
                setBackGround();
                break;
            // The background event is posted first, then one selection event whose code depends on
            // mType. A type outside the four cases posts only the background event.
            case R.id.lesson_synchronous_select_sure:
                setBackGround();
                switch (mType) {
                    case "通用篇":
                        // All four cases send the same ids: the sub-module id when set, else the
                        // module id, then the period, grade, edition and volume ids. Each is "0"
                        // if its row was hidden or never filled.
                        EventBus.getDefault().post(new ChineseStudySelectEventMessage(EventBusCode.CN_TongYongPian,
                                mChildModelId.equals("0") ? mModelId : mChildModelId, mPeriodsId, mGradesId, mBookVersId, mBookUdsId));
                        break;
                    case "小学":
                        EventBus.getDefault().post(new ChineseStudySelectEventMessage(EventBusCode.CN_XiaoXue,
                                mChildModelId.equals("0") ? mModelId : mChildModelId, mPeriodsId, mGradesId, mBookVersId, mBookUdsId));
                        break;
                    case "初中":
                        EventBus.getDefault().post(new ChineseStudySelectEventMessage(EventBusCode.CN_ChuZhong,
                                mChildModelId.equals("0") ? mModelId : mChildModelId, mPeriodsId, mGradesId, mBookVersId, mBookUdsId));
                        break;
                    case "高中":
                        EventBus.getDefault().post(new ChineseStudySelectEventMessage(EventBusCode.CN_GaoZhong,
                                mChildModelId.equals("0") ? mModelId : mChildModelId, mPeriodsId, mGradesId, mBookVersId, mBookUdsId));
                        break;
                }
                break;
            case R.id.rl_lesson_synchronous_select_one:
                // Flips between "one" and "all", swaps the arrow icon, and re-fills the row from
                // its stored full list.
                if (null != mOneType && mOneType.equals("one")) {
                    mOneType = "all";
                    ivLessonSynchronousSelectOne.setImageResource(R.mipmap.unfold);
                    loadData(listOne);
                } else if (null != mOneType && mOneType.equals("all")) {
                    mOneType = "one";
                    ivLessonSynchronousSelectOne.setImageResource(R.mipmap.unfold_down);
                    loadData(listOne);
                }
                break;
            // Same toggle as row one, rebuilding from listTwo. Passing listTwo itself is what lets
            // initChildMould keep the chosen sub-module.
            case R.id.rl_lesson_synchronous_select_two:
                if (null != mTwoType && mTwoType.equals("one")) {
                    mTwoType = "all";
                    ivLessonSynchronousSelectTwo.setImageResource(R.mipmap.unfold);
                    initChildMould(listTwo);
                } else if (null != mTwoType && mTwoType.equals("all")) {
                    mTwoType = "one";
                    ivLessonSynchronousSelectTwo.setImageResource(R.mipmap.unfold_down);
                    initChildMould(listTwo);
                }
                break;
            case R.id.rl_lesson_synchronous_select_three:
                if (null != mThreeType && mThreeType.equals("one")) {
                    mThreeType = "all";
                    ivLessonSynchronousSelectThree.setImageResource(R.mipmap.unfold);
                    initXueDuan(listThree);
                } else if (null != mThreeType && mThreeType.equals("all")) {
                    mThreeType = "one";
                    ivLessonSynchronousSelectThree.setImageResource(R.mipmap.unfold_down);
                    initXueDuan(listThree);
                }
                break;
            // Toggling rows four to six resets their choice to the first item, because their init
            // methods have no identity check.
            case R.id.rl_lesson_synchronous_select_four:
                if (null != mFourType && mFourType.equals("one")) {
                    mFourType = "all";
                    ivLessonSynchronousSelectFour.setImageResource(R.mipmap.unfold);
                    initNianJi(listFour);
                } else if (null != mFourType && mFourType.equals("all")) {
                    mFourType = "one";
                    ivLessonSynchronousSelectFour.setImageResource(R.mipmap.unfold_down);
                    initNianJi(listFour);
                }
                break;
            case R.id.rl_lesson_synchronous_select_five:
                if (null != mFiveType && mFiveType.equals("one")) {
                    mFiveType = "all";
                    ivLessonSynchronousSelectFive.setImageResource(R.mipmap.unfold);
                    initJiaoCai(listFive);
                } else if (null != mFiveType && mFiveType.equals("all")) {
                    mFiveType = "one";
                    ivLessonSynchronousSelectFive.setImageResource(R.mipmap.unfold_down);
                    initJiaoCai(listFive);
                }
                break;
            case R.id.rl_lesson_synchronous_select_six:
                if (null != mSixType && mSixType.equals("one")) {
                    mSixType = "all";
                    ivLessonSynchronousSelectSix.setImageResource(R.mipmap.unfold);
                    initShangXiaCe(listSix);
                } else if (null != mSixType && mSixType.equals("all")) {
                    mSixType = "one";
                    ivLessonSynchronousSelectSix.setImageResource(R.mipmap.unfold_down);
                    initShangXiaCe(listSix);
                }
                break;
        }
    }

    /**
     * Posts the EventBusCode.YuWenShaiXuan background message with true; its effect depends on the
     * subscribers that receive it.
     */
    private void setBackGround() {
        EventBus.getDefault().post(new EnglishSelectBackGroundEventMessage(EventBusCode.YuWenShaiXuan, true));
    }

    /**
     * Called when a response reports error code 1. Shows a re-login toast and opens LoginActivity
     * with the response's kill value as the "kill" extra, using a custom transition.
     */
    public void noLogin(int kill) {
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("kill", kill);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);
    }

    /**
     * Only leaving gets a custom animation, a slide out to the right; entering returns null.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = null;
        if (!enter)
            animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        return animation;
    }
}
