/*
 * Lombok-generated data holder carrying a single parent identifier string.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class ChatTrainingDataRequest {
    private String parentId;
}
