/*
 * Lecture video entry with Lombok-generated accessors.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class LectureVideoBean {

    private String videoUrl;
    private String id;
    private String videoTime;
    /**
     * Boxed, so it may be null, and unboxing null throws.
     */
    private Integer readCount;
    private String title;
    private boolean payFlag;
}
