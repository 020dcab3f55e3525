/*
 * Holds upgrade details: the type and flag as strings, a long version number and the content text,
 * with Lombok-generated accessors.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class VersionResponse {

    /**
     * 本次升级的类型
     */
    private String type;

    /**
     * 升级标志
     */
    private String updateFlag;

    /**
     * 版本号
     */
    private long versionNum;

    /**
     * 内容文字
     */
    private String content;
}
