/*
 * Shows a picker dialog with red, green, blue and alpha seek bars for either the custom clock's
 * text colour (where = 1) or its background colour (where = 2). All state is held in static
 * fields, so the last accepted colour and alpha of each target carry over between calls. When no
 * stored first row exists, those remembered values seed the next dialog. Each seek bar listener
 * rewrites its channel and repaints the preview. OK copies the result into MainActivity's colour
 * arrays and redraws the custom clock area.
 */
package com.solsavo.clockmaster.ClockItem;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solsavo.clockmaster.MainActivity;
import com.solsavo.clockmaster.R;
import com.solsavo.clockmaster.database.MainStore;

public class OnCreateColor {
	// General setting
	 private static LayoutInflater mInflater;	                
	 /**
	  * Replaced by a fresh inflation on every call; the listeners use views from the latest
	  * inflation only.
	  */
	 private static View mDialogView;	                
	 /**
	  * Alpha last accepted for the text and background colours; both start fully opaque and change
	  * only when OK is pressed.
	  */
	 private static int mTextTransparency = 255;
	 private static int mBackgroundTransparency = 255;
	 
	 /**
	  * Working channels for the open dialog, each 0 to 255; the seek bars write them and the OK
	  * handler copies them out.
	  */
	 private static int mRedColor = 0xff;
	 private static int mGreenColor = 0xff;
	 private static int mBlueColor = 0xff;
	 private static int mAlpha = 0xff;
	 /**
	  * Working colour packed as 0xAARRGGBB. The red, green and blue bars splice their channel into
	  * it, but the alpha bar changes only mAlpha, so the top byte keeps the alpha of the colour it
	  * was copied from.
	  */
	 private static int mColor = Color.WHITE;
	 /**
	  * Last accepted packed colours. They seed the channels only when checkFirstData returns null;
	  * for example, black 0xff000000 yields red, green and blue of 0.
	  */
	 private static int mTextColor = Color.BLACK;
	 private static int mBackgroundColor = Color.WHITE;
	 
	 /**
	  * Values for the where argument. Any other value leaves the working fields as they were, so
	  * the dialog shows the previous values and OK does nothing.
	  */
	 private static final int CHANGE_COLOR_1 = 1;
	 private static final int CHANGE_COLOR_2 = 2;
	 
	 // chose the font color or the background color,
	 // this is for custom clock type
	 public static void colorDialog(final int where, final Context c, int colorAlpha, int colorRed, int colorGreen, int colorBlue) {
		 
		 MainStore mainStore = new MainStore(c);
		 /**
		  * Check the font color and background color
		  */
		 mInflater = LayoutInflater.from(c);
		 mDialogView = mInflater.inflate(R.layout.create_color_dialog, null);
		 switch(where) {
		 	case CHANGE_COLOR_1:
		 		mColor = mTextColor;
		 		mAlpha = mTextTransparency;

		 		// With no stored first row, the channels come from the remembered colour by
		 		// masking and shifting, e.g. white 0xffffffff gives 0xff for each. Otherwise the
		 		// caller's channels and alpha are used.
		 		if (mainStore.checkFirstData() == null){
		 			
		 			mRedColor = (mColor & 0xff0000) >> 16;
		 			mGreenColor = (mColor & 0xff00) >> 8;
		 			mBlueColor = (mColor & 0xff);	
		 		}else {
		 			
		 			mRedColor = colorRed;
		 			mGreenColor = colorGreen;
		 			mBlueColor = colorBlue;
		 			mAlpha = colorAlpha;
		 			
		 		}
		 		break;
		 	case CHANGE_COLOR_2:
		 		mColor = mBackgroundColor;
		 		mAlpha = mBackgroundTransparency;
		 		
		 		if (mainStore.checkFirstData() == null){
		 			mRedColor = (mColor & 0xff0000) >> 16;
		 			mGreenColor = (mColor & 0xff00) >> 8;
		 			mBlueColor = (mColor & 0xff);
		 			
		 		}else {
		 			mRedColor = colorRed;
		 			mGreenColor = colorGreen;
		 			mBlueColor = colorBlue;
		 			mAlpha = colorAlpha;
		 		}
		 		break;
		 }
		 
		 /**
		  * TextView Red
		  */
		 TextView textR = (TextView) mDialogView.findViewById(R.id.colorPickerTextR);
		 textR.setText(c.getString(R.string.create_color_red));
		 
		 /**
		  * TextView Green
		  */
		 TextView textG = (TextView) mDialogView.findViewById(R.id.colorPickerTextG);
		 textG.setText(c.getString(R.string.create_color_green));
		 
		 /**
		  * TextView Blue
		  */
		 TextView textB = (TextView) mDialogView.findViewById(R.id.colorPickerTextB);
		 textB.setText(c.getString(R.string.create_color_blue));
		 
		 /**
		  * TextView Alpha
		  */
		 TextView textA = (TextView) mDialogView.findViewById(R.id.colorPickerTextA);
		 textA.setText(c.getString(R.string.create_color_alpha));
		 
		 /**
		  * View
		  */
		 final TextView viewer = (TextView) mDialogView.findViewById(R.id.colorPickerViewer);
		 // Each progress value is set before its listener is attached, so the initial values fire
		 // no callbacks; the preview is painted here once from the seeded values instead.
		 viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
		 
		 /**
		  * SeekBar Red
		  */
		 SeekBar seekBarR = (SeekBar) mDialogView.findViewById(R.id.colorPickerSeekBarR);
		 seekBarR.setProgress(mRedColor);
		 seekBarR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			 
			 //　state when tracking starts
			 @Override 
			 public void onStartTrackingTouch(SeekBar seekBar) {
				 // All three callbacks apply the same update, so the preview follows both drags
				 // and any other progress change.
				 int res = seekBar.getProgress();
				 mRedColor = res;
			     // Clears the red byte and ORs in the new value, e.g. 0xffffffff with progress
			     // 0x10 becomes 0xff10ffff. The result stays within the red byte only while
			     // progress is at most 255, which relies on the seek bar's maximum.
			     mColor = (mColor & 0xff00ffff) | (res << 16);
			     
			     viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			     
			 } 
			 //　state while the progress changes
			 @Override 
			 public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				 int res = seekBar.getProgress();
				 mRedColor = res;
			     mColor = (mColor & 0xff00ffff) | (res << 16);
			     
			     viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			 } 
			 //　state when previous progress is end
			 @Override 
			 public void onStopTrackingTouch(SeekBar seekBar) {
				 int res = seekBar.getProgress();
				 mRedColor = res;
			     mColor = (mColor & 0xff00ffff) | (res << 16);
			     
			     // Background Color
			     viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			 } 
			});  
		 
		 
		 /**
		  * SeekBar Green
		  */

		 SeekBar seekBarG = (SeekBar) mDialogView.findViewById(R.id.colorPickerSeekBarG);
		 seekBarG.setProgress(mGreenColor);
		 
		 seekBarG.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {  
			 
			 //　state when tracking starts
			 @Override 
			 public void onStartTrackingTouch(SeekBar seekBar) {
				int res = seekBar.getProgress();
				mGreenColor = res;
			    // Same splice for the green byte: 0xffffffff with progress 0 becomes 0xffff00ff.
			    mColor = (mColor & 0xffff00ff) | (res << 8);
			    
			    viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			 } 
			 
			 //　state while the progress changes
			 @Override 
			 public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				int res = seekBar.getProgress();
				mGreenColor = res;
			    mColor = (mColor & 0xffff00ff) | (res << 8);
			    
			    viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			 } 
			 //　state when previous progress is end
			 @Override 
			 public void onStopTrackingTouch(SeekBar seekBar) {
				int res = seekBar.getProgress();
				mGreenColor = res;
			    mColor = (mColor & 0xffff00ff) | (res << 8);
			    
			    // Background Color
			    viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			 } 	        	        	        	        	        
			});  
		 
		 /**
		  * SeekBar Blue
		  */
		 SeekBar seekBarB = (SeekBar) mDialogView.findViewById(R.id.colorPickerSeekBarB);
		 seekBarB.setProgress(mBlueColor);
		 seekBarB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			 
			 //　state when tracking starts
			 @Override 
			 public void onStartTrackingTouch(SeekBar seekBar) {
				int res = seekBar.getProgress();
				mBlueColor = res;
			    // Blue occupies the low byte, so no shift is needed.
			    mColor = (mColor & 0xffffff00) | (res);
			    
			    viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			 } 
			 
			 //　state while the progress changes
			 @Override 
			 public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				int res = seekBar.getProgress();
				mBlueColor = res;
			    mColor = (mColor & 0xffffff00) | (res);
			    
			    viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			 } 
			 
			 //　state when previous progress is end
			 @Override 
			 public void onStopTrackingTouch(SeekBar seekBar) {
				int res = seekBar.getProgress();
				mBlueColor = res;
			    mColor = (mColor & 0xffffff00) | (res);
			    
			    // Background Color
			    viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			 } 	        	        	        	        	        
			});  

		 

		 /**
		  * SeekBar Alpha
		  */
		 SeekBar seekBarA = (SeekBar) mDialogView.findViewById(R.id.colorPickerSeekBarA);
		 seekBarA.setProgress(mAlpha);
		 seekBarA.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {  

			 //　state when tracking starts
			 @Override 
			 public void onStartTrackingTouch(SeekBar seekBar) {
				int res = seekBar.getProgress();
			    // Alpha is kept apart from mColor; the preview always combines mAlpha with the
			    // three working channels.
			    mAlpha = res;
			    
			    viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			    
			 } 
			 
			 //　state while the progress changes
			 @Override 
			 public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				int res = seekBar.getProgress();
			    mAlpha = res;
			    
			    viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			 } 
			 
			 //　state when previous progress is end
			 @Override 
			 public void onStopTrackingTouch(SeekBar seekBar) {
				int res = seekBar.getProgress();
			    mAlpha = res;
			    
			    //Background color
			    viewer.setBackgroundColor(Color.argb(mAlpha, mRedColor, mGreenColor, mBlueColor));
			 } 	        	        	        	        	        
			});


		 
		 AlertDialog.Builder alert = new AlertDialog.Builder(c);		     
		 alert.setView(mDialogView);
		 alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			 @Override
			 
			 public void onClick(DialogInterface dialog, int idx) {
				 /**
				  * Set the color
				  */	            	
				 switch(where){
				 	case CHANGE_COLOR_1:
				 		// The accepted colour and alpha become the seed for the next text-colour
				 		// dialog. MainActivity's array is filled in alpha, red, green, blue order
				 		// before the custom clock area is redrawn.
				 		mTextColor = mColor;
				 		mTextTransparency = mAlpha;
				 		MainActivity.mFontColor[0] = mAlpha;
				 		MainActivity.mFontColor[1] = mRedColor;
				 		MainActivity.mFontColor[2] = mGreenColor;
				 		MainActivity.mFontColor[3] = mBlueColor;
				 		MainActivity.setCustomClockArea();
				 		break;
				 	case CHANGE_COLOR_2:
				 		// Same as the text case, but for the background colour and MainActivity's
				 		// background array.
				 		mBackgroundColor = mColor;
				 		mBackgroundTransparency = mAlpha;
				 		MainActivity.mBgColor[0] = mAlpha;
				 		MainActivity.mBgColor[1] = mRedColor;
				 		MainActivity.mBgColor[2] = mGreenColor;
				 		MainActivity.mBgColor[3] = mBlueColor;
				 		MainActivity.setCustomClockArea();
				 		break;
				 }
			 }
		     });
		 // There is no negative button, so closing the dialog any other way leaves the accepted
		 // colours and MainActivity's arrays unchanged.
		 alert.show();
	 }
	 
}
