package com.valnetec.entertainment.fatalrace;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game in the Robolectric host as a device would: Robolectric creates FatalRaceApplication
 * from the manifest, then the main activity is created; the app's log goes to the console.
 * Not a test: only the README's start command runs it (mvn test -Dtest=GameStart).
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() {
		Robolectric.buildActivity(FatalRaceActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("engine received: " + ClientJNI.received);
	}
}
