/*
 * On create, reports a screen view, wires up the tap and long-press handlers, and fills the rows
 * from the database. The field lists holds one Group per row, in the order the names are shown, so
 * a row position indexes straight into it. fillLists must run again after each rename or delete to
 * keep the two in step. Each database use makes its own DataAdapter and closes it within the same
 * handler.
 */
package com.group.call;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

/**
 * The launcher: one row per saved call list. A tap opens the list, a long press renames or
 * deletes it, and the menu creates a list or starts the demo.
 */
public class MainActivity extends Activity {

	/**
	 * Index i is the list shown at row i, as set by fillLists.
	 */
	private ArrayList<Group> lists;
	private ListView groupList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Tracker mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
		mTracker.setScreenName("Main Screen");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		groupList = (ListView) findViewById(R.id.groupList);
		// When there are no saved lists, empty_view is shown in place of the rows.
		groupList.setEmptyView(findViewById(R.id.empty_view));
		groupList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainActivity.this, GroupActivity.class);
				Bundle bundle = new Bundle();
				// GroupActivity receives the tapped Group with start index 0 and pause set to
				// true, so the list opens at its first contact without calling.
				bundle.putParcelable("group", lists.get(position));
				bundle.putInt("currentContact", 0);
				bundle.putBoolean("pause", true);
				intent.putExtra("bundle", bundle);
				startActivity(intent);
			}
		});
		// Without this registration, a long press would not raise onCreateContextMenu.
		registerForContextMenu(groupList);
		fillLists();
	}

	// Reads the saved lists and shows their names
	private void fillLists() {
		DataAdapter mDbHelper = new DataAdapter(getApplicationContext());
		mDbHelper.createDatabase();
		mDbHelper.open();
		// Reading uses open, while the rename and delete paths use openForWrite.
		lists = mDbHelper.getLists();
		mDbHelper.close();

		ArrayList<String> names = new ArrayList<String>();
		for (Group list : lists) {
			names.add(list.getListName());
		}
		// A new adapter is set on each refresh instead of updating the old one.
		groupList.setAdapter(new ArrayAdapter<String>(this, R.layout.row_group, R.id.group_name, names));
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) menuInfo;
		menu.setHeaderTitle(lists.get(info.position).getListName());
		// Menu item ids are the indices in the group_menu string array
		String[] groupMenu = getResources().getStringArray(R.array.group_menu);
		for (int i = 0; i < groupMenu.length; i++) {
			// The item id and the order are both the array index, so cases 0 and 1 in
			// onContextItemSelected stand for the first two entries.
			menu.add(Menu.NONE, i, i, groupMenu[i]);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
		// The variable is final because the dialog's listener reads it after this method has
		// returned.
		final Group list = lists.get(info.position);
		switch (item.getItemId()) {
			case 0: //Rename
				final EditText name = new EditText(this);
				name.setText(list.getListName());
				new AlertDialog.Builder(this)
				.setTitle("Rename")
				.setView(name)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						DataAdapter mDbHelper = new DataAdapter(getApplicationContext());
						mDbHelper.createDatabase();
						mDbHelper.openForWrite();
						// A new Group with the old id and the typed name: the id selects the row,
						// and the name replaces the old one.
						mDbHelper.renameList(new Group(list.getListId(), name.getText().toString()));
						mDbHelper.close();
						// The rows are rebuilt so that lists and the shown names match the renamed
						// data.
						fillLists();
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
				break;
			case 1: //Delete
				DataAdapter mDbHelper = new DataAdapter(getApplicationContext());
				mDbHelper.createDatabase();
				mDbHelper.openForWrite();
				// The list is deleted at once, with no confirming dialog, and the rows are then
				// rebuilt.
				mDbHelper.deleteList(list);
				mDbHelper.close();
				fillLists();
				break;
		}
		// Returns true for every item, even one with no case, so the menu treats it as handled.
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_create:
				startActivity(new Intent(this, CreateGroup.class));
				break;
			case R.id.action_demo:
				startActivity(new Intent(this, Demo1.class));
				break;
		}
		return true;
	}
}
