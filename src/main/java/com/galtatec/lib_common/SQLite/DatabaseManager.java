package com.galtatec.lib_common.SQLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * One shared MyDataBaseHelper for the whole app. Screens open the database through openDatabase
 * and give it back with closeDatabase; the connection is only closed when the last user has
 * closed it, so screens sharing it never close it under each other.
 */
public class DatabaseManager {

    private static DatabaseManager instance;

    private final MyDataBaseHelper mDatabaseHelper;
    private SQLiteDatabase mDatabase;
    private int mOpenCounter = 0;

    private DatabaseManager(Context context) {
        // The application context keeps no activity alive through the static instance.
        mDatabaseHelper = new MyDataBaseHelper(context.getApplicationContext());
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    /**
     * Returns the writable database, opening it on the first call.
     */
    public synchronized SQLiteDatabase openDatabase() {
        mOpenCounter++;
        if (mOpenCounter == 1 || mDatabase == null || !mDatabase.isOpen()) {
            mDatabase = mDatabaseHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    /**
     * Gives back one openDatabase; the last one closes the connection. Extra calls do nothing.
     */
    public synchronized void closeDatabase() {
        if (mOpenCounter <= 0) {
            return;
        }
        mOpenCounter--;
        if (mOpenCounter == 0 && mDatabase != null) {
            mDatabase.close();
            mDatabase = null;
        }
    }
}
