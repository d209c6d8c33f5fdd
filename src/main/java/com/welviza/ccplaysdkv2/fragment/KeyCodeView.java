/*
 * A popup view that shows a key code in one of three states: loading, error, or content with
 * title, code and notice text. showKeyCode fills in the content and wires the copy and save
 * buttons for that code. Close taps go to the callback passed to the second constructor. The save
 * path renders the view to a bitmap, writes it as a JPEG under the external storage keycode
 * folder, and asks the media scanner to index it. The saveToastShown flag, reset by delayed tasks,
 * keeps copy and save toasts from repeating within two seconds.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welviza.analyse.NoticeInfo;
import com.welviza.analyse.ResultCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class KeyCodeView extends FrameLayout {
    private LinearLayout loadingLayout;
    private TextView errorText;
    private FrameLayout contentLayout;
    private TextView titleText;
    private TextView codeText;
    private TextView noticeText;
    private ImageButton closeButton;
    private Button copyButton;
    private Button saveButton;

    /**
     * True only while showKeyCode's content is displayed; this value is passed to the callback on
     * close.
     */
    boolean showing = false;
    boolean saveToastShown = false;

    /**
     * Null when the view is built through the AttributeSet constructor, in which case close taps
     * are ignored.
     */
    ResultCallback<Object> callback;

    public KeyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public KeyCodeView(Context context, ResultCallback<Object> callback) {
        this(context, (AttributeSet)null);
        this.callback = callback;
    }

    /**
     * Looks up resources by name in the host app's package, so the layout and ids must exist
     * there. A missing name gives 0.
     */
    private int getResId(String type, String resName) {
        return getResources().getIdentifier(resName, type, getContext().getPackageName());
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout directly to the frame.
        View root = LayoutInflater.from(getContext()).inflate(getResId("layout", "ccp_layout_keycode"), this);
        loadingLayout = (LinearLayout)root.findViewById(getResId("id", "linaer_keycode_loading"));
        errorText = (TextView)root.findViewById(getResId("id", "tv_keycode_error"));
        contentLayout = (FrameLayout)root.findViewById(getResId("id", "frame_keycode_show"));
        titleText = (TextView)root.findViewById(getResId("id", "tv_keycode_title"));
        codeText = (TextView)root.findViewById(getResId("id", "tv_keycode_code"));
        noticeText = (TextView)root.findViewById(getResId("id", "tv_keycode_content"));
        closeButton = (ImageButton)root.findViewById(getResId("id", "btn_keycode_close"));
        copyButton = (Button)root.findViewById(getResId("id", "btn_keycode_copy"));
        saveButton = (Button)root.findViewById(getResId("id", "btn_keycode_save"));

        // Copy and save listeners are set later in showKeyCode, because they need the code being
        // shown.
        closeButton.setOnClickListener(new KeyCodeCloseListener(this));
    }

    private void saveBitmap(Bitmap bitmap, String bitName) {
        try {
            File file = new File(bitName);
            // Creates the folder chain first so that createNewFile does not fail on a missing
            // parent.
            file.getParentFile().mkdirs();
            if (!file.exists()) {
                file.createNewFile();
            }

            if (file.exists()) {
                FileOutputStream fs = new FileOutputStream(file);
                if (fs != null) {
                    // Quality 90 on the 0 to 100 JPEG scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fs);
                    fs.flush();
                    fs.close();
                }
            }

            // Broadcasts the file URI so the media scanner adds the image to the gallery.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            scanIntent.setData(contentUri);
            getContext().sendBroadcast(scanIntent);

            // Only the toast is throttled; the file is written on every call.
            if (!saveToastShown) {
                saveToastShown = true;
                Toast.makeText(getContext(), "已保存到相册~", Toast.LENGTH_LONG).show();
                postDelayed(new SaveToastResetTask(this), 2000);
            }
        } catch (FileNotFoundException e) {
            // A failed write only prints the trace. The broadcast and toast are skipped because
            // they come after the write.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Measures the view with unspecified specs so it takes its full content size, lays it out at
     * the origin and reads its drawing cache. The original layout params are restored afterwards.
     */
    void saveViewAsImage(View view, String bmpName) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        view.setLayoutParams(lp);

        // The file name comes from the notice title: for example, title "abc" gives the keycode
        // folder path ending in "abc.jpg".
        String bitName = Environment.getExternalStorageDirectory() + "//CCPlay/sdk/keycode/" + bmpName + ".jpg";
        File baseDir = new File(Environment.getExternalStorageDirectory() + "//CCPlay/sdk/keycode/");
        // A title that resolves outside the keycode folder, such as one containing "../", stops
        // the save without any message.
        if (!isInsideDir(baseDir, new File(bitName))) {
            return;
        }
        saveBitmap(bitmap, bitName);
    }

    /**
     * Compares canonical paths with a trailing separator, so a sibling folder such as keycode2
     * does not count as inside keycode. Any I/O error counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }


    public void showError() {
        showing = false;
        loadingLayout.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * The copy and save listeners are replaced on every call, so they act on the latest code
     * shown.
     */
    public void showKeyCode(final NoticeInfo code) {
        showing = true;
        loadingLayout.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        titleText.setText(code.getTitle());
        codeText.setText(code.getKey());
        noticeText.setText(code.getNotice());
        copyButton.setOnClickListener(new KeyCodeCopyListener(this, code));
        saveButton.setOnClickListener(new KeyCodeSaveListener(this, code));
    }

    public void showLoading() {
        showing = false;
        loadingLayout.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
    }
}
