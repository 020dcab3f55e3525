package com.selmevan.study.ui.view;

/**
 * Describe:消息中心
 */

public interface MessageCenterView {
}
