/*
 * Shows a confirmation popup with a settable title and cancel and confirm buttons, which report
 * back through ConfirmListener. The constructor inflates and binds the layout, then sets the width
 * to four fifths of the screen. It makes the window focusable, turns off outside touches and
 * installs a touch interceptor that passes events to the content itself. Either button first
 * dismisses the window and then calls the matching listener method.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

public class SensoryConfirmOldPop extends PopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private View popView;
    private Context context;
    /**
     * Called on every button tap, with no null check, so the constructor must receive a non-null
     * listener.
     */
    private ConfirmListener confirmListener;

    public SensoryConfirmOldPop(Activity activity, Context context, ConfirmListener confirmListener) {
        this.context = context;
        this.confirmListener = confirmListener;
        init(context);
        setPopupWindow(activity, context);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_confirm_sensory_old, null);
        ButterKnife.bind(this, popView);
    }

    private void setPopupWindow(Activity activity, Context context) {
        WindowManager m = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        this.setContentView(popView);
        this.setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        // Returning true from the interceptor stops the window's own touch dispatch, so each event
        // is first handed to the content view by hand. With focusable on and outside touches off
        // the result is always true here, so the buttons still get taps but the window's own
        // outside-touch handling never runs.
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
    }

    /**
     * tvTitle is bound in the constructor, so the title can be set any time after construction,
     * before or after the popup is shown.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel: {
                // The window is dismissed before the listener runs, so the listener sees it
                // already closing and can open another popup.
                dismiss();
                confirmListener.cancel();
            }
            break;
            case R.id.tv_confirm: {
                dismiss();
                confirmListener.confirm();
            }
            break;
            default:
                break;
        }
    }

    public interface ConfirmListener {
        void confirm();

        void cancel();
    }
}
