package com.solsavo.clockmaster.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.solsavo.clockmaster.MainActivity;
import com.solsavo.clockmaster.R;

/**
 * Analog 2x2 widget that redraws the clock face from the stored settings on every broadcast it
 * receives, including its own once-a-second tick.
 */
public class WidgetProvider2x2 extends AppWidgetProvider {

	/**
	 * The tick action, kept apart from the 4x1's so that each widget stops only its own tick.
	 */
	static String CLOCK_WIDGET_UPDATE = "com.solsavo.clockmaster.ANALOG_WIDGET_UPDATE2x2";

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		if (CLOCK_WIDGET_UPDATE.equals(intent.getAction())) WidgetProvider4x1.startClockTick(context, CLOCK_WIDGET_UPDATE);

		RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget2x2);
		// open the settings screen when the widget is tapped
		Intent i = new Intent(context, MainActivity.class);
		rv.setOnClickPendingIntent(R.id.WidgetAnalog, PendingIntent.getActivity(context, 0, i, 0));
		rv.setImageViewBitmap(R.id.w_time, WidgetAnalogClockView.getAnalogBitmap(context));

		AppWidgetManager.getInstance(context).updateAppWidget(
				new ComponentName(context.getPackageName(), getClass().getName()), rv);
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
		WidgetProvider4x1.stopClockTick(context, CLOCK_WIDGET_UPDATE);
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		WidgetProvider4x1.startClockTick(context, CLOCK_WIDGET_UPDATE);
	}
}
