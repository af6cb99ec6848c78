/*
 * Lists punctuation usages for the "id" argument, fetched through
 * LessonApiService.getBiaoDianFuHaoYongFa. onViewCreated starts the request on the io scheduler,
 * with results delivered on the main thread. On success, loadData builds a CommonAdapter over
 * getYongfas and installs it on the ListView, and each row shows an item's yongfa and liju fields.
 * onDestroyView cancels the request before unbinding the ListView.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMSentencPunctuationeActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.ChineseCMBiaoDianFuHaoYongFaBean;
import com.sylelin.cloudlearn.beans.structure.ChineseCMBiaoDianFuHaoYongFaStructure;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChineseCMSentencPunctuationeListFragment extends Fragment {
    @BindView(R.id.lv_chinese_cmsentenc_punctuatione)
    ListView lvChineseCmsentencPunctuatione;
    Unbinder unbinder;
    /**
     * Created anew on each successful response and null until then, so the ListView has no adapter
     * while the request is pending.
     */
    private CommonAdapter<ChineseCMBiaoDianFuHaoYongFaBean.ChineseCMBiaoDianFuHaoYongFa> commonAdapter;
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_cmsentenc_punctuatione_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Needs arguments carrying "id" and a host that is a ChineseCMSentencPunctuationeActivity;
     * otherwise an exception is thrown here.
     */
    private void initView() {
        Bundle bundle = getArguments();
        String id = bundle.getString("id");
        subscription = ((ChineseCMSentencPunctuationeActivity) getActivity()).getAppComponent().getRetrofit()
                .create(LessonApiService.class)
                .getBiaoDianFuHaoYongFa(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChineseCMBiaoDianFuHaoYongFaStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ChineseCMBiaoDianFuHaoYongFaStructure chineseCMBiaoDianFuHaoYongFaStructure) {
                        // errorCode 1 goes to the host's noLogin with getKill(); any other failure
                        // leaves the list without an adapter.
                        if (chineseCMBiaoDianFuHaoYongFaStructure.getSuccess()) {
                            loadData(chineseCMBiaoDianFuHaoYongFaStructure.getRows());
                        } else if (chineseCMBiaoDianFuHaoYongFaStructure.getErrorCode() == 1) {
                            ((ChineseCMSentencPunctuationeActivity) ChineseCMSentencPunctuationeListFragment.this.getActivity()).noLogin(chineseCMBiaoDianFuHaoYongFaStructure.getKill());
                        }
                    }
                });
    }

    private void loadData(ChineseCMBiaoDianFuHaoYongFaBean chineseCMBiaoDianFuHaoYongFaBean) {
        // Rows come from getYongfas() and are inflated from list_item_cm_sentenc_punctuation_list;
        // bindView fills each holder with the item at that position.
        commonAdapter = new CommonAdapter<ChineseCMBiaoDianFuHaoYongFaBean.ChineseCMBiaoDianFuHaoYongFa>(getActivity(), chineseCMBiaoDianFuHaoYongFaBean.getYongfas(), R.layout.list_item_cm_sentenc_punctuation_list) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, final ChineseCMBiaoDianFuHaoYongFaBean.ChineseCMBiaoDianFuHaoYongFa item) {
                // Both fields are passed to the holder's setTextHTML along with the host activity.
                holder.setTextHTML(R.id.tv_cm_sentenc_punctuation_yongfa, item.getYongfa(), ChineseCMSentencPunctuationeListFragment.this.getActivity());
                holder.setTextHTML(R.id.tv_cm_sentenc_punctuation_liju, item.getLiju(), ChineseCMSentencPunctuationeListFragment.this.getActivity());
            }
        };
        lvChineseCmsentencPunctuatione.setAdapter(commonAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before unbind keeps a late response from calling setAdapter on a ListView
        // field that unbind sets to null.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
