// Stand-in for XPopup 2.x (com.lxj.xpopup): a full-window overlay added to the Activity's decor view. show() attaches it,
// inflates getImplLayoutId() into the content container (once) and calls onCreate() the first time, runs the show
// animation, then doAfterShow() calls onShow() when the animation ends. dismiss() runs the dismiss animation, removes the
// overlay and calls onDismiss(). Back and a tap on the shade outside the content dismiss it, as configured.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    private enum Status { Showing, Show, Dismissing, Dismiss }

    public PopupInfo popupInfo = new PopupInfo();
    private Status status = Status.Dismiss;
    private boolean created;
    private PopupAnimator animator;
    private final FrameLayout container;

    public BasePopupView(Context context) {
        super(context);
        // The shade is a fixed colour here and does not fade; the library fades its shadow
        // background in on show and out on dismiss.
        setBackgroundColor(0x7f000000);
        setFocusableInTouchMode(true);
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
            }
        };
        container.setClickable(true);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, getContainerGravity()));
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                    smartDismiss();
                }
                return true;
            }
        });
    }

    private static int limit(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int size = MeasureSpec.getSize(spec);
        return MeasureSpec.makeMeasureSpec(MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max),
                MeasureSpec.AT_MOST);
    }

    /** Where the content container sits in the window. */
    protected abstract int getContainerGravity();

    /** The animation used when the builder names none. */
    protected abstract PopupAnimation getDefaultAnimation();

    protected abstract int getImplLayoutId();

    /** Largest width of the content in px; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in px; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupContentView() {
        return container;
    }

    public boolean isShow() {
        return status != Status.Dismiss;
    }

    public BasePopupView show() {
        if (status != Status.Dismiss) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        status = Status.Showing;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
            }
            onCreate();
        }
        requestFocus();
        animator = createAnimator();
        if (animator != null) {
            animator.targetView = container;
            animator.initAnimator();
            animator.animateShow();
        }
        doAfterShow();
        return this;
    }

    private PopupAnimator createAnimator() {
        if (popupInfo.customAnimator != null) {
            return popupInfo.customAnimator;
        }
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        if (animation == null || animation == PopupAnimation.NoAnimation) {
            return null;
        }
        // Every PopupAnimation other than NoAnimation becomes the same slide up from one screen
        // height below in this stub. The library picks a separate animator for each value, such as
        // scaling or sliding in from other edges.
        final float distance = getResources().getDisplayMetrics().heightPixels;
        return new PopupAnimator() {
            @Override
            public void initAnimator() {
                targetView.setTranslationY(distance);
            }

            @Override
            public void animateShow() {
                targetView.animate().translationY(0).setDuration(getDuration()).start();
            }

            @Override
            public void animateDismiss() {
                targetView.animate().translationY(distance).setDuration(getDuration()).start();
            }
        };
    }

    private int animationDuration() {
        return animator != null ? animator.getDuration() : 0;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Called once, the first time the popup shows, after its layout is inflated. */
    protected void onCreate() {
    }

    /** Runs when the show animation has started; calls onShow() when it ends. */
    protected void doAfterShow() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (status != Status.Showing) {
                    return;
                }
                status = Status.Show;
                onShow();
                if (popupInfo.autoOpenSoftInput) {
                    EditText editText = findEditText(container);
                    if (editText != null) {
                        editText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        }, animationDuration());
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected void onShow() {
    }

    public void dismiss() {
        if (status == Status.Dismissing || status == Status.Dismiss) {
            return;
        }
        status = Status.Dismissing;
        clearFocus();
        if (animator != null) {
            animator.animateDismiss();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(BasePopupView.this);
                }
                status = Status.Dismiss;
                onDismiss();
            }
        }, animationDuration());
    }

    /** Hides the soft keyboard if it is open, then dismisses. */
    public void smartDismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        dismiss();
    }

    protected void onDismiss() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect rect = new Rect();
            container.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }
}
