/*
 * Two String fields, null until set, with Lombok-generated accessors and equality.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class PastCourseRequest {

    private String parentId;
    private String type;
}
