package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

/**
 * The poem Schulte tables: one entry a table, with its cells in contentList.
 */
@Data
public class ShulteTsConfigResponse {
    private List<ListBean> list;

    /**
     * trainingStatus "N" = not trained yet.
     */
    @Data
    public static class ListBean {
        private String name;
        private String contentType;
        private String content;
        private String rule;
        private String itemKey;
        private String pkItemId;
        private String libPkItemDetailId;
        private String libResourceId;
        private String trainingStatus;
        private List<ContentListBean> contentList;

        @Data
        public static class ContentListBean {
            private String val;
        }
    }
}
