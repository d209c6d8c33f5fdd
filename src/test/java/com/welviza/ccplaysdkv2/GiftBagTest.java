/*
 * Exercises the panel's gift tab and its activation-code view. Before each test the game starts
 * and the panel opens through the float button. openGiftTab then taps the gift tab and waits until
 * the list holds four gifts. A claim's outcome is read from several places: the state tip text,
 * the points text, the tab's red-dot marker, the game's JNI calls filtered by redeemed(), and the
 * failures noted by a listener that wraps the game's own. The key-code tests skip the network and
 * drive the panel's callback directly with the show, update and error keys.
 */
package com.welviza.ccplaysdkv2;

import static com.welviza.ccplaysdkv2.CCPlayTestSupport.string;
import static com.welviza.ccplaysdkv2.CCPlayTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valnetec.entertainment.fatalrace.ClientJNI;
import com.welviza.analyse.GiftBagAdapter;
import com.welviza.analyse.GridGiftAdapter;
import com.welviza.analyse.IntegralGiftBag;
import com.welviza.analyse.NoticeInfo;
import com.welviza.analyse.TabView;
import com.welviza.ccplaysdkv2.fragment.KeyCodeView;
import com.welviza.ccplaysdkv2.interfaces.CCPGiftListener;
import com.welviza.ccplaysdkv2.utils.SdkConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GiftBagTest {
	private final CCPlayTestSupport s = new CCPlayTestSupport();
	private CCPActivity panel;
	/**
	 * Filled by the listener from recordFailures. String.valueOf writes a null error as "null",
	 * and that text is what the failure test compares.
	 */
	private final List<String> failures = new ArrayList<String>();

	@Before
	public void openPanel() {
		s.startGame();
		panel = s.openPanel().get();
	}

	@After
	public void stop() {
		s.stop();
	}

	private String text(View root, String id) {
		// Throws ClassCastException if the named view is not a TextView.
		return ((TextView) view(root, id)).getText().toString();
	}

	/** Taps the gift tab and waits for its list: recommended 101, ordinary 102 and 104, coming soon 103. */
	private ListView openGiftTab() {
		// The tab is picked at PAGE_GIFT's ordinal in the panel's tab list.
		CCPlayTestSupport.tap(panel.tabs.get(PageType.PAGE_GIFT.ordinal()));
		View tab = panel.giftFragment.getView();
		ListView list = (ListView) view(tab, "gift_list_view");
		// Both conditions are needed: the adapter is set only once the reply arrives on the main
		// looper, which waitFor keeps idling.
		CCPlayTestSupport.waitFor("the gift list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
		return list;
	}

	/** The row at this position, scrolled into view: the panel shows few rows at once. */
	private static View row(ListView list, int position) {
		// setSelection only records the scroll target. Measuring and laying out at the list's
		// current size makes it build the rows for that target before getChildAt is read.
		list.setSelection(position);
		list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
		list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
		// Children are numbered from the first visible row. For example, position 3 with row 2
		// first visible is child 1.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private View stateTip() {
		// This holds the claim tip. While it stays GONE, no claim was sent.
		return view(panel.giftFragment.getView(), "linear_state");
	}

	private void claimAndWait(View button, String expectedTip) {
		CCPlayTestSupport.tap(button);
		// If the tip settles on any other text, the wait times out and its message names the
		// expected tip.
		CCPlayTestSupport.waitFor(expectedTip, () -> text(panel.giftFragment.getView(), "textview_state_show").equals(expectedTip));
	}

	private List<String> redeemed() {
		List<String> calls = new ArrayList<String>();
		// The support constructor clears ClientJNI.received, so this lists only the redeem calls
		// made during the current test.
		for (String call : ClientJNI.received) {
			if (call.startsWith("onCCPlayRedeem")) {
				calls.add(call);
			}
		}
		return calls;
	}

	/** Keeps the game's gift listener and notes each failure it is told of. */
	private void recordFailures() {
		// The game's listener is read before it is replaced, so the wrapper can still pass every
		// call on to it.
		final CCPGiftListener game = SdkConfig.getInstance(panel).getGiftListener();
		SdkConfig.getInstance(panel).setGiftListener(new CCPGiftListener() {
			@Override
			public void getGiftSuccess(JSONObject gift) {
				game.getGiftSuccess(gift);
			}

			@Override
			public void getGiftFailed(JSONObject error) {
				// Each failure is noted first and then handed to the game as before.
				failures.add(String.valueOf(error));
				game.getGiftFailed(error);
			}
		});
	}

	@Test
	public void claimedGiftsUpdatePointsAndRedDotAndReachTheGame() {
		ListView list = openGiftTab();
		View giftTab = panel.giftFragment.getView();
		// The account starts with 500 points.
		assertEquals("500", text(giftTab, "textview_integral"));
		assertEquals("Daily free pack", text(view(row(list, 0), "layout_giftbag_style_recommand"), "textview_giftbag_title"));
		assertEquals("Points pack", text(row(list, 1), "textview_giftbag_title"));
		assertEquals("100", text(row(list, 1), "tv_giftbag_integral"));
		assertEquals(string(panel, "cpp_giftbag_obtain_soon"), text(row(list, 3), "btn_giftbag_get"));
		TabView tab = panel.tabs.get(PageType.PAGE_GIFT.ordinal());
		// The marker shows while the free gift is still unclaimed.
		assertEquals(View.VISIBLE, view(tab, "ccp_tab_marker").getVisibility());

		// Claiming the free pack clears the tab's marker and marks the row as got. The points stay
		// at 500 because the pack costs none.
		claimAndWait(view(row(list, 0), "linearlayout_giftbag_recommand_get"), string(panel, "ccp_giftbag_receive_succ"));
		assertEquals(View.GONE, view(tab, "ccp_tab_marker").getVisibility());
		assertEquals(string(panel, "ccp_giftbag_text_click_got"), text(row(list, 0), "linear_textview_get"));
		assertEquals("500", text(giftTab, "textview_integral"));

		// The points pack costs 100, so 500 − 100 leaves the 400 checked next.
		claimAndWait(view(row(list, 1), "btn_giftbag_get"), string(panel, "ccp_giftbag_receive_succ"));
		assertEquals("400", text(giftTab, "textview_integral"));
		// The free pack reaches the game as two redeem calls and the points pack as one, in the
		// order they were claimed.
		assertEquals(List.of("onCCPlayRedeem 1 50", "onCCPlayRedeem 2 1000", "onCCPlayRedeem 1 100"), redeemed());
	}

	@Test
	public void shortageAndComingSoonGiftsOnlyShowHints() {
		ListView list = openGiftTab();
		// Row 2 is an ordinary gift the account cannot afford. The tap only shows a toast joining
		// the shortage text and the download hint, and the state tip stays hidden, so no claim is
		// sent.
		CCPlayTestSupport.tap(view(row(list, 2), "btn_giftbag_get"));
		assertEquals(string(panel, "ccp_intge_lack") + "\n" + string(panel, "ccp_down_game"), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, stateTip().getVisibility());

		// a second hint waits until the first has had its 2 s
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Row 3 is the coming-soon gift. It too only shows a toast.
		CCPlayTestSupport.tap(view(row(list, 3), "btn_giftbag_get"));
		assertEquals(string(panel, "cpp_giftbag_obtain_soon_prompt"), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, stateTip().getVisibility());
		// Neither tap spent points or sent a redeem call to the game.
		assertEquals("500", text(panel.giftFragment.getView(), "textview_integral"));
		assertTrue(redeemed().isEmpty());
	}

	@Test
	public void failedClaimsShowWhyAndTellTheGame() throws Exception {
		ListView list = openGiftTab();
		recordFailures();
		// the last free pack goes elsewhere before this claim reaches the server
		try (InputStream in = new URL(s.server.baseUrl() + "/gift/get?giftid=101&").openStream()) {
			in.readAllBytes();
		}
		claimAndWait(view(row(list, 0), "linearlayout_giftbag_recommand_get"), string(panel, "ccp_no_greed"));

		// With the server gone, the points-pack claim fails on the network and shows the generic
		// failure tip.
		s.server.stop();
		claimAndWait(view(row(list, 1), "btn_giftbag_get"), string(panel, "ccp_giftbag_receive_fail"));
		// Both failures reach the listener, and each carries a null error object.
		assertEquals(List.of("null", "null"), failures);
		assertTrue(redeemed().isEmpty());
		assertEquals("500", text(panel.giftFragment.getView(), "textview_integral"));
	}

	@Test
	public void recycledRowsShowOnlyTheirOwnGiftsContents() throws Exception {
		// A gift with two content items. The next two lines copy it with one item and with none.
		String two = "{\"giftid\":\"1\",\"gifttitle\":\"Two\",\"needintegral\":\"100\",\"giftcontent\":[{\"name\":\"Gems\",\"num\":1},{\"name\":\"Coins\",\"num\":2}]}";
		IntegralGiftBag both = IntegralGiftBag.parse(new JSONObject(two), false);
		IntegralGiftBag one = IntegralGiftBag.parse(new JSONObject(two).put("giftcontent", new JSONArray("[{\"name\":\"Keys\",\"num\":3}]")), false);
		IntegralGiftBag none = IntegralGiftBag.parse(new JSONObject(two).put("giftcontent", new JSONArray()), false);
		FrameLayout parent = new FrameLayout(panel);

		GiftBagAdapter list = new GiftBagAdapter(panel, List.of(both, none));
		// The row built for position 0 is passed back as the recycled view for position 1. Its
		// two-item fields must therefore be cleared for the empty gift.
		View row = list.getView(1, list.getView(0, null, parent), parent);
		assertEquals("", text(row, "tv_desc1_unit"));
		assertEquals(View.GONE, view(row, "layout_giftbag_desc_exp").getVisibility());

		GridGiftAdapter grid = new GridGiftAdapter(panel, List.of(both, one, none));
		// The grid cell is reused the same way: the one-item gift fills slot 1 with its only item
		// and leaves slot 2 blank.
		View cell = grid.getView(1, grid.getView(0, null, parent), parent);
		assertEquals(one.getDescList().get(0).getUnits(), text(cell, "ccp_libao_name1"));
		assertEquals("", text(cell, "ccp_libao_name2") + text(cell, "ccp_libao_des2"));
		// Reusing the cell once more for the gift with no items must blank slot 1 as well.
		cell = grid.getView(2, cell, parent);
		assertEquals("", text(cell, "ccp_libao_name1") + text(cell, "ccp_libao_des1"));
	}

	private KeyCodeView keyCodeView() {
		return panel.keyCodeView;
	}

	/**
	 * The key becomes the shown code, the title becomes the heading and the save file's name, and
	 * the notice becomes the body text.
	 */
	private NoticeInfo keyCode() throws Exception {
		return NoticeInfo.parse(new JSONObject(
				"{\"key\":\"CCP-TEST-0001\",\"title\":\"Activation code\",\"notice\":\"Enter this code in the promoted game\",\"extra\":\"\"}"));
	}

	@Test
	public void keyCodePanelShowsLoadingThenTheCodeToCopyAndSave() throws Exception {
		// Show takes no data; it opens the key-code layout in its loading state.
		panel.getCallback().onCallback(CCPActivity.KEY_CDKEY_SHOW, null);
		assertEquals(View.VISIBLE, panel.keycodeLayout.getVisibility());
		assertEquals(View.VISIBLE, view(keyCodeView(), "linaer_keycode_loading").getVisibility());
		assertEquals(View.GONE, view(keyCodeView(), "frame_keycode_show").getVisibility());

		// The update carries the parsed code and swaps the loading view for the code view.
		panel.getCallback().onCallback(CCPActivity.KEY_CDKEY_UPDATE, keyCode());
		assertEquals(View.GONE, view(keyCodeView(), "linaer_keycode_loading").getVisibility());
		assertEquals(View.VISIBLE, view(keyCodeView(), "frame_keycode_show").getVisibility());
		assertEquals("Activation code", text(keyCodeView(), "tv_keycode_title"));
		assertEquals("CCP-TEST-0001", text(keyCodeView(), "tv_keycode_code"));
		assertEquals("Enter this code in the promoted game", text(keyCodeView(), "tv_keycode_content"));

		view(keyCodeView(), "btn_keycode_copy").performClick();
		ClipboardManager clipboard = (ClipboardManager) panel.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("CCP-TEST-0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		// Saving is expected to write a non-empty image at CCPlay/sdk/keycode/ under external
		// storage, named after the title with .jpg added.
		view(keyCodeView(), "btn_keycode_save").performClick();
		File saved = new File(Environment.getExternalStorageDirectory(), "CCPlay/sdk/keycode/Activation code.jpg");
		assertTrue(saved.length() > 0);
	}

	@Test
	public void closingAShownCodeAsksFirst() throws Exception {
		panel.getCallback().onCallback(CCPActivity.KEY_CDKEY_SHOW, null);
		panel.getCallback().onCallback(CCPActivity.KEY_CDKEY_UPDATE, keyCode());

		// Closing while a code is shown asks for confirmation first. The negative button keeps the
		// layout open.
		view(keyCodeView(), "btn_keycode_close").performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, panel.keycodeLayout.getVisibility());

		view(keyCodeView(), "btn_keycode_close").performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The positive button dismisses the dialog and hides the key-code layout.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(View.GONE, panel.keycodeLayout.getVisibility());
	}

	@Test
	public void keyCodeErrorShowsTheErrorAndClosesAtOnce() {
		panel.getCallback().onCallback(CCPActivity.KEY_CDKEY_SHOW, null);
		// An error hides both the loading view and the code view, and shows the error text.
		panel.getCallback().onCallback(CCPActivity.KEY_CDKEY_ERROR, null);
		assertEquals(View.VISIBLE, view(keyCodeView(), "tv_keycode_error").getVisibility());
		assertEquals(View.GONE, view(keyCodeView(), "linaer_keycode_loading").getVisibility());
		assertEquals(View.GONE, view(keyCodeView(), "frame_keycode_show").getVisibility());

		// With no code shown, close acts at once. No dialog is created, so ShadowAlertDialog has
		// none to return.
		view(keyCodeView(), "btn_keycode_close").performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(View.GONE, panel.keycodeLayout.getVisibility());
	}
}
