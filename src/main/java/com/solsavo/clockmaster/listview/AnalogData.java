/*
 * One analog-settings list row: its label and whether its checkbox is ticked. AnalogListAdapter
 * reads and clears the tick.
 */
package com.solsavo.clockmaster.listview;

public class AnalogData {
	
	private String mListName;
	private boolean mCheck;
	
	public void setListName(String text) {
		mListName = text;
	}

	public String getListName() {
		return mListName;
	}
	
	public boolean getCheckBox() {
		return mCheck;
	}
	
	public void setCheckBox(boolean state) {
		mCheck = state;
	}
}
