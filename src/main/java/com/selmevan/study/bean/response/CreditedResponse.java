/*
 * Data holder pairing two number fields with a list of nested distributor beans, each generated by
 * Lombok's @Data with accessors.
 */
package com.selmevan.study.bean.response;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class CreditedResponse {

    private String referralSuccessNumber;
    private String referralProcessNumber;
    private List<DistributorsBean> distributors;

    @Data
    public static class DistributorsBean {
        private String disDistributorId;
        private String distributorId;
        private String distributorName;
        private String distributorMobile;
        private String courseId;
        private String courseName;
        private String levelCode;
        /**
         * BigDecimal, unlike the String fields, keeps exact decimal amounts.
         */
        private BigDecimal commission;
        private String transDateTime;
    }
}
