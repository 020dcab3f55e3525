/*
 * One day of credit sign-in: whether credits were claimed, the amount as text, the date and its
 * weekday label.
 */
package com.selmevan.study.bean;

import java.util.Date;

import lombok.Data;

@Data
public class CreditSignBean {

    /**
     * 是否领取了积分
     */
    private boolean sign;
    /**
     * 领取后的积分
     */
    private String credit;
    /**
     * 时间
     */
    private Date date;
    /**
     * 格式化的星期
     */
    private String formatDay;

}
