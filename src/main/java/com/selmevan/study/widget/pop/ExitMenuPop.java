/*
 * Shows a full-width popup with leave and cancel actions, and tells a MenuSelectListener when
 * leave is chosen. It inflates with MyApplication.getAppContext() rather than the passed context,
 * and lets a touch outside close it. The listener is assigned after the window is configured, but
 * before the constructor returns, so it is in place before any click can reach onClick.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.utils.DisplayUtil;

public class ExitMenuPop extends PopupWindow {
    private View popView;
    private MenuSelectListener menuSelectListener;
    public ExitMenuPop(Activity activity, Context context,MenuSelectListener menuSelectListener){
        init();
        setPopupWindow(activity,context);
        this.menuSelectListener=menuSelectListener;
    }
    private void init(){
        popView= LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.pop_exit_menu,null);
        ButterKnife.bind(this, popView);
    }






    private void setPopupWindow(final Activity activity, Context context){
        //获取窗口管理器
      WindowManager windowManager= (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
      DisplayMetrics metrics=new DisplayMetrics();
        //获取默认显示
        windowManager.getDefaultDisplay().getMetrics(metrics);
        this.setContentView(popView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // 注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Together with focusable and the transparent background, this lets an outside touch close
        // the popup, which also runs the dismiss listener below.
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    public interface MenuSelectListener{
        void leave();
    }

    /**
     * Leave notifies the listener only if one was given, then dismisses. Both branches check
     * isShowing first, so dismiss is not called on a window that is no longer showing.
     */
    @OnClick({R.id.tv_leave, R.id.tv_cancel})
    protected void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_leave:
                if (menuSelectListener!=null){
                    menuSelectListener.leave();
                }
                if (isShowing()){
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                if (isShowing()){
                    dismiss();
                }
                break;
        }
    }
}
