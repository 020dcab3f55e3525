/*
 * Extends BaseView without adding methods, so it only names a type.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.ui.view.base.BaseView;

public interface BursaryRecordView extends BaseView {
}
