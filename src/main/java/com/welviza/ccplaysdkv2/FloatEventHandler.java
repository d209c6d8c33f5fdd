/*
 * Listener that FloatManager.showFloat attaches to the float button. It works directly on the
 * manager's fields. A click opens CCPActivity and hides the button. A move or configuration change
 * recomputes the margins and pushes them to the container.
 */
package com.welviza.ccplaysdkv2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.welviza.ccplaysdkv2.utils.Analytics;

class FloatEventHandler implements FloatListener {
    private long lastClickTime;
    final FloatManager outer;

    FloatEventHandler(FloatManager outer) {
        this.outer = outer;
    }

    @Override
    public void FloatClick() {
        long currentTime = System.currentTimeMillis();
        // Clicks within 1000 ms of the last accepted one are only logged. lastClickTime starts at
        // 0, so the first click always passes.
        if(currentTime - lastClickTime > 1000) {
            Analytics.onEvent("CCP_FW_CLICK");
        	// Stores the click time, which requestRedState later sends.
        	CCPlayPrefs.setLeastTime(outer.context);
            Intent intent = new Intent(outer.context,CCPActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // INVISIBLE keeps the button's place while the screen is open. Closing the screen
            // rebuilds it through setNoData.
            outer.floatView.setVisibility(View.INVISIBLE);
            outer.context.startActivity(intent);
            lastClickTime = System.currentTimeMillis();
        }else{
            Log.d("show","点那么快干什么!!!");
        }
    }

    @Override
    public void FloatConfigrationChanged() {
        // After a configuration change, the button snaps back to the left edge at the stored
        // yOffset, clamped by DisplayUtils.
        outer.layoutParams.leftMargin = (int) (0.0f * outer.density);
        outer.layoutParams.topMargin = (int)DisplayUtils.checkMovingIntervalY(outer.context, outer.yOffset);
        outer.floatView.setLayoutParams(outer.layoutParams);
        outer.container.updateViewLayout(outer.floatView, outer.layoutParams);
    }

    @Override
    public void FloatMove(float pX, float pY) {
        // Both coordinates are clamped by DisplayUtils before being used as margins.
        outer.layoutParams.leftMargin = (int)DisplayUtils.checkMovingIntervalX(outer.context, pX);
        outer.layoutParams.topMargin = (int)DisplayUtils.checkMovingIntervalY(outer.context, pY);
        outer.floatView.setLayoutParams(outer.layoutParams);
        outer.container.updateViewLayout(outer.floatView, outer.layoutParams);
    }

    @Override
    public void FloatMoveToSide(int pStatus) {
    }
}
