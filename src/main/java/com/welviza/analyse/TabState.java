/*
 * The two display states a tab moves between: normal and selected.
 */
package com.welviza.analyse;

public enum TabState {
	STATE_NORMAL, STATE_SELECTED
}
