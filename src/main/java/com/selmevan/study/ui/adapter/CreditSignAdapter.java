/*
 * Lays out a sign-in calendar as RecyclerView cells, one per CreditSignBean. Each day's isSign
 * flag picks between a signed cell that shows the credit earned and an unsigned cell that shows
 * the day of the month. Both kinds hide, but keep the space of, days outside the month of the
 * Calendar given to setCalendar. Cell taps go to the optional ItemClickCallBack.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.bean.CreditSignBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CreditSignAdapter extends BaseRecyAdapter<CreditSignBean> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int TYPE_SIGN = 1;
    private final int TYPE_UNSIGN = 2;
    private ItemClickCallBack clickCallBack;
    /**
     * Reference month; setCalendar must be called before binding, because both branches read it.
     */
    private Calendar mCalendar;

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setCalendar(Calendar mCalendar) {
        this.mCalendar = mCalendar;
    }

    @Override
    public int getItemViewType(int position) {
        // Type follows the bean's isSign flag, so a day changing state gets the other layout on
        // its next bind.
        if (getData().get(position).isSign()) {
            return TYPE_SIGN;
        } else {
            return TYPE_UNSIGN;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_SIGN:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_sign, parent, false);
                holder = new SignViewHolder(view);
                break;
            case TYPE_UNSIGN:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_unsign, parent, false);
                holder = new UnSignViewHolder(view);
                break;
            // Only the two codes above ever come from getItemViewType, so this branch is not
            // reached through it.
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final CreditSignBean item = getItem(position);
        if (holder instanceof SignViewHolder) {
            final SignViewHolder signHolder = (SignViewHolder) holder;
            // Compares only the month numbers of the cell's date and the calendar's time.
            // INVISIBLE keeps the cell's space, so the grid keeps its column positions for padding
            // days.
            if (item.getDate().getMonth() == mCalendar.getTime().getMonth()) {
                signHolder.llItem.setVisibility(View.VISIBLE);
            } else {
                signHolder.llItem.setVisibility(View.INVISIBLE);
            }
            // Signed cells show the earned credit with a plus sign, e.g. 5 becomes "+5".
            signHolder.tvCredit.setText("+" + item.getCredit());
            signHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallBack != null) {
                        // The id is the container's tag, cast to String.
                        clickCallBack.onItemClick(position, (String) signHolder.llItem.getTag());
                    }
                }
            });
        } else if (holder instanceof UnSignViewHolder) {
            final UnSignViewHolder unSignHolder = (UnSignViewHolder) holder;

            // Two-digit day of month, e.g. the 5th shows as "05".
            SimpleDateFormat format = new SimpleDateFormat("dd");
            unSignHolder.tvData.setText(format.format(item.getDate()));
            if (item.getDate().getMonth() == mCalendar.getTime().getMonth()) {
                unSignHolder.llItem.setVisibility(View.VISIBLE);
            } else {
                unSignHolder.llItem.setVisibility(View.INVISIBLE);
            }

            unSignHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallBack != null) {
                        clickCallBack.onItemClick(position, (String) unSignHolder.llItem.getTag());
                    }
                }
            });
        }
    }

    /**
     * Callback receiving the tapped position and the cell container's String tag.
     */
    public interface ItemClickCallBack {
        void onItemClick(int position, String id);
    }

    class UnSignViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public UnSignViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class SignViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_credit)
        TextView tvCredit;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public SignViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
