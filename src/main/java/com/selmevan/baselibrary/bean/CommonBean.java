/*
 * Name and content string pair, with Lombok-generated accessors, equals and toString.
 */
package com.selmevan.baselibrary.bean;

import lombok.Data;

@Data
public class CommonBean {

    private String name;
    private String content;
}
