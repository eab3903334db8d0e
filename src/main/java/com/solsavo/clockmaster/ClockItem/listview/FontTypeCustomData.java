/*
 * Holder for one font list row: the text to show, and the asset file name of the font used to draw
 * it in FontTypeCustomAdapter.
 */
package com.solsavo.clockmaster.ClockItem.listview;

public class FontTypeCustomData {
	private String mFontMessage;
	private String mFontStyle;

	public void setFontMessage(String text) {
		mFontMessage = text;
	}

	public String getFontMessage() {
		return mFontMessage;
	}

	public void setFontStyle(String text) {
		mFontStyle = text;
	}

	public String getFontStyle() {
		return mFontStyle;
	}
}
