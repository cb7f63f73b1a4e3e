/*
 * Drives GroupActivity through the app's own screens: a test saves a list, opens it from the
 * launcher, and checks which intents the screen starts. A call is simulated by setting the
 * telephony call state to off-hook and then idle, after which the app is expected to start
 * GroupActivity again. The next number is dialled only after five seconds of main-looper time.
 * nextStarted returns null when nothing was started, which is how a test shows that no call or
 * screen followed. Setting GroupActivity.warningShown to true skips the warning dialog, so
 * pressing start dials at once.
 */
package com.group.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mobeta.android.dslv.DragSortListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

/**
 * A list's screen, calling it through, dialling or removing one contact, reordering, leaving,
 * the ad banner.
 */
public class GroupActivityTest extends AppTestCase {

    private GroupActivity openFamily() throws Exception {
        // Ann 111, Bob 222 and Cy 333 take positions 0, 1 and 2, and Family is the launcher's
        // first row.
        saveList(1, "Family", "Ann", "111", "Bob", "222", "Cy", "333");
        tap((ListView) launcher().findViewById(R.id.groupList), 0);
        return next(GroupActivity.class);
    }

    private void assertDialled(String number) {
        // Consumes the next started intent, so consecutive checks see consecutive starts.
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }

    /** The call that was placed is answered and hung up; the screen comes back. */
    private GroupActivity callEnds() throws Exception {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Off-hook followed by idle stands for a call that was answered and hung up; next then
        // expects GroupActivity to have been started again.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        return next(GroupActivity.class);
    }

    private static void wait5s() {
        // Moves the main looper five seconds ahead, so tasks posted with that delay run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Presses a button of the dialog that is showing. */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs whatever the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String status(GroupActivity group) {
        return ((TextView) group.findViewById(R.id.call_status)).getText().toString();
    }

    @Test
    public void showsTheListInPositionOrderWithOnlyStartUsable() throws Exception {
        saveList(1, "Family");
        DataAdapter data = new DataAdapter(context);
        data.createDatabase();
        data.openForWrite();
        // Members are inserted as Cy, Ann, Bob with positions 2, 0, 1, so seeing Ann, Bob, Cy
        // proves the screen orders rows by position, not by insertion.
        data.insertContacts(new Contact(0, 1, "Cy", "333", 2, null));
        data.insertContacts(new Contact(0, 1, "Ann", "111", 0, null));
        data.insertContacts(new Contact(0, 1, "Bob", "222", 1, null));
        data.close();
        tap((ListView) launcher().findViewById(R.id.groupList), 0);
        GroupActivity group = next(GroupActivity.class);

        assertEquals("Family", group.getTitle());
        ListView rows = (ListView) group.findViewById(R.id.callerList);
        String[] names = { "Ann", "Bob", "Cy" };
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) rows.getChildAt(i).findViewById(R.id.contact_name)).getText());
        }
        assertEquals("222", ((TextView) rows.getChildAt(1).findViewById(R.id.contact_number)).getText());
        // 255 is full opacity; 85 is the dimmed alpha of buttons that cannot be used before
        // calling starts.
        assertEquals(255, ((ImageView) group.findViewById(R.id.start_calling)).getImageAlpha());
        assertEquals(85, ((ImageView) group.findViewById(R.id.pause_calling)).getImageAlpha());
        assertEquals(85, ((ImageView) group.findViewById(R.id.stop_calling)).getImageAlpha());
    }

    @Test
    public void callsTheListThroughAfterTheWarning() throws Exception {
        GroupActivity group = openFamily();
        group.findViewById(R.id.start_calling).performClick();
        // The negative button closes the warning without dialling: the screen comes back and
        // nothing else is started.
        press(DialogInterface.BUTTON_NEGATIVE);
        group = next(GroupActivity.class);
        assertNull(nextStarted());

        group.findViewById(R.id.start_calling).performClick();
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.skip)).setChecked(true);
        // The box is ticked before pressing the positive button, which must store skipMessage as
        // true in the WARNING_SHOW preferences.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(context.getSharedPreferences(GroupActivity.WARNING_SHOW, 0).getBoolean("skipMessage", false));
        assertDialled("111");
        // The screen finishes after dialling, so each callEnds returns a new instance.
        assertTrue(group.isFinishing());
        boolean callEvent = false;
        // Analytics hits appear in the log under the tag "Tracker"; the test looks for a Call
        // event labelled with the dialled number.
        for (ShadowLog.LogItem hit : ShadowLog.getLogsForTag("Tracker")) {
            callEvent |= hit.msg.contains("action=Call") && hit.msg.contains("label=111");
        }
        assertTrue(callEvent);

        // After each call ends, the next name shows at once but is dialled only after the
        // five-second wait; for example, Bob's status appears first and 222 is dialled five
        // seconds later.
        for (String[] next : new String[][] { { "Bob", "222" }, { "Cy", "333" } }) {
            group = callEnds();
            assertEquals("Next calling " + next[0] + "...", status(group));
            assertNull(nextStarted());
            wait5s();
            assertDialled(next[1]);
        }
        group = callEnds();
        assertEquals("All Calls Done!", status(group));
        // Once the last member has been called, nothing more is dialled even after the wait.
        wait5s();
        assertNull(nextStarted());

        // A later launch of the app remembers the ticked box
        GroupActivity.warningShown = false;
        ((ListView) launcher().findViewById(R.id.groupList)).performItemClick(null, 0, 0);
        // With warningShown reset as a new launch would leave it, only the stored preference lets
        // start dial without the dialog.
        next(GroupActivity.class).findViewById(R.id.start_calling).performClick();
        assertDialled("111");
    }

    @Test
    public void pauseResumeStopAndStartFromATappedRow() throws Exception {
        // Skips the warning dialog so that start dials right away.
        GroupActivity.warningShown = true;
        GroupActivity group = openFamily();
        // Tapping row 1 makes Bob the starting contact, so the first call goes to 222.
        tap((ListView) group.findViewById(R.id.callerList), 1);
        group.findViewById(R.id.start_calling).performClick();
        assertDialled("222");

        group = callEnds();
        // Pausing relabels the button and holds back the next call past the wait; pressing it
        // again resumes and dials Cy at once, with no wait.
        group.findViewById(R.id.pause_calling).performClick();
        assertEquals("Resume Calling", ((TextView) group.findViewById(R.id.pause_calling_text)).getText());
        wait5s();
        assertNull(nextStarted());
        group.findViewById(R.id.pause_calling).performClick();
        assertDialled("333");

        // A fresh open from the launcher starts at index 0 again, so Ann is dialled.
        openFamilyAgain().findViewById(R.id.start_calling).performClick();
        assertDialled("111");
        group = callEnds();
        // Stopping sets the status, and no call follows even after the wait.
        group.findViewById(R.id.stop_calling).performClick();
        assertEquals("Stopped calls", status(group));
        wait5s();
        assertNull(nextStarted());
        // A call of the user's own, once stopped, brings no screen back and dials nothing
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertNull(nextStarted());
        // Start after a stop begins again from the first contact.
        group.findViewById(R.id.start_calling).performClick();
        assertDialled("111");
    }

    @Test
    public void turningTheScreenDuringTheWaitDialsOnceAndListensThroughTheNewScreen() throws Exception {
        GroupActivity.warningShown = true;
        openFamily().findViewById(R.id.start_calling).performClick();
        assertDialled("111");
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // The screen is built from the intent that brought it back, so it can be recreated during
        // the five-second wait.
        ActivityController<GroupActivity> screen = Robolectric.buildActivity(GroupActivity.class, nextStarted()).setup();
        Object listener = GroupActivity.phoneListener;
        screen.recreate();
        // Recreating the screen must put a new listener into the static field.
        assertNotSame(listener, GroupActivity.phoneListener);
        wait5s();
        // Exactly one call follows the wait, to 222, and nothing after it.
        assertDialled("222");
        assertNull(nextStarted());
    }

    @Test
    public void dialsOrRemovesOneContact() throws Exception {
        GroupActivity.warningShown = true;
        GroupActivity group = openFamily();
        ListView rows = (ListView) group.findViewById(R.id.callerList);
        // Dial calls only Bob, yet when that call ends the list carries on to the next member, Cy.
        longPressAndChoose(rows, 1, "Dial");
        assertDialled("222");
        callEnds();
        wait5s();
        assertDialled("333");

        group = openFamilyAgain();
        // Removing Ann and confirming must renumber the remaining members to positions 0 and 1 in
        // the database.
        longPressAndChoose((ListView) group.findViewById(R.id.callerList), 0, "Remove from list");
        press(DialogInterface.BUTTON_POSITIVE);
        ArrayList<Contact> members = storedMembers(1);
        assertEquals(2, members.size());
        assertEquals("Bob", members.get(0).getName());
        assertEquals(0, members.get(0).getPosition());
        assertEquals("Cy", members.get(1).getName());
        assertEquals(1, members.get(1).getPosition());
        // The screen is started again after a removal and shows the two remaining rows.
        assertEquals(2, ((ListView) next(GroupActivity.class).findViewById(R.id.callerList)).getCount());
    }

    private GroupActivity openFamilyAgain() throws Exception {
        // Opens the launcher's first list without saving one, for tests that saved their own list
        // or reopen Family.
        tap((ListView) launcher().findViewById(R.id.groupList), 0);
        return next(GroupActivity.class);
    }

    @Test
    public void refusesToRemoveTheOnlyContact() throws Exception {
        saveList(1, "Solo", "Ann", "111");
        GroupActivity group = openFamilyAgain();
        // The only member cannot be removed: a dialog refuses, and the stored list keeps its one
        // member.
        longPressAndChoose((ListView) group.findViewById(R.id.callerList), 0, "Remove from list");
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The list cannot be empty.", shadowOf(refusal).getMessage());
        assertEquals(1, storedMembers(1).size());
    }

    @Test
    public void reorderIsSavedAndShown() throws Exception {
        GroupActivity group = openFamily();
        shadowOf(group).clickMenuItem(R.id.action_reorder);
        ReorderActivity reorder = next(ReorderActivity.class);
        ((DragSortListView) reorder.findViewById(android.R.id.list)).moveItem(2, 0);
        shadowOf(reorder).clickMenuItem(R.id.action_save);

        ListView rows = (ListView) next(GroupActivity.class).findViewById(R.id.callerList);
        String[] names = { "Cy", "Ann", "Bob" };
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((Contact) rows.getItemAtPosition(i)).getName());
            assertEquals(i, storedMembers(1).get(i).getPosition());
        }
    }

    @Test
    public void backStopsCallingAndOpensTheLauncher() throws Exception {
        GroupActivity.warningShown = true;
        GroupActivity group = openFamily();
        group.findViewById(R.id.start_calling).performClick();
        assertDialled("111");
        group = callEnds();

        // Back opens the launcher and sets the static pause flag, so a later ended call neither
        // brings the screen back nor dials.
        group.onBackPressed();
        next(MainActivity.class);
        assertTrue(GroupActivity.pause);
        wait5s();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertNull(nextStarted());
    }

    @Test
    public void bannerOpensTheMarketListing() throws Exception {
        // Tapping the banner must start an ACTION_VIEW intent for the store listing URI below.
        openFamily().findViewById(R.id.iuemagazine_ad).performClick();
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.iuemag", market.getDataString());
    }
}
