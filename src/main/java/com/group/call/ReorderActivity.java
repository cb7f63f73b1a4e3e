/*
 * Shows a group's contacts in a drag-and-drop list so the user can change their calling order,
 * then saves that order and returns to the group screen. onCreate reads the group and its contacts
 * from the "bundle" extra and copies each contact name into an in-memory cursor. MAdapter binds
 * that cursor to the DragSortListView. When the user saves, each contact's new list position is
 * written through DataAdapter. GroupActivity is then relaunched and this screen closes.
 */
package com.group.call;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mobeta.android.dslv.DragSortListView;
import com.mobeta.android.dslv.SimpleDragSortCursorAdapter;

import java.util.ArrayList;

/**
 * This class implements the reorder activity functionality - It uses Mobeta - DraggableListView to
 * create a cursor based ListView which allows a person to drag a contact up and down in the list
 * and thus reorder the rotation in which the calls will take place
 */
public class ReorderActivity extends FragmentActivity {

    private SimpleDragSortCursorAdapter adapter;
    Group group;
    ArrayList<Contact> contactList;
    int currentContact;
    /**
     * Sizes both the cursor built in onCreate and the save loop, so contactList must not change
     * size after onCreate.
     */
    int numberOfContacts;
    int listId;
    String listName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reorder);

        // Analytics
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        String screenName = "Reorder Screen";
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Receive the bundle which contains the group object and the contactList object
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Throws if the launching intent has no "bundle" extra, because bundle is used without a
        // null check.
        group = bundle.getParcelable("group");
        contactList = bundle.getParcelableArrayList("contactList");
        numberOfContacts = contactList.size();

        // Using Sortable cursor adapter to display the names in a dragable list view
        String from[] = {"name"};
        int to[] = {R.id.reorder_name};
        String[] columns = {"_id", "name"};
        // Only "name" is shown; "_id" is the column a cursor adapter needs, and here it carries
        // the contact's index in contactList.
        MatrixCursor cursor = new MatrixCursor(columns);

        // Rows are added in list order, so cursor row i always holds contactList.get(i).
        for (int i = 0; i < numberOfContacts; i++) {
            cursor.newRow().add(i).add(contactList.get(i).getName());
        }

        // The last argument is passed as the cursor adapter flags; 0 sets none.
        adapter = new MAdapter(this, R.layout.list_item_click_remove, cursor, from, to, 0);
        DragSortListView dslv = (DragSortListView) findViewById(android.R.id.list);
        dslv.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_reorder, menu);
        return true;
    }

    // Save the adjustments
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:

                // Update the database with the transformations
                DataAdapter mDbHelper = new DataAdapter(getApplicationContext());
                mDbHelper.createDatabase();
                mDbHelper.openForWrite();

                adapter.notifyDataSetChanged();

                // Walks contacts in their original order and asks the adapter where each one ended
                // up.
                for (int i = 0; i < numberOfContacts; i++) {
                    Contact contact = contactList.get(i);
                    // getListPosition maps a cursor row to its current place in the dragged list.
                    // For contacts A, B, C with C dragged to the top, i=2 gives 0, A gets 1 and B
                    // gets 2.
                    contact.position = adapter.getListPosition(i);
                    mDbHelper.updatePosition(contact);
                }
                mDbHelper.close();

                Intent groupIntent = new Intent(this, GroupActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("group", group);
                // GroupActivity gets the updated group, the first contact as its current one, and
                // the pause flag set.
                bundle.putInt("currentContact", 0);
                bundle.putBoolean("pause", true);
                groupIntent.putExtra("bundle", bundle);
                startActivity(groupIntent);
                // Closes this screen so Back does not return to an order that has already been
                // saved.
                finish();
        }

        // Returns true for every menu item, including ones not handled above.
        return true;
    }

    // This custom adapter shows a hint toast when a name in the cursor list view is touched.
    private class MAdapter extends SimpleDragSortCursorAdapter {

        private Context mContext;

        public MAdapter(Context ctxt, int rmid, Cursor c, String[] from, int[] to, int n) {
            super(ctxt, rmid, c, from, to, n);
            mContext = ctxt;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Runs for new and recycled row views alike. Each call sets a fresh listener that
            // replaces the old one, so a tap on the name only shows the hint.
            View v = super.getView(position, convertView, parent);
            View tv = v.findViewById(R.id.reorder_name);
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String touchMsg = "Hold the handle on left and drag to re-order";
                    Toast.makeText(mContext, touchMsg, Toast.LENGTH_SHORT).show();
                }
            });
            return v;
        }
    };
}
