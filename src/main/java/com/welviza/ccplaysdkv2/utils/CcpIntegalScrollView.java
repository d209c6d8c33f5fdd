/*
 * Only the new vertical offset reaches the listener; the horizontal and previous offsets are
 * dropped, and scrolls before setOnScrollListener go unreported.
 */
package com.welviza.ccplaysdkv2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its vertical scroll position to a ScrollChangeListener.
 */
public class CcpIntegalScrollView extends ScrollView {
	/**
	 * Holds at most one listener; a later setOnScrollListener replaces it, and passing null stops
	 * the reports.
	 */
	private ScrollChangeListener scrollListener;

	public CcpIntegalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(ScrollChangeListener listener) {
		scrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			scrollListener.onScroll(t);
		}
	}
}
