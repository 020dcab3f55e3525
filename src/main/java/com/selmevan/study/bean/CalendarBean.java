/*
 * Serializable calendar cell holding a training date, a display date, and gray and selected flags.
 */
package com.selmevan.study.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CalendarBean implements Serializable {

    private String trainDate;
    private String date;
    /**
     * 灰色
     */
    private boolean gray;
    /**
     * 选中
     */
    private boolean selected;

    /**
     * set方法
     */
    public void setTrainDate(String trainDate) {
        // Hand-written setter; Lombok keeps it and generates the remaining accessors.
        this.trainDate = trainDate;
    }
}
