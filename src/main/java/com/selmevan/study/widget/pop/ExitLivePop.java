/*
 * Shows a confirm/cancel popup two fifths of the screen wide and reports the answer through
 * ExitLiveListener. The constructor stores the listener, inflates and binds the layout, and then
 * configures the window, so popView exists before it becomes the content view. An interceptor
 * forwards touches to the content view while bypassing the window's own touch handling. Every
 * dismissal resets the activity's background through DisplayUtil.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

public class ExitLivePop extends PopupWindow {


    private View popView;
    private ExitLiveListener exitLiveListener;
    private Context context;

    public ExitLivePop(Activity activity, Context context,ExitLiveListener exitLiveListener){
        this.context=context;
        this.exitLiveListener=exitLiveListener;
        init(context);
        setPopupWindow(activity,context);
    }
    private void init(Context context){
        popView= LayoutInflater.from(context).inflate(R.layout.pop_exit_live,null);
        ButterKnife.bind(this, popView);
    }




    private void setPopupWindow(final Activity activity, final Context context){
        //获取窗口管理器
      WindowManager windowManager= (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
      DisplayMetrics metrics=new DisplayMetrics();
        //获取默认显示
        windowManager.getDefaultDisplay().getMetrics(metrics);
        this.setContentView(popView);
        // Multiplication happens before division: a width of 1080 from DisplayUtil.getScreenWidth
        // gives 2160 / 5 = 432, and 1081 gives 2162 / 5 = 432 after truncation.
        this.setWidth(DisplayUtil.getScreenWidth(context)*2/5);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        // Returns true under the settings above, so each event reaches the content only through
        // this manual dispatch.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isOutsideTouchable()) {
                    View contentView = getContentView();

                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                return (isFocusable() && !isOutsideTouchable());
            }
        });
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
        // Returns false for every key, so this listener handles none.
        popView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }



    public interface ExitLiveListener{
        void exitLive();
        void  exitCancel();
    }

    /**
     * Confirm dismisses first, so the dismiss listener has already run when exitLive is called.
     * Cancel calls exitCancel first, and only when a listener is set, then dismisses.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    protected void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_confirm:
                dismiss();
                exitLiveListener.exitLive();
                break;
            case R.id.tv_cancel:
                if (exitLiveListener!=null){
                    exitLiveListener.exitCancel();
                }
                dismiss();
                break;
        }
    }

}
