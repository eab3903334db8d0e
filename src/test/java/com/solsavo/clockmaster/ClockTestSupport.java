package com.solsavo.clockmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RemoteViews;

import com.solsavo.clockmaster.ClockItem.CreateCustomBitmap;
import com.solsavo.clockmaster.database.DBOpenHelper;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

/** Helpers shared by the tests: a fresh app state, the launch as the launcher does it, snapshots. */
public final class ClockTestSupport {

	private ClockTestSupport() {
	}

	/** The app keeps its database helper and its screen state in statics, which outlive a test. */
	public static void resetAppStatics() throws Exception {
		Field helper = DBOpenHelper.class.getDeclaredField("m_instance");
		helper.setAccessible(true);
		if (helper.get(null) != null) {
			((DBOpenHelper) helper.get(null)).close();
		}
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

	public static void clickRow(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.listView);
		list.performItemClick(list.getChildAt(position), position, position);
		idle();
	}

	/** Whether the row's CheckBox draws anything: the row drawn with it and without it differ. */
	public static boolean boxShows(Activity activity, int position) {
		View row = ((ListView) activity.findViewById(R.id.listView)).getChildAt(position);
		Bitmap shown = snapshot(row);
		row.findViewById(R.id.check).setVisibility(View.INVISIBLE);
		boolean differs = !shown.sameAs(snapshot(row));
		row.findViewById(R.id.check).setVisibility(View.VISIBLE);
		return differs;
	}

	/** Analog row 0, then a tap on the skin's thumbnail in the grid. */
	public static void pickSkin(Activity activity, int index) {
		clickRow(activity, 0);
		GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.analogGridView);
		assertEquals(21, grid.getCount());
		grid.performItemClick(grid.getChildAt(index), index, index);
		idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** The analog preview's clock view. */
	public static View analogClock(Activity activity) {
		LinearLayout area = (LinearLayout) activity.findViewById(R.id.clockArea);
		return ((LinearLayout) area.getChildAt(0)).getChildAt(0);
	}

	/** What the analog preview shows now. */
	public static Bitmap analogFace(Activity activity) {
		return snapshot(analogClock(activity));
	}

	/** The colour of a placeholder image, read inside its shape. */
	public static int colour(Context context, int drawable) {
		Bitmap art = BitmapFactory.decodeResource(context.getResources(), drawable);
		return art.getPixel(art.getWidth() / 2, art.getHeight() / 4);
	}

	/** The pixel of a 330 px face at a distance from its centre, turned by a part of a circle. */
	public static int onHand(Bitmap face, float turn, int radius) {
		double angle = turn * 2 * Math.PI;
		return face.getPixel((int) Math.round(165 + radius * Math.sin(angle)), (int) Math.round(165 - radius * Math.cos(angle)));
	}

	/** How many pixels of a picture have the colour. */
	public static int count(Bitmap face, int colour) {
		int n = 0;
		for (int y = 0; y < face.getHeight(); y++) {
			for (int x = 0; x < face.getWidth(); x++) {
				if (face.getPixel(x, y) == colour) {
					n++;
				}
			}
		}
		return n;
	}

	/** The ImageView under root shows the text as CreateCustomBitmap draws it in that colour and font. */
	public static void assertShows(View root, int id, String text, int size, int[] argb, String font) {
		Bitmap shown = ((BitmapDrawable) ((ImageView) root.findViewById(id)).getDrawable()).getBitmap();
		assertTrue(text, shown.sameAs(CreateCustomBitmap.getBitmap(root.getContext(), text, argb[0], argb[1], argb[2], argb[3], size, font)));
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
