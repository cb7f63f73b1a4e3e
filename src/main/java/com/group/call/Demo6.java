/*
 * Sixth demo screen. It shows the activity_demo6 layout, and its openDemo7 handler starts Demo7 as
 * the next step.
 */
package com.group.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Demo6 extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo6);
	}

	public void openDemo7(View view) {
		Intent intent = new Intent(this, Demo7.class);
		startActivity(intent);
	}

}
