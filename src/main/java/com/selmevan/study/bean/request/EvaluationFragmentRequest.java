/*
 * Holds an ability code and parent id, with Lombok-generated accessors.
 */
package com.selmevan.study.bean.request;

import lombok.Data;
import lombok.ToString;

/**
 * 测评请求类
 */
@Data
@ToString
public class EvaluationFragmentRequest {

    private String abilityCode;
    private String parentId;
}
