package com.selmevan.study.bean.response;

import java.math.BigDecimal;

import lombok.Data;

/**
 * For boolean isSelect, Lombok generates isSelect() and setSelect(), not isIsSelect().
 */
@Data
public class SystemGiftResponse {


    /**
     *  是否解锁礼物 true 已解锁  false未解锁
     */
    private boolean status;
    /**
     *  名称
     */
    private String name;
    /**
     * 金币
     */
    private BigDecimal price ;
    /**
     *  礼物头图
     */
    private String header ;
    /**
     * 是否选择 true 已选择 false不是
     */
    private boolean isSelect;

}
