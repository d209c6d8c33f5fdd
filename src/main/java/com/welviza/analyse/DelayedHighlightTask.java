/*
 * Posted by PromotionListAdapter.showAnimation while a float animation runs; when run, it passes
 * the stored position and integral to setHighlight if the list is non-null.
 */
package com.welviza.analyse;

class DelayedHighlightTask implements Runnable {
    final PromotionListAdapter adapter;
    final int position;
    final int integral;

    DelayedHighlightTask(PromotionListAdapter adapter, int position, int integral) {
        this.adapter = adapter;
        this.position = position;
        this.integral = integral;
    }

    @Override
    public void run() {
        if (this.adapter.items != null && this.adapter.items.size() >= this.position) {
            this.adapter.setHighlight(this.position, this.integral);
        }
    }
}
