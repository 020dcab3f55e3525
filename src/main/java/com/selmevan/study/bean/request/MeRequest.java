/*
 * Holds two String fields; Lombok @Data generates their getters and setters.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class MeRequest {

    private String parentId;
    private String type;
}
