/*
 * Posted by AppListAdapter.showAnimation while an animation is running; after the delay it repeats
 * the list bounds check and marks the row to animate.
 */
package com.welviza.analyse;

class DelayedAnimationTask implements Runnable {
    final AppListAdapter adapter;
    final int position;
    final String text;

    DelayedAnimationTask(AppListAdapter adapter, int position, String text) {
        this.adapter = adapter;
        this.position = position;
        this.text = text;
    }

    @Override
    public void run() {
        if (adapter.apps != null && adapter.apps.size() >= position) {
            adapter.setAnimationState(position, text);
        }
    }
}
