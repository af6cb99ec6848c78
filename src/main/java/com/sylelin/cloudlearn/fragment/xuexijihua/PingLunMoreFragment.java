/*
 * Fills a paged comment list for one item, choosing the remote service by a type key. setmId and
 * setmType must be called before loadData. loadData puts the id into both request maps and
 * switches on the type. Four type keys query the lesson service with startFiled, "zxbj" queries
 * the class service with pageFiled, and any other key reports failure without a request. Each
 * response arrives on the main thread, where its rows go to onLoadSuccess or error code 1 leads to
 * noLogin.
 */
package com.sylelin.cloudlearn.fragment.xuexijihua;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.PingLunMoreActivity;
import com.sylelin.cloudlearn.adapter.PingLunMoreListAdapter;
import com.sylelin.cloudlearn.apis.ClassApiService;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaPingLunStructure;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PingLunMoreFragment extends BaseListFragment {

    /**
     * Sent as "id" in both request maps; it is set through setmId before loading.
     */
    private String mId;
    /**
     * Chooses which service loadData calls. It must be non-null when loadData runs, because a
     * switch on a null String throws NullPointerException.
     */
    private String mType;

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmType(String type) {
        this.mType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is created before the layout is inflated; setAdapter assigns a fresh
        // PingLunMoreListAdapter to the inherited adapter field.
        setAdapter();
        return inflater.inflate(R.layout.fragment_ping_lun_more, container, false);
    }

    @Override
    public void loadData(final boolean refresh) {
        // The id goes into both maps because the lesson branch sends startFiled and the class
        // branch sends pageFiled.
        pageFiled.put("id", mId);
        startFiled.put("id", mId);
        switch (mType) {
            case "xxjh":
            case "wkt":
            case "tbjc":
            case "ppjf":
                // The cast requires the host to be a PingLunMoreActivity; any other host throws
                // ClassCastException here.
                Observable<XueXiJiHuaPingLunStructure> lessonObservable = ((PingLunMoreActivity) getActivity()).getAppComponent().getRetrofit().create(LessonApiService.class).getXueXiPingLun(startFiled);

                // The request runs on the io scheduler, and the result is delivered on the main
                // thread, where the list state is updated.
                lessonObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<XueXiJiHuaPingLunStructure>(getActivity(), false) {
                            @Override
                            public void onSuccess(XueXiJiHuaPingLunStructure structure) {
                                if (structure.getSuccess()) {
                                        // records and total both come from the size of this
                                        // response's rows, not from a count sent by the server;
                                        // for example, 8 rows gives records = total = 8.
                                        records = structure.getRows().size();
                                        total = structure.getRows().size();
                                        onLoadSuccess(structure.getRows(), refresh, records);
                                } else {
                                    // Only error code 1 leads to noLogin with the kill value; any
                                    // other failure is ignored.
                                    if (structure.getErrorCode() == 1)
                                        noLogin(structure.getKill());
                                }
                            }
                        });
                break;
            case "zxbj":

                // Class comments use pageFiled instead of startFiled, with the same success and
                // error handling.
                Observable<XueXiJiHuaPingLunStructure> classIdObservable = ((PingLunMoreActivity) getActivity()).getAppComponent().getRetrofit().create(ClassApiService.class).getBanJiPingLun(pageFiled);
                classIdObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<XueXiJiHuaPingLunStructure>(getActivity(), false) {
                            @Override
                            public void onSuccess(XueXiJiHuaPingLunStructure structure) {
                                if (structure.getSuccess()) {
                                    records = structure.getRows().size();
                                    total = structure.getRows().size();
                                    onLoadSuccess(structure.getRows(), refresh, records);
                                } else {
                                    if (structure.getErrorCode() == 1)
                                        noLogin(structure.getKill());
                                }
                            }
                        });
                break;
            default:
                // An unrecognised type reports failure at once, and no request is sent.
                onLoadFail(true, 0);
                break;

        }
    }

    @Override
    public void onChildItemClick(Object data) {

    }

    @Override
    public void setAdapter() {
        // The list starts empty, and this fragment is passed to the adapter along with 0.
        adapter = new PingLunMoreListAdapter<>(getActivity(), new ArrayList<>(), 0, this);
    }

}
