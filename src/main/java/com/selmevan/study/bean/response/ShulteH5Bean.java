/*
 * Plain data holder whose accessors, equals and toString come from Lombok's @Data.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class ShulteH5Bean {
    private String url;
    private int imageID;
    private String labelName;
    private String labelBackground;
    private String type;
}
