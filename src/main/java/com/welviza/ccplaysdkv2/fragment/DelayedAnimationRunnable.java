/*
 * A task posted for later that applies an integral amount to one item of a
 * CcpCrossPromotePortaitView. It skips the update when the view's items list is null or has fewer
 * entries than index.
 */
package com.welviza.ccplaysdkv2.fragment;

class DelayedAnimationRunnable implements Runnable{
    final CcpCrossPromotePortaitView view;
    final int index;
    final int amount;

    DelayedAnimationRunnable(CcpCrossPromotePortaitView view, int index, int amount){
       this.view = view;
        this.index = index;
        this.amount = amount;
    }

    @Override
    public void run() {
        if(view.items != null && view.items.size() >= index) {
            view.setSelectedIntegral(index, amount);
        }
    }
}
