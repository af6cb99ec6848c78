/*
 * Lets the user tick entries in a list of hot study plans and either add the ticked ones or skip.
 * The caller must set the plan list and an onClickCallBack before the view is created. initView
 * builds the list adapter over that same list, row taps flip each bean's select flag and redraw
 * the list, and joinIn sends the ids of the selected plans to the test API. The callback receives
 * "yes" after a successful join or "no" on skip, and the fragment then pops the back stack.
 */
package com.sylelin.cloudlearn.fragment.mytest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.ceshi.CeShiAnswerActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.CeShiApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.HotLearnPlantBean;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 加入学习计划fragment，这个专门放到测试版块
 */

public class MyTestStudysPlantFragment extends Fragment implements View.OnClickListener{
    @BindView(R.id.lv_test_hotstudyplant)
    ListViewNoScroll lvTestHotstudyplant;
    @BindView(R.id.tv_my_jump)
    TextView tvMyJump;
    @BindView(R.id.tv_join_in)
    TextView tvJoinIn;
    /**
     * Holds the ButterKnife binding made in onCreateView, so onDestroyView can release it.
     */
    Unbinder unbinder;
    private CommonAdapter<HotLearnPlantBean> commonAdapter;
    /**
     * The adapter wraps this same list, so the select flags set by row taps are exactly what
     * joinIn reads later.
     */
    private List<HotLearnPlantBean> hotLearnPlantBeanList;
    /**
     * The activity's fragment manager, used to pop this fragment off the back stack once a choice
     * is made.
     */
    private FragmentManager fragmentManager;
    /**
     * Must be set for the skip button, which calls it without a null check. The join path calls it
     * only when it is set.
     */
    private onClickCallBack mClick;

    /**
     * Must be called before onViewCreated, because the adapter is built over whatever list is
     * stored at that point.
     */
    public void setHotLearnPlantBeanList(List<HotLearnPlantBean> hotLearnPlantBeanList) {
        this.hotLearnPlantBeanList = hotLearnPlantBeanList;
    }

    public void setOnClickCallBack(onClickCallBack onClick){
        this.mClick=onClick;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_my_test_studys_plant, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root view consumes touches on its empty areas, so they do not reach views
        // beneath this fragment.
        view.setClickable(true);
        initView();
        setListener();
    }

    private void initView() {
        fragmentManager = getActivity().getSupportFragmentManager();
        // Binds each plan's picture, name and user count, plus a checkbox icon chosen from its
        // isSelect flag.
        commonAdapter = new CommonAdapter<HotLearnPlantBean>(getActivity(), hotLearnPlantBeanList, R.layout.list_item_test_hot_study) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, HotLearnPlantBean hotLearnPlantBean) {
                ImageView imageView = holder.getView(R.id.iv_hot_class_img);
                GlideUtils.loadRounedCorners(getActivity(), hotLearnPlantBean.getPicture(), imageView, R.drawable.item_load);
                holder.setText(R.id.tv_hot_class_name, hotLearnPlantBean.getName());
                // Concatenating with "" turns the user count into a String for setText.
                holder.setText(R.id.tv_hot_class_num, hotLearnPlantBean.getUsers() + "");

                // The icon depends only on the bean's isSelect flag, so redrawing the list after a
                // toggle updates it.
                if (hotLearnPlantBean.isSelect()){
                    holder.setImageResource(R.id.iv_isSelect,R.mipmap.ck_normal_big);
                }else {
                    holder.setImageResource(R.id.iv_isSelect,R.mipmap.ck_norma_big);
                }

            }
        };
        lvTestHotstudyplant.setAdapter(commonAdapter);

        lvTestHotstudyplant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The flag is flipped on the bean itself, and notifyDataSetChanged redraws the
                // rows so the icons follow.
                HotLearnPlantBean hotLearnPlantBean = commonAdapter.getItem(position);
                if (hotLearnPlantBean.isSelect()){
                    hotLearnPlantBean.setSelect(false);
                }else {

                    hotLearnPlantBean.setSelect(true);

                }
                commonAdapter.notifyDataSetChanged();


            }
        });


    }

    private void setListener() {

        tvMyJump.setOnClickListener(this);
        tvJoinIn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_my_jump:
                // Throws NullPointerException if setOnClickCallBack was never called.
                mClick.CallBack("no");
                fragmentManager.popBackStack();

                break;
            case R.id.tv_join_in:
                joinIn();
                break;
        }
    }

    private void joinIn() {

        // Collects the ticked beans. Example: with four plans where the first and third are
        // ticked, ids becomes a two-element array holding those two ids.
        List<HotLearnPlantBean> hotLearnPlantBeens = new ArrayList<>();
        if (hotLearnPlantBeanList!=null&&hotLearnPlantBeanList.size()>0){

            for (HotLearnPlantBean hotLearnPlantBean:hotLearnPlantBeanList){
                if (hotLearnPlantBean.isSelect()){

                    hotLearnPlantBeens.add(hotLearnPlantBean);

                }
            }

        }



        if (hotLearnPlantBeens.size()>0){
            String[] ids=new String[hotLearnPlantBeens.size()];
            for (int i=0;i<hotLearnPlantBeens.size();i++){
                ids[i]= hotLearnPlantBeens.get(i).getId();
            }
            // The host must be a CeShiAnswerActivity, whose component provides the Retrofit
            // instance.
            CeShiApiService ceShiApiService = ((CeShiAnswerActivity) getActivity()).getAppComponent().getRetrofit().create(CeShiApiService.class);
            Observable<BaseBean> baseBeanObservable = ceShiApiService.addStudyPlant(ids);
            baseBeanObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false) {
                        @Override
                        public void onSuccess(BaseBean baseBean) {

                            // On success, and only if a callback is set, "yes" is sent and the
                            // fragment pops itself. An unsuccessful response leaves the screen as
                            // it is.
                            if (baseBean.getSuccess()){

                                if (mClick!=null){
                                    mClick.CallBack("yes");
                                    fragmentManager.popBackStack();
                                }


                            }
                        }
                    });

        }else {
            // With nothing ticked, or no list set, no request is made and a short toast asks the
            // user to pick at least one plan.
            Toast.makeText(getActivity(), "请选选择至少一个学习计划", Toast.LENGTH_SHORT).show();
        }

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }


    /**
     * state is "yes" after a successful join and "no" when the user skips.
     */
    public interface onClickCallBack {
        public void CallBack(String state);
    }
}
