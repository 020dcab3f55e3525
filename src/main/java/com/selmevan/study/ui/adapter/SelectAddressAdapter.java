/*
 * Lists the user's saved addresses, or shows a single placeholder row with an icon and tip text
 * when there are none. Both the item count and the view type come from whether the data list is
 * empty, and onCreateViewHolder picks the address or placeholder layout to match. The type string
 * passed to the constructor decides whether the selection tick is shown. Edit taps and row taps go
 * to two separate listeners, keyed by row position.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.widget.RoundBackgroundColorSpan;

public class SelectAddressAdapter extends BaseRecyAdapter<AddressListResponse> {

  /**
   * Taken from the parent when a holder is created, and used at bind time to resolve the colours
   * of the default label.
   */
  private Context context;
  private static final int TYPE_NORMAL = 0;
  private static final int TYPE_DEFAULT = 1;
  /**
   * Page key compared against ME_PAGE and PAY_PAGE; any other value leaves the tick's visibility
   * as it was.
   */
  private String type;
  private EditAddressListener editAddressListener;

  public SelectAddressAdapter(String type, EditAddressListener listener) {
    this.type = type;
    this.editAddressListener = listener;
  }

  @Override
  public int getItemViewType(int position) {
    //默认要一个提示（添加地址）
    if (mDataList == null || mDataList.size() == 0) {
      return TYPE_DEFAULT;
    }
    return TYPE_NORMAL;
  }

  @Override
  public int getItemCount() {
    // Zero addresses still give one row, so the placeholder shows; three addresses give three
    // rows.
    return mDataList == null || mDataList.size() == 0 ? 1 : mDataList.size();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    context = parent.getContext();
    switch (viewType) {
      case TYPE_NORMAL: {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_address, parent, false);

        return new ItemViewHolder(view);
      }
      case TYPE_DEFAULT: {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_default, parent, false);

        return new DefaultViewHolder(view);
      }
    }

    // Reached only for a view type other than the two that getItemViewType returns.
    return null;

  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    if (holder instanceof ItemViewHolder) {
      ItemViewHolder viewHolder = (ItemViewHolder) holder;
      AddressListResponse response = getItem(position);
      //隐藏选中打钩
      if ("ME_PAGE".equals(type)) {
        viewHolder.ivSelect.setVisibility(View.GONE);
      } else if ("PAY_PAGE".equals(type)) {
        viewHolder.ivSelect.setVisibility(View.VISIBLE);
      }
      if (response != null) {
        StrUtils.numTypeFace(viewHolder.tvPhone);
        viewHolder.tvName.setText(response.getParentName());
        viewHolder.tvPhone.setText(response.getParentPhone());
        viewHolder.ivSelect.setSelected(response.isSelect());
        // The main address is prefixed with a two-character default label, drawn as a rounded tag
        // that covers just the label. For an address of A&B, the text becomes the label followed
        // by AB, with the span on offsets 0 to 2.
        if (response.isMainFlage()) {
          SpannableString spannableString = new SpannableString("默认" + response.getExpreAddress().replace("&", ""));
          //  默认标签的背景色，字体颜色
          RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(context.getResources().getColor(R.color.color_F4F8FF), context.getResources().getColor(R.color.color_5C77FB));
          spannableString.setSpan(span, 0, "默认".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          viewHolder.tvAddress.setText(spannableString);
        } else {

          // Ampersands are removed from the stored address in both branches before it is
          // displayed.
          viewHolder.tvAddress.setText(response.getExpreAddress().replace("&",""));
        }
      }
      viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Edit taps report the row position captured at this bind.
          editAddressListener.editAddress(position);
        }
      });
      // The row click is attached only if a listener exists at bind time, so a listener registered
      // later takes effect only on rows bound after that.
      if (mOnItemClickListener != null) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            mOnItemClickListener.onItemClick(position);
          }
        });
      }
    } else if (holder instanceof DefaultViewHolder) {
      DefaultViewHolder viewHolder = (DefaultViewHolder) holder;
      viewHolder.ivIcon.setImageResource(R.mipmap.ic_default_address);
      viewHolder.tvTips.setText("暂时还没地址哦～");
    }

  }

  public class DefaultViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    public DefaultViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }


  class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    public ItemViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Receives the row position whose edit button was tapped.
   */
  public interface EditAddressListener {
    void editAddress(int pos);
  }

  public interface OnRecodeItemClickListener extends OnItemClickListener {
    @Override
    void onItemClick(int pos);
  }
}
