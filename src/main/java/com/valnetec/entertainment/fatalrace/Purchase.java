/*
 * Chooses and drives in-app payment by SIM carrier. Application create sets up Unicom billing when
 * a Unicom SIM is present. Activity create sets up mobile or telecom billing according to the SIM
 * and always sets up Qihu360. A pay event tries the mobile (MM or CMG), telecom, Unicom and
 * Qihu360 checks in that order and uses the first that fits, giving it a ClientJNI.PayListener
 * tagged with that channel's resource integer.
 */
package com.valnetec.entertainment.fatalrace;

import android.app.Activity;

public class Purchase {
	static public void onEvent(AdaptData.Event event, AdaptData data, Object... params) throws Exception {
		Activity activity = data.activity;
		if (event == AdaptData.Event.Event_Application_onCreate) {
			if (IMSIUtil.hasSimCard(data.app) && IMSIUtil.isUnicomSimCard(data.app))
				UnicomPayInterface.init(data);
		} else if (event == AdaptData.Event.Event_Activity_onCreate) {
			if (IMSIUtil.hasSimCard(activity)) {
				if (IMSIUtil.isMobileSimCard(activity)) {
					MobilePayInterface.init(data);
				} else if (IMSIUtil.isTelecomSimCard(activity)) {
					TelecomPayInterface.init(data);
				}
			}
			// Runs with or without a SIM card, so Qihu360 is available as the last payment route.
			Qihu360PayInterface.init(activity);
		} else if (event == AdaptData.Event.Event_Pay) {
			String id = (String) params[0];

			if (PurchaseHelper.capableOfMMPurchase(data, id) || PurchaseHelper.capableOfCMGPurchase(data, id)) {
				// Two listeners are built because MobilePayInterface chooses CMG or MM only later;
				// each carries its own tag so the result names the route used.
				MobilePayInterface.pay(data, id,
						new ClientJNI.PayListener(id, activity.getResources().getInteger(R.integer._PM_MOBILE_BASE_OFFLINE)),
						new ClientJNI.PayListener(id, activity.getResources().getInteger(R.integer._PM_MOBILE_MM_OFFLINE))
				);
			} else if (PurchaseHelper.capableOfTelecomPurchase(data, id)) {
				TelecomPayInterface.pay(data, id,
						new ClientJNI.PayListener(id, activity.getResources().getInteger(R.integer._PM_TELCOM_SMS_OFFLINE)));
			} else if (PurchaseHelper.capableOfUnicomPurchase(data, id)) {
				UnicomPayInterface.pay(data, id,
						new ClientJNI.PayListener(id, activity.getResources().getInteger(R.integer._PM_UNICOM_SMS_OFFLINE)));
			} else if (PurchaseHelper.capableOfQihu360Purchase(data, id)) {
				// When no check fits, no payment starts and no listener is ever called.
				Qihu360PayInterface.pay(data, id,
						new ClientJNI.PayListener(id, activity.getResources().getInteger(R.integer._PM_OTHERS)));
			}
		}
	}
}
