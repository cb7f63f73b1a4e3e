/*
 * Third demo screen. It shows the activity_demo3 layout, and its openDemo4 handler starts Demo4 as
 * the next step.
 */
package com.group.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Demo3 extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo3);
	}

	public void openDemo4(View view) {
		Intent intent = new Intent(this, Demo4.class);
		startActivity(intent);
	}

}
