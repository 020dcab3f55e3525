/*
 * Carries a conversion code, parent id, type and version as plain strings with Lombok accessors.
 */
package com.selmevan.study.bean.request;

import lombok.Data;
import lombok.ToString;

/**
 * 测评请求类
 */
@Data
@ToString
public class EvaluationServiceRequest {
    private String conversionCode;
    private String parentId;
    private String type;
    private String version;
}
