// Stand-in for GuideView 1.0 (com.binioter.guideview): covers the activity with a dark mask that leaves a rounded hole
// around the target view, places the components' views around the hole, and goes away on a tap.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (maskView != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;
        RectF target = new RectF();
        if (builder.targetView != null) {
            int[] loc = new int[2];
            int[] decorLoc = new int[2];
            builder.targetView.getLocationInWindow(loc);
            decor.getLocationInWindow(decorLoc);
            float pad = builder.padding * density;
            float left = loc[0] - decorLoc[0];
            float top = loc[1] - decorLoc[1];
            target.set(left - pad, top - pad, left + builder.targetView.getWidth() + pad,
                    top + builder.targetView.getHeight() + pad);
        }
        maskView = new MaskView(activity, target, builder.corner * density, builder.alpha);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            maskView.addView(component.getView(inflater), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Any tap on the mask dismisses the guide; GuideView's builder has setAutoDismiss to turn
        // this off, which this stub's GuideBuilder does not offer.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        decor.addView(maskView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        if (maskView.getParent() instanceof ViewGroup) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        maskView = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    private final class MaskView extends FrameLayout {
        private final RectF target;
        private final float corner;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        MaskView(Context context, RectF target, float corner, int alpha) {
            super(context);
            this.target = target;
            this.corner = corner;
            paint.setColor(0xff000000);
            paint.setAlpha(alpha);
            setWillNotDraw(false);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int i = 0;
            for (Component component : builder.components) {
                View child = getChildAt(i++);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float density = getResources().getDisplayMetrics().density;
                int x;
                int y;
                switch (component.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = (int) target.left - w;
                        y = fit(component.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = (int) target.right;
                        y = fit(component.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(component.getFitPosition(), target.left, target.right, w);
                        y = (int) target.top - h;
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = fit(component.getFitPosition(), target.left, target.right, w);
                        y = (int) target.bottom;
                        break;
                    default: // ANCHOR_OVER
                        x = fit(component.getFitPosition(), target.left, target.right, w);
                        y = (int) target.top;
                        break;
                }
                x += (int) (component.getXOffset() * density);
                y += (int) (component.getYOffset() * density);
                child.layout(x, y, x + w, y + h);
            }
        }

        private int fit(int fitPosition, float start, float end, int size) {
            switch (fitPosition) {
                case Component.FIT_START:
                    return (int) start;
                case Component.FIT_END:
                    return (int) end - size;
                default:
                    return (int) ((start + end - size) / 2);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!target.isEmpty()) {
                path.addRoundRect(target, corner, corner, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }
    }
}
