/*
 * Opens a dialog with a grid of analog-clock thumbnails, one per id in Const.ANALOG_THUMBNAIL_IDS,
 * and records the tapped one in MainActivity. Each call builds a new dialog, layout and skin list
 * in the static fields. Every thumbnail drawable is wrapped in an AnalogSkinData and the list is
 * handed to AnalogSkinAdapter. A tap stores the grid position as the skin id, sets the date-view
 * flag from getAnalogItem.isDateView for that position, and closes the dialog.
 */
package com.solsavo.clockmaster.ClockItem;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavo.clockmaster.Const;
import com.solsavo.clockmaster.MainActivity;
import com.solsavo.clockmaster.R;

import java.util.ArrayList;
import java.util.List;

public class SetAnalogSkin {
	/**
	 * Analog Skin
	 */
	 private static Dialog mAnalogSkinDialog;
	 private static List<AnalogSkinData> mAnalogSkinList = new ArrayList<AnalogSkinData>();
	 private static GridView mSelectGridView;
	 private static LinearLayout AnalogSkinLayout; 
	 
		 private static TextView mMenuTitle;
	 
	 public static void skin(final Context c){
			 mAnalogSkinDialog = new Dialog(c, R.style.Theme_NormalDialog);
			 
			 AnalogSkinLayout = (LinearLayout)LayoutInflater.from(c).inflate(R.layout.analog_skin_dialog, null);
			 mAnalogSkinDialog.setContentView(AnalogSkinLayout);
			 
			 
			 
			 mMenuTitle = (TextView)mAnalogSkinDialog.findViewById(R.id.menuTitle);
			 mMenuTitle.setText(c.getString(R.string.dialog_select_analog_skin_title));
    		 
     		// A fresh list on each call keeps thumbnails from earlier openings out of the grid.
     		mAnalogSkinList = new ArrayList<AnalogSkinData>();
     		mAnalogSkinList.clear();

    		/**
			 * Analog thumbnail
			 */
    		 mSelectGridView = (GridView)mAnalogSkinDialog.findViewById(R.id.analogGridView);

     		 AnalogSkinData data = null;
    		 // Entries are added in array order, so a grid position equals the index into
    		 // ANALOG_THUMBNAIL_IDS that MainActivity.mAnalogId later receives.
    		 for(int i = 0; i < Const.ANALOG_THUMBNAIL_IDS.length; i++) {
     			 data = new AnalogSkinData();
     			 data.setAnalogImg(c.getResources().getDrawable(Const.ANALOG_THUMBNAIL_IDS[i]));
     			 mAnalogSkinList.add(data);
     		 }

     		 AnalogSkinAdapter mSelectAdapter = new AnalogSkinAdapter(c, 0, mAnalogSkinList);
     		 mSelectGridView.setAdapter(mSelectAdapter);
     		 mSelectGridView.setScrollingCacheEnabled(false);
     		 
    		/**
			 * Analog thumbnail listener
			 */
     		 mSelectGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					MainActivity.mAnalogId = position;
					
 						// The flag is set on both branches, so a skin choice always overwrites the
 						// previous date-view setting.
 						if(!getAnalogItem.isDateView(position)){
 							MainActivity.mDateViewFlg = false;

 							}
 						else {
 							MainActivity.mDateViewFlg = true;
 							}
					mAnalogSkinDialog.cancel();
				}
     		 });
     		 mAnalogSkinDialog.show();
	 }
}
