/*
 * Screen opened from the float button that shows a tab strip and one fragment at a time. On create
 * it builds tab views from the SdkSettings switch strings into a five-slot list, where a disabled
 * tab is null, so index i lines up with PageType.values()[i] as selectTab and initViews expect. It
 * then selects the first enabled tab and shows its fragment. Fragments are created lazily and
 * reused. The static instance lets SdkConfig close the screen from outside, and every close goes
 * through closeNoDataActivity, which first has FloatManager redraw the button.
 */
package com.welviza.ccplaysdkv2;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welviza.analyse.ResultCallback;
import com.welviza.analyse.TabState;
import com.welviza.analyse.TabView;
import com.welviza.ccplaysdkv2.fragment.CrossPromotionFragment;
import com.welviza.ccplaysdkv2.fragment.CustomerServiceFragment;
import com.welviza.ccplaysdkv2.fragment.GiftBagFragment;
import com.welviza.ccplaysdkv2.fragment.IntegralFragment;
import com.welviza.ccplaysdkv2.fragment.KeyCodeView;
import com.welviza.ccplaysdkv2.fragment.NoticeFragment;
import com.welviza.ccplaysdkv2.fragment.StrategyFragment;
import com.welviza.ccplaysdkv2.utils.Analytics;

import java.util.ArrayList;

/**
 * Translucent screen opened from the float button. It hosts up to five tabs, plus a
 * cross-promotion area when crossPromoteSwitch is "1".
 */
public class CCPActivity extends FragmentActivity{
	    
	/**
	 * Keys sent through the ResultCallback. showTab sends KEY_STATE_INTEGRAL with false when the
	 * points fragment is first created.
	 */
	public static final int KEY_TAB_SWITCH = 2;
	public static final int KEY_PROMOTION_NULL = 18;
	public static final int KEY_OBTAIN_INTEGRAL = 19;
	public static final int KEY_STATE_GIFT = 20;
	public static final int KEY_STATE_INTEGRAL = 21;
	
	public static final int KEY_CDKEY_SHOW = 34;
	public static final int KEY_CDKEY_ERROR = 35;
	public static final int KEY_CDKEY_UPDATE = 36;
	public static final int KEY_CDKEY_CALLBACK = 37;
	
	public static final int KEY_INSTALLED = 66;
	public static final int KEY_DOWNLOADED = 67;
	
	/**
	 * Set in onCreate and cleared in closeNoDataActivity. SdkConfig.setForceOpen reads it to
	 * choose between requesting config and closing this screen.
	 */
	public static CCPActivity instance = null;
	
    KeyCodeView keyCodeView;
    
    private LinearLayout tabsLayout;
    FrameLayout keycodeLayout;

    private final ResultCallback<Object> callback = new CCPActivityCallback(this);
    
    /**
     * Always five entries after initTabs, with null for each disabled tab.
     */
    ArrayList<TabView> tabs;
    PageType currentPage;
    private int containerId;
    CrossPromotionFragment promotionFragment;
    
    private NoticeFragment noticeFragment;
    private StrategyFragment strategyFragment;
    private CustomerServiceFragment serviceFragment;
    GiftBagFragment giftFragment;
    IntegralFragment integralFragment;
    
    private PackageDownloadReceiver receiver;
    
    /**
     * Start time of the tab being timed, passed to ageResidenceTimeAnaly when the user leaves that
     * tab.
     */
    private long lastSwitchTime = 0;
    /**
     * Timing code of the current tab: 1 notice, 2 strategy, 3 service. The value 0 means untimed,
     * which is how gift and points leave it, so leaving them logs nothing. Example: going from
     * strategy to gift logs "2" with strategy's start time, then sets this to 0.
     */
    private int currentTab = 0;
    
    private int getResourceId(String type, String idName) {
        // Resources are looked up by name. getIdentifier returns 0 when the name does not exist.
        return getResources().getIdentifier(idName, type, getPackageName());
    }

    /**
     * Float state "2" if any tab still has a red dot, otherwise "3". Only the gift and points tabs
     * get setHasRedDot in initTabs, and null slots are skipped.
     */
    private void updateNoData() {
        boolean hasData = false;
        for(TabView tab : tabs) {
            if(tab != null && tab.isHasRedDot()) {
                hasData = true;
                break;
            }
        }
        if(hasData) {
            FloatManager.getInstance(this).setNoData("2");
        } else {
            FloatManager.getInstance(this).setNoData("3");
        }
    }
    
    
    /**
     * Index maps to fragment as 0 notice, 1 gift, 2 strategy, 3 service and 4 points. Each branch
     * logs residence time for the tab being left before overwriting currentTab. Any other index
     * leaves fragment null, so nothing is committed.
     */
    private void showTab(int index) {
    	
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment = null;

        if (index == 0) {
        	if(noticeFragment == null) {
        		noticeFragment = new NoticeFragment();
        		// CCP_AN_AUTO is logged only when the notice fragment is first created.
        		// CCP_AN_TITLE is logged on every show.
        		Analytics.onEvent("CCP_AN_AUTO");
        	}
        	Analytics.onEvent("CCP_AN_TITLE");
        	// announcementRedDot is one of the three flags RedStateCallback checks when it picks float state "2".
        	// Opening this tab lowers it.
        	if(TextUtils.equals(SdkSettings.announcementRedDot, "1")) {
        		SdkSettings.announcementRedDot = "0";
			}
        	
        	if(currentTab != 0) {
        		Analytics.ageResidenceTimeAnaly(currentTab+"", lastSwitchTime, false);
        	}
        	
        	// Notice is timed under code 1 rather than its index 0, because 0 marks an untimed
        	// tab.
        	currentTab = 1;
        	lastSwitchTime = System.currentTimeMillis();
        	fragment = noticeFragment;
        } else if (index == 1){
        	if(giftFragment == null) {
        		giftFragment = new GiftBagFragment();
        	}
        	Analytics.onEvent("CCP_GIFT_TITLE");
        	
        	if(currentTab != 0) {
        		Analytics.ageResidenceTimeAnaly(currentTab+"", lastSwitchTime, false);
        	}
        	
        	// Gift is untimed, so lastSwitchTime is left unchanged.
        	currentTab = 0;
        	fragment = giftFragment;
        } else if (index == 2){
        	if(strategyFragment == null) {
        		strategyFragment = new StrategyFragment();
        	}
        	Analytics.onEvent("CCP_ST_TITLE");
        	
        	if(currentTab != 0) {
        		Analytics.ageResidenceTimeAnaly(currentTab+"", lastSwitchTime, false);
        	}
        	
        	currentTab = 2;
        	lastSwitchTime = System.currentTimeMillis();
        	fragment = strategyFragment;
        } else if (index == 3){
        	if(serviceFragment == null) {
        		serviceFragment = new CustomerServiceFragment();
        	}
        	Analytics.onEvent("CCP_SE_TITLE");
        	
        	if(currentTab != 0) {
        		Analytics.ageResidenceTimeAnaly(currentTab+"", lastSwitchTime, false);
        	}
        	
        	currentTab = 3;
        	lastSwitchTime = System.currentTimeMillis();
        	fragment = serviceFragment;
        } else if (index == 4){
        	if(integralFragment == null) {
        		integralFragment = new IntegralFragment();
        		// Sent only on the first creation of the points fragment in this activity.
        		callback.onCallback(CCPActivity.KEY_STATE_INTEGRAL, false);
        	}
        	Analytics.onEvent("CCP_IN_TITLE");
        	if(currentTab != 0) {
        		Analytics.ageResidenceTimeAnaly(currentTab+"", lastSwitchTime, false);
        	}
        	currentTab = 0;
        	fragment = integralFragment;
        }

        // replace swaps out whatever fragment is in the container. A detached fragment is skipped.
        if (fragment != null && !fragment.isDetached()) {
            transaction.replace(containerId, fragment);
            transaction.commit();
        }
    }

    /**
     * Marks the tab matching pageType as selected and shows its fragment. A disabled (null) slot
     * is neither redrawn nor shown, so the current fragment stays.
     */
    void selectTab(PageType pageType) {
    	for(int i=0;i<tabs.size();i++) {
    		if(tabs.get(i) != null) {	
        		if(pageType.ordinal() == i) {
        			tabs.get(i).updateTabView(TabState.STATE_SELECTED);
        			showTab(i);
        		} else {
        			tabs.get(i).updateTabView(TabState.STATE_NORMAL);
        		}
    		}
    	}
    }
    
    private void initViews() {
    	tabsLayout = (LinearLayout) findViewById(getResourceId("id", "linear_tabs"));
		containerId = getResourceId("id", "ccp_container");
		keycodeLayout = (FrameLayout) findViewById(getResourceId("id", "frame_keycode"));
		// The key code panel starts hidden. onKeyDown lets Back close the screen only while the
		// panel stays hidden.
		keycodeLayout.setVisibility(View.GONE);
		// -1 means no enabled tab has been found yet. Example: with announcements off and gifts
		// on, slot 0 is null, so page becomes 1 and the gift fragment shows.
		int page = -1;
		initTabs();
		for(int i=0;i<tabs.size();i++) {
			if(tabs.get(i) != null) {	
	    		if(page == -1) {
	    			tabs.get(i).updateTabView(TabState.STATE_SELECTED);
	    			page = i;
	    		} else {
	    			tabs.get(i).updateTabView(TabState.STATE_NORMAL);
	    		}
			}
		}
		
		if(page != -1) {
			showTab(page);
		}
		
		// With no enabled tab, no fragment is shown and currentPage falls back to PAGE_ANNST.
		currentPage = page == -1 ? PageType.PAGE_ANNST : PageType.values()[page];
		
		
		// Restarts the residence timer once setup is done.
		lastSwitchTime = System.currentTimeMillis();
		
		// promotionFragment stays null unless crossPromoteSwitch is "1". onClick then treats a tap on the promotion
		// area as a close.
		if(TextUtils.equals("1", SdkSettings.crossPromoteSwitch)) {
			// The promotion fragment goes into its own container, separate from the tab content
			// container.
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			promotionFragment = new CrossPromotionFragment();
			int promotionId = getResourceId("id", "relative_promotion");

			transaction.replace(promotionId, promotionFragment);
			transaction.commit();
		}
		
		
    }
    
    
    private void initTabs() {
    	// Rebuilds from scratch. Each of the five switches adds a TabView or null in PageType
    	// order, so the list always has five entries.
    	tabsLayout.removeAllViews();
    	tabs = new ArrayList<>();
    	if(TextUtils.equals(SdkSettings.announcementSwitch, "1")) {
    		TabView tab = new TabView(this);
    		tab.initState(PageType.PAGE_ANNST);
    		tabs.add(tab);
    	} else {
    		tabs.add(null);
    	}
    	
    	if(TextUtils.equals(SdkSettings.giftSwitch, "1")) {
    		TabView tab = new TabView(this);
    		tab.initState(PageType.PAGE_GIFT);
    		// Only the gift and points tabs carry a red dot, read from giftRedDot and
    		// integralRedDot. updateNoData checks these.
    		tab.setHasRedDot(TextUtils.equals(SdkSettings.giftRedDot, "1"));
    		tabs.add(tab);
    	} else {
    		tabs.add(null);
    	}
    	
    	if(TextUtils.equals(SdkSettings.strategySwitch, "1")) {
    		TabView tab = new TabView(this);
    		tab.initState(PageType.PAGE_STRAGE);
    		tabs.add(tab);
    	} else {
    		tabs.add(null);
    	}
    	
    	if(TextUtils.equals(SdkSettings.serviceSwitch, "1")) {
    		TabView tab = new TabView(this);
    		tab.initState(PageType.PAGE_SERVICE);
    		tabs.add(tab);
    	} else {
    		tabs.add(null);
    	}
    	
    	if(TextUtils.equals(SdkSettings.integralSwitch, "1")) {
    		TabView tab = new TabView(this);
    		tab.initState(PageType.PAGE_INTEGRAL);
    		tab.setHasRedDot(TextUtils.equals(SdkSettings.integralRedDot, "1"));
    		tabs.add(tab);
    	} else {
    		tabs.add(null);
    	}
    	
    	// Only non-null tabs are added to the layout. With a tab disabled, a tab's position on
    	// screen can differ from its list index.
    	for(TabView tab : tabs) {
    		if(tab != null) {
    			tabsLayout.addView(tab);
    		}
    	}
    	
    	
    }
    
    /**
     * 注册广播接收器
     */
    private void registerReceivers () {
    	// The null check stops a repeated onStart from registering the receiver twice. One
    	// receiver handles package-added, which needs the "package" data scheme to match, and
    	// download-complete.
    	if (receiver == null) {
    		receiver = new PackageDownloadReceiver(this);
    		IntentFilter filter = new IntentFilter();
    		filter.addDataScheme("package");
    		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
    		registerReceiver(receiver, filter);
    		
    		IntentFilter downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    		registerReceiver(receiver, downloadFilter);
    	}
    }
    
    /**
     * 取消注册接收器
     */
    private void unregisterReceivers () {
    	if (receiver != null) {
    		unregisterReceiver(receiver);
    	}
    }
    
    /**
     * Redraws the float button before finishing and clears instance, so the next
     * setForceOpen(true) requests config again.
     */
    public void closeNoDataActivity() { 
    	
        updateNoData();
        
		instance = null;
        finish();
    }
    
    public ResultCallback<Object> getCallback() {
        return callback;
    }
    
    /**
     * Closes the screen for taps on the button, on the background, or on the promotion area when
     * no promotion fragment was added. Other views are ignored.
     */
    public void onClick(View view) {
        int viewId = view.getId();

        boolean shouldHideActivity = viewId == getResourceId("id", "ccp_button") 
        		|| viewId == getResourceId("id", "tv_float_background")
        		||(viewId == getResourceId("id", "relative_promotion") && promotionFragment == null);
        
        if(shouldHideActivity) {
            closeNoDataActivity();
        }
    }


    @Override
    protected void onCreate(Bundle pBundle) {
        // Window features must be requested before content is set, so both calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
        setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        super.onCreate(pBundle);
        setContentView(getResourceId("layout", "ccpactivity"));

        initViews();
				
		// Published only after initViews has finished.
		instance = this;

    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	unregisterReceivers();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        boolean keycodePanelShown = false;
        if(keycodeLayout != null) {
            keycodePanelShown = keycodeLayout.getVisibility() == View.VISIBLE;
        }
        // Back closes the screen only while the key code panel is hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK && !keycodePanelShown) {
        	closeNoDataActivity();
        }
        // 拦截所有按键
        return true;
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    	registerReceivers();
    }
}
