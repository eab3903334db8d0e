/*
 * Static lookups that map an analog design number to its date and dial options. isDateView and
 * isDatePosition both treat designs 5, 6, 7 and 10 to 14 as having no date, so the two switches
 * must be edited together.
 */
package com.solsavo.clockmaster.ClockItem;

import com.solsavo.clockmaster.Const;
import com.solsavo.clockmaster.R;

public class getAnalogItem {

	/**
	 * number is 1-based: number 1 reads index 0 of a table. LeftRight 1 picks the first table and
	 * any other value picks the second. A number of 0, or one past the table length, throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static public int createDateImage(int number, int LeftRight) {
		int ret = 0;
		if (LeftRight == 1){
			ret = Const.ANALOG_DATE_IMAGE_1[number - 1];
		} else {
			ret = Const.ANALOG_DATE_IMAGE_2[number - 1];
		}
		return ret;
	}
	
	static public boolean isDateView(int cusNum) {
		boolean ret = true;
		switch (cusNum) {
		case 5:
			ret = false;
			break;
		case 6:
			ret= false;
			break;
		case 7:
			ret= false;
			break;
		case 10:
			ret= false;
			break;
		case 11:
			ret= false;
			break;
		case 12:
			ret= false;
			break;
		case 13:
			ret= false;
			break;
		case 14:
			ret= false;
			break;
		}
		return ret;
	}
	
	/**
	 * Design 2 is the only case that returns a drawable. Every other design returns 0, which is
	 * not a resource id.
	 */
	static public int isMiniSecond(int cusNum) {
		int ret = 0;
		
		switch (cusNum) {

		case 2 :
			ret = R.drawable.minidial_3;
			break;
		}
		
		return ret;
	}
	
	/**
	 * Defaults to "RIGHT". Design 4 is "BOTTOM"; the designs isDateView hides get an empty string.
	 */
	static public String isDatePosition(int cusNum) {
		String ret = "RIGHT";
		
		switch (cusNum) {

		case 4 :
			ret = "BOTTOM";
			break;
			
		case 5 :
			ret = "";
			break;
			
		case 6 :
			ret = "";
			break;
			
		case 7 :
			ret = "";
			break;
			
		case 10 :
			ret = "";
			break;
			
		case 11 :
			ret = "";
			break;
			
		case 12 :
			ret = "";
			break;
			
		case 13 :
			ret = "";
			break;
			
		case 14 :
			ret = "";
			break;
		}
		
		return ret;
	}
	
}
