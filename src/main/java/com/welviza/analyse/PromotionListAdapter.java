/*
 * Binds a list of PromoteAppInfo to rows of an AdapterView. computeLayout counts the rows and
 * finds where the small items start, and getItemView maps each row back to one or two list
 * indices, fills views through a ViewHolder and loads images through a shared Volley queue.
 * showAnimation, or a later DelayedHighlightTask, calls setHighlight, which rebinds the list so
 * the highlighted item's float view animates. HighlightAnimationListener clears animating and
 * highlightPosition when that animation ends. Clicks reach itemClickListener as list indices, so
 * setOnClickListener must be called before a row is tapped.
 */
package com.welviza.analyse;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;
import com.welviza.ccplaysdkv2.utils.BitmapCache;
import com.welviza.ccplaysdkv2.utils.SdkUtils;

import java.util.List;

/**
 * Lists promoted apps: banner items take a row each, small items are shown two per row.
 */
public class PromotionListAdapter extends BaseAdapter {
    /**
     * Pixel sizes read once from dimen resources in the constructor and truncated to int; banner
     * slots use bannerWidth with bannerHeight or smallItemHeight, and small slots use
     * singleItemWidth by smallItemHeight.
     */
    private final int bannerHeight;
    private final int bannerWidth;
    private final int itemMargin;
    private final int singleItemWidth;
    private final int smallItemHeight;
    /**
     * Every click listener built in getItemView dereferences this without a null check, passing
     * list indices rather than row numbers.
     */
    CcpListClickListener<Integer> itemClickListener;
    /**
     * Applied only on row 0, so the first row sits lower than the rest.
     */
    private int firstTopMargin;
    /**
     * Set by HighlightAnimationListener for the length of a float animation; while it is true,
     * showAnimation defers new highlights.
     */
    boolean animating;
    /**
     * List index of the first item whose isBannerSmalll is true, or items.size() when there is
     * none; each earlier item takes one row, so it is also the first paired row.
     */
    int smallBannerStart;
    private Context context;
    /**
     * List index, not row number, whose float view animates on the next bind, or -1 for none.
     */
    int highlightPosition;
    private ImageLoader imageLoader;
    /**
     * Number shown after "+" in the highlighted item's float view.
     */
    private int integral;
    List<PromoteAppInfo> items;
    /**
     * Row count returned by getCount, recomputed by computeLayout.
     */
    private int itemCount;
    // Shared by every adapter until onDestory, so no dropped adapter leaves its threads running.
    private static RequestQueue requestQueue;

    /**
     * Keeps the caller's list by reference; computeLayout runs here so getCount is right before
     * the first bind.
     */
    public PromotionListAdapter(Context context, List<PromoteAppInfo> items) {
        highlightPosition = -1;
        smallBannerStart = -1;
        animating = false;
        itemCount = 0;
        integral = 0;
        this.context = context;
        this.items = items;
        // Only the adapter created while the queue is null supplies its context to it; later
        // adapters reuse that queue but each gets its own ImageLoader and BitmapCache.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this.context);
        imageLoader = new ImageLoader(requestQueue, new BitmapCache(4096));
        computeLayout();
        singleItemWidth = (int) getDimenByName("item_len_58");
        bannerWidth = (int) getDimenByName("item_len_128");
        smallItemHeight = singleItemWidth + (int) getDimenByName("item_len_21");
        bannerHeight = (int) (getDimenByName("item_len_203") + getDimenByName("item_len_21"));
        itemMargin = (int) getDimenByName("item_len_4.5");
        firstTopMargin = (int) getDimenByName("item_len_8.5");
    }

    /**
     * Resolves a dimen resource by name through SdkUtils.getViewid and returns its size in pixels,
     * as Resources.getDimension does.
     */
    private float getDimenByName(String name) {
        return context.getResources().getDimension(SdkUtils.getViewid(context, name, "dimen"));
    }

    private View getItemView(int position, View convertView) {
        ViewHolder holder;
        // New rows are inflated without a parent and their children cached in a ViewHolder tag;
        // recycled rows reuse the holder, so each branch below must reset any visibility or state
        // an earlier item left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(SdkUtils.getViewid(context, "ccp_layout_promotion_item_land", "layout"), null);
            holder = new ViewHolder(this);
            holder.appLayout = (RelativeLayout) convertView.findViewById(SdkUtils.getViewid(context, "relative_app", "id"));
            holder.iconView = (NetworkImageView) convertView.findViewById(SdkUtils.getViewid(context, "imageview_app_icon", "id"));
            holder.promoteIcon = (ImageView) convertView.findViewById(SdkUtils.getViewid(context, "imageview_promote_icon", "id"));
            holder.nameText = (TextView) convertView.findViewById(SdkUtils.getViewid(context, "textview_name", "id"));
            holder.stateText = (TextView) convertView.findViewById(SdkUtils.getViewid(context, "textview_state", "id"));
            holder.appLayout2 = (RelativeLayout) convertView.findViewById(SdkUtils.getViewid(context, "relative_app_2", "id"));
            holder.iconView2 = (NetworkImageView) convertView.findViewById(SdkUtils.getViewid(context, "imageview_app_icon_2", "id"));
            holder.promoteIcon2 = (ImageView) convertView.findViewById(SdkUtils.getViewid(context, "imageview_promote_icon_2", "id"));
            holder.nameText2 = (TextView) convertView.findViewById(SdkUtils.getViewid(context, "textview_name_2", "id"));
            holder.stateText2 = (TextView) convertView.findViewById(SdkUtils.getViewid(context, "textview_state_2", "id"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PromoteAppInfo info;
        LinearLayout.LayoutParams params;
        if (position < smallBannerStart) {
            // Banner rows use only the first slot, and the row index equals the list index here.
            holder.appLayout2.setVisibility(View.GONE);
            info = items.get(position);
            // Height starts at 0 and becomes bannerHeight for whole banners or smallItemHeight for
            // normal ones; an item that is neither keeps zero height and an empty URL.
            params = new LinearLayout.LayoutParams(bannerWidth, 0);
            params.leftMargin = itemMargin;
            if (position == 0) {
                params.topMargin = firstTopMargin;
            } else {
                params.topMargin = 0;
            }
            String url = "";
            if (info.isBannerWhole()) {
                params.height = bannerHeight;
                url = info.getBannerV();
            } else if (info.isBannerNormal()) {
                params.height = smallItemHeight;
                url = info.getBannerH();
            }
            holder.appLayout.setLayoutParams(params);
            // The default drawable stays as background while NetworkImageView loads the URL
            // through imageLoader.
            holder.iconView.setBackgroundResource(getDrawableId("kt_notice_default"));
            holder.iconView.setImageUrl(url, imageLoader);
            // Marking the item obtainTemp before setStateText makes this same bind already show
            // the ccp_minejf_integaled text.
            if (position == highlightPosition) {
                View floatView = holder.floatView;
                // Looked up once per row view, then cached in the holder.
                if (floatView == null) {
                    floatView = convertView.findViewById(SdkUtils.getViewid(context, "floatview", "id"));
                    holder.floatView = floatView;
                }
                floatView.setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(SdkUtils.getViewid(context, "tv_integral", "id"))).setText("+" + integral);
                playFloatAnimation(floatView);
                info.setObtainTemp(true);
            } else if (holder.floatView != null) {
                holder.floatView.clearAnimation();
                holder.floatView.setVisibility(View.GONE);
            }
            setPromoteIcon(holder.promoteIcon, info.getLabel());
            setStateText(holder.stateText, info);
            setNameText(holder.nameText, info.getSlogan(), info.getName());
            // A new listener on every bind makes the click report this row's current list index.
            holder.appLayout.setOnClickListener(new SingleItemClickListener(this, position));
        } else {
            // rows after the banners hold two small items each
            int index = (position - smallBannerStart) * 2;
            if (smallBannerStart + index < items.size()) {
                info = items.get(smallBannerStart + index);
                params = new LinearLayout.LayoutParams(singleItemWidth, smallItemHeight);
                // True only when the list starts with small items, that is, when smallBannerStart
                // is 0.
                if (position == 0) {
                    params.topMargin = firstTopMargin;
                } else {
                    params.topMargin = 0;
                }
                // The left slot gets margins on both sides and the right slot only a left one.
                params.rightMargin = itemMargin;
                params.leftMargin = itemMargin;
                holder.appLayout.setLayoutParams(params);
                holder.iconView.setBackgroundResource(getDrawableId("punchbox_rec_icon_default"));
                holder.iconView.setImageUrl(info.getIcon(), imageLoader);
                // Highlight is matched by list index, so each slot of the pair has its own float
                // view and integral text.
                if (smallBannerStart + index == highlightPosition) {
                    View floatView = holder.floatView;
                    if (floatView == null) {
                        floatView = convertView.findViewById(SdkUtils.getViewid(context, "floatview", "id"));
                        holder.floatView = floatView;
                    }
                    floatView.setVisibility(View.VISIBLE);
                    ((TextView) convertView.findViewById(SdkUtils.getViewid(context, "tv_integral", "id"))).setText("+" + integral);
                    playFloatAnimation(floatView);
                    info.setObtainTemp(true);
                } else if (holder.floatView != null) {
                    holder.floatView.clearAnimation();
                    holder.floatView.setVisibility(View.GONE);
                }
                setPromoteIcon(holder.promoteIcon, info.getLabel());
                setStateText(holder.stateText, info);
                setNameText(holder.nameText, info.getSlogan(), info.getName());
                // Passes the index relative to smallBannerStart; the listener adds
                // smallBannerStart back.
                holder.appLayout.setOnClickListener(new PairLeftClickListener(this, index));
            }
            if (smallBannerStart + index + 1 < items.size()) {
                // Reset to VISIBLE because a recycled row may have been a banner row (GONE) or a
                // pair without a right item (INVISIBLE).
                holder.appLayout2.setVisibility(View.VISIBLE);
                info = items.get(smallBannerStart + index + 1);
                params = new LinearLayout.LayoutParams(singleItemWidth, smallItemHeight);
                if (position == 0) {
                    params.topMargin = firstTopMargin;
                } else {
                    params.topMargin = 0;
                }
                params.leftMargin = itemMargin;
                holder.appLayout2.setLayoutParams(params);
                holder.iconView2.setBackgroundResource(getDrawableId("punchbox_rec_icon_default"));
                holder.iconView2.setImageUrl(info.getIcon(), imageLoader);
                if (smallBannerStart + index + 1 == highlightPosition) {
                    View floatView = holder.floatView2;
                    if (floatView == null) {
                        floatView = convertView.findViewById(SdkUtils.getViewid(context, "floatview2", "id"));
                        holder.floatView2 = floatView;
                    }
                    floatView.setVisibility(View.VISIBLE);
                    ((TextView) convertView.findViewById(SdkUtils.getViewid(context, "tv_integral2", "id"))).setText("+" + integral);
                    playFloatAnimation(floatView);
                    info.setObtainTemp(true);
                } else if (holder.floatView2 != null) {
                    holder.floatView2.clearAnimation();
                    holder.floatView2.setVisibility(View.GONE);
                }
                setPromoteIcon(holder.promoteIcon2, info.getLabel());
                setStateText(holder.stateText2, info);
                setNameText(holder.nameText2, info.getSlogan(), info.getName());
                holder.appLayout2.setOnClickListener(new PairRightClickListener(this, index));
            } else {
                // INVISIBLE keeps the empty slot's space in the row.
                holder.appLayout2.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Rows are the non-small items plus the small items halved and rounded up: 5 items with 3
     * small give 2 + (3 + 1) / 2 = 4 rows. getItemView treats every item from smallBannerStart on
     * as small. With a null list both fields keep their previous values.
     */
    private void computeLayout() {
        if (items != null) {
            int smallBannerSum = 0;
            smallBannerStart = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isBannerSmalll()) {
                    if (smallBannerStart == -1) {
                        smallBannerStart = i;
                    }
                    smallBannerSum++;
                }
            }
            // Pointing past the end sends every row into the banner branch, and (0 + 1) / 2 adds
            // no rows.
            if (smallBannerStart == -1) {
                smallBannerStart = items.size();
            }
            // small banners share a row two at a time
            itemCount = items.size() - smallBannerSum + (smallBannerSum + 1) / 2;
        }
    }

    /**
     * notifyDataSetChanged rebinds the visible rows, and getItemView starts the animation on the
     * item whose list index matches.
     */
    synchronized void setHighlight(int position, int integral) {
        highlightPosition = position;
        this.integral = integral;
        notifyDataSetChanged();
    }

    /**
     * Lifts the view by item_len_7.5 pixels and scales it to 110% around its centre over 2000 ms.
     */
    private void playFloatAnimation(View floatView) {
        // The true argument makes both children share one interpolator, and the 2000 ms duration
        // set on the set applies to both.
        AnimationSet set = new AnimationSet(true);
        int height = (int) getDimenByName("item_len_7.5");
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-height));
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(translateAnimation);
        set.addAnimation(scaleAnimation);
        // The listener resets highlightPosition when the animation ends, so the highlight plays
        // once.
        set.setAnimationListener(new HighlightAnimationListener(this, floatView));
        set.setDuration(2000);
        floatView.startAnimation(set);
    }

    /**
     * Labels "1" to "4" pick one of four badge drawables; any other label, including null, hides
     * the badge but keeps its space.
     */
    private void setPromoteIcon(ImageView promoteIcon, String label) {
        promoteIcon.setVisibility(View.VISIBLE);
        if (TextUtils.equals("1", label)) {
            promoteIcon.setImageResource(getDrawableId("ccp_new"));
        } else if (TextUtils.equals("2", label)) {
            promoteIcon.setImageResource(getDrawableId("ccp_hot"));
        } else if (TextUtils.equals("3", label)) {
            promoteIcon.setImageResource(getDrawableId("ccp_2bei"));
        } else if (TextUtils.equals("4", label)) {
            promoteIcon.setImageResource(getDrawableId("ccp_3bei"));
        } else {
            promoteIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Text is shown only for cached items or installed items with isDcot; isObtain hides it, and
     * obtainTemp, set when the item is highlighted, switches it to ccp_minejf_integaled.
     */
    private void setStateText(TextView stateText, PromoteAppInfo item) {
        stateText.setVisibility(View.VISIBLE);
        AppState state = item.getAppState();
        if (state == AppState.STATE_INSTALLED) {
            if (item.isDcot()) {
                if (item.isObtain()) {
                    stateText.setVisibility(View.GONE);
                } else if (item.isObtainTemp()) {
                    stateText.setText(SdkUtils.getResString(context, "ccp_minejf_integaled"));
                } else {
                    stateText.setText(SdkUtils.getResString(context, "ccp_minejf_getintegal"));
                }
            } else {
                // Binding changes the item itself: an installed item without isDcot becomes
                // STATE_NO_CACHE, so later binds take the final branch.
                item.setAppState(AppState.STATE_NO_CACHE);
                stateText.setVisibility(View.GONE);
            }
        } else if (state == AppState.STATE_CACHED) {
            stateText.setText(SdkUtils.getResString(context, "ccp_minejf_loadgetintegal"));
        } else {
            stateText.setVisibility(View.GONE);
        }
    }

    /**
     * A non-null, non-empty slogan wins; otherwise the name is shown.
     */
    private void setNameText(TextView nameText, String slogan, String name) {
        if (TextUtils.isEmpty(slogan)) {
            nameText.setText(name);
        } else {
            nameText.setText(slogan);
        }
    }

    /**
     * getIdentifier returns 0 when the context's package has no drawable by that name.
     */
    private int getDrawableId(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly, so position matches a row only below smallBannerStart.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView);
    }

    /**
     * Stops and drops the queue shared by all adapters; the next constructor call creates a new
     * one.
     */
    public void onDestory() {
        requestQueue.stop();
        requestQueue = null;
    }

    /**
     * The listener receives list indices and -1 as the second argument from each click listener
     * here.
     */
    public void setOnClickListener(CcpListClickListener<Integer> listener) {
        itemClickListener = listener;
    }

    /**
     * While an animation runs, the request is retried after 2000 ms, the animation's length. The
     * no-argument Handler binds to the calling thread's Looper, so this must run on a thread that
     * has one, such as the main thread. DelayedHighlightTask then calls setHighlight without
     * checking animating again.
     */
    public void showAnimation(int position, int integral) {
        if (items != null && items.size() >= position) {
            if (animating) {
                new Handler().postDelayed(new DelayedHighlightTask(this, position, integral), 2000);
            } else {
                setHighlight(position, integral);
            }
        }
    }

    /**
     * computeLayout must run before notifyDataSetChanged so that getCount and smallBannerStart
     * match the new list when the rows rebind.
     */
    public void updateData(List<PromoteAppInfo> items) {
        this.items = items;
        computeLayout();
        notifyDataSetChanged();
    }
}
