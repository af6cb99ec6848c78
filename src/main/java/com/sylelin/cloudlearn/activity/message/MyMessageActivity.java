/*
 * Shows a list of messages loaded from the server, or an empty-state label when there are none.
 * onCreate binds the views with ButterKnife, then calls initView. initView sends the
 * SelfApiService message request off the main thread and passes a successful response to loadData
 * on the main thread. loadData either shows tv_no_data or builds a CommonAdapter over the rows for
 * the list view. The back icon is the only click handled, and it closes the screen.
 */
package com.sylelin.cloudlearn.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.MyMessageDataList;
import com.sylelin.cloudlearn.beans.structure.MyMessageDataListStructure;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyMessageActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_xx_back)
    ImageView ivXxBack;
    @BindView(R.id.lv_message)
    ListView lvMessage;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * A new adapter is built on every non-empty load, so the list view always holds the latest
     * one.
     */
    private CommonAdapter<MyMessageDataList> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        // Binding has to come before initView and setListener, because both read the bound view
        // fields, which stay null until this call.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        // The request runs on an IO thread and its result is observed on the main thread, so
        // loadData may change views directly.
        retrofit
                .create(SelfApiService.class)
                .getMyMessageList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyMessageDataListStructure>(this, false) {
                    @Override
                    public void onSuccess(MyMessageDataListStructure myMessageDataListStructure) {
                        // A response whose success flag is false is dropped here, and the screen
                        // stays as the layout first drew it.
                        if (myMessageDataListStructure.getSuccess()) {
                            loadData(myMessageDataListStructure.getRows());

                        }
                    }
                });
    }

    private void loadData(List<MyMessageDataList> list) {

        // A null list and an empty list are treated alike; on the first load the list view then
        // has no adapter at all.
        if(list==null||list.size()<=0){
            tvNoData.setVisibility(View.VISIBLE);
        }else{
            tvNoData.setVisibility(View.GONE);
            // Each row shows the item's start time as the time and its name as the message text.
            commonAdapter = new CommonAdapter<MyMessageDataList>(this, list, R.layout.list_item_my_message) {
                @Override
                protected void bindView(int position, BaseViewHolder holder, MyMessageDataList myMessageDataList) {
                    holder.setText(R.id.tv_message_time, myMessageDataList.getStartTime());
                    holder.setText(R.id.tv_message_content, myMessageDataList.getName());

                }
            };
            lvMessage.setAdapter(commonAdapter);
        }


    }


    private void setListener() {
        ivXxBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the back icon is registered in setListener, so no other id reaches this switch.
        switch (v.getId()) {
            case R.id.iv_xx_back:
                finish();
                setActivityOutAnim();
                break;

        }
    }
}
