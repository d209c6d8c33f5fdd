/*
 * Clears the owning listener's click lock when run, reopening it to clicks.
 */
package com.welviza.ccplaysdkv2.fragment;

class ClickUnlockRunnable implements Runnable {
	final DebouncedClickListener owner;

	ClickUnlockRunnable(DebouncedClickListener listener) {
		owner = listener;
	}

	@Override
	public void run() {
		owner.clickLocked = false;
	}
}
