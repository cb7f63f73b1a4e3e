package com.group.call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.view.View;
import android.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.providers.contacts.ContactsProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Starts the app from its launcher and follows the screens it opens. The app keeps its state in
 * static fields, which a new process would start afresh: each test resets them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    Context context;

    @Before
    public void freshProcess() {
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        GroupActivity.phoneListener = null;
        GroupActivity.warningShown = false;
        GroupActivity.currentContact = 0;
        GroupActivity.pause = true;
        SelectContacts.showToast = false;
    }

    /** Puts a contact with its numbers, and a photo when one is given, into the phone. */
    void addPhoneContact(int id, String name, byte[] photo, String... numbers) {
        ContentValues contact = new ContentValues();
        contact.put(Contacts._ID, id);
        contact.put(Contacts.DISPLAY_NAME, name);
        contact.put(Contacts.HAS_PHONE_NUMBER, numbers.length > 0 ? 1 : 0);
        contact.put(Contacts.IN_VISIBLE_GROUP, 1);
        contact.put(ContactsContract.CommonDataKinds.Photo.PHOTO, photo);
        context.getContentResolver().insert(Contacts.CONTENT_URI, contact);
        for (String number : numbers) {
            ContentValues phone = new ContentValues();
            phone.put(Phone.CONTACT_ID, id);
            phone.put(Phone.NUMBER, number);
            context.getContentResolver().insert(Phone.CONTENT_URI, phone);
        }
    }

    /** Saves a list whose members, given as name and number pairs, take positions 0, 1, ... */
    void saveList(int listId, String listName, String... namesAndNumbers) {
        DataAdapter data = new DataAdapter(context);
        data.createDatabase();
        data.openForWrite();
        data.insertList(new Group(listId, listName));
        for (int i = 0; i < namesAndNumbers.length; i += 2) {
            data.insertContacts(new Contact(0, listId, namesAndNumbers[i], namesAndNumbers[i + 1], i / 2, null));
        }
        data.close();
    }

    ArrayList<Contact> storedMembers(int listId) {
        DataAdapter data = new DataAdapter(context);
        data.createDatabase();
        data.open();
        ArrayList<Contact> members = data.getContactsFromList(listId);
        data.close();
        return members;
    }

    /** The activity that the manifest names as the launcher, started as the launcher does. */
    MainActivity launcher() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        String name = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        return (MainActivity) Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
    }

    /** Starts the screen that the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T next(Class<T> expected) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<?> target = Class.forName(intent.getComponent().getClassName());
        if (target != expected) {
            throw new AssertionError("started " + target.getSimpleName() + ", not " + expected.getSimpleName());
        }
        return (T) Robolectric.buildActivity((Class<T>) target, intent).setup().get();
    }

    Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A list whose items load off the main thread: runs the main looper until it holds count rows. */
    void awaitRows(AdapterView<?> list, int count) throws InterruptedException {
        for (int i = 0; i < 500 && list.getCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(AdapterView<?> list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Long-presses a row and picks an item of the context menu that opens. */
    void longPressAndChoose(ListView rows, int position, String choice) {
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(position).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (choice.equals(items.getItemAtPosition(i).toString())) {
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
