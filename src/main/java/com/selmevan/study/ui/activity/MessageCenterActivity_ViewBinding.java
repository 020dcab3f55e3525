/*
 * Binds four TextViews of the MessageCenterActivity layout and routes taps on the notice and
 * dialogue labels to the activity's onClick. The two tapped views are also kept in fields, so
 * unbind can remove their listeners after it clears the activity's fields.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
    private MessageCenterActivity target;

    private View noticeView;
    private View dialogueView;

    public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
        this.target = target;

        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        View view;
        // Found as a plain View first, so the same object can be cast into the field and also get
        // a listener. The description names both the field and the method for the error text.
        view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onClick'");
        target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        noticeView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been posted, so
        // a quick double tap calls onClick once. The tapped view is passed on unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialogue, "field 'tvDialogue' and method 'onClick'");
        target.tvDialogue = Utils.castView(view, R.id.tv_dialogue, "field 'tvDialogue'", TextView.class);
        dialogueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;
        target.tvNotice = null;
        target.tvDialogue = null;
        target.tvUnreadCount = null;

        // Listeners are removed through the stored views, because the activity fields were already
        // set to null above.
        noticeView.setOnClickListener(null);
        noticeView = null;
        dialogueView.setOnClickListener(null);
        dialogueView = null;
    }
}
