/*
 * Robolectric tests for the settings screen's launch state, its options menu and the review prompt
 * that ReviewDialog shows. Each test starts from reset statics and launches through
 * ClockTestSupport. Menu items are clicked by index on the activity's shadow, and the started
 * intents are read back from it. The prompt tests launch several times in one test, so the review
 * preference written during one launch is seen by the next.
 */
package com.solsavo.clockmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.solsavo.clockmaster.ClockItem.AnalogClockView;
import com.solsavo.clockmaster.database.MainStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The screen opens, keeps its settings, its menu and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void freshApp() throws Exception {
		ClockTestSupport.resetAppStatics();
	}

	@Test
	public void firstLaunchSeedsSettingsAndShowsAnalogPreviewWithItsFourRows() {
		MainActivity activity = ClockTestSupport.launch().get();

		// checkFirstData returns null on an empty table, so a non-null value shows that the first
		// launch stored a settings row.
		assertNotNull(new MainStore(activity).checkFirstData());
		assertEquals(0, ((Spinner) activity.findViewById(R.id.clockTypeSpinner)).getSelectedItemPosition());
		LinearLayout area = (LinearLayout) activity.findViewById(R.id.clockArea);
		// Spinner position 0 puts the analog clock view first inside clockArea's first child, with
		// four setting rows below.
		assertTrue(((LinearLayout) area.getChildAt(0)).getChildAt(0) instanceof AnalogClockView);
		ListView list = (ListView) activity.findViewById(R.id.listView);
		assertEquals(4, list.getChildCount());
		assertEquals(activity.getString(R.string.analog_menu_skin),
				((TextView) list.getChildAt(0).findViewById(R.id.ListName)).getText().toString());
		assertEquals(activity.getString(R.string.analog_menu_date),
				((TextView) list.getChildAt(3).findViewById(R.id.ListName)).getText().toString());
	}

	@Test
	public void menuOpensPortalAndFeedbackMail() {
		MainActivity activity = ClockTestSupport.launch().get();

		// Menu item 0 opens the portal address from resources with ACTION_VIEW.
		shadowOf(activity).clickMenuItem(0);
		Intent portal = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, portal.getAction());
		assertEquals(activity.getString(R.string.menu_protal_url), portal.getDataString());

		shadowOf(activity).clickMenuItem(1);
		AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
		// Cancelling the feedback dialog starts nothing, so no activity is queued.
		feedback.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ClockTestSupport.idle();
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(activity).clickMenuItem(1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ClockTestSupport.idle();
		// Accepting sends a mailto intent to the address resource, with the app name in brackets
		// before "Support" as the subject.
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals(activity.getString(R.string.menu_feed_add), mail.getData().getSchemeSpecificPart());
		assertEquals("[" + activity.getString(R.string.app_name) + "]Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void ratePromptShowsAppNameUntilNeverShowAgain() {
		MainActivity activity = ClockTestSupport.launch().get();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		// The prompt's views come from the library's layout, so their ids come from the library's
		// R class.
		String message = ((TextView) prompt.findViewById(com.oblelio.app.R.id.cd_request_review_text_message)).getText().toString();
		assertTrue(message.contains(activity.getString(R.string.app_name)));

		prompt.findViewById(com.oblelio.app.R.id.cd_request_review_button_never_show_again).performClick();
		assertFalse(prompt.isShowing());
		// ShadowDialog.reset clears the recorded dialogs; since the never-show click stored the
		// flag, the next launch records none.
		ShadowDialog.reset();
		ClockTestSupport.launch();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void ratePromptLaterComesBackAndReviewNowOpensStorePageOnce() {
		MainActivity activity = ClockTestSupport.launch().get();
		// Review later only dismisses the dialog, so the next launch shows the prompt again.
		ShadowDialog.getLatestDialog().findViewById(com.oblelio.app.R.id.cd_request_review_button_review_later).performClick();
		ShadowDialog.reset();

		activity = ClockTestSupport.launch().get();
		Dialog prompt = ShadowDialog.getLatestDialog();
		prompt.findViewById(com.oblelio.app.R.id.cd_request_review_button_review_now).performClick();
		// The store URI is built from the package name.
		assertEquals("market://details?id=com.solsavo.clockmaster", shadowOf(activity).getNextStartedActivity().getDataString());
		ShadowDialog.reset();
		// Review now also stores the flag, so the third launch shows no prompt.
		ClockTestSupport.launch();
		assertNull(ShadowDialog.getLatestDialog());
	}
}
