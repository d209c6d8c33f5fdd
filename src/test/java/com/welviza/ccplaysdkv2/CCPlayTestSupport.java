package com.welviza.ccplaysdkv2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.valnetec.entertainment.fatalrace.CCPlayAdaptEntry;
import com.valnetec.entertainment.fatalrace.ClientJNI;
import com.valnetec.entertainment.fatalrace.FatalRaceActivity;
import com.welviza.analyse.AnalyseAgent;
import com.welviza.analyse.DefaultEngine;
import com.welviza.analyse.DeviceInfoManager;
import com.welviza.analyse.PhoneChecker;
import com.welviza.analyse.RequestQueue2;
import com.welviza.analyse.UniqIdManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/**
 * Runs the game with the CCPlay backend stand-in as the app joins them: the SDK's singletons outlive a
 * test in Robolectric's sandbox, so each test starts from fresh ones.
 */
public class CCPlayTestSupport {
	public BackendServer server;
	public ActivityController<FatalRaceActivity> game;

	public CCPlayTestSupport() {
		resetStatic(CCButton.class, "sInstance", null);
		resetStatic(FloatManager.class, "instance", null);
		resetStatic(SdkConfig.class, "instance", null);
		resetStatic(com.welviza.ccplaysdkv2.utils.SdkConfig.class, "instance", null);
		resetStatic(RequestQueue2.class, "instance", null);
		resetStatic(DefaultEngine.class, "instance", null);
		resetStatic(PhoneChecker.class, "instance", null);
		resetStatic(AnalyseAgent.class, "instance", null);
		resetStatic(DeviceInfoManager.class, "instance", null);
		resetStatic(UniqIdManager.class, "uniqId", null);
		resetStatic(CCPlayAdaptEntry.class, "doItOnce", false);
		CCPActivity.instance = null;
		ClientJNI.received.clear();
		server = BackendServer.start(0);
		System.setProperty("ccplay.server", server.baseUrl());
	}

	private static void resetStatic(Class<?> cls, String name, Object value) {
		try {
			Field field = cls.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public void stop() {
		server.stop();
		System.setProperty("ccplay.server", "http://127.0.0.1:9");
	}

	/** Idles the main looper, where network replies arrive, until the condition holds (10 s at most). */
	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out waiting for " + what);
	}

	/** Starts the game's main activity; the engine's loading end shows the float button. */
	public FloatButton startGame() {
		game = Robolectric.buildActivity(FatalRaceActivity.class).setup();
		waitFor("the float button", () -> floatButton() != null);
		return floatButton();
	}

	public FloatButton floatButton() {
		FloatManager manager = FloatManager.getInstance(game.get());
		return manager.floatView;
	}

	/** The view of this id name under root, looked up by name as the SDK does. */
	@SuppressWarnings("unchecked")
	public static <T extends View> T view(View root, String name) {
		return (T) root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
	}

	public static <T extends View> T view(Activity activity, String name) {
		return view(activity.getWindow().getDecorView(), name);
	}

	public static String string(Context context, String name) {
		return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
	}

	/** A short press where the view is: the float button takes it as a click. */
	public static void tap(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks the float button and creates the panel activity it starts. */
	public ActivityController<CCPActivity> openPanel() {
		tap(floatButton());
		Intent intent = shadowOf(game.get()).getNextStartedActivity();
		assertNotNull("the float button started no activity", intent);
		return Robolectric.buildActivity(CCPActivity.class, intent).setup();
	}
}
