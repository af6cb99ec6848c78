/*
 * Shows a purchase-success page with a list of hot gifts fetched from the server. onCreate binds
 * the views and injects retrofitClient and appContext, then loadData requests the list and
 * loadList fills the ListViewNoScroll through a CommonAdapter. Tapping a row opens
 * Gift_MainActivity for that gift. The back key and the back arrow both close the page with the
 * exit animation.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.apis.GiftShoppingApiService;
import com.sylelin.cloudlearn.beans.GiftShopping;
import com.sylelin.cloudlearn.beans.structure.GiftShoppingListStructure;
import com.sylelin.cloudlearn.common.view.ListViewNoScroll;
import com.sylelin.cloudlearn.component.DaggerGiftShoppingPaySuccessComponent;
import com.sylelin.cloudlearn.component.GiftShoppingPaySuccessComponent;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Gift_ShoppingPaySuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.gift_tuijian_listview)
    ListViewNoScroll giftTuijianListview;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.back)
    ImageView back;
    @Inject
    Retrofit retrofitClient;
    @Inject
    Context appContext;
    private CommonAdapter<GiftShopping> commonAdapter;
    GiftShoppingPaySuccessComponent paySuccessComponent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift__shopping_pay_success);
        ButterKnife.bind(this);
        paySuccessComponent= DaggerGiftShoppingPaySuccessComponent.builder().appComponent(getAppComponent()).build();
        paySuccessComponent.inject(this);
        // Below KitKat (API 19) the title view is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            titleView.setVisibility(View.GONE);
        }
        loadData();
        setListener();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press closes the page; false is returned for every key, including back.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    /**
     * Uses the injected retrofitClient. The request runs on an io thread and its result is handled
     * on the main thread. On success the rows go to loadList, errorCode 1 goes to noLogin, and
     * other failures leave the list empty.
     */
    private void loadData(){
        GiftShoppingApiService apiService=retrofitClient.create(GiftShoppingApiService.class);
        apiService.getHotGiftList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GiftShoppingListStructure>(this,false) {
                    @Override
                    public void onSuccess(GiftShoppingListStructure gift) {
                        if (gift.getSuccess()) {
                            loadList(gift.getGiftRows());
                        } else if (gift.getErrorCode()==1) {
                            noLogin(gift.getKill());
                        }
                    }
                });
    }
    /**
     * Each call builds a new adapter, so the rows given here are what the list shows and what
     * getItem reads on click. Example: stock 5, price 30 and ordered 12 show as 库存5件, ¥30金币 and
     * 12人已付款.
     */
    private void loadList(List<GiftShopping> rows){
        commonAdapter = new CommonAdapter<GiftShopping>(appContext, rows, R.layout.list_item_giftshow) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, GiftShopping item) {
                String picUrl = item.getPicture();
                ImageView imageView = (ImageView) holder.getView(R.id.gift_img);
                // Glide loads the picture URL asynchronously into the row's image, tied to
                // appContext rather than to this activity.
                Glide.with(appContext).load(picUrl).into(imageView);
                holder.setText(R.id.gift_name, item.getName());
                holder.setText(R.id.gift_number, "库存" + item.getStock() + "件");
                holder.setText(R.id.gift_price1, "¥" + item.getPrice() + "金币");
                holder.setText(R.id.gift_sell, item.getOrdered() + "人已付款");
            }
        };
        giftTuijianListview.setAdapter(commonAdapter);
        giftTuijianListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // position indexes the adapter's rows; that gift's id and picture URL are passed
                // as the gift_id and pic extras.
                GiftShopping gift = commonAdapter.getItem(position);
                Intent intent = new Intent(appContext, Gift_MainActivity.class);
                intent.putExtra("gift_id", gift.getId());
                intent.putExtra("pic", gift.getPicture());
                startActivity(intent);
                setActivityInAnim();
            }
        });
    }
    private void setListener(){
        // On this page only the back arrow has a click handler.
        back.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.back:
                finish();
                setActivityOutAnim();
                break;
            default:break;
        }
    }
}
