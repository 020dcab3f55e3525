/*
 * Wraps a list of result requests; the list stays null until set.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

import java.util.List;

@Data
public class UpAbilityResultListRequest {
    private List<UpAbilityResultRequest> listResult;//up爸爸任务答题记录
}
