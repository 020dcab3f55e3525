/*
 * Shows a single-button confirmation popup at full screen width, with a content text set through
 * setTitle. The constructor inflates and binds the layout and makes the window focusable. It turns
 * off outside touches and installs a touch interceptor that passes each event to the content view
 * and reports it handled. A tap on confirm dismisses the window and then calls
 * ConfirmListener.confirm. Every dismissal restores the activity's background alpha to 1.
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

//感官确认
public class SensoryConfirmPop extends PopupWindow {
    @BindView(R.id.tv_content)
    TextView tvContent;
    private View popView;
    private ConfirmListener confirmListener;

    public SensoryConfirmPop(Activity activity, Context context, ConfirmListener confirmListener) {
        // Stored without a null check and called on each confirm tap, so it must be non-null.
        this.confirmListener = confirmListener;
        init(context);
        setPopupWindow(activity, context);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_confirm_sensory, null);
        ButterKnife.bind(this, popView);
    }

    private void setPopupWindow(Activity activity, Context context) {
        WindowManager m = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        this.setContentView(popView);
        // The full screen width with no scaling, unlike the four-fifths width used by the other
        // confirm popups.
        this.setWidth(DisplayUtil.getScreenWidth(context));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        // The window's own dispatch is skipped whenever this returns true, which it does with
        // focusable on and outside touches off. The content view therefore gets each event by hand
        // here, so its buttons still respond.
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

    /**
     * Despite its name, this writes the text view bound from tv_content; it works any time after
     * construction.
     */
    public void setTitle(String title) {
        tvContent.setText(title);
    }

    @OnClick({R.id.tv_confirm})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm: {
                // Dismissal comes first, so the dismiss listener has already restored the alpha
                // when confirm() runs.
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
