/*
 * A runnable posted by FloatButton after two seconds idle, which shows the collapsed image that
 * matches the button's red state: "1" gives the "newed" image, "2" the "reded" image and any other
 * value the closed image.
 */
package com.welviza.ccplaysdkv2;

import android.graphics.drawable.Drawable;

class FloatCollapseTask implements Runnable {

    final FloatButton button;

    FloatCollapseTask(FloatButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        String rid = "kt_button_closed";
        if (button.stateNew.equals(button.redState)) {
            rid = "ccp_bear_newed";
        } else if (button.stateRed.equals(button.redState)) {
            rid = "ccp_bear_reded";
        }
        int drawableId = button.getResources().getIdentifier(rid, "drawable", button.getContext().getPackageName());
        Drawable drawable = button.getResources().getDrawable(drawableId);
        button.setImageDrawable(drawable);
    }
}
