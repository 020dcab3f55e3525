/*
 * Holds five string fields with Lombok accessors; nothing here validates them, so any rule tied to
 * type is left to callers.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class TrainingRequest {
    private String parentId;//家长ID
    private String type;//	类型（2选填,3必填)
    private String childId;//	孩子id
    private String parentName;//家长姓名昵称
    private String upAbiTrainingPkgId;
}
