/*
 * Fourth demo screen. It shows the activity_demo4 layout, and its openDemo5 handler starts Demo5
 * as the next step.
 */
package com.group.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Demo4 extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo4);
	}

	public void openDemo5(View view) {
		Intent intent = new Intent(this, Demo5.class);
		startActivity(intent);
	}

}
