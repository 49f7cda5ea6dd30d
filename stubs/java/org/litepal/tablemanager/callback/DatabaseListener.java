// Stand-in for LitePal, written from this app's calls; the listener LitePal.registerDatabaseListener takes.
package org.litepal.tablemanager.callback;

/**
 * Told when the database file is first created and when its schema version goes up.
 */
public interface DatabaseListener {

    void onCreate();

    void onUpgrade(int oldVersion, int newVersion);
}
