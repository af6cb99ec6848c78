/*
 * Lists the gifts of one gift order, taken from the Intent that started the screen, and opens an
 * unboxing screen for a tapped gift. onCreate binds the views and then builds the adapter from the
 * intent extras. Tapping a row forwards that gift's id, together with the order id, to
 * GiftUnboxingActivity and closes this list. The back key and the back arrow both finish the
 * activity with the exit animation.
 */
package com.sylelin.cloudlearn.activity.self_giftorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.beans.GiftOrderItemBean;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

/**
 * 礼品订单列表
 */
public class SelfGiftOrderListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_gift_order)
    ListView lvGiftOrder;

    /**
     * Order id received under the "orderId" extra. The list itself never reads it; it is only
     * passed on with each tapped gift.
     */
    private String giftOrderId;

    private List<GiftOrderItemBean> giftOrderItemBean;

    private CommonAdapter<GiftOrderItemBean> commonAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_gift_order_list);
        ButterKnife.bind(this);

        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's press triggers the close. The method returns false for every key,
        // the back key included.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        Intent intent = this.getIntent();

        giftOrderId = intent.getStringExtra("orderId");
        // The "giftId" extra here carries the whole serialized list of order items, not a single
        // id. The cast is unchecked, so the sender must put a List of GiftOrderItemBean under this
        // key.
        giftOrderItemBean = (List<GiftOrderItemBean>) intent.getSerializableExtra("giftId");
        commonAdapter = new CommonAdapter<GiftOrderItemBean>(getApplicationContext(), giftOrderItemBean, R.layout.list_item_gift_order_item) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, GiftOrderItemBean item) {

                ImageView imageCour = (ImageView) holder.getView(R.id.gift_order_img);

                // Loads the gift picture into the row, with item_load shown as the placeholder.
                GlideUtils.loadImagePlaceholder(getApplicationContext(),item.getPicture(),imageCour,R.drawable.item_load);

                holder.setText(R.id.gift_order_coursename, item.getGiftName());
                // Price text is a currency sign, a full-width colon and then the raw price value,
                // e.g. price 30 gives "¥：30".
                holder.setText(R.id.gift_order_money, "\u00a5：" + item.getPrice());
                // The tv_shaidan view is made visible on every row, whatever the item's state.
                holder.setVisible(R.id.tv_shaidan, View.VISIBLE);
            }
        };
        lvGiftOrder.setAdapter(commonAdapter);
        lvGiftOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row's bean from the adapter by position, so it matches what the row
                // displays.
                GiftOrderItemBean giftOrderItemBeans = commonAdapter.getItem(position);
                Intent intent = new Intent(SelfGiftOrderListActivity.this, GiftUnboxingActivity.class);
                // The same "giftId" key now carries one gift's id instead of a list, so a receiver
                // must read it according to the screen that sent it.
                intent.putExtra("giftId", giftOrderItemBeans.getGiftId());
                intent.putExtra("orderId", giftOrderId);
                startActivity(intent);
                // The list is finished right after the start, so backing out of the unboxing
                // screen does not return to this list.
                finish();
                setActivityInAnim();
            }
        });
    }

    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
        setActivityOutAnim();
    }
}
