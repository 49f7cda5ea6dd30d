/*
 * The category id is kept in categoryId, since LitePal keeps id for its own row id.
 */
package com.galtatec.lib_common.DataModel.Music;

import org.litepal.crud.LitePalSupport;

/**
 * 音乐分类图标缓存表（LitePal）：分类 id 对应的名称和图标地址
 */
public class MusicCategoryDBData extends LitePalSupport {

    public int categoryId;
    public String cateName;
    public String logoUrl;

    public MusicCategoryDBData() {
    }
}
