/*
 * Holds one dictionary entry as strings, and Lombok's @Data supplies the accessors, equality and
 * toString.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class LogisticsCompanyResponse {
    private String dictiinfoId;
    private String dictiinfoCode;
    private String dictitypeCode;
    private String dictitypeName;
    private String deleteFlag;
    private String sortField;
    private String dictiinfoName;
}
