/*
 * One summary statistic with a name, a text value, a decimal number and a background resource id.
 */
package com.selmevan.study.bean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CommonDataBean {

    /**
     * 今天、昨天、本周、本月数据
     */
    private String name;
    private String value;
    private BigDecimal number;
    private int bgResId;


}
