/*
 * Holds one detail record as plain public fields, with two nested value types for the objects it
 * carries. It has no methods, so callers read and write the fields directly, and every field holds
 * Java's default of 0 or null until it is set.
 */
package com.galtatec.lib_common.DataModel.report;

public class V2ZhengXingDetailData {

    public int id;
    public String barcode;
    public String locationSymptom;
    public String symptom;
    public String diagnosisResults;
    /**
     * This is a nested object rather than a flat string, and it stays null until assigned, so
     * readers must check it before reading its fields.
     */
    public ZhengXingWuxingDTO zhengXingWuxing;
    public String extendJsonData;
    public String answer;
    public int age;
    public int gender;
    public String phone;
    public String userName;
    public int reportId;
    public String zhengXingResult;
    public String scoreResult;
    public int doctorId;
    public ZhengXingAttributeDTO zhengXingAttribute;
    public int createUserId;
    public int updateUserId;
    public String createTime;
    public String updateTime;
    public int isDelete;
    public String orgOnlyId;
    public String dataFromDevice;
    public String dataVersion;
    public int userId;

    /**
     * Holds five int fields plus a double average; nothing here computes avgScore from the others,
     * so it keeps whatever value it is given.
     */
    public static class ZhengXingWuxingDTO {

        public int id;
        public String alias;
        public int gan;
        public int xin;
        public int pi;
        public int fei;
        public int shen;
        public double avgScore;
        public String zhengXingName;
        public String symptomLocation;
        public String symptomCharacter;

    }

    public static class ZhengXingAttributeDTO {

        public int id;
        public String fullSymptom;
        public String simpleSymptom;
        public String symptomCharacter;
        public String symptomLocation;
        public String zhengXingName;
        public String gender;
        public String keySymptom1;
        public String keySymptom2;
        public String keySymptom3;
        public String keySymptom4;
        public String liveSymptom;
        public String baGangBiaoLi;
        public String baGangHanRe;
        public String baGangXuShi;
        public String excludeZhengXing;
    }
}
