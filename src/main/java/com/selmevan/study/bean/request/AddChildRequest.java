/*
 * Holds the details for adding a child under a parent; every field, birthday and type included, is
 * a plain String with no format checks.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class AddChildRequest {
    private String name;
    private String birthday;
    private String grade;
    private String sex;
    /**
     * 类型；1:小学升初中，2:一升二二升三，3:初一升初二，4:日常收集数据，5:家长录入
     */
    private String type;
    private String parentId;
    private String phone;
    private String childId;
}
