package com.selmevan.study.bean.response;

import lombok.Data;

/**
 * 课程标题响应实体
 */
@Data
public class LiveCourseTitleResponse {

    /**
     * status : 状态
     * name : 名称
     * num : 数量
     */

    private int status;
    private String name;
    /**
     * Primitive int, so an unset count reads as 0.
     */
    private int num;
}
