package com.selmevan.study.bean.response;

import lombok.Data;

/**
 * An uploaded file and its public address.
 */
@Data
public class FileUploadResult {
    private String fileName;
    private String absoluteUrl;
}
