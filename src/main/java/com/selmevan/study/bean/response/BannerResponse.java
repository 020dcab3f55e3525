/*
 * Carries one banner or information entry back to a caller as a flat, serializable record; every
 * field, including times, counts and the order code, is held as a String, so any parsing or
 * formatting happens outside this class.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class BannerResponse implements Serializable {
    private String id;

    /**
     * 信息类型key
     */
    private String infoTypeKey;

    /**
     * 信息主类型key(一级类型)
     */
    private String infoTopTypeKey;

    /**
     * 信息链接地址
     */
    private String infoLinkTo;

    /**
     * 标题
     */
    private String title;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 标语/口号
     */
    private String slogan;

    /**
     * 封面图片url
     */
    private String cover;

    /**
     * 标签
     */
    private String tags;

    /**
     * 顺序码
     */
    private String seqNo;

    /**
     * 内容
     */
    private String content;

    /**
     * 内容类型
     */
    private String contentType;

    /**
     * 阅读次数
     */
    private String readCnt;

    /**
     * 最近阅读时间
     */
    private String readLastTime;

    /**
     * 备注
     */
    private String remark;

    /**
     * 有效开始时间
     */
    private String validStartTime;

    /**
     * 有效结束时间
     */
    private String validEndTime;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 修改时间
     */
    private String updateTime;
}
