/*
 * Carries a single contract-type code, the only input of this request.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class AgentIntroduceRequest {

    private String typeCode;//业务合同类型
}
