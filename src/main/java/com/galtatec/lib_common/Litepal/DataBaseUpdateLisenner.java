package com.galtatec.lib_common.Litepal;

/**
 * Progress of DataBaseHelper.updateDataBase, which loads the questionnaire assets into the local
 * tables. onStart comes on the main thread; onFail (with the table name) and onSuccess come from
 * the worker thread.
 */
public interface DataBaseUpdateLisenner {

    void onStart();

    void onFail(String dataBaseName);

    void onSuccess();
}
