/*
 * Serializable lecture list entry with Lombok-generated accessors; serialization succeeds only if
 * the introduction list's actual implementation is serializable too.
 */
package com.selmevan.study.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LectureListBean implements Serializable {

    private String id;
    private String title;
    private String coverOne;
    private String coverTwo;
    private String introductionId;
    private int readCount;
    private List<String> introduction;
    private String detailCount;
}
