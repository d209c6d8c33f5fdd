package com.valnetec.entertainment.fatalrace;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;

import com.welviza.ccplaysdkv2.CCPActivity;
import com.welviza.ccplaysdkv2.CCPlayTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the game in the Robolectric host as a device would, with the CCPlay backend stand-in running:
 * Robolectric creates FatalRaceApplication from the manifest, then the main activity; once the float
 * button shows, the screen goes to target/screen.png, and with the panel opened to target/screen-panel.png.
 * The app's log goes to the console. Not a test: only the README's start command runs it
 * (mvn test -Dtest=GameStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStart {
	@Test
	public void start() throws Exception {
		CCPlayTestSupport s = new CCPlayTestSupport();
		try {
			s.startGame();
			save("target/screen.png", s.game.get());

			CCPActivity panel = s.openPanel().get();
			CCPlayTestSupport.waitFor("the panel's first tab", () -> {
				ListView list = CCPlayTestSupport.view(panel, "ccp_notic_lv");
				return list != null && list.getAdapter() != null && list.getAdapter().getCount() > list.getFooterViewsCount();
			});
			for (int i = 0; i < 40; i++) { // the clock and the network run on, so the tab's images arrive
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				Thread.sleep(25);
			}
			save("target/screen-panel.png", s.game.get(), panel);
		} finally {
			s.stop();
		}
		System.out.println("engine received: " + ClientJNI.received);
	}

	/** Draws the windows, one over the other, at the display's size into a PNG file. */
	private static void save(String file, Activity... windows) throws IOException {
		DisplayMetrics display = windows[0].getResources().getDisplayMetrics();
		Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		for (Activity activity : windows) {
			View decor = activity.getWindow().getDecorView();
			decor.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
			decor.layout(0, 0, display.widthPixels, display.heightPixels);
			decor.draw(canvas);
		}
		new File(file).getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved to " + file);
	}
}
