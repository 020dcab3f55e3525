/*
 * A linear layout that inflates the toast layout into itself and sets the message text on its
 * single bound TextView.
 */
package com.selmevan.baselibrary.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.R2;

public class ToastView extends LinearLayout {

    @BindView(R2.id.tv_toast)
    TextView tvToast;

    private static final String TAG = "ToastView";

    public ToastView(Context context) {
        super(context);
        initView();
    }

    public ToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout must be inflated before binding, or the tv_toast lookup would find no view.
        inflate(getContext(), R.layout.view_toast, this);
        ButterKnife.bind(this);
    }

    public void setText(String text){
        tvToast.setText(text);
    }

}
