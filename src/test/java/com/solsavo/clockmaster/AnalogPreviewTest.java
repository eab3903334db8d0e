/*
 * Robolectric tests that drive the settings screen's analog preview and read pixels back from
 * snapshots of the clock view. Each test resets the app statics and launches the screen first.
 * Colours come from ClockTestSupport.colour, which reads a pixel inside each placeholder drawable,
 * so a part of the face counts as drawn only where that exact colour shows. Hands are checked by
 * sampling points along the angle that the current time gives.
 */
package com.solsavo.clockmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.solsavo.clockmaster.ClockTestSupport.analogClock;
import static com.solsavo.clockmaster.ClockTestSupport.analogFace;
import static com.solsavo.clockmaster.ClockTestSupport.clickRow;
import static com.solsavo.clockmaster.ClockTestSupport.colour;
import static com.solsavo.clockmaster.ClockTestSupport.count;
import static com.solsavo.clockmaster.ClockTestSupport.onHand;
import static com.solsavo.clockmaster.ClockTestSupport.pickSkin;
import static com.solsavo.clockmaster.ClockTestSupport.snapshot;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.solsavo.clockmaster.ClockItem.getAnalogItem;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The analog preview, the skin grid and the second-hand and date rows. */
@RunWith(RobolectricTestRunner.class)
public class AnalogPreviewTest {

	private MainActivity activity;

	@Before
	public void launch() throws Exception {
		ClockTestSupport.resetAppStatics();
		activity = ClockTestSupport.launch().get();
	}

	@Test
	public void previewShowsSkinOneWithItsHandsAtTheCurrentTime() {
		Bitmap face = analogFace(activity);
		// The face is drawn at 330 px, so (10, 165) sits near its left edge on the horizontal
		// centre line, where the dial shows.
		assertEquals(330, face.getWidth());
		assertEquals(colour(activity, R.drawable.dial_1), face.getPixel(10, 165));

		Calendar now = Calendar.getInstance();
		// Hand positions as fractions of a turn: at 3:30:30, minutes is 30.5, so the minute hand
		// is at 30.5 / 60 ≈ 0.508 of a turn; hours is 3 + 30.5 / 60 ≈ 3.508, giving 0.292 of a
		// turn.
		float minutes = now.get(Calendar.MINUTE) + now.get(Calendar.SECOND) / 60f;
		float hours = now.get(Calendar.HOUR_OF_DAY) % 12 + minutes / 60f;
		assertEquals(colour(activity, R.drawable.minute_1), onHand(face, minutes / 60f, 115));
		int hourPixel = onHand(face, hours / 12f, 70);
		// The hour-hand sample 70 px out can be covered by the minute hand when the two overlap,
		// so either colour passes.
		assertTrue(hourPixel == colour(activity, R.drawable.hour_1) || hourPixel == colour(activity, R.drawable.minute_1));
		assertEquals(0, count(face, colour(activity, R.drawable.second_1)));
	}

	@Test
	public void pickingTheThirdSkinDrawsItsDialHandsAndMiniDial() {
		// Grid index 2 is the third skin; before the pick, no pixel has its mini-dial colour.
		assertEquals(0, count(analogFace(activity), colour(activity, R.drawable.minidial_3)));
		pickSkin(activity, 2);

		Bitmap face = analogFace(activity);
		assertEquals(colour(activity, R.drawable.dial_3), face.getPixel(10, 165));
		assertTrue(count(face, colour(activity, R.drawable.minute_3)) > 0);
		assertTrue(count(face, colour(activity, R.drawable.minidial_3)) > 1000);

		// A screen narrower than the dial scales the face about its centre; the mini hand still
		// turns about the mini dial's centre, 45 px below the face's.
		View clock = analogClock(activity);
		int second;
		// Repeats the snapshot until the second reads the same before and after it, so the
		// expected angle matches the drawn second hand even across a second boundary.
		do {
			second = Calendar.getInstance().get(Calendar.SECOND);
			face = snapshot(clock, 240, 240);
		} while (second != Calendar.getInstance().get(Calendar.SECOND));
		// Each sample starts at the mini dial's centre, 45 px below the face centre at 330 px,
		// moves out by the radius along the second angle, and everything is scaled to 240. At
		// second 15 the angle is π/2, so radius 20 gives x = 120 + 20 × 0.727 ≈ 135 and y = 120 +
		// 45 × 0.727 ≈ 153.
		float scale = 240f / 330f;
		double angle = second / 60.0 * 2 * Math.PI;
		int hand = colour(activity, R.drawable.second_3);
		int onMiniHand = 0;
		for (int radius = 10; radius <= 55; radius += 5) {
			if (face.getPixel((int) Math.round(120 + radius * scale * Math.sin(angle)),
					(int) Math.round(120 + (45 - radius * Math.cos(angle)) * scale)) == hand) {
				onMiniHand++;
			}
		}
		// Only two of the ten points, from 10 to 55 px out, need to land on the hand colour.
		assertTrue(onMiniHand >= 2);
	}

	@Test
	public void secondHandRowShowsAndHidesIt() {
		// Row 1 toggles the second hand; the second click turns it off again.
		clickRow(activity, 1);
		assertTrue(count(analogFace(activity), colour(activity, R.drawable.second_1)) > 100);
		ListView list = (ListView) activity.findViewById(R.id.listView);
		assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.check)).isChecked());
		clickRow(activity, 1);
		assertEquals(0, count(analogFace(activity), colour(activity, R.drawable.second_1)));
	}

	@Test
	public void dateRowShowsTodayInTheFrameOnlyForSkinsWithAFrame() {
		int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		// createDateImage gives the tens digit's drawable for position 1 and the units digit's for
		// position 2; their colours locate the date on the face.
		int tens = colour(activity, getAnalogItem.createDateImage(day, 1));
		int units = colour(activity, getAnalogItem.createDateImage(day, 2));

		// Skin index 5 has no date frame, so clicking the date row leaves the flag "FALSE" and
		// draws no digit.
		pickSkin(activity, 5);
		clickRow(activity, 3);
		assertEquals("FALSE", MainActivity.mNowAnalogDate);
		Bitmap face = analogFace(activity);
		assertEquals(0, count(face, tens) + count(face, units));

		pickSkin(activity, 0);
		clickRow(activity, 3);
		assertTrue(((CheckBox) ((ListView) activity.findViewById(R.id.listView)).getChildAt(3).findViewById(R.id.check)).isChecked());
		face = analogFace(activity);
		Rect frame = bounds(face, colour(activity, R.drawable.day_frame_1));
		Rect digits = bounds(face, units);
		digits.union(bounds(face, tens));
		// The first skin's frame lies right of the face centre at x 165 and holds both digits;
		// skin index 4 puts its frame and digits below the centre line instead.
		assertTrue(frame.left > 165);
		assertTrue(frame.contains(digits));

		pickSkin(activity, 4);
		face = analogFace(activity);
		assertTrue(bounds(face, colour(activity, R.drawable.day_frame_5)).top > 165);
		assertTrue(bounds(face, units).top > 165);
	}

	@Test
	public void skinRulesForDateFramePositionAndMiniDial() {
		// For each skin, a non-zero frame in Const.ANALOG_DATE_FRAMES means a date view: at the
		// bottom for index 4, at the right otherwise, and an empty position for frameless skins.
		// Only index 2 has a mini-second dial.
		for (int skin = 0; skin < Const.ANALOG_DATE_FRAMES.length; skin++) {
			boolean hasFrame = Const.ANALOG_DATE_FRAMES[skin] != 0;
			assertEquals(hasFrame, getAnalogItem.isDateView(skin));
			assertEquals(hasFrame ? (skin == 4 ? "BOTTOM" : "RIGHT") : "", getAnalogItem.isDatePosition(skin));
			assertEquals(skin == 2 ? R.drawable.minidial_3 : 0, getAnalogItem.isMiniSecond(skin));
		}
	}

	@Test
	public void dateImagesForOneAndTwoDigitDays() {
		// A one-digit day gets a leading zero: day 7 reads 0 then 7, and day 30 reads 3 then 0.
		assertEquals(R.drawable.clock_date_0, getAnalogItem.createDateImage(7, 1));
		assertEquals(R.drawable.clock_date_7, getAnalogItem.createDateImage(7, 2));
		assertEquals(R.drawable.clock_date_3, getAnalogItem.createDateImage(30, 1));
		assertEquals(R.drawable.clock_date_0, getAnalogItem.createDateImage(30, 2));
	}

	/**
	 * Returns the smallest rectangle that covers every pixel of the colour, or null when no pixel
	 * has it.
	 */
	private static Rect bounds(Bitmap face, int colour) {
		Rect box = null;
		for (int y = 0; y < face.getHeight(); y++) {
			for (int x = 0; x < face.getWidth(); x++) {
				if (face.getPixel(x, y) == colour) {
					if (box == null) {
						box = new Rect(x, y, x + 1, y + 1);
					}
					box.union(x, y, x + 1, y + 1);
				}
			}
		}
		return box;
	}
}
