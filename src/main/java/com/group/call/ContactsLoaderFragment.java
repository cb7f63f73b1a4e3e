/*
 * Once its activity exists, starts or reconnects to a loader under the id given to newInstance.
 * When the loader delivers the phone's contacts, the fragment replaces the cached table with them,
 * reads the rows back into a static field and passes them to the activity. The hosting activity
 * must be a SelectContacts, since onLoadFinished casts to that class.
 */
package com.group.call;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Reads the phone's contacts with ContactsLoader, stores them in contact_list in place of the old
 * copy, and hands the stored list to SelectContacts.
 */
public class ContactsLoaderFragment extends Fragment implements LoaderManager.LoaderCallbacks<ArrayList<Contact>> {

    public static ContactsLoaderFragment newInstance(int loaderId) {
        ContactsLoaderFragment fragment = new ContactsLoaderFragment();
        Bundle args = new Bundle();
        args.putInt("loaderId", loaderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader reconnects to a running loader with the same id instead of starting a second
        // one.
        getLoaderManager().initLoader(getArguments().getInt("loaderId"), null, this);
    }

    public Loader<ArrayList<Contact>> onCreateLoader(int id, Bundle args) {
        return new ContactsLoader(getActivity());
    }

    public void onLoadFinished(Loader<ArrayList<Contact>> loader, ArrayList<Contact> data) {
        DataAdapter mDbHelper = new DataAdapter(getActivity().getApplicationContext());
        mDbHelper.createDatabase();
        mDbHelper.openForWrite();
        // The table is emptied first so it holds only this load, with no copies left from an
        // earlier one.
        mDbHelper.emptyContactsList();
        for (Contact contact : data) {
            mDbHelper.insertContactsList(contact);
        }
        // The static list is read back from the database rather than taken from data, so it holds
        // the rows as stored.
        SelectContacts.allContacts = mDbHelper.getAllContacts();
        mDbHelper.close();

        ((SelectContacts) getActivity()).loadContacts(SelectContacts.allContacts);
        // showToast is a one-shot flag: clearing it keeps later loads silent until something sets
        // it again.
        if (SelectContacts.showToast) {
            Toast.makeText(getActivity(), "Contacts refreshed", Toast.LENGTH_SHORT).show();
            SelectContacts.showToast = false;
        }
    }

    public void onLoaderReset(Loader<ArrayList<Contact>> loader) {
    }
}
