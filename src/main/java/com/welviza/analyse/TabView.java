/*
 * A single tab for a PageType. initState inflates the tab layout into this view and picks the
 * icon, selected icon and label by the type's ordinal from parallel name arrays, then looks each
 * up as a resource in the app package. updateTabView draws the normal or selected look. A touch on
 * an unselected tab selects it and reports the switch to the hosting CCPActivity's callback.
 * initState must run before updateTabView, and a touch does nothing until updateTabView has set a
 * state.
 */
package com.welviza.analyse;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welviza.ccplaysdkv2.CCPActivity;
import com.welviza.ccplaysdkv2.PageType;

public class TabView extends LinearLayout {
	/**
	 * The three name arrays are indexed by PageType.ordinal(). They must stay in the enum's
	 * constant order and hold at least as many entries as the enum, or initState throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final String normalIconNames[] = { "kt_title_announcement", "kt_title_gift",
			"kt_title_strategy", "kt_title_problem", "ccp_integal" };

	private static final String selectedIconNames[] = { "kt_title_announcement_pressed",
			"kt_title_gift_pressed", "kt_title_strategy_pressed", "kt_title_problem_pressed",
			"ccp_integal_ed" };

	private static final String textNames[] = { "ccp_announcement", "ccp_giftbag", "ccp_strategy",
			"ccp_customerservice", "ccp_integral" };

	private int normalIconRes;
	private int selectedIconRes;
	private int textRes;

	private ColorStateList normalColor;
	private ColorStateList selectedColor;

	private ImageView iconView;
	private TextView titleView;
	private ImageView markerView;
	private ImageView indicatorView;

	private PageType tabType;
	private TabState state;
	private boolean hasRedDot = false;
	private ResultCallback<Object> callback;

	public TabView(Context context) {
		this(context, null);
	}

	public TabView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * getIdentifier returns 0 when the app package has no resource of that type and name.
	 */
	private int getResId(String resType, String resName) {
		return this.getContext().getResources()
				.getIdentifier(resName, resType, this.getContext().getPackageName());
	}

	public void initState(PageType type) {
		if (type == null)
			return;

		tabType = type;
		// The context must be a CCPActivity, or this cast throws ClassCastException.
		callback = ((CCPActivity) this.getContext()).getCallback();

		LayoutInflater inflater = LayoutInflater.from(this.getContext());
		// Inflating with this view as the root attaches the tab layout as its children and returns
		// this view, so the lookups below search inside this tab.
		View tabLayout = inflater.inflate(getResId("layout", "ccp_layout_tab"), this);

		iconView = (ImageView) tabLayout.findViewById(getResId("id", "ccp_tab_icon"));
		titleView = (TextView) tabLayout.findViewById(getResId("id", "ccp_tab_text"));
		markerView = (ImageView) tabLayout.findViewById(getResId("id", "ccp_tab_marker"));
		indicatorView = (ImageView) tabLayout.findViewById(getResId("id", "ccp_tab_indicator"));

		final int typeIndex = type.ordinal();
		normalIconRes = getResId("drawable", normalIconNames[typeIndex]);
		selectedIconRes = getResId("drawable", selectedIconNames[typeIndex]);
		textRes = getResId("string", textNames[typeIndex]);
		normalColor = getResources().getColorStateList(getResId("color", "ccp_title_text"));
		selectedColor = getResources().getColorStateList(getResId("color", "ccp_title_text_sel"));

		titleView.setText(textRes);
	}

	public boolean isHasRedDot() {
		return hasRedDot;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN on a normal tab acts: the tab becomes selected, is redrawn, and sends
		// KEY_TAB_SWITCH with its PageType. A touch on a selected tab, or on a tab whose state was
		// never set, does nothing. Returning true consumes every event of the gesture.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (state == TabState.STATE_NORMAL) {
				state = TabState.STATE_SELECTED;
				updateTabView(state);
				if (callback != null)
					callback.onCallback(CCPActivity.KEY_TAB_SWITCH, tabType);
			}
		}
		return true;
	}

	/**
	 * Only stores the flag; the marker changes on the next updateTabView.
	 */
	public void setHasRedDot(boolean hasRedDot) {
		this.hasRedDot = hasRedDot;
	}

	public void updateTabView() {
		updateTabView(state);
	}

	public void updateTabView(TabState tabState) {
		// A null state counts as normal, so calling updateTabView() before any state is set draws
		// the normal look.
		state = (tabState == null) ? TabState.STATE_NORMAL : tabState;

		if (state == TabState.STATE_SELECTED) {
			iconView.setImageResource(selectedIconRes);
			titleView.setTextColor(selectedColor);
			indicatorView.setVisibility(View.VISIBLE);
			// The marker follows hasRedDot in both states; only the icon, text colour and
			// indicator differ between them.
			if (hasRedDot)
				markerView.setVisibility(View.VISIBLE);
			else
				markerView.setVisibility(View.GONE);
		} else {
			iconView.setImageResource(normalIconRes);
			titleView.setTextColor(normalColor);
			indicatorView.setVisibility(View.GONE);
			if (hasRedDot)
				markerView.setVisibility(View.VISIBLE);
			else
				markerView.setVisibility(View.GONE);
		}
	}
}
