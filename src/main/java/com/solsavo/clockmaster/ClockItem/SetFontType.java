/*
 * Opens a list dialog that previews the current date and time in each of eight font file names,
 * and applies the tapped font to the custom clock. The timestamp is built once when the dialog
 * opens, so every row shows the same text. Each row pairs that text with one font name in a
 * FontTypeCustomData for FontTypeCustomAdapter. A tap stores that name in MainActivity, redraws
 * the custom clock area and closes the dialog.
 */
package com.solsavo.clockmaster.ClockItem;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solsavo.clockmaster.ClockItem.listview.FontTypeCustomAdapter;
import com.solsavo.clockmaster.ClockItem.listview.FontTypeCustomData;
import com.solsavo.clockmaster.MainActivity;
import com.solsavo.clockmaster.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SetFontType {
	 private static Context context;
	  private static String mMessage="";
	  private static Dialog mSetFontStyleDialog;
	  private static Calendar calendar;
	  
	  private static String[] mFontData = new String[]{"","","","","","","",""};
	  
	  public static void FontTypeDialog(Context c, String mNowDisplayClockType, String mNowDisplayAd){
		  
		  context=c;
		/**
		 * Show the Time to the clock
		 */
		 calendar = Calendar.getInstance(); 
		 int mYear = calendar.get(Calendar.YEAR);
		 // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
		 int mMonth = (calendar.get(Calendar.MONTH)+1);
		 int mDay = calendar.get(Calendar.DAY_OF_MONTH);
		 int mHour = calendar.get(Calendar.HOUR_OF_DAY);
		 int mMinute = calendar.get(Calendar.MINUTE);
			 
		 String mHourVal = String.valueOf(mHour);
		 // Hour, minute, month and day are padded to two digits, e.g. hour 9 and minute 5 become
		 // "09" and "05"; the year is used as is.
		 if(mHour<10){
			 mHourVal = "0"+mHour;
		 }

		 String mMinuteVal = String.valueOf(mMinute);
		 if(mMinute<10){
			 mMinuteVal = "0"+mMinute;
		 }

		 String mMonthVal= String.valueOf(mMonth);
		 if(mMonth<10){
			 mMonthVal = "0"+mMonth;
		 }

		 String mDayVal= String.valueOf(mDay);
		 if(mDay<10){
			 mDayVal = "0"+mDay;
		 }
	
		 // Produces "yyyy/MM/dd HH:mm" on a 24-hour clock.
		 mMessage = mYear+"/"+mMonthVal+"/"+mDayVal+" "+ mHourVal +":"+ mMinuteVal;
		
			/**
			 * Menu of the Font Style
			 * Show the time
			 */
		 
			 mSetFontStyleDialog = new Dialog(context,R.style.Theme_NormalDialog);

			 LinearLayout mSetFontStyleLayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.font_type_dialog, null);

			 mSetFontStyleDialog.setContentView(mSetFontStyleLayout);
			 ListView mListView = (ListView)mSetFontStyleLayout.findViewById(R.id.listView);

	    	    // The order of these names defines which font each list position maps to, both for
	    	    // the rows built below and for the click handler.
	    	    mFontData[0]="BebasNeue.otf";
	    	    mFontData[1]="ButterUnsalted.ttf";
	    	    mFontData[2]="Cicle Fina.ttf";
	    	    mFontData[3]="CONTRA__.ttf";
	    	    mFontData[4]="Myndraine.otf";
	    	    mFontData[5]="pxlplz.ttf";
	    	    mFontData[6]="Stanberry.ttf";
	    	    mFontData[7]="TheJewishBitmap.otf";
		

	    	    List<FontTypeCustomData> listData = new ArrayList<FontTypeCustomData>();

       		 // Every row gets the same timestamp; only the font name differs, so the rows differ
       		 // only in how the text is drawn.
       		 for(int i = 0; i < mFontData.length; i++) {
       			 FontTypeCustomData fontData = new FontTypeCustomData();
       			 fontData.setFontMessage(mMessage);
       			 fontData.setFontStyle(mFontData[i]);
       			 listData.add(fontData);
       		 }

       		FontTypeCustomAdapter mCustomAdapter = new FontTypeCustomAdapter(context, 0, listData);
       		 mListView.setAdapter(mCustomAdapter);
       		 mListView.setScrollingCacheEnabled(false);
       		 mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Apply the selected font type
			         MainActivity.mNowDisplayFontType=mFontData[position];
			         // The position indexes the static mFontData as it stands at tap time, which
			         // holds the same order used to build the rows.
			         MainActivity.setCustomClockArea();
			         mSetFontStyleDialog.cancel();
				}
       		 });
       		mSetFontStyleDialog.show();
	  }
}
