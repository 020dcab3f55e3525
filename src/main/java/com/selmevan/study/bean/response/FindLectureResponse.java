/*
 * Holds one page of lectures with numeric paging fields; hasNextPage tells whether another page
 * can be requested.
 */
package com.selmevan.study.bean.response;

import com.selmevan.study.bean.LectureListBean;

import java.util.List;

import lombok.Data;

/**
 * One page of the famous-teacher lectures.
 */
@Data
public class FindLectureResponse {
    private int pageNum;
    private int pageSize;
    private int total;
    private boolean hasNextPage;
    private List<LectureListBean> list;
}
