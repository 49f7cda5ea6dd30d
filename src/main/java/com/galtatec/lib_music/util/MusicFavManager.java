/*
 * Keeps local copies of favourite tracks and of music category logos in LitePal tables, plus a
 * mobile-playback flag in the default shared preferences. syncFavorite replaces all favourites at
 * once and numbers them by their order, while addFavorite and removeFavorite edit one entry at a
 * time. Lookups load the whole table and scan it by id. Categories are flattened from three levels
 * into one table, so getLogoUrl finds any level by id. The preference methods use the context
 * stored by sharedManager(Context), so that overload must first run with a non-null context.
 */
package com.galtatec.lib_music.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galtatec.lib_common.DataModel.Music.FavMusic;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.MusicCategoryDBData;
import com.galtatec.lib_common.DataModel.Music.MusicCategoryData;

import java.util.List;

import org.litepal.LitePal;

public class MusicFavManager {

    /**
     * Created eagerly. sharedManager replaces the stored context only when it is given a non-null
     * one.
     */
    static private final MusicFavManager manager = new MusicFavManager();
    static private Context mContext;
    static public MusicFavManager sharedManager(Context context) {
        if (context != null)
            mContext = context;
        return manager;
    }
    static public MusicFavManager sharedManager() {
        return manager;
    }

    public void  syncFavorite(List<FavMusic> favoriteList) {
        // All stored favourites are deleted first, so a null list leaves the table empty.
        LitePal.deleteAll(FavMusic.class);
        int saveTime = 0;
        if (favoriteList != null) {
            for (FavMusic music : favoriteList) {
                // Each entry is copied into a new object before saving, and saveTime records its
                // position: the first item gets 0, the third gets 2.
                FavMusic favMusic = new FavMusic(music.musicId, music.musicName, music.musician, music.musicDuration, music.region, music.musicUrl, music.cateId, music.cateName);
                favMusic.saveTime = saveTime;
                favMusic.save();
                ++saveTime;
            }
        }
    }

    public void addFavorite(Music music) {
        // Saves without checking isExist, so the same id added twice is stored twice.
        FavMusic favMusic = new FavMusic(music.id, music.musicName, music.musician, music.musicDuration, music.region, music.musicUrl, music.cateId, music.cateName);
        favMusic.save();
    }

    public void removeFavorite(int musicId) {
        List<FavMusic> favMusicList = LitePal.findAll(FavMusic.class);
        // Deletes only the first row with the id; if the id is stored twice, isExist stays true
        // after one removal.
        for (FavMusic fav : favMusicList) {
            if (musicId == fav.musicId) {
                fav.delete();
                break;
            }
        }
    }

    public boolean isExist(int musicId) {
        List<FavMusic> favMusicList = LitePal.findAll(FavMusic.class);
        for (FavMusic fav : favMusicList) {
            if (musicId == fav.musicId) {
                return true;
            }
        }
        return false;
    }

    public List<FavMusic> getAll() {
        return LitePal.findAll(FavMusic.class);
    }

    /*-------------------------------- music category logo cache ---------------------------------*/
    public void syncMusicCategory(List<MusicCategoryData> categories) {
        // A null list leaves the cached categories untouched, unlike syncFavorite.
        if (categories != null) {
        LitePal.deleteAll(MusicCategoryDBData.class);
        for (MusicCategoryData category : categories) {
            addMusicCategoryDBData(category);
            // Top, sub and sub-sub categories all go into the same table. The subList of each
            // first- and second-level entry must be non-null.
            for (MusicCategoryData subCategory : category.subList){
                addMusicCategoryDBData(subCategory);
                for (MusicCategoryData subsub : subCategory.subList) {
                    addMusicCategoryDBData(subsub);
                }
            }

        }
        }
    }

    private void addMusicCategoryDBData(MusicCategoryData category) {
        MusicCategoryDBData categoryDBData = new MusicCategoryDBData();
        categoryDBData.categoryId = category.id;
        categoryDBData.cateName = category.cateName;
        categoryDBData.logoUrl = category.logoUrl;
        categoryDBData.save();
    }

    public String getLogoUrl(int categoryId) {
        // Returns the logo of the first matching row, or an empty string when the id is absent.
        List<MusicCategoryDBData> musicCategoryDBDataList = LitePal.findAll(MusicCategoryDBData.class);
        for (MusicCategoryDBData dbData : musicCategoryDBDataList) {
            if (categoryId == dbData.categoryId) {
                return dbData.logoUrl;
            }
        }
        return "";
    }

    public boolean getAllowMobile() {
        // Needs mContext from sharedManager(Context); returns false when no value was ever stored.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getBoolean("play_mobile", false);
    }

    public void setAllowMobile(boolean allow) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean("play_mobile", allow);
        editor.commit();
    }
}
