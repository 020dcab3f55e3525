// Stand-in for flowlayout-lib 1.1 (com.zhy.view.flowlayout): a FlowLayout filled from a TagAdapter whose tags report
// clicks to an OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Each tag is added as it is and a click only reports to the listener, ignoring its return value,
 * unlike the library, which wraps tags in checkable views and tracks selection.
 */
public class TagFlowLayout extends FlowLayout {
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            if (tag.getLayoutParams() != null) {
                addView(tag, tag.getLayoutParams());
            } else {
                addView(tag);
            }
        }
    }
}
