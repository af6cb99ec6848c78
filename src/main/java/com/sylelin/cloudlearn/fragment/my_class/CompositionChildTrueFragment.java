/*
 * Lists a class's compositions with status 1. It matches the status-0 list fragment except for
 * that status, its layout and the "DONE" tag it passes to OperationListAdapter. The class id comes
 * from the arguments in onViewCreated, and loadData sends it with the status through
 * ClassApiService. Rows and count from a successful response go to the base list's onLoadSuccess,
 * and error code 1 triggers noLogin. Clicking a row starts CompositionActivity with the
 * composition id.
 */
package com.sylelin.cloudlearn.fragment.my_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.my_class.CompositionActivity;
import com.sylelin.cloudlearn.activity.my_class.MainClassActivity;
import com.sylelin.cloudlearn.adapter.OperationListAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.beans.CompositionList;
import com.sylelin.cloudlearn.beans.structure.CompositionListStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompositionChildTrueFragment extends BaseListFragment implements OperationListAdapter.MyItemClickListener{
    private String mClassId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setAdapter();
        View v=inflater.inflate(R.layout.fragment_composition_child_true,container,false);
        return v;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // A missing arguments Bundle would fail here; a missing "classId" key leaves mClassId
        // null, which loadData then sends unchanged.
        mClassId=bundle.getString("classId");
    }
    @Override
    public void loadData(final boolean refresh) {
        // The status value is what separates this list from its status-0 sibling. Both keys are
        // written into the inherited paging map again before every request.
        pageFiled.put("status",1);
        pageFiled.put("classId",mClassId);
        ((MainClassActivity)getActivity()).getAppComponent().getRetrofit()
                .create(ClassApiService.class)
                .getCompositionList(pageFiled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CompositionListStructure>(getActivity(),false) {
                    // Runs on the main thread while the request itself runs on an io thread. The
                    // host must be MainClassActivity because of the cast above.
                    @Override
                    public void onSuccess(CompositionListStructure compositionListStructure) {
                        if(compositionListStructure.getSuccess()){
                            // total records the server's count for paging; a failed response with
                            // any error code but 1 changes nothing.
                            total=compositionListStructure.getCount();
                            onLoadSuccess(compositionListStructure.getRows(),refresh,compositionListStructure.getCount());
                        }else {
                            if (compositionListStructure.getErrorCode()==1){
                                noLogin(compositionListStructure.getKill());
                            }
                        }
                    }
                });
    }

    @Override
    public void onChildItemClick(Object item) {
    }

    @Override
    public void setAdapter() {
        adapter = new OperationListAdapter(getActivity(), new ArrayList(), 0, this,this,"DONE");
    }

    @Override
    public void onItemClick(Object item, int position) {
        CompositionList tp=(CompositionList) item;
        // ButtonUtils decides per position whether this is a repeat tap; only a tap it does not
        // flag starts the activity and its enter animation.
        if (!ButtonUtils.isFastDoubleClick(position)) {
            Intent intent = new Intent(getActivity(), CompositionActivity.class);
            intent.putExtra("id", tp.getId());
            startActivity(intent);
            setActivityInAnim();
        }
    }
}
