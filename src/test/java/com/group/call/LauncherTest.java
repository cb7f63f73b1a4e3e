/*
 * Tests the launcher screen through the helpers of AppTestCase. Lists written with saveList show
 * up as rows of groupList, and a store with no lists shows the empty_view hint instead. Tapping a
 * row starts the next screen with a bundle that describes the list. The long-press menu renames a
 * row in place and deletes a list together with its stored members. The demo menu item walks
 * through nine pages in a fixed order and returns to MainActivity.
 */
package com.group.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Saved lists on the launcher, renaming and deleting a list, the demo tour.
 */
public class LauncherTest extends AppTestCase {

    @Test
    public void showsSavedListsAndOpensOneOrTheEmptyHint() throws Exception {
        MainActivity empty = launcher();
        assertEquals(0, ((ListView) empty.findViewById(R.id.groupList)).getCount());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());

        saveList(1, "Family", "Ann", "555");
        // A new launcher is taken here, not the empty one above, so the list saved on the previous
        // line is in the store when the screen is built.
        ListView rows = (ListView) launcher().findViewById(R.id.groupList);
        assertEquals(1, rows.getCount());
        assertEquals("Family", rows.getItemAtPosition(0));

        tap(rows, 0);
        // The started intent carries the tapped Group, currentContact 0 and pause set to true, so
        // the opened list starts at its first contact.
        Bundle bundle = nextStarted().getBundleExtra("bundle");
        assertEquals("Family", ((Group) bundle.getParcelable("group")).getListName());
        assertEquals(0, bundle.getInt("currentContact"));
        assertTrue(bundle.getBoolean("pause"));
    }

    @Test
    public void renamesAndDeletesAListFromItsLongPressMenu() throws Exception {
        saveList(1, "Family", "Ann", "555");
        saveList(2, "Work", "Bob", "666");
        MainActivity main = launcher();
        ListView rows = (ListView) main.findViewById(R.id.groupList);

        // Row 0 holds Family and row 1 holds Work, in the order they were saved; the new name is
        // typed into the dialog's EditText and confirmed with its positive button.
        longPressAndChoose(rows, 0, "Rename");
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(rename).getView()).setText("Friends");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work that the click posts to the main thread runs only when the looper idles, so the row
        // is read after that work is done.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Friends", rows.getItemAtPosition(0));

        longPressAndChoose(rows, 1, "Delete");
        assertEquals(1, rows.getCount());
        assertEquals("Friends", rows.getItemAtPosition(0));
        // Deleting list 2 also removes its stored member, while list 1 keeps its one member.
        assertEquals(0, storedMembers(2).size());
        assertEquals(1, storedMembers(1).size());
    }

    @Test
    public void demoTourRunsFromTheMenuToTheLastPageAndBack() throws Exception {
        shadowOf(launcher()).clickMenuItem(R.id.action_demo);
        Class<?>[] pages = { Demo1.class, Demo2.class, Demo3.class, Demo4.class, Demo5.class,
                Demo6.class, Demo7.class, Demo8.class, Demo9.class };
        // The two arrays pair each page with its button by index, so they must keep the same
        // length and order.
        int[] buttons = { R.id.demo1_button, R.id.demo2_button, R.id.demo3_button, R.id.demo4_button,
                R.id.demo5_button, R.id.demo6_button, R.id.demo7_button, R.id.demo8_button, R.id.demo9_button };
        for (int i = 0; i < pages.length; i++) {
            // Clicking the button on page i is expected to lead to page i+1; after Demo9 the
            // button leads back to MainActivity.
            next(pages[i].asSubclass(android.app.Activity.class)).findViewById(buttons[i]).performClick();
        }
        next(MainActivity.class);
    }
}
