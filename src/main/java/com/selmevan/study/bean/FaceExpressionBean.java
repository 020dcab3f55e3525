/*
 * Face-expression option data with Lombok-generated accessors.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class FaceExpressionBean {

  private  int optionSrc;
    private String optionName;
    private String displaySrc;
    /**
     * Lombok names this boolean's accessors isClick() and setClick().
     */
    private  boolean isClick;
}
