/*
 * Robolectric tests of how an item purchase is routed by SIM state and operator code, and how each
 * pay channel's answer becomes an onPayResult message to the engine. In these messages the item id
 * comes first, then 5 for 360 pay, 3 for telecom or 4 for unicom, then 0 for paid, 1 for not paid
 * or 2 for cancelled. Matrix, UnicomSmsPay, TelecomSmsPay and ClientJNI.received keep static
 * state, so setUp resets all of them.
 */
package com.valnetec.entertainment.fatalrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import carrierpay.TelecomSmsPay;
import carrierpay.UnicomSmsPay;

import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	private AdaptData data;

	@Before
	public void setUp() {
		ClientJNI.received.clear();
		Matrix.reset();
		UnicomSmsPay.reset();
		TelecomSmsPay.reset();
		data = FatalRaceApplication.getApp().getAdaptData();
	}

	/**
	 * Sets the SIM state and operator on the application's TelephonyManager shadow; tests call it
	 * before startGame so routing sees the SIM, and the capability checks pick up each new
	 * setting.
	 */
	private static void setSim(int state, String operator) {
		TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(tm).setSimState(state);
		shadowOf(tm).setSimOperator(operator);
	}

	private Activity startGame() {
		return Robolectric.buildActivity(FatalRaceActivity.class).setup().get();
	}

	// the engine's part
	private void pay(String id) throws Exception {
		// Cleared first so each assertion sees only the messages this one payment produced.
		ClientJNI.received.clear();
		AdaptEntryHelper.invokeAdaptEntryMethod(AdaptData.Event.Event_Pay, data, id);
		// Runs the pay work posted to the main looper so the result and any started activity are
		// in place.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void withoutSimItemGoesTo360PayAndEngineGetsUnpaid() throws Exception {
		Activity activity = startGame();
		pay("1");

		// Without a SIM the item opens 360 pay's ContainerActivity with the item's amount, name
		// and id, and the engine already has the not-paid result 1.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(42, intent.getIntExtra("function_code", 0));
		assertEquals("600", intent.getStringExtra("amount"));
		assertEquals("50个宝石", intent.getStringExtra("product_name"));
		assertEquals("1", intent.getStringExtra("product_id"));
		assertEquals(Collections.singletonList("onPayResult 1 5 1"), ClientJNI.received);
	}

	@Test
	public void chinaMobileSimWithoutItsPayClassesGoesTo360Pay() throws Exception {
		// An operator code read as China Mobile still ends in 360 pay because the optional China
		// Mobile pay classes are absent, as checked below.
		setSim(TelephonyManager.SIM_STATE_READY, "46000");
		Activity activity = startGame();
		pay("1");

		assertEquals("600", shadowOf(activity).getNextStartedActivity().getStringExtra("amount"));
		assertEquals(Collections.singletonList("onPayResult 1 5 1"), ClientJNI.received);
	}

	@Test
	public void qihu360PaidAndCancelledAnswersReachEngine() throws Exception {
		startGame();
		// A Matrix pay answer of 0 reaches the engine as 0, and -1 as 2.
		Matrix.setAnswer(Matrix.FUNCTION_PAY, 0);
		pay("1");
		assertEquals(Collections.singletonList("onPayResult 1 5 0"), ClientJNI.received);

		Matrix.setAnswer(Matrix.FUNCTION_PAY, -1);
		pay("1");
		assertEquals(Collections.singletonList("onPayResult 1 5 2"), ClientJNI.received);
	}

	@Test
	public void telecomSimItemGoesToTelecomPay() throws Exception {
		setSim(TelephonyManager.SIM_STATE_READY, "46003");
		Activity activity = startGame();
		pay("1");

		// Telecom pay records the item's pay code and name as one bill, and no 360 activity
		// starts.
		assertEquals(Collections.singletonList("5072808 50个宝石"), TelecomSmsPay.bills);
		assertEquals(Collections.singletonList("onPayResult 1 3 1"), ClientJNI.received);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// the SDK's cancel maps to 2; the stand-in answers FAILED unless init ran at activity start
		TelecomSmsPay.setAnswer(TelecomSmsPay.CANCELLED);
		pay("1");
		assertEquals(Collections.singletonList("onPayResult 1 3 2"), ClientJNI.received);
	}

	@Test
	public void unicomSimInitsAtAppStartAndItemGoesToUnicomPay() throws Exception {
		// the app was created before the SIM could be set: start it again as the app does
		setSim(TelephonyManager.SIM_STATE_READY, "46001");
		AdaptEntryHelper.invokeAdaptEntryMethod(AdaptData.Event.Event_Application_onCreate, data, data.app);
		assertTrue(UnicomSmsPay.isInited());
		Activity activity = startGame();
		pay("1");

		// Unicom pay records the item's pay code; its default answer reaches the engine as 1 and
		// PAID as 0.
		assertEquals(Collections.singletonList("008"), UnicomSmsPay.payCodes);
		assertEquals(Collections.singletonList("onPayResult 1 4 1"), ClientJNI.received);
		assertNull(shadowOf(activity).getNextStartedActivity());

		UnicomSmsPay.setAnswer(UnicomSmsPay.PAID);
		pay("1");
		assertEquals(Collections.singletonList("onPayResult 1 4 0"), ClientJNI.received);
	}

	@Test
	public void channelWithoutThePayColumnIsNotCapable() {
		assertTrue(PurchaseHelper.capableOfQihu360Purchase(data, "1"));
		data.channelID = "000116"; // a row without 360支付方式
		assertFalse(PurchaseHelper.capableOfQihu360Purchase(data, "1"));
	}

	@Test
	public void itemWithoutANamedColumnIsNotCapable() {
		setSim(TelephonyManager.SIM_STATE_READY, "46003");
		// Both checks use the same telecom SIM, so only the item's row decides the result.
		assertTrue(PurchaseHelper.capableOfTelecomPurchase(data, "1"));
		// item 17 has desc but no 360电信计费代码
		assertFalse(PurchaseHelper.capableOfTelecomPurchase(data, "17"));
	}

	@Test
	public void wrongOrAbsentSimIsNotCapable() {
		setSim(TelephonyManager.SIM_STATE_READY, "46001");
		assertTrue(PurchaseHelper.capableOfUnicomPurchase(data, "1"));
		assertFalse(PurchaseHelper.capableOfTelecomPurchase(data, "1"));

		setSim(TelephonyManager.SIM_STATE_ABSENT, "46001");
		assertFalse(PurchaseHelper.capableOfUnicomPurchase(data, "1"));

		// China Mobile pay needs its optional pay classes, absent here
		setSim(TelephonyManager.SIM_STATE_READY, "46000");
		assertFalse(PurchaseHelper.capableOfMMPurchase(data, "1"));
		assertFalse(PurchaseHelper.capableOfCMGPurchase(data, "1"));
	}

	@Test
	public void simOperatorCodesPickTheirCarrier() {
		// Each case is an operator code and the one carrier expected for it; "46010 " ends in a
		// space, so its expected carrier is the empty string, meaning none.
		String[] cases = { "46000 mobile", "46002 mobile", "46004 mobile", "46007 mobile", "46008 mobile",
				"46001 unicom", "46006 unicom", "46009 unicom", "46003 telecom", "46005 telecom", "46011 telecom", "46010 " };
		for (String c : cases) {
			// The -1 limit keeps the trailing empty field, so "46010 " splits into "46010" and "".
			String[] codeAndCarrier = c.split(" ", -1);
			setSim(TelephonyManager.SIM_STATE_READY, codeAndCarrier[0]);
			// The three answers are joined, so a code claimed by two carriers yields both names
			// and fails the comparison.
			String carrier = (IMSIUtil.isMobileSimCard(data.app) ? "mobile" : "")
					+ (IMSIUtil.isUnicomSimCard(data.app) ? "unicom" : "")
					+ (IMSIUtil.isTelecomSimCard(data.app) ? "telecom" : "");
			assertEquals(c, codeAndCarrier[1], carrier);
		}
	}
}
