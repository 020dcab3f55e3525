/*
 * Lombok bean of name, code and selection flag; accessors are isSelect() and setSelect().
 */
package com.selmevan.study.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@Data
@ToString
public class ApplyGradleBean {
    private String name;
    private String code;
    private boolean isSelect;
}
