/*
 * Holds the data needed to start a child evaluation: class id, ordered game ids, child age,
 * unfinished ability codes, and parent and child completion flags.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BeginChildEvaluResponse {
    /**
     * 教件id
     */
    private String classId;

    /**
     * 评测的游戏id集合(有序)
     */
    private List<String> gameStartIdList;

    /**
     * 儿童年龄
     */
    private String childAge;
    /**
     * 未完成的能力code
     */
    private List<String> unfinishAbilityCodeList;

    /**
     * 家长是否评测完成
     */
    private boolean parentEvaluated;

    /**
     * 儿童是否评测完成
     */
    private boolean childEvaluated;

}
