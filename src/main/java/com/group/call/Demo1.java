/*
 * First screen in a chain of demo screens. It shows its layout, reports a screen view named "Demo
 * Screen" through the application's shared Analytics tracker, and its button handler opens Demo2.
 */
package com.group.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Demo1 extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo1);
		
		// Get tracker.
        Tracker t = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        // Set screen name.
        t.setScreenName("Demo Screen");
        // Send a screen view.
        t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	public void openDemo2(View view) {
		Intent intent = new Intent(this, Demo2.class);
		startActivity(intent);
	}

}
