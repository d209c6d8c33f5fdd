/*
 * Singleton that owns the float button. show records a parent and raises forceOpen, which calls
 * GetConfigInfo. ConfigCallback then calls requestRedState, and RedStateCallback calls showFloat
 * with the pending parent and a state string. hide empties the container and clears forceOpen.
 * setNoData rebuilds the button with a new state when CCPActivity closes. The context from the
 * first getInstance call is kept.
 */
package com.welviza.ccplaysdkv2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.welviza.analyse.ApiRequests;
import com.welviza.ccplaysdkv2.utils.Analytics;

public class FloatManager {
	private static FloatManager instance = null;
    Context context;
    FloatButton floatView;
    private FloatListener floatListener ;

    RelativeLayout container;
    RelativeLayout.LayoutParams layoutParams;
    
    /**
     * Side length in dp, multiplied by density to get pixels: 53 dp at density 2.0 gives 106 px.
     */
    private float buttonSize = 53f;
    /**
     * Top offset passed to checkMovingIntervalY for both the initial position and the reset
     * position.
     */
    int yOffset = 0;
    float density ;
    
    /**
     * Parent recorded by show and used by RedStateCallback when it builds the button. hide clears
     * it.
     */
    RelativeLayout pendingContainer ;
    
    
    private FloatManager(Context context) {
        this.context = context;
        floatListener = new FloatEventHandler(this);
        density = context.getResources().getDisplayMetrics().density;
    }
    
    /**
     * 请求红点状态
     */
    final synchronized void requestRedState() {
    	String appInfo[] = CCPlayPrefs.getAppInfoData(context);
    	// Uses the app info stored by CCButton.init and the click time stored by
    	// FloatEventHandler.
    	ApiRequests.RedState(CCPlayPrefs.getAnnid(context), appInfo[0], appInfo[1], CCPlayPrefs.getLeastTime(context), CCPlayPrefs.getIntegralId(context), new RedStateCallback(this));
    }

    
    final void jumpToActivity() {
        // Returns without opening anything when no button was built, for example when
        // floatingSwitch is not "1".
        if(floatView == null || context == null) {
            return;
        }
        Analytics.onEvent("CCP_FW_AUTO");
        Intent intent = new Intent(context, CCPActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        floatView.setVisibility(View.INVISIBLE);
        context.startActivity(intent);
    }
    
    final void showFloat(RelativeLayout pParent,String st) {
    	// Does nothing unless floatingSwitch is "1" and a parent is given. Otherwise every child of the parent
    	// is replaced by a fresh button built with state st.
    	if(!"1".equals(SdkSettings.floatingSwitch)){
    		//关闭了悬浮
    		return;
    	}
    	if(pParent == null) {
    		return;
    	}
        container = pParent;
        container.removeAllViews();
    	// 显示悬浮球
    	floatView = new FloatButton(this.context,st);
    	floatView.setVisibility(View.VISIBLE);
    	layoutParams = new RelativeLayout.LayoutParams((int) (buttonSize*density), (int) (buttonSize*density));
    	// A new button always starts at the left edge.
    	layoutParams.leftMargin = (int) (0.0f * density);
    	layoutParams.topMargin = (int)DisplayUtils.checkMovingIntervalY(context, yOffset);
    	floatView.setLayoutParams(layoutParams);
    	container.addView(floatView);
    	floatView.setFloatListener(this.floatListener);
    }
    
    public static synchronized FloatManager getInstance(Context context) {
    	if (instance == null) {
    		instance = new FloatManager(context);
    	}
        return instance;
    }
    
    public synchronized void GetConfigInfo() {
    	String appInfo[] = CCPlayPrefs.getAppInfoData(context);
    	ApiRequests.configuration(appInfo[0], appInfo[1], new ConfigCallback(this));
    }
    
    public void hide() {
    	// 清理容器并释放悬浮球
        if (container != null) {
        	
        	// Acts only after a button has been shown once. setForceOpen(false) also closes an
        	// open CCPActivity.
        	container.removeAllViews();
        	pendingContainer = null;
        	floatView = null;
        	SdkConfig.getInstance(context).setForceOpen(false); 
        }
    }
    
    /**
     * 悬浮按钮初始位置设定 
     * 单位：dp
     */
    public void setCocoViewInitPosition(float x, float y) {
    	// Stores the position only if at least one coordinate is 0.5 dp or more in size,
    	// converting dp to px. Example: (10, 20) at density 3 is saved as (30, 60).
    	if(Math.abs(x) >= 0.5 || Math.abs(y) >= 0.5) {	//两者都小于0.5时跳过
	    	float dpValue = context.getResources().getDisplayMetrics().density;
	    	CCPlayPrefs.setLastPosition(context, x*dpValue, y*dpValue);
    	}
    }
    
    public void setNoData(String st) {
        // Called when CCPActivity closes. It relies on container having been set by showFloat and
        // rebuilds the button only if one already existed.
        container.removeAllViews();
        if(floatView != null) {
            showFloat(container,st);
        }
    }
    
    public synchronized void show(RelativeLayout aParent) {
		// setForceOpen(true) 会调用 GetConfigInfo()
    	pendingContainer = aParent;
    	SdkConfig.getInstance(context).setForceOpen(true);
	}
}
