/*
 * Checks the SDK's floating button inside the running game. It covers which image the button shows
 * for the backend's replies, how a click, a drag, a hide call and the timed collapse change it,
 * and how backend switches hide it or open the panel without a click. Each test gets a fresh
 * CCPlayTestSupport from the field initializer, so the SDK singletons are reset and a new backend
 * server is running before the test body. Most tests edit that server's data before startGame, so
 * the game's first replies already carry the change.
 */
package com.welviza.ccplaysdkv2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.valnetec.entertainment.fatalrace.FatalRaceActivity;
import com.welviza.analyse.ResponseFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FloatButtonTest {
	/**
	 * JUnit 4 builds a new instance of the class for every test method, so this runs once per test
	 * and no server or singleton state carries across tests.
	 */
	private final CCPlayTestSupport s = new CCPlayTestSupport();

	@After
	public void tearDown() {
		// Stopping the server also points ccplay.server away from it, so the next test's
		// constructor sets its own address.
		s.stop();
	}

	/** The name of the drawable resource the button shows. */
	private static String image(FloatButton button) {
		// Robolectric records the resource id each drawable was loaded from. The entry name turns
		// that id into the plain name the assertions compare, such as "ccp_bear_red".
		int id = shadowOf(button.getDrawable()).getCreatedFromResId();
		return button.getResources().getResourceEntryName(id);
	}

	private static void touch(View view, int action, float x, float y) {
		// The down time, event time and meta state are all 0. The x and y are local to the view,
		// as the SDK's touch handling reads them.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void gameStartShowsTheRedDotButtonOverTheGame() {
		FloatButton button = s.startGame();
		assertEquals(View.VISIBLE, button.getVisibility());
		// The drag test relies on this parent, because it reads the button's
		// RelativeLayout.LayoutParams margins.
		assertTrue(button.getParent() instanceof RelativeLayout);
		assertEquals("ccp_bear_red", image(button));
	}

	@Test
	public void alertNestShowsTheNewButton() throws Exception {
		// Setting nest to "1" in the alert reply is what switches the button to the "new" image.
		s.server.data().getJSONObject("alert").put("nest", "1");
		assertEquals("ccp_bear_new", image(s.startGame()));
	}

	@Test
	public void nothingNewShowsThePlainButton() throws Exception {
		CCPlayPrefs.setAnnid(RuntimeEnvironment.getApplication(), "25"); // every notice seen
		s.server.data().getJSONObject("gift").getJSONArray("special").getJSONObject(0).put("rest", "1"); // free gift 101 gone
		// The notices are already seen and the free gift is gone, so the button has nothing to
		// flag and shows the plain image.
		assertEquals("kt_button_open", image(s.startGame()));
	}

	@Test
	public void alertWithoutDataStillShowsThePlainButton() {
		s.startGame();
		// Feeds the red-state callback a reply with res "0" and an empty dtl. The button, red
		// after startGame, is expected to drop to the plain image instead of keeping its red dot.
		new RedStateCallback(FloatManager.getInstance(s.game.get()))
				.onCallBack(ResponseFormatter.format(0, "{\"res\":\"0\",\"dtl\":\"\"}"));
		assertEquals("kt_button_open", image(s.floatButton()));
	}

	@Test
	public void switchWithFloatingOffShowsNoButton() throws Exception {
		s.server.data().getJSONObject("switch").put("floatingst", "0");
		// Preset to "1" so the wait below can tell when the /switch reply has been applied. The
		// activity is built directly because startGame would wait for a button that never comes.
		SdkSettings.floatingSwitch = "1";
		s.game = Robolectric.buildActivity(FatalRaceActivity.class).setup();
		CCPlayTestSupport.waitFor("the /switch reply", () -> "0".equals(SdkSettings.floatingSwitch));
		// One more idle runs whatever the switch reply posted before the check that no button
		// exists.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(s.floatButton());
	}

	@Test
	public void clickStartsThePanel() {
		FloatButton button = s.startGame();
		CCPlayTestSupport.tap(button);
		Intent intent = shadowOf(s.game.get()).getNextStartedActivity();
		assertEquals(CCPActivity.class.getName(), intent.getComponent().getClassName());
		// The button hides while the panel it started is up.
		assertEquals(View.INVISIBLE, button.getVisibility());
	}

	@Test
	public void dragMovesTheButtonAndSavesItsPosition() {
		FloatButton button = s.startGame();
		touch(button, MotionEvent.ACTION_DOWN, 10, 10);
		// Lets 100 ms pass on the Android clock between the press and the move.
		SystemClock.sleep(100);
		touch(button, MotionEvent.ACTION_MOVE, 110, 210);
		MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 110, 210, 0);
		up.setLocation(10, 10); // the finger is still on the spot it grabbed
		button.dispatchTouchEvent(up);
		// The move from (10,10) to (110,210) shifts the button by 100 and 200. These are the
		// margins expected here and the position saved in the prefs. No activity may start,
		// because a drag must not count as a click.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();
		assertEquals(100, params.leftMargin);
		assertEquals(200, params.topMargin);
		assertArrayEquals(new float[]{100, 200}, CCPlayPrefs.getLastPosition(s.game.get()), 0.01f);
		assertNull(shadowOf(s.game.get()).getNextStartedActivity());
	}

	@Test
	public void collapsesTwoSecondsAfterShowing() {
		FloatButton button = s.startGame();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		// At 1.9 s the red image is still shown; by 2.1 s the collapsed image is, which puts the
		// switch between those two times.
		assertEquals("ccp_bear_red", image(button));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals("ccp_bear_reded", image(button));
	}

	@Test
	public void hideRemovesTheButton() {
		FloatButton button = s.startGame();
		RelativeLayout container = (RelativeLayout) button.getParent();
		CCButton.getInstance(s.game.get()).hide();
		// hide takes the view out of its container and clears FloatManager's floatView.
		assertEquals(0, container.getChildCount());
		assertNull(s.floatButton());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void initPositionIsSavedInPixels() {
		s.startGame();
		// xhdpi has a density of 2.0, so the position 10,20 in dp is saved as 20,40 pixels.
		CCButton.getInstance(s.game.get()).setCocoViewInitPosition(10, 20);
		assertArrayEquals(new float[]{20, 40}, CCPlayPrefs.getLastPosition(s.game.get()), 0.01f);
		// A second call with 0.2 and 0.3 is expected to leave the saved 20,40 unchanged.
		CCButton.getInstance(s.game.get()).setCocoViewInitPosition(0.2f, 0.3f);
		assertArrayEquals(new float[]{20, 40}, CCPlayPrefs.getLastPosition(s.game.get()), 0.01f);
	}

	@Test
	public void forceOpenOffClosesAnOpenPanel() {
		s.startGame();
		CCPActivity panel = s.openPanel().get();
		// Turning force-open off while the panel is up finishes the panel and clears its static
		// instance.
		CCButton.getInstance(s.game.get()).setForceOpen(false);
		assertTrue(panel.isFinishing());
		assertNull(CCPActivity.instance);
	}

	@Test
	public void interfacestOpensThePanelAtOnce() throws Exception {
		// With interfacest set to "1", the game starts the panel on its own once the button shows.
		// The button goes invisible just as it does on a click.
		s.server.data().getJSONObject("switch").put("interfacest", "1");
		FloatButton button = s.startGame();
		Intent intent = shadowOf(s.game.get()).getNextStartedActivity();
		assertEquals(CCPActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(View.INVISIBLE, button.getVisibility());
	}
}
