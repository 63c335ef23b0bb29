/*
 * Robolectric tests that drive homeact through its steps: the launch layout, tab and menu toasts,
 * the activate step that needs a network, the timed camera load, the share counter, the next
 * button that opens fin, and the rate dialog on back. Each test gets a newly created, started and
 * resumed activity from the field initializer. Timed steps are reached through waitThenIdle.
 * Toasts, dialogs and started intents are read back through Robolectric shadows.
 */
package com.normenex.whatzapp_call_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeactTest {
    /**
     * JUnit makes a new test object for each method, so setupActivity runs once per test and no
     * state, such as the share counter, carries over between tests.
     */
    private final homeact home = Robolectric.setupActivity(homeact.class);

    /**
     * Waits in real time, then runs whatever the main looper has queued by then, so results posted
     * back to the UI thread during the wait are applied before the assertions.
     */
    private void waitThenIdle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int visibility(int id) {
        return home.findViewById(id).getVisibility();
    }

    /**
     * The counter TextView that the share and next tests read and overwrite.
     */
    private TextView count() {
        return (TextView) home.findViewById(R.id.txt_member_no);
    }

    @Test
    public void launchShowsTitleTabsAndTheActivateStep() {
        assertEquals(home.getString(R.string.title_bar), ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("VIDEOS", tabs.getTabAt(0).getText());
        assertEquals("CHATS", tabs.getTabAt(1).getText());
        assertEquals("CONTACTS", tabs.getTabAt(2).getText());
        // Three distinct typefaces are expected: the icon view's, the counter's, and the default
        // one a new TextView gets.
        Typeface icons = ((TextView) home.findViewById(R.id.icon_Active)).getTypeface();
        assertEquals("\uf046", ((TextView) home.findViewById(R.id.icon_Active)).getText().toString());
        Typeface plain = new TextView(home).getTypeface();
        assertNotEquals(plain, count().getTypeface());
        assertNotEquals(plain, icons);
        assertNotEquals(icons, count().getTypeface());
        // At launch only the start area and the activate step show; the later steps stay GONE
        // until they are reached.
        assertEquals(View.VISIBLE, visibility(R.id.LN_start));
        assertEquals(View.VISIBLE, visibility(R.id.LY_actived));
        for (int id : new int[] {R.id.LY_cam, R.id.load_id, R.id.LY_share, R.id.ll3}) {
            assertEquals(View.GONE, visibility(id));
        }
    }

    @Test
    public void pickingATabMovesThePagerAndToasts() {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        // Selecting tab index 2 must move the pager to page 2 and also toast the no-access
        // message.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("Still you don't have access", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMenuItemToasts() {
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        int[] ids = {R.id.Id_search, R.id.Id_video, R.id.Id_More};
        for (int i = 0; i < ids.length; i++) {
            home.onOptionsItemSelected(menu.findItem(ids[i]));
            // The toast count rising by exactly one per item shows that each menu item toasts
            // once, and not only the last.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Still you don't have access", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void activateNeedsANetwork() {
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the real network info can be restored for the second half of the test.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the activate click must raise the no-internet dialog with Retry
        // and Exit and leave the activate step shown.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.LY_actived).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You Have No Internet Connection To Access This Appliction", shadowOf(dialog).getMessage());
        assertEquals("Retry", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        assertEquals(View.VISIBLE, visibility(R.id.LY_actived));

        // Restoring the network lets the same click advance: the activate step hides and the
        // camera step appears.
        shadowOf(cm).setActiveNetworkInfo(network);
        home.findViewById(R.id.LY_actived).performClick();
        assertEquals(View.GONE, visibility(R.id.LY_actived));
        assertEquals(View.VISIBLE, visibility(R.id.LY_cam));
    }

    @Test
    public void cameraLoadsThenShowsTheShareStep() throws InterruptedException {
        // The camera click hides the start area and shows the loader at once; the share step
        // appears only after the wait.
        home.findViewById(R.id.LY_cam).performClick();
        assertEquals(View.GONE, visibility(R.id.LN_start));
        assertEquals(View.VISIBLE, visibility(R.id.load_id));
        // The wait of 9500 ms lets the loading step finish before its result is checked.
        waitThenIdle(9500);
        assertEquals(View.GONE, visibility(R.id.load_id));
        assertEquals(View.VISIBLE, visibility(R.id.ll3));
        assertEquals(View.VISIBLE, visibility(R.id.LY_share));
        home.findViewById(R.id.ll3).performClick();
        // Clicking ll3 starts an animation on the share panel, seen as a non-null getAnimation.
        assertNotNull(home.findViewById(R.id.LY_share).getAnimation());
    }

    @Test
    public void shareOpensAChooserAndCountsDown() throws InterruptedException {
        // The share step is made visible directly, skipping the timed camera load.
        home.findViewById(R.id.ll3).setVisibility(View.VISIBLE);
        home.findViewById(R.id.LY_share).setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        // Sharing must start a chooser wrapping an intent whose text names the app and links its
        // store page.
        home.findViewById(R.id.icon_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(home.getString(R.string.app_name)));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.normenex.whatzapp_call_video"));
        // After one share and the wait the counter reads 9, and no layout pass is still pending
        // for it.
        waitThenIdle(1500);
        assertEquals("9", count().getText().toString());
        assertFalse(count().isLayoutRequested());

        // Forcing the counter to 0 checks the end case: sharing then toasts that activation is
        // possible, and the count stays at 0 instead of dropping below.
        count().setText("0");
        home.findViewById(R.id.icon_share).performClick();
        assertEquals("Now You Can Active it ", ShadowToast.getTextOfLatestToast());
        waitThenIdle(1500);
        assertEquals("0", count().getText().toString());
    }

    @Test
    public void nextOpensFinOnlyOnceAllIsShared() {
        // Before any share, next only toasts and starts no activity.
        home.findViewById(R.id.txt_next).performClick();
        assertEquals("You Need To Share The Link", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // At 0 the next click opens fin and finishes homeact.
        count().setText("0");
        home.findViewById(R.id.txt_next).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(fin.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());

        // fin is built from the intent homeact sent, and its first content view is expected to be
        // a TextView showing the app name.
        fin last = Robolectric.buildActivity(fin.class, next).setup().get();
        View content = ((ViewGroup) last.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(home.getString(R.string.app_name), ((TextView) content).getText().toString());
    }

    @Test
    public void backAsksToRateAndOpensTheStorePage() {
        // Back shows a rate prompt; its positive button must open the market: store link and
        // finish the activity.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("If You Like this Appliction Rate It Now", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is drained so that the handling posted by the button click runs before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("market://details?id=com.normenex.whatzapp_call_video"),
                shadowOf(home).getNextStartedActivity().getData());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backExitClosesWithoutOpeningTheStore() {
        home.onBackPressed();
        // The negative button finishes the activity without starting any other.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOpensTheWebPageWhereNoStoreAppAnswers() {
        // Only the http store page gets a resolving activity here, registered as a fake browser.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.normenex.whatzapp_call_video");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checks on, starting an intent that nothing resolves throws, so the market:
        // link fails; the test expects homeact to fall back to the web page and still finish.
        shadowOf(home.getApplication()).checkActivities(true);
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
        assertTrue(home.isFinishing());
    }
}
