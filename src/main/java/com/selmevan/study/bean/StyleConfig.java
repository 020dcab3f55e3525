/*
 * Carries the style of a graphic: int icon and type plus format, unit and color strings. Besides
 * two hand-written constructors, @AllArgsConstructor adds a five-argument one taking icon, type,
 * format, unit and color in field order.
 */
package com.selmevan.study.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 图形样式格式
 */

@Data
@AllArgsConstructor
public class StyleConfig {

    private int icon;
    private int type;
    private String format;
    private String unit;
    private String color;

    /**
     * Sets every field except icon, which keeps its default of 0.
     */
    public StyleConfig(int type, String format, String unit, String color) {
        this.type = type;
        this.format = format;
        this.unit = unit;
        this.color = color;
    }

    public StyleConfig(String format, String unit) {
        type = type;
        this.format = format;
        this.unit = unit;
        color = color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
