/*
 * Callbacks from FloatButton for taps, drags and configuration changes.
 */
package com.welviza.ccplaysdkv2;

public interface FloatListener {
    void FloatClick();

    void FloatMoveToSide(int distanceX);

    void FloatMove(float px, float py);

    void FloatConfigrationChanged();
}
