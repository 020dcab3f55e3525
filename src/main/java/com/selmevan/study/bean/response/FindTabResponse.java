/*
 * Describes one content category tab: its key, display name, top-level key, sequence number and
 * time fields, all stored as plain values with Lombok-generated accessors.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class FindTabResponse {

    /**
     * info_type_key
     */
    private String typeKey;

    /**
     * info_type_name
     */
    private String typeName;

    /**
     * top_type_key
     */
    private String topTypeKey;

    /**
     * 序号
     */
    private int seqNo;

    /**
     * 有效开始时间
     */
    private String validStartTime;

    /**
     * 创建时间
     */
    private String createTime;
}
