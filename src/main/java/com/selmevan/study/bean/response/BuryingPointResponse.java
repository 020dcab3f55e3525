package com.selmevan.study.bean.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A tracking-point dictionary entry (upMdDict/list), also kept in the greenDAO table
 * BURYING_POINT_RESPONSE.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BuryingPointResponse {
    private Long _id;
    private String courseModelCode;
    private String menuType;
    private String belongModel;
    private String pageCode;
    private String pageName;
    private String videoLink;
}
