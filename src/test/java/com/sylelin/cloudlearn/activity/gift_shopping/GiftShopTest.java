/*
 * Checks the gift shop's list and a gift's detail screen with Robolectric: sorting the list, a
 * gift with its reviews and photos, adding to the cart, the added-to-cart notice across recreation
 * and going to the background, and the cart button. Each test logs in and opens its screens
 * through AppRun. names reads the gift names from the shop list's adapter, and row lays out a
 * RecyclerView when the wanted row has no view yet. The address and order tests use row as well.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sylelin.cloudlearn.common.view.PhotoActivity;
import com.sylelin.cloudlearn.fragment.gift_content.GiftDialogFragment;
import standin.GiftRoutes;
import standin.Store;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.GiftShopping;
import com.sylelin.cloudlearn.fragment.GiftShopFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 56 and 57: the gift shop and a gift's details. */
@RunWith(RobolectricTestRunner.class)
public class GiftShopTest {
    /**
     * Started for each test and stopped after it.
     */
    private AppRun run;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
    }

    @After
    public void stop() {
        run.stop();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The adapter's items are read as GiftShopping beans; an item of any other type throws
        // ClassCastException.
        com.sylelin.cloudlearn.adapter.BaseRecylerAdapter<?> a = (com.sylelin.cloudlearn.adapter.BaseRecylerAdapter<?>) list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            names.add(((GiftShopping) a.get(i)).getName());
        }
        return names;
    }

    @Test
    public void browseTheShopByOverallSalesPriceAndNewest() {
        run.logIn("13800000056", "secret56", "小礼");
        LiPinDianActivity shop = run.open(new Intent(run.app, LiPinDianActivity.class));
        RecyclerView list = shop.findViewById(R.id.swipe_target);
        // The shop lists eight gifts, and the first load puts this notebook first.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 8));
        assertEquals("云学定制笔记本（A5）", names(list).get(0));
        shop.findViewById(R.id.gift_sales).performClick();
        assertTrue(AppRun.waitFor(() -> names(list).get(0).equals("中性笔套装（12 支）")));
        // The price sort toggles: the first tap and the second put different gifts at the top.
        shop.findViewById(R.id.rl_gift_pric).performClick();
        assertTrue(AppRun.waitFor(() -> names(list).get(0).equals("护眼台灯")));
        shop.findViewById(R.id.rl_gift_pric).performClick();
        assertTrue(AppRun.waitFor(() -> names(list).get(0).equals("数学几何尺规套装")));
        shop.findViewById(R.id.gift_new).performClick();
        // Sorting by newest puts the lamp first and the cup last, at index 7 of eight.
        assertTrue(AppRun.waitFor(() -> names(list).get(0).equals("护眼台灯") && names(list).get(7).equals("不锈钢保温杯")));
    }

    @Test
    public void seeAGiftWithItsReviewsAndPutItInTheCart() {
        run.logIn("13800000057", "secret57", "小礼");
        LiPinDianActivity shop = run.open(new Intent(run.app, LiPinDianActivity.class));
        RecyclerView list = shop.findViewById(R.id.swipe_target);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 8));
        // Row 2 is gift 303, confirmed by its name and its stock of 60.
        row(list, 2).findViewById(R.id.list_item).performClick();
        Gift_MainActivity gift = run.next();
        assertTrue(AppRun.waitFor(() -> "古诗词背诵卡片".equals(text(gift, R.id.gift_name))));
        assertEquals("60", text(gift, R.id.tv_gift_save));
        ListView reviews = gift.findViewById(R.id.rlv_show);
        assertTrue(AppRun.waitFor(() -> reviews.getAdapter() != null && reviews.getAdapter().getCount() == 1));
        // Builds the review row from the adapter directly, because the ListView may not be laid
        // out.
        View review = reviews.getAdapter().getView(0, null, reviews);
        assertEquals("孩子每天睡前背两张，效果不错。", ((TextView) review.findViewById(R.id.tv_context)).getText().toString());
        RecyclerView photos = review.findViewById(R.id.recycle_view_pic);
        // Tapping the second photo opens PhotoActivity with the tapped index, 1, and the review's
        // two pictures.
        row(photos, 1).findViewById(R.id.gift_item_imgs).performClick();
        Intent photo = shadowOf(run.app).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(1, photo.getIntExtra("num", 0));
        assertEquals(2, ((List<?>) photo.getSerializableExtra("pic")).size());

        gift.findViewById(R.id.btn_add).performClick();
        gift.findViewById(R.id.btn_add).performClick();
        // The count starts at 1, and two taps make 3.
        assertEquals("3", text(gift, R.id.tv_number));
        gift.findViewById(R.id.tv_addshopping).performClick();
        // The cart badge counts lines, not units, so three of one gift show 1.
        assertTrue(AppRun.waitFor(() -> "1".equals(text(gift, R.id.tv_car))));
        assertTrue(gift.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GiftDialogFragment));
        Store.Account me = run.server.store.accounts.get("13800000057");
        assertEquals(3, GiftRoutes.shop(run.server).cartCount(me, "303"));
    }

    @Test
    public void theAddedToCartNoticeClosesItselfAfterTheScreenTurnsOrGoesToTheBackground() {
        run.logIn("13800000057", "secret57", "小礼");
        ActivityController<Gift_MainActivity> screen = Robolectric.buildActivity(Gift_MainActivity.class,
                new Intent(run.app, Gift_MainActivity.class).putExtra("gift_id", "303")).setup().visible();
        assertTrue(AppRun.waitFor(() -> "古诗词背诵卡片".equals(text(screen.get(), R.id.gift_name))));
        screen.get().findViewById(R.id.tv_addshopping).performClick();
        assertTrue(AppRun.waitFor(() -> notice(screen.get())));
        // After recreation and 1.5 s, the new instance must show no notice.
        screen.recreate();
        AppRun.pass(Duration.ofMillis(1500));
        assertFalse(notice(screen.get()));

        screen.get().findViewById(R.id.tv_addshopping).performClick();
        assertTrue(AppRun.waitFor(() -> notice(screen.get())));
        // Going to the background with state saved and coming back after 1.5 s must also leave no
        // notice.
        screen.pause().saveInstanceState(new Bundle()).stop();
        AppRun.pass(Duration.ofMillis(1500));
        screen.start().resume();
        assertFalse(notice(screen.get()));
    }

    private static boolean notice(Gift_MainActivity gift) {
        return gift.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GiftDialogFragment);
    }

    @Test
    public void theCartButtonOnAGiftsPageOpensTheGiftCart() {
        run.logIn("13800000057", "secret57", "小礼");
        Gift_MainActivity gift = run.open(new Intent(run.app, Gift_MainActivity.class).putExtra("gift_id", "303"));
        assertTrue(AppRun.waitFor(() -> "古诗词背诵卡片".equals(text(gift, R.id.gift_name))));
        // Drains the intents started so far, so the next read returns the cart button's.
        while (shadowOf(run.app).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        gift.findViewById(R.id.tv_shopcar).performClick();
        Intent cart = shadowOf(run.app).getNextStartedActivity();
        assertEquals(ShoppingCarActivity.class.getName(), cart.getComponent().getClassName());
        // The cart screen is told to show the gift cart.
        assertEquals("Gift", cart.getStringExtra("CarType"));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row view at POSITION of a list, laid out first when it is not yet. */
    static View row(RecyclerView list, int position) {
        // Null when the row has no view yet, as before the list's first layout.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) {
            list.scrollToPosition(position);
            // Gives the list an exact 1080×1920 size so layout can create the row; if it still has
            // none, h.itemView throws.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            h = list.findViewHolderForAdapterPosition(position);
        }
        return h.itemView;
    }
}
