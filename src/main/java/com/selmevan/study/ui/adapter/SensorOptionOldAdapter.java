/*
 * Renders a two-level list: each outer row is one ResearchAppVOListBean with its name and a
 * horizontal inner list of string choices drawn by a BriefAdapter. Each holder owns its choices
 * list and keeps the bean it was last bound to in its item field, and the inner adapter reads both
 * through the holder, so taps act on the row's current bean even after recycling. A choice tap
 * writes curVal on that bean, updates the visible chips, then notifies onSubItemClickListener.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensorySysBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The research questions of a sensory training item, each with its choices in a row. Tapping a
 * choice makes it the item's current value and reports (item position, choice position).
 */
public class SensorOptionOldAdapter extends BaseRecyAdapter<SensorySysBean.ResearchAppVOListBean> {
    /**
     * Optional. When it is null, taps still change curVal and the chips, but no one is told.
     */
    private OnSubItemClickListener onSubItemClickListener;

    public void setOnSubItemClickListener(OnSubItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
        // The inner adapter's code below captures this holder, so it sees whatever item and
        // options a later bind puts into it.
        ItemViewHolder holder = new ItemViewHolder(view);
        // One layout manager and one choices adapter per row, made here; a bind only refills the choices.
        holder.rvOption.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // BriefAdapter gets the holder's options list, which onBindViewHolder refills before
        // notifying this adapter.
        holder.rvOption.setAdapter(new BriefAdapter<String>(holder.options) {
            @Override
            public int getLayout() {
                return R.layout.item_chip;
            }

            @Override
            public void getView(View itemView, int subPosition, String data) {
                TextView tvText = itemView.findViewById(R.id.tv_text);
                tvText.setText(data);
                // A chip is selected when its text equals the bean's curVal, and a null choice or
                // a null curVal selects nothing. E.g. choices A, B, C with curVal B select only
                // the middle chip.
                tvText.setSelected(data != null && data.equals(holder.item.getCurVal()));
                itemView.setOnClickListener(v -> {
                    // The choice is stored on the bean first, so a later rebind of this row still
                    // shows it selected.
                    holder.item.setCurVal(data);
                    // Marks the tapped chip and clears its siblings in place, without a rebind.
                    for (int i = 0; i < holder.rvOption.getChildCount(); i++) {
                        View chip = holder.rvOption.getChildAt(i);
                        // Only attached children are walked. Chips that were scrolled off and
                        // recycled take their state from the curVal check in getView when they are
                        // bound again.
                        chip.findViewById(R.id.tv_text).setSelected(chip == itemView);
                    }
                    if (onSubItemClickListener != null) {
                        // The row position is read at tap time, so it is the row's current
                        // position and not the one it had when created. While the row is being
                        // removed it can be RecyclerView.NO_POSITION.
                        onSubItemClickListener.onSubItemClick(holder.getAdapterPosition(), subPosition);
                    }
                });
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The bean is stored before anything else so that the inner adapter's selection check and
        // click handler use this row's bean.
        viewHolder.item = getItem(position);
        viewHolder.tvName.setText(viewHolder.item.getResearchName());
        // Cleared and then refilled so a recycled row drops the previous question's choices. Null
        // research data leaves the row with no chips.
        viewHolder.options.clear();
        if (viewHolder.item.getResearchData() != null) {
            viewHolder.options.addAll(viewHolder.item.getResearchData());
        }
        // The inner adapter was set in onCreateViewHolder, so getAdapter is non-null here.
        // Notifying redraws the chips from the refilled list and the new bean's curVal.
        viewHolder.rvOption.getAdapter().notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final RecyclerView rvOption;
        final List<String> options = new ArrayList<>();
        /**
         * The bean last bound to this holder, null until the first bind.
         */
        SensorySysBean.ResearchAppVOListBean item;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            rvOption = itemView.findViewById(R.id.rv_option);
        }
    }

    /**
     * position is the outer row and subPosition the choice within it, e.g. tapping the second
     * choice of the first question reports (0, 1).
     */
    public interface OnSubItemClickListener {
        void onSubItemClick(int position, int subPosition);
    }
}
