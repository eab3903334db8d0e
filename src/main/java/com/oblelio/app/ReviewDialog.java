/*
 * Shows a review prompt, built from a custom layout inside an AlertDialog, unless a private
 * preference flag already says never to show it. The static show method reads that flag first and
 * fills the message with the app name. It then wires the three buttons to the same dialog instance
 * so each one can dismiss it; the review-now and never-show buttons also set the flag before
 * closing.
 */
package com.oblelio.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Asks for a review of the app on its store page. "Review now" and "never show again" end the
 * prompt for good; "review later" only closes it, so it comes back on a later launch.
 */
public class ReviewDialog {

	private static final String PREF_NAME = "ReviewDialog";
	private static final String KEY_NEVER_SHOW = "NeverShowKey";

	public static void show(final Activity activity, Drawable icon, String appName) {
		final SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		// The flag defaults to false, so a first run with no stored preferences shows the prompt.
		if (pref.getBoolean(KEY_NEVER_SHOW, false)) {
			return;
		}

		View view = LayoutInflater.from(activity).inflate(R.layout.common_dialog_request_review, null);
		TextView message = (TextView) view.findViewById(R.id.cd_request_review_text_message);
		message.setText(activity.getString(R.string.common_review_message1) + appName
				+ activity.getString(R.string.common_review_message2));

		final AlertDialog dialog = new AlertDialog.Builder(activity)
				.setIcon(icon)
				.setTitle(R.string.common_review_title)
				.setView(view)
				.create();

		view.findViewById(R.id.cd_request_review_button_review_now).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The flag is committed synchronously before the store page starts, so the next
				// launch skips the prompt however the store intent turns out.
				pref.edit().putBoolean(KEY_NEVER_SHOW, true).commit();
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + activity.getPackageName())));
				dialog.dismiss();
			}
		});
		view.findViewById(R.id.cd_request_review_button_review_later).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		view.findViewById(R.id.cd_request_review_button_never_show_again).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pref.edit().putBoolean(KEY_NEVER_SHOW, true).commit();
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
