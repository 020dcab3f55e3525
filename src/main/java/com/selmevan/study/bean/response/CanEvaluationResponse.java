/*
 * Reports whether an evaluation can proceed, through presence, ticket, progress and completion
 * flags.
 */
package com.selmevan.study.bean.response;

import lombok.Data;
import lombok.ToString;

/**
 * isChild and isParent are Strings that default to null; the other flags are primitive booleans
 * that default to false.
 */
@Data
@ToString
public class CanEvaluationResponse {

    /**
     * 是否有儿童
     */
    private String isChild;
    /**
     * 是否有家长
     */
    private String isParent;
    /**
     * 是否上升能力测试
     */
    private boolean upAbiEvaluFlag;
    /**
     * 是否可以测评
     */
    private boolean evaluationFlag;
    /**
     * 是否测评完成
     */
    private boolean childEvaluFinishFlag;
    /**
     * 家长是否完成填写
     */
    private boolean parentEvaluFinishFlag;
    /**
     * 是否有评测券
     */
    private boolean hasEvaluTicketFlag;
    /**
     * 当前测评是否处于进行阶段
     */
    private boolean processingChildEvalu;

}
