/*
 * Manages the SQLite database named "lists" at version 2, which holds three tables: lists,
 * list_details with one row per contact entry and its position, and contact_list. createDataBase
 * checks for a file that can be opened and otherwise lets the helper create one, which runs
 * onCreate. openDataBase keeps a read-only handle in myDataBase, and close releases it together
 * with the helper's own connection.
 */
package com.group.call;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class MySQLiteHelper extends SQLiteOpenHelper {
	
	// The application's databases folder, taken from the context
	private static String DB_PATH;
	 
    private static String DB_NAME = "lists";
 
    private SQLiteDatabase myDataBase; 

	String CREATE_LISTS_TABLE = "CREATE TABLE lists ( " +
			"list_id INTEGER PRIMARY KEY AUTOINCREMENT, "+
			"list_name VARCHAR)";
	
	String CREATE_LIST_DETAILS_TABLE = "CREATE TABLE list_details ( "+
			"id INTEGER PRIMARY KEY AUTOINCREMENT, "+
			"list_id INTEGER, "+
			"name VARCHAR, "+
			"number VARCHAR, " +
			"position INTEGER)";
	
	String CREATE_CONTACT_LIST_TABLE = "CREATE TABLE contact_list ( "+
			"id INTEGER, "+
			"name VARCHAR, "+
			"number VARCHAR, " +
			"photo BLOB " +
			")";
	
	public MySQLiteHelper(Context context) {
		super(context, DB_NAME, null, 2);
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}
	
	public void createDataBase() throws IOException{
    	// When the check fails, getReadableDatabase creates the file and runs onCreate.
    	boolean dbExist = checkDataBase();

    	if(!dbExist){
    		this.getReadableDatabase();
    	}
     }
 
    //Check whether the database file already exists and can be opened.
    private boolean checkDataBase(){
    	// Returns true only when the file exists, is not a directory and opens read-only; a
    	// SQLiteException is swallowed and yields false.
    	SQLiteDatabase checkDB = null;
    	try{
    		String myPath = DB_PATH + DB_NAME;
    		File file = new File(myPath);
    		if (file.exists() && !file.isDirectory())
    			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    	}catch(SQLiteException e){
    		/*database does't exist yet.*/
    	}
    	if(checkDB != null){
    		checkDB.close();
    	}
    	return checkDB != null ? true : false;
    }
 
    //Open the database, so we can query it
    public void openDataBase() throws SQLException {
    	String myPath = DB_PATH + DB_NAME;
    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
 
    }
    
    @Override
	public synchronized void close() {
    	    // myDataBase is set only by openDataBase, so it may be null here.
    	    if(myDataBase != null)
    		    myDataBase.close();
    	    super.close();
	}
 
    //onCreate method is called for once when creating the database
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_LISTS_TABLE);
		Log.i("DB", "ON CREATE");
		db.execSQL(CREATE_LIST_DETAILS_TABLE);
		db.execSQL(CREATE_CONTACT_LIST_TABLE);
	}

	//onUpgrade method is called when database version changes.
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only the contact_list statement runs on upgrade; lists and list_details are left as they
		// are.
		db.execSQL(CREATE_CONTACT_LIST_TABLE);
	}

}
