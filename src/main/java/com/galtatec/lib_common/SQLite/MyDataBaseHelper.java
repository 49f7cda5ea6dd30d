/*
 * Defines and builds the local SQLite database "UserData" at schema version 2 through Android's
 * SQLiteOpenHelper lifecycle. Each table is a pair of constants, a name and its CREATE TABLE
 * statement, and ResetAllTable drops and recreates all sixteen tables in a fixed sequence.
 * onCreate runs that rebuild for a brand-new file, and onReset exposes the same full wipe to
 * callers holding an open database. onUpgrade from version 1 rebuilds only UserInfo, so rows in
 * every other table survive an upgrade. Almost every column is TEXT, so dates, counts and ids
 * other than the primary keys are stored as strings.
 */
package com.galtatec.lib_common.SQLite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MyDataBaseHelper extends SQLiteOpenHelper {

    /**
     * Tag attached to every log line this helper writes.
     */
    private static final String TAG = "MyDataBaseHelper";
    /**
     * File name handed to SQLiteOpenHelper, which opens or creates the database under this name in
     * the app's database directory.
     */
    private static final String DB_NAME = "UserData";
    /**
     * Stored in the file as its user version; when an installed file holds a lower number,
     * onUpgrade runs with both values, e.g. a file at 1 with this constant at 2 calls
     * onUpgrade(db, 1, 2) and rebuilds UserInfo. Raising this number without adding a matching
     * branch to onUpgrade records the new version but changes no table.
     */
    private static final int DB_VERSION = 2;
    private static final String TABLE_MedicalInfo = "MedicalInfo";
    /**
     * MedicalInfo's MedicalId is an INTEGER PRIMARY KEY and so an alias of SQLite's rowid: an
     * insert that omits it gets the next id assigned. Columns such as tongueID, pulseID, earID and
     * bodyID are plain TEXT with no foreign key constraint, so the schema enforces no link between
     * rows and callers must keep them consistent.
     */
    private static final String DB_CREATE_TABLE_MedicalInfo = "CREATE TABLE " +
            "MedicalInfo (MedicalId INTEGER PRIMARY KEY NOT NULL,patientName TEXT,patientSex TEXT,"
            + "patientAge TEXT,patientBirth TEXT,patientPhone TEXT,patientCardNum TEXT,"
            + "patientSSCard TEXT,patientMedicalCard TEXT,patientJob TEXT,patientArea TEXT,"
            + "patientNation TEXT,patientSegment TEXT,patientEatingHabits TEXT,"
            + "diagnosticMechanismID TEXT,mainComplaint TEXT,patientFingerPrint TEXT,"
            + "pastMedical TEXT,nowMedical TEXT,familyMedicalHistory TEXT,"
            + "drugAllergyHistory TEXT,lastDate TEXT,isPrint TEXT,barCode TEXT," +
            "doctorId TEXT,approvalDocID TEXT,managerDocID TEXT," +
            "tongueID TEXT,smellID TEXT,pulseID TEXT,earID TEXT,bodyID TEXT," +
            "physiqueType TEXT,physicalID TEXT,reMarks TEXT,customerLevel TEXT," +
            "createTime TEXT,updateTime TEXT," +
            "spareReportID0 TEXT,spareReportID1 TEXT,spareReportID2 TEXT," +
            "spaerCol0 TEXT,spaerCol1 TEXT,spaerCol2 TEXT,dietInfo TEXT," +
            "medicineInfo TEXT,teaInfo TEXT,moxibustionHealth TEXT,approvalDoctor TEXT);";

    private static final String TABLE_ReportList = "ReportList";
    /**
     * The leading space in this statement is ignored by SQLite and has no effect.
     */
    private static final String DB_CREATE_TABLE_ReportList = " CREATE TABLE " +
            "ReportList (ReportListId INTEGER PRIMARY KEY NOT NULL,patientName TEXT ,diagnosticMechanismName TEXT,createTime TEXT);";

    private static final String TABLE_UserInfo = "UserInfo";
    /**
     * UserInfo is the only table onUpgrade recreates, so edits to this statement reach installs
     * upgrading from version 1. Edits to any other statement reach only new installs or a call to
     * onReset.
     */
    private static final String DB_CREATE_TABLE_UserInfo = "CREATE TABLE " +
            "UserInfo (UserInfoId INTEGER PRIMARY KEY NOT NULL," +
            "userId TEXT ,realName TEXT,gender TEXT,idNumber TEXT,socialId TEXT," +
            "address TEXT,marryInfo TEXT,historyInfo TEXT," +
            "operationInfo TEXT,allergyInfo TEXT,familyInfo TEXT," +
            "tasteInfo TEXT,headImage TEXT," +
            "createTime TEXT,updateTime TEXT);";

    private static final String TABLE_Tongue = "Tongue";
    /**
     * Tongue rows keep image file paths and diagnostic attributes as TEXT, keyed by TongueId;
     * medicalID and doctorID are free TEXT values with no constraint.
     */
    private static final String DB_CREATE_TABLE_Tongue = "CREATE TABLE " +
            "Tongue (TongueId INTEGER PRIMARY " +
            "KEY NOT NULL,doctorID TEXT,medicalID TEXT,tongueImagePath TEXT," +
            "faceImagePath TEXT,tongueVesselImagePath TEXT,tongueSpirit TEXT," +
            "tongueShape TEXT,tongueState TEXT,tongueColorType TEXT," +
            "tongueCoatColorType TEXT,tongueCoatType TEXT,tongueCoatColor TEXT," +
            "tongueCoatArea TEXT ,tongueColorRGB TEXT,tongueCrackNum TEXT," +
            "tonguePrickNum TEXT,tonguePrickArea TEXT,tongueEcchymosisNum TEXT,tongueToothMarks TEXT," +
            "doctorDiagnosis TEXT,doctorYaoShan TEXT,tongueZDImgPath TEXT," +
            "tongueRemarks TEXT,tongueMailuo TEXT,tongueSP TEXT ,sPDate TEXT," +
            "faceColor TEXT,faceSebuColor TEXT,faceDiagnosis TEXT," +
            "renZhongColor TEXT," +
            "renZhongXingTai TEXT,lipColor TEXT,lipColorType TEXT,noseColor TEXT," +
            "noseColorType TEXT," +
            "eyeWhiteColor TEXT,eyePouchColor TEXT," +
            "createTime TEXT,updateTime TEXT," +
            "tongueIDS TEXT ,spaerCol0 TEXT,spaerCol1 TEXT,spaerCol2 TEXT," +
            "diagnosisDate TEXT,spdoctorID TEXT);"
            ;

    private static final String TABLE_Pulse = "Pulse";
    /**
     * Pulse holds one row per pulse diagnosis keyed by pulseId; PulseData stores its own pulseId
     * as TEXT, so that value is kept as a string there.
     */
    private static final String DB_CREATE_TABLE_Pulse = "CREATE TABLE " +
            "Pulse (pulseId INTEGER PRIMARY " +
            "KEY NOT NULL,doctorID TEXT,spDoctorID TEXT,medicalID TEXT ,pulseZDImgpath TEXT," +
            "diagnosisDate TEXT,pulseZhenduan TEXT,pulseYaoshan TEXT,"+
            "leftType TEXT,rightType TEXT,"+
            "remarks TEXT," +
            "spaerCol0 TEXT,spaerCol1 TEXT,spaerCol2 TEXT,sPDate TEXT," +
            "createTime TEXT,updateTime TEXT);"
            ;

    private static final String TABLE_PulseData = "PulseData";
    /**
     * PulseDataId lacks the NOT NULL the other keys carry, but as an INTEGER PRIMARY KEY it still
     * aliases rowid, so inserting NULL or omitting it makes SQLite assign a new id rather than
     * store NULL.
     */
    private static final String DB_CREATE_TABLE_PulseData = "CREATE TABLE " +
            "PulseData (PulseDataId INTEGER PRIMARY KEY ," +
            "pulseId TEXT ,pulseHand TEXT,pulsePos TEXT," +
            "pulsePressure TEXT,pulsePressureType TEXT,data0 TEXT,data1 TEXT," +
            "data2 TEXT,startIndex TEXT," +
            "endIndex TEXT,period TEXT,fluency TEXT,tensionDegree TEXT," +
            "pulseForce TEXT,pulseRate TEXT,pulseType TEXT,remarks TEXT," +
            "diagnosisDate TEXT,createTime TEXT,updateTime TEXT," +
            "spaerCol0 TEXT,spaerCol1 TEXT,spaerCol2 TEXT," +
            "mwap TEXT,mwup TEXT,mwia TEXT,pwa TEXT,mwh TEXT," +
            "twp TEXT,twh TEXT,pfu TEXT,sru TEXT," +
            "rwp TEXT,rwh TEXT,tws TEXT,rws TEXT);"
            ;

    private static final String TABLE_Body = "Body";
    /**
     * Body uses capitalised column names; SQLite matches column names case-insensitively, so
     * queries may spell them either way.
     */
    private static final String DB_CREATE_TABLE_Body = "CREATE TABLE " +
            "Body (BodyId INTEGER PRIMARY " +
            "KEY NOT NULL,MedicalID TEXT ,DoctorID TEXT," +
            "DiagnosisPath TEXT,AcuPointImpedance TEXT,DiagnosisDate TEXT,ReMarks TEXT);"
            ;

    private static final String TABLE_EarData = "EarData";
    private static final String DB_CREATE_TABLE_EarData = "CREATE TABLE " +
            "EarData (EarId INTEGER PRIMARY KEY NOT NULL,medicalID TEXT ,doctorId TEXT,basicImpedance TEXT," +
            "acuPointImpedance TEXT,diagnosisPath TEXT," +
            "reMarks TEXT,diagnosisDate TEXT," +
            "createTime TEXT,updateTime TEXT);";

    private static final String TABLE_IntroductionHealth = "IntroductionHealth";
    private static final String DB_CREATE_TABLE_IntroductionHealth = "CREATE TABLE " +
            "IntroductionHealth (IntroductionHealthId INTEGER PRIMARY " +
            "KEY NOT NULL,IntroductionContent TEXT ,IntroductionImages TEXT,ReMarks TEXT);";

    private static final String TABLE_MotionHealth = "MotionHealth";
    private static final String DB_CREATE_TABLE_MotionHealth = "CREATE TABLE " +
            "MotionHealth (MotionHealthId INTEGER PRIMARY " +
            "KEY NOT NULL,SPName TEXT ,SPContent TEXT,SPTag TEXT,SPImages TEXT,ReMarks TEXT);";

    private static final String TABLE_DietHealth = "DietHealth";
    private static final String DB_CREATE_TABLE_DietHealth = "CREATE TABLE " +
            "DietHealth (DietHealthId INTEGER PRIMARY " +
            "KEY NOT NULL,DietName TEXT ,DietMaterial TEXT,DietMaking TEXT," +
            "DietEfficacy TEXT,DietTaboo TEXT,DietImages TEXT," +
            "Tag TEXT,ReMarks TEXT);";

    private static final String TABLE_SeasonHealth = "SeasonHealth";
    private static final String DB_CREATE_TABLE_SeasonHealth = "CREATE TABLE " +
            "SeasonHealth (SeasonHealthId INTEGER PRIMARY " +
            "KEY NOT NULL,SeasonContent TEXT ,SeasonImages TEXT,Tag TEXT,ReMarks TEXT);";

    private static final String TABLE_MedicineBathHealth = "MedicineBathHealth";
    private static final String DB_CREATE_TABLE_MedicineBathHealth = "CREATE TABLE " +
            "MedicineBathHealth (MedicineBathHealthId INTEGER PRIMARY KEY NOT NULL," +
            "MedicineName TEXT ,MedicineMaterial TEXT,MedicineUsage TEXT," +
            "MedicineCure TEXT,MedicineTaboo TEXT,MedicineImages TEXT," +
            "Tag TEXT,ReMarks TEXT);";

    private static final String TABLE_TeaHealth = "TeaHealth";
    private static final String DB_CREATE_TABLE_TeaHealth = "CREATE TABLE " +
            "TeaHealth (TeaHealthId INTEGER PRIMARY " +
            "KEY NOT NULL,TeaName TEXT ,TeaMaterial TEXT," +
            "TeaMaking TEXT,TeaEfficacy TEXT,TeaTaboo TEXT," +
            "TeaImages TEXT,Tag TEXT,ReMarks TEXT);";

    private static final String TABLE_MoxibustionHealth = "MoxibustionHealth";
    private static final String DB_CREATE_TABLE_MoxibustionHealth = "CREATE TABLE " +
            "MoxibustionHealth (MoxibustionHealthId INTEGER PRIMARY KEY NOT NULL," +
            "MoxibustionName TEXT ,MoxibustionPosition TEXT,MoxibustionDescription TEXT,Moxibustion TEXT," +
            "MoxibustionEfficacy TEXT,MoxibustionImages TEXT,Tag TEXT,ReMarks TEXT);";

    private static final String TABLE_ResultAnalysisInfo = "ResultAnalysisInfo";
    private static final String DB_CREATE_TABLE_ResultAnalysisInfo = "CREATE TABLE " +
            "ResultAnalysisInfo (ResultAnalysisInfoId INTEGER PRIMARY KEY NOT NULL," +
            "ResultName TEXT ,ResultInfo TEXT,ResultFenlei TEXT," +
            "Tag TEXT,ReMarks TEXT);"
            ;


    /**
     * Only records name and version; the file is opened later by getReadableDatabase or
     * getWritableDatabase, which then triggers onCreate or onUpgrade followed by onOpen.
     */
    public MyDataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Called only when the database file does not exist yet, so the DROP TABLE IF EXISTS
     * statements inside ResetAllTable find nothing to drop and only the creates take effect.
     * SQLiteOpenHelper runs this inside its own transaction, so a failing statement leaves no
     * half-built schema.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建表
        ResetAllTable(db);

        // Writes the UserInfo CREATE statement to the log after a fresh database is built.
        Log.e(TAG, DB_CREATE_TABLE_UserInfo);
    }

    //数据库升级
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 从版本 1 升级时重建 UserInfo 表
        if (oldVersion < 2) {
            // Dropping first is required because the CREATE statement has no IF NOT EXISTS; every
            // existing UserInfo row is discarded. Opening a file whose version is above 2 never
            // reaches this method and goes to the base class downgrade handling instead.
            db.execSQL("DROP TABLE IF EXISTS UserInfo;");

            db.execSQL(DB_CREATE_TABLE_UserInfo);
        }
    }

    /**
     * Runs after every successful open, including right after onCreate or onUpgrade; it only logs
     * before delegating to the base class.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {

        Log.i(TAG, "MyDataBaseHelper onOpen");
        super.onOpen(db);
    }

    /**
     * Wipes all data by rebuilding every table on a database the caller has already opened
     * writable; the stored version stays 2. It then invokes the base class onOpen directly rather
     * than this class's override, so the onOpen log line is not written on a reset.
     */
    public void onReset(SQLiteDatabase db) {
        ResetAllTable(db);

        Log.i(TAG, "MyDataBaseHelper onReset");
        super.onOpen(db);
    }

    /**
     * 插入数据
     */

    private void insert(SQLiteDatabase db) {
        db.execSQL("insert into stu_table(sname,snumber) values('xiaoming','01005')");
    }

    /**
     * 删除数据
     */

    private void delete(SQLiteDatabase db) {
        db.execSQL("delete from stu_table where _id = 6");
    }

    /**
     * 更新数据
     */

    private void update(SQLiteDatabase db) {
        db.execSQL("update stu_table set snumber = 654321 where id = 1");
    }

    /**
     * 查询
     */

    private void query(SQLiteDatabase db) {
        Cursor cursor = db.query("MedicalRecord", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.move(i);
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                String number = cursor.getString(2);
                int insertTime = cursor.getInt(3);
            }
        }
    }

    /**
     * 删除表
     */

    private void drop(SQLiteDatabase db) {
        db.execSQL("DROP TABLE stu_table");
    }

    /**
     * Each table is dropped before it is created because the CREATE statements lack IF NOT EXISTS
     * and would fail on an existing table. No transaction is opened here: under onCreate the
     * helper's transaction covers it, but from onReset a failure partway leaves the earlier tables
     * already emptied unless the caller wraps the call in a transaction.
     */
    public void ResetAllTable(SQLiteDatabase db) {

        // UserInfo is rebuilt first; the order has no dependency because no table declares a
        // foreign key.
        db.execSQL("DROP TABLE IF EXISTS UserInfo;");

        db.execSQL(DB_CREATE_TABLE_UserInfo);


        db.execSQL("DROP TABLE IF EXISTS ReportList;");

        db.execSQL(DB_CREATE_TABLE_ReportList);


        db.execSQL("DROP TABLE IF EXISTS MedicalInfo;");

        db.execSQL(DB_CREATE_TABLE_MedicalInfo);


        db.execSQL("DROP TABLE IF EXISTS Tongue;");

        db.execSQL(DB_CREATE_TABLE_Tongue);


        db.execSQL("DROP TABLE IF EXISTS Pulse;");

        db.execSQL(DB_CREATE_TABLE_Pulse);


        db.execSQL("DROP TABLE IF EXISTS PulseData;");

        db.execSQL(DB_CREATE_TABLE_PulseData);


        db.execSQL("DROP TABLE IF EXISTS Body;");

        db.execSQL(DB_CREATE_TABLE_Body);


        db.execSQL("DROP TABLE IF EXISTS EarData;");

        db.execSQL(DB_CREATE_TABLE_EarData);


        db.execSQL("DROP TABLE IF EXISTS IntroductionHealth;");

        db.execSQL(DB_CREATE_TABLE_IntroductionHealth);

        db.execSQL("DROP TABLE IF EXISTS MotionHealth;");

        db.execSQL(DB_CREATE_TABLE_MotionHealth);

        db.execSQL("DROP TABLE IF EXISTS SeasonHealth;");

        db.execSQL(DB_CREATE_TABLE_SeasonHealth);

        db.execSQL("DROP TABLE IF EXISTS DietHealth;");

        db.execSQL(DB_CREATE_TABLE_DietHealth);

        db.execSQL("DROP TABLE IF EXISTS MedicineBathHealth;");

        db.execSQL(DB_CREATE_TABLE_MedicineBathHealth);

        db.execSQL("DROP TABLE IF EXISTS TeaHealth;");

        db.execSQL(DB_CREATE_TABLE_TeaHealth);

        db.execSQL("DROP TABLE IF EXISTS MoxibustionHealth;");

        db.execSQL(DB_CREATE_TABLE_MoxibustionHealth);

        // ResultAnalysisInfo is the last of the sixteen drop-and-create pairs; a new table
        // constant needs its own pair added here to be created on fresh installs and resets.
        db.execSQL("DROP TABLE IF EXISTS ResultAnalysisInfo;");

        db.execSQL(DB_CREATE_TABLE_ResultAnalysisInfo);

    }
}
