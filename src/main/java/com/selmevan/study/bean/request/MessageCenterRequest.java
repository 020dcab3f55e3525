/*
 * Carries three String fields, each null until set, with Lombok-generated accessors.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class MessageCenterRequest {

    private String messageId;
    private String updateBy;
    private String fatherId;

}
