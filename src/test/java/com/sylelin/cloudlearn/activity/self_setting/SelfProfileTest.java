/*
 * Tests profile editing from the me tab. Each test logs into a freshly registered account, opens
 * the profile screen, and drives sub-screens, dialogs and the avatar flow. It then checks the
 * server-side account record and local preferences. Avatar paths go through choose, which taps a
 * button in the icon sheet, and results are fed back through Robolectric's shadow activity. crop
 * then writes bytes to the file the crop intent names before answering OK. Setup mounts external
 * storage, grants the camera permission and empties FileProvider's static root cache before any
 * test runs.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.sylelin.cloudlearn.AppRun;
import com.sylelin.cloudlearn.Constant;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.fragment.self.SelfSelectIconFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import standin.Store;

/** Job 65: editing the profile from the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class SelfProfileTest {
    private static final String PHONE = "13900000065";
    private AppRun run;
    /**
     * Server-side account registered in start; tests read its fields to see what the app saved.
     */
    private Store.Account me;
    /**
     * Main screen from the latest profile() call, kept so a test can pause and resume it after the
     * profile screen has closed.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        run = AppRun.start();
        me = run.server.store.register(PHONE, "secret123", "小资");
        // Mounted by default so the camera path can store its picture; one test unmounts it to
        // reach the error toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA);
        // FileProvider keeps its roots in a static cache, which outlives this test's storage
        // directory under Robolectric; a device starts with an empty one.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stop() {
        run.stop();
    }

    private Activity profile() {
        main = run.logIn(PHONE, "secret123", "小资");
        main.findViewById(R.id.rb_MenuMy).performClick();
        AppRun.settle();
        // The name row on the me tab must open PersonalDataActivity; run.next returns the activity
        // that click started.
        main.findViewById(R.id.rl_name).performClick();
        Activity profile = run.next();
        assertTrue(profile instanceof PersonalDataActivity);
        return profile;
    }

    /** Opens the sub-screen behind ROW, types TEXT into FIELD (if any), saves, and waits for it to close. */
    private void edit(Activity profile, int row, int field, String text, int save) {
        profile.findViewById(row).performClick();
        Activity screen = run.next();
        // A field id of 0 means nothing is typed, as on the gender screen, where the save id is
        // the chosen row itself.
        if (field != 0) {
            ((EditText) screen.findViewById(field)).setText(text);
        }
        screen.findViewById(save).performClick();
        // A save counts as done only once the sub-screen has finished itself.
        assertTrue(AppRun.waitFor(screen::isFinishing));
    }

    /** The crop screen writes its picture to the file the app named, and answers OK. */
    private void crop(Activity profile) throws IOException {
        // After a camera or gallery result, the next activity started for result must be the crop
        // request.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The output Uri is written as a plain file path, which plays the crop app's part.
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream f = new FileOutputStream(out.getPath())) {
            f.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // RESULT_OK with no data tells the profile screen the picture at EXTRA_OUTPUT is ready;
        // the wait ends once the server account holds a picture.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitFor(() -> !me.picture.isEmpty()));
    }

    private void choose(Activity profile, int button) {
        profile.findViewById(R.id.rl_icon).performClick();
        AppRun.settle();
        // The last SelfSelectIconFragment found is used; if none is found, assertNotNull fails.
        DialogFragment sheet = null;
        for (Fragment f : ((FragmentActivity) profile).getSupportFragmentManager().getFragments()) {
            if (f instanceof SelfSelectIconFragment) {
                sheet = (DialogFragment) f;
            }
        }
        assertNotNull(sheet);
        // The button is looked up in the dialog's window, not the activity, because a
        // DialogFragment's content lives in its own window.
        sheet.getDialog().findViewById(button).performClick();
        AppRun.settle();
    }

    @Test
    public void editedProfileIsSavedAndShownOnTheMeTab() throws IOException {
        Activity profile = profile();
        edit(profile, R.id.rl_nickName, R.id.edit_nickname, "小资新名", R.id.tv_save);
        // For gender, the women row is both the choice and the save, so no field is typed.
        edit(profile, R.id.rl_gender, 0, null, R.id.rl_women);
        edit(profile, R.id.rl_email, R.id.edit_email, "xiaozi@example.com", R.id.tv_save);
        edit(profile, R.id.rl_school, R.id.edit_school, "实验中学", R.id.tv_save);
        // Each of these asserts reads the server account, showing that each separate save reached
        // the server.
        assertEquals("小资新名", me.name);
        // The women choice is stored on the account as the string 0.
        assertEquals("0", me.sex);
        assertEquals("xiaozi@example.com", me.email);
        assertEquals("实验中学", me.school);

        // avatar from the camera, then cropped
        choose(profile, R.id.tv_paizhao);
        // The camera button must start ACTION_IMAGE_CAPTURE for result; answering OK with no data
        // must then lead the screen to the crop request.
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        crop(profile);
        // The uploaded picture must also be cached under the key picture in USER_PREFS, equal to
        // the server's value.
        assertEquals(me.picture, run.app.getSharedPreferences(Constant.USER_PREFS, Context.MODE_PRIVATE).getString("picture", null));

        // address from the picker, saved with the screen's save button
        profile.findViewById(R.id.rl_address).performClick();
        // The positive button accepts the picker's default selection, which gives the three-part
        // address checked below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        TextView address = profile.findViewById(R.id.tv_address);
        assertEquals("北京-北京-昌平", address.getText().toString());
        // Unlike the other fields, the address is saved by the profile screen's own save button,
        // which also finishes that screen.
        profile.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitFor(profile::isFinishing));
        assertEquals("北京-北京-昌平", me.address);

        // back on the "me" tab
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppRun.settle();
        assertEquals("小资新名", ((TextView) main.findViewById(R.id.uName)).getText().toString());
    }

    @Test
    public void theBirthdayRowOpensTheDatePicker() {
        Activity profile = profile();
        profile.findViewById(R.id.rl_birthday).performClick();
        AppRun.settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker != null && picker.isShowing());
        // findViewsWithText searches the whole dialog window for the title text; exactly one match
        // is expected.
        ArrayList<View> title = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(title, "选择生日", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
    }

    @Test
    public void avatarFromTheGallery() throws IOException {
        Activity profile = profile();
        // A real file on external storage, so the gallery result is a file Uri with a usable path.
        File picture = new File(Environment.getExternalStorageDirectory(), "gallery.jpg");
        try (FileOutputStream f = new FileOutputStream(picture)) {
            f.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        choose(profile, R.id.tv_xiangce);
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The file Uri gives the app a path to hand on to the crop step.
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        crop(profile);
    }

    @Test
    public void avatarFromAGalleryPickWithoutAFilePath() throws IOException {
        Activity profile = profile();
        choose(profile, R.id.tv_xiangce);
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        // a picker whose provider gives no file path for its picture: the picture goes to the crop as it is
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        crop(profile);
    }

    @Test
    public void theCameraWithoutMountedStorageTellsSo() {
        Activity profile = profile();
        // Storage is unmounted only after the profile opens, so it affects just the camera choice,
        // which must answer with the toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        choose(profile, R.id.tv_paizhao);
        assertEquals("未找到存储卡，无法存储照片", ShadowToast.getTextOfLatestToast());
    }
}
