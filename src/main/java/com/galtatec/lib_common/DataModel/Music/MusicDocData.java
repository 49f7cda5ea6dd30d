/*
 * Element of DocListResponse.data, with the same article fields as KnowledgeArticData.DataDTO
 * except logoUrl.
 */
package com.galtatec.lib_common.DataModel.Music;

// 知识库文章（列表中只显示标题）
public class MusicDocData {

    public int id;
    public int categoryId;
    public String docTitle;
    public String docContent;

    public MusicDocData() {
    }
}
