package com.sylelin.cloudlearn.fragment.gift_content;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingCarMoreOrderActivity;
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
 * 礼品购物车（ShoppingCarActivity 中 CarType 为 "Gift" 时显示）。与礼品店里的
 * Gift_ShoppingCarFragment 是同一个购物车，但那一个把宿主强转为 LiPinDianActivity，
 * 不能放在 ShoppingCarActivity 里；这里宿主只需是 BaseActivity。
 * 勾选状态保存在每个 ShoppingCartBean 的 choosed 上，statistics() 据此重新计算合计。
 */
public class GiftShoppingCarFragment extends BaseListFragment implements View.OnClickListener,
        RecyclerShoppingCarAdapter.GiftShoppingCarItemClickListener {

    CheckBox ckAll;
    TextView tvHejijine;
    TextView tvXuanZhongShuLiang;
    LinearLayout llCount;

    private List<ShoppingCartBean> shoppingCartBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screens_fragment_gift_shopping_car, container, false);
        ckAll = (CheckBox) view.findViewById(R.id.ck_all);
        tvHejijine = (TextView) view.findViewById(R.id.tv_show_price);
        tvXuanZhongShuLiang = (TextView) view.findViewById(R.id.tv_settlement);
        llCount = (LinearLayout) view.findViewById(R.id.ll_count);
        // The adapter must exist before BaseListFragment.onViewCreated sets it on the list.
        setAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ckAll.setOnClickListener(this);
        llCount.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, e.g. after coming back from the order screen, so the cart
        // shows the server's contents.
        loadData(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        for (ShoppingCartBean item : shoppingCartBeanList) {
            item.setChoosed(false);
        }
        ckAll.setChecked(false);
        adapter.notifyDataSetChanged();
        statistics();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ck_all:
                for (ShoppingCartBean item : shoppingCartBeanList) {
                    item.setChoosed(ckAll.isChecked());
                }
                adapter.notifyDataSetChanged();
                statistics();
                break;
            case R.id.ll_count:    // 去结算，跳转到订单详情界面
                // Parallel arrays: ids[i] and nums[i] describe one selected gift.
                List<String> idList = new ArrayList<>();
                List<String> numList = new ArrayList<>();
                for (ShoppingCartBean item : shoppingCartBeanList) {
                    if (item.isChoosed()) {
                        idList.add(item.getGiftId());
                        numList.add(String.valueOf(item.getGiftCount()));
                    }
                }
                if (idList.size() > 0) {
                    Intent intent = new Intent(getActivity(), Gift_ShoppingCarMoreOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("arr", idList.toArray(new String[0]));    // 礼品ID数组
                    bundle.putStringArray("num", numList.toArray(new String[0]));   // 礼品数量数组
                    intent.putExtras(bundle);
                    startActivity(intent);
                    setActivityInAnim();
                } else {
                    Toast.makeText(getContext(), "请选择要购买的礼品", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void checkGroup(int position, Object data) {
        ShoppingCartBean item = (ShoppingCartBean) data;
        item.setChoosed(!item.isChoosed());
        // Select-all is checked only while every line is chosen.
        ckAll.setChecked(isAllCheck());
        adapter.notifyDataSetChanged();
        statistics();
    }

    private boolean isAllCheck() {
        for (ShoppingCartBean item : shoppingCartBeanList) {
            if (!item.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The count is of selected lines, not units; the sum is price times quantity per line.
     */
    public void statistics() {
        int totalCount = 0;
        double totalPrice = 0.0;
        for (ShoppingCartBean shop : shoppingCartBeanList) {
            if (shop.isChoosed()) {
                totalCount++;
                totalPrice += Arith.mul(shop.getGiftPrice(), shop.getGiftCount());
            }
        }
        tvHejijine.setText("¥ " + totalPrice);
        tvXuanZhongShuLiang.setText("(" + totalCount + ")");
    }

    @Override
    public void doIncrease(int position, View v, Object data) {
        ShoppingCartBean item = (ShoppingCartBean) data;
        int count = item.getGiftCount() + 1;
        upDateGiftCount(count, item);
        item.setGiftCount(count);
        ((TextView) v).setText(String.valueOf(count));
        adapter.notifyDataSetChanged();
        statistics();
    }

    @Override
    public void doDecrease(int position, View v, Object data) {
        ShoppingCartBean item = (ShoppingCartBean) data;
        int count = item.getGiftCount();
        // A line never goes below one; removing it is the swipe-delete.
        if (count > 1) {
            count--;
            upDateGiftCount(count, item);
            item.setGiftCount(count);
            ((TextView) v).setText(String.valueOf(count));
            adapter.notifyDataSetChanged();
            statistics();
        }
    }

    @Override
    public void onChildItemClick(Object item) {
    }

    @Override
    public void onChildItemDelete(Object object, final int position) {
        ShoppingCartBean item = (ShoppingCartBean) object;
        api().deleteGiftshoppingCaritem(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getSuccess()) {
                            // The whole cart is reloaded, which also resets the totals.
                            loadData(true);
                        } else if (baseBean.getErrorCode() == 1) {
                            noLogin(baseBean.getKill());
                        }
                    }
                });
    }

    /**
     * Sent without waiting: the local count changes at once, the server keeps it for the next
     * load. Only a lost login is acted on.
     */
    private void upDateGiftCount(int count, ShoppingCartBean item) {
        api().updateGiftCount(item.getId(), count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (!baseBean.getSuccess() && baseBean.getErrorCode() == 1) {
                            noLogin(baseBean.getKill());
                        }
                    }
                });
    }

    @Override
    public void setAdapter() {
        // Page 3 keeps swipe-to-delete on the rows.
        adapter = new RecyclerShoppingCarAdapter<>(getContext(), new ArrayList<ShoppingCartBean>(), 3, this, this);
    }

    @Override
    public void loadData(final boolean refresh) {
        api().getShoppingCarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShoppingCarListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(ShoppingCarListStructure structure) {
                        if (structure.getSuccess()) {
                            // The whole cart comes in one response.
                            List<ShoppingCartBean> rows = structure.getRows() == null
                                    ? new ArrayList<ShoppingCartBean>() : structure.getRows();
                            total = rows.size();
                            records = total;
                            shoppingCartBeanList = rows;
                            ckAll.setChecked(false);
                            onLoadSuccess(rows, refresh, records);
                            statistics();
                        } else {
                            if (structure.getErrorCode() == 1) {
                                noLogin(structure.getKill());
                            }
                            onLoadFail(refresh, structure.getErrorCode());
                        }
                    }
                });
    }

    private GiftShoppingApiService api() {
        return ((BaseActivity) getActivity()).getAppComponent().getRetrofit().create(GiftShoppingApiService.class);
    }
}
