/*
 * Fills rows of an Android list with gift bags. Each row inflates one layout that holds two
 * sections, a normal style and a recommended style, and getView shows just one of them. Integral
 * bags flagged as recommended go through bindRecommandItem, and every other bag goes through
 * bindGiftItem, which also handles preheat bags with a countdown. Resource ids are resolved by
 * name through SdkUtils at bind time, and some child lookups are kept in a per-row cache stored in
 * the row's tag. Buttons only get a handler when a listener was set through setOnClickListener
 * before the row was bound.
 */
package com.welviza.analyse;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;
import com.welviza.ccplaysdkv2.utils.SdkUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GiftBagAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The shown bags, read by getView and by both click listener classes, which index it by
     * position; a null list gives a count of zero.
     */
    List<GiftBag> items;
    /**
     * Receives row clicks. It is package-visible so the listener classes can call it directly, and
     * it stays null until setOnClickListener runs.
     */
    CcpListClickListener<Integer> itemClickListener;

    public GiftBagAdapter(Context context, List<GiftBag> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Button dimensions in pixels, read from dimension resources by setButtonSize and then reused;
     * zero means not yet loaded.
     */
    private int itemHeight;
    private int normalButtonWidth;
    private int wideButtonWidth;

    /**
     * Resolves the color resource id by name through SdkUtils on every call, then loads its state
     * list.
     */
    private ColorStateList getColor(String resName) {
        return context.getResources().getColorStateList(SdkUtils.getViewid(context, resName, "color"));
    }

    /**
     * 缓存指定viewid对应的view对象
     */
    private static <T extends View> T findCachedView(View view, int id) {
        // The row's tag is reserved for this id-to-view map. The first call on a fresh row creates
        // and installs it, so a tag of any other type would fail this cast.
        SparseArray<View> cachedViews = (SparseArray<View>) view.getTag();
        if (cachedViews == null) {
            cachedViews = new SparseArray<View>();
            view.setTag(cachedViews);
        }

        View childView = cachedViews.get(id);
        // A miss searches the row once and stores the result. A stored null reads back as a miss,
        // so that child is searched again next time.
        if (childView == null) {
            childView = view.findViewById(id);
            cachedViews.put(id, childView);
        }
        return (T) childView;
    }

    /**
     * 绑定礼包列表项数据
     */
    private void bindGiftItem(final int position, View convertView) {

        // Becomes true only for an obtainable non-preheat bag or for any preheat bag; only then
        // can the button get a handler.
        boolean hasListener = false;
        //推荐礼包入口
        findCachedView(convertView, SdkUtils.getViewid(context, "layout_giftbag_style_recommand", "id")).setVisibility(View.GONE);
        //设置显示内容
        View normalView = findCachedView(convertView, SdkUtils.getViewid(context, "layout_giftbag_style_normal", "id"));
        // The recommended section is hidden and this one shown on every bind, because a row may be
        // recycled from either style.
        normalView.setVisibility(View.VISIBLE);

        GiftBag giftBag = (GiftBag) this.getItem(position);
        TextView tvTitle = (TextView) normalView.findViewById(SdkUtils.getViewid(context, "textview_giftbag_title", "id"));
        tvTitle.setText(giftBag.getTitle());
        // A recycled row may show the previous bag's descriptions, so they are cleared first.
        ((TextView) normalView.findViewById(SdkUtils.getViewid(context, "tv_desc1_unit", "id"))).setText("");
        ((TextView) normalView.findViewById(SdkUtils.getViewid(context, "tv_desc1_num", "id"))).setText("");
        // The second description row starts hidden and is shown again only when the bag has at
        // least two entries.
        normalView.findViewById(SdkUtils.getViewid(context, "layout_giftbag_desc_exp", "id")).setVisibility(View.GONE);
        if (giftBag.getDescList() != null) {
            TextView tvDesc0Title;
            TextView tvDesc0Text;
            TextView tvDsec1Title;
            TextView tvDsec1Text;
            int desListSize = giftBag.getDescList().size();
            View layoutDescExp = normalView.findViewById(SdkUtils.getViewid(context, "layout_giftbag_desc_exp", "id"));
            // One entry hides the second description row and two or more show it; an empty list
            // leaves both cleared.
            if (desListSize >= 1) {
                layoutDescExp.setVisibility(View.GONE);
                tvDesc0Title = (TextView) normalView.findViewById(SdkUtils.getViewid(context, "tv_desc1_unit", "id"));
                tvDesc0Text = (TextView) normalView.findViewById(SdkUtils.getViewid(context, "tv_desc1_num", "id"));
                tvDesc0Title.setText(giftBag.getDescList().get(0).getUnits());
                tvDesc0Text.setText(giftBag.getDescList().get(0).getNum() + "");
            }
            if (desListSize >= 2) {
                layoutDescExp.setVisibility(View.VISIBLE);
                tvDsec1Title = (TextView) normalView.findViewById(SdkUtils.getViewid(context, "tv_desc2_unit", "id"));
                tvDsec1Text = (TextView) normalView.findViewById(SdkUtils.getViewid(context, "tv_desc2_num", "id"));
                tvDsec1Title.setText(giftBag.getDescList().get(1).getUnits());
                tvDsec1Text.setText(giftBag.getDescList().get(1).getNum() + "");
            }
        }

        // Any bag that is not a PreheatGiftBag is handled as type 1 and is cast to IntegralGiftBag
        // below, so other subclasses would raise ClassCastException here.
        int giftType = 1;
        if (giftBag instanceof PreheatGiftBag) {
            giftType = 2;
        } else if (giftBag instanceof IntegralGiftBag) {
            giftType = 1;
        }

        TextView tvGiftTime = (TextView) normalView.findViewById(SdkUtils.getViewid(context, "tv_time", "id"));
        Button btnGiftBag = (Button) normalView.findViewById(SdkUtils.getViewid(context, "btn_giftbag_get", "id"));
        TextView tvIntegral = (TextView) normalView.findViewById(SdkUtils.getViewid(context, "tv_giftbag_integral", "id"));
        TextView tvIntegralText = (TextView) normalView.findViewById(SdkUtils.getViewid(context, "tv_giftbag_integral_label", "id"));
        if (giftType == 1) {
            IntegralGiftBag integralGiftBag = (IntegralGiftBag) giftBag;
            // The else branch hides the marker again so a recycled row does not keep it from an
            // earlier day gift.
            if (integralGiftBag.isDayGift()) {
                findCachedView(convertView, SdkUtils.getViewid(context, "textview_giftbag_marker", "id")).setVisibility(View.VISIBLE);
            } else {
                findCachedView(convertView, SdkUtils.getViewid(context, "textview_giftbag_marker", "id")).setVisibility(View.GONE);
            }
            // The stop time is epoch seconds held as text; formatEndTime turns it into a month,
            // day and time string.
            tvGiftTime.setText(SdkUtils.getResString(context, "cpp_giftbag_endtime") + formatEndTime(integralGiftBag.getStopTime()));

            // A positive integral cost shows the cost and uses the deal texts; otherwise the cost
            // is hidden and the obtain texts apply. In both cases isCanObtain chooses the enabled
            // or disabled button look.
            if (giftBag.getNeededIntegral() > 0) {
                tvIntegralText.setVisibility(View.VISIBLE);
                tvIntegral.setVisibility(View.VISIBLE);
                tvIntegral.setText(giftBag.getNeededIntegral() + "");
                if (giftBag.isCanObtain()) {
                    btnGiftBag.setText(SdkUtils.getResString(context, "cpp_giftbag_deal"));
                    setButtonState(btnGiftBag, true);
                    hasListener = true;
                } else {
                    btnGiftBag.setText(SdkUtils.getResString(context, "cpp_giftbag_dealed"));
                    setButtonState(btnGiftBag, false);
                }
            } else {
                tvIntegralText.setVisibility(View.GONE);
                tvIntegral.setVisibility(View.GONE);
                if (giftBag.isCanObtain()) {
                    btnGiftBag.setText(SdkUtils.getResString(context, "cpp_giftbag_obtain"));
                    setButtonState(btnGiftBag, true);
                    hasListener = true;
                } else {
                    btnGiftBag.setText(SdkUtils.getResString(context, "cpp_giftbag_obtained"));
                    setButtonState(btnGiftBag, false);
                }
            }
            // Integral bags use the normal button width.
            setButtonSize(btnGiftBag, false);
        } else if (giftType == 2) {
            // Preheat bags never show the day marker.
            findCachedView(convertView, SdkUtils.getViewid(context, "textview_giftbag_marker", "id")).setVisibility(View.GONE);
            PreheatGiftBag preheatGiftBag = (PreheatGiftBag) giftBag;
            // formatCountdown gives a relative countdown for start times up to ten days ahead and
            // a plain date beyond that.
            tvGiftTime.setText(SdkUtils.getResString(context, "cpp_giftbag_starttime") + formatCountdown(preheatGiftBag.getReceiveTime()));
            if (giftBag.getNeededIntegral() > 0) {
                tvIntegralText.setVisibility(View.VISIBLE);
                tvIntegral.setVisibility(View.VISIBLE);
                tvIntegral.setText(giftBag.getNeededIntegral() + "");
            } else {
                tvIntegralText.setVisibility(View.GONE);
                tvIntegral.setVisibility(View.GONE);
            }
            // Preheat buttons are always enabled, with their own color and background set here
            // rather than through setButtonState, and they use the wide width.
            btnGiftBag.setEnabled(true);
            btnGiftBag.setText(SdkUtils.getResString(context, "cpp_giftbag_obtain_soon"));
            btnGiftBag.setTextColor(getColor("ccp_giftbag_will_start"));
            btnGiftBag.setBackgroundResource(SdkUtils.getViewid(context, "ccp_jf_get_soon", "drawable"));
            setButtonSize(btnGiftBag, true);
            hasListener = true;
        }
        // Both conditions are needed because the handler calls itemClickListener directly.
        if (hasListener && itemClickListener != null) {
            btnGiftBag.setOnClickListener(new GiftBagItemClickListener(this, giftBag, position));
        }
    }

    private void setButtonSize(Button btnGiftBag, boolean bWide) {
        // All three sizes are loaded together whenever any of them is still zero, then reused for
        // every later row.
        if (itemHeight == 0 || normalButtonWidth == 0 || wideButtonWidth == 0) {
            itemHeight = (int) context.getResources().getDimension(SdkUtils.getViewid(context, "item_len_28", "dimen"));
            normalButtonWidth = (int) context.getResources().getDimension(SdkUtils.getViewid(context, "item_len_54", "dimen"));
            wideButtonWidth = (int) context.getResources().getDimension(SdkUtils.getViewid(context, "item_len_69", "dimen"));
        }
        // This cast requires the button's parent in the row layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnGiftBag.getLayoutParams();
        params.height = itemHeight;
        if (bWide) {
            params.width = wideButtonWidth;
        } else {
            params.width = normalButtonWidth;
        }
        btnGiftBag.setLayoutParams(params);
    }

    /**
     * 格式化礼包过期时间
     */
    private String formatEndTime(String endTime) {
        long realEndTime;
        try {
            // Seconds become milliseconds; for example "90" gives 90000 ms.
            realEndTime = Long.parseLong(endTime) * 1000;
        } catch (Exception e) {
            realEndTime = System.currentTimeMillis() + 3600 * 1000;
        }
        Date stopDate = new Date(realEndTime);
        // Shows month, day, hour and minute in the device's default time zone; the year is left
        // out.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  HH:mm");
        return sdf.format(stopDate);
    }

    /**
     * 绑定推荐礼包数据
     */
    private void bindRecommandItem(int position, View convertView) {
        //普通礼包入口
        findCachedView(convertView, SdkUtils.getViewid(context, "layout_giftbag_style_normal", "id")).setVisibility(View.GONE);
        //设置显示内容
        View recommandView = findCachedView(convertView, SdkUtils.getViewid(context, "layout_giftbag_style_recommand", "id"));
        // As in bindGiftItem, the other style is hidden first because a recycled row may have
        // shown it.
        recommandView.setVisibility(View.VISIBLE);

        GiftBag giftBag = (GiftBag) this.getItem(position);
        TextView tvTitle = (TextView) recommandView.findViewById(SdkUtils.getViewid(context, "textview_giftbag_title", "id"));
        tvTitle.setText(giftBag.getTitle());

        // Each description is shown here through its toString in the unit field only, one entry
        // per row.
        if (giftBag.getDescList() != null) {
            int desListSize = giftBag.getDescList().size();
            if (desListSize >= 1) {
                recommandView.findViewById(SdkUtils.getViewid(context, "layout_giftbag_desc_exp", "id")).setVisibility(View.GONE);
                ((TextView) recommandView.findViewById(SdkUtils.getViewid(context, "tv_desc1_unit", "id"))).setText(giftBag.getDescList().get(0).toString());
            }
            if (desListSize >= 2) {
                recommandView.findViewById(SdkUtils.getViewid(context, "layout_giftbag_desc_exp", "id")).setVisibility(View.VISIBLE);
                ((TextView) recommandView.findViewById(SdkUtils.getViewid(context, "tv_desc2_unit", "id"))).setText(giftBag.getDescList().get(1).toString());
            }
        }

        // As in bindGiftItem, anything that is not a preheat bag is cast to IntegralGiftBag.
        int giftType = 1;
        if (giftBag instanceof PreheatGiftBag) {
            giftType = 2;
        } else if (giftBag instanceof IntegralGiftBag) {
            giftType = 1;
        }

        TextView tvGiftTime = (TextView) recommandView.findViewById(SdkUtils.getViewid(context, "tv_time", "id"));
        String timeStr;
        if (giftType == 1) {
            timeStr = formatEndTime(((IntegralGiftBag) giftBag).getStopTime());
        } else {
            timeStr = formatCountdown(((PreheatGiftBag) giftBag).getReceiveTime());
        }
        tvGiftTime.setText(SdkUtils.getResString(context, "cpp_giftbag_endtime") + timeStr);
        // These two views go through the row cache, so later binds on the same row skip the
        // search.
        LinearLayout layoutRecommandGet = (LinearLayout) findCachedView(convertView, SdkUtils.getViewid(context, "linearlayout_giftbag_recommand_get", "id"));
        TextView text_click_get = (TextView) findCachedView(convertView, SdkUtils.getViewid(context, "linear_textview_get", "id"));

        // A bag that cannot be obtained gets a disabled entry, showing its cost in parentheses or
        // the already-got text when it costs nothing. An obtainable bag gets an enabled entry with
        // its own background.
        if (!giftBag.isCanObtain()) {
            if (giftBag.getNeededIntegral() > 0) {
                String needIntegral = "(" + giftBag.getNeededIntegral() + ")";
                text_click_get.setText(SdkUtils.getResString(context, "ccp_giftbag_text_click_dealed") + needIntegral);
            } else {
                text_click_get.setText(SdkUtils.getResString(context, "ccp_giftbag_text_click_got"));
            }
            layoutRecommandGet.setEnabled(false);
            text_click_get.setTextColor(getColor("ccp_title_text"));
            layoutRecommandGet.setBackgroundResource(SdkUtils.getViewid(context, "ccp_giftbag_recomd_false", "drawable"));
        } else {
            if (giftBag.getNeededIntegral() > 0) {
                String needIntegral = "(" + giftBag.getNeededIntegral() + "积分)";
                text_click_get.setText(SdkUtils.getResString(context, "ccp_giftbag_text_click_deal") + needIntegral);
            } else {
                text_click_get.setText(SdkUtils.getResString(context, "ccp_giftbag_text_click_get"));
            }
            layoutRecommandGet.setEnabled(true);
            text_click_get.setTextColor(getColor("ccp_title_text"));
            layoutRecommandGet.setBackgroundResource(SdkUtils.getViewid(context, "ccp_jf_get_recommand", "drawable"));
            // The entry only gets a handler when the bag is obtainable and a listener is
            // registered; that handler always reports code 22.
            if (itemClickListener != null)
                layoutRecommandGet.setOnClickListener(new GiftBagRecommandClickListener(this, position));
        }
    }

    /**
     * Sets the enabled flag, text color and background together, so the button's look always
     * matches whether it reacts to taps.
     */
    private void setButtonState(Button btnGiftBag, boolean bEnable) {
        if (bEnable) {
            btnGiftBag.setEnabled(true);
            btnGiftBag.setTextColor(getColor("ccp_giftbag_enable_get"));
            btnGiftBag.setBackgroundResource(SdkUtils.getViewid(context, "ccp_jf_get", "drawable"));
        } else {
            btnGiftBag.setEnabled(false);
            btnGiftBag.setTextColor(getColor("ccp_giftbag_enable_get_false"));
            btnGiftBag.setBackgroundResource(SdkUtils.getViewid(context, "ccp_giftbag_ended_false", "drawable"));
        }
    }

    /**
     * 格式化礼包开始前的倒计时
     */
    private String formatCountdown(String receiveTime) {
        long receiveTimeLong;
        try {
            // The value is epoch seconds held as text.
            receiveTimeLong = Long.parseLong(receiveTime);
        } catch (Exception e) {
            receiveTimeLong = System.currentTimeMillis() + 3600 * 1000;
            Date stopDate = new Date(receiveTimeLong);
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  HH:mm");
            return sdf.format(stopDate);
        }
        receiveTimeLong = receiveTimeLong * 1000;
        long currentTime = System.currentTimeMillis();
        // Milliseconds left until the bag opens; this is negative once the time has passed.
        long diff = receiveTimeLong - currentTime;
        String countdownString = "";
        // More than ten days ahead (864,000,000 ms) shows the date itself in the same format as
        // formatEndTime.
        if (diff > 3600 * 24 * 10 * 1000) {
            Date stopDate = new Date(receiveTimeLong);
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  HH:mm");
            return sdf.format(stopDate);
        } else {
            // Under one minute, including a start time that has already passed, gives a fixed
            // starting-soon text.
            if (diff < 60 * 1000) {
                countdownString = "即将开始";
            } else {
                // The rest is split into days, hours and whole minutes, leaving out zero parts and
                // dropping seconds. For example, 93,900,000 ms is 1 day with 7,500,000 ms left,
                // which gives 2 hours with 300,000 ms left, which gives 5 minutes, so the text
                // reads "1天 2小时5分".
                long day = diff / (24 * 60 * 60 * 1000);
                diff = diff % (24 * 60 * 60 * 1000);
                long hour = diff / (60 * 60 * 1000);
                diff = diff % (60 * 60 * 1000);
                long minute = diff / (60 * 1000);
                if (day > 0) {
                    countdownString += day + "天 ";
                }
                if (hour > 0) {
                    countdownString += hour + "小时";
                }
                if (minute > 0) {
                    countdownString += minute + "分";
                }
            }
        }
        return countdownString;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bag itself; both bind methods cast it to GiftBag.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. A fresh row is inflated with the parent's layout
        // params but is not added to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(SdkUtils.getViewid(context, "ccp_giftbag_item", "layout"), parent, false);
        }

        // 绑定数据
        GiftBag giftBag = (GiftBag) this.getItem(position);

        // Only recommended integral bags take the recommended style; preheat and all other bags
        // fall through to the normal style.
        boolean bBindGift = true;
        if (giftBag instanceof IntegralGiftBag) {
            IntegralGiftBag iGiftBag = (IntegralGiftBag) giftBag;
            if (iGiftBag.isRecommand()) {
                //绑定推荐礼包
                bindRecommandItem(position, convertView);
                bBindGift = false;
            }
        }
        if (bBindGift) {
            //绑定普通礼包列表项
            bindGiftItem(position, convertView);
        }
        return convertView;
    }

    /**
     * 设置点击事件监听
     */
    public void setOnClickListener(CcpListClickListener<Integer> itemClickListener) {
        // Only rows bound after this call get click handlers.
        this.itemClickListener = itemClickListener;
    }
}
