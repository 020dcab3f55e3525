/*
 * Serializable Lombok data holder pairing a banner string with its type.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourseBannerResponse implements Serializable {
    private String type;
    private String banner;
}
