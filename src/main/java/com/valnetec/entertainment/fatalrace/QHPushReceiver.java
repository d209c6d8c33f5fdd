/*
 * Shows the "payload" string extra of each received broadcast as a long toast.
 */
package com.valnetec.entertainment.fatalrace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class QHPushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		String payload = extras.getString("payload");


		Toast.makeText(context, payload, Toast.LENGTH_LONG).show();
	}
}
