/*
 * Runs the gift checkout, the gift order pages and the review of a received gift against the
 * server that AppRun starts, checking both what the screens show and the state the server's shop
 * keeps. Each test calls logInWithAddresses first: it sets me and shop and gives the account two
 * addresses, with A2 as the default. addToCart, buyNow, openCartTab and ordersPage drive the
 * screens that create carts and orders, and SelfGiftOrderFragmentPage wraps one status page of the
 * order list. nextTap is shared with the other shop tests to get past the app's one-second
 * double-tap guard.
 */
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
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import com.sylelin.cloudlearn.activity.self_giftorder.GiftUnboxingActivity;
import com.sylelin.cloudlearn.activity.self_giftorder.SelfGiftOrderListActivity;
import com.sylelin.cloudlearn.beans.GiftGoCommentBean;
import com.sylelin.cloudlearn.beans.GiftShaiDan;
import com.sylelin.cloudlearn.fragment.self.SelfSelectIconFragment;
import android.net.Uri;
import java.io.File;
import com.sylelin.cloudlearn.beans.GiftOrderBean;
import com.sylelin.cloudlearn.beans.GiftOrderItemBean;
import com.sylelin.cloudlearn.fragment.gift_content.GiftDingDanFragment;
import com.sylelin.cloudlearn.fragment.gift_content.GiftPayLeaveFragment;
import com.sylelin.cloudlearn.fragment.self.SelfDeleteOrderFragment;
import com.sylelin.cloudlearn.fragment.self.SelfGiftOrderFragment;

import java.time.Duration;
import java.util.List;

import standin.GiftRoutes;
import standin.StandInServer;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.beans.ShoppingCartBean;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import standin.Store;

/** Jobs 58, 59 and 60: checking out gifts, the gift orders, reviewing a received gift. */
@RunWith(RobolectricTestRunner.class)
public class GiftOrderTest {
    /**
     * Started fresh for every test in start and stopped in stop.
     */
    private AppRun run;
    private Store.Account me;
    /**
     * The server's gift shop state, read to check carts, orders, order states and order addresses.
     */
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
        // Added straight to the server's list before any screen opens, so the order screen finds
        // A2 as the default.
        shop.addresses(me).add(address("A1", "张三", "北京市海淀区中关村大街 1 号", 0));
        shop.addresses(me).add(address("A2", "李四", "上海市浦东新区世纪大道 100 号", 1));
    }

    private static JSONObject address(String id, String name, String street, int isDefault) {
        // The true argument makes fastjson keep the keys in insertion order.
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("name", name);
        o.put("phone", "13900000000");
        // The region fields are the same for every address built here; only id, name, street and
        // defaultValue differ.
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
        // The add button is tapped only once the gift's name is shown, which means the details
        // have arrived; waitFor's result is ignored, so a timeout only shows up in later checks.
        AppRun.waitFor(() -> ((TextView) gift.findViewById(R.id.gift_name)).length() > 0);
        gift.findViewById(R.id.tv_addshopping).performClick();
        // Returns once the server's cart holds the gift, and returns the gift screen so buy-now
        // can reuse it.
        AppRun.waitFor(() -> shop.cartCount(me, giftId) > 0);
        return gift;
    }

    /** Waits out the app's guard against a second tap within a second (ButtonUtils). */
    static void nextTap() {
        // AppRun.pass moves the run's scheduled clock and the sleep moves the real clock, so the
        // guard's window has passed on both.
        AppRun.pass(Duration.ofMillis(1100));
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set instead of dropping it; the wait is then cut short.
            Thread.currentThread().interrupt();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void checkOutFromTheCartOrBuyNowChooseAnAddressAndPayLeavesTheOrderUnpaid() {
        logInWithAddresses("13800000058");
        Gift_MainActivity gift = addToCart("302");
        Fragment cartTab = openCartTab();
        RecyclerView cart = cartTab.getView().findViewById(R.id.swipe_target);
        assertTrue(AppRun.waitFor(() -> cart.getAdapter().getItemCount() == 1));
        // Checking the only line totals it: one of gift 302 at 8.0 shows "¥ 8.0".
        GiftShopTest.row(cart, 0).findViewById(R.id.ck_chose).performClick();
        assertEquals("¥ 8.0", ((TextView) cartTab.getView().findViewById(R.id.tv_show_price)).getText().toString());
        // The total bar opens the multi-item order screen with the checked lines.
        cartTab.getView().findViewById(R.id.ll_count).performClick();
        Gift_ShoppingCarMoreOrderActivity order = run.next();
        // The order screen loads the default address, A2 (李四), asynchronously.
        assertTrue(AppRun.waitFor(() -> "李四".equals(text(order, R.id.tv_name))));
        assertEquals("实付款：¥8.0", text(order, R.id.tv_money));
        // Gold is not set in this test, and the deduction line shows 0.
        assertEquals("可用学币0抵扣0人民币", text(order, R.id.tv_dikou_num));

        // Another address, chosen from the list.
        order.findViewById(R.id.rl_gift_address).performClick();
        // Robolectric records the startActivityForResult call; the result has to be handed back by
        // hand with receiveResult below.
        ShadowActivity.IntentForResult asked = shadowOf(order).getNextStartedActivityForResult();
        Gift_ShoppingAddressActivity addresses = run.next();
        RecyclerView list = addresses.findViewById(R.id.rel_Address);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Row 1 is A1 (张三), listed after the default A2; tapping it sets the result and finishes
        // the address list.
        GiftShopTest.row(list, 1).findViewById(R.id.giftaddress_item).performClick();
        assertTrue(addresses.isFinishing());
        shadowOf(order).receiveResult(asked.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("张三", text(order, R.id.tv_name));

        // Submitting creates the order and removes the gift from the cart; the order screen closes
        // and the cashier opens.
        order.findViewById(R.id.tv_submintOlder).performClick();
        assertTrue(AppRun.waitFor(order::isFinishing));
        Gift_ShoppingPayActivity pay = run.next();
        assertTrue(AppRun.waitFor(() -> text(pay, R.id.tv_gift_pay).equals("支付 ¥：8.0")));
        // This is the only order so far, so index 0 is it, and its stored address must be A1, the
        // one chosen.
        String orderId = shop.orderIds(me).get(0);
        assertEquals("A1", orderAddressId(orderId));
        assertEquals(0, shop.cartCount(me, "302"));

        // WeChat hands back no payment: the order stays unpaid and the cashier stays open.
        pay.findViewById(R.id.radiobtn_lesson_weixin).performClick();
        pay.findViewById(R.id.tv_gift_pay).performClick();
        AppRun.settle();
        // With no payment back from WeChat, the cashier stays open and the server keeps the order
        // unpaid.
        assertFalse(pay.isFinishing());
        assertEquals(GiftRoutes.UNPAID, shop.state(orderId));
        // Leaving the cashier asks first; the order is still there to pay later.
        pay.findViewById(R.id.back).performClick();
        AppRun.settle();
        // The leave prompt is a dialog fragment on the cashier's own fragment manager, and tvSure
        // confirms leaving.
        GiftPayLeaveFragment leave = (GiftPayLeaveFragment) pay.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftPayLeaveFragment).findFirst().get();
        leave.getView().findViewById(R.id.tvSure).performClick();
        assertTrue(pay.isFinishing());
        assertEquals(GiftRoutes.UNPAID, shop.state(orderId));

        // "Buy now" from the gift's page goes to the same order screen with that gift.
        nextTap();
        // btn_add raises the count from 1 to 2, so buy now orders two at 8.0 each, which is ¥16.0.
        gift.findViewById(R.id.btn_add).performClick();
        gift.findViewById(R.id.tv_buy).performClick();
        Gift_ShoppingCarMoreOrderActivity buyNow = run.next();
        assertTrue(AppRun.waitFor(() -> "实付款：¥16.0".equals(text(buyNow, R.id.tv_money))));
    }

    @Test
    public void aCartQuantityPastTheStockIsRefusedAndTheCartShowsTheCountKept() {
        logInWithAddresses("13800000061");
        // 护眼台灯: ten in stock, all ten put in the cart.
        Gift_MainActivity gift = run.open(new Intent(run.app, Gift_MainActivity.class).putExtra("gift_id", "305"));
        assertTrue(AppRun.waitFor(() -> "10".equals(text(gift, R.id.tv_gift_save))));
        for (int i = 0; i < 9; i++) {
            gift.findViewById(R.id.btn_add).performClick();
        }
        gift.findViewById(R.id.tv_addshopping).performClick();
        assertTrue(AppRun.waitFor(() -> shop.cartCount(me, "305") == 10));
        Fragment cartTab = openCartTab();
        RecyclerView cart = cartTab.getView().findViewById(R.id.swipe_target);
        assertTrue(AppRun.waitFor(() -> cart.getAdapter().getItemCount() == 1));
        GiftShopTest.row(cart, 0).findViewById(R.id.ck_chose).performClick();
        // Ten at 99.0 each total ¥ 990.0.
        assertEquals("¥ 990.0", ((TextView) cartTab.getView().findViewById(R.id.tv_show_price)).getText().toString());

        // An eleventh is more than the stock: the shop refuses it, and the cart goes back to ten.
        GiftShopTest.row(cart, 0).findViewById(R.id.btn_add).performClick();
        assertTrue(AppRun.waitFor(() -> "修改数量失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(10, shop.cartCount(me, "305"));
        assertEquals("10", ((TextView) GiftShopTest.row(cart, 0).findViewById(R.id.tv_number)).getText().toString());
        assertEquals("¥ 990.0", ((TextView) cartTab.getView().findViewById(R.id.tv_show_price)).getText().toString());
    }

    @Test
    public void twoCartLinesDeletedBeforeEitherAnswerAreBothGone() {
        logInWithAddresses("13800000062");
        addToCart("302");
        nextTap();
        addToCart("305");
        Fragment cartTab = openCartTab();
        RecyclerView cart = cartTab.getView().findViewById(R.id.swipe_target);
        assertTrue(AppRun.waitFor(() -> cart.getAdapter().getItemCount() == 2));
        // Lets the rows bind before their delete buttons are looked up.
        AppRun.settle();
        BaseRecylerAdapter<?> lines = (BaseRecylerAdapter<?>) cart.getAdapter();
        // Kept to compare by identity below: that check passes only once the adapter holds a
        // different object, as after a reload.
        Object second = lines.get(1);
        // The second line's answer waits until the first line's answer and the reload it asks for
        // are shown.
        String path = "pc/gift/house/delete/" + ((ShoppingCartBean) second).getId();
        CountDownLatch reloaded = new CountDownLatch(1);
        // Takes the route's current handler so the wrapper can pass the call on after holding it.
        StandInServer.Handler delete = run.server.handler(path);
        run.server.route(path, call -> {
            // Holds this one delete until countDown; await gives up after ten seconds, and the
            // delete then goes ahead anyway.
            reloaded.await(10, TimeUnit.SECONDS);
            return delete.handle(call);
        });
        // Both taps go out before either answer, and the second delete is held on the server.
        GiftShopTest.row(cart, 0).findViewById(R.id.delete).performClick();
        GiftShopTest.row(cart, 1).findViewById(R.id.delete).performClick();
        assertTrue(AppRun.waitFor(() -> lines.getItemCount() == 1 && lines.get(0) != second));
        reloaded.countDown();
        // Once released, the second delete goes through and the cart ends empty.
        assertTrue(AppRun.waitFor(() -> lines.getItemCount() == 0));
    }

    /** Orders the gift at once ("buy now") with the gold deduction on; returns the order's id. */
    private String buyNow(String giftId) {
        // Counting the orders first lets the size check prove that exactly one order was made.
        int before = shop.orderIds(me).size();
        Intent intent = new Intent(run.app, Gift_ShoppingCarMoreOrderActivity.class)
                .putExtra("arr", new String[]{giftId}).putExtra("num", new String[]{"1"});
        Gift_ShoppingCarMoreOrderActivity order = run.open(intent);
        // Waits for both the price and the default address before submitting.
        assertTrue(AppRun.waitFor(() -> text(order, R.id.tv_money).startsWith("实付款") && text(order, R.id.tv_name).length() > 0));
        order.findViewById(R.id.tv_submintOlder).performClick();
        assertTrue(AppRun.waitFor(order::isFinishing));
        assertEquals(before + 1, shop.orderIds(me).size());
        // Takes the screen the submit started; it is not used further.
        run.next();
        // Relies on orderIds listing the newest order at index 0.
        return shop.orderIds(me).get(0);
    }

    /** Opens the gift store on its cart tab; returns the tab. */
    private Fragment openCartTab() {
        LiPinDianActivity store = run.open(new Intent(run.app, LiPinDianActivity.class));
        // rb_ShopCar switches the shop to its cart tab, and settle lets the fragment attach before
        // the search.
        store.findViewById(R.id.rb_ShopCar).performClick();
        AppRun.settle();
        return store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Gift_ShoppingCarFragment).findFirst().get();
    }

    /** The orders tab of the gift shop, on the page of the given status. */
    private SelfGiftOrderFragmentPage ordersPage(LiPinDianActivity store, int page) {
        Fragment tab = store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftDingDanFragment).findFirst().get();
        // Setting the pager's item makes that page current, and settle lets its fragment attach.
        android.support.v4.view.ViewPager pager = tab.getView().findViewById(R.id.Gift_Orde_ViewPager);
        pager.setCurrentItem(page);
        AppRun.settle();
        // The page index picks the flag that the wanted page's fragment carries, 0 to 4 in this
        // array's order; any other index throws.
        String flag = new String[]{"quanbu", "daifukuan", "daifahuo", "daishouhuo", "daishaidan"}[page];
        // Found by flag among the orders tab's children, because the pager also keeps neighbouring
        // pages attached.
        SelfGiftOrderFragment f = (SelfGiftOrderFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(x -> x instanceof SelfGiftOrderFragment && flag.equals(((SelfGiftOrderFragment) x).flag))
                .findFirst().get();
        return new SelfGiftOrderFragmentPage(f);
    }

    /** One page of gift orders as shown. */
    private static final class SelfGiftOrderFragmentPage {
        final SelfGiftOrderFragment fragment;
        /**
         * The page's RecyclerView, looked up once when the wrapper is made.
         */
        final RecyclerView list;

        SelfGiftOrderFragmentPage(SelfGiftOrderFragment fragment) {
            this.fragment = fragment;
            this.list = fragment.getView().findViewById(R.id.swipe_target);
        }

        int rows() {
            return list.getAdapter().getItemCount();
        }

        GiftOrderBean order(int i) {
            // Reads the bean from the fragment's adapter rather than from the row views.
            return (GiftOrderBean) fragment.adapter.get(i);
        }

        View row(int i) {
            return GiftShopTest.row(list, i);
        }

        /** The order row's own view of that id (the gift lines inside have views of the same ids). */
        View button(int i, int id) {
            return find(row(i), id);
        }

        private static View find(View v, int id) {
            if (v.getId() == id) {
                return v;
            }
            // Does not descend into recycle_gift, the nested list of gift lines, so a match is the
            // order row's own view; returns null when nothing matches.
            if (v instanceof android.view.ViewGroup && !(v.getId() == R.id.recycle_gift)) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int k = 0; k < g.getChildCount(); k++) {
                    View found = find(g.getChildAt(k), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        void reload() {
            // Takes the same path as a pull-down refresh and asks the server for this page's
            // orders again.
            fragment.onRefresh();
        }
    }

    @Test
    public void giftOrdersArePaidRemindedReceivedDeletedAndShowTheirItems() {
        logInWithAddresses("13800000059");
        // 100 gold, which the two orders below use up: 80 and then 20.
        me.gold = 100;
        String paid = buyNow("302");        // 8 yuan: 80 gold pays it all
        String unpaid = buyNow("307");      // 6 yuan: the 20 gold left take 2 yuan off
        // Gold covers the first order in full, so it goes straight to awaiting shipment; the
        // second still owes money.
        assertEquals(GiftRoutes.TO_SHIP, shop.state(paid));
        assertEquals(GiftRoutes.UNPAID, shop.state(unpaid));
        assertEquals(0, me.gold);

        LiPinDianActivity store = run.open(new Intent(run.app, LiPinDianActivity.class));
        store.findViewById(R.id.rb_Order).performClick();
        AppRun.settle();
        // Page 0 lists all orders.
        SelfGiftOrderFragmentPage all = ordersPage(store, 0);
        assertTrue(AppRun.waitFor(() -> all.rows() == 2));
        // The newer, unpaid order is row 0.
        assertEquals(unpaid, all.order(0).getId());
        assertEquals("4", all.order(0).getTotalNumber());

        // Pay the unpaid one: the cashier opens with what is left to pay.
        all.button(0, R.id.tv_paymoney).performClick();
        Gift_ShoppingPayActivity pay = run.next();
        // 6.0 less the 2.0 that the remaining gold took off leaves 4.0 to pay.
        assertTrue(AppRun.waitFor(() -> text(pay, R.id.tv_gift_pay).equals("支付 ¥：4.0")));

        // Remind the shop to ship the paid one.
        nextTap();
        // Row 1 is the paid order, which shows the remind button.
        assertEquals(View.VISIBLE, all.button(1, R.id.tv_waiting).getVisibility());
        all.button(1, R.id.tv_waiting).performClick();
        assertEquals("已通知店家发货~~", ShadowToast.getTextOfLatestToast());

        // Once shipped, it waits for receipt; confirming it moves it on to be reviewed.
        assertTrue(shop.ship(paid));
        // Page 3 holds the orders awaiting receipt.
        SelfGiftOrderFragmentPage toReceive = ordersPage(store, 3);
        assertTrue(AppRun.waitFor(() -> toReceive.rows() == 1));
        toReceive.button(0, R.id.tv_affirm).performClick();
        assertTrue(AppRun.waitFor(() -> shop.state(paid) == GiftRoutes.TO_REVIEW));
        assertTrue(AppRun.waitFor(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast())));

        // Its items.
        SelfGiftOrderFragmentPage toReview = ordersPage(store, 4);
        toReview.reload();   // the page was made beside the last one: pulled down to refresh
        assertTrue(AppRun.waitFor(() -> toReview.rows() == 1));
        nextTap();
        toReview.button(0, R.id.tv_shaidan).performClick();
        SelfGiftOrderListActivity items = run.next();
        android.widget.ListView lines = items.findViewById(R.id.lv_gift_order);
        assertEquals(1, lines.getAdapter().getCount());
        assertEquals("中性笔套装（12 支）", ((GiftOrderItemBean) lines.getAdapter().getItem(0)).getGiftName());

        // Delete the unpaid order: it goes, and its gold comes back.
        all.reload();
        assertTrue(AppRun.waitFor(() -> all.rows() == 2));
        nextTap();
        all.button(0, R.id.tv_delete).performClick();
        AppRun.settle();
        // The confirmation dialog is hosted in the page fragment's child fragment manager.
        SelfDeleteOrderFragment confirm = (SelfDeleteOrderFragment) all.fragment.getChildFragmentManager().getFragments().stream()
                .filter(x -> x instanceof SelfDeleteOrderFragment).findFirst().get();
        confirm.getView().findViewById(R.id.tvSure).performClick();
        assertTrue(AppRun.waitFor(() -> !shop.orderIds(me).contains(unpaid)));
        assertTrue(AppRun.waitFor(() -> all.rows() == 1));
        // The 20 gold the unpaid order used comes back, while the paid order's 80 stay spent.
        assertEquals(20, me.gold);
    }

    @Test
    public void reviewAReceivedGiftWithAPhoto() throws Exception {
        logInWithAddresses("13800000060");
        // 100 gold covers gift 302's 8.0 in full, so the order is paid at once and can be shipped.
        me.gold = 100;
        String order = buyNow("302");
        // Ships on the server; the result is not checked here.
        shop.ship(order);
        LiPinDianActivity store = run.open(new Intent(run.app, LiPinDianActivity.class));
        store.findViewById(R.id.rb_Order).performClick();
        AppRun.settle();
        SelfGiftOrderFragmentPage toReceive = ordersPage(store, 3);
        assertTrue(AppRun.waitFor(() -> toReceive.rows() == 1));
        toReceive.button(0, R.id.tv_affirm).performClick();
        assertTrue(AppRun.waitFor(() -> shop.state(order) == GiftRoutes.TO_REVIEW));
        SelfGiftOrderFragmentPage toReview = ordersPage(store, 4);
        toReview.reload();
        assertTrue(AppRun.waitFor(() -> toReview.rows() == 1));
        nextTap();
        toReview.button(0, R.id.tv_shaidan).performClick();
        SelfGiftOrderListActivity items = run.next();
        android.widget.ListView lines = items.findViewById(R.id.lv_gift_order);
        // Clicks row 0 with a newly made view, which runs the list's click listener without the
        // list being laid out.
        lines.performItemClick(lines.getAdapter().getView(0, null, lines), 0, 0);
        GiftUnboxingActivity review = run.next();
        AppRun.settle();

        // The gift to review is listed.
        android.widget.ListView gifts = review.findViewById(R.id.lv_unboxing_gift);
        assertTrue(AppRun.waitFor(() -> gifts.getAdapter() != null && gifts.getAdapter().getCount() == 1));
        assertEquals("中性笔套装（12 支）", ((GiftGoCommentBean) gifts.getAdapter().getItem(0)).getName());

        // A photo from the album.
        review.findViewById(R.id.rl_photo).performClick();
        AppRun.settle();
        SelfSelectIconFragment source = (SelfSelectIconFragment) review.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelfSelectIconFragment).findFirst().get();
        // Choosing the album starts an ACTION_PICK request for a result.
        source.getView().findViewById(R.id.tv_xiangce).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(review).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = File.createTempFile("gift", ".png");
        // Writes a real 32×24 PNG so the picked image can be read when it comes back.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(32, 24, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        // Hands back RESULT_OK with the file's URI, as a gallery would.
        shadowOf(review).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        RecyclerView photos = review.findViewById(R.id.image_list);
        assertTrue(AppRun.waitFor(() -> photos.getAdapter().getItemCount() >= 1));

        // nothing typed yet: the review is asked for
        review.findViewById(R.id.tv_unboxing_submit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请写点评价吧"));
        assertFalse(review.isFinishing());
        ((EditText) review.findViewById(R.id.edt_unboxing_context)).setText("笔很好写，已经推荐给同学。");
        review.findViewById(R.id.tv_unboxing_submit).performClick();
        assertTrue(AppRun.waitFor(review::isFinishing));
        // Submitting the review completes the order on the server.
        assertEquals(GiftRoutes.DONE, shop.state(order));

        // The review shows first on the gift's page, with its photo.
        Gift_MainActivity gift = run.open(new Intent(run.app, Gift_MainActivity.class).putExtra("gift_id", "302"));
        android.widget.ListView reviews = gift.findViewById(R.id.rlv_show);
        // Two reviews: one the gift already had and the new one, which is listed first.
        assertTrue(AppRun.waitFor(() -> reviews.getAdapter() != null && reviews.getAdapter().getCount() == 2));
        GiftShaiDan mine = (GiftShaiDan) reviews.getAdapter().getItem(0);
        assertEquals("笔很好写，已经推荐给同学。", mine.getContent());
        assertEquals(1, mine.getPictures().size());
    }

    private String orderAddressId(String orderId) {
        // The address the server stored for the order, read by its id.
        return shop.orderAddress(orderId).getString("id");
    }
}
