/*
 * Asks the user for a new group's name and shows a toast if it is empty. Otherwise it computes the
 * next list id, builds a Group and passes it, with position 0, to SelectContacts inside a bundle,
 * then closes itself. The group row is not written to the database here.
 */
package com.group.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

public class CreateGroup extends Activity {
 
	/**
	 * Static, so the group being built stays reachable from later screens after this activity has
	 * finished.
	 */
	public static Group group;
	public static int currentContact = 0;
	public static Boolean pause = true;
	
	String listName;
	int listId;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.create_group);
 
     
        
    }

	public void createGroup(View view) {
		EditText groupName = (EditText) findViewById(R.id.type_group_name);
		listName = groupName.getText().toString();
		if (listName.isEmpty())
		{
		   Toast.makeText(getBaseContext(), "Group Name cannot be empty", Toast.LENGTH_SHORT).show();
		} else 
		{
			
			 
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the soft keyboard using the window token of the view that has focus.
			imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
			
	        DataAdapter mDbHelper = new DataAdapter(getApplicationContext());
	        mDbHelper.createDatabase();
	        mDbHelper.openForWrite();
	        
	        // The id is the highest stored list_id plus one. The adapter is closed right after,
	        // because nothing else is written here.
	        listId = mDbHelper.getNextListId();
	        group = new Group(listId, listName);
	        mDbHelper.close();
			
		    Intent passIntent = new Intent();
		    passIntent.setClass(this, SelectContacts.class);
		    
		    Bundle bundle = new Bundle();
		    bundle.putParcelable("group", group);
		    bundle.putInt("position", 0);
		    
		    passIntent.putExtra("bundle", bundle);
		    // Go on to choosing the contacts of the new group
		    startActivity(passIntent);
		    
		    // Calling finish drops this screen from the back stack, so pressing back in
		    // SelectContacts does not return to it.
		    finish();
		}
	}
 
}
