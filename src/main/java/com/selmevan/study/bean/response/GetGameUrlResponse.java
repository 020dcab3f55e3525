/*
 * Wraps a single game link string; Lombok's @Data generates its accessors.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class GetGameUrlResponse {

    /**
     * 游戏链接
     */
    private String gameUrl;
}
