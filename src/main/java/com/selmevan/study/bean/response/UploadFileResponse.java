/*
 * Carries an uploaded file's relative and absolute URLs; Lombok's @Data generates the accessors.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class UploadFileResponse {
    private String relativeUrl;
    private String absoluteUrl;
}
