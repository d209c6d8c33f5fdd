/*
 * A horizontal strip of promoted-app tiles, inflated from a layout resource into this
 * LinearLayout. setData makes an image loader on the shared Volley queue, keeps the list and
 * builds one fresh tile per app through getItemView. updateState rebuilds the same way, so setData
 * must run first or items is null. showAnimation and setSelectedIntegral record one selected index
 * and a pending integral before rebuilding. The tile at that index shows a "+integral" float view
 * that rises and grows, and its app is flagged so its state text changes; tile clicks reach
 * PortraitItemClickListener with their position.
 */
package com.welviza.ccplaysdkv2.fragment;

import static com.welviza.ccplaysdkv2.utils.SdkUtils.getResString;
import static com.welviza.ccplaysdkv2.utils.SdkUtils.getViewid;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.welviza.analyse.AppState;
import com.welviza.analyse.PromoteAppInfo;
import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;
import com.welviza.ccplaysdkv2.utils.BitmapCache;

import java.util.List;

public class CcpCrossPromotePortaitView extends LinearLayout {
	private Context context;
	List<PromoteAppInfo> items;
	private int bannerWidth;
	private int iconWidth;
	private int itemMargin;
	private int itemHeight;
	private LinearLayout container;
   private ImageLoader imageLoader;
    // Shared by every view and load, so a reload leaves no threads running.
    private static RequestQueue requestQueue;
    /**
     * Index of the tile that shows the float view on the next rebuild; -1 matches no position.
     */
    int selectedIndex=-1;
    CcpListClickListener<Integer> clickListener;
    /**
     * Amount shown as "+N" on the selected tile, e.g. 30 gives "+30".
     */
    private int pendingIntegral=0;
    
    public CcpCrossPromotePortaitView(Context context){
    	this(context,null);
    }
    public CcpCrossPromotePortaitView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Resolves a dimen by resource name through getViewid and returns its value in pixels.
	 */
	private float getDimensionByName(String dimenName){
		return context.getResources().getDimension(
				getViewid(context,dimenName,"dimen"));
	}
	/**
	 * Inflates a new tile on every call with no view reuse, so each holder starts empty and
	 * reflects only the current item and selection.
	 */
	private View getItemView(int position){
		final PromoteAppInfo item = items.get(position);
		View view = LayoutInflater.from(context).inflate(getViewid(context, "ccp_layout_promotion_item", "layout"), null);
		PromoteItemHolder holder = new PromoteItemHolder(this);
		holder.appLayout= (RelativeLayout) view.findViewById(getViewid(context, "relative_app", "id"));
		holder.iconView = (NetworkImageView) view.findViewById(getViewid(context, "imageview_app_icon", "id"));
		holder.promoteIcon = (ImageView) view.findViewById(getViewid(context, "imageview_promote_icon", "id"));
		holder.nameText = (TextView) view.findViewById(getViewid(context, "textview_name", "id"));
		holder.stateText = (TextView) view.findViewById(getViewid(context, "textview_state", "id"));
		
		
		// Banner apps get the wider bannerWidth slot. They load getBannerH when it is non-empty
		// and otherwise the plain icon, over a kt_notice_default background.
		if (item.isBannerNormal()) {
			LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(
					bannerWidth, itemHeight);
			bannerParams.rightMargin = itemMargin;
			bannerParams.weight+=bannerParams.rightMargin;
			holder.appLayout.setLayoutParams(bannerParams);
			holder.iconView.setBackgroundResource(getDrawableId("kt_notice_default"));
			if(!TextUtils.isEmpty(item.getBannerH())){
			  holder.iconView.setImageUrl(item.getBannerH(), imageLoader);   
			}else{
				
			  holder.iconView.setImageUrl(item.getIcon(), imageLoader);
			}
		} else {
			// Other apps get the narrower iconWidth slot and always load the icon.
			LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
					iconWidth, itemHeight);
			iconParams.rightMargin = itemMargin;
			iconParams.weight+=iconParams.rightMargin;
			holder.appLayout.setLayoutParams(iconParams);
			holder.iconView.setBackgroundResource(getDrawableId("punchbox_rec_icon_default"));
			holder.iconView.setImageUrl(item.getIcon(), imageLoader);
			
		}
		// The flag must be set before setStateText below, so this tile's state reads
		// ccp_minejf_integaled straight away.
		if(position==selectedIndex){
			if(holder.floatView==null){
				holder.floatView=view.findViewById(getViewid(context, "floatview", "id"));}
			holder.floatView.setVisibility(View.VISIBLE);
			TextView tv=(TextView) view.findViewById(getViewid(context, "tv_integral", "id"));
			tv.setText("+"+pendingIntegral);
			playAnimation(holder.floatView);
			item.setObtainTemp(true);
			
			
		}else if(holder.floatView!=null){
			holder.floatView.clearAnimation();
			holder.floatView.setVisibility(View.GONE);
		}
		// A new PortraitItemClickListener per tile carries its position, so clicks map back to the
		// list index.
		setPromoteIcon(holder.promoteIcon, item.getLabel());
		setStateText(holder.stateText, item);
		setSloganOrName(holder.nameText, item.getSlogan(),
				item.getName());
		holder.appLayout.setOnClickListener(new PortraitItemClickListener(this,position));
		return view;
	}
	 boolean delayAnimation=false;
	/**
	 * All sizes come from dimen resources. Tile height is item_len_55 plus item_len_18. Inflating
	 * with this as root attaches the layout, so linear_container is found inside it.
	 */
	private void init() {
		context=getContext();
		 bannerWidth = (int) getDimensionByName("item_len_124");
		 iconWidth = (int) getDimensionByName("item_len_55");
		 itemHeight = (int) (getDimensionByName("item_len_55")+getDimensionByName("item_len_18"));
		 itemMargin = (int) getDimensionByName("item_len_4.5");
		 View view=LayoutInflater.from(context).inflate(getViewid(context, "ccp_layout_portait_listview", "layout"), this);
		 container=(LinearLayout) view.findViewById(getViewid(context, "linear_container", "id"));
	}
	/**
	 * Stores the selection and integral together, then rebuilds every tile, so only the tile at
	 * selectedIndex shows the float view.
	 */
	synchronized void setSelectedIntegral(int selectedIndex, int integral) {
		this.selectedIndex=selectedIndex;
			this.pendingIntegral=integral;
			updateState();
	}
	/**
	 * The float view moves up by item_len_7.5 pixels (negative Y) while scaling from 1.0 to 1.1
	 * around its centre, over 2000 ms. FloatAnimationListener is given this strip and the animated
	 * view.
	 */
	private void playAnimation(final View view) {
		AnimationSet setAnim=new AnimationSet(true);//为true的表示使用Animation的interpolator.
		int endY = (int) getDimensionByName("item_len_7.5");
		int startY = 0;
		TranslateAnimation traAnim=new TranslateAnimation(0,0,startY,-endY);  
		ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,0.5F); 
		setAnim.addAnimation(traAnim);
		setAnim.addAnimation(scaleAnim);
		setAnim.setAnimationListener(new FloatAnimationListener(this,view));
		setAnim.setDuration(2000);
		view.startAnimation(setAnim);
	}
	/**
	 * Labels "1" to "4" pick ccp_new, ccp_hot, ccp_2bei or ccp_3bei. Any other value, including
	 * null, hides the badge but keeps its space.
	 */
	private void setPromoteIcon(ImageView view, String label) {
		view.setVisibility(View.VISIBLE);
		if (TextUtils.equals("1", label)) {
			view.setImageResource(getDrawableId("ccp_new"));
		} else if (TextUtils.equals("2", label)) {
			view.setImageResource(getDrawableId("ccp_hot"));
		} else if (TextUtils.equals("3", label)) {
			view.setImageResource(getDrawableId("ccp_2bei"));
		} else if (TextUtils.equals("4", label)) {
			view.setImageResource(getDrawableId("ccp_3bei"));
		}
		else {
			view.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Installed apps marked dcot show nothing once obtained, ccp_minejf_integaled while
	 * temporarily obtained, and ccp_minejf_getintegal otherwise. Cached apps show
	 * ccp_minejf_loadgetintegal, and every other state hides the text.
	 */
	private void setStateText(TextView view, PromoteAppInfo info) {
		view.setVisibility(View.VISIBLE);
		AppState state = info.getAppState();
		if (state == AppState.STATE_INSTALLED) {
			if (info.isDcot()) {
				if(info.isObtain()){
					view.setVisibility(View.GONE);
				}else if(info.isObtainTemp()){
					view.setText(getResString(context,"ccp_minejf_integaled"));
				}else{
					view.setText(getResString(context,"ccp_minejf_getintegal"));
				}
			} else {
				// Writes back into the shared PromoteAppInfo, so the installed-but-not-dcot app
				// reads as STATE_NO_CACHE from then on.
				info.setAppState(AppState.STATE_NO_CACHE);
				view.setVisibility(View.GONE);
			}
		} else if (state == AppState.STATE_CACHED) {
			view.setText(getResString(context,"ccp_minejf_loadgetintegal"));
		} else {
			view.setVisibility(View.GONE);
		}

	}
	private void setSloganOrName(TextView view, String slogan, String name){
		if (!TextUtils.isEmpty(slogan)) {
			view.setText(slogan);
		} else {
			view.setText(name);
		}
	}
	/**
	 * Looks up a drawable by name in the app package; a missing name yields 0.
	 */
	private int getDrawableId(String icon) {
		return context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
	}
	/**
	 * The queue is created once and kept statically. Each call builds a new ImageLoader with a
	 * fresh BitmapCache(2048), so earlier cached bitmaps are not reused.
	 */
	public void setData(List<PromoteAppInfo> items){
		if (requestQueue == null)
			requestQueue = Volley.newRequestQueue(context);
        imageLoader = new ImageLoader(requestQueue, new BitmapCache(2048));
		// Keeps the caller's list itself, so state changes made here and by the fragment touch the
		// same objects.
		this.items=items;
		// Old tiles are cleared first so the rebuild does not append duplicates.
		container.removeAllViews();
		for(int i=0;i<this.items.size();i++){
			View itemView=getItemView(i);
			container.addView(itemView);
		}
		
	}
	/**
	 * Takes a CcpListClickListener, not a View.OnClickListener, so this overloads the View method
	 * rather than replacing it.
	 */
	public void setOnClickListener(CcpListClickListener<Integer> itemClickListener) {
		clickListener=itemClickListener;
		
	}
	/**
	 * Returns at once when no data has been set.
	 */
	public void showAnimation(int position, int integral) {
		if(items==null||items.size()<position)return;
		if(delayAnimation){
			// When delayAnimation is set, the selection is applied after 2000 ms through a Handler
			// bound to the calling thread's looper.
			new Handler().postDelayed(new DelayedAnimationRunnable(this,position,integral), 2000);	
		}else{
			setSelectedIntegral(position,integral);
		}
	}
	/**
	 * Rebuilds all tiles from the current items, so changed app states and the selection show up.
	 */
	public void updateState() {
		container.removeAllViews();
		for(int i=0;i<this.items.size();i++){
			View itemView=getItemView(i);
			container.addView(itemView);
		}	
	}
}
