/*
 * Receives a scroll view's new vertical scroll offset, in pixels, after each change.
 */
package com.welviza.ccplaysdkv2.utils;

public interface ScrollChangeListener {
	public void onScroll(int scrollY);
}
