/*
 * Contract for paged records by account, type and date range; page values are strings.
 */
package com.selmevan.study.presenter;

/**
 * 学分记录
 */
public interface CreditedPresenter {
    void records(String accountId,String type, String startDate, String endDate, String pageNum, String pageSize);
}
