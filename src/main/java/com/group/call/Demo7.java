/*
 * Seventh demo screen. It shows the activity_demo7 layout, and its openDemo8 handler starts Demo8
 * as the next step.
 */
package com.group.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Demo7 extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo7);
	}

	public void openDemo8(View view) {
		Intent intent = new Intent(this, Demo8.class);
		startActivity(intent);
	}

}
