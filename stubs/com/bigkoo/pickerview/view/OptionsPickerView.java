// Stand-in for Android-PickerView 4.1.9's OptionsPickerView: up to three linked wheels; a custom
// layout may hold them under the ids options1..options3, else they are added below it.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView[] wheels = new WheelView[3];
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, boolean isDialog, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener) {
        super(context, isDialog);
        this.listener = listener;
        View custom = null;
        // In Android-PickerView a layoutRes is used only together with a CustomListener, and
        // without one the library inflates its default layout; this stub inflates any non-zero
        // layoutRes, with or without a listener.
        if (layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (customListener != null) customListener.customLayout(custom);
        } else {
            addTopBar(this::returnData);
        }
        LinearLayout row = null;
        for (int i = 0; i < 3; i++) {
            int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
            // A missing id, or one that is not a WheelView, gets a new wheel in a row added under
            // the custom layout; the library instead looks its wheels up by these ids in the
            // layout and adds none of its own.
            View found = custom == null || id == 0 ? null : custom.findViewById(id);
            if (found instanceof WheelView) {
                wheels[i] = (WheelView) found;
            } else {
                if (row == null) {
                    row = new LinearLayout(context);
                    contentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        wheels[0].setOnValueChangedListener((p, o, n) -> link(true));
        wheels[1].setOnValueChangedListener((p, o, n) -> link(false));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items2 = options2Items;
        items3 = options3Items;
        wheels[0].setItems(options1Items);
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        link(true);
    }

    /** Refills the wheels below the one that moved with the lists under the current choice. */
    private void link(boolean fromFirst) {
        int i1 = wheels[0].getValue();
        if (fromFirst && items2 != null) {
            wheels[1].setItems(i1 < items2.size() ? items2.get(i1) : null);
        }
        int i2 = wheels[1].getValue();
        if (items3 != null) {
            List<List<T>> sub = i1 < items3.size() ? items3.get(i1) : null;
            wheels[2].setItems(sub != null && i2 < sub.size() ? sub.get(i2) : null);
        }
    }

    /** Fires the select listener with the wheels' current indexes. */
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), clickView);
        }
    }
}
