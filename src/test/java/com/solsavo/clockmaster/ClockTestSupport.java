package com.solsavo.clockmaster;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import com.solsavo.clockmaster.database.DBOpenHelper;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Helpers shared by the tests: a fresh app state, the launch as the launcher does it, snapshots. */
public final class ClockTestSupport {

	private ClockTestSupport() {
	}

	/** The app keeps its database helper and its screen state in statics, which outlive a test. */
	public static void resetAppStatics() throws Exception {
		Field helper = DBOpenHelper.class.getDeclaredField("m_instance");
		helper.setAccessible(true);
		helper.set(null, null);
		MainActivity.mDateViewFlg = true;
	}

	public static ActivityController<MainActivity> launch() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		return controller;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the view shows, drawn at its laid-out size. */
	public static Bitmap snapshot(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Lays a view out at a fixed size and draws it, as a screen or a home screen would. */
	public static Bitmap snapshot(View view, int width, int height) {
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		return snapshot(view);
	}

	/**
	 * Robolectric records updateAppWidget by id only; the providers push by ComponentName, which
	 * this shadow hands on to the ids placed for that provider.
	 */
	@Implements(AppWidgetManager.class)
	public static class ShadowProviderWidgetManager extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}
}
