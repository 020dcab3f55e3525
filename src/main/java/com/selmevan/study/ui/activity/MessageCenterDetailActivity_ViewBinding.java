/*
 * Binds the time, title and content TextViews of MessageCenterDetailActivity's layout to its
 * fields, and sets them back to null in unbind.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class MessageCenterDetailActivity_ViewBinding implements Unbinder {
    private MessageCenterDetailActivity target;

    /**
     * Searches from the window's decor view, which covers the whole activity layout.
     */
    public MessageCenterDetailActivity_ViewBinding(MessageCenterDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageCenterDetailActivity_ViewBinding(MessageCenterDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing under source or is not a TextView, so the screen
        // fails at bind time.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageCenterDetailActivity target = this.target;
        // Clearing target first makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvMessageTitle = null;
        target.tvContent = null;
    }
}
