package com.selmevan.study.bean.response;

import lombok.Data;

/**
 * 入驻申请文件
 */
@Data
public class AgentUploadResponse {

    //文件名称
    private String fileName;

    //文件地址
    private String url;
}
