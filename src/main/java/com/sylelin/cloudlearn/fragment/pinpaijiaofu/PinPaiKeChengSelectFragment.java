/*
 * Side panel that narrows brand teaching aids by grade and by version within one subject. initView
 * reads the subject id from the arguments, and loadMain fetches both lists, putting a 全部 entry at
 * the front of each. Picking a grade calls loadModel to fetch the version list again. The confirm
 * button pops the panel, posts a background event and sends a PPJF_KM_SELECT_ID message with the
 * most specific id chosen, and the main list fragment applies that id as its model filter. A
 * PPJF_KM_SELECT_PW message switches the subject, and the panel reloads only when the id has
 * changed.
 */
package com.sylelin.cloudlearn.fragment.pinpaijiaofu;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.PingPaiJiaoFuActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ModelsBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.LessonSelectBackGroundEventMessage;
import com.sylelin.cloudlearn.beans.eventmessagebean.PPJFKeMuSelectEventMessage;
import com.sylelin.cloudlearn.beans.structure.PinPaiJiaoFuModelStructure;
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

/**
 * 品牌教辅模块--------更多教辅选择
 */
@SuppressWarnings("unchecked")
public class PinPaiKeChengSelectFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.view_left_view)
    View viewLeftView;
    @BindView(R.id.lesson_ppkc_select_sure)
    TextView lessonPpkcSelectSure;
    @BindView(R.id.lesson_ppkc_select_reset)
    TextView lessonPpkcSelectReset;
    @BindView(R.id.tv_ppkc_title_one)
    TextView tvPpkcTitleOne;
    @BindView(R.id.gv_ppkc_select_one)
    GridViewNoScroll gvPpkcSelectOne;
    @BindView(R.id.tv_ppkc_title_two)
    TextView tvPpkcTitleTwo;
    @BindView(R.id.gv_ppkc_select_two)
    GridViewNoScroll gvPpkcSelectTwo;

    private FragmentManager fragmentManager;
    private String mKeMuId; //科目Id
    /**
     * Subject id last loaded through an event. It starts empty, so any non-empty incoming id
     * counts as a change.
     */
    private String oldKeMuId = "";
    Unbinder unbinder;
    /**
     * Holds every request this panel starts, so onDestroyView can unsubscribe them all at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private Map<String, Object> hashMap = new HashMap<>();
    private CommonAdapter<ModelsBean> commonAdapterGrade;
    private CommonAdapter<ModelsBean> commonAdapterModels;
    /**
     * Index 0 is the 全部 entry in both lists, so position 0 means no filter is picked at that
     * level.
     */
    private int mGradeSelectPosition = 0; //年级选中的索引位置
    private String mGradesId; //年级Id
    /**
     * Replaced, not merged, by each successful loadMain reply.
     */
    private List<ModelsBean> gradeBeanList = new ArrayList<>(); //年级
    private int mModelsSelectPosition = 0; //版本选中的索引位置
    private String mModelsId; //版本Id
    private List<ModelsBean> modelsBeanList = new ArrayList<>(); //版本

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_pin_pai_ke_cheng_select, container, false);
        // The Unbinder is kept so onDestroyView can null the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches on the panel, so they do not fall through to the views
        // underneath.
        view.setClickable(true);
        // initView needs the views bound in onCreateView, so it runs here, after binding.
        initView();
        setListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //接收传值方法(eventbus)
    public void onShowMessageEvent(PPJFKeMuSelectEventMessage eventMessage) {
        // This panel posts PPJF_KM_SELECT_ID messages of the same type and also receives them, and
        // this check ignores them.
        if (eventMessage.getEventCode() == EventBusCode.PPJF_KM_SELECT_PW) {
            if (!TextUtils.isEmpty(eventMessage.getModels())) {
                mKeMuId = eventMessage.getModels();
                // Reloading only on a changed id avoids fetching again when the same subject is
                // sent twice. reset then clears the grade and version picks that belonged to the
                // old subject.
                if (!oldKeMuId.equals(mKeMuId)) {
                    loadMain(mKeMuId); //获取年级和版本数据
                    reset();
                    oldKeMuId = mKeMuId;
                }
            }
        }
    }

    private void initView() {
        fragmentManager = getActivity().getSupportFragmentManager();
        // getArguments must not be null here. A missing id shows a toast and loads nothing, so
        // both grids keep their layout state.
        mKeMuId = getArguments().getString("id");
        if (!TextUtils.isEmpty(mKeMuId)) {
            loadMain(mKeMuId); //获取年级和版本数据
        } else {
            Toast.makeText(getActivity(), "暂无信息~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取年级和版本数据
     */
    private void loadMain(String id) {
        // Flag 1 is the same value loadModel uses for a subject id, against 0 for a grade id.
        mSubscriptions.add(((PingPaiJiaoFuActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getPinPaiJiaoFuModel(id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PinPaiJiaoFuModelStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(PinPaiJiaoFuModelStructure pinPaiJiaoFuModelStructure) {
                        if (pinPaiJiaoFuModelStructure.getSuccess()) {
                            // In this reply versions come from sans and grades come from children,
                            // while loadModel takes versions from children.
                            modelsBeanList = pinPaiJiaoFuModelStructure.getSans(); //版本数据
                            gradeBeanList = pinPaiJiaoFuModelStructure.getChildren(); //年级数据
                            // After these inserts index 0 is 全部 in both lists. That is why the
                            // show checks need more than one entry and why selection index 0 means
                            // no filter.
                            gradeBeanList.add(0, new ModelsBean("全部")); //年级
                            modelsBeanList.add(0, new ModelsBean("全部")); //版本
                            loadGradeList(); //刷新列表
                            loadModelList(); //刷新列表
                        }
                    }
                }));
    }

    /**
     * 加载年级布局和数据
     */
    private void loadGradeList() {
        // Example: a reply with 3 grades gives a size of 4 and shows the grid, while a reply with
        // no grades gives a size of 1 and hides it.
        if (1 < gradeBeanList.size()) { //除“全部”外还有年级时显示
            tvPpkcTitleOne.setVisibility(View.VISIBLE);
            gvPpkcSelectOne.setVisibility(View.VISIBLE); //设置gridview可见
            // A new adapter is built on each load and bound to the current gradeBeanList. bindView
            // highlights only the row at mGradeSelectPosition.
            commonAdapterGrade = new CommonAdapter<ModelsBean>(getActivity(), gradeBeanList, R.layout.list_item_tbjc_secect) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, ModelsBean gradeBean) {
                    holder.setText(R.id.lessonlist_popupwindow_text, gradeBean.getName());
                    if (mGradeSelectPosition == position) {  //选中项的颜色
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.color_white));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.lead_bottom_menu_normal));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            gvPpkcSelectOne.setAdapter(commonAdapterGrade); //适配器显示数据
            gvPpkcSelectOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ModelsBean gradeBean = commonAdapterGrade.getItem(position);
                    // The index is stored before notifyDataSetChanged so bindView repaints the new
                    // row highlighted and the old one plain.
                    mGradeSelectPosition = position;
                    mGradesId = gradeBean.getId(); //存储数据，点击确定
                    commonAdapterGrade.notifyDataSetChanged();
                    // An entry without an id falls back to fetching the versions of the whole
                    // subject with flag 1.
                    if (mGradesId != null) {//年级不为空,按年级获取版本
                        loadModel(mGradesId, 0); //年级获取版本
                    } else {
                        loadModel(mKeMuId, 1); //学科获取版本
                    }
                }
            });
        } else { //没有年级，隐藏
            tvPpkcTitleOne.setVisibility(View.GONE);
            gvPpkcSelectOne.setVisibility(View.GONE);
        }
    }

    /**
     * 年级或者科目选择后，进行版本选择(全部，为空)
     */
    private void loadModel(String gradesId, int isSubject) {
        // Only the version list and its selection change here. The grade grid and the chosen grade
        // stay as they are.
        mSubscriptions.add(((PingPaiJiaoFuActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class)
                .getPinPaiJiaoFuModel(gradesId, isSubject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PinPaiJiaoFuModelStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(PinPaiJiaoFuModelStructure pinPaiJiaoFuModelStructure) {
                        if (pinPaiJiaoFuModelStructure.getSuccess()) {
                            // Here versions come from children, not sans. "全部" is added only when
                            // the list is non-empty, so an empty result hides the version grid.
                            // A version picked in the old list does not apply to the new one.
                            mModelsSelectPosition = 0;
                            mModelsId = null;
                            modelsBeanList = pinPaiJiaoFuModelStructure.getChildren(); //版本数据
                            if (pinPaiJiaoFuModelStructure.getChildren().size() > 0) {
                                modelsBeanList.add(0, new ModelsBean("全部")); //版本
                            }
                            loadModelList(); //刷新列表
                        }
                    }
                }));
    }

    /**
     * 加载版本布局和数据
     */
    private void loadModelList() {
        // An empty loadModel reply leaves a size of 0, which also fails this check and hides the
        // version grid.
        if (1 < modelsBeanList.size()) { //除“全部”外还有版本时显示
            tvPpkcTitleTwo.setVisibility(View.VISIBLE);
            gvPpkcSelectTwo.setVisibility(View.VISIBLE); //设置gridview可见
            commonAdapterModels = new CommonAdapter<ModelsBean>(getActivity(), modelsBeanList, R.layout.list_item_tbjc_secect) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, ModelsBean modelsBean) {
                    holder.setText(R.id.lessonlist_popupwindow_text, modelsBean.getName());
                    if (mModelsSelectPosition == position) {  //选中项的颜色
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.color_white));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape2);
                    } else {
                        holder.setTextColor(R.id.lessonlist_popupwindow_text, getResources().getColor(R.color.lead_bottom_menu_normal));
                        holder.setBackgroundRes(R.id.lessonlist_popupwindow_text, R.drawable.tv_background_shape1);
                    }
                }
            };
            gvPpkcSelectTwo.setAdapter(commonAdapterModels); //适配器显示数据
            gvPpkcSelectTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ModelsBean gradeBean = commonAdapterModels.getItem(position);
                    mModelsSelectPosition = position;
                    // Only the id is kept. Nothing is sent until the confirm button is pressed.
                    mModelsId = gradeBean.getId(); //存储数据，点击确定

                    commonAdapterModels.notifyDataSetChanged();
                }
            });
        } else { //没有版本，隐藏
            tvPpkcTitleTwo.setVisibility(View.GONE);
            gvPpkcSelectTwo.setVisibility(View.GONE);
        }
    }

    /**
     * 设置监听
     */
    private void setListener() {
        viewLeftView.setOnClickListener(this);
        lessonPpkcSelectSure.setOnClickListener(this);
        lessonPpkcSelectReset.setOnClickListener(this);
    }

    /**
     * 设置按钮监听
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_left_view:
                // Both the backdrop tap and confirm pop this panel off the back stack and post the
                // background event. Only confirm also sends a filter.
                fragmentManager.popBackStack(); //前页出栈
                setBackGround();
                break;
            case R.id.lesson_ppkc_select_sure:
                fragmentManager.popBackStack(); //前页出栈
                setBackGround();
                //获取数据刷新界面
                String models = mModelsId;
                // Takes the most specific id chosen: the version, else the grade, else the
                // subject. Example: grade g2 tapped and no version tapped since then gives models
                // = g2, because loadModel cleared mModelsId to null.
                if (models == null) {
                    models = mGradesId;
                }
                if (models == null) {
                    models = mKeMuId;
                }
                //发送
                EventBus.getDefault().post( new PPJFKeMuSelectEventMessage(EventBusCode.PPJF_KM_SELECT_ID, mKeMuId, models));
                break;
            case R.id.lesson_ppkc_select_reset:
                reset();
                break;
        }
    }

    /**
     * Puts both selections back on the 全部 row and repaints whichever grids exist. Both adapters
     * are still null until the first reply builds them.
     */
    private void reset() {
        mGradeSelectPosition = 0;
        mModelsSelectPosition = 0;
        mGradesId = ""; //年级Id
        mModelsId = ""; //版本Id
        if (commonAdapterGrade != null) {
            commonAdapterGrade.notifyDataSetChanged();
        }
        if (commonAdapterModels != null) {
            commonAdapterModels.notifyDataSetChanged();
        }
    }

    /**
     * 设置每页的背景
     */
    private void setBackGround() {
        // Posted on every path that pops this panel, with code KECHENGSELECTBG and the value true.
        EventBus.getDefault().post( new LessonSelectBackGroundEventMessage(EventBusCode.KECHENGSELECTBG, true));
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation;
        // Entering uses no custom animation. Leaving uses the platform slide_out_right animation.
        if (enter) {
            animation = null;
        } else {
            animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        }
        return animation;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are unsubscribed before unbinding, so a late reply cannot reach view
        // fields that are about to be nulled.
        mSubscriptions.clear();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
