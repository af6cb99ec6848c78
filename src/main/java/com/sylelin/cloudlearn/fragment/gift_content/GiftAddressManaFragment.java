/*
 * Lists the user's shipping addresses and lets them add one, mark one as default, edit one or
 * delete one. Every list load goes through setData, which fetches from AddressApiService on an IO
 * thread and rebuilds the RecyclerView on the main thread. Setting a default and deleting both
 * call setData again on success. onResume reloads after the user comes back from the add or edit
 * screen. The host must be a LiPinDianActivity, since it supplies the Retrofit instance, the login
 * jump and the transition animation.
 */
package com.sylelin.cloudlearn.fragment.gift_content;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.gift_shopping.Gift_ShoppingAddressAddActivity;
import com.sylelin.cloudlearn.activity.gift_shopping.LiPinDianActivity;
import com.sylelin.cloudlearn.adapter.GiftRlvAddressManagerAdapter;
import com.sylelin.cloudlearn.apis.AddressApiService;
import com.sylelin.cloudlearn.beans.AddressBean;
import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.structure.AddressListStructure;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 功能：gift地址界面
 */
public class GiftAddressManaFragment extends Fragment implements View.OnClickListener, GiftRlvAddressManagerAdapter.AddressManaItemClickListener {
    @BindView(R.id.btn_address_add)
    LinearLayout btnAddressAdd;
    @BindView(R.id.tv_addressMana_null)
    TextView tvAddressManaNull;
    @BindView(R.id.rlv_addressmanager)
    RecyclerView rlvAddressmanager;

    /**
     * A new adapter is created on every successful load; the old one is not updated in place.
     */
    private GiftRlvAddressManagerAdapter giftRlvAddressManagerAdapter;
    private List<AddressBean> list;
    Unbinder unbinder;
    /**
     * Holds only the list loads, so onDestroyView can stop them. The set-default and delete
     * requests are not added here.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private Object object;
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_address_mana, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so addresses added or edited in
        // Gift_ShoppingAddressAddActivity appear without a manual refresh.
        setData();
    }

    private void setData() {
        // Casts the host to LiPinDianActivity to reach its Retrofit instance; any other host
        // throws ClassCastException here.
        AddressApiService addressService = ((LiPinDianActivity) getActivity()).getAppComponent().getRetrofit().create(AddressApiService.class);
        mSubscriptions.add(addressService.getList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddressListStructure>(getActivity(), false) {
                    @Override
                    public void onSuccess(AddressListStructure data) {
                        // On success the rows are rendered. Error code 1 passes the response's
                        // kill value to the host's jumpLogin. Any other failure leaves the list on
                        // screen as it was.
                        if (data.getSuccess()) {
                            initView(data.getRows());
                        } else if (data.getErrorCode() == 1) {
                            ((LiPinDianActivity) getActivity()).jumpLogin(data.getKill());
                        }
                    }
                }));
    }

    /**
     * Builds a new adapter over the given rows and toggles the empty-state text. With 0 rows the
     * text is shown; with 3 rows it is hidden and the list shows three items. The list must not be
     * null, since size() is called on it.
     */
    private void initView(List<AddressBean> addressBean) {

        giftRlvAddressManagerAdapter = new GiftRlvAddressManagerAdapter(getActivity(), addressBean, this);
        rlvAddressmanager.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlvAddressmanager.setAdapter(giftRlvAddressManagerAdapter);
        if (addressBean.size() <= 0) {
            tvAddressManaNull.setVisibility(View.VISIBLE);
        } else {
            tvAddressManaNull.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        btnAddressAdd.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear unsubscribes pending list loads, so their onSuccess cannot reach views after the
        // unbind below. Unlike unsubscribe, it keeps the composite usable for the next view.
        mSubscriptions.clear();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_address_add:
                // Opens the add screen with no extras, unlike onItemEdit, which passes type 0 and
                // the address fields.
                startActivity(new Intent(getActivity(), Gift_ShoppingAddressAddActivity.class));
                ((LiPinDianActivity)getActivity()).setActivityInAnim();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // The adapter hands over the item as Object; it must be an AddressBean or this cast
        // throws.
        String addressId = ((AddressBean) o).getId();
        AddressApiService service = ((LiPinDianActivity) getActivity()).getAppComponent().getRetrofit().create(AddressApiService.class);
        service.setDefaultAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Changes are not cancelled; an answer after the screen closed is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        if (data.getSuccess()) {
                            // Reloads the list so the adapter shows the default state as the
                            // server now reports it.
                            setData();
                        } else if (data.getErrorCode() == 1) {
                            ((LiPinDianActivity) getActivity()).jumpLogin(data.getKill());
                        }
                    }
                });
    }

    @Override
    public void onItemDelete(final Object o, final int position) {
        // Ignores a tap that ButtonUtils judges too soon after the last one, so a double tap does
        // not open two dialogs.
        if (!ButtonUtils.isFastDoubleClick()) {
            GiftAddressDeleteDialogFragment deleteDialogFragment = new GiftAddressDeleteDialogFragment();
            deleteDialogFragment.show(getChildFragmentManager(), null);
            // Registering the callback after show still works, because show only schedules the
            // fragment transaction. The user cannot press confirm before this line runs.
            deleteDialogFragment.setClickCallBack(new GiftAddressDeleteDialogFragment.tabDeleteListener() {
                @Override
                public void tabDeleteComplete(String string) {
                    // Only the exact string "delete", as sent by the dialog's confirm button,
                    // triggers the server delete.
                    if (null != string && string.equals("delete")) {
                        setitemDelete(o,position);
                    }
                }
            });
        }
    }

    private void setitemDelete(Object o, int position) {
        String addressId = ((AddressBean) o).getId();
        AddressApiService service = ((LiPinDianActivity) getActivity()).getAppComponent().getRetrofit().create(AddressApiService.class);
        service.deleteAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Changes are not cancelled; an answer after the screen closed is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        if (data.getSuccess()) {
                            // A toast confirms the delete, and the reload removes the address from
                            // the list.
                            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                            setData();
                        } else if (data.getErrorCode() == 1) {
                            ((LiPinDianActivity) getActivity()).jumpLogin(data.getKill());
                        }
                    }
                });
    }

    @Override
    public void onItemEdit(Object o, final int position) {
        //编辑
        if (!ButtonUtils.isFastDoubleClick()) {
            AddressBean addressBean = (AddressBean) o;
            Intent intent = new Intent(getActivity(), Gift_ShoppingAddressAddActivity.class);
            // Passes type 0, the id and each address field as extras to the same screen the add
            // button opens without extras.
            intent.putExtra("type", 0);
            intent.putExtra("id", addressBean.getId());
            intent.putExtra("name", addressBean.getName());
            intent.putExtra("phone", addressBean.getPhone());
            intent.putExtra("provice", addressBean.getProvice());
            intent.putExtra("city", addressBean.getCity());
            intent.putExtra("area", addressBean.getArea());
            intent.putExtra("address", addressBean.getAddress());
            startActivity(intent);
            ((LiPinDianActivity)getActivity()).setActivityInAnim();
            // This reload runs at once, before the edit screen finishes. The reload in onResume is
            // the one that picks up a saved edit.
            setData();
        }

    }
}
