/*
 * Wraps a single string ID, the only input of this request.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

/**
 * Lombok supplies accessors, equals and toString.
 */
@Data
public class ExperienceTrainingRequest {

    /**
     * upAbi体验包id
     */
    private String upAbiExpPkgId;
}
