/*
 * Pairs one question string with its answer string; Lombok @Data generates the getters, equals and
 * hashCode.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class RobotAdvisoryBean {
    private String question;
    private String answer;

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
