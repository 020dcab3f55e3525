/*
 * Lists the tasks a user can do to earn credit points, one RecyclerView row per task. Each task's
 * instance code picks an icon and an action label through two maps built from three parallel
 * arrays. The maps are filled in onCreateViewHolder and read in onBindViewHolder. The action
 * button is either a grey, inert "completed" state or an active one that reports the row position
 * and code to an optional callback.
 */
package com.selmevan.study.ui.adapter;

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
import com.selmevan.study.bean.response.CreditEarnResponse;

import java.util.HashMap;
import java.util.Map;

public class CreditEarnAdapter extends BaseRecyAdapter<CreditEarnResponse> {
    private ItemClickCallBack clickCallBack;
    /**
     * mCodes, mIcons and mActionName are parallel: index 1 pairs "PERSONAL_INFO" with
     * ic_credit_personal_info and "去创建". All three need the same length and order, because the
     * fill loops index the other two arrays by position in mCodes.
     */
    private String mCodes[] = new String[]{
            "REGISTER", "PERSONAL_INFO", "EVALUATING", "FIRST_COST",
            "TRAINING_RL", "INVITE_R", "SHARE_R", "DAYSIGN"
    };
    private int mIcons[] = new int[]{
            R.mipmap.ic_credit_download,   //注册不做跳转
            R.mipmap.ic_credit_personal_info,
            R.mipmap.ic_credit_evaluating,
            R.mipmap.ic_credit_first_cost,
            R.mipmap.ic_credit_training_rl,
            R.mipmap.ic_credit_invite_r,
            R.mipmap.ic_credit_share_r,
            R.mipmap.ic_credit_daysign
    };
    private String mActionName[] = new String[]{
            "已完成", "去创建", "去测评",
            "去购课",
            "去训练",
            "去邀请",
            "分享app",
            "去打卡"
    };

    /**
     * Both maps stay empty until the first holder is created, and binding only reads them after
     * that.
     */
    private Map<String, Integer> mMapIcon = new HashMap<>();
    private Map<String, String> mMapActionName = new HashMap<>();

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // This runs each time a holder is created. put overwrites the same keys with the same
        // values, so repeated runs leave both maps unchanged.
        for (int i = 0; i < mCodes.length; i++) {
            mMapIcon.put(mCodes[i], mIcons[i]);
        }
        for (int i = 0; i < mCodes.length; i++) {
            mMapActionName.put(mCodes[i], mActionName[i]);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_credit_earn, parent, false);
        return new EarnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof EarnViewHolder) {
            final CreditEarnResponse bean = getItem(position);
            EarnViewHolder earnHolder = (EarnViewHolder) holder;

            // An unknown or null code finds no icon, and the image is cleared so a recycled holder
            // does not show the previous task's icon.
            if (mMapIcon.get(bean.getInstanceCode()) != null)
                earnHolder.ivIcon.setImageResource(mMapIcon.get(bean.getInstanceCode()));
            else
                earnHolder.ivIcon.setImageDrawable(null);
            // Concatenating with "" turns a null name into the text "null" instead of passing null
            // to setText; the same applies to comments below.
            earnHolder.tvTitle.setText("" + bean.getTemplateName());
            // Example: a point value of 5 is shown as "+5积分".
            earnHolder.tvCredit.setText("+" + bean.getPointValue() + "积分");
            earnHolder.tvContent.setText("" + bean.getComments());

            // A code missing from mCodes gets empty action text here.
            if (mMapActionName.get(bean.getInstanceCode()) != null)
                earnHolder.tvAction.setText(mMapActionName.get(bean.getInstanceCode()));
            else
                earnHolder.tvAction.setText("");

            // A button state of "0", or the REGISTER task, forces the grey "已完成" label and removes
            // the listener, overriding the label set just above. Any other state, including null,
            // takes the active branch.
            if ("0".equals(bean.getBtnState()) || "REGISTER".equals(bean.getInstanceCode())) {
                earnHolder.tvAction.setBackgroundResource(R.drawable.shape_credit_btn_gray);
                earnHolder.tvAction.setText("已完成");
                earnHolder.tvAction.setOnClickListener(null);
            } else {
                earnHolder.tvAction.setBackgroundResource(R.drawable.shape_credit_btn_yellow_red);
                // A click reports the position and the instance code captured at bind time.
                earnHolder.tvAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickCallBack != null) {
                            clickCallBack.onItemClick(position, bean.getInstanceCode());
                        }
                    }
                });
            }
        }

    }

    class EarnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ResizableImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_credit)
        TextView tvCredit;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public EarnViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemClickCallBack {
        void onItemClick(int position, String code);
    }
}
