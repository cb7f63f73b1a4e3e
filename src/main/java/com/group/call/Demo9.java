package com.group.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Last demo page; the button returns to the list of call lists.
 */
public class Demo9 extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo9);
	}

	/**
	 * Bound from the layout, so the signature must stay.
	 */
	public void finishDemo(View view) {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

}
