package com.group.call;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.support.v4.content.AsyncTaskLoader;
import android.telephony.PhoneNumberUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Loads every visible contact with a phone number as one Contact per number, so a contact with
 * three numbers yields three entries sharing the same id and name.
 */
public class ContactsLoader extends AsyncTaskLoader<ArrayList<Contact>> {

    private Cursor cur;
    private ArrayList<Contact> mData;
    private ContactsObserver mObserver;
    
    private Uri baseUri = Contacts.CONTENT_URI;
    /**
     * Rows need a non-empty display name, at least one phone number and membership in a visible
     * group.
     */
    private String select = "((" + Contacts.DISPLAY_NAME + " NOTNULL) AND ("
            + Contacts.HAS_PHONE_NUMBER + "=1) AND ("
            + Contacts.DISPLAY_NAME + " != '' ) AND "
            + Contacts.IN_VISIBLE_GROUP + " = '1')";
    
    static final String[] CONTACTS_SUMMARY_PROJECTION = new String[] {
    
        Contacts._ID,
        Contacts.DISPLAY_NAME,
        Contacts.LOOKUP_KEY,
    };
    
    private ContentResolver cr;
    
    public ContactsLoader(Context context) {
        super(context);
        cr = context.getContentResolver();
    }
    
    @Override
    public ArrayList<Contact> loadInBackground() {
        ArrayList<Contact> data = new ArrayList<Contact>();
        // The cursor is held in a field so onReleaseResources can close it later; each load
        // replaces it.
        cur = cr.query(
                baseUri,
                CONTACTS_SUMMARY_PROJECTION,
                select, null, Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
        // An empty result skips the loop and returns an empty list.
        if (cur.moveToFirst()) {
            do {
                // One extra query runs per contact to fetch all of its numbers.
                Cursor phones = cr.query(
                        Phone.CONTENT_URI, null,
                        Phone.CONTACT_ID + " = " + cur.getLong(cur.getColumnIndex(Contacts._ID)), null, null);
                while (phones.moveToNext()) {
                    Contact contact = new Contact();
                    contact.setId(cur.getInt(cur.getColumnIndex(Contacts._ID)));
                    contact.setName(cur.getString(cur.getColumnIndex(Contacts.DISPLAY_NAME)));
                    String phoneNumber = phones.getString(phones.getColumnIndex(Phone.NUMBER));
                    // Separators are stripped so a number like "555-123 4567" is stored as
                    // "5551234567".
                    phoneNumber = PhoneNumberUtils.stripSeparators(phoneNumber);
                    contact.setNumber(phoneNumber);
                    // The photo stream is opened here and carried by the Contact; it may be null
                    // when the contact has no photo.
                    contact.setThumbnail(
                            Contacts.openContactPhotoInputStream(cr,
                            ContentUris.withAppendedId(Contacts.CONTENT_URI, cur.getLong(cur.getColumnIndex(Contacts._ID)))));
                    data.add(contact);
                }
                phones.close();
            } while (cur.moveToNext());
        }
        cur.close();
        return data;
    }
    
    /**
     * Called when there is new data to deliver to the client. The super class
     * will take care of delivering it; the implementation here just adds a
     * little more logic.
     */
    @Override
    public void deliverResult(ArrayList<Contact> data) {
        // A result that arrives after reset is released instead of cached or delivered.
        if (isReset()) {
            // An async query came in while the loader is stopped. We don't need
            // the result.
            onReleaseResources(data);
        } else {
            ArrayList<Contact> oldData = mData;
            mData = data;

            if (isStarted()) {
                // If the Loader is currently started, we can immediately deliver
                // its results.
                super.deliverResult(data);
            }

            // At this point we can release the resources associated with 'oldData'
            // if needed; now that the new result is delivered we know that it is
            // no longer in use.
            if (oldData != null && oldData != data) {
                // The previous list is released only when it differs from the new one, so the
                // delivered result is never released.
                onReleaseResources(oldData);
            }
        }
    }
    
    /**
     * Handles a request to start the Loader.
     */
    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // A cached result is handed back at once, before any reload is considered.
        if (mData != null) {
            // If we currently have a result available, deliver it
            // immediately.
            deliverResult(mData);
        }
        // Create the observer if there is none yet.
        if (mObserver == null) {
            mObserver = new ContactsObserver();
        }

        // Reloads when content changed since the last load or nothing has been loaded yet.
        if (takeContentChanged() || mData == null) {
            // If the data has changed since the last time it was loaded
            // or is not currently available, start a load.
            forceLoad();
        }
        
        
    }
    
    /**
     * Handles a request to stop the Loader.
     */
    @Override
    protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }
    
    /**
     * Handles a request to cancel a load.
     */
    @Override
    public void onCanceled(ArrayList<Contact> data) {
        super.onCanceled(data);

        // At this point we can release the resources associated with 'data'
        // if needed.
        onReleaseResources(data);
    }
    
    /**
     * Releasing closes the shared cursor, whatever list is passed in, and the list's photo streams.
     */
    protected void onReleaseResources(ArrayList<Contact> data) {
        // Close the contacts cursor.
        
        cur.close();
        for (Contact contact : data) {
            try {
                if (contact.getThumbnail() != null) contact.getThumbnail().close();
            } catch (IOException e) {
            }
        }
    }
}
