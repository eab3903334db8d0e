/*
 * Drives a 4×1 home-screen widget that shows a digital clock, the date, a city name and an
 * optional AM/PM mark, each drawn as a bitmap in the user's chosen font and colours. Every
 * broadcast that reaches onReceive rereads all settings from MainStore, formats the current time
 * in the chosen zone, and pushes a full RemoteViews to all instances of this provider. A
 * self-renewing alarm keeps the clock ticking: onEnabled arms the first tick, each tick broadcast
 * re-arms the next through startClockTick, and onDisabled cancels it. createClockTickIntent builds
 * the same PendingIntent both for arming and for cancelling.
 */
package com.solsavo.clockmaster.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import com.solsavo.clockmaster.ClockItem.CreateCustomBitmap;
import com.solsavo.clockmaster.R;
import com.solsavo.clockmaster.Widget4x1Activity;
import com.solsavo.clockmaster.database.MainStore;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class WidgetProvider4x1 extends AppWidgetProvider {

	/**
	 * createClockTickIntent sends this action; onReceive redraws on it and arms the next tick.
	 */
	static String CLOCK_WIDGET_UPDATE = "com.appall.ClockCollection.DIGITAL_WIDGET_UPDATE4x1";

	private RemoteViews rv;
	private MainStore mainStore;

	/**
	 * Handles both the tick action and the standard widget broadcasts, which super.onReceive
	 * dispatches to the lifecycle methods below; the widget is redrawn in either case.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		// Re-arms before drawing, so the next tick is scheduled even if later work throws; on
		// Android 4.4 and later the chain ends without this call.
		if (CLOCK_WIDGET_UPDATE.equals(intent.getAction())) startClockTick(context, CLOCK_WIDGET_UPDATE);
		mainStore = new MainStore(context);
		// Creates the default settings row on first use so the reads below find data.
		if (mainStore.checkFirstData() == null) mainStore.add(context);
		String mDisplayCity = mainStore.getStringDataFromWhere("displayCity");
		String mDisplayClockType = mainStore
				.getStringDataFromWhere("displayClockType");
		String mDisplayAd = mainStore.getStringDataFromWhere("displayAd");
		String mDisplayFontStyle = mainStore
				.getStringDataFromWhere("displayFont");

		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		// Addresses every instance of this provider at once, so all placed widgets show the same
		// content.
		ComponentName thisAppWidget = new ComponentName(context.getPackageName(),
				getClass().getName());

		// open Widget4x1Activity when the widget is tapped
		rv = new RemoteViews(context.getPackageName(), R.layout.widget4x1);
		Intent i = new Intent(context, Widget4x1Activity.class);
		// Request code 0 and no flags, so later calls reuse the existing PendingIntent for this
		// Intent.
		final PendingIntent pending = PendingIntent.getActivity(context, 0, i, 0);
		rv.setOnClickPendingIntent(R.id.WidgetCustom, pending);

		// This first push sets only the tap target; the full content follows at the end.
		appWidgetManager.updateAppWidget(thisAppWidget, rv);

		// getClockColor
		int mFontRed = mainStore.getIntegerDataFromWhere("fontColorRed");
		int mFontGreen = mainStore.getIntegerDataFromWhere("fontColorGreen");
		int mFontBlue = mainStore.getIntegerDataFromWhere("fontColorBlue");
		int mFontAlpha = mainStore.getIntegerDataFromWhere("fontColorAlpha");

		// getBackgroundColor
		int mBgRed = mainStore.getIntegerDataFromWhere("backgroundColorRed");
		int mBgGreen = mainStore.getIntegerDataFromWhere("backgroundColorGreen");
		int mBgBlue = mainStore.getIntegerDataFromWhere("backgroundColorBlue");
		int mBgAlpha = mainStore.getIntegerDataFromWhere("backgroundColorAlpha");

		// Same zone handling as the analog view: "Auto" keeps the device default, otherwise the
		// stored text is a zone ID, with GMT used for an unknown one.
		Calendar mCalendar = Calendar.getInstance();
		if (mDisplayCity.equals("Auto")) {
		} else {
			TimeZone mTimeZone = TimeZone.getTimeZone(mDisplayCity);
			mCalendar = Calendar.getInstance(mTimeZone, Locale.US);
			mCalendar.setTimeZone(mTimeZone);
		}
        final int mYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so +1 gives the 1–12 range that the month-name switch
        // expects.
        final int mMonth = mCalendar.get(Calendar.MONTH) + 1;
        final int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        int mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        final int mMinute = mCalendar.get(Calendar.MINUTE);
        final int mDayofweek = mCalendar.get(Calendar.DAY_OF_WEEK);
        
		// English abbreviations are used whatever the device locale.
		String mWeek = "";
		switch (mDayofweek) {
		case Calendar.SUNDAY:
			mWeek = "Sun";
			break;
		case Calendar.MONDAY:
			mWeek = "Mon";
			break;
		case Calendar.TUESDAY:
			mWeek = "Tue";
			break;
		case Calendar.WEDNESDAY:
			mWeek = "Wed";
			break;
		case Calendar.THURSDAY:
			mWeek = "Thu";
			break;
		case Calendar.FRIDAY:
			mWeek = "Fri";
			break;
		case Calendar.SATURDAY:
			mWeek = "Sat";
			break;
		}
		
		// DisplayDate
		if (mDisplayAd.equals("DisplayAd_Other")) {
			String month = String.valueOf(mMonth);
			if (mMonth < 10) {
				month = "0" + mMonth;
			}
			String day = String.valueOf(mDay);
			if (mDay < 10) {
				day = "0" + mDay;
			}

			// Month 3, day 7 on a Sunday gives "<year>/03/07 (Sun)".
			String todayDate = new StringBuilder().append(mYear).append("/")
					.append(month).append("/").append(day).append(" (")
					.append(mWeek).append(")").toString();
			// The date text is drawn at size 30, the AM/PM mark at 20 and the time at 80.
			rv.setImageViewBitmap(
					R.id.todayDate,
					CreateCustomBitmap.getBitmap(context, todayDate,
							mFontAlpha, mFontRed, mFontGreen, mFontBlue, 30,
							mDisplayFontStyle));

		} else {
			String month = "";
			switch (mMonth) {
			case 1:
				month = "Jan";
				break;
			case 2:
				month = "Feb";
				break;
			case 3:
				month = "Mar";
				break;
			case 4:
				month = "Apr";
				break;
			case 5:
				month = "May";
				break;
			case 6:
				month = "Jun";
				break;
			case 7:
				month = "Jul";
				break;
			case 8:
				month = "Aug";
				break;
			case 9:
				month = "Sep";
				break;
			case 10:
				month = "Oct";
				break;
			case 11:
				month = "Nov";
				break;
			case 12:
				month = "Dec";
				break;
			}
			String day = String.valueOf(mDay);
			if (mDay < 10) {
				day = "0" + mDay;
			}

			// Month name first, so the same day gives "Mar/07/<year> (Sun)".
			String todayDate = new StringBuilder().append(month).append("/")
					.append(day).append("/").append(mYear).append(" (")
					.append(mWeek).append(")").toString();
			rv.setImageViewBitmap(
					R.id.todayDate,
					CreateCustomBitmap.getBitmap(context, todayDate, mFontAlpha,
							mFontRed, mFontGreen, mFontBlue, 30,
							mDisplayFontStyle));
		}

		if (mDisplayClockType.equals("DisplayHour_12")) {
			if (mHour >= 12) {
				// Only subtracts, so 13 becomes 01 PM, 12 becomes 00 PM and 0 stays 00 AM.
				mHour -= 12;
				rv.setImageViewBitmap(
						R.id.displayFormat,
						CreateCustomBitmap.getBitmap(context,
								"PM", mFontAlpha, mFontRed, mFontGreen,
								mFontBlue, 20, mDisplayFontStyle));
			} else {
				rv.setImageViewBitmap(
						R.id.displayFormat,
						CreateCustomBitmap.getBitmap(context,
								"AM", mFontAlpha, mFontRed, mFontGreen,
								mFontBlue, 20, mDisplayFontStyle));
			}

		} else {
			// Any setting other than "DisplayHour_12" shows 24-hour time with a blank bitmap in
			// the mark's place.
			rv.setImageViewBitmap(
					R.id.displayFormat,
					CreateCustomBitmap.getBitmap(context, " ", mFontAlpha,
							mFontRed, mFontGreen, mFontBlue, 20, mDisplayFontStyle));
		}
		
		// Shows the last part of the zone ID: "America/New_York" gives "New_York", and "Auto",
		// which has no slash, is shown as is.
		String [] CityArray = mDisplayCity.split("/");
		
		rv.setImageViewBitmap(
				R.id.clockLocation,
				CreateCustomBitmap.getBitmap(context, CityArray[CityArray.length-1], mFontAlpha, mFontRed,
						mFontGreen, mFontBlue, 30, mDisplayFontStyle));
		
		String hour = String.valueOf(mHour);
		// Pads to two digits, so 9 becomes "09"; minutes are padded the same way below.
		if (mHour < 10){
			hour = "0" +mHour;
		} 
		
		String minute = String.valueOf(mMinute);
		if (mMinute < 10){
			minute = "0"+mMinute;
		}

		// DisplayClock
		String timeStr = new StringBuilder().append(hour).append(":")
				.append(minute).toString();
		rv.setImageViewBitmap(
				R.id.mainClock,
				CreateCustomBitmap.getBitmap(context, timeStr, mFontAlpha,
						mFontRed, mFontGreen, mFontBlue, 80, mDisplayFontStyle));

		// The divider line takes the font colour when enabled and is made fully transparent
		// otherwise.
		if (mainStore.getStringDataFromWhere("lineType").equals("TRUE")) {
			rv.setInt(R.id.displayLine, "setBackgroundColor",
					Color.argb(mFontAlpha, mFontRed, mFontGreen, mFontBlue));
		} else {
			rv.setInt(R.id.displayLine, "setBackgroundColor",
					Color.argb(0, 0, 0, 0));
		}

		// set backgroundColor
		rv.setInt(R.id.mainClockBackground, "setBackgroundColor",
				Color.argb(mBgAlpha, mBgRed, mBgGreen, mBgBlue));

		// The second push carries all images and colours to every instance.
		appWidgetManager.updateAppWidget(thisAppWidget, rv);
	}

	/**
	 * The same action, request code 0 and FLAG_UPDATE_CURRENT are used every time, so the
	 * PendingIntent cancelled in stopClockTick matches the one armed in startClockTick.
	 */
	static PendingIntent createClockTickIntent(Context context, String action) {
		Intent intent = new Intent(action);
		return PendingIntent.getBroadcast(context, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
		// Runs when the last instance is removed; cancelling the alarm ends the tick chain.
		stopClockTick(context, CLOCK_WIDGET_UPDATE);
	}

	static void stopClockTick(Context context, String action) {
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(createClockTickIntent(context, action));
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		// Runs when the first instance is added and starts the chain that onReceive keeps going.
		startClockTick(context, CLOCK_WIDGET_UPDATE);
	}

	static void startClockTick(Context context, String action) {
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());

		// Next tick one second from now. From Android 4.4 a repeating alarm is inexact (and from
		// 5.1 at least a minute apart), so there each tick is an exact alarm that onReceive arms
		// again. RTC does not wake the device, so ticks are held back while it sleeps.
		calendar.add(Calendar.SECOND, 1);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			alarmManager.setExact(AlarmManager.RTC, calendar.getTimeInMillis(),
					createClockTickIntent(context, action));
		} else {
			// A repeating alarm set with the same PendingIntent replaces the earlier one, so
			// re-arming from onReceive on every tick does not stack alarms.
			alarmManager.setRepeating(AlarmManager.RTC,
					calendar.getTimeInMillis(), DateUtils.SECOND_IN_MILLIS,
					createClockTickIntent(context, action));
		}
	}
}
