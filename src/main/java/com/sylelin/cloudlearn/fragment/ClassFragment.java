/*
 * Shows two class lists on one screen: a horizontal RecyclerView of featured classes and a
 * ListView of the classes the user has joined. When its view is created, it reads the stored name
 * and picture. It then fires two independent Retrofit requests on the io scheduler and handles
 * each result on the main thread, in whatever order they arrive. Each request fills its list on
 * success, or sends the user to LoginActivity when errorCode is 1. Taps open
 * ExcellentClassActivity or MainClassActivity with values taken from the tapped bean. Both
 * subscriptions are cancelled before the views are unbound.
 */
package com.sylelin.cloudlearn.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.LoginActivity;
import com.sylelin.cloudlearn.activity.MainActivity;
import com.sylelin.cloudlearn.activity.my_class.ExcellentClassActivity;
import com.sylelin.cloudlearn.activity.my_class.MainClassActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.adapter.MyClassMainHAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.ClassItemListBean;
import com.sylelin.cloudlearn.beans.ExcellentClassBean;
import com.sylelin.cloudlearn.beans.structure.ExcellentClassDetailStructure;
import com.sylelin.cloudlearn.beans.structure.MyJoinClassDetailBean;
import com.sylelin.cloudlearn.utils.ButtonUtils;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements MyClassMainHAdapter.ClassMainClickListener so the featured-class adapter can report
 * taps back through onItemClick.
 */
public class ClassFragment extends Fragment implements MyClassMainHAdapter.ClassMainClickListener{

    Unbinder unbinder;
    private View view;
    /**
     * Kept as a field because the ListView click handler reads the tapped item back from this
     * adapter by position.
     */
    private CommonAdapter<ClassItemListBean> commonAdapter;
    /**
     * Name and picture are read from SharedPreferences in initView and forwarded to
     * MainClassActivity on each row tap. Either one is null if it was never stored.
     */
    private String mName;
    private String mPic;
    @BindView(R.id.rlv_class)
    RecyclerView rlvClass;
    private MyClassMainHAdapter myClassMainHAdapter;
    @BindView(R.id.lv_class)
    ListView lvClass;
    private String mClassName;
    /**
     * Held so onDestroyView can cancel the requests. Otherwise a late response would touch views
     * that are already unbound.
     */
    private Subscription excellentSubscription;
    private Subscription joinSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class, container, false);
        // Binding must happen before initView, because the result handlers write to rlvClass and
        // lvClass.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Casting getActivity() to MainActivity makes hosting by MainActivity a precondition. Any
        // other host throws ClassCastException here.
        SharedPreferences sharedPreferences = ((MainActivity) getActivity()).getAppComponent().getSharedPreferences();
        mName = sharedPreferences.getString("name", null);
        mPic = sharedPreferences.getString("picture", null);
        //精品班级
        excellentSubscription = ((MainActivity)getActivity()).getAppComponent().getRetrofit().create(ClassApiService.class).getExcellentClassDetail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ExcellentClassDetailStructure>(getActivity(),false) {
            // Runs on the main thread, so it may touch views. Success fills the featured row, and
            // errorCode 1 triggers the login redirect. Any other failure is ignored here.
            @Override
            public void onSuccess(ExcellentClassDetailStructure structure) {
                if(structure.getSuccess()){
                    loadExcellentClass(structure.getClassRows());
                }else if(structure.getErrorCode()==1){
                    noLogin(structure.getKill());
                }
            }
        });

        //我的班级
        joinSubscription = ((MainActivity)getActivity()).getAppComponent().getRetrofit().create(ClassApiService.class).joinClass().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<MyJoinClassDetailBean>(getActivity(),false) {
            // Same handling for joined classes. Success fills the ListView, and errorCode 1 passes
            // the kill value to the login screen.
            @Override
            public void onSuccess(MyJoinClassDetailBean bean) {
                if(bean.getSuccess()){
                    loadClass(bean.getRows());
                }else if(bean.getErrorCode()==1){
                    noLogin(bean.getKill());
                }
            }
        });


    }

    /**
     * Shows a toast, then opens LoginActivity with the server-supplied kill value as the "kill"
     * extra. Neither this fragment nor its activity is finished.
     */
    private void noLogin(int kill) {
        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("kill", kill);
        startActivity(intent);
        // overridePendingTransition has to follow startActivity to take effect for that launch.
        getActivity().overridePendingTransition(R.anim.activity_in_bttom_anim, R.anim.activity_in_top_anim);
    }

    /**
     * Creates a new adapter on every call, replacing the previous one, and passes this fragment in
     * as the tap listener.
     */
    private void loadExcellentClass(List<ExcellentClassBean> list) {
        myClassMainHAdapter = new MyClassMainHAdapter(getActivity(), list, this);
        // HORIZONTAL with reverseLayout false lays the featured classes out left to right in a
        // single scrolling row.
        rlvClass.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rlvClass.setAdapter(myClassMainHAdapter);
    }

    private void loadClass(List<ClassItemListBean> list) {
        //我的班级
        commonAdapter = new CommonAdapter<ClassItemListBean>(getActivity(), list, R.layout.list_item_class) {
            // Called for each row. Fills the class name, head-teacher and student-count labels,
            // and loads the picture with item_load as the placeholder.
            @Override
            protected void bindView(int position, BaseViewHolder holder, ClassItemListBean bean) {
                holder.setText(R.id.class_name, bean.getClassName());
                holder.setText(R.id.class_teacher_name, "班主任：" + bean.getTeacherName());
                holder.setText(R.id.class_stu_num, "人数：" + bean.getStudentCount());
                ImageView view = (ImageView) holder.getView(R.id.iv_hot_class_img);
                GlideUtils.loadImagePlaceholder(getActivity(), bean.getPicture(), view, R.drawable.item_load);
            }
        };
        lvClass.setAdapter(commonAdapter);
        // The position argument indexes directly into commonAdapter because no header views are
        // added to this ListView.
        lvClass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassItemListBean item = commonAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), MainClassActivity.class);
                // MainClassActivity receives the class id from getYxClass, together with the class
                // name and the stored user name and picture.
                intent.putExtra("classId", item.getYxClass());
                intent.putExtra("mclName", item.getClassName());
                intent.putExtra("mName", mName);
                intent.putExtra("mPic", mPic);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
            }
        });
    }


    /**
     * Called by MyClassMainHAdapter. obj is cast to ExcellentClassBean, so the adapter must pass
     * that type or a ClassCastException follows.
     */
    @Override
    public void onItemClick(Object obj, int position) {
        ExcellentClassBean bean = (ExcellentClassBean) obj;
        // Navigation is skipped whenever ButtonUtils.isFastDoubleClick returns true for this
        // position.
        if(!ButtonUtils.isFastDoubleClick(position)) {
            Intent intent = new Intent(getActivity(), ExcellentClassActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
        }
    }

    /**
     * Unsubscribing comes before unbind, so a response arriving during teardown cannot reach the
     * view fields that unbind sets to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (excellentSubscription != null) {
            excellentSubscription.unsubscribe();
        }
        if (joinSubscription != null) {
            joinSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
