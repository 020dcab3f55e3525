package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The notices of the message centre, one page in pageInfo.
 */
@Data
public class MessageCenterResponse {
    private PageInfoBean pageInfo;

    @Data
    public static class PageInfoBean {
        private int pageNum;
        private int pageSize;
        private int total;
        private boolean hasNextPage;
        private List<ListBean> list;

        /**
         * messageStatus "0" = unread, "1" = read; sendDate "yyyy-MM-dd HH:mm:ss".
         */
        @Data
        public static class ListBean implements Serializable {
            private String messageId;
            private String messageTitle;
            private String messageContent;
            private String messageStatus;
            private String sendDate;
        }
    }
}
