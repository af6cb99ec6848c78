/*
 * Shows a gold ranking: the signed-in user's avatar, name, gold and rank in a header, with a list
 * of other users below. onCreate binds views, injects, then calls initView, which fills the header
 * from stored preferences and requests the ranking on an IO thread. On a successful reply the
 * header numbers are set and loadGoldList builds a CommonAdapter for the rows. A reply with
 * errorCode 1 is handed to noLogin. The back view and the back key both finish with the exit
 * animation.
 */
package com.sylelin.cloudlearn.activity.self_sign_in;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.sylelin.cloudlearn.beans.SelfRankingListBean;
import com.sylelin.cloudlearn.beans.structure.GoldSortListStructure;
import com.sylelin.cloudlearn.component.DaggerRankingComponent;
import com.sylelin.cloudlearn.component.RankingComponent;
import com.sylelin.cloudlearn.scope.Type;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RankingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.iv_rank_icon)
    ImageView ivRankIcon;
    @BindView(R.id.tv_rank_name)
    TextView tvRankName;
    @BindView(R.id.tv_rank_money)
    TextView tvRankMoney;
    @BindView(R.id.tv_rank_num)
    TextView tvRankNum;
    @BindView(R.id.listView_rank)
    ListView listViewRank;
    @Type("user")
    @Inject
    SharedPreferences userPreferences;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context activityContext;
    RankingComponent rankingComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);
        // Injection must come before initView, which dereferences activityContext, userPreferences
        // and retrofitClient.
        rankingComponent = DaggerRankingComponent.builder().appComponent(getAppComponent()).build();
        rankingComponent.inject(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the down action of the back key and returns false, so the event is not
        // reported as consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                setActivityOutAnim();
            }
        }
        return false;
    }

    private void initView() {
        // Both reads default to null when the key is missing. After log-out in Setting_Activity
        // they return empty strings instead.
        GlideUtils.loadCircleImage(activityContext,userPreferences.getString("picture",null),ivRankIcon,R.mipmap.preson_data_icon);
        tvRankName.setText(userPreferences.getString("name",null));
        // The reply is observed on the main thread, so the onSuccess body may touch views
        // directly.
        retrofitClient.create(SelfApiService.class).getGoldSort(0,99)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GoldSortListStructure>(this, false) {
                    @Override
                    public void onSuccess(GoldSortListStructure goldSortListStructure) {
                        // The header is filled only when getSuccess() is true; the rows go to
                        // loadGoldList in the same step.
                        if (goldSortListStructure.getSuccess()) {
                            tvRankMoney.setText("金币：" + goldSortListStructure.getMyGold());
                            tvRankNum.setText("排名：" + goldSortListStructure.getMyNum());
                            loadGoldList(goldSortListStructure.getRows());
                        } else {
                            // Only errorCode 1 triggers noLogin with the reply's kill value. Any
                            // other failure leaves the screen as it was.
                            if (goldSortListStructure.getErrorCode() == 1) {
                                noLogin(goldSortListStructure.getKill());
                            }
                        }
                    }
                });

    }
    /**
     * Replaced with a fresh adapter on every loadGoldList call.
     */
    private CommonAdapter<SelfRankingListBean> commonAdapter;
    private void loadGoldList( List<SelfRankingListBean> rows) {
        // bindView receives the row position i, the row's view holder and its bean.
        commonAdapter = new CommonAdapter<SelfRankingListBean>(this, rows, R.layout.list_item_ranking) {
            @Override
            protected void bindView(int i, BaseViewHolder viewHolder, SelfRankingListBean selfRankingListBean) {
                String rank = null;
                viewHolder.getView(R.id.rank_top3).setTag("img");
                // Every branch sets both the medal image's and the number's visibility, so a
                // reused row holder keeps no state from its earlier position.
                switch (i) {
                    case 0:
                        viewHolder.setVisible(R.id.rank_top3,View.VISIBLE);
                        viewHolder.setVisible(R.id.tv_rank_num,View.GONE);
                        viewHolder.setImageResource(R.id.rank_top3,R.mipmap.rank_top1);
                        break;
                    case 1:
                        viewHolder.setVisible(R.id.rank_top3,View.VISIBLE);
                        viewHolder.setVisible(R.id.tv_rank_num,View.GONE);
                        viewHolder.setImageResource(R.id.rank_top3,R.mipmap.rank_top2);
                        break;
                    case 2:
                        viewHolder.setVisible(R.id.rank_top3,View.VISIBLE);
                        viewHolder.setVisible(R.id.tv_rank_num,View.GONE);
                        viewHolder.setImageResource(R.id.rank_top3,R.mipmap.rank_top3);
                        break;
                    default:
                        viewHolder.setVisible(R.id.rank_top3,View.GONE);
                        viewHolder.setVisible(R.id.tv_rank_num,View.VISIBLE);
                        // Positions from 3 upward show their number one-based. For example, i = 3
                        // shows "4" and i = 10 shows "11".
                        rank = String.valueOf(i + 1);
                        viewHolder.setText(R.id.tv_rank_num,rank);
                        break;
                }
                // Each row loads its own avatar, with the same fallback drawable the header uses.
                ImageView iv_head = (ImageView) viewHolder.getView(R.id.iv_rank_icon);
                GlideUtils.loadCircleImage(activityContext,selfRankingListBean.getPicture(),iv_head,R.mipmap.preson_data_icon);
                viewHolder.setText(R.id.tv_rank_name,selfRankingListBean.getName());
                viewHolder.setText(R.id.tv_rank_gold_num,selfRankingListBean.getAllGolds());
            }
        };
        listViewRank.setAdapter(commonAdapter);
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    /**
     * Only the back view is registered with this listener, so any click here finishes the
     * activity.
     */
    @Override
    public void onClick(View view) {
        finish();
        setActivityOutAnim();
    }

}
