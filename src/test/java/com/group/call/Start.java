/*
 * Runs the app once under Robolectric with sample data and prints what its first screen shows. It
 * registers ContactsProvider under the contacts authority before any insert through the content
 * resolver, writes two contacts with a phone number each to the provider, and stores the same two
 * people as members of list 1 "Family" through DataAdapter. The launcher activity is then resolved
 * from the package manager rather than named in code, built with setup(), and its title and rows
 * are printed.
 */
package com.group.call;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.contacts.ContactsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host: puts two contacts into the contacts stand-in, saves a call list of
 * them, starts the launcher activity that the manifest names and prints what it shows.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The registration comes first, so that the inserts below, made through
        // getContentResolver(), reach this provider.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        String[][] people = { { "1", "Ann Lee", "555-123 4567" }, { "2", "Bob Ray", "(555) 987-6543" } };
        DataAdapter data = new DataAdapter(context);
        data.createDatabase();
        // openForWrite is used because this block inserts rows; the list is inserted before its
        // members.
        data.openForWrite();
        data.insertList(new Group(1, "Family"));
        for (String[] person : people) {
            ContentValues contact = new ContentValues();
            contact.put(Contacts._ID, person[0]);
            contact.put(Contacts.DISPLAY_NAME, person[1]);
            // Both flags are set to 1, so the contact is marked as having a phone number and as
            // being in a visible group.
            contact.put(Contacts.HAS_PHONE_NUMBER, 1);
            contact.put(Contacts.IN_VISIBLE_GROUP, 1);
            context.getContentResolver().insert(Contacts.CONTENT_URI, contact);
            ContentValues phone = new ContentValues();
            phone.put(Phone.CONTACT_ID, person[0]);
            phone.put(Phone.NUMBER, person[2]);
            context.getContentResolver().insert(Phone.CONTENT_URI, phone);
            // The member's position is the contact id minus one: Ann with id "1" gets 0, and Bob
            // with id "2" gets 1.
            data.insertContacts(new Contact(0, 1, person[1], person[2], Integer.parseInt(person[0]) - 1, null));
        }
        data.close();

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // setPackage limits the lookup to this app; the manifest must declare a MAIN/LAUNCHER
        // activity, or launcher is null here.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();

        System.out.println("Screen: " + activity.getTitle());
        ListView rows = (ListView) activity.findViewById(R.id.groupList);
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("Row " + (i + 1) + ": " + rows.getItemAtPosition(i));
        }
        // With no rows, the text of the empty_view hint is printed instead.
        if (rows.getCount() == 0) {
            System.out.println(((TextView) activity.findViewById(R.id.empty_view)).getText());
        }
    }
}
