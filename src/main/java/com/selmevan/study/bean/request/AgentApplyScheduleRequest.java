/*
 * Carries an agent id and a product id, with Lombok-generated accessors.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class AgentApplyScheduleRequest {

    private String agentId;
    private String productId;
}
