/*
 * Backs a list of promoted apps. Each row shows the app's name, a Volley-loaded icon, a multiplier
 * badge and a status text worked out from the app's install, activation and claim flags.
 * showAnimation marks one row to play a rising, growing "+points" floating view. If an animation
 * is already running, it posts a DelayedAnimationTask that sets the row after 2 seconds.
 * FloatAnimationListener flips the shared animating flag and clears animatedPosition when the
 * animation ends. ItemClickListener forwards header clicks to itemClickListener with the row
 * position.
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

public class AppListAdapter extends BaseAdapter {

    private Context context;
    /**
     * May be null, in which case getCount reports 0 rows; DelayedAnimationTask reads it directly
     * to bounds-check before animating.
     */
    List<PromoteAppInfo> apps;
    /**
     * Package-visible so ItemClickListener can call it; getView attaches header click handlers
     * only while this is non-null.
     */
    CcpListClickListener<Integer> itemClickListener;

    // 需要展示浮动框位置
    int animatedPosition = -1;
    /**
     * Text shown after "+" in the floating view of the row at animatedPosition.
     */
    private String animatedText = "";
    /**
     * Set true when the float animation starts and false when it ends, both by
     * FloatAnimationListener; showAnimation defers new requests while it is true.
     */
    boolean animating = false;

    private static RequestQueue requestQueue;

    private ImageLoader imageLoader;

    /**
     * The first adapter creates the request queue that all later ones share, so no dropped adapter
     * leaves its threads running. Each adapter has one image loader that all rows share.
     */
    public AppListAdapter(Context context, List<PromoteAppInfo> peomoteApps) {
        this.context = context;
        apps = peomoteApps;
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);
        imageLoader = new ImageLoader(requestQueue, new BitmapCache(4096));
    }

    /**
     * getIdentifier returns 0 when no drawable of that name exists in the app package.
     */
    private int getDrawableId(String localImage) {
        return context.getResources().getIdentifier(localImage, "drawable",
                context.getPackageName());
    }

    /**
     * The resource type comes first here and is passed second to getIdentifier, e.g. ("layout",
     * "ccpintegralappitem") looks up layout/ccpintegralappitem.
     */
    private int getResourceId(String resName, String idStr) {
        return context.getResources().getIdentifier(idStr, resName,
                context.getPackageName());
    }

    @Override
    public int getCount() {
        return apps == null ? 0 : apps.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the PromoteAppInfo at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stores which row animates and with what text, then forces a rebind so getView finds that row
     * and starts its float animation; reached directly from showAnimation or later from
     * DelayedAnimationTask.
     */
    synchronized void setAnimationState(int position, String integral) {
        animatedPosition = position;
        animatedText = integral;
        notifyDataSetChanged();
    }

    /**
     * Moves the view up by one dimen height while scaling it from 1.0 to 1.1 about its centre; the
     * set's 2000 ms duration applies to both children, which also share the set's interpolator.
     */
    private void animateView(View floatView) {
        AnimationSet animation = new AnimationSet(true);

        // getDimension yields pixels as a float, and the cast truncates it.
        int height = (int) context.getResources().getDimension(
                SdkUtils.getViewid(context, "item_len_7.5", "dimen"));

        TranslateAnimation translateAnim = new TranslateAnimation(
                0, 0, 0, -height);

        //上下移动动画
        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        //缩放动画

        animation.addAnimation(translateAnim);
        animation.addAnimation(scale);

        // The listener makes the view visible at start and, at the end, hides it and resets the
        // adapter's animating flag and animatedPosition.
        animation.setAnimationListener(new FloatAnimationListener(this, floatView));
        animation.setDuration(2000);
        floatView.startAnimation(animation);
    }

    /**
     * Holder of the row bound by the latest getView call; it is overwritten on every bind.
     */
    private AppViewHolder viewHolder;

    /**
     * Label "2" picks ccp_2bei and "3" picks ccp_3bei. Any other label, null included, makes the
     * badge INVISIBLE so it keeps its space. Visibility is reset first because the row may be
     * recycled from one that hid it.
     */
    private void setBadgeImage(ImageView descImage, String label) {
        descImage.setVisibility(View.VISIBLE);
        if (TextUtils.equals("2", label)) {
            descImage.setImageResource(getDrawableId("ccp_2bei"));
        } else if (TextUtils.equals("3", label)) {
            descImage.setImageResource(getDrawableId("ccp_3bei"));
        } else {
            descImage.setVisibility(View.INVISIBLE);
        }
    }

    //根据类型设置应用状态内容
    private void setStateText(TextView stateText, PromoteAppInfo promoteAppInfo) {
        // Reset first because a recycled row may still be GONE from an earlier bind.
        stateText.setVisibility(View.VISIBLE);
        AppState state = promoteAppInfo.getAppState();
        // Installed, activated and already claimed hides the text. Installed and activated but
        // unclaimed shows the claimed wording if obtainTemp is set, otherwise the claim prompt.
        // Installed but not activated hides it. Cached shows the loading wording, and every other
        // state hides it.
        if (state == AppState.STATE_INSTALLED) {
            //已安装应用类型
            if (promoteAppInfo.isDcot()) {
                //已安装应用激活（已领取或领取）
                if (promoteAppInfo.isObtain()) {
                    //已领取
                    stateText.setVisibility(View.GONE);
                } else {
                    //未领取
                    if (promoteAppInfo.isObtainTemp()) {
                        //已领取
                        stateText.setText(SdkUtils.getResString(context,
                                "ccp_minejf_integaled"));
                    } else {
                        //未领取
                        stateText.setText(SdkUtils.getResString(context,
                                "ccp_minejf_getintegal"));
                    }
                }
            } else {
                //已安装应用未激活
                promoteAppInfo.setAppState(AppState.STATE_NO_CACHE);
                // The model has just been switched to STATE_NO_CACHE, so later binds of this item
                // fall through to the last branch and stay hidden as well.
                stateText.setVisibility(View.GONE);
            }
        } else if (state == AppState.STATE_CACHED) {
            //缓存中
            stateText.setText(SdkUtils.getResString(context,
                    "ccp_minejf_loadgetintegal"));
        } else {
            stateText.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated with no parent, and its child views are looked up once and kept
        // in the holder via the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    getResourceId("layout", "ccpintegralappitem"), null);
            viewHolder = new AppViewHolder(this);
            viewHolder.headerLayout = (RelativeLayout) convertView.findViewById(getResourceId("id", "ccp_integal_appheaad"));
            viewHolder.banner = (NetworkImageView) convertView
                    .findViewById(getResourceId("id", "ccp_jf_app_banner"));
            viewHolder.descImage = (ImageView) convertView
                    .findViewById(getResourceId("id", "ccp_app_desc"));
            viewHolder.stateText = (TextView) convertView
                    .findViewById(getResourceId("id", "ccp_integal_grid_state"));
            viewHolder.nameText = (TextView) convertView
                    .findViewById(getResourceId("id", "ccp_jf_app_context"));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AppViewHolder) convertView.getTag();
        }
        // Safe indexing because ListView only asks for positions below getCount.
        final PromoteAppInfo promoteAppInfo = apps.get(position);

        //开始执行浮动动画

        if (position == animatedPosition) {
            // The float view is looked up only the first time this row animates and is then kept
            // in the holder for the recycled view.
            if (viewHolder.floatView == null) {
                viewHolder.floatView = convertView.findViewById(getResourceId("id", "floatview"));
            }
            viewHolder.floatView.setVisibility(View.VISIBLE);
            ((TextView) convertView.findViewById(getResourceId("id", "tv_integral")))
                    .setText("+" + animatedText);

            //动画
            animateView(viewHolder.floatView);
            // Set before setStateText runs below, so an installed, activated, unclaimed app
            // switches to the claimed wording in this same bind. Any rebind while animatedPosition
            // still matches restarts the animation.
            promoteAppInfo.setObtainTemp(true);
        }

        //设置应用安装标识（已安装、应用下载缓存中、未安装）
        setStateText(viewHolder.stateText, promoteAppInfo);

        //设置应用倍数（角标，不是所有应用都有）
        setBadgeImage(viewHolder.descImage, promoteAppInfo.getLabel());

        //应用名称
        viewHolder.nameText.setText(promoteAppInfo.getName());

        //应用图标
        viewHolder.banner.setDefaultImageResId(SdkUtils.getViewid(context,
                "punchbox_rec_icon_default", "drawable"));
        String bannerUrl = promoteAppInfo.getIcon();
        if (!TextUtils.isEmpty(bannerUrl) && bannerUrl.contains("//")) {
            String unescapedUrl = bannerUrl.replaceAll("\\\\", "");
            viewHolder.banner.setErrorImageResId(SdkUtils.getViewid(context,
                    "punchbox_rec_icon_default", "drawable"));
            viewHolder.banner.setImageUrl(unescapedUrl, imageLoader);
        } else {
            // A recycled row drops the previous app's icon and shows the default one.
            viewHolder.banner.setImageUrl(null, imageLoader);
        }

        //为事件绑定监听
        if (itemClickListener != null) {
            // A new listener per bind captures this position, so a recycled header reports the row
            // it now shows.
            viewHolder.headerLayout.setOnClickListener(new ItemClickListener(this, position));
        }

        return convertView;
    }

    /**
     * 设置 listview 的监听
     */
    public void setOnClickListener(CcpListClickListener<Integer> lis) {
        itemClickListener = lis;
    }

    /**
     * The bounds check is the same as DelayedAnimationTask's. new Handler() binds to the calling
     * thread's Looper, so this must run on a thread that has one. The 2000 ms delay matches the
     * animation duration.
     */
    public void showAnimation(int position, String addScore) {
        if (apps != null && apps.size() >= position) {
            if (animating) {
                //如果正在执行动画则延迟2秒钟后再动画
                new Handler().postDelayed(new DelayedAnimationTask(this, position, addScore), 2000);
            } else {
                setAnimationState(position, addScore);
            }

        }
    }
}
