/*
 * Shows and edits the settings of a clock, with an ANALOG mode and a CUSTOM mode chosen by a
 * spinner. onCreate loads every setting from one MainStore row into static fields. The settings
 * list and clock preview are then built from those fields, and the ClockItem helpers are called
 * with them. Row clicks flip "TRUE"/"FALSE" or format strings, or open dialogs; in CUSTOM mode the
 * preview is redrawn as bitmaps. onPause writes all fields back to the row, saves the chosen mode
 * in SharedPreferences and finishes the activity. The static methods need onCreate to have set
 * context, the list arrays, mListView and mainLayout first.
 */
package com.solsavo.clockmaster;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.menue.ad.MenueAdLayout;
import cn.menue.ad.MenueAdLayoutListener;

import com.oblelio.app.ReviewDialog;
import com.flurry.android.FlurryAgent;
import com.solsavo.clockmaster.ClockItem.CreateCustomBitmap;
import com.solsavo.clockmaster.ClockItem.OnCreateColor;
import com.solsavo.clockmaster.ClockItem.SetAnalogSkin;
import com.solsavo.clockmaster.ClockItem.SetDisplayCity;
import com.solsavo.clockmaster.ClockItem.SetFontType;
import com.solsavo.clockmaster.database.MainStore;
import com.solsavo.clockmaster.listview.AnalogData;
import com.solsavo.clockmaster.listview.AnalogListAdapter;
import com.solsavo.clockmaster.listview.CustomData;
import com.solsavo.clockmaster.listview.CustomListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MainActivity extends Activity implements AdapterView.OnItemSelectedListener {

	/**
	 * Holds the running activity so the static builder methods can inflate layouts and pass a
	 * Context to the ClockItem helpers; it is set at the start of onCreate.
	 */
	private static Context context;

	MenueAdLayout adLayout;

	private Spinner stateSpinner;
	/**
	 * Spinner labels; a spinner position is an index into this array and is stored as
	 * mPreviewPosition.
	 */
	private String[] states = { "ANALOG", "CUSTOM" };
	private static String[] mAnalogList;
	private static String[] mCustomList;
	private static ListView mListView;
	private static LinearLayout mainLayout;

	private static MainStore mainStore;
	/**
	 * Both row lists are cleared by whichever settings builder runs, so only the current mode's
	 * list holds rows.
	 */
	private static List<CustomData> mCustomListData = new ArrayList<CustomData>();
	private static List<AnalogData> mAnalogListData = new ArrayList<AnalogData>();

	/**
	 * Colour parts in Color.argb order: index 0 alpha, 1 red, 2 green, 3 blue, each read from and
	 * written back to the store.
	 */
	public static int mFontColor[] = new int[4];
	public static int mBgColor[] = new int[4];

	public static int mAnalogId = 0;

	/**
	 * Request codes passed to OnCreateColor.colorDialog, telling the font colour dialog (1) apart
	 * from the background colour dialog (2).
	 */
	private static final int CHANGE_COLOR_1 = 1;
	private static final int CHANGE_COLOR_2 = 2;

	private static LinearLayout incLayout = null;
	private static LayoutInflater inflater = null;

	public static String mNowDisplayClockType = "";
	public static String mNowDisplayCity = "";
	public static String mNowDisplayAd = "";

	/**
	 * These flags hold the text "TRUE" or "FALSE" and are compared with equals, so any other text
	 * reads as off.
	 */
	public static String mNowFontShadow = "";
	public static String mNowDisplayFontType = "";
	public static String mNowLineType = "";

	public static String mNowAnalogDate = "";

	public static String mAnalogSecond = "";
	
	/**
	 * Spinner index of the shown mode, 0 for ANALOG and 1 for CUSTOM; kept under "PreviewTypeKey"
	 * between launches.
	 */
	private int mPreviewPosition = 0;

	/**
	 * When false, the analog date row cannot be switched on, and onPause forces mNowAnalogDate to
	 * "FALSE".
	 */
	public static boolean mDateViewFlg = true;

	private final int MENU_MOREAPPS = 0;
	private final int MENU_FEEDBACK = 1;

	private static ImageView mCustomDisplayFormat;
	private static ImageView mCustomMainClock;
	private static ImageView mCustomTodayDate;
	private static ImageView mCustomClockLocation;
	private static TextView mCustomDisplayLine;
	private static LinearLayout mCustomBackgroundLayout;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
		context = this;

		// A null from checkFirstData means the store has no settings row yet, so one is added
		// before any value is read.
		mainStore = new MainStore(this);
		if (mainStore.checkFirstData() == null) {
			mainStore.add(this);
		}

		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);

		stateSpinner = (Spinner) findViewById(R.id.clockTypeSpinner);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, states);

		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		stateSpinner.setAdapter(adapter);
		stateSpinner.setOnItemSelectedListener(this);

		mPreviewPosition = pref.getInt("PreviewTypeKey", 0);
		
		// The spinner reports this selection later through onItemSelected, which rebuilds the same
		// list a second time after the direct call below.
		stateSpinner.setSelection(mPreviewPosition);

		mAnalogList = Const.getAnalogMenuList(MainActivity.this);
		mCustomList = Const.getCustomMenuList(MainActivity.this);

		mNowDisplayCity = mainStore.getStringDataFromWhere("displayCity");

		mListView = (ListView) findViewById(R.id.listView);
		mainLayout = (LinearLayout) findViewById(R.id.clockArea);

		// The stored colour and text settings must be loaded before the branch below, because the
		// list builders and setCustomClock read these fields.
		mFontColor[0] = mainStore.getIntegerDataFromWhere("fontColorAlpha");
		mFontColor[1] = mainStore.getIntegerDataFromWhere("fontColorRed");
		mFontColor[2] = mainStore.getIntegerDataFromWhere("fontColorGreen");
		mFontColor[3] = mainStore.getIntegerDataFromWhere("fontColorBlue");

		mBgColor[0] = mainStore.getIntegerDataFromWhere("backgroundColorAlpha");
		mBgColor[1] = mainStore.getIntegerDataFromWhere("backgroundColorRed");
		mBgColor[2] = mainStore.getIntegerDataFromWhere("backgroundColorGreen");
		mBgColor[3] = mainStore.getIntegerDataFromWhere("backgroundColorBlue");

		mNowDisplayFontType = mainStore.getStringDataFromWhere("displayFont");
		mNowDisplayClockType = mainStore
				.getStringDataFromWhere("displayClockType");
		mNowDisplayAd = mainStore.getStringDataFromWhere("displayAd");

		mNowDisplayCity = mainStore.getStringDataFromWhere("displayCity");

		mNowLineType = mainStore.getStringDataFromWhere("lineType");
		mNowFontShadow = mainStore.getStringDataFromWhere("fontShadow");
		mAnalogSecond = mainStore.getStringDataFromWhere("analogSecond");
		mAnalogId = mainStore.getIntegerDataFromWhere("analogId");
		mNowAnalogDate = mainStore.getStringDataFromWhere("analogDate");

		// Builds the list for the saved mode straight away; position 0 is ANALOG and any other
		// position builds CUSTOM.
		if (mPreviewPosition == 0) {
			setAnalogSettings();
		} else {
			setCustomSettings();
		}

		// AD
		adLayout = (MenueAdLayout)findViewById(R.id.adlayout);
        // Every ad callback is empty, so ad loading, failure and clicks have no effect on this
        // screen.
        adLayout.setMenueAdLayoutListener(new MenueAdLayoutListener(){
		    public void onReceiveAd( int kind) {
		    }
		    public void onFailedToReceiveAd(int error) {
		    }
			@Override
			public void onClickAd(int kind) {
			}
        });
        
		ReviewDialog.show(MainActivity.this, getResources().getDrawable(R.drawable.ic_launcher), getString(R.string.app_name));        
    }

	/**
	 * Rebuilds the ANALOG rows from mAnalogList. Only row 1 (seconds) and row 3 (date) get a
	 * checkbox state from the stored flags. It then installs a click handler and swaps the preview
	 * to the analog layout.
	 */
	public static void setAnalogSettings() {
		mAnalogListData.clear();
		mCustomListData.clear();

		for (int i = 0; i < mAnalogList.length; i++) {
			AnalogData mData = new AnalogData();
			mData.setListName(mAnalogList[i]);

			switch (i) {
			case 1:
				if (mAnalogSecond.equals("TRUE")) {
					mData.setCheckBox(true);
				} else {
					mData.setCheckBox(false);
				}
				break;
			case 3:
				if (mNowAnalogDate.equals("TRUE")) {
					mData.setCheckBox(true);
				} else {
					mData.setCheckBox(false);
				}
				break;
			}

			mAnalogListData.add(mData);
		}

		AnalogListAdapter mAnalogAdapter = new AnalogListAdapter(context, 0,
				mAnalogListData);

		mAnalogAdapter.notifyDataSetChanged();
		mListView.setAdapter(mAnalogAdapter);

		mListView.setScrollingCacheEnabled(false);
		mListView.setFastScrollEnabled(true);
		// Row 0 opens the skin dialog and row 2 the city dialog. Rows 1 and 3 only flip fields
		// here; they reach the store when onPause saves.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				switch (position) {
				case 0:
					SetAnalogSkin.skin(context);
					break;
				case 1:
					if (mAnalogSecond.equals("TRUE")) {
						mAnalogSecond = "FALSE";
					} else {
						mAnalogSecond = "TRUE";
					}
					break;
				case 2:
					SetDisplayCity.selectCity(context, mNowDisplayCity, "ANALOG");
					break;
				case 3:
					if (mDateViewFlg) {
						if (mNowAnalogDate.equals("TRUE")) {
							mNowAnalogDate = "FALSE";
						} else {
							mNowAnalogDate = "TRUE";
						}
					} else {
						// With date view off, a click on the date row keeps it unchecked and the
						// flag "FALSE" instead of flipping it.
						mNowAnalogDate = "FALSE";
						mListView.setItemChecked(position, false);
					}
					break;
				}
				// Since Android 3.0 a click no longer rebinds the rows, so the CheckBoxes would
				// keep their old state.
				mListView.invalidateViews();
			}

		});

		setAnalogClockArea();

	}

	/**
	 * Clears the preview area and inflates a new analog layout into it; no time or colour is drawn
	 * by this code.
	 */
	public static void setAnalogClockArea() {

		if (mainLayout != null) {
			mainLayout.removeAllViews();
		}

		// inflaterの生成
		inflater = (LayoutInflater) context.getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// xmlのインフレート
		incLayout = (LinearLayout) inflater.inflate(R.layout.main_analog, null);

		mainLayout.addView(incLayout);

	}

	/**
	 * setCustomSettings メソッド CUSTOMメニュー表示
	 */
	public static void setCustomSettings() {
		mAnalogListData.clear();
		mCustomListData.clear();

		for (int i = 0; i < mCustomList.length; i++) {
			CustomData mData = new CustomData();
			mData.setListName(mCustomList[i]);

			switch (i) {
			case 1:
				if (mNowFontShadow.equals("TRUE")) {
					mData.setCheckBox(true);
				} else {
					mData.setCheckBox(false);
				}
				break;
			case 4:
				if (mNowLineType.equals("TRUE")) {
					mData.setCheckBox(true);
				} else {
					mData.setCheckBox(false);
				}
				break;
			}

			mCustomListData.add(mData);
		}

		CustomListAdapter mCustomAdapter = new CustomListAdapter(context, 0,
				mCustomListData);

		mCustomAdapter.notifyDataSetChanged();
		mListView.setAdapter(mCustomAdapter);

		mListView.setScrollingCacheEnabled(false);
		mListView.setFastScrollEnabled(true);
		// Changes that alter the drawing (shadow, line, 12/24 hour, date style) call
		// setCustomClockArea at once, so the preview matches before the settings are saved.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				switch (position) {
				case 0:
					// The current hour format and date style are passed along with the context
					// when the font dialog opens.
					SetFontType.FontTypeDialog(context, mNowDisplayClockType,
							mNowDisplayAd);
					break;

				case 1:
					if (mNowFontShadow.equals("TRUE")) {
						mNowFontShadow = "FALSE";
					} else {
						mNowFontShadow = "TRUE";
					}

					setCustomClockArea();

					break;
				case 2:
					// 文字色設定ダイアログ表示
					OnCreateColor.colorDialog(CHANGE_COLOR_1, context,
							mFontColor[0], mFontColor[1], mFontColor[2],
							mFontColor[3]);
					break;
				case 3:
					// 背景色設定ダイアログ表示
					OnCreateColor.colorDialog(CHANGE_COLOR_2, context,
							mBgColor[0], mBgColor[1], mBgColor[2], mBgColor[3]);
					break;
				case 4:
					if (mNowLineType.equals("TRUE")) {
						mNowLineType = "FALSE";
					} else {
						mNowLineType = "TRUE";
					}

					setCustomClockArea();

					break;
				case 5:
					SetDisplayCity.selectCity(context, mNowDisplayCity,
							"CUSTOM");
					break;
				case 6:
					// Any value other than "DisplayHour_24", including an empty one, becomes
					// "DisplayHour_24" on the first click.
					if (mNowDisplayClockType.equals("DisplayHour_24")) {
						mNowDisplayClockType = "DisplayHour_12";
					} else {
						mNowDisplayClockType = "DisplayHour_24";
					}
					setCustomClockArea();

					break;
				case 7:
					// The same applies here: any value other than "DisplayAd_Einglish" becomes
					// "DisplayAd_Einglish", and the only other value set is "DisplayAd_Other".
					if (mNowDisplayAd.equals("DisplayAd_Einglish")) {
						mNowDisplayAd = "DisplayAd_Other";
					} else {
						mNowDisplayAd = "DisplayAd_Einglish";
					}
					setCustomClockArea();

					break;

				}
				mListView.invalidateViews();
			}
		});

		setCustomClockArea();

	}

	/**
	 * setCustomClockArea メソッド
	 * 時計全体のレイアウトを設定する
	 */
	public static void setCustomClockArea() {
		// mainLayoutの初期化
		if (mainLayout != null) {
			mainLayout.removeAllViews();
		}

		// inflaterの生成
		inflater = (LayoutInflater) context.getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// xmlのインフレート
		incLayout = (LinearLayout) inflater.inflate(R.layout.main_custom,
				null);

		mCustomDisplayFormat = ((ImageView) incLayout
				.findViewById(R.id.displayFormat));
		mCustomMainClock = ((ImageView) incLayout.findViewById(R.id.mainClock));
		mCustomTodayDate = ((ImageView) incLayout.findViewById(R.id.todayDate));
		mCustomClockLocation = ((ImageView) incLayout.findViewById(R.id.clockLocation));

		mCustomDisplayLine = ((TextView) incLayout.findViewById(R.id.displayLine));

		mCustomBackgroundLayout = ((LinearLayout) incLayout.findViewById(R.id.mainClockBackground));

		setCustomClock();

		mainLayout.addView(incLayout);

	}

	/**
	 * setCustomClock メソッド
	 * CUSTOM設定の変更を反映して時刻などを表示する。
	 */
	public static void setCustomClock() {
		// カレンダーインスタンスを生成
		Calendar cal = Calendar.getInstance();

		// "Auto" keeps the device's default zone; any other value is used as a TimeZone id, and
		// Java returns GMT for an id it does not know.
		if (!mNowDisplayCity.equals("Auto")) {
			TimeZone mTimeZone = TimeZone.getTimeZone(mNowDisplayCity);
			cal = Calendar.getInstance(mTimeZone, Locale.US);
			cal.setTimeZone(mTimeZone);
		}

		// 現在の年、月、日、時、分を設定
		int mYear = cal.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so one is added to get 1 to 12 for the padding and month
		// names below.
		int mMonth = (cal.get(Calendar.MONTH) + 1);
		int mDay = cal.get(Calendar.DATE);
		int mHour = cal.get(Calendar.HOUR_OF_DAY);
		int mMinute = cal.get(Calendar.MINUTE);
		int mDayofweek = cal.get(Calendar.DAY_OF_WEEK);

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

		// "DisplayAd_Other" gives numeric year/month/day, for example month 3 and day 7 give
		// "year/03/07 (Thu)". Any other value gives the month name first, such as "Mar/07/year
		// (Thu)".
		if (mNowDisplayAd.equals("DisplayAd_Other")) {
			String mMonthVal = String.valueOf(mMonth);
			if (mMonth < 10) {
				mMonthVal = "0" + mMonth;
			}

			String mDayVal = String.valueOf(mDay);
			if (mDay < 10) {
				mDayVal = "0" + mDay;
			}

			String date = String.valueOf(mYear) + "/" + mMonthVal + "/"
					+ mDayVal + " (" + mWeek + ")";

			mCustomTodayDate.setImageBitmap(CreateCustomBitmap.getBitmap(
					context, date, mFontColor[0], mFontColor[1],
					mFontColor[2], mFontColor[3], 30, mNowDisplayFontType));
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

			String mDayVal = String.valueOf(mDay);
			if (mDay < 10) {
				mDayVal = "0" + mDay;
			}

			String date = month + "/" + mDayVal + "/" + mYear
					+ " (" + mWeek + ")";

			mCustomTodayDate.setImageBitmap(CreateCustomBitmap.getBitmap(
					context, date, mFontColor[0], mFontColor[1],
					mFontColor[2], mFontColor[3], 30, mNowDisplayFontType));

		}

		if (mNowDisplayClockType.equals("DisplayHour_12")) {
			// For 12-hour display, 13 becomes 1 with "PM", 12 becomes 0 with "PM", and 0 stays 0
			// with "AM"; after padding these show as "01" and "00".
			if (mHour >= 12) {
				mHour -= 12;
				mCustomDisplayFormat.setImageBitmap(CreateCustomBitmap
						.getBitmap(context, "PM", mFontColor[0],
								mFontColor[1], mFontColor[2], mFontColor[3],
								20, mNowDisplayFontType));
			} else {
				mCustomDisplayFormat.setImageBitmap(CreateCustomBitmap
						.getBitmap(context, "AM", mFontColor[0],
								mFontColor[1], mFontColor[2], mFontColor[3],
								20, mNowDisplayFontType));
			}
		} else {
			// In 24-hour mode a single space is drawn, so the format slot gets a bitmap with no
			// visible mark.
			mCustomDisplayFormat.setImageBitmap(CreateCustomBitmap
					.getBitmap(context, " ", mFontColor[0], mFontColor[1],
							mFontColor[2], mFontColor[3], 20,
							mNowDisplayFontType));
		}
		
		// Only the last part of the zone id is shown, for example "Asia/Tokyo" shows "Tokyo";
		// "Auto" has no slash and shows as it is.
		String[] CityArray = mNowDisplayCity.split("/");
		mCustomClockLocation.setImageBitmap(CreateCustomBitmap
				.getBitmap(context, CityArray[CityArray.length - 1],
						mFontColor[0], mFontColor[1], mFontColor[2],
						mFontColor[3], 30, mNowDisplayFontType));
		

		// Hour and minute are padded to two digits, so hour 9 and minute 5 show as "09:05".
		String mHourVal = String.valueOf(mHour);
		if (mHour < 10) {
			mHourVal = "0" + mHour;
		}

		String mMinuteVal = String.valueOf(mMinute);
		if (mMinute < 10) {
			mMinuteVal = "0" + mMinute;
		}

		String time = mHourVal + ":" + mMinuteVal;
		mCustomMainClock.setImageBitmap(CreateCustomBitmap.getBitmap(context,
				time, mFontColor[0], mFontColor[1], mFontColor[2],
				mFontColor[3], 80, mNowDisplayFontType));

		// With the line off, the divider gets a fully transparent colour, so it stays in the
		// layout but cannot be seen.
		if (mNowLineType.equals("TRUE")) {
			mCustomDisplayLine.setBackgroundColor(Color.argb(mFontColor[0],
					mFontColor[1], mFontColor[2], mFontColor[3]));
		} else {
			mCustomDisplayLine.setBackgroundColor(Color.argb(0, 0, 0, 0));
		}

		mCustomBackgroundLayout.setBackgroundColor(Color.argb(mBgColor[0],
				mBgColor[1], mBgColor[2], mBgColor[3]));

	}

	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Looks the list view up again from the activity layout before rebuilding it for the
		// chosen mode.
		if (mListView != null) {
			mListView = null;
			mListView = (ListView) findViewById(R.id.listView);
		}

		// The spinner's own selected position is used as the index into states, rather than the
		// position argument.
		int selected = parent.getSelectedItemPosition();

		if (states[selected].equals("ANALOG")) {
			mPreviewPosition = selected;
			setAnalogSettings();
		} else if (states[selected].equals("CUSTOM")) {
			mPreviewPosition = selected;
			setCustomSettings();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids MENU_MOREAPPS (0) and MENU_FEEDBACK (1) are matched in onOptionsItemSelected.
		menu.add(0, MENU_MOREAPPS, 0, R.string.menu_portal).setIcon(
				android.R.drawable.ic_menu_add);
		menu.add(0, MENU_FEEDBACK, 0, R.string.menu_feed).setIcon(
				android.R.drawable.ic_menu_send);

		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_MOREAPPS:
			// Opens the address held in the menu_protal_url string resource with a VIEW intent.
			Intent intent = new Intent("android.intent.action.VIEW",
					Uri.parse(getString(R.string.menu_protal_url)));
			startActivity(intent);
			break;
		case MENU_FEEDBACK:
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					this);

			alertDialogBuilder.setTitle(R.string.menu_feed_title);
			alertDialogBuilder.setMessage(R.string.menu_feed_message);

			alertDialogBuilder.setPositiveButton(R.string.menu_feed_positive,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Builds a mailto intent to the address in the menu_feed_add string
							// resource, with an empty body and the subject "[app name]Support".
							Intent sendIntent = new Intent(
									android.content.Intent.ACTION_SENDTO,
									Uri.fromParts("mailto",
											getString(R.string.menu_feed_add),
											null));
							sendIntent.putExtra(Intent.EXTRA_TEXT, "");
							sendIntent.putExtra(
									Intent.EXTRA_SUBJECT,
									"[" + getString(R.string.app_name)
											+ "]Support");
							startActivity(sendIntent);
						}
					});

			alertDialogBuilder.setNegativeButton(R.string.menu_feed_negative,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
			alertDialogBuilder.setCancelable(true);
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		// Both handled items return true; other ids go to the superclass.
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Starts an analytics session that onStop ends, so the two calls stay paired over each
		// visible period.
		FlurryAgent.onStartSession(this, getString(R.string.flurryCode));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (!mDateViewFlg) {
			mNowAnalogDate = "FALSE";
		}

		// checkFirstData returns the row id as text, and Integer.valueOf needs it to be numeric.
		// All settings are written to that one row in a fixed argument order that must match
		// MainStore.update.
		String id = mainStore.checkFirstData();
		mainStore.update(Integer.valueOf(id), mFontColor[0], mFontColor[1], mFontColor[2],
				mFontColor[3], mBgColor[0], mBgColor[1], mBgColor[2],
				mBgColor[3], mNowDisplayFontType, mNowDisplayClockType,
				mNowDisplayCity, mNowFontShadow, mNowDisplayAd, mNowLineType,
				mAnalogId, mAnalogSecond, mNowAnalogDate);

		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		SharedPreferences.Editor e = pref.edit();
		e.putInt("PreviewTypeKey", mPreviewPosition);
		e.commit();

		// The activity finishes whenever it is paused, so each return to the screen runs onCreate
		// again and reloads the settings just saved.
		finish();

	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The ad layout is released only if onCreate got far enough to find it.
		if (adLayout != null) {
			adLayout.onDestroy();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
}
