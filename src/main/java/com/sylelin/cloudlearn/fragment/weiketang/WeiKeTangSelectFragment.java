/*
 * Slide-in filter panel where the user picks a module and a grade for the current subject and
 * sends the choice to the lesson list. Arguments supply the subject id and the starting grade and
 * module lists. A subject other than empty or "0" triggers a network fetch of its modules, and a
 * WKT_KM_SELECT_PW event switches subject. Each grid highlights the item at its saved position and
 * stores that item's id. Confirming pops the fragment and posts WKT_KM_SELECT_ID with the subject,
 * module and grade ids, while reset returns both grids to position 0.
 */
package com.sylelin.cloudlearn.fragment.weiketang;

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
import com.sylelin.cloudlearn.activity.select_lesson.WeiKeTangActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.WeiKeTangApiService;
import com.sylelin.cloudlearn.beans.GradeBean;
import com.sylelin.cloudlearn.beans.ModelsBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.WKTKeMuSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.GradeBeanListStructure;
import com.sylelin.cloudlearn.beans.structure.ModelListStructure;
import com.sylelin.cloudlearn.common.EventBusCode;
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

public class WeiKeTangSelectFragment extends Fragment implements View.OnClickListener {


    @BindView(R.id.tv_wkt_title_one)
    TextView tvWktTitleOne;
    @BindView(R.id.gv_wkt_select_one)
    GridViewNoScroll gvWktSelectOne;
    @BindView(R.id.tv_wkt_title_two)
    TextView tvWktTitleTwo;
    @BindView(R.id.gv_wkt_select_two)
    GridViewNoScroll gvWktSelectTwo;
    @BindView(R.id.lesson_wkt_select_sure)
    TextView lessonWktSelectSure;
    @BindView(R.id.lesson_wkt_select_reset)
    TextView lessonWktSelectReset;
    @BindView(R.id.view_left_view)
    View viewLeftView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);

        View view = inflater.inflate(R.layout.fragment_wei_ke_tang_select, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps on empty parts of the panel do not fall
        // through to the list underneath.
        view.setClickable(true);

        initView();

        setListener();
    }

    /**
     * 选择科目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(WKTKeMuSelectEventMessage eventMessage) {
        if (eventMessage.getEventCode() == EventBusCode.WKT_KM_SELECT_PW) {//选择科目事件
            // An empty subject id is ignored and the previous subject stays.
            if (!TextUtils.isEmpty(eventMessage.getSubjectId())) {//判断是否为空
                mKeMuId = eventMessage.getSubjectId();
                // For a new subject the module fetch starts and the grade grid is rebuilt from the
                // current gradeBeanList. reset() runs before the module response arrives, so the
                // rebuilt module grid binds with position 0 highlighted.
                if(!mKeMuId.equals(oldKeMuId)){//和上个科目一样时不需要请求网络
                    loadModel(mKeMuId);
                    loadGradeList();
                    reset();
                    oldKeMuId=mKeMuId;
                }
            }
        }
    }

    Unbinder unbinder;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private FragmentManager fragmentManager;
    private Map<String, Object> hashMap = new HashMap<>();
    /**
     * Index of the highlighted grade; 0 is the first entry.
     */
    private int mGradeSelectPosition = 0;
    private CommonAdapter<GradeBean> commonAdapterGrade;//年级适配器
    private List<GradeBean> gradeBeanList = new ArrayList<>();
    private int mModelsSelectPosition = 0;
    private List<ModelsBean> modelsBeanList = new ArrayList<>();
    private CommonAdapter<ModelsBean> commonAdapterModels;//模块适配器
    /**
     * mGradesId and mModelsId stay null until a tap or reset. The list fragment treats null and
     * empty the same, removing that filter key.
     */
    private String mKeMuId, mGradesId, mModelsId,oldKeMuId;

    private void initView() {
        fragmentManager = getActivity().getSupportFragmentManager();
        // The arguments must hold "id", "grade" and "models", with both lists stored as
        // Serializable lists of the bean types.
        mKeMuId = getArguments().getString("id");
        oldKeMuId=mKeMuId;//保存上次科目id
        gradeBeanList = (List<GradeBean>) getArguments().getSerializable("grade");
        modelsBeanList = (List<ModelsBean>) getArguments().getSerializable("models");


        // Grades always come from the arguments. Modules come from the network only for a real
        // subject; otherwise the argument list is shown as it is.
        if (!TextUtils.isEmpty(mKeMuId) && !"0".equals(mKeMuId)) {  //mKeMuId不为空且不为0时,请求接口获取模块后显示
            loadModel(mKeMuId);
            loadGradeList();
        } else {
            loadModelList();
            loadGradeList();
        }
    }

    /**
     * 学科模块
     *
     * @param subjectId
     */

    private void loadModel(String subjectId) {
        mSubscriptions.add(((WeiKeTangActivity) getActivity()).getAppComponent().getRetrofit().create(WeiKeTangApiService.class)
                .getWKTmodel(subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ModelListStructure>(getActivity(), false) {


                    @Override
                    public void onSuccess(ModelListStructure structure) {
                        if (structure.getSuccess()) {
                            // Replaces the list with the server rows and inserts a 全部 entry at
                            // index 0. For example, 3 rows become 4 items, enough for
                            // loadModelList to show the grid.
                            modelsBeanList = structure.getRows();
                            modelsBeanList.add(0, new ModelsBean("全部"));
                            loadModelList();
                        }
                    }
                }));
    }

    /**
     * 加载模块列表
     */
    private void loadModelList() {


        // Example: a list holding only one entry hides the title and grid, and two or more entries
        // show them.
        if (1 < modelsBeanList.size()) {//当个数只有一个全部时，隐藏(数据需要加一个全部)

            tvWktTitleOne.setVisibility(View.VISIBLE);
            gvWktSelectOne.setVisibility(View.VISIBLE);

            // A new adapter is built on each call, so a refreshed list replaces the grid contents
            // instead of adding to them.
            commonAdapterModels = new CommonAdapter<ModelsBean>(getActivity(), modelsBeanList, R.layout.list_item_tbjc_secect) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, ModelsBean o) {
                    holder.setText(R.id.lessonlist_popupwindow_text, o.getName());

                    // Highlighting follows the saved position, not the id, so after the list is
                    // replaced the same index stays highlighted.
                    if (mModelsSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.color_white));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.lead_bottom_menu_normal));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            gvWktSelectOne.setAdapter(commonAdapterModels);
            gvWktSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ModelsBean modelsBean = commonAdapterModels.getItem(position);
                    // Stores the tapped position and id; notifyDataSetChanged redraws so only the
                    // tapped cell is highlighted.
                    mModelsSelectPosition = position;
                    mModelsId = modelsBean.getId();
                    commonAdapterModels.notifyDataSetChanged();
                }
            });
        } else {
            tvWktTitleOne.setVisibility(View.GONE);
            gvWktSelectOne.setVisibility(View.GONE);
        }


    }

    /**
     * 请求年级数据
     */
    private void loadGrade(String subjectId) {
        // Like loadModel, but fetches grades for the subject, prepends a 全部 entry and rebuilds the
        // grade grid.
        mSubscriptions.add(((WeiKeTangActivity) getActivity()).getAppComponent().getRetrofit().create(WeiKeTangApiService.class)
                .getWKTgrade(subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GradeBeanListStructure>(getActivity(), false) {


                    @Override
                    public void onSuccess(GradeBeanListStructure structure) {
                        if (structure.getSuccess()) {
                            gradeBeanList = structure.getGrades();
                            gradeBeanList.add(0, new GradeBean("全部"));
                            loadGradeList();
                        }
                    }
                }));

    }

    /**
     * 加载年级列表
     */
    private void loadGradeList() {


        // Same show-or-hide rule as the module grid.
        if (1 < gradeBeanList.size()) {//个数只有一个时隐藏(因为添加了个全部数据 所以>1)
            tvWktTitleTwo.setVisibility(View.VISIBLE);
            gvWktSelectTwo.setVisibility(View.VISIBLE);


            commonAdapterGrade = new CommonAdapter<GradeBean>(getActivity(), gradeBeanList, R.layout.list_item_tbjc_secect) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, GradeBean o) {
                    holder.setText(R.id.lessonlist_popupwindow_text, o.getName());

                    if (mGradeSelectPosition == position) {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.color_white));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.lead_bottom_menu_normal));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            gvWktSelectTwo.setAdapter(commonAdapterGrade);
            gvWktSelectTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    GradeBean gradeBean = commonAdapterGrade.getItem(position);
                    mGradeSelectPosition = position;
                    mGradesId = gradeBean.getId();
                    commonAdapterGrade.notifyDataSetChanged();
                }
            });
        } else {
            tvWktTitleTwo.setVisibility(View.GONE);
            gvWktSelectTwo.setVisibility(View.GONE);
        }


    }

    private void setListener() {

        viewLeftView.setOnClickListener(this);
        lessonWktSelectSure.setOnClickListener(this);
        lessonWktSelectReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_left_view:
                // Closing by tapping outside sends no selection; the background event is still
                // posted.
                fragmentManager.popBackStack();
                setBackGround();
                break;
            case R.id.lesson_wkt_select_sure:
                // The list fragment handles WKT_KM_SELECT_ID by writing these ids into its filter
                // keys and reloading from page 0.
                fragmentManager.popBackStack();
                setBackGround();
                //发送数据,到列表刷新数据
                EventBus.getDefault().post(new WKTKeMuSelectEventMessage(EventBusCode.WKT_KM_SELECT_ID, mKeMuId, mModelsId, mGradesId,0));

                break;
            case R.id.lesson_wkt_select_reset:
                // Only clears the selection here; nothing reaches the list until confirm is
                // tapped.
                reset();
                break;
        }
    }

    private void reset() {
        // Position 0 is the first entry, which is the 全部 entry for lists fetched by loadModel or
        // loadGrade.
        mGradeSelectPosition = 0;//设置默认值为零
        mModelsSelectPosition = 0;
        mGradesId = "";//设置默认值为空
        mModelsId = "";//设置默认值为空
        // Each adapter stays null until a list with more than one entry has been shown, hence the
        // checks.
        if (commonAdapterGrade != null)
            commonAdapterGrade.notifyDataSetChanged();//刷新数据
        if (commonAdapterModels != null)
            commonAdapterModels.notifyDataSetChanged();
    }

    private void setBackGround() {
        //发送事件标识符
        EventBus.getDefault().post(new LessonSelectBackGroundEventMessage(EventBusCode.KECHENGSELECTBG, true));
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only leaving is animated; returning null on enter leaves entry to the default fragment
        // transition.
        if (!enter) {
            return AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unsubscribes pending requests, so their onSuccess cannot touch views that
        // unbind nulls next. Unlike unsubscribe, clear leaves the composite usable if the view is
        // created again.
        mSubscriptions.clear();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
