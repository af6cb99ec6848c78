/*
 * Shows the user's gift cart from the server as a list and lets the user tick rows, change
 * quantities, delete rows and send the ticked gifts' ids and counts to an order screen. Each
 * resume reloads the cart through loadData, which swaps in the server's rows and clears the
 * select-all box. Every tick, quantity or delete path then calls statistics, which rebuilds the
 * count and price labels from the ticks on shoppingCartBeanList. Quantity changes are applied
 * locally and sent to the server, and are rolled back if the reply reports failure.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.RecyclerShoppingCarAdapter;
import com.sylelin.cloudlearn.apis.GiftShoppingApiService;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ShoppingCartBean;
import com.sylelin.cloudlearn.beans.structure.ShoppingCarListStructure;
import com.sylelin.cloudlearn.utils.Arith;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Cart list fragment. Selection lives on each ShoppingCartBean's choosed flag, and statistics()
 * recomputes the totals from those flags. The host is LiPinDianActivity, whose cart badge is
 * refreshed after each change, or ShoppingCarActivity.
 */
public class Gift_ShoppingCarFragment extends BaseListFragment  implements View.OnClickListener, RecyclerShoppingCarAdapter.GiftShoppingCarItemClickListener{

    /**
     * Set in onViewCreated and used for toasts; it is null until then.
     */
    Context context;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_show_price)
    TextView tvHejijine;
    @BindView(R.id.tv_settlement)
    TextView tvXuanZhongShuLiang;
    @BindView(R.id.swipe_target)
    RecyclerView listShoppingCart;
    @BindView(R.id.ll_count)
    LinearLayout llCount;

    /**
     * Source for ticks, totals and the order extras; loadData reassigns it to the server's rows
     * rather than filling it in place, so ticks set on the old objects go with them.
     */
    private List<ShoppingCartBean> shoppingCartBeanList = new ArrayList<>();
    /**
     * totalPrice and totalCount are reset and rebuilt by statistics; totalCount counts ticked
     * rows, not units.
     */
    private double totalPrice = 0;
    private int totalCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_shopping_cart_activity_new, container,false);
        // Binding here fills ckAll, llCount and the other fields before onViewCreated attaches
        // listeners to them.
        ButterKnife.bind(this,view);
        // The adapter starts empty; rows arrive when loadData's reply comes back.
        setAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getContext();
        setOnClickListene();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is fetched again on every resume, for example when coming back from the order
        // screen.
        loadData(true);
    }

    @Override
    public void onRefresh() {
        // After the base refresh, every tick and the select-all box are cleared so both labels
        // fall to zero.
        super.onRefresh();
        for (int i = 0; i < shoppingCartBeanList.size(); i++) {
            shoppingCartBeanList.get(i).setChoosed(false);
        }
        ckAll.setChecked(false);
        adapter.notifyDataSetChanged();
        statistics();
    }

    private void setOnClickListene() {
        ckAll.setOnClickListener(this);
        llCount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ck_all:
                // With an empty cart nothing is ticked, but statistics still runs and shows a zero
                // total.
                if (shoppingCartBeanList.size() != 0){
                    // By the time the click listener runs the CheckBox has already toggled, so
                    // isChecked is the new state the rows should copy.
                    if (ckAll.isChecked()){
                        for (int i = 0; i < shoppingCartBeanList.size(); i++) {
                            shoppingCartBeanList.get(i).setChoosed(true);
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        for (int i = 0; i < shoppingCartBeanList.size(); i++) {
                            shoppingCartBeanList.get(i).setChoosed(false);
                        }
                        adapter.notifyDataSetChanged();
                    }

                }
                statistics();
                break;
            case R.id.ll_count:	// 去结算，跳转到订单详情界面
                // Both arrays filter the same rows in the same order, so index i names one gift in
                // each; ticked rows A (count 2) and C (count 1) around an unticked B give arr =
                // [A's id, C's id] and num = ["2", "1"].
                String[] arr = new String[getSelectIdList().size()];//礼品Id数组
                String[] num = new String[getSelectNumList().size()];//礼品数量
                for (int i = 0; i < getSelectIdList().size(); i++) {
                    arr[i] = getSelectIdList().get(i);
                    num[i] = getSelectNumList().get(i);
                }
                // With nothing ticked a toast is shown and no screen opens.
                if (arr.length > 0) {	// 判断有没有勾选的礼品
                    Intent intent = new Intent(getActivity(), Gift_ShoppingCarMoreOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("arr",arr);	// 礼品ID数组
                    bundle.putStringArray("num",num);// 礼品数量数组
                    intent.putExtras(bundle);	// Id数组 和 Num数组跳转到订单详情界面
                    startActivity(intent);
                }else {
                    Toast.makeText(context,"请选择要购买的礼品",Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }


    @Override
    public void checkGroup(int position, Object data) {
        ShoppingCartBean item = (ShoppingCartBean)data;
        if (item.isChoosed){
            item.setChoosed(false);
        }else {
            item.setChoosed(true);
        }
        if (isAllCheck()){
            ckAll.setChecked(true);
        }else {
            ckAll.setChecked(false);
        }
        adapter.notifyDataSetChanged();
        statistics();
    }

    /**
     * Returns true for an empty list, since the loop never runs.
     */
    private boolean isAllCheck() {
        for (ShoppingCartBean item : shoppingCartBeanList) {
            if (!item.isChoosed()){
                return false;
            }
        }
        return true;
    }

    private List<String> getSelectIdList() {
        List<String> list = new ArrayList<>();

        for (ShoppingCartBean item : shoppingCartBeanList) {
            if (item.isChoosed()){
                list.add(item.getGiftId());
            }
        }
        return list;
    }
    private List<String> getSelectNumList() {
        List<String> list = new ArrayList<>();

        for (ShoppingCartBean item : shoppingCartBeanList) {
            if (item.isChoosed()){
                list.add(String.valueOf(item.getGiftCount()));
            }
        }
        return list;
    }

    /**
     * Adds Arith.mul of price and count for each ticked row; with three rows of which two are
     * ticked, the count label reads "(2)".
     */
    public void statistics() {
        totalCount = 0;
        totalPrice = 0.0;
        for (int i = 0; i < shoppingCartBeanList.size(); i++) {
            ShoppingCartBean shop = shoppingCartBeanList.get(i);
            if (shop.isChoosed()) {
                totalCount++;
                totalPrice += Arith.mul(shop.getGiftPrice(),shop.getGiftCount());
            }
        }
        tvHejijine.setText("¥ " + totalPrice);
        tvXuanZhongShuLiang.setText("(" + totalCount + ")");
        // Only a LiPinDianActivity host gets initView called; under any other host only the two
        // labels change.
        if (getActivity() instanceof LiPinDianActivity) ((LiPinDianActivity) getActivity()).initView();
    }

    @Override
    public void doIncrease(int position, View v, Object data) {
        ShoppingCartBean item = (ShoppingCartBean) data;
        // upDateGiftCount must run before setGiftCount, because it saves the current count as its
        // rollback value; swapped, both would hold the new count and a failed reply could not undo
        // it. There is no upper limit.
        int count = item.getGiftCount() + 1;
        upDateGiftCount(count,data);
        item.setGiftCount(count);
        ((TextView) v).setText(count + "");
        adapter.notifyDataSetChanged();
        statistics();
    }

    @Override
    public void doDecrease(int position, View v, Object data) {
        ShoppingCartBean item = (ShoppingCartBean) data;
        int count = item.getGiftCount();
        // One is the floor: a decrease at count 1 changes nothing and sends no request.
        if (count > 1) {
            count--;
            upDateGiftCount(count,data);
            item.setGiftCount(count);
            ((TextView) v).setText(count + "");
            adapter.notifyDataSetChanged();
            statistics();
        }
    }

    @Override
    public void onChildItemClick(Object object) {

    }

    @Override
    public void onChildItemDelete(Object object, int position) {
        ShoppingCartBean item = (ShoppingCartBean)object;
        ((BaseActivity) getActivity()).getAppComponent()
                .getRetrofit()
                .create(GiftShoppingApiService.class)
                .deleteGiftshoppingCaritem(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // On success the row is removed locally at its index when the reply
                        // arrives (an earlier delete may have moved it since the tap, and a reload
                        // may have dropped it), and then the whole cart is reloaded from the
                        // server as well.
                        if (baseBean.getSuccess()) {
                            int index = shoppingCartBeanList.indexOf(item);
                            if (index >= 0) {
                                shoppingCartBeanList.remove(index);
                                adapter.removeAt(index);
                            }
                            // The reload replaces the list again when its reply arrives;
                            // statistics runs now for the local removal and once more inside the
                            // reload's reply.
                            loadData(true);
                            statistics();
                        }else {
                            // Failures with any other error code are silent, and the row stays in
                            // the cart.
                            if (baseBean.getErrorCode() == 1) {
                                // 未登录时
                                Gift_ShoppingCarFragment.this.noLogin(baseBean.getKill());
                            }
                        }
                    }
                });
    }

    /**
     * count is the new value; the caller must not have stored it on the item yet, since oldCount
     * read here is what a failure restores.
     */
    private void upDateGiftCount(int count, Object data) {
        ShoppingCartBean item = (ShoppingCartBean)data;
        final int oldCount = item.getGiftCount();
        ((BaseActivity) getActivity()).getAppComponent()
                .getRetrofit()
                .create(GiftShoppingApiService.class)
                .updateGiftCount(item.getId(),count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(),false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // On success nothing more is needed, because the caller already stored the
                        // new count.
                        if (baseBean.getSuccess()) {
                        }else {
                            // Rollback happens only if the item still holds this request's count;
                            // taps 2→3→4 with the 3 request failing after 4 is set leave 4 in
                            // place.
                            if (item.getGiftCount() == count) {
                                item.setGiftCount(oldCount);
                                adapter.notifyDataSetChanged();
                                statistics();
                            }
                            if (baseBean.getErrorCode() == 1) {
                                // 未登录时
                                Gift_ShoppingCarFragment.this.noLogin(baseBean.getKill());
                            }else {
                                Toast.makeText(context,"修改数量失败",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void setAdapter() {
        // Starts with an empty list; the cart rows are fed in by loadData.
        adapter = new RecyclerShoppingCarAdapter<>(getContext(),new ArrayList<ShoppingCartBean>(),3,this,this);
    }

    @Override
    public void loadData(boolean refresh) {
        ((BaseActivity) getActivity()).getAppComponent()
                .getRetrofit()
                .create(GiftShoppingApiService.class)
                .getShoppingCarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingCarListStructure>(getActivity(),false) {
                    @Override
                    public void onSuccess(ShoppingCarListStructure shoppingCarListStructure) {
                        if (shoppingCarListStructure.getSuccess()) {
                            total = shoppingCarListStructure.getRows().size();
                            records = total;
                            shoppingCartBeanList = shoppingCarListStructure.getRows();
                            onLoadSuccess(shoppingCarListStructure.getRows(),refresh,records);
                            // The new rows carry no ticks from the old list, so select-all is
                            // cleared to match before the totals are rebuilt.
                            ckAll.setChecked(false);
                            statistics();
                        }else {
                            // Failures with any other error code leave the current list and labels
                            // unchanged.
                            if (shoppingCarListStructure.getErrorCode() == 1) {
                                // 未登录时
                                Gift_ShoppingCarFragment.this.noLogin(shoppingCarListStructure.getKill());
                            }
                        }
                    }
                });
    }

}
