/*
 * Reply model for an article list: a numeric code, a message and a list of articles. The DataDTO
 * row type is also the element type of knowledgeCategoryData's docList, so changing its fields
 * changes both replies.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.util.List;

// 知识库文章列表数据
public class KnowledgeArticData {

    private int code;
    private String message;
    /**
     * Has no initializer, so it stays null until set; nothing here replaces a missing list with an
     * empty one.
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
     * One article: its title and cover image for the list row, its content for the detail page.
     */
    public static class DataDTO {
        private int id;
        private int categoryId;
        private String docTitle;
        private String docContent;
        private String logoUrl;

        /**
         * Public no-argument constructor, so a reflective parser can create each article before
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

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getDocTitle() {
            return docTitle;
        }

        public void setDocTitle(String docTitle) {
            this.docTitle = docTitle;
        }

        public String getDocContent() {
            return docContent;
        }

        public void setDocContent(String docContent) {
            this.docContent = docContent;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }
}
