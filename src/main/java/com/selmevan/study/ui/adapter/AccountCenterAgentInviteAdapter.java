package com.selmevan.study.ui.adapter;

/**
 * Agents who registered through the agent's invitation: the same row as the course buyers, without
 * a course.
 */
public class AccountCenterAgentInviteAdapter extends AccountCenterExpAdapter {

    @Override
    protected boolean showCourse() {
        return false;
    }
}
