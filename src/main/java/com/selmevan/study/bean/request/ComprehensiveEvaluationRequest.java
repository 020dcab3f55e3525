/*
 * Request fields sent together; Lombok @Data generates getters, setters, equals, hashCode and
 * toString.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class ComprehensiveEvaluationRequest {

    //家长id
    private String parentId;
    private String type;
    private String conversionCode;
    private String version;
}
