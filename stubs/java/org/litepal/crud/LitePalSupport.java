// Stand-in for LitePal, written from this app's calls; the base class of the app's model tables.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.LitePal;

/**
 * A model whose non-static fields (String and primitive types) are the columns of a table named
 * after the class. A field called id (int or long) receives the row id.
 */
public class LitePalSupport {

    /** Row id once saved, 0 before. Transient so JSON libraries leave it out. */
    transient long baseObjId;

    /**
     * Inserts the object, or updates its row when it was saved or loaded before. Returns false
     * when the database refuses it.
     */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = Tables.ensure(db, getClass());
            if (baseObjId > 0) {
                int rows = db.update(Tables.quote(table), Tables.values(this), "id = ?",
                        new String[]{String.valueOf(baseObjId)});
                if (rows > 0) {
                    return true;
                }
            }
            long rowId = db.insertOrThrow(Tables.quote(table), null, Tables.values(this));
            Tables.assignId(this, rowId);
            return true;
        } catch (Exception e) {
            Log.e("LitePal", "save failed for " + getClass().getSimpleName(), e);
            return false;
        }
    }

    /**
     * Deletes this object's row. Returns the rows deleted (0 when it was never saved).
     */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        SQLiteDatabase db = LitePal.getDatabase();
        String table = Tables.ensure(db, getClass());
        int rows = db.delete(Tables.quote(table), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
