/*
 * Stand-in for the device's contacts provider (authority com.android.contacts), which Robolectric
 * lacks. It keeps the rows that a caller inserts in an in-memory SQLite database and answers
 * queries on contacts, a contact's photo and phones from them, selection and order evaluated by
 * SQLite. It lies on the test class path only: the start example and the tests register it.
 */
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

public class ContactsProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, lookup TEXT, "
                + "has_phone_number INTEGER, in_visible_group INTEGER, data15 BLOB)");
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT)");
        return true;
    }

    /** contacts, contacts/{id}/photo or data/phones. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        if (path.size() == 3 && path.get(2).equals("photo")) {
            return db.query("contacts", projection, "_id = ?", new String[] { path.get(1) }, null, null, null);
        }
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    private String table(Uri uri) {
        return uri.getPathSegments().get(0).equals("data") ? "phones" : "contacts";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
