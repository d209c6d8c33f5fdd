/*
 * A frame that overlays either a loading view or a state view (an image plus text) on a request
 * area, with all resources looked up by name in the host package at runtime. startRequest shows
 * loading, while the onReqError variants and onReqNetError hide it and show the state view. Only
 * the network-error state attaches a retry click, and only when a RetryListener was set
 * beforehand; the other errors remove any click listener.
 */
package com.welviza.ccplaysdkv2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Net Error View
 */
public class NetReqView extends FrameLayout {

    /**
     * Package-private so RetryClickListener can read it when clicked.
     */
    RetryListener callback;

    private View loadingView;
    private View stateView;
    private ImageView imageLabel;
    private TextView actionText;

    public NetReqView(Context context) {
        this(context, null);
    }

    public NetReqView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private int resolveId(String id, String defType) {
        // getIdentifier returns 0 when no resource has that name and type.
        return getContext().getResources().getIdentifier(id, defType, getContext().getPackageName());
    }
    private String resolveString(String id){
        // An unknown name resolves to id 0, and getString then throws Resources.NotFoundException.
        return getContext().getResources().getString(getContext().getResources().getIdentifier(id, "string", getContext().getPackageName()));
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(resolveId("ccp_layout_network_request", "layout"), this);

        loadingView = view.findViewById(resolveId("layout_network_loading", "id"));
        stateView = view.findViewById(resolveId("layout_network_state", "id"));
        imageLabel = (ImageView) view.findViewById(resolveId("imageview_label", "id"));
        actionText = (TextView) view.findViewById(resolveId("textview_action", "id"));

        // Both stay hidden until a request starts or fails.
        loadingView.setVisibility(GONE);
        stateView.setVisibility(GONE);
    }

    public void onReqError(int stringId) {
        // -1 selects the default blank image.
        onReqError(-1, stringId);
    }

    public void onReqError(int label, int stringId) {
        loadingView.setVisibility(GONE);
        stateView.setVisibility(VISIBLE);

        // -1 is the sentinel for the default image; any other value is used as a drawable resource
        // id.
        if (label == -1) {
            imageLabel.setImageResource(resolveId("kt_notic_blank", "drawable"));
        } else {
            imageLabel.setImageResource(label);
        }

        actionText.setText(stringId);

        // Removes a retry listener left by an earlier network error, so this state is not
        // clickable.
        if (callback != null) {
            stateView.setOnClickListener(null);
        }
    }

    public void onReqError(int label, String value) {
        loadingView.setVisibility(GONE);
        stateView.setVisibility(VISIBLE);

        if (label == -1) {
            imageLabel.setImageResource(resolveId("kt_notic_blank", "drawable"));
        } else {
            imageLabel.setImageResource(label);
        }

        actionText.setText(value);

        if (callback != null) {
            stateView.setOnClickListener(null);
        }
    }

    public void onReqError(String value) {
        onReqError(-1, value);
    }

    public void onReqNetError() {
        loadingView.setVisibility(GONE);
        stateView.setVisibility(VISIBLE);

        imageLabel.setImageResource(resolveId("ccp_icon_no_network", "drawable"));
        actionText.setText(resolveString("cpp_text_network_exception"));

        if (callback != null) {
            // Attached only if callback is already set. Calling setNetReqCallback afterwards does
            // not attach it until the next network error.
            stateView.setOnClickListener(new RetryClickListener(this));
        }
    }

    public void setNetReqCallback(RetryListener callback) {
        this.callback = callback;
    }

    public void startRequest() {
        loadingView.setVisibility(VISIBLE);
        stateView.setVisibility(GONE);
    }
}
