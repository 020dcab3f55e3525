// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): the classic footer, a progress drawable and a
// text line that follows the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class ClassicsFooter extends InternalAbstract implements RefreshFooter {
    private final ProgressBar progressView;
    private final TextView titleText;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.HORIZONTAL);
        center.setGravity(Gravity.CENTER_VERTICAL);
        // Only a progress bar and a text line are built here. The library's classic footer also
        // shows an arrow that turns between the pull and release states.
        progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressView.setVisibility(View.GONE);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleText.setTextColor(0xff666666);
        titleText.setText("上拉加载更多");
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.leftMargin = (int) (10 * density);
        center.addView(progressView, new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density)));
        center.addView(titleText, textLp);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(center, lp);
        setMinimumHeight((int) (60 * density));
    }

    /** Size of the progress drawable, in dp. */
    public ClassicsFooter setDrawableSize(float dp) {
        // Resizes only the progress bar, while the library's version also resizes the arrow.
        int px = (int) (dp * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) progressView.getLayoutParams();
        lp.width = px;
        lp.height = px;
        progressView.setLayoutParams(lp);
        return this;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressView.setVisibility(View.GONE);
        titleText.setText(success ? "加载完成" : "加载失败");
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                progressView.setVisibility(View.GONE);
                titleText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                titleText.setText("释放立即加载");
                break;
            case Loading:
                progressView.setVisibility(View.VISIBLE);
                titleText.setText("正在加载...");
                break;
            default:
                break;
        }
    }
}
