/*
 * Robolectric tests that open the CCPlay panel activity through the CCPlayTestSupport harness `s`,
 * switch to its last tab (welfare) and check what the panel shows and does against the data served
 * by `s.server`. That covers points, exchange gifts, notices, promoted apps, downloads recorded by
 * the shadow DownloadManager, installs faked through ShadowPackageManager and the cross-promotion
 * list. The helpers chain: openWelfare calls openPanel (starting the game only once), then
 * showWelfare waits until the points text is filled. Download tests run tapTwiceOnMobileData, then
 * awaitKeyCodeAndDownload, then completeDownload, which registers the downloaded file's archive
 * info before broadcasting completion so that the panel's install step can follow.
 */
package com.welviza.ccplaysdkv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.valnetec.entertainment.fatalrace.ClientJNI;
import com.valnetec.entertainment.fatalrace.R;
import com.welviza.analyse.DeviceInfoManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The welfare tab and the cross-promotion area of the real panel, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {
	/**
	 * The harness shared by every helper; `s.game` stays null until startGame runs, and `s.server`
	 * is the local backend whose `data()` a test may edit before opening the panel.
	 */
	private final CCPlayTestSupport s = new CCPlayTestSupport();
	private CCPActivity panel;

	@After
	public void tearDown() {
		// Runs after each test, pass or fail, so the harness is stopped even when an assertion
		// throws.
		s.stop();
	}

	private View view(int id) {
		return panel.findViewById(id);
	}

	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	private String string(int id) {
		return panel.getString(id);
	}

	/** Lets the views lay out after a change. */
	private static void settle() {
		// Advances the paused main looper's clock by 50 ms, running the tasks and layout passes
		// due in that window; the helpers call it after each change so the views reflect it before
		// they are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	private void openPanel() {
		// Starts the game only when none is running, so a test that started it itself (the
		// reopening test calls startGame first) reuses that game.
		if (s.game == null)
			s.startGame();
		panel = s.openPanel().get();
	}

	/** Opens the panel on the welfare tab and waits for `/score`. */
	private void openWelfare() {
		openPanel();
		showWelfare();
	}

	private void showWelfare() {
		ViewGroup tabs = (ViewGroup) view(R.id.linear_tabs);
		// The welfare tab is the last child of the tab strip; the null check in the wait covers
		// the time before the tab's layout holds the points view.
		CCPlayTestSupport.tap(tabs.getChildAt(tabs.getChildCount() - 1));
		CCPlayTestSupport.waitFor("the welfare tab's points",
				() -> view(R.id.ccp_jf_amount) != null && text(R.id.ccp_jf_amount).length() > 0);
		settle();
	}

	/** The cell of the promoted app at this position in the welfare tab's app strip. */
	private View appCell(int position) {
		return ((ViewGroup) view(R.id.ccp_jf_applist)).getChildAt(position);
	}

	private String appState(int position) {
		TextView state = (TextView) appCell(position).findViewById(R.id.ccp_integal_grid_state);
		// A hidden state label reads as "", so a test can assert "no state shown" with an empty
		// string.
		return state.getVisibility() == View.VISIBLE ? state.getText().toString() : "";
	}

	private static int badge(View item, int id) {
		// Compares badges by the resource id the shadow drawable was loaded from, so the callers
		// assert against R.drawable ids.
		return shadowOf(((ImageView) item.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Installs a package with a launcher activity, as the device's installer would. */
	private void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		// Registers the package and a launcher entry for MAIN/LAUNCHER, so code that looks up the
		// package or resolves its launcher activity finds pkg + ".Main".
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.installPackage(info);
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = pkg;
		launcher.activityInfo.name = pkg + ".Main";
		pm.addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
	}

	private void broadcast(Intent intent) {
		panel.sendBroadcast(intent);
		// Runs the receiver delivery queued on the main looper first; settle then lets the views
		// rebind.
		shadowOf(Looper.getMainLooper()).idle();
		settle();
	}

	/** Taps an app not installed on mobile data: the first tap warns, the second downloads. */
	private void tapTwiceOnMobileData(View app) {
		app.performClick();
		// The first tap only warns and records the hint, and the assertions before the second tap
		// show the first tap alone set the hinted flag.
		assertEquals(string(R.string.ccp_flow_down) + "\n" + string(R.string.ccp_confirm_click),
				ShadowToast.getTextOfLatestToast());
		assertTrue(CCPlayPrefs.isHintedDownload(panel));
		app.performClick();
	}

	private ShadowDownloadManager downloads() {
		return shadowOf((DownloadManager) panel.getSystemService(Context.DOWNLOAD_SERVICE));
	}

	/** Waits for the key code panel to show the code `/cross/down` gave, and for the APK's download. */
	private DownloadManager.Request awaitKeyCodeAndDownload(String pkg) {
		CCPlayTestSupport.waitFor("the key code", () -> view(R.id.tv_keycode_code) != null
				&& "CCP-TEST-0001".equals(text(R.id.tv_keycode_code)));
		assertEquals(View.VISIBLE, view(R.id.frame_keycode).getVisibility());
		assertEquals("开始下载...", ShadowToast.getTextOfLatestToast());
		// Exactly one request must be enqueued, so a retried or duplicate download fails here.
		assertEquals(1, downloads().getRequestCount());
		DownloadManager.Request request = downloads().getRequest(downloadId());
		assertEquals(s.server.baseUrl() + "/apk/" + pkg + ".apk", shadowOf(request).getUri().toString());
		// Only the path's end is checked; the storage root before /CCPlay/sdk/apkload/ depends on
		// the environment.
		assertTrue(shadowOf(request).getDestination().getPath().endsWith("/CCPlay/sdk/apkload/" + pkg + ".apk"));
		return request;
	}

	private long downloadId() {
		// Returns the lowest id from 0 to 9 that has a request; with several requests enqueued the
		// lowest one wins, and none at all fails the test.
		for (long id = 0; id < 10; id++) {
			if (downloads().getRequest(id) != null)
				return id;
		}
		throw new AssertionError("no download enqueued");
	}

	/** The download manager finishes: a valid APK is at the destination and the broadcast goes out. */
	private void completeDownload(DownloadManager.Request request, String pkg) {
		PackageInfo apk = new PackageInfo();
		apk.packageName = pkg;
		// Without this archive info for the destination path, the panel would find no package in
		// the downloaded file; with it, the file reads as a valid APK for pkg.
		shadowOf(panel.getPackageManager()).setPackageArchiveInfo(shadowOf(request).getDestination().getPath(), apk);
		broadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
				.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId()));
		// The install step must be the next activity the panel started: an ACTION_VIEW of the
		// package-archive type on the downloaded file.
		Intent installer = shadowOf(panel).getNextStartedActivity();
		assertNotNull("no install step", installer);
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());
		assertEquals(shadowOf(request).getDestination().getPath(), installer.getData().getPath());
	}

	private static Intent packageAdded(String pkg) {
		return new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg));
	}

	@Test
	public void welfareTabShowsPointsNoticesExchangeGridAndApps() {
		openWelfare();
		// 500 is the backend's points balance; the exchange test below expects 450 after buying
		// the gift at grid position 2.
		assertEquals("500", text(R.id.ccp_jf_amount));
		assertEquals(string(R.string.ccp_intge_gift), text(R.id.ccp_jf_title));
		ViewGroup grid = (ViewGroup) view(R.id.ccp_integral_gv);
		assertEquals(3, grid.getChildCount());
		assertEquals("50", ((TextView) grid.getChildAt(2).findViewById(R.id.ccp_libao_title)).getText().toString());
		assertEquals("500", ((TextView) grid.getChildAt(2).findViewById(R.id.ccp_libao_des2)).getText().toString());
		ViewGroup notices = (ViewGroup) view(R.id.ccp_jf_notice_list);
		assertEquals(2, notices.getChildCount());
		assertEquals("Weekend event", ((TextView) notices.getChildAt(0).findViewById(R.id.ccp_notic_title)).getText().toString());
		assertEquals(2, ((ViewGroup) view(R.id.ccp_jf_applist)).getChildCount());
		assertEquals("Promo A", ((TextView) appCell(0).findViewById(R.id.ccp_jf_app_context)).getText().toString());
		assertEquals(R.drawable.ccp_2bei, badge(appCell(0), R.id.ccp_app_desc));
		assertEquals(R.drawable.ccp_3bei, badge(appCell(1), R.id.ccp_app_desc));
	}

	@Test
	public void exchangingAGiftUpdatesThePointsAndHandsItsItemsToTheGame() {
		openWelfare();
		ViewGroup grid = (ViewGroup) view(R.id.ccp_integral_gv);
		grid.getChildAt(2).findViewById(R.id.ccp_libao_receive).performClick();
		// The balance comes from the backend's /gift/get reply: 500 points minus the 50-point gift
		// gives 450.
		CCPlayTestSupport.waitFor("the new balance", () -> "450".equals(text(R.id.ccp_jf_amount)));
		assertEquals(string(R.string.ccp_giftbag_receive_succ), text(R.id.textview_state_show));
		assertTrue(ClientJNI.received.contains("onCCPlayRedeem 1 10"));
		assertTrue(ClientJNI.received.contains("onCCPlayRedeem 2 500"));
	}

	@Test
	public void aGiftCostingMoreThanThePointsOnlySaysSo() {
		openWelfare();
		((ViewGroup) view(R.id.ccp_integral_gv)).getChildAt(1).findViewById(R.id.ccp_libao_receive).performClick();
		assertEquals(string(R.string.ccp_intge_lack) + "\n" + string(R.string.ccp_down_game), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, view(R.id.linear_state).getVisibility());
		assertFalse(ClientJNI.received.toString().contains("onCCPlayRedeem"));
	}

	@Test
	public void tappingAnInstalledAppPlaysItsPointsAndMarksItRewarded() {
		// Installing before the panel opens makes the first render show the get-points label for
		// app 0.
		install("com.example.promo.a");
		openWelfare();
		assertEquals(string(R.string.ccp_minejf_getintegal), appState(0));
		// frames run only as the clock moves, so the bubble shows mid-flight
		ShadowChoreographer.setPaused(true);
		appCell(0).performClick();
		CCPlayTestSupport.waitFor("the new total", () -> "550".equals(text(R.id.ccp_jf_amount)));
		settle();
		View bubble = appCell(0).findViewById(R.id.floatview);
		assertEquals(View.VISIBLE, bubble.getVisibility());
		assertEquals("+50", ((TextView) bubble.findViewById(R.id.tv_integral)).getText().toString());
		ShadowChoreographer.setPaused(false);
		// Resuming frames and idling for 3 s lets the animation end, after which the bubble is
		// hidden and the app shows as rewarded.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.GONE, appCell(0).findViewById(R.id.floatview).getVisibility());
		assertEquals(string(R.string.ccp_minejf_integaled), appState(0));
	}

	@Test
	public void tappingAnAppNotInstalledDownloadsItWithItsKeyCodeThenInstallsIt() {
		openWelfare();
		tapTwiceOnMobileData(appCell(1));
		DownloadManager.Request request = awaitKeyCodeAndDownload("com.example.promo.whole");
		completeDownload(request, "com.example.promo.whole");
	}

	@Test
	public void aDownloadThatCannotStartTakesNoEarlierDownloadsId() throws Exception {
		// The second welfare app gets an ftp URL, which DownloadManager.Request rejects because it
		// accepts only http and https, so its download cannot start.
		s.server.data().getJSONObject("score").getJSONArray("gdownload").getJSONObject(1).put("gurl", "ftp://127.0.0.1/whole.apk");
		openWelfare();
		tapTwiceOnMobileData(appCell(0));
		CCPlayTestSupport.waitFor("the first download", () -> downloads().getRequestCount() == 1);
		DownloadManager.Request first = downloads().getRequest(downloadId());
		// One tap suffices here because the mobile-data hint was already recorded by the first
		// pair of taps.
		appCell(1).performClick();
		CCPlayTestSupport.waitFor("the key code", () -> view(R.id.tv_keycode_code) != null
				&& "CCP-TEST-0001".equals(text(R.id.tv_keycode_code)));
		// The failed start must leave the request count at one, and completing the first download
		// must still install promo.a under its own id.
		assertEquals(1, downloads().getRequestCount());
		completeDownload(first, "com.example.promo.a");
	}

	@Test
	public void aPackageAddedBroadcastMarksTheAppInstalled() {
		openWelfare();
		// Before installation the state label is hidden, so the app shows no state.
		assertEquals("", appState(0));
		install("com.example.promo.a");
		broadcast(packageAdded("com.example.promo.a"));
		assertEquals(string(R.string.ccp_minejf_getintegal), appState(0));
	}

	@Test
	public void eightTapsOnTheTitleSwitchToTheSandbox() {
		openWelfare();
		// Seven taps must leave no toast and the start mode unchanged (true); only the eighth
		// flips it to false and shows the restart toast.
		for (int i = 0; i < 7; i++)
			view(R.id.ccp_jf_title).performClick();
		assertNull(ShadowToast.getLatestToast());
		assertTrue(CCPlayPrefs.getStartMode(panel));
		view(R.id.ccp_jf_title).performClick();
		assertEquals("重新启动游戏切换到沙箱环境~", ShadowToast.getTextOfLatestToast());
		assertFalse(CCPlayPrefs.getStartMode(panel));
	}

	@Test
	public void theAccountImageShowsTheUserId() {
		openWelfare();
		view(R.id.ccp_jf_account).performClick();
		String id = DeviceInfoManager.getInstance().getDevice();
		// A non-empty id makes the toast check meaningful, since an empty id would match the bare
		// label.
		assertFalse(id.isEmpty());
		assertEquals(string(R.string.ccp_user_id) + id, ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(qualifiers = "w800dp-h600dp-land")
	public void crossPromotionListsAppsWithBadgesDownloadsInstallsAndEarnsPoints() {
		openPanel();
		ListView list = (ListView) view(R.id.listview_promotion);
		CCPlayTestSupport.waitFor("the promoted apps", () -> list.getAdapter() != null);
		settle();
		// banners take a row each, small tiles two a row
		assertEquals(3, list.getChildCount());
		assertEquals(R.drawable.ccp_new, badge(list.getChildAt(0), R.id.imageview_promote_icon));
		assertEquals(R.drawable.ccp_hot, badge(list.getChildAt(1), R.id.imageview_promote_icon));
		assertEquals(R.drawable.ccp_2bei, badge(list.getChildAt(2), R.id.imageview_promote_icon));
		assertEquals(R.drawable.ccp_3bei, badge(list.getChildAt(2), R.id.imageview_promote_icon_2));
		assertEquals("Full-height banner", ((TextView) list.getChildAt(0).findViewById(R.id.textview_name)).getText().toString());

		View whole = list.getChildAt(0).findViewById(R.id.relative_app);
		tapTwiceOnMobileData(whole);
		completeDownload(awaitKeyCodeAndDownload("com.example.promo.whole"), "com.example.promo.whole");

		install("com.example.promo.whole");
		// After the install and the package-added broadcast, the row count stays 3 and the first
		// row switches to the get-points label.
		broadcast(packageAdded("com.example.promo.whole"));
		assertEquals(3, list.getChildCount());
		TextView state = (TextView) list.getChildAt(0).findViewById(R.id.textview_state);
		assertEquals(string(R.string.ccp_minejf_getintegal), state.getText().toString());

		ShadowChoreographer.setPaused(true);
		list.getChildAt(0).findViewById(R.id.relative_app).performClick();
		CCPlayTestSupport.waitFor("the points bubble", () -> {
			// Each poll settles first, so the row has rebound before its bubble text is read.
			settle();
			return "+30".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_integral)).getText().toString());
		});
		assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.floatview).getVisibility());
		assertEquals(string(R.string.ccp_minejf_integaled),
				((TextView) list.getChildAt(0).findViewById(R.id.textview_state)).getText().toString());
	}

	private void awaitCrossPromotion() {
		CCPlayTestSupport.waitFor("the cross promotion", () -> view(R.id.layout_promotion_main).getVisibility() == View.VISIBLE);
	}

	private static long imageThreads() {
		// Counts live Volley NetworkDispatcher threads; the test below uses the count to check
		// that reloading starts no new request queues.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
	}

	@Test
	public void reloadingAndReopeningThePanelStartNoMoreImageThreads() throws Exception {
		s.startGame();
		ActivityController<CCPActivity> first = s.openPanel();
		panel = first.get();
		showWelfare();
		awaitCrossPromotion();
		long threads = imageThreads();

		// Pausing and resuming reloads the panel, and the dispatcher count must stay the same
		// afterwards.
		first.pause().resume();
		awaitCrossPromotion();
		assertEquals(threads, imageThreads());

		panel.closeNoDataActivity();
		first.pause().stop().destroy();
		Thread.sleep(1100); // the float button takes one click a second
		openWelfare();
		assertEquals(threads, imageThreads());
	}

	@Test
	public void anEmptyCrossPromotionListRemovesTheArea() throws Exception {
		// Emptying both cross lists must leave promotionFragment null and relative_promotion with
		// no children.
		s.server.data().getJSONObject("cross").put("special", new JSONArray()).put("ordinary", new JSONArray());
		openPanel();
		CCPlayTestSupport.waitFor("the area to go", () -> panel.promotionFragment == null);
		settle();
		assertEquals(0, ((ViewGroup) view(R.id.relative_promotion)).getChildCount());
	}
}
