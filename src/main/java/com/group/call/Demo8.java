/*
 * Eighth demo screen. It shows the activity_demo8 layout, and its openDemo9 handler starts Demo9
 * as the next step.
 */
package com.group.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Demo8 extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo8);
	}

	public void openDemo9(View view) {
		Intent intent = new Intent(this, Demo9.class);
		startActivity(intent);
	}

}
