package com.galtatec.lib_common.constant;

/**
 * SharedPreferences file names and keys. The file names match the ones BaseActivity opens
 * directly (sn = "HYG", ssu = "SystemSetUp", mc = "Music"), and the user keys match the literal
 * "phone" / "token" that the login screens write and "password" that they remove.
 */
public class FileConstants {
    /**
     * 用户信息文件
     */
    public static final String UserInfo = "HYG";
    public static final String UserPhone = "phone";
    public static final String Token = "token";
    public static final String UserPassword = "password";
    public static final String UserDetailData = "userDetail";
    public static final String HeadIcon = "headIcon";
    /**
     * "true" once any health advice category has been stored.
     */
    public static final String HasReport = "HasReport";

    /**
     * 健康建议（用户信息文件中）
     */
    public static final String Yinshi_data = "Yinshi_data";
    public static final String ChaYin = "ChaYin";
    public static final String Zuyu_data = "Zuyu_data";
    public static final String YunDong_data = "YunDong_data";
    public static final String Liliao_data = "Liliao_data";
    public static final String XieZi = "XieZi";
    public static final String YingJi = "YingJi";

    /**
     * 系统设置文件
     */
    public static final String SystemSettings = "SystemSetUp";
    public static final String IsSkip = "IsSkip";
    public static final String VersionCode = "VersionCode";
    public static final String GuideIsSkowed = "GuideIsSkowed";

    /**
     * 音乐设置文件
     */
    public static final String MusicSettings = "Music";
    public static final String ClockStartTime = "ClockStartTime";
    public static final String ClockMin = "ClockMin";
}
