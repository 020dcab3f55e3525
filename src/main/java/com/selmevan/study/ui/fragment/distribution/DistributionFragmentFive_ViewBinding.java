/*
 * A ButterKnife binder for the fifth page fragment. The constructor finds four views in the
 * inflated root and writes them into the fragment's package-private fields, and unbind sets those
 * fields back to null. ButterKnife.bind in onCreateView creates it, and unbind succeeds only once.
 */
package com.selmevan.study.ui.fragment.distribution;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class DistributionFragmentFive_ViewBinding implements Unbinder {
    /**
     * This is the fragment being bound; unbind nulls it, which is how a second unbind is detected.
     */
    private DistributionFragmentFive target;

    @UiThread
    public DistributionFragmentFive_ViewBinding(DistributionFragmentFive target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, and the quoted
        // field name is used in the message.
        target.layoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'layoutPage'", FrameLayout.class);
        target.rivQrCode = Utils.findRequiredViewAsType(source, R.id.riv_qr_code, "field 'rivQrCode'", ResizableImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", ResizableImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributionFragmentFive target = this.target;
        // A repeated unbind throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the fragment's getBitmap returns null, since it checks layoutPage
        // first.
        target.layoutPage = null;
        target.rivQrCode = null;
        target.tvPhone = null;
        target.rivHead = null;
    }
}
