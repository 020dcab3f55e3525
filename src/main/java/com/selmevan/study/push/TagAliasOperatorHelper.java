package com.selmevan.study.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets or deletes the JPush alias (the parent's phone) that pushes are addressed to. Each request
 * carries its own sequence number.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    public static int sequence = 1;

    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean == null || !bean.isAliasAction) {
            return;
        }
        if (bean.action == ACTION_SET) {
            JPushInterface.setAlias(context, sequence, bean.alias);
        } else if (bean.action == ACTION_DELETE) {
            JPushInterface.deleteAlias(context, sequence);
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
