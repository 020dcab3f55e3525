/*
 * A centered-style guide popup with a text body and one confirm button. The constructor inflates
 * and binds the layout, then sets the width to four fifths of the screen and the height to wrap
 * its content. setContent and setButtomText fill the texts, and pressing confirm runs the optional
 * callback and then closes the window.
 */
package com.selmevan.study.widget.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

public class GuidePop extends PopupWindow {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private View popView;
    private Context context;
    private ConfirmResponseCallBack confirmResponseCallBack;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public interface ConfirmResponseCallBack {
        void confirm();
    }

    /**
     * The activity is used only for the window service and the dismiss listener; the context
     * inflates the layout and measures the screen.
     */
    public GuidePop(Activity activity, Context context) {
        this.context = context;
        init(context);
        setPopupWindow(activity, context);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_guide, null);
        ButterKnife.bind(this, popView);
    }

    private void setPopupWindow(Activity activity, Context context) {

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        setContentView(popView);
        // For example, a 1080 px wide screen gives 1080 * 4 / 5 = 864 px.
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Every dismissal, including a tap outside, calls DisplayUtil.backgroundAlpha with 1f on
        // the activity.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    public void setContent(String content) {
        // Concatenating with an empty string turns a null content into the text "null" rather than
        // throwing.
        tvContent.setText("" + content);
    }

    public void setButtomText(String buttomText) {
        tvConfirm.setText(buttomText);
    }

    /**
     * The callback is optional; the popup closes after it runs even when no callback is set.
     */
    @OnClick({R.id.tv_confirm})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (confirmResponseCallBack != null) {
                    confirmResponseCallBack.confirm();
                }
                dismiss();
                break;
        }
    }
}
