/*
 * Groups a topic's text with its answer options as one response object.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class ParentEvaluationTopicResponse {

    private String id;
    private String itemId;
    private String content;
    private String remark;
    private String microDimName;

    /**
     * Stays null until a setter assigns a list.
     */
    private List<ParentEvaluationAnswerResponse> answerList;


}
