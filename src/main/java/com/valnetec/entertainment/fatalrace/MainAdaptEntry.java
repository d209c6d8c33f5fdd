/*
 * Sets up channel settings and redeem-code handling for three events, keeping the results in the
 * shared AdaptData. On application create it reads the channel ID from resources and copies that
 * channel's name, logo UI and two feature flags from the channel config table. On activity create
 * it may replace the channel ID and the expensive-item flag through the CocosPay bridge, then
 * starts CCRedeem and pushes every value to native code through ClientJNI. The activity handler
 * reads fields filled by the application handler, so that handler has to run first. A redeem event
 * forwards a code to CCRedeem and returns its result to native code.
 */
package com.valnetec.entertainment.fatalrace;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.valnetec.CCRedeem;
import com.valnetec.CCRedeemListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class MainAdaptEntry {
	public static void onEvent(AdaptData.Event event, final AdaptData data, Object... params)
		throws ClassNotFoundException,
			   NoSuchMethodException,
			   InvocationTargetException,
			   IllegalAccessException {
		Activity activity = data.activity;
		if (event == AdaptData.Event.Event_Application_onCreate) {
			Context ctx = data.app;
			Resources res = ctx.getResources();
			Log.d(data.logTag, "cocoRedeemAppID: " + ctx.getResources().getString(R.string.cocoRedeemAppID));
			data.channelID = res.getString(R.string.channelId);
			// The row is keyed by channel ID; with no row for that ID, channelConfig is null and
			// the next line throws NullPointerException.
			Map<String, String> channelConfig = data.channelConfigTable.getTable().get(data.channelID);
			data.channelName = channelConfig.get(res.getString(R.string.channelConfigTable_column_channelName));
			data.logoUI = channelConfig.get(res.getString(R.string.channelConfigTable_column_logoUI));
			// parseBoolean gives true only for "true" in any letter case, so a missing or
			// differently spelled cell turns the feature off.
			data.apkUpdateEnabled = Boolean.parseBoolean(channelConfig.get(res.getString(R.string.channelConfigTable_column_apkUpdateEnabled)));
			data.expensiveIAPItemEnabled = Boolean.parseBoolean(channelConfig.get(res.getString(R.string.channelConfigTable_column_expensiveIAPItemEnabled)));
		} else if (event == AdaptData.Event.Event_Activity_onCreate) {
			if (AdaptEntryHelper.hasClass("com.cocospay.CocosPayApi")) {
				// CocosPay is optional, so it is reached through reflection
				Class<?> cocospayClass = Class.forName("com.valnetec.entertainment.fatalrace.CocosPayInterface");
				// Both methods are static, so each invoke passes null as the receiver and the
				// activity as the Context.
				Method getChannelIDMethod = cocospayClass.getDeclaredMethod("getChannelID", Context.class);
				Method initMethod = cocospayClass.getDeclaredMethod("init", Context.class);
				initMethod.invoke(null, activity);
				Log.d(data.logTag, "called cocospay init");
				data.channelID = (String) getChannelIDMethod.invoke(null, activity);
				Method getItemSwitchMethod = cocospayClass.getDeclaredMethod("getItemSwitch", Context.class);
				data.expensiveIAPItemEnabled = (boolean) getItemSwitchMethod.invoke(null, activity);
				// The switch is stored negated, so a true switch from CocosPay turns expensive IAP
				// items off.
				data.expensiveIAPItemEnabled = !data.expensiveIAPItemEnabled;
				Log.d(data.logTag, "data.channelID: " + data.channelID);
				Log.d(data.logTag, "data.expensiveIAPItemEnabled: " + data.expensiveIAPItemEnabled);
			}

			// Uses data.channelID after any CocosPay override, so redeem is registered under the
			// final channel.
			CCRedeem.init(activity, activity.getResources().getString(R.string.cocoRedeemAppID), data.channelID);

			ClientJNI.setChannelName(data.channelName);
			ClientJNI.setChannelID(data.channelID);
			ClientJNI.setLogoUI(data.logoUI);
			ClientJNI.enableUpdate(data.apkUpdateEnabled);
			ClientJNI.enableExpensiveIAPItem(data.expensiveIAPItemEnabled);
			// Runs after all settings are pushed, so native start-up sees the final channel
			// values.
			ClientJNI.onActivityCreate(activity);
		} else if (event == AdaptData.Event.Event_CoCo_RedeemWithCode) {
			String code = (String) params[0];
			// params[1] must be a boxed Integer; it is handed back unchanged so native code can
			// tell which request a result belongs to.
			final int ud = (int) params[1];

			Log.d(data.logTag, "CCRedeemListener: " + code); 
			CCRedeem.redeemWithCode(code, new CCRedeemListener() {
				@Override
				public void redeemSuccess(int amount) {
					Log.d(data.logTag, "CCRedeemListener redeemSuccess: " + amount);
					ClientJNI.onCocoRedeemResult(amount, ud);
				}
				@Override
				public void redeemFailed(int errorCode, String errorMsg) {
					Log.d(data.logTag, "CCRedeemListener redeemFailed: " + errorCode);
					// Failures go through the same native call as successes, passing the error
					// code where a success passes the amount.
					ClientJNI.onCocoRedeemResult(errorCode, ud);
				}
			});
		}
	}
}
