/*
 * Shows a full-width popup with a share entry and a cancel entry. The popup has no bound fields,
 * so ButterKnife serves only to wire the two clicks. The window is focusable and ignores outside
 * touches; a touch interceptor hands each event to the content view and reports it handled. Share
 * calls the listener before dismissing, while cancel only dismisses. Every dismissal restores the
 * activity's background alpha to 1.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

public class SpecialEvaluationPop extends PopupWindow {
    private View popView;
    /**
     * Called on each share tap without a null check, so the constructor needs a non-null listener.
     */
    private ShareListener shareListener;

    public SpecialEvaluationPop(Activity activity, Context context, ShareListener shareListener) {
        this.shareListener = shareListener;
        init(context);
        setPopupWindow(activity, context);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_special_evaluation, null);
        // The bind is still needed with no bound fields, because it attaches the click listeners
        // for layout_share and tv_cancel.
        ButterKnife.bind(this, popView);
    }

    private void setPopupWindow(Activity activity, Context context) {
        WindowManager m = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        this.setContentView(popView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        // Returning true skips the window's own dispatch, so the event goes to the content view
        // first; with the settings above the result is always true.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isOutsideTouchable()) {
                    View contentView = getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                return isFocusable() && !isOutsideTouchable();
            }
        });
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    @OnClick({R.id.layout_share, R.id.tv_cancel})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_share: {
                // Here the listener runs while the popup is still showing, and dismissal follows;
                // the confirm popups use the opposite order.
                shareListener.share();
                dismiss();
            }
            break;
            case R.id.tv_cancel: {
                // Cancel notifies no listener; it only closes the window, which then triggers the
                // alpha reset.
                dismiss();
            }
            break;
            default:
                break;
        }
    }

    public interface ShareListener {
        void share();
    }
}
