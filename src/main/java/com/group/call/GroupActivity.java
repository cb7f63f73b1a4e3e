/*
 * Runs an automatic sequential dialer over one saved contact list. The screen loads the list's
 * contacts from the database, places a call to the current contact, and finishes itself. A
 * PhoneCallListener watching call state relaunches this activity when the call ends, with
 * currentContact advanced and pause false, and onCreate then waits five seconds before dialing the
 * next entry. Progress lives in the static fields group, currentContact, pause and phoneListener,
 * and also travels in the "bundle" intent extra or the saved instance state. The start, pause and
 * stop controls are enabled or dimmed to match that state, and a carrier-charges warning gates the
 * first call.
 */
package com.group.call;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class GroupActivity extends Activity {
	
	private String listName;
	/**
	 * Size of contactList and the end bound of the sequence: a currentContact equal to it means
	 * every contact has been called.
	 */
	private int numberOfContacts;
	
	private RelativeLayout startLayout, stopLayout, pauseLayout;
	private ImageView startImg, stopImg, pauseImg;
	private TextView callStatus;
	
	private ArrayList<Contact> contactList;
	
	/**
	 * Backgrounds for the status text: green while calling, red after stop, grey when paused or
	 * finished.
	 */
	private int green, red, grey; 
	
	private CallerListAdapter dataAdapter;
	

	private int listId;
	/**
	 * Static, so a relaunched instance and the PhoneCallListener read the same group, index and
	 * pause flag.
	 */
	public static Group group;
	
	/**
	 * Index into contactList of the contact to call next; it reaches numberOfContacts when the
	 * list is done.
	 */
	public static int currentContact = 0;
	/**
	 * True while no automatic calling is running; onCreate schedules the next call only when it is
	 * false.
	 */
	public static Boolean pause = true;
	
	/**
	 * The listener of the latest instance: onCreate unregisters an earlier one and registers its
	 * own, and the listener sets this back to null when it hands off to a new instance.
	 */
	public static PhoneCallListener phoneListener;

	TelephonyManager telephonyManager;
	
	/**
	 * handler posts runnable, the delayed call to the next contact; pause, stop and back remove it
	 * so a pending call is cancelled.
	 */
	private Handler handler;
	private Runnable runnable;

	public static final String WARNING_SHOW = "WarningShow";
	
	/**
	 * Static, so once the warning is accepted it stays skipped for the rest of the process even if
	 * the checkbox was left unchecked.
	 */
	public static boolean warningShown = false;
	
	public String number;
	public CheckBox doNotShowAgain;
	 
	Tracker mTracker;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        
        // A stored skipMessage of true means the checkbox was ticked, so the warning is skipped
        // from the start.
        SharedPreferences settings = getSharedPreferences(WARNING_SHOW, MODE_PRIVATE);
		boolean skipMessage = settings.getBoolean("skipMessage", false);		
		if (skipMessage) {
		    warningShown = true;
		}
        
        startLayout = (RelativeLayout) findViewById(R.id.start_layout);
        pauseLayout = (RelativeLayout) findViewById(R.id.pause_layout);
        stopLayout = (RelativeLayout) findViewById(R.id.stop_layout);
        startImg = (ImageView) findViewById(R.id.start_calling);
        pauseImg = (ImageView) findViewById(R.id.pause_calling);
        stopImg = (ImageView) findViewById(R.id.stop_calling);
        callStatus = (TextView) findViewById(R.id.call_status);
        red = Color.parseColor("#FFE03336");
        green = Color.parseColor("#FF2CD000");
        grey = Color.parseColor("#FF333333");
        
        // A fresh launch reads its state from the "bundle" extra sent by the listener or the
        // remove handler, while a recreated instance reads the same three keys from
        // onSaveInstanceState. Any failure, such as a missing extra, is only printed and leaves
        // contactList null.
        if (savedInstanceState == null )
        {
        	try {
				Bundle bundle = getIntent().getBundleExtra("bundle");
				group = bundle.getParcelable("group");
				currentContact = bundle.getInt("currentContact");
				pause = bundle.getBoolean("pause");
				listId = group.getListId();
				listName = group.getListName();
				setTitle(listName);
				
		    	contactList = fillContactList(listId);
		    	numberOfContacts = contactList.size();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
        } 
        else 
        {
        	try {
				group = savedInstanceState.getParcelable("group");
				currentContact = savedInstanceState.getInt("currentContact");
				pause = savedInstanceState.getBoolean("pause");
				listId = group.getListId();
				listName = group.getListName();
				setTitle(listName);
				
		    	contactList = fillContactList(listId);
		    	numberOfContacts = contactList.size();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        
        //Get a Tracker (should auto-report)
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        
        //Send screen details
        String screenName = "List " + listName + " - Contacts " + numberOfContacts;
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        
    	// Before any call (index 0) or after the last one (index equal to the count), only start
    	// stays usable; mid-sequence, start is disabled instead.
    	if (currentContact == 0) {
    		inactivate(pauseLayout);
    		inactivateImg(pauseImg);
    		inactivate(stopLayout);
    		inactivateImg(stopImg);
    	} else if (currentContact == numberOfContacts) {
    		inactivate(pauseLayout);
    		inactivateImg(pauseImg);
    		inactivate(stopLayout);
    		inactivateImg(stopImg);
    	} else {
    		inactivate(startLayout);
    		inactivateImg(startImg);
    	}
    	
        dataAdapter = new CallerListAdapter(this, R.layout.row_contact, contactList);
        ListView listView = (ListView) findViewById(R.id.callerList);
        listView.setAdapter(dataAdapter);
        // Tapping a row while paused makes that contact the starting point and rebinds start to
        // startCallingFromHere, so calling begins at the tapped row rather than at index 0.
        listView.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
				if (pause == true){
					currentContact = position;
					activate(startLayout);
					activateImg(startImg);
					startImg.setOnClickListener(null);
					startImg.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							startCallingFromHere(v);
						}
					});
					inactivate(pauseLayout);
					inactivateImg(pauseImg);
					inactivate(stopLayout);
					inactivateImg(stopImg);
				}
				
			}
        });
        registerForContextMenu(listView); 
        
        // A new listener is registered on every creation in place of an earlier instance's; it
        // unregisters itself and clears the static before relaunching.
        if (phoneListener != null) {
			((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		}
		phoneListener = new PhoneCallListener();
		
		telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
		
        handler = new Handler();
 		runnable = new Runnable() {
 
 			@Override
 			public void run() {
 				// Bounds-checked because currentContact may already have moved past the last
 				// entry.
 				if (currentContact < numberOfContacts) {
 					call(contactList.get(currentContact).getNumber());
 				}
 			}
 		};
        
    	// In automatic mode with contacts left, the current one is dialed after 5000 ms. For
    	// example, with 3 contacts and currentContact 3 after the last call, the else branch
    	// reports completion, resets the index to 0 and rebinds start to startCalling.
    	if(pause == false) {
    		if (currentContact < numberOfContacts) {
    			setCallStatus("Next calling " + contactList.get(currentContact).getName() + "...", green);
    			handler.postDelayed(runnable, 5000);	
    		} else {
    			setCallStatus("All Calls Done!", grey);
    			pause = true;
    			currentContact = 0;
    			handler.removeCallbacks(runnable);
    			inactivate(pauseLayout);
    			inactivateImg(pauseImg);
    			inactivate(stopLayout);
    			inactivateImg(stopImg);
    			activate(startLayout);
    			activateImg(startImg);
    			startImg.setOnClickListener(null);
    			startImg.setOnClickListener(new OnClickListener() {
    				@Override
    				public void onClick(View v) {
    					startCalling(v);
    				}
    			});
    		}
    	}
    }
    
    @Override
    protected void onDestroy() {
    	// A call still pending here would be placed by a screen that is gone.
    	super.onDestroy();
    	handler.removeCallbacks(runnable);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// Saves exactly the three values that onCreate's restore branch reads back.
    	super.onSaveInstanceState(outState);
    	outState.putParcelable("group", group);
    	outState.putInt("currentContact", currentContact);
    	outState.putBoolean("pause", pause);
    }
    
    public ArrayList<Contact> fillContactList(int listId) {
    	// Creates the database if needed, reads the contacts of listId and closes it; the result
    	// is stored in the contactList field as well as returned.
    	DataAdapter mDbHelper = new DataAdapter(getApplicationContext());
		mDbHelper.createDatabase();
		mDbHelper.openForWrite();
		
		contactList = mDbHelper.getContactsFromList(listId);
		
		mDbHelper.close();
    	return contactList;
    }
	
	public void startCalling(View v) {
		// Always restarts from index 0. When the warning dialog is not shown, call() finishes this
		// activity, so the button updates below apply to a closing screen.
		currentContact = 0;
		pause = false;
		String number = contactList.get(currentContact).getNumber();
		String name = contactList.get(currentContact).getName();
		call(number);
		inactivate(startLayout);
		inactivateImg(startImg);
		activate(pauseLayout);
		activateImg(pauseImg);
		activate(stopLayout);
		activateImg(stopImg);
		setCallStatus("Next calling " + name + "...", green);
	}
	
	public void startCallingFromHere(View v) {
		// Same as startCalling, but it keeps the currentContact chosen by tapping a row.
		pause = false;
		String number = contactList.get(currentContact).getNumber();
		String name = contactList.get(currentContact).getName();
		call(number);
		inactivate(startLayout);
		inactivateImg(startImg);
		activate(pauseLayout);
		activateImg(pauseImg);
		activate(stopLayout);
		activateImg(stopImg);
		setCallStatus("Next calling " + name + "...", green);
	}

	//When the pause button is pressed
	public void pause(View v) {
		// Toggles between paused and running. Pausing cancels the pending delayed call and
		// switches the icon and label to resume. Resuming redials the current contact at once
		// instead of waiting five seconds.
		if (pause == false) {
			pause = true;
			handler.removeCallbacks(runnable);
			pauseImg.setImageResource(R.drawable.action_resume);
			TextView pause_text = (TextView) findViewById(R.id.pause_calling_text);
			pause_text.setText("Resume Calling");
			setCallStatus("Paused calling "+contactList.get(currentContact).getName(), grey);
		} else {
			pause = false;
			inactivate(startLayout);
			inactivateImg(startImg);
			pauseImg.setImageResource(R.drawable.action_pause);
			TextView pause_text = (TextView) findViewById(R.id.pause_calling_text);
			pause_text.setText("Pause Calling");
			try {
				String number = contactList.get(currentContact).getNumber();
				call(number);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	//When the stop button is pressed
	public void stop(View v) {
		// Resets to the first contact and leaves only start usable, bound to startCalling.
		pause = true;
		currentContact = 0;
		handler.removeCallbacks(runnable);
		inactivate(pauseLayout);
		inactivateImg(pauseImg);
		inactivate(stopLayout);
		inactivateImg(stopImg);
		activate(startLayout);
		activateImg(startImg);
		startImg.setOnClickListener(null);
		startImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startCalling(v);
			}
		});
		setCallStatus("Stopped calls", red);
	}
	
	public void call(String number) {
		
		// Until the warning has been accepted, only the dialog is shown, and showAlert calls back
		// here on Yes. Otherwise an analytics event labelled with the number is sent, ACTION_CALL
		// dials the number, and this activity finishes; the PhoneCallListener brings it back when
		// the call ends.
		if(warningShown == false) {
			showAlert(number);
		}
		
		else {
			
			//Send an event
			String category = "Event";
			String action = "Call";
			String label = number;
			
			mTracker.send(new HitBuilders.EventBuilder()
			.setCategory(category)
			.setAction(action)
			.setLabel(label)
			.build());
			
	        Intent callIntent = new Intent(Intent.ACTION_CALL);
	        callIntent.setData(Uri.parse("tel:" + number));
	        startActivity(callIntent);
	        finish();
		}
	}
	
	public void inactivateImg(ImageView img) {
		// Dims an icon to 85 of 255 alpha to show it as disabled; activateImg restores full
		// opacity.
		img.setAlpha(85);
	}
	
	public void activateImg(ImageView img) {
		img.setAlpha(255);
	}
	
	public void inactivate(RelativeLayout layout) {
		// Only the layout's clickability changes; the look is handled by the paired image methods.
		layout.setClickable(false);
	}
	
	public void activate(RelativeLayout layout) {
		layout.setClickable(true);
	}
	
	public void setCallStatus(String text, int color) {
		callStatus.setVisibility(View.VISIBLE);
		callStatus.setBackgroundColor(color);
		callStatus.setText(text);
	}
	
	@Override
	public void onBackPressed() {
		// Leaving the screen ends automatic calling. The state is reset, the pending call is
		// dropped and the call-state listener is unregistered so no relaunch happens, then
		// MainActivity is opened.
		super.onBackPressed();
		currentContact = 0;
		pause = true;
		handler.removeCallbacks(runnable);
		telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
	}
	
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
      if (v.getId() == R.id.callerList) {
        AdapterContextMenuInfo info = (AdapterContextMenuInfo) menuInfo;
        menu.setHeaderTitle(contactList.get(info.position).getName());
        // Menu item ids are the indices in the contact_menu string array, and
        // onContextItemSelected switches on those ids.
        String[] contactMenu = getResources().getStringArray(R.array.contact_menu);
        for (int i = 0; i < contactMenu.length; i++) {
          menu.add(Menu.NONE, i, i, contactMenu[i]);
        }
      }
    }
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
	    int menuItemIndex = item.getItemId();
	    final int listId = contactList.get(info.position).listId;
	    final String name = contactList.get(info.position).name;
	    final String number = contactList.get(info.position).number;
	    final int position = contactList.get(info.position).position;
	    final Contact removeContact = contactList.get(info.position);
	    switch(menuItemIndex) {
			// Case 0 dials the long-pressed contact at once and marks it as current.
			case 0: //Dial
				currentContact = info.position;
				pause = false;
				call(number);
				inactivate(startLayout);
				inactivateImg(startImg);
				activate(pauseLayout);
				activateImg(pauseImg);
				activate(stopLayout);
				activateImg(stopImg);
				setCallStatus("Next calling " + name + "...", green);
				break;
				
			case 1: //Remove from list
				// Removal is refused when it would leave the list empty.
				if (numberOfContacts == 1) {
					new AlertDialog.Builder(GroupActivity.this)
				    .setTitle("Failed")
				    .setMessage("The list cannot be empty.")
				    .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				        	//do nothing
				        }
				     })
				     .show();
				} else {
					new AlertDialog.Builder(GroupActivity.this)
				    .setTitle("Remove")
				    .setMessage("Are you sure you want to remove " + name + " from this list?")
				    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				            //Remove contact from the database
				        	DataAdapter mDbHelper = new DataAdapter(getApplicationContext());
				    		mDbHelper.createDatabase();
				    		mDbHelper.openForWrite();
				    		mDbHelper.deleteContact(removeContact);
				    		//Update positions of all contacts under this
				    		int nextPosition = mDbHelper.getNextPosition(listId);
				    		Contact updatedContact;
				    		int lastPosition = nextPosition - 1;
				    		for (int i = position + 1; i <= lastPosition; i++) {
				    			updatedContact = contactList.get(i);
				    			updatedContact.setPosition(i - 1);
				    			mDbHelper.updatePosition(updatedContact);
				    		}
				    		mDbHelper.close();
				    		
			                // The screen is relaunched with the current state so it reloads the
			                // shortened list; the new-task flag is set because the start goes
			                // through the base context.
			                Intent i = new Intent(getBaseContext(), GroupActivity.class)
							.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							Bundle bundle = new Bundle();
							//Pass group
							bundle.putParcelable("group", group);
							//Pass the current caller and his status
							bundle.putInt("currentContact", currentContact);
							bundle.putBoolean("pause", pause);
							i.putExtra("bundle", bundle);
							getBaseContext().startActivity(i);
							finish();
				        }
				     })
				     .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				        	//do nothing
				        }
				     })
				     .setIcon(android.R.drawable.ic_dialog_alert)
				     .show();
				}
				
				break;
		}
	    return true;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_group, menu);
		return true;
	}
	
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
		    // Reorder receives the group and the loaded contact list. Add contacts receives the
		    // group and the position getNextPosition returns for this list, where the new entries
		    // are placed.
		    case R.id.action_reorder:
		        Intent intent = new Intent(GroupActivity.this, ReorderActivity.class);
		        Bundle bundle = new Bundle();
		        bundle.putParcelable("group", group);
		        bundle.putParcelableArrayList("contactList", contactList);
		        intent.putExtra("bundle", bundle);
		        startActivity(intent);
		        break;
		    case R.id.action_add_contacts:
		    	DataAdapter mDbHelper = new DataAdapter(getApplicationContext());
	    		mDbHelper.createDatabase();
	    		mDbHelper.openForWrite();
	    		int position = mDbHelper.getNextPosition(listId);
	    		mDbHelper.close();
	    		
	    		Intent passIntent = new Intent(GroupActivity.this, SelectContacts.class);
	    		Bundle bundle1 = new Bundle();
	    		bundle1.putParcelable("group", group);
	    		bundle1.putInt("position", position);
	    		passIntent.putExtra("bundle", bundle1);
	    		startActivity(passIntent);
		        break;
	    }
	    return true;
	 }
	
	/**
	 * Turns the end of a placed call into the next step of the sequence.
	 */
	private class PhoneCallListener extends PhoneStateListener {
		
		/**
		 * Set on OFFHOOK while calling is neither paused nor stopped, so that only an IDLE that
		 * follows such a call advances the sequence; any other IDLE is ignored.
		 */
		private boolean isPhoneCalling = false;
		
		String LOG_TAG = "LOGGING 123";
		
		@Override
		public void onCallStateChanged(int state, final String incomingNumber) {

			if (TelephonyManager.CALL_STATE_RINGING == state) {
				//RINGING
				Log.i(LOG_TAG, "RINGING, number: " + incomingNumber);
			}

			if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
				//OFFHOOK
				Log.i("Busy", Integer.toString(currentContact));
				isPhoneCalling = !pause;
			}

			if (TelephonyManager.CALL_STATE_IDLE == state) {
				//IDLE
				Log.i("Idle", Integer.toString(currentContact));
				
				if (isPhoneCalling) {
					// Advances to the next contact and unregisters and clears the static listener
					// so the new instance registers a fresh one. It then starts a new
					// GroupActivity with pause false, which dials that contact after five seconds.
					isPhoneCalling = false;
					currentContact++;
					
					telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
					phoneListener = null;
					
					Intent i = new Intent(getBaseContext(), GroupActivity.class)
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Bundle bundle = new Bundle();
					
					//Pass group
					bundle.putParcelable("group", group);
					//Pass the next caller and his status
					bundle.putInt("currentContact", currentContact);
					bundle.putBoolean("pause", false);
			        i.putExtra("bundle", bundle);
					getBaseContext().startActivity(i);
					finish();
				}
			}

		}
	}
	
	public void showAlert(String number){
		final String numberToCall = number;
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// The inflated layout holds the do-not-show-again checkbox that is read when Yes is
		// pressed.
		View eulaLayout = LayoutInflater.from(this).inflate(R.layout.checkbox, null);	
		doNotShowAgain = (CheckBox) eulaLayout.findViewById(R.id.skip);
		alertDialogBuilder.setView(eulaLayout);
		alertDialogBuilder.setTitle("Attention");
		alertDialogBuilder.setMessage("This app uses the service of your telecom provider to make calls. And hence default carrier charges are applicable as per your telecom service provider. Are you sure you want to proceed?");
		alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int which) {

				// No restarts this screen with its original intent, so no call is placed and the
				// warning shows again on the next attempt.
				Intent intent = getIntent();
				GroupActivity.this.finish();
				startActivity(intent);
				
			}
		});

		alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int which) {
				
				// The checkbox result is stored as skipMessage, so an unchecked box stores false
				// and the warning returns on the next launch. warningShown is set either way, so
				// the call() that follows dials.
				Boolean checkBoxResult = false;
			    
			    if (doNotShowAgain.isChecked()) {
			    	checkBoxResult = true;
			    }
			    
			    //Storing data in SharedPreferences
			    SharedPreferences settings = getSharedPreferences(WARNING_SHOW, MODE_PRIVATE);
			    SharedPreferences.Editor editor = settings.edit();
			    editor.putBoolean("skipMessage", checkBoxResult);
			    editor.commit();
			    
			    warningShown = true;
			    
			    call(numberToCall);
			}
		});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		
	}
	
	// go to the iuemagazine app
	public void go_to_iuemagazine_app(View view) {
		// Opens a store listing in the market app; when no activity handles the market URI, it
		// falls back to the web page.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.iuemag")));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.iuemag")));
		}
	}
	
}
