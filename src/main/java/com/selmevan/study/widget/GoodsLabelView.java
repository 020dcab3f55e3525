/*
 * Builds a vertical row from a name text and a wrapping tag layout whose chips are drawn from the
 * label list. Taps are passed to the callback with this row's index and the tapped position; the
 * row changes no state itself. Callers edit the labels' states through getList and then call
 * notifyDataSetChanged, which rebuilds every chip.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevan.study.bean.TypeLabelBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One specification row of a goods item (e.g. colour): its name and its values as chips that
 * wrap. A chip shows its {@link TypeLabelBean} state (selected, disabled, normal); a tap goes to
 * {@link ItemClickCallBack} with this row's index, which decides the new states.
 */
public class GoodsLabelView extends LinearLayout {

    private final TextView tvTypeName;
    private final TagFlowLayout flowLayout;
    /**
     * This backing list is shared with the tag adapter and handed out by getList, so edits through
     * either are seen on the next redraw.
     */
    private final List<TypeLabelBean> list = new ArrayList<>();
    private String typeName;
    /**
     * This is the row index reported with every tap. It stays 0 until setIndex is called.
     */
    private int index;
    private ItemClickCallBack clickCallBack;

    public GoodsLabelView(Context context) {
        this(context, null);
    }

    public GoodsLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvTypeName = new TextView(context);
        tvTypeName.setTextColor(Color.parseColor("#303030"));
        tvTypeName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(tvTypeName, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flowLayout = new TagFlowLayout(context);
        LayoutParams flowParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flowParams.topMargin = dp(8);
        addView(flowLayout, flowParams);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (clickCallBack != null) {
                    // The position indexes into list, which matches the adapter's data because the
                    // adapter is built on this same list.
                    clickCallBack.onItemClick(index, position, list.get(position).getLabel());
                }
                return true;
            }
        });
    }

    /** This row's position among the rows, passed back with each tap. */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        tvTypeName.setText(typeName);
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * The labels are added to the row's own list, so later additions or removals in the caller's
     * list are not seen. Null leaves the row empty.
     */
    public void setTypeLabel(List<TypeLabelBean> labels) {
        list.clear();
        if (labels != null) {
            list.addAll(labels);
        }
        notifyDataSetChanged();
    }

    /** The row's labels; callers change their states, then call {@link #notifyDataSetChanged()}. */
    public List<TypeLabelBean> getList() {
        return list;
    }

    /**
     * True when at least one label is selected, found by the same scan as getSelectLabel.
     */
    public boolean hasItemSelect() {
        return getSelectLabel() != null;
    }

    /**
     * @return the selected label's text, or null
     */
    public String getSelectLabel() {
        // The first selected label in list order wins, so if several are marked selected only the
        // earliest is reported.
        for (TypeLabelBean bean : list) {
            if (bean.isSelect()) {
                return bean.getLabel();
            }
        }
        return null;
    }

    /** Redraws the chips from the labels' states. */
    public void notifyDataSetChanged() {
        // A fresh adapter makes the layout recreate every chip, so state changes to the labels
        // appear only after this call.
        flowLayout.setAdapter(new TagAdapter<TypeLabelBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, TypeLabelBean bean) {
                return chip(bean);
            }
        });
    }

    /**
     * Builds one chip with a rounded background whose colours come from the label's state. Right
     * and bottom margins of 10 and 8 dp separate neighbouring chips.
     */
    private TextView chip(TypeLabelBean bean) {
        TextView chip = new TextView(getContext());
        chip.setText(bean.getLabel());
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setPadding(dp(12), dp(5), dp(12), dp(5));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        // Selection is checked before disabled, so a label flagged both is drawn as selected.
        if (bean.isSelect()) {
            background.setColor(Color.parseColor("#4B71FF"));
            chip.setTextColor(Color.WHITE);
        } else if (bean.isDisable()) {
            background.setColor(Color.parseColor("#F5F7F9"));
            chip.setTextColor(Color.parseColor("#C4C9D2"));
        } else {
            background.setColor(Color.parseColor("#F5F7F9"));
            chip.setTextColor(Color.parseColor("#303030"));
        }
        chip.setBackground(background);
        MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = dp(10);
        params.bottomMargin = dp(8);
        chip.setLayoutParams(params);
        return chip;
    }

    /**
     * Converts dp to pixels with rounding; for example, 12 dp at density 2.75 gives 33 px.
     */
    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface ItemClickCallBack {
        void onItemClick(int parentIndex, int itemIndex, String label);
    }
}
