/*
 * Shows a content-sized popup whose only control, tv_know, closes it. The constructor inflates the
 * layout, binds the click handler through ButterKnife, then sizes the window and installs a touch
 * interceptor. Every dismissal resets the activity's background through DisplayUtil.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

public class ExerciseBookPop extends PopupWindow {

    private View popView;

    public ExerciseBookPop(Activity activity,Context context){
        init(context);
        setPopupWindow(activity,context);
    }

    private void init(Context context){
        popView= LayoutInflater.from(context).inflate(R.layout.pop_exercise_book,null);
        ButterKnife.bind(this, popView);
    }

    private void setPopupWindow(final Activity activity, Context context){
        //获取窗口管理器
      WindowManager windowManager= (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
      DisplayMetrics metrics=new DisplayMetrics();
        //获取默认显示
        windowManager.getDefaultDisplay().getMetrics(metrics);
        this.setContentView(popView);
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置可获得焦点
        this.setFocusable(true);
        //设置除了pop，是否可以点击
        this.setOutsideTouchable(false);
        // Each touch is forwarded to the content view by hand. With the focusable,
        // non-outside-touchable settings above, the interceptor returns true, which skips
        // PopupWindow's own touch handling, including its outside-touch dismissal. If outside
        // touch were enabled later, nothing is forwarded here and returning false lets the normal
        // handling run.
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
     * Only tv_know closes the popup, and nothing tells the caller how it was closed.
     */
    @OnClick(R.id.tv_know)
    protected void onClick(View view) {
        if (view.getId() == R.id.tv_know) {
            dismiss();
        }
    }
}
