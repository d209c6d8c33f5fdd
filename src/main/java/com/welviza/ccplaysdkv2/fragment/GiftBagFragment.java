/*
 * Lists gift bags and the user's integral. onResume and the retry view call loadGiftList, and
 * GiftListCallback stores the reply in giftBags, integral and giftAdapter. Item taps reach
 * clickListener, and receiveGift sends the claim with the row position to GiftReceiveCallback.
 * checkObtainable then tells the host activity, through the callback taken from CCPActivity,
 * whether any bag is claimable for free.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welviza.analyse.GiftApi;
import com.welviza.analyse.GiftBag;
import com.welviza.analyse.GiftBagAdapter;
import com.welviza.analyse.ResultCallback;
import com.welviza.ccplaysdkv2.CCPActivity;
import com.welviza.ccplaysdkv2.CCPlayPrefs;
import com.welviza.ccplaysdkv2.interfaces.CcpListClickListener;
import com.welviza.ccplaysdkv2.utils.NetReqView;
import com.welviza.ccplaysdkv2.utils.SdkUtils;
import com.welviza.ccplaysdkv2.utils.ToastUtil;

import java.util.List;

public class GiftBagFragment extends Fragment {

	ListView giftListView;
	GiftBagAdapter giftAdapter;
	TextView integralText, stateText;
	NetReqView netReqView;
	View contentView;// 展示的View
	/**
	 * Assigned in onActivityCreated by casting the host to CCPActivity, so any other host activity
	 * throws ClassCastException; it is null before that point.
	 */
	private ResultCallback<Object> callback;

	LinearLayout stateLayout;

	List<GiftBag> giftBags;

	long integral = 0;// 默认的

	CcpListClickListener<Integer> clickListener = new GiftItemClickListener(this);

	private void initViews() {
		View v = getView();
		contentView = (LinearLayout) v.findViewById(SdkUtils.getViewId(this, "layout_giftbag_main", "id"));
		netReqView = (NetReqView) v.findViewById(SdkUtils.getViewId(this, "layout_network_request", "id"));
		integralText = (TextView) v.findViewById(SdkUtils.getViewId(this, "textview_integral", "id"));
		// 列表控件
		giftListView = (ListView) v.findViewById(SdkUtils.getViewId(this, "gift_list_view", "id"));
		// 正在领取和领取失败提示
		stateLayout = (LinearLayout) v.findViewById(SdkUtils.getViewId(this, "linear_state", "id"));
		stateText = (TextView) v.findViewById(SdkUtils.getViewId(this, "textview_state_show", "id"));
		stateLayout.setOnClickListener(null);// 提示区域的点击不在有效
		stateLayout.setVisibility(View.GONE);// 提示区域默认不显示

		netReqView.setNetReqCallback(new GiftBagRetryCallback(this));
	}

	/**
	 * Shows the receiving state before the request is sent; position lets the reply update the
	 * matching row.
	 */
	void receiveGift(int position, String id) {
		stateLayout.setVisibility(View.VISIBLE);
		stateText.setText(SdkUtils.getResString(getActivity(), "ccp_giftbag_receiving"));
		String[] apiParameter = CCPlayPrefs.getAppInfoData(getActivity());
		GiftApi.receiveGift(apiParameter[0], apiParameter[1], id, new GiftReceiveCallback(this, position));
	}

	/**
	 * Set by the first hint, after which repeated showHint calls show nothing until the flag is
	 * cleared; a ResetFlagRunnable is posted 2000 ms later for that purpose.
	 */
	boolean toastShown = false;
	/**
	 * Both arguments are string resource names. An empty secondLineName, or a second string that
	 * resolves to empty, gives a one-line toast.
	 */
	void showHint(String messageName, String secondLineName) {
		if (!toastShown) {
			toastShown = true;
			String content = getActivity().getResources().getString(SdkUtils.getViewid(getActivity(), messageName, "string"));
			String secondLine = null;
			if(!TextUtils.isEmpty(secondLineName)){
				secondLine = getActivity().getResources().getString(SdkUtils.getViewid(getActivity(), secondLineName, "string"));
			}
			if(!TextUtils.isEmpty(secondLine)){
				ToastUtil.makeText(getActivity(), content, secondLine, Toast.LENGTH_LONG).show();
			}else{
				ToastUtil.makeText(getActivity(), content, Toast.LENGTH_LONG).show();
			}
			// integralText serves only as a view whose handler runs the delayed task.
			integralText.postDelayed(new ResetFlagRunnable(this), 2000);
		}
	}

	/**
	 * Hides the content and shows the loading view before every request.
	 */
	final void loadGiftList(boolean showRequestLayout) {
		contentView.setVisibility(View.GONE);
		netReqView.setVisibility(View.VISIBLE);
		netReqView.startRequest();
		String[] apiParameter = CCPlayPrefs.getAppInfoData(getActivity());
		GiftApi.giftList(apiParameter[0], apiParameter[1], new GiftListCallback(this));
	}

	/**
	 * A bag counts only when isCanObtain is true and getNeededIntegral is 0. For example, an
	 * obtainable bag needing 50 and one needing 0 give true. A null or empty list reports false,
	 * and nothing is sent while callback is null.
	 */
	final void checkObtainable() {
		boolean canObtain = false;
		if (giftBags != null && giftBags.size() > 0) {
			for (GiftBag bag : giftBags) {
				if (!bag.isCanObtain() || bag.getNeededIntegral() != 0) {
					continue;
				}
				canObtain = true;
				break;
			}

		}
		if(callback != null) {
			callback.onCallback(CCPActivity.KEY_STATE_GIFT, canObtain);
		}
	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
		callback = ((CCPActivity)getActivity()).getCallback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id = SdkUtils.getViewId(this, "ccpgiftbagfragment", "layout");
        return inflater.inflate(id, container, false);
    }

	/**
	 * Casts arg to String, so a non-String argument throws ClassCastException.
	 */
	public void onExecuteCmd(int code, Object arg){
		onExecuteCmd(code, (String)arg);
	}

	/**
	 * Only code 290 is handled: arg replaces the integral label text, while the integral field
	 * keeps its value; other codes are ignored.
	 */
	public void onExecuteCmd(int code, String arg){
		if(code == 290){
			integralText.setText(arg);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		loadGiftList(true);
	}
}
