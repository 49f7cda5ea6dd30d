/*
 * Loads the question-bank JSON files bundled under the assets folder "testtingquestions" into
 * LitePal tables, one entity class per file, and records which version of each file has been
 * imported in a SharedPreferences file named after that database. Each asset name is read as
 * name_version.ext: the part before the last underscore names both the preferences file and the
 * case chosen in saveDataBaseInfo, and the part between the last underscore and the last dot is
 * the version. checkVersion only reports whether any asset differs from its stored version.
 * updateDataBase runs the import on an AsyncTask, reports progress to the listener and stores a
 * version only after saveDataBaseInfo returns true.
 */
package com.galtatec.lib_common.Litepal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_common.DataModel.testting.AnxiousData;
import com.galtatec.lib_common.DataModel.testting.DepressedData;
import com.galtatec.lib_common.DataModel.testting.FatigueData;
import com.galtatec.lib_common.DataModel.testting.InsomniaData;
import com.galtatec.lib_common.DataModel.testting.PhysiqueData;
import com.galtatec.lib_common.DataModel.testting.StressData;

import org.litepal.LitePal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class DataBaseHelper {
    public static final String TAG = "lgb";
    /**
     * Key under which the imported version string is kept inside each per-database preferences
     * file.
     */
    public static final String DataBaseVersion = "databaseVersion";
    public static final String DataBaseInfo = "databaseInfo";
    Context context;
    /**
     * Asset subdirectory scanned by both checkVersion and the import task; every entry is expected
     * to contain an underscore with a dot somewhere after it.
     */
    public static final String DataBaseDir = "testtingquestions";
    public DataBaseHelper(Context context) {
        this.context = context;
    }
    /**
     * Returns true at the first asset whose version differs, ignoring case, from the stored one. A
     * database that was never imported has an empty stored value, so any non-empty version counts
     * as an update. An empty directory gives false.
     */
    public boolean checkVersion(){
        boolean update = false;
        try {
            String[] list = context.getResources().getAssets().list(DataBaseDir);
            for (int i = 0; i < list.length; i++) {

                int start = list[i].lastIndexOf("_");
                int end = list[i].lastIndexOf(".");
                // Example: for "StressData_2.txt" start is 10 and end is 12, so version is "2" and
                // fileName is "StressData".
                String version = list[i].substring(start + 1, end);

                String fileName = list[i].substring(0, start);
                SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                String databaseVersion = sharedPreferences.getString(DataBaseVersion, "");

                if (!databaseVersion.equalsIgnoreCase(version)) {
                    update = true;
                    break;
                }
            }
        } catch (Exception e) {
            // A name without "_" or "." makes substring throw, and the exception ends up here.
            // Because a true result breaks out of the loop first, the method then returns false.
            e.printStackTrace();
        }
        return update;
    }

    /**
     * Stores the listener, which may be null, in the field read by the task and then starts the
     * task. onStart fires from onPreExecute before the background work begins, but onSuccess and
     * onFail are called from doInBackground and so run off the calling thread.
     */
    public void updateDataBase(DataBaseUpdateLisenner listenner) {
      lisenner = listenner;
        new ReadTxtTask().execute();
    }
    /**
     * Shared with ReadTxtTask; calling updateDataBase again replaces the listener seen by a task
     * that is still running.
     */
    DataBaseUpdateLisenner lisenner;
    private class ReadTxtTask extends AsyncTask<Void, Void, String> {

        @Override
        protected  void onPreExecute() {
            if (lisenner != null) {
                lisenner.onStart();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Re-imports only assets whose stored version does not match, using the same name
            // parsing as checkVersion.
            InputStream inputStream;
            String txt = "";
            // Declared outside the loop so the IOException handler can report the database that
            // was being processed, or "" if listing the directory failed.
            String dataBaseName ="";
            AssetManager assets = context.getResources().getAssets();
            try {
                String[] list = context.getResources().getAssets().list(DataBaseDir);
                for (int i = 0; i < list.length; i++) {

                    int start = list[i].lastIndexOf("_");
                    int end = list[i].lastIndexOf(".");
                    String version = list[i].substring(start + 1, end);

                     dataBaseName = list[i].substring(0, start);
                    if (context.getSharedPreferences(dataBaseName, Context.MODE_PRIVATE)
                            .getString(DataBaseHelper.DataBaseVersion, "").equalsIgnoreCase(version)) {
                        continue;
                    }

                    inputStream = assets.open(DataBaseDir+"/"+list[i]);
                    InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    StringBuilder result = new StringBuilder();
                    String line = "";
                    // readLine drops line endings, so each line gets "\n" again; the text ends
                    // with a newline even if the file did not, which does not affect JSON parsing.
                    while ((line = bufferedReader.readLine()) != null) {
                        result.append(line + "\n");
                    }
                    //赋值
                    txt = result.toString();

                    bufferedReader.close();
                    reader.close();
                    inputStream.close();
                    //存入数据库
                    boolean save = saveDataBaseInfo(dataBaseName,txt);
                    if(save){
                        setShareString(dataBaseName,DataBaseHelper.DataBaseVersion,version);
                    }else{
                        if (lisenner != null) {
                            lisenner.onFail(dataBaseName);
                        }
                    }

                }
                // Reached after the loop even when onFail was called for some databases, so a
                // listener can receive both onFail and onSuccess in one run.
                if (lisenner != null) {
                    lisenner.onSuccess();
                }
            } catch (IOException e) {
                // An IOException stops the remaining files, but versions already stored for
                // earlier files are kept.
                e.printStackTrace();
                if (lisenner != null) {
                    lisenner.onFail(dataBaseName);
                }
            }

            // The returned string is not used; onPostExecute only calls the superclass.
            return "";
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }
    }


    /**
     * Writes one string into the preferences file named itemName. apply() updates the in-memory
     * values at once and writes to disk in the background.
     */
    public void setShareString(String itemName, String key, String vaule) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(itemName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, vaule);
        edit.apply();
    }

    /**
     * Parses the JSON array into the entity class chosen by dataBaseName, deletes every existing
     * row of that class and then saves each item. flag keeps only the result of the last save, so
     * an earlier failed row does not change the outcome. An empty array or an unrecognised name
     * returns false, so the caller does not store the version.
     */
    public boolean saveDataBaseInfo(String dataBaseName, String json) {
        boolean flag = false;
        switch (dataBaseName) {
            case "AnxiousData":
                //烦躁 焦虑
                ArrayList<AnxiousData> anxiousData = (ArrayList<AnxiousData>) JSONArray.parseArray(json, AnxiousData.class);
                // Deleting before saving makes a re-import replace the table contents instead of
                // appending duplicates.
                LitePal.deleteAll(AnxiousData.class);
                for (int i = 0; i < anxiousData.size(); i++) {
                    flag = anxiousData.get(i).save();
                }
                break;
            case "DepressedData":
                //抑郁
                ArrayList<DepressedData> depressedData = (ArrayList<DepressedData>) JSONArray.parseArray(json, DepressedData.class);
                LitePal.deleteAll(DepressedData.class);
                for (int i = 0; i < depressedData.size(); i++) {
                    flag = depressedData.get(i).save();
                }
                break;
            case "FatigueData":
                //疲劳
                ArrayList<FatigueData> fatigueData = (ArrayList<FatigueData>) JSONArray.parseArray(json, FatigueData.class);
                LitePal.deleteAll(FatigueData.class);
                for (int i = 0; i < fatigueData.size(); i++) {
                    flag = fatigueData.get(i).save();
                }
                break;
            case "InsomniaData":
                //失眠
                ArrayList<InsomniaData> insomniaData = (ArrayList<InsomniaData>) JSONArray.parseArray(json, InsomniaData.class);
                LitePal.deleteAll(InsomniaData.class);
                for (int i = 0; i < insomniaData.size(); i++) {
                    flag = insomniaData.get(i).save();
                }
                break;
            case "PhysiqueData":
                //体质
                ArrayList<PhysiqueData> physiqueData = (ArrayList<PhysiqueData>) JSONArray.parseArray(json, PhysiqueData.class);
                LitePal.deleteAll(PhysiqueData.class);
                for (int i = 0; i < physiqueData.size(); i++) {
                    flag = physiqueData.get(i).save();
                }
                break;
            case "StressData":
                //压力
                ArrayList<StressData> stressData = (ArrayList<StressData>) JSONArray.parseArray(json, StressData.class);
                LitePal.deleteAll(StressData.class);
                for (int i = 0; i < stressData.size(); i++) {
                    flag = stressData.get(i).save();
                }
                break;
            // Unknown names leave flag false and touch no table.
            default:

        }

        return flag;
    }
}
