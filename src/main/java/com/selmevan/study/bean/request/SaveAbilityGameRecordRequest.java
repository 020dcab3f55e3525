/*
 * Holds one game-task answer record as a mutable bean; Lombok @Data generates getters, setters,
 * equals, hashCode and toString, so every field here takes part in equality.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

/**
 * 保存游戏任务答题记录
 */
@Data
public class SaveAbilityGameRecordRequest {

    private double answerCost;//答题耗时
    private double correctRate;//当前任务的做题正确率
    private int expItemDetailId;//试题序号
    private int expItemId;//试题ID
    private int expPkgId;//包ID
    private int expPkgMdlItemId;//包-模块-任务ID
    private int parentId;//家长ID
    private String reactionRate;//命中率
    /**
     * The right and wrong counts are carried as text, unlike the numeric rates.
     */
    private String rightCnt;
    private double score;//当前任务的得分
    private String wrongCnt;
    private double wrongRate;//当前任务的做题错误率
    private double totalPlayTime;
    private int itemResourceId;
    private boolean timeover;
}
