/*
 * Fifth demo screen. It shows the activity_demo5 layout, and its openDemo6 handler starts Demo6 as
 * the next step.
 */
package com.group.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Demo5 extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo5);
	}

	public void openDemo6(View view) {
		Intent intent = new Intent(this, Demo6.class);
		startActivity(intent);
	}

}
