/*
 * One tab of a gift-order list, chosen by the flag given to newInstance. onCreateView stores the
 * flag and builds the adapter, loadData sends the request that matches the flag, and each
 * successful reply goes to onLoadSuccess in BaseListFragment. Row buttons come back through the
 * adapter's ChildItemClickListener callbacks. Deletion takes two steps: onItemShanchu opens
 * SelfDeleteOrderFragment as a child dialog, and its confirmation returns through
 * deleteordercancelcomplete, which calls the server and removes the row. Every request casts the
 * host to LiPinDianActivity, so the fragment must live in that activity.
 */
package com.sylelin.cloudlearn.fragment.self;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sylelin.cloudlearn.BaseListFragment;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingPayActivity;
import com.sylelin.cloudlearn.activity.gift_shopping.LiPinDianActivity;
import com.sylelin.cloudlearn.activity.self_giftorder.SelfGiftOrderListActivity;
import com.sylelin.cloudlearn.adapter.RecyclerSelfGiftOrderAdapter;
import com.sylelin.cloudlearn.apis.SelfApiService;
import com.sylelin.cloudlearn.beans.GiftOrderBean;
import com.sylelin.cloudlearn.beans.GiftOrderItemBean;
import com.sylelin.cloudlearn.beans.structure.GiftOrderListStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelfGiftOrderFragment extends BaseListFragment implements RecyclerSelfGiftOrderAdapter.ChildItemClickListener, SelfDeleteOrderFragment.DeleteOrderListener {
    /**
     * Flag values for newInstance. loadData compares the stored flag against them with equals, so
     * any other flag, or null, sends no request.
     */
    public static String QUANBU = "quanbu";
    public static String DAIFUKUAN = "daifukuan";
    public static String DAIFAHUO = "daifahuo";
    public static String DAISHOUHUO = "daishouhuo";
    public static String DAISHAIDAN = "daishaidan";

    private GiftOrderBean mObject;
    private int mPosition;

    /**
     * The flag goes into the arguments rather than a field, so it is still there when the system
     * re-creates the fragment.
     */
    public static SelfGiftOrderFragment newInstance(String flag) {
        SelfGiftOrderFragment fragment = new SelfGiftOrderFragment();
        Bundle args = new Bundle();
        args.putString("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // flag is an inherited field and must be set before loadData can choose a request.
        // setAdapter runs here so the adapter exists before the view is returned.
        flag = getArguments().getString("flag");
        setAdapter();
        return inflater.inflate(R.layout.fragment_self_gift_order, container, false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // For example, a tab made with newInstance(DAIFAHUO) ends up in loadDaiFaHuoData, which
        // requests status code 1.
        if (QUANBU.equals(flag)) {
            loadQuanBuData(isRefresh);
        } else if (DAIFUKUAN.equals(flag)) {
            loadDaiFuKuanData(isRefresh);
        } else if (DAIFAHUO.equals(flag)) {
            loadDaiFaHuoData(isRefresh);
        } else if (DAISHOUHUO.equals(flag)) {
            loadDaiShouHuoData(isRefresh);
        } else if (DAISHAIDAN.equals(flag)) {
            loadDaiShaiDanData(isRefresh);
        }
    }

    /**
     * Loads orders without a status filter. Any failed reply shows the server error and calls
     * onLoadFail; unlike the filtered loaders, there is no separate branch for error code 1.
     */
    private void loadQuanBuData(final boolean isRefresh) {
        ((LiPinDianActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class)
                .getGiftOrderAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure response) {
                        // records and total are capped at 9. A reply with 12 rows sets both to 9,
                        // and one with 5 rows sets both to 5. The full row list is still handed to
                        // onLoadSuccess together with that count.
                        if (response.getSuccess()) {
                            if (response.getRows().size() > 9) {
                                records = 9;
                                total = records;
                            } else {
                                records = response.getRows().size();
                                total = records;
                            }
                            onLoadSuccess(response.getRows(), isRefresh, records);
                        } else {
                            Toast.makeText(getActivity(), response.getError(), Toast.LENGTH_SHORT).show();
                            onLoadFail(isRefresh, response.getErrorCode());
                        }
                    }
                });
    }

    /**
     * Same flow as loadQuanBuData, but it asks getGiftOrder for status code 0. Error code 1 goes
     * to noLogin with the reply's kill value instead of the toast and onLoadFail.
     */
    private void loadDaiFuKuanData(final boolean isRefresh) {
        ((LiPinDianActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class)
                .getGiftOrder(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure response) {
                        if (response.getSuccess()) {
                            if (response.getRows().size() > 9) {
                                records = 9;
                                total = records;
                            } else {
                                records = response.getRows().size();
                                total = records;
                            }
                            onLoadSuccess(response.getRows(), isRefresh, records);
                        } else if (response.getErrorCode() == 1) {
                            noLogin(response.getKill());
                        } else {
                            Toast.makeText(getActivity(), response.getError(), Toast.LENGTH_SHORT).show();
                            onLoadFail(isRefresh, response.getErrorCode());
                        }
                    }
                });
    }

    /**
     * Same as loadDaiFuKuanData except that it requests status code 1.
     */
    private void loadDaiFaHuoData(final boolean isRefresh) {
        ((LiPinDianActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class)
                .getGiftOrder(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure response) {
                        if (response.getSuccess()) {
                            if (response.getRows().size() > 9) {
                                records = 9;
                                total = records;
                            } else {
                                records = response.getRows().size();
                                total = records;
                            }
                            onLoadSuccess(response.getRows(), isRefresh, records);
                        } else if (response.getErrorCode() == 1) {
                            noLogin(response.getKill());
                        } else {
                            Toast.makeText(getActivity(), response.getError(), Toast.LENGTH_SHORT).show();
                            onLoadFail(isRefresh, response.getErrorCode());
                        }
                    }
                });
    }

    /**
     * Same as loadDaiFuKuanData except that it requests status code 3.
     */
    private void loadDaiShouHuoData(final boolean isRefresh) {
        ((LiPinDianActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class)
                .getGiftOrder(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure response) {
                        if (response.getSuccess()) {
                            if (response.getRows().size() > 9) {
                                records = 9;
                                total = records;
                            } else {
                                records = response.getRows().size();
                                total = records;
                            }
                            onLoadSuccess(response.getRows(), isRefresh, records);
                        } else if (response.getErrorCode() == 1) {
                            noLogin(response.getKill());
                        } else {
                            Toast.makeText(getActivity(), response.getError(), Toast.LENGTH_SHORT).show();
                            onLoadFail(isRefresh, response.getErrorCode());
                        }
                    }
                });
    }

    /**
     * Same as loadDaiFuKuanData except that it requests status code 4.
     */
    private void loadDaiShaiDanData(final boolean isRefresh) {
        ((LiPinDianActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class)
                .getGiftOrder(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure response) {
                        if (response.getSuccess()) {
                            if (response.getRows().size() > 9) {
                                records = 9;
                                total = records;
                            } else {
                                records = response.getRows().size();
                                total = records;
                            }
                            onLoadSuccess(response.getRows(), isRefresh, records);
                        } else if (response.getErrorCode() == 1) {
                            noLogin(response.getKill());
                        } else {
                            Toast.makeText(getActivity(), response.getError(), Toast.LENGTH_SHORT).show();
                            onLoadFail(isRefresh, response.getErrorCode());
                        }
                    }
                });
    }

    /**
     * Left empty: this fragment acts only on the specific row-button callbacks below.
     */
    @Override
    public void onChildItemClick(Object data) {

    }

    @Override
    public void setAdapter() {
        // The adapter starts with an empty list and the current page. This fragment is passed as
        // its click listener, which routes row buttons to the onItem methods and is how deletion
        // and payment start.
        adapter = new RecyclerSelfGiftOrderAdapter(getActivity(), new ArrayList(), currentPage, null, this);
    }

    @Override
    public void onItemDetail(Object data, int position) {

    }

    @Override
    public void onItemShaiDan(Object data, int position) {
        GiftOrderBean giftOrderBean = (GiftOrderBean) data;
        // Row actions run only when ButtonUtils.isFastDoubleClick, keyed on the row position,
        // returns false.
        if (!ButtonUtils.isFastDoubleClick(position)) {
            List<GiftOrderItemBean> list = giftOrderBean.getList();

            Intent intent = new Intent(getActivity(), SelfGiftOrderListActivity.class);
            // The order's item list is sent under the key "giftId" beside "orderId". The list must
            // be Serializable at runtime, or this cast throws.
            intent.putExtra("giftId", (Serializable) list);
            intent.putExtra("orderId", giftOrderBean.getId());
            startActivity(intent);
            setActivityInAnim();
        }
    }

    @Override
    public void onItemShanchu(Object data, int position) {
        GiftOrderBean giftOrderBean = (GiftOrderBean) data;
        if (!ButtonUtils.isFastDoubleClick(position)) {
            // The dialog is shown from the child fragment manager, so its getParentFragment is
            // this fragment, which is why "type" is "fragment". The arguments are set just after
            // show; the dialog reads them only in onCreateView, which runs when the committed
            // transaction executes later.
            SelfDeleteOrderFragment fragment = new SelfDeleteOrderFragment();
            fragment.show(getChildFragmentManager(), null);
            Bundle bundle = new Bundle();
            bundle.putString("id", giftOrderBean.getId());
            bundle.putString("type", "fragment");
            bundle.putInt("position", position);
            fragment.setArguments(bundle);

            // This reload starts at once, while the dialog is still open. The server delete
            // happens only later, in deleteordercancelcomplete.
            loadData(true);
        }
    }

    @Override
    public void onItemFuKuan(Object data, int position) {
        GiftOrderBean giftOrderBean = (GiftOrderBean) data;
        if (!ButtonUtils.isFastDoubleClick(position)) {
            // The payment screen receives the trade number and order total under "tradeNo" and
            // "money".
            Intent intent = new Intent(getActivity(), Gift_ShoppingPayActivity.class);
            intent.putExtra("tradeNo", giftOrderBean.getTradeNo());
            intent.putExtra("money", giftOrderBean.getTotalNumber());
            startActivity(intent);
        }
    }

    @Override
    public void onItemDaiFaHuo(Object data, int position) {
        // Only shows a toast; no request is sent.
        Toast.makeText(getActivity(), "已通知店家发货~~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Confirms receipt of the order on the server, with no double-click guard. On success it shows
     * a toast, refreshes the adapter and reloads the tab. On failure it only shows the error.
     */
    @Override
    public void onItemQueRenShouHuo(Object data, int position) {
        final GiftOrderBean giftOrderBean = (GiftOrderBean) data;
        ((LiPinDianActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class)
                .receipt(giftOrderBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftOrderListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(GiftOrderListStructure response) {
                        if (response.getSuccess()) {
                            Toast.makeText(getActivity(), "收货成功", Toast.LENGTH_SHORT).show();
                            adapter.notifyDataSetChanged();
                            loadData(true);
                        } else {
                            Toast.makeText(getActivity(), response.getError(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void deleteordercancelcomplete(String type, String id, final int position) {
        if (type != null) {
            if (type.equals("deleteOrderFinish")) {
                ((LiPinDianActivity) getActivity()).getAppComponent().getRetrofit().create(SelfApiService.class)
                        .deleteOrder(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<GiftOrderListStructure>(getActivity(), false) {
                            @Override
                            public void onSuccess(GiftOrderListStructure response) {
                                if (response.getSuccess()) {
                                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                                    // position is the value onItemShanchu put into the dialog's
                                    // arguments, so the row is removed without a reload. Error
                                    // code 1 goes to noLogin, and other failures show nothing.
                                    adapter.removeAt(position);
                                    adapter.notifyDataSetChanged();
                                } else if (response.getErrorCode() == 1) {
                                    noLogin(response.getKill());
                                }
                            }
                        });
            }

        }
    }
}
