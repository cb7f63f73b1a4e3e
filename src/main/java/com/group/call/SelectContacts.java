/*
 * Lets the user pick contacts and appends them to a group's stored contact list. On a fresh start
 * onCreate reads the group and insert position from the starting intent and loads both the
 * contacts already in that list and all contacts from the database. If the database holds no
 * contacts, it starts a ContactsLoaderFragment and shows a loading animation; otherwise
 * loadContacts builds the views. Tapping a row adds it to selectedContacts, which a horizontal
 * strip shows; tapping a strip item removes it. The add button writes the selection and returns to
 * GroupActivity. The lists, group, position and thumbnail cache are static, so they outlive any
 * single activity instance.
 */
package com.group.call;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class SelectContacts extends FragmentActivity{
    DataAdapter mDbHelper;
    /**
     * Static slot index where the next added contact is stored, taken from the bundle. When it is
     * 0, addContacts first inserts the group itself.
     */
    private static int position;
    /**
     * allContacts feeds the main list, selectedContacts holds this session's picks, and
     * preSelectedContacts holds contacts already in the group's list, which cannot be picked
     * again.
     */
    public static ArrayList<Contact> allContacts, selectedContacts, preSelectedContacts;
    private EditText searchText;
    private ListView mlistView;
    private AppListAdapter mAdapter;
    private int listId;
    public static Group group;
    /**
     * Scratch flag for a single row tap; the click handler always resets it to false before
     * returning.
     */
    boolean exists = false;
    private HorizontalListView hListView;
    private ContactsLoaderFragment fragment1;
    int firstListItemPosition,lastListItemPosition;
    /**
     * Bitmap cache keyed by contact id, shared by the strip adapter and sized in onCreate.
     */
    public static ThumbnailCache cacheManager;
    /**
     * currentContact and pause are not changed here; addContacts passes them back to
     * GroupActivity.
     */
    public static int currentContact = 0;
    public static Boolean pause = true;
    public static Boolean showToast = false;

    /**
     * Set by the menu refresh so the next loadContacts clears the current selection.
     */
    public boolean refresh = false;

    /**
     * Setup runs only on a fresh start. On recreation the static lists and cache keep their
     * previous state, and the views are built again from allContacts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain a tracker
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        String screenName = "Select Contacts";
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        setContentView(R.layout.select_contacts);

        if (savedInstanceState == null) {
            mDbHelper = new DataAdapter(getApplicationContext());
            mDbHelper.createDatabase();
            mDbHelper.open();


            // Get the intent that started this activity
            Intent intent = getIntent();
            // Any failure here, such as a missing bundle, is only printed. listId, position and
            // preSelectedContacts then keep their previous values.
            try {
                Bundle b = intent.getBundleExtra("bundle");
                group = b.getParcelable("group");
                listId = group.getListId();
                position = b.getInt("position");
                preSelectedContacts = mDbHelper.getContactsFromList(listId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            allContacts = mDbHelper.getAllContacts();
            mDbHelper.close();

            // Contacts selected by user
            selectedContacts = new ArrayList<Contact>();
            // Get memory class of this device, exceeding this amount will throw an
            // OutOfMemory exception.
            final int memClass = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = 1024 * 1024 * memClass / 8;

            // Example: a memory class of 64 MB gives 1024 * 1024 * 64 / 8 = 8,388,608 bytes, an 8
            // MB budget.
            cacheManager = new ThumbnailCache(cacheSize);


            // Get contacts from phone
            if(allContacts.size() == 0){

                // Retaining the fragment keeps the phone contact load alive across configuration
                // changes while the loading gif is shown.
                fragment1 = ContactsLoaderFragment.newInstance(1);
                fragment1.setRetainInstance(true);
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment1).commit();

                showLoading();
            }
            else loadContacts(allContacts);
        }
        else loadContacts(allContacts);
    }

    WebView contactsLoadingImg;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_select, menu);

        return true;
    }

    public boolean onOptionsItemSelected(MenuItem mi) {
        // Every menu item triggers a full reload from the phone; selection clearing happens later
        // in loadContacts because refresh is set.
        hAdapter.notifyDataSetChanged();

        showLoading();
        fragment1 = ContactsLoaderFragment.newInstance(1);
        fragment1.setRetainInstance(true);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content,fragment1).commit();
        showToast = true;
        refresh = true;

        return true;
    }

    public void loadContacts(ArrayList<Contact> allContacts){
        // A new adapter is built on each load, and the search watcher and list below switch to it.
        mAdapter = new AppListAdapter(SelectContacts.this, allContacts, false);

        if(!allContacts.isEmpty()) {
            findViewById(R.id.contacts_list).setVisibility(View.VISIBLE);
            findViewById(R.id.contacts_loading).setVisibility(View.GONE);
        }
        else showLoading();

        // The watcher reads mAdapter when it runs, so one added on the first load serves later ones.
        if (searchText == null) {
        searchText = (EditText)findViewById(R.id.search);
        searchText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                mAdapter.getFilter().filter(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
        }

        mlistView = (ListView)findViewById(R.id.listView1);
        mlistView.setAdapter(mAdapter);

        mlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is checked with isEqual against both picked and already-listed
                // contacts; a match in either means nothing is added.
                for (final Contact contact : selectedContacts) {
                    // check if selected contact already exist in the list
                    if(contact.isEqual((Contact) mAdapter.getItem(position)))
                        exists = true;
                }
                for(final Contact contact2 : preSelectedContacts){
                    if(contact2.isEqual((Contact) mAdapter.getItem(position)))
                        exists = true;
                }
                if(!exists){
                    Contact selectedContact = (Contact) mAdapter.getItem(position);

                    selectedContacts.add(selectedContact);

                    hAdapter.notifyDataSetChanged();

                    // On the first pick the collapsed strip is opened to 90dp. Example: at density
                    // 2.0, 90 * 2.0 + 0.5 = 180.5, truncated to 180 px.
                    if(selectedContacts.size() == 1){
                        // Get screen's density for pixel to dp conversion
                        final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
                        int pixels = (int) (90 * scale + 0.5f);
                        hListView.getLayoutParams().height = pixels;
                    }

                    // Clearing the search box fires the watcher, which re-filters with an empty
                    // string so the full list shows again.
                    searchText.setText("");
                    mAdapter.notifyDataSetChanged();
                }
                exists = false;
            }
        });

        // Set the button
        Button add;
        add = (Button) findViewById(R.id.add_selected_contacts);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = selectedContacts.size();
                if(count > 0)
                    addContacts(selectedContacts);
                else
                    Toast.makeText(getBaseContext(), "No Contact Selected", Toast.LENGTH_SHORT).show();
            }
        });

        hListView = (HorizontalListView) findViewById(R.id.selected_contacts);

        // The strip reads selectedContacts directly, so each change to that list must be followed
        // by hAdapter.notifyDataSetChanged().
        hListView.setAdapter(hAdapter);

        // to clear selected contacts on refresh
        if(refresh){
            selectedContacts.clear();
            hAdapter.notifyDataSetChanged();
        }

        // make the selected contact adapter invisible if selectedContacts array is empty
        if(selectedContacts == null || selectedContacts.isEmpty()){
            hListView.getLayoutParams().height = 0;
        }

        mAdapter.setData(allContacts);

        mAdapter.notifyDataSetChanged();


        hListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The strip position indexes selectedContacts directly, because hAdapter draws
                // that list in order.
                final Contact contactToRemove = selectedContacts.get(position);

                selectedContacts.remove(contactToRemove);

                hAdapter.notifyDataSetChanged();

                // make the contact icon reappear
                firstListItemPosition = mlistView.getFirstVisiblePosition();
                // ListView children cover only the visible rows. Example: if the first visible row
                // is 10 and there are 8 children, rows 10 to 17 are checked and row i maps to
                // child i - 10.
                lastListItemPosition = firstListItemPosition + mlistView.getChildCount() - 1;

                // Iterate over the visible contact icons
                for (int i = firstListItemPosition; i <= lastListItemPosition; i++) {
                    // Compare to current item position
                    if (contactToRemove.isEqual((Contact) mlistView.getItemAtPosition(i))) {
                        View cView = mlistView.getChildAt(i - firstListItemPosition);
                        // make the contact icon opaque
                        if(cView != null) cView.setAlpha(1.0f);
                    }
                }

                if(selectedContacts.size() == 0){
                    hListView.getLayoutParams().height = 0;
                }

                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * getItem returns null and getItemId returns 0, so strip clicks rely on the position alone.
     */
    private BaseAdapter hAdapter = new BaseAdapter(){

        @Override
        public int getCount() {
            return selectedContacts.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call, and convertView is never reused.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_contact, null);
            TextView title = (TextView) convertView.findViewById(R.id.selected_contact_name);
            title.setText(selectedContacts.get(position).getName());

            ImageView image = (ImageView) convertView.findViewById(R.id.selected_contact_thumbnail);
            Bitmap bmp = null;
            Contact contact = selectedContacts.get(position);

            // check if bitmap is already loaded on cache
            bmp = cacheManager.get(contact.getId());
            if (bmp != null){
                image.setImageBitmap(bmp);
            }
            else {
                // convert to inputStream to bitmap
                bmp = BitmapFactory.decodeStream(contact.getThumbnail());
                if(bmp != null){
                    // to load thumbnail bitmap on cache
                    cacheManager.put(contact.getId(),bmp);
                    image.setImageBitmap(bmp);
                }
                else {
                    // set default icon if no thumbnail
                    bmp = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                            R.drawable.contact_icon);
                    image.setImageBitmap(bmp);
                }
            }

            return convertView;
        }
    };

    /**
     * Inserts each contact at consecutive slots starting at position. Example: with position 3 and
     * two contacts, they get slots 3 and 4, and position ends at 5.
     */
    public void addContacts(ArrayList<Contact> selectedContacts){


        DataAdapter mDbHelper = new DataAdapter(getApplicationContext());

        mDbHelper.createDatabase();
        mDbHelper.openForWrite();


        // Slot 0 means the list has no saved entries yet, so the group row is inserted before its
        // contacts.
        if(position == 0){
            mDbHelper.insertList(group);
        }

        for (int i=0; i<selectedContacts.size(); i++) {
            Contact contact = selectedContacts.get(i);
            contact.setPosition(position);
            // Each contact is tied to the group's list id before insertion, whatever list id it
            // had before.
            contact.setListId(group.getListId());
            mDbHelper.insertContacts(contact);
            position = position + 1;
        }

        mDbHelper.close();

        // Switches back to the original group activity
        Intent intent = new Intent();
        intent.setClass(SelectContacts.this, GroupActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("group", group);
        b.putInt("currentContact", currentContact);
        b.putBoolean("pause", pause);
        intent.putExtra("bundle", b);
        startActivity(intent);

        finish();

    }

    /**
     * Swaps the contact list for an animated loading gif, in place of any shown before.
     */
    public void showLoading(){
        contactsLoadingImg = (WebView)findViewById(R.id.contacts_loading_img);
        GifWebView view = new GifWebView(this, "file:///android_asset/loading.gif");
        // Clearing old children first keeps repeated calls, such as refresh after refresh, from
        // stacking several gifs.
        contactsLoadingImg.removeAllViews();
        contactsLoadingImg.addView(view);

        findViewById(R.id.contacts_list).setVisibility(View.GONE);
        findViewById(R.id.contacts_loading).setVisibility(View.VISIBLE);
    }

}
