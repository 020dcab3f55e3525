/*
 * Shows one message's title, send time and content, taken from the serializable extra named
 * message in the starting intent.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.MessageCenterResponse;
import com.selmevan.study.ui.activity.base.BaseActivity;

public class MessageCenterDetailActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private static final String TAG = "MessageCenterDetailActivity";

    private MessageCenterResponse.PageInfoBean.ListBean messageBean;

    /**
     * Nothing to inject, since this screen uses BaseActivity without a presenter type.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.message_center);
        // The extra must be a MessageCenterResponse.PageInfoBean.ListBean. When it is absent, the
        // views keep their layout text.
        messageBean = (MessageCenterResponse.PageInfoBean.ListBean) getIntent().getSerializableExtra("message");
        if (messageBean != null) {
            tvMessageTitle.setText(messageBean.getMessageTitle());

            // The send date needs at least five characters, or substring throws. With exactly
            // five, the time shows empty.
            String time = messageBean.getSendDate();
            tvTime.setText(time.substring(5)); // 去掉前5个字符（年份）

            tvContent.setText(messageBean.getMessageContent());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center_detail;
    }
}
