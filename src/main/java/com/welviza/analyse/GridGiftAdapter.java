/*
 * Adapts a list of integral gift bags for a grid or list view. With three or more bags, every cell
 * uses a compact grid layout whose title shows the integral cost. Otherwise each row uses the
 * normal list layout, which shows the title, cost, descriptions, end time and a deal button. Both
 * layouts keep their child views in a GridGiftViewHolder stored in the view's tag and fill only
 * the fields that layout has. Resource ids are resolved by name within the app's package, and taps
 * report just the position when a listener was set before binding.
 */
package com.welviza.analyse;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;
import com.welviza.ccplaysdkv2.utils.SdkUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 礼包Gridview适配器
 */
public class GridGiftAdapter extends BaseAdapter {
    /**
     * Package-visible so both click listener classes can call it; while it is null, cells get no
     * handlers.
     */
    CcpListClickListener<Integer> itemClickListener;
    private Context context;
    private List<IntegralGiftBag> gifts;
    /**
     * Button sizes in pixels, loaded by setButtonSize whenever any of them is still zero.
     */
    private int itemHeight;
    private int buttonWidth;
    private int wideButtonWidth;

    public GridGiftAdapter(Context context, List<IntegralGiftBag> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    /**
     * The type comes first here, the opposite of getIdentifier's name-then-type order. The result
     * is 0 when no matching resource exists in the context's package.
     */
    private int getResId(String type, String id) {
        return this.context.getResources().getIdentifier(id, type, this.context.getPackageName());
    }

    private ColorStateList getColor(String resName) {
        return context.getResources().getColorStateList(getResId("color", resName));
    }

    /**
     * 绑定网格样式的礼包项数据
     */
    private View bindGridItem(final int position, View convertView, ViewGroup parent) {
        GridGiftViewHolder holder = null;

        // A new cell inflates the grid layout and keeps its views in a holder. A recycled cell
        // reuses the holder from its tag, which assumes the cell came from this same layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(this.getResId("layout", "ccpintegral_li_gridviewitem"), null);
            holder = new GridGiftViewHolder(this);
            holder.headView = convertView.findViewById(this.getResId("id", "ccp_ilb_head"));
            holder.body1View = convertView.findViewById(this.getResId("id", "ccp_ilb_body1"));
            holder.body2View = convertView.findViewById(this.getResId("id", "ccp_ilb_body2"));
            holder.title = (TextView) convertView.findViewById(this.getResId("id", "ccp_libao_title"));
            holder.unit1 = (TextView) convertView.findViewById(this.getResId("id", "ccp_libao_name1"));
            holder.unit2 = (TextView) convertView.findViewById(this.getResId("id", "ccp_libao_name2"));
            holder.num1 = (TextView) convertView.findViewById(this.getResId("id", "ccp_libao_des1"));
            holder.num2 = (TextView) convertView.findViewById(this.getResId("id", "ccp_libao_des2"));
            holder.button = (Button) convertView.findViewById(this.getResId("id", "ccp_libao_receive"));
            convertView.setTag(holder);
        } else {
            holder = (GridGiftViewHolder) convertView.getTag();
        }

        // The description list is null when the gift lists no contents.
        IntegralGiftBag gift = gifts.get(position);
        // The grid title shows the integral cost, not the bag's title.
        holder.title.setText(gift.getNeededIntegral() + "");
        List<GiftContent> contents = gift.getDescList();
        if (contents != null && contents.size() >= 1) {
            holder.unit1.setText(contents.get(0).getUnits());
            holder.num1.setText(contents.get(0).getNum() + "");
        } else {
            // A recycled cell drops the previous gift's descriptions.
            holder.unit1.setText("");
            holder.num1.setText("");
        }

        // The second amount is parsed as HTML before it is shown.
        if (contents != null && contents.size() >= 2) {
            String endText = contents.get(1).getNum() + "";
            holder.unit2.setText(contents.get(1).getUnits());
            holder.num2.setText(Html.fromHtml(endText));
        } else {
            holder.unit2.setText("");
            holder.num2.setText("");
        }

        // One listener instance serves the button and all three areas, so a tap anywhere on the
        // cell reports the same position.
        if (this.itemClickListener != null) {
            GridGiftItemClickListener listener = new GridGiftItemClickListener(this, position);
            holder.button.setOnClickListener(listener);
            holder.headView.setOnClickListener(listener);
            holder.body1View.setOnClickListener(listener);
            holder.body2View.setOnClickListener(listener);
        }
        return convertView;
    }

    private void setButtonSize(Button btnGiftBag) {
        // All three sizes load together on first use, but only the height and the normal width are
        // applied.
        if (itemHeight == 0 || buttonWidth == 0 || wideButtonWidth == 0) {
            itemHeight = (int) context.getResources().getDimension(SdkUtils.getViewid(context, "item_len_28", "dimen"));
            buttonWidth = (int) context.getResources().getDimension(SdkUtils.getViewid(context, "item_len_54", "dimen"));
            wideButtonWidth = (int) context.getResources().getDimension(SdkUtils.getViewid(context, "item_len_69", "dimen"));
        }
        // This cast requires the button's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnGiftBag.getLayoutParams();
        params.height = itemHeight;
        params.width = buttonWidth;
        btnGiftBag.setLayoutParams(params);
    }

    /**
     * 绑定礼包列表项数据
     */
    private View bindGiftItem(final int position, View convertView, ViewGroup parent) {
        GridGiftViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getResId("layout", "ccp_layout_giftbag_normal"), null);
            viewHolder = new GridGiftViewHolder(this);
            viewHolder.title = (TextView) convertView.findViewById(getResId("id", "textview_giftbag_title"));
            viewHolder.num1 = (TextView) convertView.findViewById(getResId("id", "tv_desc1_num"));
            viewHolder.unit1 = (TextView) convertView.findViewById(getResId("id", "tv_desc1_unit"));
            viewHolder.num2 = (TextView) convertView.findViewById(getResId("id", "tv_desc2_num"));
            viewHolder.unit2 = (TextView) convertView.findViewById(getResId("id", "tv_desc2_unit"));
            viewHolder.button = (Button) convertView.findViewById(getResId("id", "btn_giftbag_get"));
            viewHolder.integralText = (TextView) convertView.findViewById(getResId("id", "tv_giftbag_integral"));
            // The size is set once, when the row is inflated, and recycled rows keep it.
            setButtonSize(viewHolder.button);
            viewHolder.body2View = convertView.findViewById(getResId("id", "layout_giftbag_desc_exp"));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GridGiftViewHolder) convertView.getTag();
        }

        IntegralGiftBag gift = gifts.get(position);
        List<GiftContent> contents = gift.getDescList();
        // A null or empty description list clears what a recycled row showed.
        if (contents != null && contents.size() > 0) {

            // Always true inside this branch; the second entry decides whether the extra
            // description row shows.
            if (contents.size() >= 1) {
                viewHolder.unit1.setText(contents.get(0).getUnits());
                viewHolder.num1.setText(contents.get(0).getNum() + "");
            }

            if (contents.size() >= 2) {
                viewHolder.body2View.setVisibility(View.VISIBLE);
                String endText = contents.get(1).getNum() + "";

                viewHolder.unit2.setText(contents.get(1).getUnits());
                viewHolder.num2.setText(Html.fromHtml(endText));
            } else {
                viewHolder.body2View.setVisibility(View.GONE);
            }
        } else {
            viewHolder.unit1.setText("");
            viewHolder.num1.setText("");
            viewHolder.body2View.setVisibility(View.GONE);
        }

        // 绑定有效期
        TextView tvGiftTime = (TextView) convertView.findViewById(getResId("id", "tv_time"));
        // Looked up on every bind because the holder does not keep this view.
        tvGiftTime.setText(SdkUtils.getResString(context, "cpp_giftbag_endtime") + formatEndTime(gift.getStopTime()));

        // setText with an int treats the value as a string resource id, so the button shows that
        // string's text.
        viewHolder.button.setText(getResId("string", "cpp_giftbag_deal"));
        viewHolder.button.setTextColor(getColor("ccp_giftbag_enable_get"));
        viewHolder.button.setBackgroundResource(getResId("drawable", "ccp_jf_get"));

        // The cost goes in its own field here, while the title shows the bag's title.
        viewHolder.integralText.setText(gift.getNeededIntegral() + "");

        viewHolder.title.setText(gift.getTitle());

        if (itemClickListener != null) {
            viewHolder.button.setOnClickListener(new GridGiftButtonClickListener(this, position));
        }
        return convertView;
    }

    /**
     * Does the same conversion as in GiftBagAdapter: epoch seconds as text become a month, day and
     * time string. When parsing fails, it uses one hour from now.
     */
    private String formatEndTime(String endTime) {
        long realEndTime;
        try {
            realEndTime = Long.parseLong(endTime) * 1000;
        } catch (Exception e) {
            realEndTime = System.currentTimeMillis() + 3600 * 1000;
        }
        Date stopDate = new Date(realEndTime);
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  HH:mm");
        return sdf.format(stopDate);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return this.gifts == null ? 0 : this.gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout depends on the whole list size, not on the position. For example, 2 bags give
        // list rows and 3 bags give grid cells.
        if (this.gifts.size() >= 3) {
            return bindGridItem(position, convertView, parent);
        } else {
            return bindGiftItem(position, convertView, parent);
        }

    }

    /**
     * Only cells bound after this call get click handlers.
     */
    public void setOnClickListener(CcpListClickListener<Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
