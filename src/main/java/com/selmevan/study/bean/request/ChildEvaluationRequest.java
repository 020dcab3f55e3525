/*
 * Request data for a child evaluation; Lombok @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.selmevan.study.bean.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ChildEvaluationRequest implements Serializable {
    private String childId;
    /**
     * Held as a String, not a boolean.
     */
    private String isFinish;
    private List<ChildEvaluationListRequest> list;
    private String parentId;
    private String abilityCode;

}
