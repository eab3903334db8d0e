/*
 * Robolectric tests for the digital preview, reached by setting the clock-type spinner to position
 * 1 after each fresh launch. Text is checked by comparing each ImageView's bitmap with what
 * CreateCustomBitmap draws for the expected text, size, font and current static font colour.
 * Backgrounds are checked through their ColorDrawable colour. Tests that need a set hour move the
 * JVM default time zone, and the after-method restores the device zone so later tests read real
 * time.
 */
package com.solsavo.clockmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.solsavo.clockmaster.ClockTestSupport.clickRow;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The digital preview, its font list, its toggles and its colour dialog. */
@RunWith(RobolectricTestRunner.class)
public class CustomPreviewTest {

	/**
	 * Captured when the test object is built, before any test moves the default zone, so
	 * restoreZone can put it back.
	 */
	private final TimeZone deviceZone = TimeZone.getDefault();
	private MainActivity activity;

	@Before
	public void launchOnCustom() throws Exception {
		ClockTestSupport.resetAppStatics();
		activity = ClockTestSupport.launch().get();
		((Spinner) activity.findViewById(R.id.clockTypeSpinner)).setSelection(1);
		ClockTestSupport.idle();
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(deviceZone);
	}

	@Test
	public void customShowsTimeDateCityLineAndBackgroundInTheDefaultFont() {
		assertEquals(8, ((ListView) activity.findViewById(R.id.listView)).getCount());
		assertShows(R.id.mainClock, format("HH:mm"), 80, "BebasNeue.otf");
		assertShows(R.id.todayDate, format("yyyy/MM/dd (EEE)"), 30, "BebasNeue.otf");
		assertShows(R.id.clockLocation, "Auto", 30, "BebasNeue.otf");
		assertEquals(Color.WHITE, background(R.id.displayLine));
		assertEquals(Color.BLACK, background(R.id.mainClockBackground));
	}

	@Test
	public void fontListShowsEachFontAndThePickRedrawsThePreview() {
		clickRow(activity, 0);
		ListView fonts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView);
		assertEquals(8, fonts.getCount());
		// getView builds row 6 directly from the adapter, so its text can be read without a click;
		// each font row shows the current date and time.
		TextView row = (TextView) fonts.getAdapter().getView(6, null, fonts);
		assertEquals(format("yyyy/MM/dd HH:mm"), row.getText().toString());

		// Picking row 6 closes the dialog and redraws the time in Stanberry.ttf.
		fonts.performItemClick(fonts.getChildAt(6), 6, 6);
		ClockTestSupport.idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertShows(R.id.mainClock, format("HH:mm"), 80, "Stanberry.ttf");
	}

	@Test
	public void shadowLineHourAndDateRowsRedrawAtOnce() {
		clickRow(activity, 1);
		// Row 1 toggles the font shadow; the static field holds the string "TRUE", not a boolean.
		assertEquals("TRUE", MainActivity.mNowFontShadow);
		ListView list = (ListView) activity.findViewById(R.id.listView);
		assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.check)).isChecked());
		// boxShows compares the row drawn with and without its CheckBox, so this proves the box is
		// drawn and not only checked.
		assertTrue(ClockTestSupport.boxShows(activity, 1));
		assertShows(R.id.mainClock, format("HH:mm"), 80, "BebasNeue.otf");

		clickRow(activity, 4);
		// Row 4 hides the line under the time by making its background transparent.
		assertEquals(Color.TRANSPARENT, background(R.id.displayLine));

		// With the zone moved so that it is 15:00 now, row 6 switches to 12-hour display: the time
		// reads 03 and a 20 px label reads PM. Unlike row 1's, row 6's CheckBox draws nothing.
		setHour(15);
		clickRow(activity, 6);
		assertShows(R.id.mainClock, format("03:mm"), 80, "BebasNeue.otf");
		assertShows(R.id.displayFormat, "PM", 20, "BebasNeue.otf");
		assertFalse(ClockTestSupport.boxShows(activity, 6));

		clickRow(activity, 7);
		// Row 7 switches the date to month-first order.
		assertShows(R.id.todayDate, format("MMM/dd/yyyy (EEE)"), 30, "BebasNeue.otf");
	}

	@Test
	public void twelveHourModeSubtractsTwelveFromNoonOnwards() {
		MainActivity.mNowDisplayClockType = "DisplayHour_12";
		// Each case is {hour now, hour shown, 1 for PM}: 11 stays 11 AM, while 12 shows as 00 PM,
		// since twelve is subtracted from noon onwards.
		int[][] cases = { { 11, 11, 0 }, { 12, 0, 1 } };
		for (int[] c : cases) {
			setHour(c[0]);
			// The static redraw is called directly, without a row click, after the hour mode is
			// set on the static field.
			MainActivity.setCustomClockArea();
			assertShows(R.id.mainClock, format(String.format(Locale.US, "%02d:mm", c[1])), 80, "BebasNeue.otf");
			assertShows(R.id.displayFormat, c[2] == 1 ? "PM" : "AM", 20, "BebasNeue.otf");
		}
	}

	@Test
	public void colourDialogsSetFontAndBackgroundColours() {
		clickRow(activity, 2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		SeekBar red = (SeekBar) dialog.findViewById(R.id.colorPickerSeekBarR);
		// The font colour dialog opens at opaque white; dropping red to 0 leaves green and blue at
		// 255, which shows as cyan in the viewer.
		assertEquals(255, red.getProgress());
		assertEquals(255, ((SeekBar) dialog.findViewById(R.id.colorPickerSeekBarA)).getProgress());
		red.setProgress(0);
		assertEquals(Color.CYAN, ((ColorDrawable) dialog.findViewById(R.id.colorPickerViewer).getBackground()).getColor());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ClockTestSupport.idle();
		assertShows(R.id.mainClock, format("HH:mm"), 80, "BebasNeue.otf");
		// The font colour also paints the line under the time.
		assertEquals(Color.CYAN, background(R.id.displayLine));

		clickRow(activity, 3);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The background dialog opens with blue at 0; blue 200 and alpha 128 give a
		// half-transparent dark blue.
		assertEquals(0, ((SeekBar) dialog.findViewById(R.id.colorPickerSeekBarB)).getProgress());
		((SeekBar) dialog.findViewById(R.id.colorPickerSeekBarB)).setProgress(200);
		((SeekBar) dialog.findViewById(R.id.colorPickerSeekBarA)).setProgress(128);
		assertEquals(Color.argb(128, 0, 0, 200), ((ColorDrawable) dialog.findViewById(R.id.colorPickerViewer).getBackground()).getColor());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ClockTestSupport.idle();
		assertEquals(Color.argb(128, 0, 0, 200), background(R.id.mainClockBackground));
	}

	/** Moves the device zone so that the clock reads the given hour now. */
	private static void setHour(int hour) {
		// Whole hours since the epoch, modulo 24, give the UTC hour. The offset is the
		// non-negative distance to the wanted hour, written as GMT+HH:00. For example, with UTC
		// hour 20 and wanted hour 15: (15 − 20) % 24 = −5, plus 24 gives 19, so the zone is
		// GMT+19:00, and 20 + 19 = 39 is 15 on the next day.
		int utcHour = (int) (System.currentTimeMillis() / 3600000L % 24);
		int offset = ((hour - utcHour) % 24 + 24) % 24;
		TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT+%02d:00", offset)));
	}

	private static String format(String pattern) {
		return new SimpleDateFormat(pattern, Locale.US).format(new Date());
	}

	private View view(int id) {
		// Looks up the id only inside clockArea, the preview's container.
		return activity.findViewById(R.id.clockArea).findViewById(id);
	}

	private int background(int id) {
		return ((ColorDrawable) view(id).getBackground()).getColor();
	}

	private void assertShows(int id, String text, int size, String font) {
		// Passes the current static font colour, so a check made after a colour change expects the
		// new colour.
		ClockTestSupport.assertShows(activity.findViewById(R.id.clockArea), id, text, size, MainActivity.mFontColor, font);
	}
}
