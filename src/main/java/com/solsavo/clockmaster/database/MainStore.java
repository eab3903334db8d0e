/*
 * Reads and writes settings rows in ClockMasterDataTable through a writable handle taken from the
 * shared DBOpenHelper at construction. Callers create a store, use add, update or the getters,
 * then call close so the helper's open count drops. add inserts a row of defaults and the update
 * methods change one row by _id. The getters read one column from the last row the cursor visits.
 */
package com.solsavo.clockmaster.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class MainStore {
	
   private static final String TBL_NAME = "ClockMasterDataTable";

   private DBOpenHelper m_helper;
  
   private SQLiteDatabase m_db;

   public MainStore(Context context) {
      m_helper = DBOpenHelper.getInstance(context);
      if (m_helper != null)
         m_db = m_helper.getWritableDatabase();
      else
         m_db = null;
   }

   /**
    * Hands the handle back to the helper, which closes the shared database only when no other
    * store still holds it open.
    */
   public void close() {
      m_helper.closeWritableDatabase(m_db);
   }

   /**
    * Defaults: opaque white text (alpha, red, green and blue all 255) on an opaque black
    * background, BebasNeue font, 24-hour display, automatic city, shadow off, line on, analog date
    * and seconds off, analogId 0.
    */
   public void add(Context context) {
      ContentValues val = new ContentValues();
      val.put("fontColorAlpha", 255);
      val.put("fontColorRed", 255);
      val.put("fontColorGreen", 255);
      val.put("fontColorBlue", 255);
      val.put("backgroundColorAlpha", 255);
      val.put("backgroundColorRed", 0);
      val.put("backgroundColorGreen", 0);
      val.put("backgroundColorBlue", 0);
      val.put("displayFont", "BebasNeue.otf");
      val.put("displayClockType", "DisplayHour_24");
      val.put("displayCity", "Auto");
      val.put("displayAd", "DisplayAd_Other");
      val.put("fontShadow", "FALSE");
      val.put("lineType", "TRUE");
      val.put("analogDate", "FALSE");
      val.put("analogId", 0);
      val.put("analogSecond","FALSE");
      m_db.insert(TBL_NAME, null, val);
   }

   /**
    * Removes the row whose _id matches. An id with no row removes nothing.
    */
   public void delete(int id) {
      m_db.delete(TBL_NAME, "_id=?", new String[] { Integer.toString(id) });
   }

   /**
    * Overwrites every column of row id. The parameter order differs from the column order:
    * fontShadow comes before displayAd, and second comes before analogDate. Callers must follow
    * the declared order or values land in the wrong columns.
    */
   public void update(int id, 
		   			  int alphaNum, 
		   			  int redNum, 
		   			  int greenNum, 
		   			  int blueNum, 
		   			  int alphaBackground, 
		   			  int redBackground, 
		   			  int greenBackground, 
		   			  int blueBackground, 
		   			  String displayFont,
		   			  String mClockType,
		   			  String displayCity,
		   			  String fontShadow,
		   			  String displayAd,
		   			  String lineType,
		   			  int mAnalog,
		   			  String second,
	   			      String analogDate ){
      ContentValues val = new ContentValues();
      val.put("fontColorAlpha", alphaNum);
      val.put("fontColorRed", redNum);
      val.put("fontColorGreen", greenNum);
      val.put("fontColorBlue", blueNum);
      val.put("backgroundColorAlpha", alphaBackground);
      val.put("backgroundColorRed", redBackground);
      val.put("backgroundColorGreen", greenBackground);
      val.put("backgroundColorBlue", blueBackground);
      val.put("displayFont", displayFont);
      val.put("displayClockType", mClockType);
      val.put("displayCity", displayCity);
      val.put("fontShadow", fontShadow);
      val.put("displayAd", displayAd);
      val.put("lineType", lineType);
      val.put("analogId", mAnalog);
      val.put("analogSecond", second);
      val.put("analogDate", analogDate);
      m_db.update(TBL_NAME, val, "_id=?", new String[] { Integer.toString(id) });
   }
   
   /**
    * Changes only displayCity in row id and leaves every other column as it was.
    */
   public void updateCity(int id, 
				              String displayCity){
		   ContentValues val = new ContentValues();
		   val.put("displayCity", displayCity);
		   
		   m_db.update(TBL_NAME, val, "_id=?", new String[] 
		         { Integer.toString(id) });
   }
   
   /**
    * Changes only analogId in row id and leaves every other column as it was.
    */
   public void updateAnalogClock(int id, 
					   			 int analog){
		ContentValues val = new ContentValues();
		val.put("analogId", analog);
		
		m_db.update(TBL_NAME, val, "_id=?", new String[] 
		    { Integer.toString(id) });
  }

   /**
    * Returns the _id of the last row the cursor visits, as a string. It returns null when the
    * table is empty or no database was opened. With a single row, the result is that row's id.
    */
   public String checkFirstData () {

		String id = null;
		
		if (m_db != null) {
				
			Cursor c=m_db.query(TBL_NAME, new String[]{"_id"},
					    null,null, null, null,null);
			
			int numRows = c.getCount();
			// On an empty cursor the loop runs zero times, so id stays null.
			c.moveToFirst();
			for(int i=0; i<numRows; ++i) { 
				id = c.getString(0);
				c.moveToNext();
			}
			c.close();
		} else {
			return null;
		}
		
		return id;

	}
   
   /**
    * where is a column name, not a WHERE clause. It goes into the projection, so index 1 holds its
    * value. After add, getStringDataFromWhere("displayFont") returns "BebasNeue.otf". An unknown
    * column name makes query throw SQLiteException. An empty table gives null.
    */
   public String getStringDataFromWhere(String where)
   {

	    String value = null;
		
		if (m_db != null) {
			
			Cursor c=m_db.query(TBL_NAME, new String[]{"_id", where }, 
								null, null, null,
								null, null);
			
			int numRows = c.getCount();
			c.moveToFirst();
			for(int i=0; i<numRows; ++i) { 
				value = c.getString(1);
				c.moveToNext();
			}
			c.close();
		} else {
			return null;
		}
		
		return value;
   }
   
   /**
    * Same lookup as getStringDataFromWhere, but read as an int. An empty table or an unopened
    * database returns 0, which a caller cannot tell apart from a stored 0.
    */
   public int getIntegerDataFromWhere(String where)
   {

	   int value = 0;
		
		if (m_db != null) {
			
			Cursor c=m_db.query(TBL_NAME, new String[]{"_id", where }, 
								null, null, null,
								null, null);
			
			int numRows = c.getCount();
			c.moveToFirst();
			for(int i=0; i<numRows; ++i) { 
				value = c.getInt(1);
				c.moveToNext();
			}
			c.close();
		} else {
			
			return 0;
		}
		
		return value;
   }
}
