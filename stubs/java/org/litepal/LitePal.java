// Stand-in for LitePal, written from this app's calls; a small ORM over android.database.sqlite.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Tables;
import org.litepal.tablemanager.callback.DatabaseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Entry point: initialize once from the Application, then query model classes (subclasses of
 * LitePalSupport). Each model class has its own table, created on first use.
 */
public class LitePal {

    static final String DB_NAME = "litepal.db";
    static final int DB_VERSION = 1;

    private static Context appContext;
    private static DatabaseListener databaseListener;
    private static SQLiteOpenHelper openHelper;

    private LitePal() {
    }

    /**
     * Keeps the application context. The database itself opens on first use.
     */
    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
        Tables.forget();
    }

    public static void registerDatabaseListener(DatabaseListener listener) {
        databaseListener = listener;
    }

    /**
     * The writable database, opened (and created) on first call.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (appContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (openHelper == null) {
            openHelper = new SQLiteOpenHelper(appContext, DB_NAME, null, DB_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    if (databaseListener != null) {
                        databaseListener.onCreate();
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    if (databaseListener != null) {
                        databaseListener.onUpgrade(oldVersion, newVersion);
                    }
                }
            };
        }
        return openHelper.getWritableDatabase();
    }

    /**
     * All rows of the class's table in id order, or only the rows with the given ids.
     */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        SQLiteDatabase db = getDatabase();
        String table = Tables.ensure(db, modelClass);
        String selection = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            StringBuilder in = new StringBuilder();
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                in.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids[i]);
            }
            selection = "id IN (" + in + ")";
        }
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(Tables.quote(table), null, selection, args, null, null, "id ASC");
        try {
            while (cursor.moveToNext()) {
                result.add(Tables.read(cursor, modelClass));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Deletes the rows matching conditions (conditions[0] is a where clause with ? placeholders,
     * the rest its values), or every row when no condition is given. Returns the rows deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase();
        String table = Tables.ensure(db, modelClass);
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return db.delete(Tables.quote(table), where, args);
    }
}
