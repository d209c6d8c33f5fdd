/*
 * Robolectric tests of the game shell's startup and engine bridge: the channel row the application
 * loads into AdaptData, the values the main activity hands to the engine, push and redeem
 * services, and the results of 360 login, redeem and push events. The engine's messages collect in
 * the static ClientJNI.received list, and login answers come from static Matrix settings, so setUp
 * clears both before each test. Tests that need the activity call startGame first.
 */
package com.valnetec.entertainment.fatalrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.qihoo.psdk.QPushAgent;
import com.qihoopay.insdk.matrix.Matrix;
import com.valnetec.CCRedeem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GameShellTest {
	private AdaptData data;

	@Before
	public void setUp() {
		ClientJNI.received.clear();
		Matrix.reset();
		data = FatalRaceApplication.getApp().getAdaptData();
	}

	private void startGame() {
		Robolectric.buildActivity(FatalRaceActivity.class).setup();
		// Runs the work the activity posted to the main looper during startup, so its engine calls
		// are recorded before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void appStartReadsTheChannelRow() {
		assertEquals("111264", data.channelID);
		assertEquals("360", data.channelName);
		assertEquals("ui_logo_sp", data.logoUI);
		assertTrue(data.apkUpdateEnabled);
		assertTrue(data.expensiveIAPItemEnabled);
		// Both files are expected under the app's data directory once the application alone has
		// started.
		File dataDir = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir);
		assertTrue(new File(dataDir, "Files/mobile.so").exists());
		assertTrue(new File(dataDir, "files/iapSplash.dat").exists());
	}

	@Test
	public void activityStartHandsTheEngineTheChannel() {
		startGame();
		assertTrue(ClientJNI.received.contains("setChannelName 360"));
		assertTrue(ClientJNI.received.contains("setChannelID 111264"));
		assertTrue(ClientJNI.received.contains("setLogoUI ui_logo_sp"));
		assertTrue(ClientJNI.received.contains("enableUpdate true"));
		assertTrue(ClientJNI.received.contains("enableExpensiveIAPItem true"));
		assertTrue(ClientJNI.received.contains("onActivityCreate FatalRaceActivity"));
		assertEquals("我是车神@examplegames", QPushAgent.alias);
		assertTrue(QPushAgent.tags.contains("游戏"));
		assertEquals("20001", CCRedeem.appId);
		assertEquals("111264", CCRedeem.channelId);
	}

	@Test
	public void qihu360LoginAnswersTheEngineWithItsUd() throws Exception {
		startGame();
		// The trailing number is a callback id that comes back in the result: with Matrix's
		// default login answer, id 7 is reported as true; after the login answer is set to 1, id 8
		// is reported as false.
		AdaptEntryHelper.invokeAdaptEntryMethod(AdaptData.Event.Event_Qh_Login, data, 7);
		assertTrue(ClientJNI.received.contains("onQihu360LoginResult true 7"));

		Matrix.setAnswer(Matrix.FUNCTION_LOGIN, 1);
		AdaptEntryHelper.invokeAdaptEntryMethod(AdaptData.Event.Event_Qh_Login, data, 8);
		assertTrue(ClientJNI.received.contains("onQihu360LoginResult false 8"));
	}

	@Test
	public void redeemCodePaysOnceAndRefusesEmptyCodes() throws Exception {
		startGame();
		// Redeeming the same code twice gives 200 and then CCRedeem.ERROR_USED, and an empty code
		// gives ERROR_EMPTY, each tagged with its own id 3, 4 or 5.
		AdaptEntryHelper.invokeAdaptEntryMethod(AdaptData.Event.Event_CoCo_RedeemWithCode, data, "FR2026B", 3);
		assertTrue(ClientJNI.received.contains("onCocoRedeemResult 200 3"));

		AdaptEntryHelper.invokeAdaptEntryMethod(AdaptData.Event.Event_CoCo_RedeemWithCode, data, "FR2026B", 4);
		assertTrue(ClientJNI.received.contains("onCocoRedeemResult " + CCRedeem.ERROR_USED + " 4"));

		AdaptEntryHelper.invokeAdaptEntryMethod(AdaptData.Event.Event_CoCo_RedeemWithCode, data, "", 5);
		assertTrue(ClientJNI.received.contains("onCocoRedeemResult " + CCRedeem.ERROR_EMPTY + " 5"));
	}

	@Test
	public void pushMessageShowsItsPayload() {
		// setPackage keeps the broadcast inside the app; after the looper idles, the payload is
		// expected as the latest toast.
		Intent intent = new Intent("com.qihoo.psdk.action.MESSAGE")
				.setPackage(RuntimeEnvironment.getApplication().getPackageName())
				.putExtra("payload", "新赛道开放");
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("新赛道开放", ShadowToast.getTextOfLatestToast());
	}
}
