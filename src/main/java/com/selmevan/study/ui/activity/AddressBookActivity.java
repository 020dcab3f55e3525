/*
 * Shows three user counts and opens AddressBookDetailsActivity for the tapped row. initData
 * chooses the team row's visibility and label from the agentCode extra and asks the presenter for
 * the counts. The presenter answers through searchAllSubUser, which writes them into the three
 * count views.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.AllSubUserResponse;
import com.selmevan.study.injector.components.DaggerAddressBookComponent;
import com.selmevan.study.injector.modules.AddressBookModule;
import com.selmevan.study.presenter.impl.AddressBookPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.AddressBookView;

public class AddressBookActivity extends BaseActivity<AddressBookPresenterImpl> implements AddressBookView {

    @BindView(R.id.layout_team)
    LinearLayout layoutTeam;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_directly)
    TextView tvDirectly;
    @BindView(R.id.tv_other)
    TextView tvOther;

    /**
     * Read from the intent in initData and forwarded to the detail screen only when the team row
     * is tapped.
     */
    private String agentCode;

    @Override
    protected void initInjector() {
        DaggerAddressBookComponent.builder()
                .applicationComponent(getAppComponent())
                .addressBookModule(new AddressBookModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("通讯录");

        // The three count views get the numeric typeface before searchAllSubUser fills them.
        StrUtils.numTypeFace(tvTeam);
        StrUtils.numTypeFace(tvDirectly);
        StrUtils.numTypeFace(tvOther);

        agentCode = getIntent().getStringExtra("agentCode");

        // FXHZLX_FXS hides the team row, the other two known codes show it with different labels,
        // and any other value leaves the layout's default.
        if ("FXHZLX_FXS".equals(agentCode)) {
            layoutTeam.setVisibility(View.GONE);
        } else if ("FXHZLX_DLS".equals(agentCode)) {
            layoutTeam.setVisibility(View.VISIBLE);
            tvName.setText("我的团队-分销商");
        } else if ("FXHZLX_QYDLS".equals(agentCode)) {
            layoutTeam.setVisibility(View.VISIBLE);
            tvName.setText("我的团队");
        }

        // The counts are requested as soon as the screen is set up and are shown when
        // searchAllSubUser is called.
        getP().searchAllSubUser("", getParentId());
    }

    @OnClick({
            R.id.layout_team, R.id.layout_directly, R.id.layout_other
    })
    protected void onClick(View view) {
        // A fresh Bundle is built per click; enterType is TEAM, DIRECTLY or OTHER according to the
        // row, and only TEAM also carries agentCode.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.layout_team:
                bundle.putString("enterType", "TEAM");
                bundle.putString("agentCode", agentCode);
                toActivity(AddressBookDetailsActivity.class, bundle);
                break;
            case R.id.layout_directly:
                bundle.putString("enterType", "DIRECTLY");
                toActivity(AddressBookDetailsActivity.class, bundle);
                break;
            case R.id.layout_other:
                bundle.putString("enterType", "OTHER");
                toActivity(AddressBookDetailsActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void searchAllSubUser(AllSubUserResponse response) {
        tvTeam.setText(response.getMyTeamCount());
        tvDirectly.setText(response.getCterminalUserCount());
        tvOther.setText(response.getOtherUserCount());
    }
}
