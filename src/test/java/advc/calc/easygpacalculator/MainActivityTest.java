/*
 * Drives MainActivity under Robolectric to check several behaviours: bottom navigation showing one
 * fragment at a time, the order back takes through web history, home, the exit dialog and
 * finishing, the editor warning that cannot be cancelled, hiding the navigation when the keyboard
 * covers the screen, and the update check on create and resume. Each test builds a fresh activity
 * through launch(). select() and idle() run the main looper so that committed transactions and
 * posted work are done before anything is asserted. The update component lives in the static
 * c1.b_2.a, so it is reset before every test.
 */
package advc.calc.easygpacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.ButtonsDialogFragment;
import app.ui.KeyboardVisibilityListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import update.ResolutionResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Replaced by every call to launch(), so a test that launches twice checks only the second
     * activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * The static component outlives each activity and each test, so an answer set by answerUpdate
     * would otherwise carry into the next test.
     */
    @Before
    public void forgetSharedUpdateComponent() {
        c1.b_2.a = null;
    }

    private void launch() {
        // setup() takes the activity through create, start and resume, so its first fragment is on
        // screen before any assertion.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void select(int itemId) {
        // Selecting through the view fires the same listener a tap does, and that listener commits
        // its transaction asynchronously, so the looper is idled before the caller looks at
        // fragments.
        activity.bottomNavigation.setSelectedItemId(itemId);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passes only if the given fragment is the single one of the four that is added and not
     * hidden, and if the activity's currentFragment agrees with it.
     */
    private void assertOnlyShown(Fragment shown) {
        for (Fragment f : new Fragment[]{activity.homeFragment, activity.toolsFragment,
                activity.settingsFragment, activity.historyFragment}) {
            assertEquals(f == shown, f.isAdded() && !f.isHidden());
        }
        assertSame(shown, activity.currentFragment);
    }

    @Test
    public void startShowsTheHomePage() {
        launch();
        assertSame(activity.homeFragment, activity.getSupportFragmentManager().findFragmentById(R.id.frame_root));
        assertEquals("file:///android_asset/index.html", shadowOf(activity.homeFragment.webView).getLastLoadedUrl());
        assertEquals(R.id.bottom_nav_home, activity.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void tabsShowTheirFragmentAndHomeReturns() {
        launch();
        // Contact is opened twice with docs in between. The second visit therefore takes the
        // show() path for a fragment that is already added, rather than add().
        select(R.id.bottom_nav_contact);
        assertOnlyShown(activity.toolsFragment);
        select(R.id.bottom_nav_docs);
        assertOnlyShown(activity.settingsFragment);
        select(R.id.bottom_nav_contact);
        assertOnlyShown(activity.toolsFragment);
        select(R.id.bottom_nav_home);
        assertOnlyShown(activity.homeFragment);
    }

    @Test
    public void backFromContactOrDocsReturnsHome() {
        launch();
        // Each pass starts from home, because the pass before it ends there after back.
        for (int item : new int[]{R.id.bottom_nav_contact, R.id.bottom_nav_docs}) {
            select(item);
            activity.onBackPressed();
            idle();
            assertOnlyShown(activity.homeFragment);
            assertTrue(activity.bottomNavigation.getMenu().findItem(R.id.bottom_nav_home).isChecked());
        }
    }

    @Test
    public void backGoesThroughWebHistoryFirst() {
        launch();
        // With web history available, back goes one page back in the home WebView and does nothing
        // else, so the activity stays open.
        shadowOf(activity.homeFragment.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.homeFragment.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitDialogConfirmFinishesAndCancelOnlyCloses() {
        launch();
        // On index.html with no web history, back opens the exit dialog. Cancel must take it out
        // of the fragment manager without finishing. A second back opens a new dialog, and its
        // confirm button finishes.
        activity.onBackPressed();
        idle();
        DialogFragment exit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exit_dialog");
        assertTrue(exit instanceof ButtonsDialogFragment);
        exit.getDialog().findViewById(R.id.dialog_cancel_button).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("exit_dialog"));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        exit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exit_dialog");
        exit.getDialog().findViewById(R.id.dialog_confirm_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAwayFromIndexFinishesOrLeavesTheEditor() {
        launch();
        // The page has left index.html and has no history, and the editor is then opened. The
        // first back returns to the home fragment. The second back, on home, finishes straight
        // away, with no exit dialog, unlike on index.html.
        activity.homeFragment.webView.loadUrl("file:///android_asset/gpa-calculator.html");
        shadowOf(activity.homeFragment.webView).setCanGoBack(false);
        select(R.id.bottom_nav_editor);
        activity.onBackPressed();
        idle();
        assertOnlyShown(activity.homeFragment);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backBeforeTheHomePageLoadsFinishes() {
        launch();
        // A new WebView has no loaded URL and no history, which is the state before the home page
        // loads, and back then finishes at once.
        activity.homeFragment.webView = new WebView(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editorWarningCannotBeCancelledAndOkGoesHome() {
        launch();
        // Selecting the editor also creates and shows a ConfirmDialogFragment in bottomSheet. Its
        // dialog must refuse cancelling, and its OK button must close it and bring back home with
        // the home item checked.
        select(R.id.bottom_nav_editor);
        assertOnlyShown(activity.historyFragment);
        AlertDialog warning = (AlertDialog) activity.bottomSheet.getDialog();
        assertTrue(warning.isShowing());
        assertFalse(shadowOf(warning).isCancelable());
        warning.findViewById(R.id.confirm_dialog_ok_button).performClick();
        idle();
        assertFalse(warning.isShowing());
        assertOnlyShown(activity.homeFragment);
        assertTrue(activity.bottomNavigation.getMenu().findItem(R.id.bottom_nav_home).isChecked());
    }

    @Test
    public void keyboardCoveringMoreThanFifteenPercentHidesTheNavigation() {
        launch();
        // A one-element array, so the overridden method reads a value the test changes between
        // layouts.
        final int[] visibleBottom = {700};
        View root = new View(activity) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect rect) {
                rect.set(0, 0, 100, visibleBottom[0]);
            }
        };
        // The root is laid out 1000 px tall. A visible frame ending at 700 leaves 300 px covered
        // (30%), and the navigation is gone. Ending at 900 leaves 100 px covered (10%), and the
        // navigation is visible again.
        root.layout(0, 0, 100, 1000);
        KeyboardVisibilityListener listener = new KeyboardVisibilityListener(activity, root);
        listener.onGlobalLayout();
        assertEquals(View.GONE, activity.bottomNavigation.getVisibility());
        visibleBottom[0] = 900;
        listener.onGlobalLayout();
        assertEquals(View.VISIBLE, activity.bottomNavigation.getVisibility());
    }

    /**
     * Only the IntentSender of this intent is used, by ResolutionLauncher, so any resolvable
     * PendingIntent will do.
     */
    private static PendingIntent updateIntent() {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("update"),
                PendingIntent.FLAG_IMMUTABLE);
    }

    // Sets the answer the update service gives, through the shared component MainActivity uses.
    private static void answerUpdate(ResolutionResult answer) {
        // Builds the chain the activity reads: an r0.c whose b is a d1.c, whose h() makes one
        // c1.e_2 on the first call and returns that same one afterwards. The answer set here must
        // be in place before launch(), because onCreate asks at once.
        c1.b_2.a = new r0.c(new r0.c(16, RuntimeEnvironment.getApplication()));
        ((c1.e_2) ((d1.c) c1.b_2.a.b).h()).answer = answer;
    }

    @Test
    public void availableUpdateStartsItsResolutionOnCreate() {
        // Code 2 with an intent: onCreate starts the resolution under request code 363 and logs
        // that an update is available.
        answerUpdate(new ResolutionResult(2, updateIntent()));
        launch();
        assertEquals(363, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertEquals("Update available", ShadowLog.getLogsForTag("InAppUpdate").get(0).msg);
    }

    @Test
    public void updateWithoutIntentOrNoUpdateStartsNothing() {
        // Code 2 with no intent starts nothing, and neither does a missing update component in the
        // second launch.
        answerUpdate(new ResolutionResult(2, null));
        launch();
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        c1.b_2.a = null;
        launch();
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void updateInProgressIsResumedOnResume() {
        launch();
        // The answer is changed on the live activity's manager after creation, so only the resume
        // path can start this resolution for code 3.
        activity.updateManager.answer = new ResolutionResult(3, updateIntent());
        controller.pause().resume();
        idle();
        assertEquals(363, shadowOf(activity).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void failedUpdateFlowIsLogged() {
        launch();
        // Only the non-OK result is logged. RESULT_CANCELED is 0, which gives the single line
        // checked below, and RESULT_OK adds nothing.
        activity.onActivityResult(363, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(363, Activity.RESULT_OK, null);
        assertEquals(1, ShadowLog.getLogsForTag("InAppUpdate").size());
        assertEquals("Update flow failed! Result code: 0", ShadowLog.getLogsForTag("InAppUpdate").get(0).msg);
    }

    @Test
    public void aboutActivityOpens() {
        // AboutActivity only needs to get through its full setup without finishing.
        assertFalse(Robolectric.buildActivity(AboutActivity.class).setup().get().isFinishing());
    }
}
