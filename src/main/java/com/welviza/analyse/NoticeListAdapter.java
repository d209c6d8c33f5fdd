/*
 * Binds notices to rows with an optional banner, title and content. Empty title or content hides
 * its view, and the banner shows only when its URL contains "//". When a notice has a target URL,
 * one NoticeClickListener covers all three views and routes clicks by fragmentName. Otherwise the
 * listeners are cleared. Banners load through a static Volley queue shared by all instances.
 */
package com.welviza.analyse;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;
import com.welviza.ccplaysdkv2.utils.BitmapCache;
import com.welviza.ccplaysdkv2.utils.SdkUtils;

import java.util.ArrayList;

public class NoticeListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Notice> notices;
    // Shared by every adapter, so no dropped adapter leaves its threads running.
    private static RequestQueue requestQueue;
    /**
     * Holder of the row bound by the latest getView call; it is overwritten on every bind.
     */
    private NoticeViewHolder holder;
    /**
     * itemClickListener and fragmentName are package-visible so NoticeClickListener can read them.
     */
    CcpListClickListener<Notice> itemClickListener;
    String fragmentName;

    public NoticeListAdapter(Context context, ArrayList<Notice> noticeList, String fragmentName) {
        // With a null context every field stays null; getCount then reports 0, so no row is ever
        // bound.
        if (context == null) {
            return;
        }
        this.notices = noticeList;
        this.context = context;
        this.fragmentName = fragmentName;
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);
    }

    private int getIdentifierId(String str) {
        return context.getResources().getIdentifier(str, "id",
                context.getPackageName());
    }

    @Override
    public int getCount() {
        return notices == null ? 0 : notices.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike the other adapters, this returns the Notice itself, which getView casts back.
        return notices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    SdkUtils.getViewid(context, "ccpnoticlistitem", "layout"), null);
            holder = new NoticeViewHolder(this);
            holder.banner = (NetworkImageView) convertView.findViewById(getIdentifierId("ccp_notic_banner"));
            holder.titleText = (TextView) convertView.findViewById(getIdentifierId("ccp_notic_title"));
            holder.contentText = (TextView) convertView.findViewById(getIdentifierId("ccp_notic_context"));
            convertView.setTag(holder);
        } else {
            holder = (NoticeViewHolder) convertView.getTag();
        }
        Notice kTNotice = (Notice) getItem(position);
        String bannerUrl = kTNotice.getmNoticbanner();
        String unescapedUrl;
        // getmNoticbanner must return non-null here, since contains is called on it directly.
        if (bannerUrl.contains("//")) {
            unescapedUrl = bannerUrl.replaceAll("\\\\", "");
            holder.banner.setVisibility(View.VISIBLE);
            holder.banner.setDefaultImageResId(SdkUtils.getViewid(context, "kt_notice_default",
                    "drawable"));
            holder.banner
                    .setErrorImageResId(SdkUtils.getViewid(context, "kt_notice_default",
                            "drawable"));
            // Each bind builds its own ImageLoader and BitmapCache; only the request queue is
            // shared between rows and adapters.
            holder.banner
                    .setImageUrl(unescapedUrl, new ImageLoader(requestQueue, new BitmapCache(2048)));
        } else {
            // Covers an empty string and any value without "//".
            holder.banner.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(kTNotice.getmNotictitle())) {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(kTNotice.getmNotictitle());
        } else {
            holder.titleText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(kTNotice.getmNoticcontext())) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(kTNotice.getmNoticcontext());
        } else {
            holder.contentText.setVisibility(View.GONE);
        }
        // Rows are clickable only when the notice has a target URL.
        if (!TextUtils.isEmpty(kTNotice.getmNoticurl())) {
            //有跳转地址

            NoticeClickListener clickListener = new NoticeClickListener(this, kTNotice, position);
            holder.contentText.setOnClickListener(clickListener);
            holder.banner.setOnClickListener(clickListener);
            holder.titleText.setOnClickListener(clickListener);
        } else {
            // Cleared so a recycled row doesn't keep the previous notice's listener.
            holder.contentText.setOnClickListener(null);
            holder.banner.setOnClickListener(null);
            holder.titleText.setOnClickListener(null);
        }
        return convertView;

    }

    /**
     * 设置 listview 的监听
     */
    public void setOnClickListener(CcpListClickListener<Notice> lis) {
        itemClickListener = lis;
    }

    /**
     * Replaces the list without notifying, so the caller must call notifyDataSetChanged to refresh
     * the rows.
     */
    public void upNoticList(ArrayList<Notice> mNoticeList) {
        this.notices = mNoticeList;
    }
}
