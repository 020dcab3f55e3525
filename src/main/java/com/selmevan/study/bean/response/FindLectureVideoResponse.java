package com.selmevan.study.bean.response;

import com.selmevan.study.bean.LectureVideoBean;

import java.util.List;

import lombok.Data;

/**
 * One page of the videos of one lecture.
 */
@Data
public class FindLectureVideoResponse {
    private int pageNum;
    private int pageSize;
    private int total;
    private boolean hasNextPage;
    private List<LectureVideoBean> list;
}
