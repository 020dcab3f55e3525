/*
 * Shows a centered tip popup that lists name/content pairs, read from two string arrays, in a
 * RecyclerView. Its single button runs an optional ConfirmCallBack and then closes the popup.
 * RotateAnimator is a popup animation that grows the view from an offset point, at zero scale and
 * opacity, to its normal place, and shrinks it back to that point on dismiss.
 */
package com.selmevan.baselibrary.widget.dailog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.R2;
import com.selmevan.baselibrary.bean.CommonBean;
import com.selmevan.baselibrary.ui.adapter.UseBrainAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogUseBrainTip extends CenterPopupView {


    @BindView(R2.id.rv_data)
    RecyclerView rvData;
    private float posX;
    private float posY;

    public DialogUseBrainTip(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.widget_dialog_brain_use;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        UseBrainAdapter adapter = new UseBrainAdapter();
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.setAdapter(adapter);
        List<CommonBean> listData = new ArrayList<>();
        String[] name = getResources().getStringArray(R.array.dialogUseBrainName);
        String[] content = getResources().getStringArray(R.array.dialogUseBrainContent);
        // Rows come from pairing the two arrays by index. name sets the count, so content must
        // hold at least as many entries; three names give three rows.
        for (int i = 0; i < name.length; i++) {
            CommonBean commonBean = new CommonBean();
            commonBean.setName(name[i]);
            commonBean.setContent(content[i]);
            listData.add(commonBean);
        }
        adapter.setList(listData);
    }

    private ConfirmCallBack confirmCallBack;

    public void setConfirmResponseCallBack(ConfirmCallBack confirmCallBack) {
        this.confirmCallBack = confirmCallBack;
    }

    @OnClick({R2.id.tv_btn})
    public void onViewClicked(View view) {
        // The callback is optional, and the dialog closes whether or not one is set.
        if (confirmCallBack != null) {
            confirmCallBack.onConfirm();
        }
        dismiss();

    }

    public interface ConfirmCallBack {
        void onConfirm();
    }

    public void setAnimEndPosition(float posX, float posY) {
        this.posX = posX;
        this.posY = posY;
    }

    /**
     * x and y are the translation the view starts from and returns to, measured from its laid-out
     * position.
     */
    public static class RotateAnimator extends PopupAnimator {

        private float x;
        private float y;

        public RotateAnimator(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public void initAnimator() {
            // Start state: shifted by (x, y), scaled to nothing and fully transparent, so
            // animateShow has something to grow from.
            targetView.setTranslationX(x);
            targetView.setTranslationY(y);
            targetView.setScaleX(0f);
            targetView.setScaleY(0f);
            targetView.setAlpha(0f);
        }

        @Override
        public void animateShow() {
            // Show and dismiss use the same duration and interpolator and mirror each other. With
            // (-200, 300) the view flies in from 200 px left and 300 px down, and leaves the same
            // way.
            targetView.animate().translationX(0f).translationY(0f)
                    .scaleX(1f).scaleY(1f).alpha(1f)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(getDuration())
                    .start();
        }

        @Override
        public void animateDismiss() {
            targetView.animate().translationX(x).translationY(y)
                    .scaleX(0f).scaleY(0f).alpha(0f)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(getDuration())
                    .start();
        }
    }

}
