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

/**
 * The research questions of a sensory training item, each with its choices in a row. Tapping a
 * choice makes it the item's current value and reports (item position, choice position).
 */
public class SensorOptionOldAdapter extends BaseRecyAdapter<SensorySysBean.ResearchAppVOListBean> {
    private OnSubItemClickListener onSubItemClickListener;

    public void setOnSubItemClickListener(OnSubItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_own2_option, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        SensorySysBean.ResearchAppVOListBean item = getItem(position);
        viewHolder.tvName.setText(item.getResearchName());
        viewHolder.rvOption.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        viewHolder.rvOption.setAdapter(new BriefAdapter<String>(item.getResearchData()) {
            @Override
            public int getLayout() {
                return R.layout.item_own2_chip;
            }

            @Override
            public void getView(View itemView, int subPosition, String data) {
                TextView tvText = itemView.findViewById(R.id.tv_text);
                tvText.setText(data);
                tvText.setSelected(data != null && data.equals(item.getCurVal()));
                itemView.setOnClickListener(v -> {
                    item.setCurVal(data);
                    notifyDataSetChanged();
                    if (onSubItemClickListener != null) {
                        onSubItemClickListener.onSubItemClick(position, subPosition);
                    }
                });
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final RecyclerView rvOption;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            rvOption = itemView.findViewById(R.id.rv_option);
        }
    }

    public interface OnSubItemClickListener {
        void onSubItemClick(int position, int subPosition);
    }
}
