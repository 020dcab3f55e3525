/*
 * Connects DropReasonPop's view fields and onClick to its inflated layout, and can undo that
 * connection. ButterKnife.bind locates this class by the popup's class name. The constructor looks
 * up the four view fields by id and gives each of the four clickable ids its own listener. Each
 * listener forwards the tapped view to target.onClick, which tells the rows apart by id. The
 * clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DropReasonPop_ViewBinding implements Unbinder {

    private DropReasonPop target;
    private View view2131297064;
    private View view2131297119;
    private View view2131297098;
    private View view2131297920;

    public DropReasonPop_ViewBinding(final DropReasonPop target, View source) {
        this.target = target;

        View view = source;

        // findRequiredViewAsType throws if the layout has no view with this id or the view is not
        // of the given class; the quoted text names the field in that error.
        target.tvDropReason = Utils.findRequiredViewAsType(source, R.id.tv_drop_reason, "field 'tvDropReason'", TextView.class);

        target.ivBuyWrong = Utils.findRequiredViewAsType(source, R.id.iv_buy_wrong, "field 'ivBuyWrong'", ImageView.class);

        target.ivNotWant = Utils.findRequiredViewAsType(source, R.id.iv_not_want, "field 'ivNotWant'", ImageView.class);

        target.ivInfoWrong = Utils.findRequiredViewAsType(source, R.id.iv_info_wrong, "field 'ivInfoWrong'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.layout_buy_wrong, "method 'onClick'");

        view2131297064 = view;

        // DebouncingOnClickListener ignores any click that arrives before the re-enable posted by
        // the previous click has run, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_not_want, "method 'onClick'");

        view2131297119 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_info_wrong, "method 'onClick'");

        view2131297098 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");

        view2131297920 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Clearing target first makes a second call throw instead of repeating the work. Afterwards
     * the popup's four view fields are null and none of the four views forwards clicks.
     */
    @Override
    public void unbind() {

        DropReasonPop target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvDropReason = null;

        target.ivBuyWrong = null;

        target.ivNotWant = null;

        target.ivInfoWrong = null;


        view2131297064.setOnClickListener(null);
        view2131297064 = null;


        view2131297119.setOnClickListener(null);
        view2131297119 = null;


        view2131297098.setOnClickListener(null);
        view2131297098 = null;


        view2131297920.setOnClickListener(null);
        view2131297920 = null;

    }
}
