/*
 * Shows search results for one of two catalogues, chosen by mType ("TBJC" or "WKT"), in the list
 * managed by BaseListFragment. Search requests arrive as MySearchEventMessage events on the
 * default EventBus. The handler stores the type and query in mType and the shared pageFiled map,
 * resets the page and reloads. loadData picks the API call by mType and hands the returned rows to
 * onLoadSuccess. Item clicks open the detail activity for the same mType and pass the bean id. The
 * host must be MySearchMainActivity, because getActivity() is cast to it for the Retrofit
 * component and the transition animation.
 */
package com.sylelin.cloudlearn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.MySearchMainActivity;
import com.sylelin.cloudlearn.activity.select_lesson.TongBuJiaoCaiDataActivity;
import com.sylelin.cloudlearn.activity.select_lesson.WeiKeTangDataActivity;
import com.sylelin.cloudlearn.adapter.SearchListAdapter;
import com.sylelin.cloudlearn.apis.WeiKeTangApiService;
import com.sylelin.cloudlearn.beans.HotLearnPlantBean;
import com.sylelin.cloudlearn.beans.eventmessagebean.MySearchEventMessage;
import com.sylelin.cloudlearn.beans.structure.HotLearnPlantBeanStructure;
import com.sylelin.cloudlearn.common.EventBusCode;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的搜索
 */

public class MySearchMainFragment extends BaseListFragment {

    /**
     * Defaults to "TBJC", so a load before any event queries that list; only "TBJC" and "WKT" lead
     * to a request or navigation, and any other value falls to the no-op default branches.
     */
    private String mType="TBJC";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here is paired with the unregister in onDestroyView, so the fragment
        // receives search events only while its view exists.
        EventBus.getDefault().register(this);
        // Only assigns the adapter field with an empty list; it touches no views, so it can run
        // before the layout is inflated.
        setAdapter();
        return inflater.inflate(R.layout.fragment_my_search_main, container, false);
    }

    /**
     * Delivered on the main thread because it starts loadData, whose results update the list;
     * events whose code is not SEARCH_KM_SELECT_ID are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MySearchEventMessage event) {
        if (event.getEventCode() == EventBusCode.SEARCH_KM_SELECT_ID) {
            // The type is stored before loading so that loadData and later item clicks both use
            // the newly chosen catalogue.
            mType = event.getType();
            // A null or empty query removes "name" instead of sending an empty value, so the
            // request is made without a name filter.
            if(!TextUtils.isEmpty(event.getContent())) {
                pageFiled.put("name", event.getContent());
            }else{
                pageFiled.remove("name");
            }
            // Each new search starts again at page 0, and loadData(true) marks it as a refresh
            // rather than an appended page.
            pageFiled.put("page", 0);
            loadData(true);
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A null mType taken from an event would make this string switch throw
        // NullPointerException.
        switch (mType){
            case "TBJC":
                // pageFiled is shared by both branches and the WKT branch puts type=0 into it;
                // removing the key keeps a value from an earlier WKT search out of the TBJC
                // request.
                pageFiled.remove("type");
                ((MySearchMainActivity) getActivity()).getAppComponent().getRetrofit()
                        .create(WeiKeTangApiService.class).getTBJCList(pageFiled)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<HotLearnPlantBeanStructure>(getActivity(),true) {
                            @Override
                            public void onSuccess(HotLearnPlantBeanStructure structure) {
                                // Only a successful response reaches the list; an unsuccessful one
                                // is dropped here with no change to the rows shown.
                                if (structure.getSuccess()){
                                    // Both counts come from the size of this response's rows, so 8
                                    // returned rows give records=8 and total=8, which are passed
                                    // to onLoadSuccess together with isRefresh.
                                    records = structure.getRows().size();
                                    total = structure.getRows().size();
                                    onLoadSuccess(structure.getRows(),isRefresh,records);
                                }
                            }
                        });
                break;
            case "WKT":
                //微课堂
                pageFiled.put("type",0);
                ((MySearchMainActivity) getActivity()).getAppComponent().getRetrofit()
                        .create(WeiKeTangApiService.class).getWKTList(pageFiled)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<HotLearnPlantBeanStructure>(getActivity(),true) {
                            @Override
                            public void onSuccess(HotLearnPlantBeanStructure structure) {
                                if (structure.getSuccess()){
                                    records = structure.getRows().size();
                                    total = structure.getRows().size();
                                    onLoadSuccess(structure.getRows(),isRefresh,records);
                                }
                            }
                        });
                break;
            default:
                break;
        }

    }

    @Override
    public void onChildItemClick(Object data) {
        // The cast relies on the adapter holding HotLearnPlantBean items, as built in setAdapter.
        HotLearnPlantBean bean = (HotLearnPlantBean) data;
        // The detail screen is chosen by the current mType, so a TBJC row opens
        // TongBuJiaoCaiDataActivity and a WKT row opens WeiKeTangDataActivity, each with the row's
        // id under "id".
        switch (mType){
            case "TBJC":
                Intent intent = new Intent(getActivity(), TongBuJiaoCaiDataActivity.class);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
                ((MySearchMainActivity) getActivity()).setActivityInAnim();
                break;
            case "WKT":
                Intent intent1 = new Intent(getActivity(), WeiKeTangDataActivity.class);
                intent1.putExtra("id", bean.getId());
                startActivity(intent1);
                ((MySearchMainActivity) getActivity()).setActivityInAnim();
                break;
            default:
                break;
        }
    }

    @Override
    public void setAdapter() {
        // Starts with an empty list; rows are supplied later through onLoadSuccess in loadData.
        adapter = new SearchListAdapter<HotLearnPlantBean>(getActivity(), new ArrayList<HotLearnPlantBean>(), 0, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops events from starting loads after the view has been destroyed.
        EventBus.getDefault().unregister(this);
    }
}
