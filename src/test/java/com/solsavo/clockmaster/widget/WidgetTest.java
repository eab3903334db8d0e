/*
 * Checks the 4x1 digital and 2x2 analog home-screen widgets under Robolectric: a test places a
 * widget through the shadow widget manager, reads its rendered views, changes the stored settings
 * row, then fires the scheduled exact alarm with tick and checks the redraw. The setup seeds one
 * settings row and keeps the shadow widget and alarm managers that tick and removeLast inspect.
 * The first two tests end with removeLast, which sends the disabled broadcast and expects no alarm
 * left. The third deletes the seeded row first, to check the defaults.
 */
package com.solsavo.clockmaster.widget;

import static com.solsavo.clockmaster.ClockTestSupport.colour;
import static com.solsavo.clockmaster.ClockTestSupport.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.solsavo.clockmaster.ClockTestSupport;
import com.solsavo.clockmaster.MainActivity;
import com.solsavo.clockmaster.R;
import com.solsavo.clockmaster.Widget4x1Activity;
import com.solsavo.clockmaster.database.MainStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The two home-screen widgets, as the home screen drives them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClockTestSupport.ShadowProviderWidgetManager.class)
public class WidgetTest {

	private Application app;
	private MainStore store;
	private ShadowAppWidgetManager home;
	private ShadowAlarmManager alarms;

	@Before
	public void settingsSeeded() throws Exception {
		ClockTestSupport.resetAppStatics();
		app = RuntimeEnvironment.getApplication();
		store = new MainStore(app);
		// Seeds the row whose id checkFirstData later returns as a string.
		store.add(app);
		home = shadowOf(AppWidgetManager.getInstance(app));
		alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	@Test
	public void digitalWidgetDrawsStoredSettingsAndRedrawsOnEachTick() {
		View widget = home.getViewFor(home.createWidget(WidgetProvider4x1.class, R.layout.widget4x1));
		// The expected time uses the JVM default zone because time gets a null zone; red and blue
		// of 255 make all four colour components 255.
		assertShows(widget, R.id.mainClock, time("HH:mm", null), 80, 255, 255);
		assertShows(widget, R.id.clockLocation, "Auto", 30, 255, 255);
		assertEquals(Color.BLACK, ((ColorDrawable) widget.findViewById(R.id.mainClockBackground).getBackground()).getColor());

		int id = Integer.valueOf(store.checkFirstData());
		// None of these settings show until a tick redraws the widget, so the check after tick
		// proves the alarm path rebuilds the views.
		store.update(id, 255, 0, 255, 0, 255, 0, 0, 0, "BebasNeue.otf", "DisplayHour_12", "Asia/Tokyo",
				"FALSE", "DisplayAd_Other", "TRUE", 0, "FALSE", "FALSE");
		tick(WidgetProvider4x1.CLOCK_WIDGET_UPDATE);
		assertShows(widget, R.id.clockLocation, "Tokyo", 30, 0, 0);
		String marker = time("a", "Asia/Tokyo");
		assertShows(widget, R.id.displayFormat, marker, 20, 0, 0);
		// The expected 12-hour text is traced here: at 12:30 PM in Tokyo the marker is PM, hh:mm
		// gives "12:30", and the replace makes it "00:30"; at 09:15 AM, HH:mm gives "09:15".
		assertShows(widget, R.id.mainClock, time(marker.equals("PM") ? "hh:mm" : "HH:mm", "Asia/Tokyo").replace("12:", "00:"), 80, 0, 0);
		assertEquals(Color.GREEN, ((ColorDrawable) widget.findViewById(R.id.displayLine).getBackground()).getColor());

		widget.findViewById(R.id.WidgetCustom).performClick();
		assertEquals(Widget4x1Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		removeLast(WidgetProvider4x1.class);
	}

	@Test
	public void analogWidgetShowsStoredSkinAndTicksWhilePlaced() {
		int id = Integer.valueOf(store.checkFirstData());
		store.update(id, 255, 255, 255, 255, 255, 0, 0, 0, "BebasNeue.otf", "DisplayHour_24", "Auto",
				"FALSE", "DisplayAd_Other", "TRUE", 2, "TRUE", "TRUE");
		View widget = home.getViewFor(home.createWidget(WidgetProvider2x2.class, R.layout.widget2x2));
		Bitmap face = face(widget);
		assertEquals(330, face.getWidth());
		// 165 is half the 330 width, so this pixel sits 10 px in from the left edge at mid-height;
		// stored skin 2 is expected to draw the dial_3 colour, one above the stored number.
		assertEquals(colour(app, R.drawable.dial_3), face.getPixel(10, 165));
		assertTrue(count(face, colour(app, R.drawable.minidial_3)) > 1000);
		assertTrue(count(face, colour(app, R.drawable.day_frame_3)) > 100);

		// Skin 0 maps to the dial_1 colour, matching the offset of one seen above.
		store.updateAnalogClock(id, 0);
		tick(WidgetProvider2x2.CLOCK_WIDGET_UPDATE);
		face = face(widget);
		assertEquals(colour(app, R.drawable.dial_1), face.getPixel(10, 165));
		assertTrue(count(face, colour(app, R.drawable.second_1)) > 100);

		widget.findViewById(R.id.WidgetAnalog).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		removeLast(WidgetProvider2x2.class);
	}

	@Test
	public void widgetsPlacedBeforeTheAppWasEverOpenedShowTheDefaults() {
		store.delete(Integer.valueOf(store.checkFirstData()));
		View analog = home.getViewFor(home.createWidget(WidgetProvider2x2.class, R.layout.widget2x2));
		assertEquals(colour(app, R.drawable.dial_1), face(analog).getPixel(10, 165));

		// Integer.valueOf throws on a null or non-numeric string, so the test needs checkFirstData
		// to yield an id again after the analog widget was placed.
		store.delete(Integer.valueOf(store.checkFirstData()));
		View digital = home.getViewFor(home.createWidget(WidgetProvider4x1.class, R.layout.widget4x1));
		assertShows(digital, R.id.mainClock, time("HH:mm", null), 80, 255, 255);
		assertShows(digital, R.id.clockLocation, "Auto", 30, 255, 255);
	}

	/**
	 * The exact alarm of that action is set at most a second ahead; it fires as the alarm would,
	 * and the tick arms the next one.
	 */
	private void tick(String action) {
		// Exactly one alarm must be pending, so two scheduled alarms would fail here, before the
		// alarm is fired.
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
		assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
		// The trigger must fall no more than 1000 ms after the current time.
		assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + 1000);
		assertEquals(action, shadowOf(alarm.operation).getSavedIntent().getAction());
		alarms.fireAlarm(alarm);
		// Runs the broadcast that fireAlarm queued, so the redraw and re-arming are done before
		// the checks below.
		ClockTestSupport.idle();
		// The provider must have armed a fresh exact alarm, keeping the tick going.
		assertEquals(1, alarms.getScheduledAlarms().size());
		assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarms.getScheduledAlarms().get(0).getWindowLengthMs());
	}

	/** The home screen tells the provider that its last widget is gone; the tick stops. */
	private void removeLast(Class<? extends AppWidgetProvider> provider) {
		// The broadcast names the provider component, so only that provider receives it.
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(new ComponentName(app, provider)));
		ClockTestSupport.idle();
		assertEquals(0, alarms.getScheduledAlarms().size());
	}

	private static Bitmap face(View widget) {
		return ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.w_time)).getDrawable()).getBitmap();
	}

	private static String time(String pattern, String zone) {
		// Locale.US keeps the "a" pattern as "AM" or "PM", the strings test 1 compares against.
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
		if (zone != null) {
			format.setTimeZone(TimeZone.getTimeZone(zone));
		}
		return format.format(new Date());
	}

	private static void assertShows(View widget, int id, String text, int size, int red, int blue) {
		// The font is fixed because every setting the tests store or expect uses BebasNeue.otf.
		ClockTestSupport.assertShows(widget, id, text, size, new int[] { 255, red, 255, blue }, "BebasNeue.otf");
	}
}
