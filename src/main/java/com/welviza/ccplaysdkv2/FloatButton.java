/*
 * A floating image button that tells short taps apart from drags and reports both to a
 * FloatListener. It also stores its last screen position in CCPlayPrefs and collapses to a smaller
 * image after two seconds idle. Each touch event shows the expanded image and cancels any pending
 * collapse. On release, a press under 80 ms counts as a click; otherwise the collapse is scheduled
 * again. FloatCollapseTask reads redState and the state constants to choose the collapsed image,
 * so both classes share that state. setFloatListener must run before any touch release or
 * configuration change, because those paths call the listener without a null check.
 */
package com.welviza.ccplaysdkv2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

public class FloatButton extends ImageView {

    private float downX;
    private float downY;

    private long downTime = 0;
    private long upTime = 0;
    private long moveTime = 0;

    /**
     * redState "1" selects the "new" images and "2" the "red" images; any other value uses the
     * plain open and closed images.
     */
    String stateNew = "1";
    String stateRed = "2";

    private FloatListener listener;
    private Runnable collapseTask;
    String redState;


    protected FloatButton(Context context, String state) {
        super(context);
        // A single task instance is kept so that removeCallbacks can cancel exactly the collapse
        // that postDelayed scheduled.
        collapseTask = new FloatCollapseTask(FloatButton.this);
        setClickable(true);
        updateRedState(state);
    }

    private void updateImage() {
        String rid = "kt_button_open";
        if (stateNew.equals(redState)) {
            rid = "ccp_bear_new";
        } else if (stateRed.equals(redState)) {
            rid = "ccp_bear_red";
        }
        int drawableId = getResources().getIdentifier(rid, "drawable", getContext().getPackageName());
        Drawable drawable = getResources().getDrawable(drawableId);
        setImageDrawable(drawable);
    }


    private void savePosition(float posX, float posY) {
        CCPlayPrefs.setLastPosition(getContext(), posX, posY);
    }


    private void handleTouchUp(long downTime, long upTime, float posX, float posY) {
        // The collapse scheduled just before this call is cancelled here, so a tap leaves the
        // button expanded and only a longer press schedules it again.
        removeCallbacks(collapseTask);
        // 按下时间很短视为点击
        if (Math.abs(upTime - downTime) < 80) {
            listener.FloatClick();
        } else {
            scheduleCollapse();
        }
    }

    private void scheduleCollapse() {
        postDelayed(collapseTask, 2000);
    }


    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        listener.FloatConfigrationChanged();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 绝对坐标
        float rawx = event.getRawX();
        float rawy = event.getRawY();
        // The expanded image is set on every event, so touching a collapsed button opens it again.
        updateImage();
        removeCallbacks(collapseTask);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 相对坐标
                downX = event.getX();
                downY = event.getY();
                downTime = SystemClock.uptimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                upTime = SystemClock.uptimeMillis();
                scheduleCollapse();
                handleTouchUp(downTime, upTime, rawx, rawy);
                downY = 0;
                downX = 0;
                moveTime = 0;
                upTime = 0;
                downTime = 0;
                // Raw position minus the touch offset inside the view gives the view's top-left
                // corner on screen, which setFloatListener later restores.
                savePosition(rawx - event.getX(), rawy - event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                moveTime = SystemClock.uptimeMillis();
                // Movement is reported only once the press is longer than the 80 ms tap limit.
                // Subtracting the down offset keeps the finger at the same spot on the button
                // while it is dragged.
                if (Math.abs(moveTime - downTime) > 80) {
                    listener.FloatMove(rawx - downX, rawy - downY);
                }
                break;
        }

        return true;
    }


    public void setFloatListener(FloatListener listener) {
        this.listener = listener;
        // The saved position ({0, 0} if none) is applied at once, so the button starts where it
        // was last left.
        float[] posSaved = CCPlayPrefs.getLastPosition(getContext());
        this.listener.FloatMove(posSaved[0], posSaved[1]);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Each time the button becomes visible, it collapses two seconds later unless a touch
        // comes first.
        if (visibility == VISIBLE) {
            scheduleCollapse();
        }
    }

    public void updateRedState(String state) {
        redState = state;
        updateImage();
    }
}
