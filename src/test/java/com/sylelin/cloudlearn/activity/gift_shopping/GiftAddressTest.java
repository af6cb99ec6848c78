/*
 * Drives the gift shop's address screens with Robolectric and checks each step against the address
 * list the server keeps for the logged-in account. start logs in and puts that account's list in
 * saved, and the app's requests change that list, so assertions read it directly after each
 * submit. stop ends the run after every test. addressTab, addForm and type are the steps the
 * screens need: open the shop on its address tab, tap add and take the form that opens, and fill a
 * field. The first test adds, reorders, edits and deletes addresses; the second checks the form's
 * validation.
 */
package com.sylelin.cloudlearn.activity.gift_shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.fragment.gift_content.GiftAddressDeleteDialogFragment;
import com.sylelin.cloudlearn.fragment.gift_content.GiftAddressManaFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.GiftRoutes;
import standin.Store;

/** Job 61: delivery addresses. */
@RunWith(RobolectricTestRunner.class)
public class GiftAddressTest {
    /**
     * Holds the app and its server for one test; it is made in start and stopped in stop.
     */
    private AppRun run;
    private Store.Account me;
    private List<JSONObject> saved;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        run.logIn("13800000061", "secret61", "小址");
        // The account just logged in, looked up by its phone number in the server's store.
        me = run.server.store.accounts.get("13800000061");
        // Read right after login, so each test starts with whatever addresses the account has
        // then; the first test expects none.
        saved = GiftRoutes.shop(run.server).addresses(me);
    }

    @After
    public void stop() {
        run.stop();
    }

    /** The gift shop opened on its address tab. */
    private Fragment addressTab() {
        // Each call opens a new shop screen, so a tab taken earlier still points at the older
        // screen's fragment.
        LiPinDianActivity store = run.open(new Intent(run.app, LiPinDianActivity.class));
        store.findViewById(R.id.rb_AddressMana).performClick();
        // Lets the tab switch and its fragment transaction run before the fragment manager is
        // searched; get() throws if no address fragment is attached.
        AppRun.settle();
        return store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftAddressManaFragment).findFirst().get();
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.rlv_addressmanager);
    }

    private static void type(Gift_ShoppingAddressAddActivity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    private Gift_ShoppingAddressAddActivity addForm(Fragment tab) {
        // run.next() returns the screen this tap started; on any tap after the first, the caller
        // must wait out the double-tap guard first.
        tab.getView().findViewById(R.id.btn_address_add).performClick();
        return run.next();
    }

    @Test
    public void addEditMakeDefaultAndDeleteAddresses() {
        Fragment tab = addressTab();
        // The adapter is set once the address request answers, and the empty-list view shows the
        // account starts with no address.
        assertTrue(AppRun.waitFor(() -> list(tab).getAdapter() != null));
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.tv_addressMana_null).getVisibility());

        // Add one, its region taken from the city wheel.
        Gift_ShoppingAddressAddActivity form = addForm(tab);
        type(form, R.id.edt_name, "王小明");
        type(form, R.id.edt_phonenum, "13912345678");
        form.findViewById(R.id.ll_City).performClick();
        // The region wheel is an AlertDialog; confirming it writes the region as three parts
        // joined by "-", with the first part saved as "provice".
        AlertDialog wheel = ShadowAlertDialog.getLatestAlertDialog();
        wheel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        String region = ((TextView) form.findViewById(R.id.tvCity)).getText().toString();
        assertEquals(3, region.split("-").length);
        type(form, R.id.edt_address_more, "中关村大街 27 号");
        form.findViewById(R.id.btn_address_dosubmit).performClick();
        assertTrue(AppRun.waitFor(form::isFinishing));
        // The account's first address is saved as the default (defaultValue 1), with the switch
        // left as the form opened it.
        assertEquals(1, saved.size());
        assertEquals(region.split("-")[0], saved.get(0).getString("provice"));
        assertEquals(1, saved.get(0).getIntValue("defaultValue"));

        // A second one, not the default.
        GiftOrderTest.nextTap();
        form = addForm(tab);
        type(form, R.id.edt_name, "李华");
        type(form, R.id.edt_phonenum, "13787654321");
        form.findViewById(R.id.ll_City).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        type(form, R.id.edt_address_more, "人民路 8 号");
        ((Switch) form.findViewById(R.id.ck_moren_dizhi)).setChecked(false);
        form.findViewById(R.id.btn_address_dosubmit).performClick();
        assertTrue(AppRun.waitFor(form::isFinishing));
        assertEquals(2, saved.size());
        String second = saved.get(1).getString("id");
        assertEquals(0, saved.get(1).getIntValue("defaultValue"));

        // Back on the tab: both listed, the default first; tapping the second makes it the default.
        Fragment again = addressTab();
        // A new tab reloads the list from the server; two rows mean both adds arrived.
        assertTrue(AppRun.waitFor(() -> list(again).getAdapter() != null && list(again).getAdapter().getItemCount() == 2));
        assertEquals("王小明", ((TextView) GiftShopTest.row(list(again), 0).findViewById(R.id.tv_name)).getText().toString());
        // The phone is shown masked: 13912345678 keeps its first three and last four digits,
        // giving 139****5678.
        assertEquals("139****5678", ((TextView) GiftShopTest.row(list(again), 0).findViewById(R.id.tv_phone)).getText().toString());
        // Tapping the non-default row makes it the default on the server and clears the old one;
        // the reloaded list then puts it at row 0.
        GiftShopTest.row(list(again), 1).findViewById(R.id.item_item).performClick();
        assertTrue(AppRun.waitFor(() -> saved.get(1).getIntValue("defaultValue") == 1 && saved.get(0).getIntValue("defaultValue") == 0));
        assertTrue(AppRun.waitFor(() -> "李华".equals(((TextView) GiftShopTest.row(list(again), 0).findViewById(R.id.tv_name)).getText().toString())));

        // Edit it.
        GiftOrderTest.nextTap();
        // Row 0 is now 李华, so editing it opens the form filled with that address, whose saved
        // entry is still at index 1.
        GiftShopTest.row(list(again), 0).findViewById(R.id.tv_editor).performClick();
        Gift_ShoppingAddressAddActivity edit = run.next();
        assertEquals("李华", ((TextView) edit.findViewById(R.id.edt_name)).getText().toString());
        type(edit, R.id.edt_address_more, "人民路 18 号");
        edit.findViewById(R.id.btn_address_dosubmit).performClick();
        assertTrue(AppRun.waitFor(edit::isFinishing));
        // The edit changes the existing entry in place, because the list still has two entries
        // until the delete below.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("人民路 18 号", saved.get(1).getString("address"));

        // Delete the default: after the confirmation it goes, and the other one becomes the default.
        GiftOrderTest.nextTap();
        GiftShopTest.row(list(again), 0).findViewById(R.id.tv_delete).performClick();
        AppRun.settle();
        // The delete confirmation is a dialog fragment in the tab's child fragment manager, not in
        // the activity's.
        GiftAddressDeleteDialogFragment confirm = (GiftAddressDeleteDialogFragment) again.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftAddressDeleteDialogFragment).findFirst().get();
        confirm.getView().findViewById(R.id.tvSure).performClick();
        assertTrue(AppRun.waitFor(() -> saved.size() == 1));
        assertTrue(AppRun.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // Deleting the default leaves the remaining address as the default, now at index 0.
        assertEquals(1, saved.get(0).getIntValue("defaultValue"));
        assertTrue(AppRun.waitFor(() -> list(again).getAdapter().getItemCount() == 1));
    }

    @Test
    public void anAddressWithoutItsRegionIsNotSaved() {
        // Opens the form directly, without the shop, because only its checks are under test.
        Gift_ShoppingAddressAddActivity form = run.open(new Intent(run.app, Gift_ShoppingAddressAddActivity.class));
        form.findViewById(R.id.btn_address_dosubmit).performClick();
        // An empty form fails first on the receiver's name.
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_name, "王小明");
        type(form, R.id.edt_phonenum, "13912345678");
        type(form, R.id.edt_address_more, "中关村大街 27 号");
        form.findViewById(R.id.btn_address_dosubmit).performClick();
        AppRun.settle();
        // With name, phone and street filled but no region picked, the region toast shows and
        // nothing reaches the server's list.
        assertEquals("请选择“省、市、区”", ShadowToast.getTextOfLatestToast());
        assertTrue(saved.isEmpty());
    }
}
