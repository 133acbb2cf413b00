/*
 * Drives both screens under Robolectric: input checks and saving the names, the counting
 * animation, New test, sharing with a permission request and a failed save, More apps, the imprint
 * dialog, and exiting on back.
 */
package com.brisavan.nametest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Both screens keep the names in this file, as the calculate test confirms; mode 0 makes it
     * private to the app.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myAppPrefs", 0);
    }

    /**
     * commit writes synchronously, so Result sees both names when setup creates it.
     */
    private static Result result(String name1, String name2) {
        prefs().edit().putString("name1", name1).putString("name2", name2).commit();
        return Robolectric.buildActivity(Result.class).setup().get();
    }

    /**
     * Each call removes the newest recorded intent, so repeated calls walk back through older
     * ones. When none is left it returns null, and this helper then throws.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void calculateNeedsBothNamesThenSavesThemAndOpensResult() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.firstNameInput.setText("Anna");
        main.findViewById(R.id.calculateButton).performClick();
        // With one name missing, only a toast appears and no screen opens.
        assertEquals(main.getString(R.string.enter_both_names), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.secondNameInput.setText("Ben");
        main.findViewById(R.id.calculateButton).performClick();
        assertEquals("Anna", prefs().getString("name1", null));
        assertEquals("Ben", prefs().getString("name2", null));
        assertEquals(Result.class.getName(), started(main));
    }

    @Test
    public void resultCountsUpToTheMatch() {
        Result result = result("Anna", "Ben");
        assertEquals("Anna + Ben", result.namesText.getText().toString());
        // Before any tick runs, the text shows zero with two decimals.
        assertEquals("0.00%", result.percentText.getText().toString());
        // Each tick adds 0.3 until the last one lands on the match.
        for (double shown = 0; result.displayedPercent < result.matchPercent; shown = result.displayedPercent) {
            // Each pass runs one main-looper task. A task that is not a tick leaves the value
            // unchanged, which is why a step of zero is allowed.
            shadowOf(Looper.getMainLooper()).runOneTask();
            double step = result.displayedPercent - shown;
            assertTrue(step == 0 || Math.abs(step - 0.3) < 1e-9 || result.displayedPercent == result.matchPercent);
        }
        assertEquals("69.23%", result.percentText.getText().toString());
        // A delta of 0 works because the last step takes matchPercent itself through Math.min.
        assertEquals(69.23, result.displayedPercent, 0);

        // Sums of -1 and 1 give -100, replaced by a random whole number below 100.
        double random = result("-", "AB").matchPercent;
        assertTrue(random >= 0 && random < 100 && random == Math.floor(random));
    }

    @Test
    public void newTestOpensMainWithTheSlide() {
        Result result = result("Anna", "Ben");
        result.newTestButton.performClick();
        assertEquals(MainActivity.class.getName(), started(result));
        assertEquals(R.anim.slide_in_right, shadowOf(result).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void shareAsksForStorageThenSendsTheSavedJpeg() throws Exception {
        Result result = result("Anna", "Ben");
        // Without the storage permission, the first click only asks for it.
        result.shareButton.performClick();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(result).getLastRequestedPermission().requestedPermissions);
        // Robolectric records the permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(result).getNextStartedActivity().getAction());

        shadowOf(result.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission granted, the same click saves the picture and starts the send
        // intent.
        result.shareButton.performClick();
        Intent send = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the app's provider, with files as the first segment of
        // its path.
        assertEquals("com.brisavan.nametest.provider", uri.getAuthority());
        assertEquals("files", uri.getPathSegments().get(0));
        assertEquals("image/jpeg", result.getContentResolver().getType(uri));
        try (InputStream in = result.getContentResolver().openInputStream(uri)) {
            // JPEG data begins with the bytes FF D8, so these two reads check that a JPEG was
            // written.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }

        // A file in the folder's place stops the save: nothing is sent and the buttons come back.
        File dir = new File(result.getExternalFilesDir(null), "nametest");
        for (File f : dir.listFiles()) f.delete();
        dir.delete();
        // A plain file now holds the folder's name, so the folder cannot be created again.
        dir.createNewFile();
        result.shareButton.performClick();
        assertNull(shadowOf(result).getNextStartedActivity());
        assertEquals(View.VISIBLE, result.shareButton.getVisibility());
    }

    @Test
    public void moreAppsOpensTheStore() {
        Result result = result("Anna", "Ben");
        result.moreAppsButton.performClick();
        Intent view = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the host is checked, so the rest of the store link is free to vary.
        assertEquals("play.google.com", view.getData().getHost());
    }

    @Test
    public void imprintShowsOnBothScreensAndOkClosesIt() {
        for (Activity activity : new Activity[] {Robolectric.buildActivity(MainActivity.class).setup().get(),
                result("Anna", "Ben")}) {
            // clickMenuItem sends the item through the activity's options-menu handling.
            shadowOf(activity).clickMenuItem(R.id.impressum);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.impressumtext), shadowOf(dialog).getMessage().toString());
            // The OK button reaches the dialog's click listener, which dismisses the dialog.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The looper is idled so that the dismissal has been processed before isShowing is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(!dialog.isShowing());
        }
    }

    @Test
    public void backSendsExitAndHomeBeforeExiting() {
        SecurityManager old = System.getSecurityManager();
        // This manager allows every permission check but throws on exit, so System.exit becomes a
        // catchable SecurityException instead of ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            for (Activity activity : new Activity[] {Robolectric.buildActivity(MainActivity.class).setup().get(),
                    result("Anna", "Ben")}) {
                try {
                    activity.onBackPressed();
                    // Reaching this line means back returned without calling System.exit.
                    fail("System.exit was not called");
                } catch (SecurityException expected) {
                }
                // The finishing flag shows that finish was called before exit.
                assertTrue(activity.isFinishing());
                // The newest intent comes first: home, then the two EXIT intents.
                assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
                for (int i = 0; i < 2; i++) {
                    assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("EXIT", false));
                }
            }
        } finally {
            // Restoring in finally puts the old manager back even when an assertion fails.
            System.setSecurityManager(old);
        }
    }
}
