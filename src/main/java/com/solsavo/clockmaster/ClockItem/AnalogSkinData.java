/*
 * Holds one drawable for a single skin entry; it stays null until setAnalogImg is called.
 */
package com.solsavo.clockmaster.ClockItem;

import android.graphics.drawable.Drawable;

public class AnalogSkinData {
	private Drawable mAnalogImg;
	
	public AnalogSkinData(){
		
	}
	
	public void setAnalogImg(Drawable draw){
		mAnalogImg = draw;
	}
		
	public Drawable getAnalogImg(){
		return mAnalogImg;
	}
}
