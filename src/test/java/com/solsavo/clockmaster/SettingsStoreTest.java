/*
 * Robolectric tests for the city choice, for settings that survive a relaunch, and for MainStore's
 * row calls. Each test resets the app statics and fixes the default zone at GMT-10:00, and the
 * after-method restores the device zone. Settings flow from dialogs and rows into MainActivity
 * statics and the MainStore table. A relaunch reads them back from the table into the statics.
 */
package com.solsavo.clockmaster;

import static com.solsavo.clockmaster.ClockTestSupport.analogFace;
import static com.solsavo.clockmaster.ClockTestSupport.clickRow;
import static com.solsavo.clockmaster.ClockTestSupport.colour;
import static com.solsavo.clockmaster.ClockTestSupport.onHand;
import static com.solsavo.clockmaster.ClockTestSupport.pickSkin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.Spinner;

import com.solsavo.clockmaster.database.MainStore;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The city choice, settings kept across launches, and the settings store. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

	private final TimeZone deviceZone = TimeZone.getDefault();

	@Before
	public void freshApp() throws Exception {
		ClockTestSupport.resetAppStatics();
		// GMT-10:00 is 19 hours behind Tokyo, which on a 12-hour dial puts the two hour hands 7
		// hours apart.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT-10:00"));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(deviceZone);
	}

	@Test
	public void cityOkStoresItAndRedrawsInItsTimeCancelChangesNothing() {
		MainActivity activity = ClockTestSupport.launch().get();
		MainStore store = new MainStore(activity);

		// Cancel leaves both the stored city and the static at Auto.
		chooseCity(activity, 1, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Auto", store.getStringDataFromWhere("displayCity"));
		assertEquals("Auto", MainActivity.mNowDisplayCity);

		// Item 1 of the city dialog is stored as the zone id Asia/Tokyo.
		chooseCity(activity, 1, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Asia/Tokyo", store.getStringDataFromWhere("displayCity"));
		Calendar tokyo = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
		float minutes = tokyo.get(Calendar.MINUTE) + tokyo.get(Calendar.SECOND) / 60f;
		Bitmap face = analogFace(activity);
		int hour = colour(activity, R.drawable.hour_1);
		int minute = colour(activity, R.drawable.minute_1);
		// Hour-hand turn for Tokyo time: Calendar.HOUR runs 0 to 11, so at 14:30 it is (2 + 0.5) /
		// 12 ≈ 0.208 of a turn. The minute hand may cover the sample point 70 px out.
		int atTokyo = onHand(face, (tokyo.get(Calendar.HOUR) + minutes / 60f) / 12f, 70);
		assertTrue(atTokyo == hour || atTokyo == minute);
		Calendar here = Calendar.getInstance();
		// The zones differ by whole hours, so the minutes match; the device-zone point must not
		// show the hour-hand colour, which proves the face follows the chosen city.
		assertNotEquals(hour, onHand(face, (here.get(Calendar.HOUR) + minutes / 60f) / 12f, 70));

		((Spinner) activity.findViewById(R.id.clockTypeSpinner)).setSelection(1);
		ClockTestSupport.idle();
		// On the digital preview the city shows by name rather than by zone id.
		ClockTestSupport.assertShows(activity.findViewById(R.id.clockArea), R.id.clockLocation, "Tokyo", 30,
				MainActivity.mFontColor, "BebasNeue.otf");
	}

	@Test
	public void leavingTheScreenKeepsEverySettingForTheNextLaunch() {
		ActivityController<MainActivity> controller = ClockTestSupport.launch();
		MainActivity activity = controller.get();
		// Some settings change through the screen (skin index 2, the second hand, 12-hour mode)
		// and some directly on the statics (font, one font colour part, one background colour
		// part).
		pickSkin(activity, 2);
		clickRow(activity, 1);
		((Spinner) activity.findViewById(R.id.clockTypeSpinner)).setSelection(1);
		ClockTestSupport.idle();
		clickRow(activity, 6);
		MainActivity.mNowDisplayFontType = "pxlplz.ttf";
		MainActivity.mFontColor[1] = 10;
		MainActivity.mBgColor[3] = 200;
		// Pausing, stopping and destroying the controller stands for leaving the screen.
		controller.pause().stop().destroy();
		assertTrue(activity.isFinishing());

		// Overwrites the statics, so the values asserted after the relaunch can only come from the
		// store.
		MainActivity.mAnalogId = 0;
		MainActivity.mAnalogSecond = "FALSE";
		MainActivity.mNowDisplayFontType = "";
		MainActivity.mFontColor[1] = 0;
		MainActivity.mBgColor[3] = 0;
		activity = ClockTestSupport.launch().get();
		assertEquals(1, ((Spinner) activity.findViewById(R.id.clockTypeSpinner)).getSelectedItemPosition());
		assertEquals(2, MainActivity.mAnalogId);
		assertEquals("TRUE", MainActivity.mAnalogSecond);
		assertEquals("DisplayHour_12", MainActivity.mNowDisplayClockType);
		assertEquals("pxlplz.ttf", MainActivity.mNowDisplayFontType);
		assertEquals(10, MainActivity.mFontColor[1]);
		assertEquals(200, MainActivity.mBgColor[3]);
	}

	@Test
	public void storeCallsReadAndWriteTheTableColumns() {
		MainStore store = new MainStore(RuntimeEnvironment.getApplication());
		assertNull(store.checkFirstData());
		store.add(RuntimeEnvironment.getApplication());
		// checkFirstData yields the row id as a string.
		int id = Integer.valueOf(store.checkFirstData());
		assertEquals("BebasNeue.otf", store.getStringDataFromWhere("displayFont"));
		assertEquals(255, store.getIntegerDataFromWhere("fontColorRed"));

		// The first int lands in fontColorAlpha and the eighth in backgroundColorBlue; the 9 goes
		// to analogId, and the last two strings go to analogSecond and analogDate.
		store.update(id, 1, 2, 3, 4, 5, 6, 7, 8, "Stanberry.ttf", "DisplayHour_12", "Europe/Rome",
				"TRUE", "DisplayAd_Einglish", "FALSE", 9, "TRUE", "FALSE");
		assertEquals(1, store.getIntegerDataFromWhere("fontColorAlpha"));
		assertEquals(8, store.getIntegerDataFromWhere("backgroundColorBlue"));
		assertEquals("TRUE", store.getStringDataFromWhere("fontShadow"));
		assertEquals("DisplayAd_Einglish", store.getStringDataFromWhere("displayAd"));
		assertEquals(9, store.getIntegerDataFromWhere("analogId"));
		assertEquals("TRUE", store.getStringDataFromWhere("analogSecond"));
		assertEquals("FALSE", store.getStringDataFromWhere("analogDate"));

		store.updateCity(id, "Asia/Tokyo");
		store.updateAnalogClock(id, 12);
		assertEquals("Asia/Tokyo", store.getStringDataFromWhere("displayCity"));
		assertEquals(12, store.getIntegerDataFromWhere("analogId"));

		// Closing a second store leaves the first one able to read.
		new MainStore(RuntimeEnvironment.getApplication()).close();
		assertEquals(12, store.getIntegerDataFromWhere("analogId"));

		store.delete(id);
		// After the delete the table is empty, so both lookups return null.
		assertNull(store.checkFirstData());
		assertNull(store.getStringDataFromWhere("displayCity"));
	}

	/**
	 * Row 2 opens the city dialog; the item click selects a city and the given button decides
	 * whether it is kept.
	 */
	private static void chooseCity(MainActivity activity, int item, int button) {
		clickRow(activity, 2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog).clickOnItem(item);
		dialog.getButton(button).performClick();
		ClockTestSupport.idle();
	}
}
