/*
 * Holds three String fields plus a list of nested items built by the same Lombok @Data pattern.
 */
package com.selmevan.study.bean.request;

import java.util.List;

import lombok.Data;

@Data
public class ParentEvaluationTopicRequest {
    private String childId;
    private String parentId;
    private String calcRule;

    private List<ListBean> list;

    @Data
    public static class ListBean {

        private String id;
        private String score;
        /**
         * A primitive int, so it defaults to 0 rather than null, unlike the String score.
         */
        private int selectAnswer;
    }
}
