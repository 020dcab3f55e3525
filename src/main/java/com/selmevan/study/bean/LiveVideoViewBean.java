/*
 * Carries per-child display data for a live video view; for these boolean fields Lombok names the
 * accessors like isDefaultAvatar() and setDefaultAvatar().
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class LiveVideoViewBean {
    private String childId;
    private String childName;
    private boolean isDefaultAvatar;
    private boolean isStartStage;//是否展示上台框

}
