/*
 * Shows a radio group with two environment choices, preselects the first and only shows a toast
 * naming the choice when the selection changes; nothing is stored. init always creates a new
 * instance and replaces whatever is in the container.
 */
package com.selmevan.study.ui.fragment.component;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.ui.fragment.base.BaseFragment;

/**
 * 版本切换
 */
public class VersionSwitchFragment extends BaseFragment {
    @BindView(R.id.rb_uat)
    RadioButton rbUat;
    @BindView(R.id.rb_formal)
    RadioButton rbFormal;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    public static VersionSwitchFragment init(FragmentManager fragmentManager, int containerViewId ) {
        VersionSwitchFragment fragment = new VersionSwitchFragment();
        fragmentManager
                .beginTransaction()
                .replace(containerViewId, fragment)
                .commitAllowingStateLoss();
        return fragment;
    }
     @Override
    public void initData(Bundle savedInstanceState) {
         // The initial check is made before the listener is attached, so the preselection shows no
         // toast.
         radioGroup.check(R.id.rb_uat);
         radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_formal:
                        ToastUtils.showToastAtCenter("正式");
                        break;

                    case R.id.rb_uat:
                        ToastUtils.showToastAtCenter("uat");
                        break;
                    default:
                        break;

                }
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_version_switch;
    }

    /**
     * There are no dependencies to inject, so the hook is empty.
     */
    @Override
    protected void initInjector() {

    }
}
