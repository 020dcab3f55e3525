/*
 * Lombok value bean holding one barrage text with its tag string.
 */
package com.selmevan.study.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@Data
@ToString
public class BarrageBean {

    private String barrage;
    private String tag;
}
