/*
 * Serializable response object holding text fields plus a size and two flags; Lombok's @Data
 * generates accessors, equals, hashCode and toString from every field.
 */
package com.selmevan.study.bean.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShulteLevelConfigResponse implements Serializable {
    private String id;

    private String pkItemId;

    private String itemKey;

    private String name;

    private String remark;

    private String seqNo;

    private String content;

    private String contentType;

    private String note;

    private String rule;

    /**
     * Times are kept as plain strings, so no parsing happens here.
     */
    private String validStartTime;

    private String validEndTime;

    private String createTime;

    private String updateTime;

    private String updateById;

    private String updateByName;

    private int size;

    /**
     * Lombok names this getter isRandom().
     */
    private boolean random;

    private boolean select;

}
