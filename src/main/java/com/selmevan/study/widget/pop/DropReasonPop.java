/*
 * Shows a popup where the user picks one of three fixed reason strings, and reports the choice
 * through DropReasonListener. The constructor inflates the layout, lets ButterKnife fill the view
 * fields and click handler, marks the row matching the given reason as selected, and then
 * configures the window. init must run before setPopupWindow, because setPopupWindow installs
 * popView as the content view. Tapping a reason row hands that exact string to the listener and
 * closes the popup; every dismissal resets the activity's background through DisplayUtil.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

public class DropReasonPop extends PopupWindow {
    @BindView(R.id.tv_drop_reason)
    TextView tvDropReason;
    @BindView(R.id.iv_buy_wrong)
    ImageView ivBuyWrong;
    @BindView(R.id.iv_not_want)
    ImageView ivNotWant;
    @BindView(R.id.iv_info_wrong)
    ImageView ivInfoWrong;
    private View popView;
    /**
     * Called from onClick with the chosen reason while the popup is still showing.
     */
    private DropReasonListener reasonListener;

    public DropReasonPop(Activity activity, Context context,String dropReason,DropReasonListener reasonListener){
        this.reasonListener = reasonListener;
        init(context,dropReason);
        setPopupWindow(activity);
    }

    /**
     * 初始化
     */
    private void init(Context context,String dropReason) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_drop_reason, null);
        ButterKnife.bind(this, popView);
        // Selection is exclusive: each branch selects one icon and clears the other two. These are
        // the same strings onClick sends, so passing back a reason the listener received earlier
        // reselects its row. A null or unmatched reason runs no branch and leaves the icons as the
        // layout defines them.
        if ("买错了".equals(dropReason)) {
             ivBuyWrong.setSelected(true);
             ivNotWant.setSelected(false);
             ivInfoWrong.setSelected(false);
        }else if ("不想要了".equals(dropReason)) {
             ivBuyWrong.setSelected(false);
             ivNotWant.setSelected(true);
             ivInfoWrong.setSelected(false);
        }else if ("地址/电话信息填写错误".equals(dropReason)){
             ivBuyWrong.setSelected(false);
             ivNotWant.setSelected(false);
             ivInfoWrong.setSelected(true);
        }
    }

    /**
     * Exposes the header TextView so a caller can change it after construction.
     */
    public TextView getTitle() {
        return tvDropReason;
    }


    /**
     * 设置PopupWindow
     */
    private void setPopupWindow(final Activity activity) {
        WindowManager windowManager= (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics  metrics=new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        this.setContentView(popView);
        //屏幕宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //内容高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置可获得焦点
        this.setFocusable(true);
        //设置除了pop，是否可以点击
        this.setOutsideTouchable(false);
        // Runs on every dismissal, whether triggered from onClick or elsewhere, and calls
        // DisplayUtil.backgroundAlpha for the activity with 1f.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    public interface  DropReasonListener{
        void dropReason(String name);
    }

    /**
     * tv_cancel closes the popup without calling the listener, so a cancel looks the same to the
     * caller as any other close.
     */
    @OnClick({R.id.layout_buy_wrong, R.id.layout_not_want, R.id.layout_info_wrong, R.id.tv_cancel})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_buy_wrong:
                reasonListener.dropReason("买错了");
                dismiss();
                break;
            case R.id.layout_not_want:
                reasonListener.dropReason("不想要了");
                dismiss();
                break;
            case R.id.layout_info_wrong:
                reasonListener.dropReason("地址/电话信息填写错误");
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
