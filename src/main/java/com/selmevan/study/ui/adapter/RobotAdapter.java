/*
 * Shows a chat between a robot and the user as a list, where each row holds either a robot message
 * on the left or a user message on the right. onCreateViewHolder inflates each row and stores the
 * parent's context in a field, which onBindViewHolder later uses for HTML images, layout managers
 * and dividers. A robot message with follow-up questions gets a nested list, and its taps go to
 * SelectQuestionListener with both the message position and the question position. Other rows pass
 * row taps to the item listener kept by the base adapter.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.bean.MessageBean;
import com.selmevan.study.utils.LocalImageGetter;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

public class RobotAdapter extends BaseRecyAdapter<MessageBean> {
    /**
     * Set from the parent each time a holder is created and read during binding, so it is non-null
     * once any row has been created.
     */
    private Context context;
    private SelectQuestionListener selectQuestionListener;

    public RobotAdapter(SelectQuestionListener selectQuestionListener) {
        this.selectQuestionListener = selectQuestionListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_robot, parent, false);

        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        MessageBean messageBean = getItem(position);
        if (messageBean != null) {
            // Type 0 is a robot message shown on the left and type 1 is a user message shown on
            // the right; any other type, or a null item, changes no views.
            if (messageBean.getType() == 0) {
                viewHolder.layoutLeftMessage.setVisibility(View.VISIBLE);
                viewHolder.layoutRightMessage.setVisibility(View.GONE);
                // Robot content is parsed as HTML, with LocalImageGetter passed as the image
                // getter for any img tags, while user content in the other branch is set as plain
                // text.
                Spanned spanned = Html.fromHtml(messageBean.getContent(), new LocalImageGetter(viewHolder.tvLeftMessage, context), null);
                viewHolder.tvLeftMessage.setText(spanned);
                viewHolder.tvName.setText("小思机器人");
                // A non-empty question list turns the row into a menu: the row itself stops taking
                // taps and the nested list takes them instead.
                if (messageBean.getBeanList() != null && messageBean.getBeanList().size() > 0) {
                    viewHolder.rvRobotItem.setVisibility(View.VISIBLE);
                    viewHolder.itemView.setOnClickListener(null);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    viewHolder.rvRobotItem.setLayoutManager(linearLayoutManager);
                    // Holders are recycled, so the divider is added only on the first bind; adding
                    // it on every bind would stack extra spacing between the questions.
                    if (viewHolder.rvRobotItem.getItemDecorationCount() == 0) {
                        viewHolder.rvRobotItem.addItemDecoration(new MyDividerItemDecoration(context, 0, 10.0F, R.color.colorTransparent));
                    }
                    RobotItemAdapter robotItemAdapter = new RobotItemAdapter();
                    robotItemAdapter.setData(messageBean.getBeanList());
                    viewHolder.rvRobotItem.setAdapter(robotItemAdapter);
                    robotItemAdapter.setOnItemClickListener(new RobotItemAdapter.OnRecodeItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            // Reports the message row and the tapped question: the third question
                            // in row 4 gives selectQuestion(4, 2). The row value is the position
                            // captured at bind time.
                            selectQuestionListener.selectQuestion(position, pos);
                        }
                    });
                } else {
                    viewHolder.rvRobotItem.setVisibility(View.GONE);
                    // Without questions, the whole row forwards taps to the base adapter's
                    // listener, if one is set when the tap happens.
                    viewHolder.itemView.setOnClickListener(v -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(position);
                        }
                    });
                }
            } else if (messageBean.getType() == 1) {
                viewHolder.layoutLeftMessage.setVisibility(View.GONE);

                viewHolder.layoutRightMessage.setVisibility(View.VISIBLE);
                viewHolder.tvRightMessage.setText(messageBean.getContent());
                viewHolder.tvName.setText("我");
                viewHolder.itemView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                });
            }
        }

    }



    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left_message)
        TextView tvLeftMessage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rv_robot_item)
        RecyclerView rvRobotItem;
        @BindView(R.id.layout_left_message)
        LinearLayout layoutLeftMessage;
        @BindView(R.id.tv_right_message)
        TextView tvRightMessage;
        @BindView(R.id.layout_right_message)
        LinearLayout layoutRightMessage;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Callback for taps on a robot message's suggested questions: pos is the message row and
     * itemPos is the question within it.
     */
    public interface SelectQuestionListener {
        void selectQuestion(int pos, int itemPos);

    }

}
