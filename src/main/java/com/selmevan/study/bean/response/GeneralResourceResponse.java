/*
 * Pairs a resource type code with its URL; Lombok's @Data supplies the accessors.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class GeneralResourceResponse {
    private String typeCode;
    private String url;
}
