/*
 * Drives the panel activity opened from the float button. It covers the tabs built from the
 * backend's switch flags, tab switching, the three ways of closing, the notice list's paging,
 * caching and link handling, the strategy page's retry view, and the customer-service page. Tabs
 * are found by their title text, and the page on view is the fragment held in ccp_container.
 * backendDown points the ccplay.server property at port 9 on localhost between steps, and
 * backendUp restores this test's server address.
 */
package com.welviza.ccplaysdkv2;

import static com.welviza.ccplaysdkv2.CCPlayTestSupport.string;
import static com.welviza.ccplaysdkv2.CCPlayTestSupport.tap;
import static com.welviza.ccplaysdkv2.CCPlayTestSupport.view;
import static com.welviza.ccplaysdkv2.CCPlayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valnetec.entertainment.fatalrace.CCPlayAdaptEntry;
import com.welviza.analyse.TabView;
import com.welviza.ccplaysdkv2.fragment.CustomerServiceFragment;
import com.welviza.ccplaysdkv2.fragment.GiftBagFragment;
import com.welviza.ccplaysdkv2.fragment.NoticeFragment;
import com.welviza.ccplaysdkv2.fragment.StrategyFragment;
import com.welviza.ccplaysdkv2.interfaces.CCPNoticeListener;
import com.welviza.ccplaysdkv2.utils.SdkConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {
	private final CCPlayTestSupport s = new CCPlayTestSupport();

	@After
	public void tearDown() {
		s.stop();
	}

	private static Object shown(CCPActivity panel) {
		// The fragment manager returns the fragment that currently fills the container.
		return panel.getSupportFragmentManager().findFragmentById(view(panel, "ccp_container").getId());
	}

	private static TabView tab(CCPActivity panel, String title) {
		LinearLayout tabs = view(panel, "linear_tabs");
		// Scans the tab strip for a child whose title text matches. If none does, it throws an
		// AssertionError that names the title.
		for (int i = 0; i < tabs.getChildCount(); i++) {
			if (title.equals(((TextView) view(tabs.getChildAt(i), "ccp_tab_text")).getText().toString()))
				return (TabView) tabs.getChildAt(i);
		}
		throw new AssertionError("no tab " + title);
	}

	private static boolean selected(TabView tab) {
		// A tab counts as selected while its indicator view is visible.
		return view(tab, "ccp_tab_indicator").getVisibility() == View.VISIBLE;
	}

	private void backendDown() {
		System.setProperty("ccplay.server", "http://127.0.0.1:9");
	}

	private void backendUp() {
		System.setProperty("ccplay.server", s.server.baseUrl());
	}

	/** The float button ignores a click within a second (real time) of the last one. */
	private CCPActivity reopen() throws InterruptedException {
		// Sleeping 1100 ms of real time clears the one-second window with 100 ms to spare.
		Thread.sleep(1100);
		return s.openPanel().get();
	}

	/** A finger drag up the list that stops before it lifts, so the list settles without a fling. */
	private static void dragUp(ListView list) {
		long t = SystemClock.uptimeMillis();
		// The drag starts 5 px above the bottom. Each of ten moves rises a tenth of the height
		// less 10, so the tenth reaches y = 5. With a height of 400, for example, the steps are 39
		// px, from 395 to 5.
		float x = list.getWidth() / 2f, y = list.getHeight() - 5f;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int k = 1; k <= 10; k++)
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20, MotionEvent.ACTION_MOVE, x, y - k * (list.getHeight() - 10) / 10f, 0));
		// The last move holds at y = 5 until t + 1000, so the 800 ms before the lift carry no
		// motion and the velocity at lift is near zero.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, 5f, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 5f, 0));
		// Runs the scroll work and any page request the drag posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Drags until the footer row shows; the drag that shows it asks for the next page. */
	private static void scrollToEnd(ListView list) {
		// Makes at most 20 drags, stopping once the last position, the footer, is visible.
		for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++)
			dragUp(list);
	}

	/** A row as the list builds it, on screen or not. */
	private static View row(ListView list, int position) {
		// A null convertView makes the adapter build a fresh row, whatever the list has laid out.
		return list.getAdapter().getView(position, null, list);
	}

	private static int notices(ListView list) {
		// Footers are left out of the count, and the result is 0 before the first reply sets an
		// adapter.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	@Test
	public void buildsOneTabPerEnabledFlagAndShowsTheFirst() throws Exception {
		// With annst set to "0", the notice tab is dropped, leaving four tabs with the gift tab
		// first. The titles are compared as literal strings.
		s.server.data().getJSONObject("switch").put("annst", "0");
		s.startGame();
		CCPActivity panel = s.openPanel().get();

		LinearLayout tabs = view(panel, "linear_tabs");
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < tabs.getChildCount(); i++)
			titles.add(((TextView) view(tabs.getChildAt(i), "ccp_tab_text")).getText().toString());
		assertEquals(List.of("礼包", "攻略", "客服", "福利"), titles);
		assertTrue(selected(tab(panel, "礼包")));
		assertTrue(shown(panel) instanceof GiftBagFragment);
		// The current page follows the first tab.
		assertEquals(PageType.PAGE_GIFT, panel.currentPage);
	}

	@Test
	public void tabClickShowsItsFragmentAndMarksItSelected() {
		s.startGame();
		CCPActivity panel = s.openPanel().get();
		// The default data yields five tabs, with the notice page first.
		assertEquals(5, ((LinearLayout) view(panel, "linear_tabs")).getChildCount());
		assertTrue(shown(panel) instanceof NoticeFragment);

		tap(tab(panel, "攻略"));
		assertTrue(shown(panel) instanceof StrategyFragment);
		assertTrue(selected(tab(panel, "攻略")));
		assertFalse(selected(tab(panel, "公告")));
		assertEquals(PageType.PAGE_STRAGE, panel.currentPage);
	}

	@Test
	public void backgroundFloatButtonPlaceAndBackCloseThePanel() throws Exception {
		FloatButton before = s.startGame();
		CCPActivity panel = s.openPanel().get();
		// The float button stays hidden while the panel is up.
		assertEquals(View.INVISIBLE, before.getVisibility());
		// The free gift gives the gift tab its red dot, which the float button takes back.
		view(panel, "tv_float_background").performClick();
		assertTrue(panel.isFinishing());
		assertNull(CCPActivity.instance);
		// Closing the panel brings up a new float button rather than the one that opened it. That
		// new button carries red state "2".
		assertNotSame(before, s.floatButton());
		assertEquals("2", s.floatButton().redState);
		assertEquals(View.VISIBLE, s.floatButton().getVisibility());

		panel = reopen();
		// A second way to close: the panel's own button.
		view(panel, "ccp_button").performClick();
		assertTrue(panel.isFinishing());

		panel = reopen();
		// A third way: the back key, after which the float button is visible again.
		panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(panel.isFinishing());
		assertEquals(View.VISIBLE, s.floatButton().getVisibility());
	}

	@Test
	public void noticesListPagesToTheEndAndSavesTheNewestId() {
		s.startGame();
		CCPActivity panel = s.openPanel().get();
		ListView list = view(panel, "ccp_notic_lv");
		// The first page holds 21 notices, and the newest id, 25, is saved to the prefs.
		waitFor("the first page", () -> notices(list) == 21);
		assertEquals("Season opens", ((TextView) view(row(list, 0), "ccp_notic_title")).getText().toString());
		assertEquals("25", CCPlayPrefs.getAnnid(panel));
		// Position 21 is the footer, just past the notices.
		View footer = row(list, 21);
		assertEquals(View.VISIBLE, footer.getVisibility());

		// Reaching the footer asks for the next page, which brings the total to 25.
		scrollToEnd(list);
		waitFor("the second page", () -> notices(list) == 25);
		TextView footerText = view(footer, "ccp_button_view");
		// A further scroll finds no more notices. The footer switches to the end text, and the
		// count stays at 25.
		scrollToEnd(list);
		waitFor("the end of the list", () -> string(panel, "ccp_ann_end").equals(footerText.getText().toString()));
		assertEquals(25, notices(list));
		// About a second after showing the end text, the footer hides.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, footer.getVisibility());
	}

	@Test
	public void noticeLinksOpenTheWebViewOrGoToTheGame() {
		s.startGame();
		CCPActivity panel = s.openPanel().get();
		ListView list = view(panel, "ccp_notic_lv");
		waitFor("the notices", () -> notices(list) > 0);
		// The game's listener (it leaves links alone) is watched through a listener that passes them on.
		CCPNoticeListener game = SdkConfig.getInstance(panel).getNoticeListener();
		// The game's notice listener is an inner class of CCPlayAdaptEntry. The wrapper set next
		// notes each URL and then passes it on.
		assertEquals(CCPlayAdaptEntry.class, game.getClass().getEnclosingClass());
		List<String> handed = new ArrayList<String>();
		SdkConfig.getInstance(panel).setKTListener(url -> {
			handed.add(url);
			game.onResponseItemClick(url);
		});

		// Notice 24 in row 1 is handed to the listener, and the list stays on screen.
		view(row(list, 1), "ccp_notic_title").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(s.server.baseUrl() + "/page/notice24.html"), handed);
		assertEquals(View.VISIBLE, list.getVisibility());

		// Notice 25 in row 0 opens in the panel's web view instead. The list hides and the
		// listener gets nothing more.
		view(row(list, 0), "ccp_notic_title").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, view(panel, "ccp_notic_wv").getVisibility());
		assertEquals(View.GONE, list.getVisibility());
		assertEquals(s.server.baseUrl() + "/page/notice25.html", shadowOf((WebView) view(panel, "ccp_webview")).getLastLoadedUrl());
		assertEquals(1, handed.size());

		// The web view's back button returns to the list.
		view(panel, "ccp_wv_back").performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
	}

	@Test
	public void noticesShowTheCachedListWhenTheBackendIsDown() throws Exception {
		s.startGame();
		CCPActivity panel = s.openPanel().get();
		ListView first = view(panel, "ccp_notic_lv");
		// This first visit loads all 21 notices before the panel is closed.
		waitFor("the notices", () -> notices(first) == 21);
		view(panel, "tv_float_background").performClick();

		backendDown();
		// With the backend down, the reopened panel is expected to show the same 21 notices from
		// its cache and to hide the request view.
		panel = reopen();
		ListView list = view(panel, "ccp_notic_lv");
		waitFor("the cached notices", () -> notices(list) == 21);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, view(panel, "layout_network_request").getVisibility());
	}

	@Test
	public void strategyShowsRetryWhenDownAndLoadsItsPageOnTap() {
		s.startGame();
		CCPActivity panel = s.openPanel().get();
		// The backend goes down before the strategy tab is tapped, so its first load fails. The
		// retry view then shows the network-exception text, and the web view stays hidden.
		backendDown();
		tap(tab(panel, "攻略"));
		View root = ((StrategyFragment) shown(panel)).getView();
		View retry = view(root, "layout_network_state");
		waitFor("the retry view", () -> retry.getVisibility() == View.VISIBLE);
		assertEquals(string(panel, "cpp_text_network_exception"), ((TextView) view(root, "textview_action")).getText().toString());
		WebView web = view(root, "ccp_webview");
		assertEquals(View.GONE, web.getVisibility());

		// After the backend comes back, tapping the retry view loads strategy.html and hides the
		// request view.
		backendUp();
		retry.performClick();
		waitFor("the strategy page", () -> web.getVisibility() == View.VISIBLE);
		assertEquals(s.server.baseUrl() + "/page/strategy.html", shadowOf(web).getLastLoadedUrl());
		assertEquals(View.GONE, view(root, "layout_network_request").getVisibility());
	}

	@Test
	public void customerServiceShowsPhoneAndQuestionsAndDials() {
		s.startGame();
		CCPActivity panel = s.openPanel().get();
		tap(tab(panel, "客服"));
		View root = ((CustomerServiceFragment) shown(panel)).getView();
		TextView phone = view(root, "ccp_text_phone");
		// The phone number arrives from the backend, so the test waits for it before checking the
		// FAQ.
		waitFor("the phone number", () -> "4000000000".equals(phone.getText().toString()));
		ListView faq = view(root, "ccp_sv_list");
		assertEquals(3, faq.getAdapter().getCount());
		// Idling lets the list lay out its children before getChildAt reads them.
		shadowOf(Looper.getMainLooper()).idle();
		// The shown text includes the "Q:" and "A:" prefixes.
		assertEquals("Q:How do I earn points?", ((TextView) view(faq.getChildAt(0), "ccp_notic_title")).getText().toString());
		assertEquals("A:Install a promoted game and open it.", ((TextView) view(faq.getChildAt(0), "ccp_notic_context")).getText().toString());

		// Telephony is reported as present but the SIM as absent. A tap on the contact row then
		// starts no activity.
		shadowOf(panel.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		shadowOf((TelephonyManager) panel.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		view(root, "layout_con").performClick();
		assertNull(shadowOf(panel).getNextStartedActivity());

		// Once the SIM is ready, the same tap starts ACTION_DIAL with a tel: URI for the number.
		shadowOf((TelephonyManager) panel.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
		view(root, "layout_con").performClick();
		Intent dial = shadowOf(panel).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4000000000", dial.getDataString());
	}
}
