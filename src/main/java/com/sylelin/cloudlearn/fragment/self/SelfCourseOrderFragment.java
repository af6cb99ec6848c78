package com.sylelin.cloudlearn.fragment.self;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.Lesson_affordActivity;
import com.sylelin.cloudlearn.activity.self_courseorder.SelfCourseOrderActivity;
import com.sylelin.cloudlearn.activity.self_courseorder.SelfCourseOrderListActivity;
import com.sylelin.cloudlearn.adapter.RecyclerSelfCourseOrderAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.CourseOrderBean;
import com.sylelin.cloudlearn.beans.CourseOrderItemBean;
import com.sylelin.cloudlearn.beans.structure.CourseOrderListStructure;
import com.sylelin.cloudlearn.beans.structure.LessonOrderDetailStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 课程订单列表页面
 */
public class SelfCourseOrderFragment extends BaseListFragment implements RecyclerSelfCourseOrderAdapter.CourseChildItemClickListener,SelfDeleteOrderFragment.DeleteOrderListener {

    //全部 = 全部，待付款 = TODO，已付款 DONE ，在后面代码写死的
    public static String QUANBU = "quanbu";
    /**
     * These constants are public and not final, so loadData compares flag against whatever they
     * hold at call time. A flag that matches none of them makes loadData send no request.
     */
    public static String DAIFUKUAN = "daifukuan";
    public static String YIFUKUAN = "yifukuan";

    /**
     * Written from the order detail response in loadOrderDetail. The payment screen takes its
     * price from the response directly, not from this field.
     */
    private String mPrice;

    /**
     * Factory that puts the tab flag under the key "flag". onCreateView reads it back through
     * getArguments(), so a fragment created without these arguments fails there.
     */
    public static SelfCourseOrderFragment newInstance(String flag) {
        SelfCourseOrderFragment selfGiftOrderFragment = new SelfCourseOrderFragment();

        Bundle mBundle = new Bundle();
        mBundle.putString("flag", flag);

        selfGiftOrderFragment.setArguments(mBundle);

        return selfGiftOrderFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        flag = getArguments().getString("flag");
        // The adapter is rebuilt with an empty list each time the view is created, and this
        // fragment is passed in as the callback for the item buttons.
        setAdapter();
        return inflater.inflate(R.layout.fragment_self_gift_order, container, false);
    }

    @Override
    public void loadData(boolean isLoad) {

        // isLoad is passed unchanged to the chosen loader, and from there to onLoadSuccess or
        // onLoadFail.
        if (QUANBU.equals(flag)) {
            loadQuanBuData(isLoad);
        } else if (DAIFUKUAN.equals(flag)) {
            loadDaiFuKuanData(isLoad);
        } else if (YIFUKUAN.equals(flag)) {
            loadYiFuKuanData(isLoad);
        }
    }

    /**
     * 获取全部数据
     */
    private void loadQuanBuData(final boolean isLoad) {
        // The cast requires the host to be SelfCourseOrderActivity; any other host throws
        // ClassCastException. A new service instance is created from its Retrofit on every load.
        SelfApiService retrofit = ((SelfCourseOrderActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class);
        retrofit.getCourseOrderAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CourseOrderListStructure>(getActivity(), false) {

                    @Override
                    public void onSuccess(CourseOrderListStructure courseOrderListStructure) {

                        if (courseOrderListStructure.getSuccess()) {
                            // The count passed on is capped at 9: 15 rows give records = total =
                            // 9, 4 rows give 4, and an empty list gives 0. The full rows list is
                            // still given to onLoadSuccess.
                            if(courseOrderListStructure.getRows().size()>9){
                                records=9;
                                total=records;
                            }else{
                                records=courseOrderListStructure.getRows().size();
                                total=records;
                            }
                            onLoadSuccess(courseOrderListStructure.getRows(), isLoad, records);
                        } else {
                            // Error code 1 goes to noLogin with the kill value. Every other
                            // failure shows the server's message and ends the load.
                            if (courseOrderListStructure.getErrorCode() == 1) {
                                noLogin(courseOrderListStructure.getKill());
                            } else {
                                Toast.makeText(getActivity(), courseOrderListStructure.getError(), Toast.LENGTH_SHORT).show();
                                onLoadFail(isLoad, courseOrderListStructure.getErrorCode());
                            }
                        }
                    }
                });
    }

    /**
     * 获取待付款数据
     */
    private void loadDaiFuKuanData(final boolean isLoad) {
        SelfApiService retrofit = ((SelfCourseOrderActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class);
        retrofit.getCourseOrder("TODO")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CourseOrderListStructure>(getActivity(),false) {

                    @Override
                    public void onSuccess(CourseOrderListStructure courseOrderListStructure) {

                        if (courseOrderListStructure.getSuccess()) {
                            if(courseOrderListStructure.getRows().size()>9){
                                records=9;
                                total=records;
                            }else{
                                records=courseOrderListStructure.getRows().size();
                                total=records;
                            }
                            onLoadSuccess(courseOrderListStructure.getRows(),isLoad, records);
                        } else {
                            if (courseOrderListStructure.getErrorCode() == 1) {
                                noLogin(courseOrderListStructure.getKill());
                            } else {
                                Toast.makeText(getActivity(), courseOrderListStructure.getError(), Toast.LENGTH_SHORT).show();
                                onLoadFail(isLoad, courseOrderListStructure.getErrorCode());
                            }
                        }
                    }
                });
    }

    /**
     * 获取已付款数据
     */
    private void loadYiFuKuanData(final boolean isLoad) {
        SelfApiService retrofit = ((SelfCourseOrderActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class);
        // Same flow again, this time with status "DONE".
        retrofit.getCourseOrder("DONE")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CourseOrderListStructure>(getActivity(),false) {

                    @Override
                    public void onSuccess(CourseOrderListStructure courseOrderListStructure) {

                        if (courseOrderListStructure.getSuccess()) {
                            if(courseOrderListStructure.getRows().size()>9){
                                records=9;
                                total=records;
                            }else{
                                records=courseOrderListStructure.getRows().size();
                                total=records;
                            }
                            onLoadSuccess(courseOrderListStructure.getRows(),isLoad, records);
                        } else {
                            if (courseOrderListStructure.getErrorCode() == 1) {
                                noLogin(courseOrderListStructure.getKill());
                            } else {
                                Toast.makeText(getActivity(), courseOrderListStructure.getError(), Toast.LENGTH_SHORT).show();
                                onLoadFail(isLoad, courseOrderListStructure.getErrorCode());
                            }
                        }
                    }
                });
    }

    /**
     * Both callbacks are left empty, so clicks on the item body and on child items do nothing
     * here.
     */
    @Override
    public void onItemDetail(Object o, int position) {
    }

    @Override
    public void onChildItemClick(Object o) {
    }

    @Override
    public void setAdapter() {
        adapter = new RecyclerSelfCourseOrderAdapter(getActivity(), new ArrayList<>(), 0, null, this);
    }

    /**
     * 我的课程订单列表的item中去学习按钮的回调
     */
    @Override
    public void onItemQuXueXi(Object o, int position) {
        CourseOrderBean stractureobj= (CourseOrderBean) o;
        // Returns early when ButtonUtils reports a rapid repeat tap for this position, so a quick
        // double tap opens only one screen.
        if (ButtonUtils.isFastDoubleClick(position)) {
            return;
        }
        List<CourseOrderItemBean> list=stractureobj.getProducts();
        Intent intent=new Intent(getActivity(),SelfCourseOrderListActivity.class);
        // The products list is sent as a Serializable extra under "list". The cast only succeeds
        // if the runtime List class implements Serializable.
        intent.putExtra("list", (Serializable) list);
        startActivity(intent);
        setActivityInAnim();
    }


    /**
     * 删除按钮的回调
     */
    @Override
    public void onItemShanchu(Object o, int position) {
        CourseOrderBean stractureobj= (CourseOrderBean) o;
        if (ButtonUtils.isFastDoubleClick(position)) {
            return;
        }
        // The delete dialog gets the order id, the string "fragment" under "type", and the adapter
        // position. It is shown through the child fragment manager.
        SelfDeleteOrderFragment deleteOrderFragment = new SelfDeleteOrderFragment();
        Bundle bundle=new Bundle();
        bundle.putString("id",stractureobj.getId());
        bundle.putString("type","fragment");
        bundle.putInt("position",position);
        deleteOrderFragment.setArguments(bundle);
        deleteOrderFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void deleteordercancelcomplete(String type, final String id, final int position) {
        if (type != null) {
            if (type.equals("deleteOrderFinish")) {
                SelfApiService retrofit = ((SelfCourseOrderActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class);
                retrofit.deleteLessonOrder(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<CourseOrderListStructure>(getActivity(),false) {

                            @Override
                            public void onSuccess(CourseOrderListStructure courseOrderListStructure) {

                                if (courseOrderListStructure.getSuccess()) {
                                    // position is the index captured when the delete dialog was
                                    // opened. removeAt drops that row, and notifyDataSetChanged
                                    // redraws the whole list.
                                    adapter.removeAt(position);
                                    adapter.notifyDataSetChanged();
                                    Toast.makeText(getContext(), "删除成功~", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Unlike the list loads, a failure with any error code other
                                    // than 1 is ignored here: no message is shown and the list
                                    // does not change.
                                    if (courseOrderListStructure.getErrorCode() == 1) {
                                        noLogin(courseOrderListStructure.getKill());
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * 去支付按钮回调
     */
    @Override
    public void onItemQuZhiFu(Object o, int position) {
        CourseOrderBean stractureobj= (CourseOrderBean) o;
        if (ButtonUtils.isFastDoubleClick(position)) {
            return;
        }

        // The order id is used both for the detail request and as goodsOrderId for the payment
        // screen.
        loadOrderDetail(stractureobj.getId());
    }

    private void loadOrderDetail( final String goodsOrderId){
        LessonApiService retrofit = ((SelfCourseOrderActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class);
        retrofit.getOrderDetail(goodsOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LessonOrderDetailStructure>(getActivity(),false) {

                    @Override
                    public void onSuccess(LessonOrderDetailStructure lessonOrderDetailStructure) {
                        // On success, the price and the same order id are passed to
                        // Lesson_affordActivity as "money" and "goodsOrderId". Error code 1 goes
                        // to noLogin, and other failures show nothing.
                        if (lessonOrderDetailStructure.getSuccess()) {
                            mPrice=lessonOrderDetailStructure.getPrice();
                            Intent intent=new Intent(getActivity(),Lesson_affordActivity.class);
                            intent.putExtra("money",lessonOrderDetailStructure.getPrice());
                            intent.putExtra("goodsOrderId",goodsOrderId);
                            startActivity(intent);
                            setActivityInAnim();
                        } else {
                            if (lessonOrderDetailStructure.getErrorCode() == 1) {
                                noLogin(lessonOrderDetailStructure.getKill());
                            }
                        }
                    }
                });
    }
}
