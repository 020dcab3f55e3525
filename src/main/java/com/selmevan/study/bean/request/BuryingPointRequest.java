/*
 * Plain mutable holder of menu, page, count and flag fields; Lombok @Data generates accessors,
 * equals, hashCode and toString from all twelve fields.
 */
package com.selmevan.study.bean.request;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BuryingPointRequest {
    private            String menuType;
    private            String pageCode;
    private            int    clicks;
    private            String courseOrFindIsFinish;
    private            String evaluateIsFinish;
    private            int    evaluateItemNo;
    private            String isBuy;
    private            String terminalType;
    private            long   timeOfStay;
    private            int    frequencyOfDay;
    private            int    frequencyOfExperience;
    private            int    frequencyOfSystem;

    /**
     * Sets only the two identifying strings, so every numeric field starts at 0 and every other
     * string at null until a setter fills it.
     */
    public BuryingPointRequest(String menuType, String pageCode) {
    this.menuType = menuType;
        this.pageCode = pageCode;
    }
}
