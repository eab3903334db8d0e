/*
 * Opens the app's SQLite file and creates its one settings table the first time. getInstance
 * shares a single helper built on the application context. getWritableDatabase and
 * closeWritableDatabase count open handles, so the shared database closes only when the last
 * holder releases it. onUpgrade is empty at version 1, so raising DB_VERSION alone would leave an
 * existing table unchanged.
 */
package com.solsavo.clockmaster.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ClockMasterData.db";
    private static final int DB_VERSION = 1;

    private static DBOpenHelper m_instance = null;
    /**
     * Number of handles handed out and not yet returned. It is read and changed only inside the
     * synchronized methods.
     */
    private int m_writableDatabaseCount = 0;

    public DBOpenHelper(Context context) 
    {
        // A helper built directly with this constructor has its own count, separate from the one
        // getInstance shares.
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Synchronized so two threads cannot each create a helper. The application context is stored
     * so the singleton does not keep an activity alive.
     */
    public static synchronized DBOpenHelper getInstance(Context context) 
    {
        if (m_instance == null) 
        {
            m_instance = new DBOpenHelper(context.getApplicationContext());
        }
        return m_instance;
    }

    /**
     * Counts each non-null open. closeWritableDatabase lowers the count while it is above 0 and
     * ignores a null db; the shared database closes when the last open is matched.
     */
    public synchronized SQLiteDatabase getWritableDatabase() 
    {
        SQLiteDatabase db = super.getWritableDatabase();
        if (db != null)
            m_writableDatabaseCount++;
        return db;
    }

    public synchronized void closeWritableDatabase(SQLiteDatabase db) 
    {
        if (m_writableDatabaseCount > 0 && db != null) {
            m_writableDatabaseCount--;
            // Example: two stores open, count 2. The first close leaves 1 and the database stays
            // open. The second close reaches 0 and closes it.
            if (m_writableDatabaseCount == 0)
                db.close();
        }
    }
    
    /**
     * Runs only when the database file does not exist yet. Every column except _id accepts null,
     * and MainStore.add fills them all with defaults.
     */
    public void onCreate(SQLiteDatabase db) {
    	
    	StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        sql.append("ClockMasterDataTable").append(" ( ");
        sql.append("_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,");
        sql.append(" fontColorAlpha INTEGER,");
        sql.append(" fontColorRed INTEGER,");
        sql.append(" fontColorGreen INTEGER,");
        sql.append(" fontColorBlue INTEGER,");
        sql.append(" backgroundColorAlpha INTEGER,");
        sql.append(" backgroundColorRed INTEGER,");
        sql.append(" backgroundColorGreen INTEGER,");
        sql.append(" backgroundColorBlue INTEGER,");
        sql.append(" displayFont TEXT,");
        sql.append(" displayClockType TEXT,");
        sql.append(" displayCity TEXT,");
        sql.append(" displayAd TEXT,");
        sql.append(" fontShadow TEXT,");
        sql.append(" lineType TEXT,");
        sql.append(" analogDate TEXT,");
        sql.append(" analogId INTEGER,");
        sql.append(" analogSecond TEXT");
        sql.append("  )");
        db.execSQL(sql.toString());
        Log.d("check", ":create DataBase");
    }
 
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
       
    }
}
