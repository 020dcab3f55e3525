/*
 * Holds a single long share count, with Lombok @Data generating accessors.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class EvaluationServiceShareResponse {
    private long shareNumber;
}
