/*
 * Serializable Lombok data holder of three strings; it declares its own toString, so Lombok
 * generates only accessors, equals and hashCode.
 */
package com.selmevan.study.bean.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChildEvaluationListRequest implements Serializable{

    /**
     * answerCost : string
     * id : string
     * judge : string
     */

    private String answerCost;
    private String id;
    private String judge;

    public ChildEvaluationListRequest() {

    }

    /**
     * Wraps each value in single quotes, so an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "ChildEvaluationListRequest{" +
            "answerCost='" + answerCost + '\'' +
            ", id='" + id + '\'' +
            ", judge='" + judge + '\'' +
            '}';
    }
}
