/*
 * Plain data holder for one device-check list item, with Lombok-generated accessors.
 */
package com.selmevan.study.bean;

import androidx.annotation.DrawableRes;

import lombok.Data;

/**
 * 设备检测item
 * */
@Data
public class EquipmentDetectionBean {



    private String id;
    /**
     * Android drawable resource ID.
     */
    private @DrawableRes
    int icon;
    private String name;
    private  int type;
}
