/*
 * Wraps Android SharedPreferences reads and writes for three named preference files (user info,
 * system settings and music settings), plus the app's default preference file for the mobile-data
 * flag. Each call looks the file up again through the Context. Every getter supplies a fallback,
 * mostly an empty string, false or 0, so a missing key gives that fallback rather than null.
 * Writes go through an Editor and are saved with apply, except in setAllowMobile, which uses
 * commit.
 */
package com.galtatec.lib_common.DataUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataModel.personal.UserDetail;
import com.galtatec.lib_common.constant.FileConstants;

/**
 * 描述:此方法为shareprefernce工具
 */
public class UserSPUtils {
    public static SharedPreferences getUserInfoSp(Context mContext) {
        return mContext.getSharedPreferences(FileConstants.UserInfo, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSystemSettingSp(Context mContext) {
        return mContext.getSharedPreferences(FileConstants.SystemSettings, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getMusicSettingSp(Context mContext) {
        return mContext.getSharedPreferences(FileConstants.MusicSettings, Context.MODE_PRIVATE);
    }

    public static UserDetail getUserDetail(Context mContext) {
        SharedPreferences userInfoSp = getUserInfoSp(mContext);
        // Reads the stored JSON text, defaulting to an empty string when none was saved. If
        // parsing returns null, a fresh UserDetail is returned instead, so callers never receive
        // null from this method.
        String string = userInfoSp.getString(FileConstants.UserDetailData, "");
        UserDetail userDetail = JSONObject.parseObject(string, UserDetail.class);
        if (userDetail == null) {
            return new UserDetail();
        } else {
            return userDetail;
        }
    }

    public static String getUserPhone(Context mContext) {
        SharedPreferences userInfoSp = getUserInfoSp(mContext);
        return userInfoSp.getString(FileConstants.UserPhone, "");
    }

    public static String getToken(Context mContext) {
        SharedPreferences userInfoSp = getUserInfoSp(mContext);
        return userInfoSp.getString(FileConstants.Token, "");
    }

    public static String getUserPass(Context mContext) {
        SharedPreferences userInfoSp = getUserInfoSp(mContext);
        return userInfoSp.getString(FileConstants.UserPassword, "");
    }

    public static void clearUserInfo(Context mContext) {
        SharedPreferences userInfoSp = getUserInfoSp(mContext);
        SharedPreferences.Editor edit = userInfoSp.edit();
        // Removes every key in the user-info file, including the token, phone, password and stored
        // user detail, not just one field.
        edit.clear();
        edit.apply();
    }

    public static void putUserString(Context mContext, String key, String value) {
        SharedPreferences userInfoSp = getUserInfoSp(mContext);
        SharedPreferences.Editor edit = userInfoSp.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static void putSystemBoolean(Context mContext, String key, boolean value) {
        SharedPreferences sp = getSystemSettingSp(mContext);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static String getUserString(Context mContext, String key) {
        SharedPreferences userInfoSp = getUserInfoSp(mContext);
        return userInfoSp.getString(key, "");
    }

    public static String getUserVersionSetting(Context mContext) {
        SharedPreferences sp = getSystemSettingSp(mContext);
        // The skip flag is stored as a string, not a boolean, and reads as "false" until
        // putVersionSetting saves a value.
        return sp.getString(FileConstants.IsSkip, "false");
    }

    public static String getUserVersionCode(Context mContext) {
        SharedPreferences sp = getSystemSettingSp(mContext);
        // Falls back to "1.0" when no version has been saved.
        return sp.getString(FileConstants.VersionCode, "1.0");
    }

    public static boolean getUserGuideShow(Context mContext) {
        SharedPreferences sp = getSystemSettingSp(mContext);
        return sp.getBoolean(FileConstants.GuideIsSkowed, false);
    }

    public static void putVersionSetting(Context mContext, String IsSkip, String VersionCode) {
        SharedPreferences sp = getSystemSettingSp(mContext);
        SharedPreferences.Editor edit = sp.edit();
        // Both keys go in one editor so they are saved together.
        edit.putString(FileConstants.IsSkip, IsSkip);
        edit.putString(FileConstants.VersionCode, VersionCode);
        edit.apply();
    }

    /**
     * 获取是否允许使用流量
     */
    public static boolean getAllowMobile(Context mContext) {
        // Uses the default preference file, not any of the three named ones, so clearSystemSetting
        // and clearUserInfo leave this flag untouched.
        SharedPreferences configSp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return configSp.getBoolean("play_mobile", false);
    }

    /**
     * 设置是否允许流量使用
     */
    public static void setAllowMobile(Context mContext, boolean isAllow) {
        SharedPreferences configSp = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor edit = configSp.edit();
        edit.putBoolean("play_mobile", isAllow);
        // commit writes synchronously and returns a success flag, which is ignored here; the other
        // setters use the asynchronous apply.
        edit.commit();
    }

    public static void clearHealthAdviceInfo(Context mContext) {
        SharedPreferences userInfoSp = getUserInfoSp(mContext);
        SharedPreferences.Editor edit = userInfoSp.edit();
        // Overwrites these seven keys with empty strings rather than removing them. getUserString
        // returns "" either way, and the other keys in the file are kept.
        edit.putString(FileConstants.Zuyu_data, "");
        edit.putString(FileConstants.XieZi, "");
        edit.putString(FileConstants.YunDong_data, "");
        edit.putString(FileConstants.YingJi, "");
        edit.putString(FileConstants.Yinshi_data, "");
        edit.putString(FileConstants.Liliao_data, "");
        edit.putString(FileConstants.ChaYin, "");
        edit.apply();
    }

    public static void clearMusicSetting(Context mContext) {
        SharedPreferences sp = getMusicSettingSp(mContext);
        SharedPreferences.Editor edit = sp.edit();
        // Zero matches the getters' fallback, so a cleared setting reads the same as one that was
        // never set.
        edit.putLong(FileConstants.ClockStartTime, 0);
        edit.putLong(FileConstants.ClockMin, 0);
        edit.apply();
    }

    public static void clearSystemSetting(Context mContext) {
        SharedPreferences sp = getSystemSettingSp(mContext);
        SharedPreferences.Editor edit = sp.edit();
        // Removes every key in the system-settings file, including the skip flag, the version
        // code, the guide flag and any key written by putSystemBoolean.
        edit.clear();
        edit.apply();
    }

    public static long getMusicClockStartTime(Context mContext) {
        SharedPreferences sp = getMusicSettingSp(mContext);
        return sp.getLong(FileConstants.ClockStartTime, 0);
    }

    public static long getMusicClockSettingMin(Context mContext) {
        SharedPreferences sp = getMusicSettingSp(mContext);
        return sp.getLong(FileConstants.ClockMin, 0);
    }

    public static void setMusicSetting(Context mContext, long startTime, long clockMin) {
        SharedPreferences sp = getMusicSettingSp(mContext);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(FileConstants.ClockStartTime, startTime);
        edit.putLong(FileConstants.ClockMin, clockMin);
        edit.apply();
    }
}
