/*
 * Records itself as the shared AdaptData's activity, then broadcasts the activity-created event to
 * the adapt entries.
 */
package com.valnetec.entertainment.fatalrace;

import android.app.Activity;
import android.os.Bundle;

public class FatalRaceActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdaptData data = FatalRaceApplication.getApp().getAdaptData();
		data.activity = this;
		try {
			AdaptEntryHelper.invokeAdaptEntryMethod(AdaptData.Event.Event_Activity_onCreate, data);
		} catch (Exception e) {
			e.printStackTrace();
			// After printing the trace, any exception from an entry kills the whole process.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
}
