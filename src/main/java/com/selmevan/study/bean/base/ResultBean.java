package com.selmevan.study.bean.base;

import java.io.Serializable;

import lombok.Data;

/**
 * The envelope of every API answer: resultCode ("200" = success), resultDesc (message to show),
 * result (the payload).
 */
@Data
public class ResultBean<T> implements Serializable {
    private String resultCode;
    private String resultDesc;
    private T result;
}
