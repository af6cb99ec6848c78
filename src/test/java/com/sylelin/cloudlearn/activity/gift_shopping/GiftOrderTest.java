package com.sylelin.cloudlearn.activity.gift_shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

import standin.GiftRoutes;
import standin.Store;

/** Jobs 58, 59 and 60: checking out gifts, the gift orders, reviewing a received gift. */
@RunWith(RobolectricTestRunner.class)
public class GiftOrderTest {
    private AppRun run;
    private Store.Account me;
    private GiftRoutes.Shop shop;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
    }

    @After
    public void stop() {
        run.stop();
    }

    /** Logs in an account that already keeps two delivery addresses, the second its default. */
    private void logInWithAddresses(String phone) {
        run.logIn(phone, "secret", "小礼");
        me = run.server.store.accounts.get(phone);
        shop = GiftRoutes.shop(run.server);
        shop.addresses(me).add(address("A1", "张三", "北京市海淀区中关村大街 1 号", 0));
        shop.addresses(me).add(address("A2", "李四", "上海市浦东新区世纪大道 100 号", 1));
    }

    private static JSONObject address(String id, String name, String street, int isDefault) {
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("name", name);
        o.put("phone", "13900000000");
        o.put("provice", "北京");
        o.put("city", "北京");
        o.put("area", "海淀");
        o.put("address", street);
        o.put("defaultValue", isDefault);
        return o;
    }

    private Gift_MainActivity addToCart(String giftId) {
        Intent intent = new Intent(run.app, Gift_MainActivity.class).putExtra("gift_id", giftId);
        Gift_MainActivity gift = run.open(intent);
        AppRun.waitFor(() -> ((TextView) gift.findViewById(R.id.gift_name)).length() > 0);
        gift.findViewById(R.id.tv_addshopping).performClick();
        AppRun.waitFor(() -> shop.cartCount(me, giftId) > 0);
        return gift;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void checkOutFromTheCartOrBuyNowChooseAnAddressAndPayLeavesTheOrderUnpaid() {
        logInWithAddresses("13800000058");
        Gift_MainActivity gift = addToCart("302");
        LiPinDianActivity store = run.open(new Intent(run.app, LiPinDianActivity.class));
        store.findViewById(R.id.rb_ShopCar).performClick();
        AppRun.settle();
        Fragment cartTab = store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Gift_ShoppingCarFragment).findFirst().get();
        RecyclerView cart = cartTab.getView().findViewById(R.id.swipe_target);
        assertTrue(AppRun.waitFor(() -> cart.getAdapter().getItemCount() == 1));
        GiftShopTest.row(cart, 0).findViewById(R.id.ck_chose).performClick();
        assertEquals("¥ 8.0", ((TextView) cartTab.getView().findViewById(R.id.tv_show_price)).getText().toString());
        cartTab.getView().findViewById(R.id.ll_count).performClick();
        Gift_ShoppingCarMoreOrderActivity order = run.next();
        assertTrue(AppRun.waitFor(() -> "李四".equals(text(order, R.id.tv_name))));
        assertEquals("实付款：¥8.0", text(order, R.id.tv_money));
        assertEquals("可用学币0抵扣0人民币", text(order, R.id.tv_dikou_num));

        // Another address, chosen from the list.
        order.findViewById(R.id.rl_gift_address).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(order).getNextStartedActivityForResult();
        Gift_ShoppingAddressActivity addresses = run.next();
        RecyclerView list = addresses.findViewById(R.id.rel_Address);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        GiftShopTest.row(list, 1).findViewById(R.id.giftaddress_item).performClick();
        assertTrue(addresses.isFinishing());
        shadowOf(order).receiveResult(asked.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("张三", text(order, R.id.tv_name));

        order.findViewById(R.id.tv_submintOlder).performClick();
        assertTrue(AppRun.waitFor(order::isFinishing));
        Gift_ShoppingPayActivity pay = run.next();
        assertTrue(AppRun.waitFor(() -> text(pay, R.id.tv_gift_pay).equals("支付 ¥：8.0")));
        String orderId = shop.orderIds(me).get(0);
        assertEquals("A1", orderAddressId(orderId));
        assertEquals(0, shop.cartCount(me, "302"));

        // WeChat hands back no payment: the order stays unpaid and the cashier stays open.
        pay.findViewById(R.id.radiobtn_lesson_weixin).performClick();
        pay.findViewById(R.id.tv_gift_pay).performClick();
        AppRun.settle();
        assertFalse(pay.isFinishing());
        assertEquals(GiftRoutes.UNPAID, shop.state(orderId));

        // "Buy now" from the gift's page goes to the same order screen with that gift.
        AppRun.pass(Duration.ofSeconds(2));
        gift.findViewById(R.id.btn_add).performClick();
        gift.findViewById(R.id.tv_buy).performClick();
        Gift_ShoppingCarMoreOrderActivity buyNow = run.next();
        assertTrue(AppRun.waitFor(() -> "实付款：¥16.0".equals(text(buyNow, R.id.tv_money))));
    }

    private String orderAddressId(String orderId) {
        return shop.orderAddress(orderId).getString("id");
    }
}
