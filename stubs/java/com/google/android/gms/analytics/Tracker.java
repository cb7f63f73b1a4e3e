/*
 * Stand-in for Google Analytics' Tracker, which no registry serves: each hit is logged under the
 * tag "Tracker" with the current screen name, and nothing is sent over the network.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(params);
        hit.put("screen", screenName);
        Log.i("Tracker", hit.toString());
    }
}
