/*
 * A filter panel for the textbook list. It shows grade choices, taken from the fragment arguments,
 * in a grid, and book-version choices, fetched for the current subject and grade, in a
 * single-choice tag layout. On confirm it posts a TBJC_KM_SELECT_ID message with the subject,
 * grade and version, which TongBuJiaoCaiMainFragment consumes. The setup order is onCreateView
 * (EventBus registration and view binding), then onViewCreated, then initView, which reads the
 * "id", "grade" and "bookVersion" arguments and calls loadBook. The success callback of loadBook
 * replaces the version list and rebuilds the tags through loadBookList. A TBJC_KM_SELECT_PW
 * message carrying a different subject reloads the versions and resets both pickers.
 */
package com.sylelin.cloudlearn.fragment.tbjc;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.TongBuJiaoCaiActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.adapter.FlowTagAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.BookVersionBean;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.TBJCKeMuSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.TBJCGradeStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
import com.sylelin.cloudlearn.common.view.FlowTagLayout;
import com.sylelin.cloudlearn.common.view.GridViewNoScroll;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 同步教材科目选择界面
 */

public class TongBuJiaoCaiSelectFragment extends Fragment implements View.OnClickListener {


    @BindView(R.id.view_left_view)
    View viewLeftView;
    @BindView(R.id.tv_synchronous_title)
    TextView tvSynchronousTitle;
    @BindView(R.id.lesson_tbjc_select_sure)
    TextView lessonTbjcSelectSure;
    @BindView(R.id.lesson_tbjc_select_reset)
    TextView lessonTbjcSelectReset;
    @BindView(R.id.tv_tbjc_title_one)
    TextView tvTbjcTitleOne;
    @BindView(R.id.gv_tbjc_select_one)
    GridViewNoScroll gvTbjcSelectOne;
    @BindView(R.id.tv_tbjc_title_two)
    TextView tvTbjcTitleTwo;
    @BindView(R.id.size_flow_layout)
    FlowTagLayout sizeFlowLayout;
    /**
     * Assigned in onCreateView and released in onDestroyView; the bound view fields are only valid
     * in between.
     */
    Unbinder unbinder;
    /**
     * Holds the version requests so onDestroyView can cancel any that are still running.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    // 科目ID
    private String mKeMuId;
    /**
     * The subject the versions were last loaded for; it stays null until initView runs.
     */
    private String oldKeMuId;
    // 年级ID
    private String mGradesId;
    /**
     * Query parameters for getTBJCGradeVersion. The same map is reused on every call, so keys that
     * no longer apply are removed explicitly.
     */
    private Map<String, Object> hashMap = new HashMap<>();
    private FragmentManager fragmentManager;
    // 选择的年级索引
    private int mGradeSelectPosition = 0;
    private CommonAdapter<GradeBean> commonAdapterGrade;
    private List<GradeBean> gradeBeanList = new ArrayList<>();

    // 选择的版本索引
    private int mBookVersionSelectPosition = 0;
    // 版本ID
    private String mBookVersionId;
    private CommonAdapter<BookVersionBean> commonAdapterBookVersion;
    /**
     * Starts as the "bookVersion" argument and is replaced by each successful response, with a
     * placeholder entry inserted at index 0.
     */
    private List<BookVersionBean> bookVersionBeanList = new ArrayList<>();
    private FlowTagAdapter<BookVersionBean> flowTagAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens before initView, so a subject message can arrive first; the null
        // check on oldKeMuId stops it from reloading before setup.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_tong_bu_jiao_cai_select, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 接收同步教材主页顶部选择结果
     *
     * @param tbjcKeMuSelectEventMessage TBJCKeMuSelectEventMessage
     *                                   <p>
     *                                   code == 30
     *                                   科目选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(TBJCKeMuSelectEventMessage tbjcKeMuSelectEventMessage) {
        switch (tbjcKeMuSelectEventMessage.getEventCode()) {
            case EventBusCode.TBJC_KM_SELECT_PW:
                // 更新科目id
                if (!TextUtils.isEmpty(tbjcKeMuSelectEventMessage.getSubjectId())) {
                    mKeMuId = tbjcKeMuSelectEventMessage.getSubjectId();
                    // The panel reloads only on a real change. For example, with old "3" and new
                    // "5", versions are fetched for subject 5 with no grade, the pickers reset,
                    // and oldKeMuId becomes "5". Receiving "3" again does nothing.
                    if (null != oldKeMuId && !oldKeMuId.equals(mKeMuId)) {
                        loadBook(null);
                        reset();
                        oldKeMuId = mKeMuId;
                    }
                }
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches on empty areas of the panel, so they do not reach
        // views underneath it.
        view.setClickable(true);
        initView();
        setListener();
    }

    private void initView() {
        fragmentManager = getActivity().getSupportFragmentManager();
        tvSynchronousTitle.setVisibility(View.GONE);

        mKeMuId = getArguments().getString("id");
        oldKeMuId = mKeMuId;
        // Unchecked casts; both arguments must be present, because the grade list is dereferenced
        // just below.
        gradeBeanList = (List<GradeBean>) getArguments().getSerializable("grade");
        bookVersionBeanList = (List<BookVersionBean>) getArguments().getSerializable("bookVersion");

        // The grade grid appears only for two or more grades; otherwise it stays hidden and
        // mGradesId stays null, so no grade filter is sent.
        if (1 < gradeBeanList.size()) {
            tvTbjcTitleOne.setVisibility(View.VISIBLE);
            gvTbjcSelectOne.setVisibility(View.VISIBLE);
            commonAdapterGrade = new CommonAdapter<GradeBean>(getActivity(), gradeBeanList, R.layout.list_item_tbjc_secect) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, GradeBean item) {
                    holder.setText(R.id.lessonlist_popupwindow_text, item.getName());
                    // Selection is drawn from mGradeSelectPosition on each rebind, which is why
                    // changes to it are followed by notifyDataSetChanged.
                    if (mGradeSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.color_white));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.lead_bottom_menu_normal));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            gvTbjcSelectOne.setAdapter(commonAdapterGrade);
            gvTbjcSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Records the tap, redraws the highlight, then reloads the versions filtered
                    // by the chosen grade.
                    GradeBean gradeBean = commonAdapterGrade.getItem(position);
                    mGradeSelectPosition = position;
                    mGradesId = gradeBean.getId();
                    commonAdapterGrade.notifyDataSetChanged();
                    loadBook(mGradesId);
                }
            });
        } else {
            tvTbjcTitleOne.setVisibility(View.GONE);
            gvTbjcSelectOne.setVisibility(View.GONE);
        }
        // The first load has no grade filter, matching a grid whose grade id is still unset.
        loadBook(null);
    }

    private void loadBook(String gradeId) {
        // The same rule as the list screen: an empty or "0" subject drops the key instead of
        // sending it.
        if (!TextUtils.isEmpty(mKeMuId) && !"0".equals(mKeMuId)) {
            hashMap.put("subject", mKeMuId);
        } else {
            hashMap.remove("subject");
        }
        if (!TextUtils.isEmpty(gradeId)) {
            hashMap.put("grade", gradeId);
        } else {
            hashMap.remove("grade");
        }

        mSubscriptions.add(((TongBuJiaoCaiActivity) getActivity()).getAppComponent().getRetrofit()
                .create(LessonApiService.class)
                .getTBJCGradeVersion(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TBJCGradeStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(TBJCGradeStructure tbjcGradeStructure) {
                        // On failure, both the previous tags and the previous mBookVersionId are
                        // kept.
                        if (tbjcGradeStructure.getSuccess()) {
                            bookVersionBeanList = tbjcGradeStructure.getRows();
                            // The placeholder at position 0 lets the user choose no specific
                            // version. mBookVersionId is cleared, so confirming without a tag tap
                            // sends "", which the list screen treats as no version filter.
                            bookVersionBeanList.add(0, new BookVersionBean("全部"));
                            mBookVersionId = "";
                            loadBookList();
                        }
                    }
                }));
    }

    private void loadBookList() {
        // Tags appear only when there is at least one real version besides the placeholder.
        if (1 < bookVersionBeanList.size()) {
            tvTbjcTitleTwo.setVisibility(View.VISIBLE);
            sizeFlowLayout.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every load, so stale versions from the previous subject
            // or grade are dropped.
            flowTagAdapter = new FlowTagAdapter<>(getActivity(), bookVersionBeanList);
            sizeFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            sizeFlowLayout.setAdapter(flowTagAdapter);
            sizeFlowLayout.setOnTagSelectListener(new FlowTagLayout.OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    // An empty selection leaves the previously chosen version id in place.
                    if (null == selectedList || 0 >= selectedList.size()) {
                        return;
                    }
                    // If the list holds several indices, the last one wins. Choosing index 0
                    // stores whatever id the placeholder bean carries.
                    for (int index : selectedList) {
                        BookVersionBean bookVersionBean = (BookVersionBean) (parent.getAdapter().getItem(index));
                        mBookVersionId = bookVersionBean.getId();
                    }
                }
            });
            flowTagAdapter.notifyDataSetChanged();
        } else {
            tvTbjcTitleTwo.setVisibility(View.GONE);
            sizeFlowLayout.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        viewLeftView.setOnClickListener(this);
        lessonTbjcSelectSure.setOnClickListener(this);
        lessonTbjcSelectReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the left area only posts the background message; no selection is sent.
            case R.id.view_left_view:
                setBackGround();
                break;
            case R.id.lesson_tbjc_select_sure:
                setBackGround();
                // The background message is posted first, then the selection. A grade that was
                // never picked is sent as null, which the list screen handles the same as "".
                EventBus.getDefault().post(new TBJCKeMuSelectEventMessage(EventBusCode.TBJC_KM_SELECT_ID, mKeMuId, mGradesId, mBookVersionId));
                break;
            case R.id.lesson_tbjc_select_reset:
                // Reset only clears local state; nothing is posted until the user confirms.
                reset();
                break;
        }
    }

    private void reset() {
        // Both pickers return to their first entry and both ids are cleared, so a confirm right
        // afterwards sends no grade and no version.
        mGradeSelectPosition = 0;
        mBookVersionSelectPosition = 0;
        mGradesId = "";
        mBookVersionId = "";
        if (null != commonAdapterGrade) {
            commonAdapterGrade.notifyDataSetChanged();
        }
        // Skipped when the tag section is hidden or has not been built yet, for example before the
        // first version response arrives.
        if (null != flowTagAdapter && 1 < bookVersionBeanList.size()) {
            sizeFlowLayout.clearAllOption();
            sizeFlowLayout.setOneSelected();
        }
    }

    private void setBackGround() {
        EventBus.getDefault().post(new LessonSelectBackGroundEventMessage(EventBusCode.KECHENGSELECTBG, true));
    }

    /**
     * 关闭动画
     *
     * @param transit transit
     * @param enter   enter
     * @param nextAnim nextAnim
     * @return animation
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the exit transition gets a custom slide; returning null on enter leaves the default
        // fragment animation.
        if (!enter) {
            return AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before the views are unbound, so no late onSuccess can
        // reach a nulled view. clear() leaves the composite usable if the view is created again.
        mSubscriptions.clear();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
