/*
 * Declares one method receiving the list of LiveRecordBean entries, and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LiveRecordBean;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

/**
 * Describe:回放
 */

public interface LiveRecordView extends BaseView {
    void getLiveRecord(List<LiveRecordBean> data);
}
