/*
 * Holds chat message data whose type is TYPE_RECEIVED or TYPE_SEND; beanList lets one message
 * carry a nested list of messages.
 */
package com.selmevan.study.bean;

import java.util.List;

import lombok.Data;

@Data
public class MessageBean {

    public static final int TYPE_RECEIVED = 0;
    public static final int TYPE_SEND = 1;
    private String content;
    private String answer;
    private int type;
    private List<MessageBean> beanList;

    /**
     * Leaves type at its default 0, which equals TYPE_RECEIVED; because these constructors are
     * declared, the class has no no-argument constructor.
     */
    public MessageBean(String content, String answer) {
        this.content = content;
        this.answer = answer;
    }

    public MessageBean(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public MessageBean(String content, List<MessageBean> beanList, int type) {
        this.content = content;
        this.beanList = beanList;
        this.type = type;
    }
}
