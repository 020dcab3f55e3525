/*
 * Holds a child record's fields as plain strings with no logic of its own; Lombok generates the
 * accessors and equality.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

/**
 * The generated equals and hashCode compare all fields, so two instances that differ in any one
 * string are unequal.
 */
@Data
public class SavaChildInfoResponse {
    private String id;
    private String name;
    private String sex;
    private String birthday;
    private String grade;
    private String type;
    private String parentId;
    private String phone;
    private String infoId;
    private String childId;
    private String typeName;
    private String sexName;
    private String gradeName;
    private String age;
    private String cid;
}
