/*
 * Tests the gold screens reached from the me tab: the balance, its record list, and recharging.
 * Each test registers a fresh account and signs it in on two days, giving a balance of 10.
 * goldScreen waits for that balance both on the tab and on the gold screen before returning the
 * screen. Recharging creates one server order per pay tap with an amount, but the balance stays
 * where it was.
 */
package com.sylelin.cloudlearn.activity.self_gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.SelfRoutes;
import standin.Store;

/** Jobs 63 and 64: the gold balance with its records, and recharging it. */
@RunWith(RobolectricTestRunner.class)
public class SelfGoldTest {
    private static final String PHONE = "13900000063";
    private AppRun run;
    private Store.Account me;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        me = run.server.store.register(PHONE, "secret123", "小金");
        // two days signed in: 5 gold each
        SelfRoutes.of(run.server).signIn(me, LocalDate.now().minusDays(1));
        SelfRoutes.of(run.server).signIn(me, LocalDate.now());
    }

    @After
    public void stop() {
        run.stop();
    }

    /** From the "me" tab to the gold screen. */
    private Activity goldScreen() {
        Activity main = run.logIn(PHONE, "secret123", "小金");
        main.findViewById(R.id.rb_MenuMy).performClick();
        AppRun.settle();
        TextView tabGold = main.findViewById(R.id.u_gold_bean_num);
        // The tab value loads after the switch, so the test waits for it before going on.
        assertTrue(AppRun.waitFor(() -> "10".contentEquals(tabGold.getText())));
        main.findViewById(R.id.rl_wodejinbi).performClick();
        Activity gold = run.next();
        assertTrue(gold instanceof GoldActivity);
        TextView balance = gold.findViewById(R.id.tv_my_gold);
        assertTrue(AppRun.waitFor(() -> "10".contentEquals(balance.getText())));
        return gold;
    }

    @Test
    public void balanceAndRecordsNewestFirst() {
        goldScreen().findViewById(R.id.tv_detail).performClick();
        Activity detail = run.next();
        assertTrue(detail instanceof DetailActivity);
        ListView list = detail.findViewById(R.id.listview_detail);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        View first = list.getAdapter().getView(0, null, list);
        // Newest first: the top record is today's sign-in, +5 leaving 10, and the record below
        // shows a balance of 5 after the first day.
        assertEquals("签到", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+5", ((TextView) first.findViewById(R.id.tv_change_num)).getText().toString());
        assertEquals("10", ((TextView) first.findViewById(R.id.tv_yue)).getText().toString());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("5", ((TextView) second.findViewById(R.id.tv_yue)).getText().toString());
    }

    @Test
    public void rechargeIsPricedButStaysUnpaid() {
        goldScreen().findViewById(R.id.rl_recharge).performClick();
        Activity recharge = run.next();
        assertTrue(recharge instanceof Gold_RechargeActivity);
        // Alipay with no amount typed asks for one
        ((RadioButton) recharge.findViewById(R.id.radiobtn_gold_recharge_zhifubao)).setChecked(true);
        recharge.findViewById(R.id.tv_pay).performClick();
        // With no amount entered, pay only shows this toast and creates no order.
        assertEquals("请输入要充值的金额", ShadowToast.getTextOfLatestToast());
        ((EditText) recharge.findViewById(R.id.edittext_goldnum)).setText("100");
        TextView price = recharge.findViewById(R.id.tv_goldnum);
        // The price follows the typed amount: 100 gold is shown as 100.00.
        assertTrue(AppRun.waitFor(() -> "100.00".contentEquals(price.getText())));

        SelfRoutes stand = SelfRoutes.of(run.server);
        ((RadioButton) recharge.findViewById(R.id.radiobtn_gold_recharge_weixin)).setChecked(true);
        recharge.findViewById(R.id.tv_pay).performClick();
        // Each pay tap with an amount creates one recharge order, WeChat first and then Alipay,
        // counted on the server.
        assertTrue(AppRun.waitFor(() -> stand.rechargeOrders(me) == 1));
        ((RadioButton) recharge.findViewById(R.id.radiobtn_gold_recharge_zhifubao)).setChecked(true);
        recharge.findViewById(R.id.tv_pay).performClick();
        assertTrue(AppRun.waitFor(() -> stand.rechargeOrders(me) == 2));
        // the Alipay SDK answers that nothing was paid
        assertTrue(AppRun.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));

        // After the failed payment the screen stays open, and the balance is still the 10 from
        // signing in.
        assertFalse(recharge.isFinishing());
        assertEquals(10, me.gold);
    }
}
