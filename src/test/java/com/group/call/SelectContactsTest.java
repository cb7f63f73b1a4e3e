/*
 * Tests creating a list and the SelectContacts picker against phone contacts added with
 * addPhoneContact. createListIntent goes from the launcher menu through CreateGroup and returns
 * the intent that CreateGroup started; createList builds a SelectContacts from that intent.
 * contacts() waits with awaitRows until the picker's list holds the expected number of rows, and
 * only then are rows read. The tests check the contact cache kept by DataAdapter, searching,
 * picking and unpicking through the selected_contacts strip, and the order and positions of stored
 * members. Picks and decoded photos are read from the static SelectContacts.selectedContacts and
 * SelectContacts.cacheManager.
 */
package com.group.call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Creating a list, reading the phone's contacts, picking them, adding to a list.
 */
public class SelectContactsTest extends AppTestCase {


    private SelectContacts createList(String name) throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist when the
        // tests look them up.
        return Robolectric.buildActivity(SelectContacts.class, createListIntent(name)).setup().get();
    }

    private Intent createListIntent(String name) throws Exception {
        shadowOf(launcher()).clickMenuItem(R.id.action_create);
        CreateGroup create = next(CreateGroup.class);
        ((EditText) create.findViewById(R.id.type_group_name)).setText(name);
        // createGroup is called directly with a null View, in the same way a button's onClick
        // would call it.
        create.createGroup(null);
        return nextStarted();
    }

    private ListView contacts(SelectContacts select, int count) throws InterruptedException {
        ListView list = (ListView) select.findViewById(R.id.listView1);
        awaitRows(list, count);
        return list;
    }

    @Test
    public void aNameOpensThePickerForTheNextListAndAnEmptyNameIsRefused() throws Exception {
        // With list id 4 already saved, the new list "Work" is expected to get id 5.
        saveList(4, "Family", "Ann", "555");
        shadowOf(launcher()).clickMenuItem(R.id.action_create);
        CreateGroup create = next(CreateGroup.class);
        create.createGroup(null);
        assertEquals("Group Name cannot be empty", ShadowToast.getTextOfLatestToast());
        // An empty name only shows a toast and starts nothing, so nextStarted gives null.
        assertNull(nextStarted());

        ((EditText) create.findViewById(R.id.type_group_name)).setText("Work");
        create.createGroup(null);
        Bundle bundle = nextStarted().getBundleExtra("bundle");
        Group group = bundle.getParcelable("group");
        assertEquals(5, group.getListId());
        assertEquals("Work", group.getListName());
        assertEquals(0, bundle.getInt("position"));
    }

    private byte[] photo() throws Exception {
        return Utils.getBytes(context.getResources().openRawResource(R.drawable.contact_icon));
    }

    @Test
    public void readsThePhonesContactsOncePerNumberCachesThemAndRefreshes() throws Exception {
        // Ann has two numbers and so gives two rows, and No Phone gives none, which makes 3 rows;
        // numbers are reduced to digits, so "555-123 4567" becomes "5551234567" and "(555)
        // 111-2222" becomes "5551112222".
        addPhoneContact(1, "Ann Lee", null, "555-123 4567", "(555) 111-2222");
        addPhoneContact(2, "Bob Ray", photo(), "666");
        addPhoneContact(3, "No Phone", null);
        SelectContacts select = createList("Work");
        ListView list = contacts(select, 3);
        assertEquals(3, list.getCount());
        assertEquals("5551234567", ((Contact) list.getItemAtPosition(0)).getNumber());
        assertEquals("5551112222", ((Contact) list.getItemAtPosition(1)).getNumber());
        assertEquals("Bob Ray", ((Contact) list.getItemAtPosition(2)).getName());

        // The cache is read straight from DataAdapter, which needs createDatabase and then open
        // before getAllContacts.
        DataAdapter data = new DataAdapter(context);
        data.createDatabase();
        data.open();
        ArrayList<Contact> cached = data.getAllContacts();
        data.close();
        assertEquals(3, cached.size());
        // Bob's photo bytes are cached as his thumbnail, and Ann, who has no photo, has a null
        // thumbnail.
        assertArrayEquals(photo(), Utils.getBytes(cached.get(2).getThumbnail()));
        assertNull(cached.get(0).getThumbnail());

        // A later open reads the cache, not the phone
        addPhoneContact(4, "Cy Doe", null, "777");
        assertEquals(3, contacts(createList("Home"), 3).getCount());

        // A contact is picked first so the test can check that refreshing clears the picks,
        // rereads the phone and brings in Cy as a fourth row.
        tap(list, 0);
        shadowOf(select).clickMenuItem(R.id.action_refresh);
        list = contacts(select, 4);
        assertEquals(4, list.getCount());
        assertEquals(0, SelectContacts.selectedContacts.size());
        assertEquals("Contacts refreshed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickerTurnedAfterReadingTheCacheStillListsAndPicks() throws Exception {
        addPhoneContact(1, "Ann Lee", null, "555");
        addPhoneContact(2, "Bob Ray", null, "666");
        contacts(createList("Work"), 2);
        SelectContacts select = Robolectric.buildActivity(SelectContacts.class, createListIntent("Home"))
                .setup().recreate().get();
        ListView list = contacts(select, 2);
        ((EditText) select.findViewById(R.id.search)).setText("bo");
        awaitRows(list, 1);
        tap(list, 0);
        select.findViewById(R.id.add_selected_contacts).performClick();
        next(GroupActivity.class);
        assertEquals("Bob Ray", storedMembers(1).get(0).getName());
    }

    @Test
    public void picksAreSearchedTakenOnceRemovedAndStoredInOrder() throws Exception {
        addPhoneContact(1, "Ann Lee", null, "555");
        addPhoneContact(2, "Bob Ray", photo(), "666");
        addPhoneContact(3, "Cy Doe", null, "777");
        SelectContacts select = createList("Work");
        ListView list = contacts(select, 3);
        AdapterView<?> strip = (AdapterView<?>) select.findViewById(R.id.selected_contacts);

        // Adding with nothing picked only shows a toast.
        select.findViewById(R.id.add_selected_contacts).performClick();
        assertEquals("No Contact Selected", ShadowToast.getTextOfLatestToast());

        ((EditText) select.findViewById(R.id.search)).setText("bo");
        awaitRows(list, 1);
        assertEquals("Bob Ray", ((Contact) list.getItemAtPosition(0)).getName());
        // Picking Bob brings the list back to all 3 rows, so row 1 is Bob again and tapping it
        // adds nothing; the strip keeps one view.
        tap(list, 0);
        awaitRows(list, 3);
        tap(list, 1);
        assertEquals(1, strip.getChildCount());
        // Bob's photo, decoded for the strip and counted in bytes
        Bitmap bob = SelectContacts.cacheManager.get(1);
        // Only Bob has a photo, and the cache's size equals his bitmap's byte count, so the cache
        // counts bytes.
        assertEquals(bob.getByteCount(), SelectContacts.cacheManager.size());

        tap(list, 2);
        // The picks are now Bob, Cy and Ann in that order, and clicking strip view 2 removes Ann.
        tap(list, 0);
        assertEquals(3, strip.getChildCount());
        strip.getChildAt(2).performClick();
        assertEquals(2, strip.getChildCount());

        select.findViewById(R.id.add_selected_contacts).performClick();
        GroupActivity group = next(GroupActivity.class);
        assertEquals("Work", group.getTitle());
        ArrayList<Contact> members = storedMembers(1);
        assertEquals(2, members.size());
        assertEquals("Bob Ray", members.get(0).getName());
        // Members are stored in pick order, with positions 0 and 1.
        assertEquals(0, members.get(0).getPosition());
        assertEquals("Cy Doe", members.get(1).getName());
        assertEquals(1, members.get(1).getPosition());
    }

    @Test
    public void contactsAddedToAListFollowItsLastAndMembersCannotBePickedAgain() throws Exception {
        addPhoneContact(1, "Ann Lee", null, "555");
        addPhoneContact(2, "Bob Ray", null, "666");
        // Ann, with number 555, is already a member of Family before the picker opens.
        saveList(1, "Family", "Ann Lee", "555");
        tap((ListView) launcher().findViewById(R.id.groupList), 0);
        GroupActivity group = next(GroupActivity.class);
        shadowOf(group).clickMenuItem(R.id.action_add_contacts);
        SelectContacts select = next(SelectContacts.class);
        ListView list = contacts(select, 2);

        tap(list, 0);
        // Tapping Ann, who is already a member, picks nothing.
        assertEquals(0, SelectContacts.selectedContacts.size());
        tap(list, 1);
        select.findViewById(R.id.add_selected_contacts).performClick();
        next(GroupActivity.class);
        ArrayList<Contact> members = storedMembers(1);
        assertEquals(2, members.size());
        assertEquals("Bob Ray", members.get(1).getName());
        // Bob follows the list's last member at position 1.
        assertEquals(1, members.get(1).getPosition());
        // Adding to an existing list creates no second list.
        assertEquals(1, new DataAdapter(context).createDatabase().open().getLists().size());
    }
}
