/*
 * Request payload carrying the training package, live course and parent identifiers.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class DirectDayRequest {

    private String abiTrainingPkgId;  //学习包ID
    private String liveCourseId;  //直播课程id
    private String parentId;

}
