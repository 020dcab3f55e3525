/*
 * Lists the user's addresses and lets them add or edit one, or pick one depending on the enterType
 * extra. The presenter reloads the list on every onResume and delivers it to
 * upParentExpreAddressList, which refills responseList and refreshes the adapter. With PAY_PAGE or
 * CREDIT_PAGE, a tap marks the address, returns it under "addressInfo" with RESULT_OK and closes
 * the screen. PAY_PAGE also preselects the address whose id matches the addressId extra. Adding
 * and editing open AddOrEditAddressActivity with enterType ADD_ADDRESS or EDIT_ADDRESS.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.injector.components.DaggerSelectAddressComponent;
import com.selmevan.study.injector.modules.SelectAddressModule;
import com.selmevan.study.presenter.impl.SelectAddressPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.SelectAddressAdapter;
import com.selmevan.study.ui.view.SelectAddressView;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectAddressActivity extends BaseActivity<SelectAddressPresenterImpl>
        implements SelectAddressView, SelectAddressAdapter.EditAddressListener {

    private static final String TAG = "SelectAddressActivity";

    @Inject
    SelectAddressAdapter addressAdapter;

    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    private String addressId;

    private List<AddressListResponse> responseList;

    private String enterType;

    @Override
    protected void initInjector() {
        // enterType is read here because SelectAddressModule needs it before injection.
        // addressAdapter exists only after inject, so this must run before initData.
        enterType = getIntent().getStringExtra("enterType");
        DaggerSelectAddressComponent
                .builder()
                .applicationComponent(getAppComponent())
                .selectAddressModule(new SelectAddressModule(this, this, enterType))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.my_address);
        addressId = getIntent().getStringExtra("addressId");
        responseList = new ArrayList<>();
        rvAddress.addItemDecoration(new MyDividerItemDecoration(context,
                0, 15.0F, R.color.colorTransparent));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddress.setLayoutManager(manager);
        addressAdapter.setData(responseList);
        rvAddress.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new SelectAddressAdapter.OnRecodeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps outside PAY_PAGE and CREDIT_PAGE, such as on ME_PAGE, do nothing.
                if ("PAY_PAGE".equals(enterType) || "CREDIT_PAGE".equals(enterType)) {
                    // Clears every flag first so exactly one address stays selected.
                    for (int i = 0; i < responseList.size(); i++) {
                        responseList.get(i).setSelect(false);
                    }
                    responseList.get(position).setSelect(true);
                    addressAdapter.setData(responseList);
                    addressAdapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.putExtra("addressInfo", responseList.get(position));
                    // -1 is Activity.RESULT_OK; the caller reads the chosen address from
                    // "addressInfo".
                    setResult(-1, intent);
                    finish();
                }
            }

        });
    }

    @OnClick({R.id.layout_add_address})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_add_address:
                Bundle bundle = new Bundle();
                bundle.putString("enterType", "ADD_ADDRESS");
                toActivity(AddOrEditAddressActivity.class, bundle);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume makes addresses added or edited in AddOrEditAddressActivity
        // show up on return.
        getP().upParentExpreAddressList(getParentId());
    }

    @Override
    public void upParentExpreAddressList(List<AddressListResponse> responses) {
        // Cleared first so a null response leaves the list empty instead of keeping stale entries.
        responseList.clear();
        if (responses != null) {
            responseList.addAll(responses);
            if ("ME_PAGE".equals(enterType) || "CREDIT_PAGE".equals(enterType)) {
                addressAdapter.setData(responseList);
                addressAdapter.notifyDataSetChanged();
            } else if ("PAY_PAGE".equals(enterType)) {
                for (int i = 0; i < responseList.size(); i++) {
                    // Only the first match is marked. The result is set in advance so the
                    // preselected address is returned even if the user leaves without tapping.
                    if (responseList.get(i).getParentExpreAddressId().equals(addressId)) {
                        responseList.get(i).setSelect(true);
                        Intent intent = new Intent();
                        intent.putExtra("addressInfo", responseList.get(i));
                        setResult(-1, intent);
                        break;
                    }
                }
                addressAdapter.setData(responseList);
                addressAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void editAddress(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("enterType", "EDIT_ADDRESS");
        // The tapped item itself goes to the editor as a Serializable under "address".
        bundle.putSerializable("address", responseList.get(position));
        toActivity(AddOrEditAddressActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

}
