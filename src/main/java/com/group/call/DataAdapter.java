/*
 * Wraps the app's SQLite database. The lists table holds one id and name per group, list_details
 * holds each group's members in order, and contact_list holds a flat list of contacts with
 * optional photo bytes. Callers run createDatabase, then open or openForWrite, which sets the
 * shared mDb handle used by every query and change method, and finally close. Read methods turn
 * cursor rows into Group or Contact objects. The two "next" helpers return the highest stored
 * value plus one.
 */
package com.group.call;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DataAdapter {
     
    protected static final String TAG = "DataAdapter";
     
    private final Context mContext;
    /**
     * mDb is null until open or openForWrite runs, and every table method dereferences it, so
     * those methods throw if called first.
     */
    private SQLiteDatabase mDb;
    private MySQLiteHelper mDbHelper;
    
    private static final String TABLE_LISTS = "lists";
	private static final String KEY_LIST_ID = "list_id";
	private static final String KEY_LIST_NAME = "list_name";
	private static final String[] COLUMNS_LIST = { KEY_LIST_ID, KEY_LIST_NAME };

	/**
	 * list_details rows link a member to its group through list_id and are ordered within the
	 * group by position.
	 */
	private static final String TABLE_LIST_DETAILS = "list_details";
	private static final String KEY_ID = "id";
	private static final String KEY_NAME = "name";
	private static final String KEY_NUMBER = "number";
	private static final String KEY_POSITION = "position";
	private static final String[] COLUMNS_LIST_DETAILS = { KEY_ID, KEY_LIST_ID,
			KEY_NAME, KEY_NUMBER, KEY_POSITION };
	
	/**
	 * contact_list reuses the id, name and number column names and adds a photo blob.
	 */
	private static final String TABLE_CONTACT_LIST = "contact_list";
	private static final String KEY_PHOTO = "photo";
	private static final String[] COLUMNS_CONTACT_LIST = { KEY_ID, KEY_NAME, KEY_NUMBER, KEY_PHOTO };
    /**
     * Constructor
     * Keeps a reference of the passed context and creates the database helper with it.
     * @param context
     */
    public DataAdapter(Context context) {
        this.mContext = context;
        mDbHelper = new MySQLiteHelper(mContext);
    }
     
    /**
     * Any IOException from the helper is logged and rethrown as an unchecked Error, so callers
     * need no catch clause.
     */
    public DataAdapter createDatabase() throws SQLException {
        try {
            mDbHelper.createDataBase();
        } catch (IOException mIOException) {
            Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }
     
    /**
     * Opens through the helper and keeps the helper's readable database in mDb. An SQLException is
     * logged and rethrown unchanged.
     */
    public DataAdapter open() throws SQLException {
        try {
            mDbHelper.openDataBase();
            mDb = mDbHelper.getReadableDatabase();
        } catch (SQLException mSQLException) {
            Log.e(TAG, "open >>"+ mSQLException.toString());
            throw mSQLException;
        }
        return this;
    }
    
    /**
     * Same as open, except that mDb gets the helper's writable database. Use it before insert,
     * update or delete calls.
     */
    public DataAdapter openForWrite() throws SQLException {
        try {
            mDbHelper.openDataBase();
            mDb = mDbHelper.getWritableDatabase();
        } catch (SQLException mSQLException) {
            Log.e(TAG, "open >>"+ mSQLException.toString());
            throw mSQLException;
        }
        return this;
    }
     
    /**
     * Closes through the helper. mDb keeps its old reference, so call open again before any
     * further queries.
     */
    public void close() {
        mDbHelper.close();
    }
    
    public ArrayList<Group> getLists() {
        ArrayList<Group> lists = new ArrayList<Group>();
        Cursor cursor =
                mDb.query(TABLE_LISTS, 
                          COLUMNS_LIST, 
                          null, 
                          null, 
                          null, 
                          null, 
                          null, 
                          null);
 
         if (cursor != null)
            cursor.moveToFirst();
 
        // Go over each row, build a group and add it to the list
        Group list = null;
        // Rows are read until the cursor moves past the last one. getString then throws and the
        // catch breaks the loop, so an empty table gives an empty list.
        while (cursor != null) {
        	try {
	            // Following COLUMNS_LIST, column 0 is list_id, parsed from text to int, and column
	            // 1 is the name.
	            list= new Group(Integer.parseInt(cursor.getString(0)), cursor.getString(1));
	 
	            // Add group to lists
	            lists.add(list);
	            cursor.moveToNext();
        	} catch (Exception e) {
        		break;
        	}
        }
        cursor.close();
        return lists;
    }
    
    /**
     * Reads only the top row sorted by list_id descending and adds one. For example, stored ids 1,
     * 2 and 5 give 6.
     */
    public int getNextListId() {
        
		int result = 1;
        Cursor cursor = 
                mDb.query(TABLE_LISTS, // a. table
                 COLUMNS_LIST, // b. column names
                 null, // c. selections 
                 null, // d. selections args
                 null, // e. group by
                 null, // f. having
                 "list_id DESC", // g. order by
                 Integer.toString(1)); // h. limit
 
        // On an empty table moveToFirst fails and getString throws. The catch then leaves result
        // at 1, so the first group gets id 1.
        try {
        	
	        if (cursor != null) {
	            cursor.moveToFirst();
	            result = Integer.parseInt(cursor.getString(0)) + 1;
	        }
	        
        } catch (Exception e)
        {
    
        }
        cursor.close();
        return result;
   }

	/**
	 * Writes the id carried by the Group instead of one assigned by the table, which is why
	 * CreateGroup takes it from getNextListId.
	 */
	public void insertList(Group list) {
		ContentValues values = new ContentValues();
		values.put(KEY_LIST_ID, list.getListId());
		values.put(KEY_LIST_NAME, list.getListName());
		mDb.insert(TABLE_LISTS, null, values); 
	}
	
	/**
	 * Adds one member row without setting id. updatePosition and deleteContact later match the row
	 * by the id read back through getContactsFromList.
	 */
	public void insertContacts(Contact contact) {
		 ContentValues values = new ContentValues();
		 values.put(KEY_LIST_ID, contact.getListId());
		 values.put(KEY_NAME, contact.getName());
		 values.put(KEY_NUMBER, contact.getNumber());
		 values.put(KEY_POSITION, contact.getPosition());
		 mDb.insert(TABLE_LIST_DETAILS, null, values);
		 
	}
	
	public void insertContactsList(Contact contact) {
		 ContentValues values = new ContentValues();
		 values.put(KEY_ID, contact.getId());
		 values.put(KEY_NAME, contact.getName());
		 values.put(KEY_NUMBER, contact.getNumber());
		 
		 // Photo bytes are read from the thumbnail stream. If there is no thumbnail, or reading
		 // throws, the photo column is stored as null.
		 byte[] inputData = null;
	     if (contact.getThumbnail() != null) {
	    	 try {
	    		 inputData = Utils.getBytes(contact.getThumbnail());
	    	 } catch (Exception e)
	    	 {
	    		 
	    	 }
	     }
		 values.put(KEY_PHOTO, inputData);
		 mDb.insert(TABLE_CONTACT_LIST, null, values);
		 
	}
	
	/**
	 * A null where clause deletes every row in contact_list.
	 */
	public void emptyContactsList() {
		mDb.delete(TABLE_CONTACT_LIST, null, null);
	}
	
	public ArrayList<Contact> getAllContacts() {
		ArrayList<Contact> contactList = new ArrayList<Contact>();
		
		Cursor cursor = 
                mDb.query(TABLE_CONTACT_LIST, 
                          COLUMNS_CONTACT_LIST, 
                          "", 
                          null, 
                          null, 
                          null, 
                          "name ASC", 
                          null); 
 
        if (cursor != null)
        	cursor.moveToFirst();
        
        try {
	        // The loop ends the same way as in getLists: reading past the last row throws, and the
	        // outer catch returns the rows gathered so far.
	        while (cursor != null) {
	        	InputStream thumbnail = null;
	        	// A failure while reading the blob is only logged, and the contact is still added
	        	// without a thumbnail.
	        	try {
	        		byte[] photo = cursor.getBlob(3);
	        		if (photo != null)
	        			thumbnail = new ByteArrayInputStream(photo);
	            } catch (Exception e) {
	            	Log.d("Exception", e.toString());
	            }
	            // The arguments are the cursor's row index, then the id, name and number columns,
	            // then zero, then an in-memory stream over the photo blob.
	            Contact contact = new Contact(cursor.getPosition(), cursor.getInt(0), cursor.getString(1), cursor.getString(2), 0, thumbnail);
	            // Add contact to contactList
	            contactList.add(contact);
	            
	            cursor.moveToNext();
	        }
        } catch (Exception e)
        {
        	
        }
        cursor.close();
		return contactList;
		
	}
	
	/**
	 * Returns one group's members sorted by position. listId is bound as a selection argument
	 * rather than pasted into the clause.
	 */
	public ArrayList<Contact> getContactsFromList(int listId) {
		ArrayList<Contact> contactList = new ArrayList<Contact>();
		
		Cursor cursor = 
                mDb.query(TABLE_LIST_DETAILS, 
                          COLUMNS_LIST_DETAILS, 
                          " list_id = ?", 
                          new String[] { String.valueOf(listId) }, 
                          null, 
                          null, 
                          "position ASC", 
                          null); 
 
        if (cursor != null)
        	cursor.moveToFirst();
        
        Contact contact = null;
        while (cursor != null) {
        	try {
	            // Columns follow COLUMNS_LIST_DETAILS: id, list_id, name, number, position. No
	            // photo is read, so the last argument is null.
	            contact = new Contact(Integer.parseInt(cursor.getString(0)), Integer.parseInt(cursor.getString(1)),
	            						cursor.getString(2), cursor.getString(3), Integer.parseInt(cursor.getString(4)), null);
	            // Add contact to contactList
	            contactList.add(contact);
	            cursor.moveToNext();
	        } catch (Exception e) {
        		break;
        	}
        }
        cursor.close();
		return contactList;
		
	}

	/**
	 * Rewrites list_id, name, number and position in the row whose id equals contact.getId(). Any
	 * exception is caught and not reported, so the caller sees no failure.
	 */
	public void updatePosition(Contact contact) {
		try {
			ContentValues values = new ContentValues();
			values.put(KEY_LIST_ID, contact.getListId());
			values.put(KEY_NAME, contact.getName());
			values.put(KEY_NUMBER, contact.getNumber());
			values.put(KEY_POSITION, contact.getPosition());
			mDb.update(TABLE_LIST_DETAILS, values, "id = " + contact.getId(), null);
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Changes only the name of the group row whose list_id matches. Exceptions are caught without
	 * any notice.
	 */
	public void renameList(Group list) {
		try {
			ContentValues values = new ContentValues();
			values.put(KEY_LIST_NAME, list.getListName());
			mDb.update(TABLE_LISTS, values, "list_id = " + list.getListId(), null);
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Deletes the group row and then all of its member rows by list_id. If the first delete
	 * throws, the second one is skipped and the stack trace is printed.
	 */
	public void deleteList(Group list) {
		Log.d("List ID", String.valueOf(list.getListId()));
		try {
			mDb.delete(TABLE_LISTS, KEY_LIST_ID
					+ " = ?", new String[] { String.valueOf(list.getListId()) });
			mDb.delete(TABLE_LIST_DETAILS, KEY_LIST_ID
					+ " = ?", new String[] { String.valueOf(list.getListId()) });
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the group's highest position plus one. For example, positions 1, 2 and 3 give 4.
	 */
	public int getNextPosition(int listIdIn) {
        
		int result = 1;
        Cursor cursor =  mDb.query(TABLE_LIST_DETAILS, // a. table
                 COLUMNS_LIST_DETAILS, // b. column names
                 "list_id = ?", // c. selections 
                 new String[] { String.valueOf(listIdIn) }, // d. selections args
                 null, // e. group by
                 null, // f. having
                 "position DESC", // g. order by
                 Integer.toString(1)); // h. limit   
        // For a group with no members the cursor is empty, so getString throws and result stays at
        // 1.
        try {
	        if (cursor != null) {
	            cursor.moveToFirst();
	            result = Integer.parseInt(cursor.getString(4)) + 1;
	        }
        } catch (Exception e) {
    
        }
        cursor.close();
        return result;
	}

	/**
	 * Removes a single member row by id. The other members keep their positions, so gaps can
	 * remain in the numbering.
	 */
	public void deleteContact(Contact contact) {
		try {
			mDb.delete(TABLE_LIST_DETAILS, KEY_ID
					+ " = ?", new String[] { String.valueOf(contact.getId()) });
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
