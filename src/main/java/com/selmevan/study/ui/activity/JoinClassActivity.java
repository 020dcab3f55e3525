/*
 * Lets the user type a room number and opens ClassLiveActivity for it. A click on tv_join_class
 * checks et_number and passes the parsed number as the int extra "roomId".
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.ui.activity.base.BaseActivity;

/**
 * 加入课堂
 *  加入房间
 */
public class JoinClassActivity extends BaseActivity {
    @BindView(R.id.et_number)
    EditText etNumber;

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
    }

    @OnClick({R.id.tv_join_class})
    protected void onClick(View v) {
        if (v.getId() == R.id.tv_join_class) {
            // Blank or whitespace-only input shows the room-number prompt and stops.
            if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
                ToastUtils.showToastAtCenter("请输入房间号");
                return;
            }
            int roomId;
            // Non-numeric text such as "12a", or a value beyond int range such as "3000000000",
            // throws here and gets the same prompt.
            try {
                roomId = Integer.parseInt(etNumber.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.showToastAtCenter("请输入房间号");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", roomId);
            toActivity(ClassLiveActivity.class, bundle);

        }
    }
}
