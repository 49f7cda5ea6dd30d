/*
 * Reply model for knowledge categories together with their articles: a numeric code, a message and
 * a list of categories. Each category holds its id, name, an article count and its articles as
 * KnowledgeArticData.DataDTO rows. num is taken from the reply and not counted from docList, so
 * the two can differ.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.util.List;

// 知识库分类数据：每个分类带有其下的文章列表
public class knowledgeCategoryData {

    private int code;
    private String message;
    /**
     * Has no initializer, so it stays null until set.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One category. num is the article count; docList holds the articles in the same form as the
     * article list reply, and may be null when the category is empty.
     */
    public static class DataDTO {
        private int id;
        private String categoryName;
        private int num;
        private List<KnowledgeArticData.DataDTO> docList;

        /**
         * Public no-argument constructor, so a reflective parser can create each category before
         * filling its fields.
         */
        public DataDTO() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<KnowledgeArticData.DataDTO> getDocList() {
            return docList;
        }

        public void setDocList(List<KnowledgeArticData.DataDTO> docList) {
            this.docList = docList;
        }
    }
}
