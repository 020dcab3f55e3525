package com.selmevan.study.bean.response;

import lombok.Data;

/**
 * A points task: its code, name, reward and state; btnState "0" shows it as done.
 */
@Data
public class CreditEarnResponse {
    private String instanceCode;
    private String templateName;
    private String pointValue;
    private String comments;
    private String isMaximum;
    private String btnState;
}
