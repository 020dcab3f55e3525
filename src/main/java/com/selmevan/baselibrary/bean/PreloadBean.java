/*
 * Serializable name, type, URL, code and version record, with Lombok-generated accessors.
 */
package com.selmevan.baselibrary.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PreloadBean implements Serializable {

    private String name;
    private String type;
    private String url;
    private String code;
    private int version;
}
