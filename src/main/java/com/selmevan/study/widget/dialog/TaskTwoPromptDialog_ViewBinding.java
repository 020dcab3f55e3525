/*
 * Binds a TaskTwoPromptDialog's description TextView and see-response layout, and routes taps on
 * the start view to OnClick. A required lookup throws at bind time if the id is missing or the
 * type differs. unbind clears both fields and the listener, and a second call throws.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class TaskTwoPromptDialog_ViewBinding implements Unbinder {
    private TaskTwoPromptDialog target;
    private View view2131297773;

    public TaskTwoPromptDialog_ViewBinding(final TaskTwoPromptDialog target, View source) {
        this.target = target;

        View view;
        target.taskTwoDescTv = Utils.findRequiredViewAsType(source, R.id.task_two_desc_tv, "field 'taskTwoDescTv'", TextView.class);
        target.seeResponseLayout = Utils.findRequiredViewAsType(source, R.id.see_response_layout, "field 'seeResponseLayout'", LinearLayout.class);
        // Only the start view gets a listener; the description view and the layout are bound as
        // fields only.
        view = Utils.findRequiredView(source, R.id.start_task_two_tv, "method 'OnClick'");
        view2131297773 = view;
        // The debouncing listener ignores rapid repeat taps, so the dismiss-and-callback path runs
        // once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target before the fields is what makes a repeated unbind throw.
        TaskTwoPromptDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taskTwoDescTv = null;
        target.seeResponseLayout = null;

        view2131297773.setOnClickListener(null);
        view2131297773 = null;
    }
}
