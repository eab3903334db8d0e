package com.solsavo.clockmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.solsavo.clockmaster.widget.WidgetProvider2x2;
import com.solsavo.clockmaster.widget.WidgetProvider4x1;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The start: the phone launches the manifest's launcher activity and runs until idle; what the
 * screen shows is saved as target/screen.png, and the two widgets, placed on a home screen, as
 * target/widget4x1.png and target/widget2x2.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClockTestSupport.ShadowProviderWidgetManager.class)
public class PhoneStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		ClockTestSupport.idle();
		save(activity.getWindow().getDecorView(), 480, 800, "target/screen.png");

		ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(context));
		save(home.getViewFor(home.createWidget(WidgetProvider4x1.class, R.layout.widget4x1)), 480, 240, "target/widget4x1.png");
		save(home.getViewFor(home.createWidget(WidgetProvider2x2.class, R.layout.widget2x2)), 330, 330, "target/widget2x2.png");
	}

	private static void save(View view, int width, int height, String path) throws Exception {
		FileOutputStream out = new FileOutputStream(path);
		ClockTestSupport.snapshot(view, width, height).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("saved " + path);
	}
}
