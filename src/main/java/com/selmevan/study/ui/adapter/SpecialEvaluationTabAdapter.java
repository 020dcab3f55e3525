/*
 * Shows a row of text tabs in a RecyclerView with one tab highlighted. onBindViewHolder styles the
 * tab at index as selected and the others as plain, and records each bound holder. A click resets
 * every recorded holder to plain, highlights the clicked one and reports its position.
 * setDataIndex picks the first highlight, and setData empties the holder list before new data
 * arrives.
 */
package com.selmevan.study.ui.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class SpecialEvaluationTabAdapter extends BaseRecyAdapter<String> {

    /**
     * Holds the holders seen by onBindViewHolder; the click handler walks this list to clear the
     * old highlight.
     */
    private List<ItemViewHolder> itemViewHolders = new ArrayList<>();

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        LinearLayout itemLayout;
        @BindView(R.id.tv_desc)
        TextView descTv;
        @BindView(R.id.riv_special_evaluation_bg)
        ResizableImageView rivSpecialEvaluationBg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each tab is one third of the screen width minus the dp_30 dimension. For example, a
            // 1080 px screen with dp_30 at 90 px gives (1080 - 90) / 3 = 330 px.
            int width = DisplayUtil.getScreenWidth(MyApplication.getAppContext());
            int dimen = (int) MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_30);
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams((width - dimen) / 3, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void setData(List<String> data) {
        // Clearing first keeps holders from the previous data set out of the click handler's reset
        // loop.
        itemViewHolders.clear();
        super.setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_evaluation_tab, parent, false);
        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolders.add(itemViewHolder);
            String data = getItem(position);
            itemViewHolder.descTv.setText(data);
            //判断默认选中的
            if (position == index) {
                //改变
                itemViewHolder.rivSpecialEvaluationBg.setVisibility(View.VISIBLE);
                itemViewHolder.descTv.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_648AFF));
                // The selected and plain styles differ in background visibility, in text color
                // (color_648AFF against color_303030) and in the factor passed to applyDimension
                // (17 against 14).
                float fo = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_FRACTION, 17, MyApplication.getAppContext().getResources().getDisplayMetrics());
                itemViewHolder.descTv.setTextSize(fo);
            } else {
                // INVISIBLE keeps the background's space in the layout, so a tab keeps its height
                // whether or not it is selected.
                itemViewHolder.rivSpecialEvaluationBg.setVisibility(View.INVISIBLE);
                itemViewHolder.descTv.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_303030));
                float fo = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_FRACTION, 14, MyApplication.getAppContext().getResources().getDisplayMetrics());
                itemViewHolder.descTv.setTextSize(fo);
            }
            // The listener captures the position and holder from this bind, so the position it
            // reports comes from the latest bind of this view.
            itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every recorded holder is reset first, and then the clicked one is restyled
                    // to match the selected branch above; index is not changed here.
                    for (ItemViewHolder itemViewHolder : itemViewHolders) {
                        itemViewHolder.rivSpecialEvaluationBg.setVisibility(View.INVISIBLE);
                        itemViewHolder.itemView.setSelected(false);
                        itemViewHolder.descTv.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_303030));
                        float fo = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_FRACTION, 14, MyApplication.getAppContext().getResources().getDisplayMetrics());
                        itemViewHolder.descTv.setTextSize(fo);
                    }
                    itemViewHolder.rivSpecialEvaluationBg.setVisibility(View.VISIBLE);
                    itemViewHolder.itemView.setSelected(true);
                    itemViewHolder.descTv.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_648AFF));
                    float fo = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_FRACTION, 17, MyApplication.getAppContext().getResources().getDisplayMetrics());
                    itemViewHolder.descTv.setTextSize(fo);
                    // The callback runs after the visual change and is skipped when no listener is
                    // set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    private int index;

    /**
     * Affects only binds that happen after this call; tabs already on screen keep their styling
     * until they are bound again.
     */
    public void setDataIndex(int index) {
        this.index = index;
    }
}
