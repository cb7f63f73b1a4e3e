/*
 * Second demo screen. It shows the activity_demo2 layout, and its openDemo3 handler starts Demo3
 * as the next step.
 */
package com.group.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Demo2 extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo2);
	}

	public void openDemo3(View view) {
		Intent intent = new Intent(this, Demo3.class);
		startActivity(intent);
	}

}
