/*
 * Lets the user pick the time zone shown by the analog or custom clock and applies it. selectCity
 * shows a single-choice list of fixed zone ids with the current one preselected, keeps the latest
 * tap in a static field, and passes it to setDisplayCity on OK. setDisplayCity writes the city to
 * the database row whose id checkFirstData returns. It then sets MainActivity's current city and
 * redraws the matching clock area.
 */
package com.solsavo.clockmaster.ClockItem;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.solsavo.clockmaster.MainActivity;
import com.solsavo.clockmaster.R;
import com.solsavo.clockmaster.database.MainStore;

/**
 * Select the city
 */
public class SetDisplayCity {

	 private static String result_item = "";
	 private static MainStore mainStore;
	 private static String mNowDisplayCity = "";

	 // this is for selecting the city
	 // dialog
	 public static void selectCity(final Context c, final String mNowDisplayCity, final String type){
		 	
		 	final String []items;// item array
		 	int i=0;
		 	items=new String[]{"Auto","Asia/Tokyo","Asia/Shanghai","America/New_York","America/Los_Angeles","US/Hawaii", 
		 			           "Europe/Moscow","Europe/London","Europe/Rome","Australia/Canberra"
		 			          };
		 	
		 	// Finds the index of the current city; for example, "Europe/London" stops the loop at
		 	// 7. That index preselects the row and seeds result_item, so pressing OK without a tap
		 	// keeps the current city.
		 	for(i=0;i<items.length;i++){// traversal all city

		 		if (items[i].equals(mNowDisplayCity)) {//stop at the current city
		 			break;	
		 		}
		 	}
		
		result_item = items[i];
		
		new AlertDialog.Builder(c)
		.setTitle(c.getString(R.string.dialog_select_city_title))
		.setSingleChoiceItems(items, i, new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Each tap overwrites the pending choice; only the value held when OK is pressed
				// is applied.
				result_item = items[which];
			}	
		})
		.setPositiveButton("OK",new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				
	        	// Any type other than "ANALOG" is passed on as "CUSTOM".
	        	if (type.equals("ANALOG")){
	        		setDisplayCity(result_item, c, "ANALOG");
	        	} else {
	        		setDisplayCity(result_item, c, "CUSTOM");
	        	}
				
			}
		})
		.setNegativeButton("CANCEL" ,new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				return;
			}			
		}).show();
	}
	
	 // type shows the clock type
	 public static void setDisplayCity(String City, Context context, String type){
		 
		 mNowDisplayCity = City;
		 
		 /**
		  * Update city to database
		  */
		 mainStore = new MainStore(context);
		 // The id must be a decimal integer string, since Integer.valueOf throws
		 // NumberFormatException otherwise.
		 String id = mainStore.checkFirstData();
		 mainStore.updateCity(Integer.valueOf(id), mNowDisplayCity);
		 
		 /**
		  * Refresh the MainActivity
		  */
		 if(type.equals("ANALOG")){// analog clock
    		 // A type other than "ANALOG" or "CUSTOM" updates the database only and leaves
    		 // MainActivity unchanged.
    		 MainActivity.mNowDisplayCity = mNowDisplayCity;
    		 MainActivity.setAnalogClockArea();
		 } else if(type.equals("CUSTOM")) {// custom clock
			 MainActivity.mNowDisplayCity = mNowDisplayCity;
			 MainActivity.setCustomClockArea();
		 }
   							
	 }


}
