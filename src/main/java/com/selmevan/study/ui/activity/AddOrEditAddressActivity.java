/*
 * Lets the user create, edit or delete an address entry made of a name, a phone number, a picked
 * region and a detail line. initData parses a province, city and district tree from the
 * province.json asset and wires an AreaPickerView to it. When an AddressListResponse is passed in,
 * it pre-fills the form and rebuilds the picker positions from the stored name list. onClick
 * validates the fields and sends the joined address text, the JSON code and name lists and the
 * default flag to the presenter, whose replies arrive in upParentExpreAddressAddOrUpdate or
 * upParentExpreAddressDelete; both close the screen.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.CityJsonBean;
import com.selmevan.study.bean.response.AddOrEditAddressResponse;
import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.injector.components.DaggerAddOrEditAddressComponent;
import com.selmevan.study.injector.modules.AddOrEditAddressModule;
import com.selmevan.study.presenter.impl.AddOrEditAddressPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.AddOrEditAddressView;
import com.selmevan.study.utils.RegularExpressionUtils;
import com.selmevan.study.widget.AreaPickerView;
import com.selmevan.study.widget.NoEmojiEditText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AddOrEditAddressActivity extends BaseActivity<AddOrEditAddressPresenterImpl> implements AddOrEditAddressView {

    private static final String TAG = AddOrEditAddressActivity.class.getSimpleName();

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    NoEmojiEditText etName;
    @BindView(R.id.et_phone)
    NoEmojiEditText etPhone;
    @BindView(R.id.et_address)
    NoEmojiEditText etAddress;
    @BindView(R.id.iv_main_flag)
    ImageView ivMainFlag;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_province)
    TextView tvProvince;

    /**
     * Read from the "enterType" extra: PAY_PAGE, ADD_ADDRESS and CREDIT_PAGE select the add title
     * and hide delete, EDIT_ADDRESS shows delete, and after a save PAY_PAGE and CREDIT_PAGE hand
     * the result back to the caller.
     */
    private String enterType;
    private AddressListResponse addressListResponse;
    /**
     * Stays null when no address extra is passed, in which case null is what the save and delete
     * calls receive.
     */
    private String parentExpreAddressId;
    private List<CityJsonBean> addressBeans;
    /**
     * Filled only by the picker callback; while codeList is empty, the save keeps the addressCode
     * and addressCodeName copied from the passed address instead of re-encoding them.
     */
    private List<String> codeList;
    private List<String> nameList;
    /**
     * Both hold JSON arrays, either copied from the edited address or written by Gson from
     * codeList and nameList on save, e.g. a three-level pick gives an array of three codes.
     */
    private String addressCode;
    private String addressCodeName;
    private AreaPickerView areaPickerView;
    /**
     * Picker positions per level, handed to setSelect before the picker is shown; stays null until
     * the callback fires or a saved name list is restored.
     */
    private int[] index;

    @Override
    protected void initInjector() {
        DaggerAddOrEditAddressComponent.builder()
                .applicationComponent(getAppComponent())
                .addOrEditAddressModule(new AddOrEditAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_or_edit_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        StrUtils.numTypeFace(etPhone);

        enterType = getIntent().getStringExtra("enterType");
        codeList = new ArrayList<>();
        nameList = new ArrayList<>();
        // Parsed once here; the picker, its callback and the restore lookups below all index into
        // this same list.
        addressBeans = new Gson().fromJson(getCityJson(), new TypeToken<List<CityJsonBean>>() {
        }.getType());
        areaPickerView = new AreaPickerView(this, R.style.dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... ints) {
                // Cleared first so a new pick replaces the previous one instead of appending to
                // it.
                codeList.clear();
                nameList.clear();
                index = ints;
                if (ints.length == 3) {
                    codeList.add(addressBeans.get(ints[0]).getCode());
                    codeList.add(addressBeans.get(ints[0]).getChildren().get(ints[1]).getCode());
                    codeList.add(addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getCode());
                    nameList.add(addressBeans.get(ints[0]).getName());
                    nameList.add(addressBeans.get(ints[0]).getChildren().get(ints[1]).getName());
                    nameList.add(addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getName());
                    tvProvince.setText(addressBeans.get(ints[0]).getName() + " " + addressBeans.get(ints[0]).getChildren().get(ints[1]).getName() + " " + addressBeans.get(ints[0]).getChildren().get(ints[1]).getChildren().get(ints[2]).getName());
                } else {
                    codeList.add(addressBeans.get(ints[0]).getCode());
                    codeList.add(addressBeans.get(ints[0]).getChildren().get(ints[1]).getCode());
                    nameList.add(addressBeans.get(ints[0]).getName());
                    nameList.add(addressBeans.get(ints[0]).getChildren().get(ints[1]).getName());
                    tvProvince.setText(addressBeans.get(ints[0]).getName() + " " + addressBeans.get(ints[0]).getChildren().get(ints[1]).getName());
                }
            }
        });

        tvRight.setVisibility(View.VISIBLE);

        // Any other enterType leaves the title unset and the delete button as the layout defines
        // it.
        if ("PAY_PAGE".equals(enterType) || "ADD_ADDRESS".equals(enterType) || "CREDIT_PAGE".equals(enterType)) {
            setTitleResId(R.string.add_address);
            tvDelete.setVisibility(View.GONE);
        } else if ("EDIT_ADDRESS".equals(enterType)) {
            setTitleResId(R.string.update_address);
            tvDelete.setVisibility(View.VISIBLE);
        }

        // Present when editing: name, phone, codes, id and default flag are copied from it into
        // the form and fields.
        addressListResponse = (AddressListResponse) getIntent().getSerializableExtra("address");
        if (null != addressListResponse) {
            etName.setText(addressListResponse.getParentName());
            etPhone.setText(addressListResponse.getParentPhone());
            addressCode = addressListResponse.getAddressCode();
            addressCodeName = addressListResponse.getAddressCodeName();
            if (!TextUtils.isEmpty(addressListResponse.getAddressCodeName())) {
                // Restore the picker selection from the saved region names
                index = new int[3];
                // The stored names are a JSON array such as ["A","B","C"]. Each name is searched
                // only among the children of the level matched before it, so index[0] must be set
                // before level 1 is searched. A name with no match leaves its slot at 0, and with
                // duplicate names the last match wins. This local nameList hides the field, so the
                // field stays empty and the save keeps the stored codes.
                List<String> nameList = new Gson().fromJson(addressListResponse.getAddressCodeName(), new TypeToken<List<String>>() {
                }.getType());
                for (int i = 0; i < nameList.size(); i++) {
                    if (i == 0) {
                        for (int j = 0; j < addressBeans.size(); j++) {
                            if (nameList.get(i).equals(addressBeans.get(j).getName())) {
                                index[0] = j;
                            }
                        }
                    } else if (i == 1) {
                        for (int j = 0; j < addressBeans.get(index[0]).getChildren().size(); j++) {
                            if (nameList.get(i).equals(addressBeans.get(index[0]).getChildren().get(j).getName())) {
                                index[1] = j;
                            }
                        }
                    } else if (i == 2) {
                        for (int j = 0; j < addressBeans.get(index[0]).getChildren().get(index[1]).getChildren().size(); j++) {
                            if (nameList.get(i).equals(addressBeans.get(index[0]).getChildren().get(index[1]).getChildren().get(j).getName())) {
                                index[2] = j;
                            }
                        }
                    }
                }
            }


            // The stored text is region and detail joined by "&", as onClick builds it; the limit
            // of 2 keeps any later "&" inside the detail, e.g. "ABC&No.5&Rear" puts "No.5&Rear" in
            // the detail field. Without "&" the whole text is the detail and the region label
            // stays empty.
            if (addressListResponse.getExpreAddress().contains("&")) {
                tvProvince.setText(addressListResponse.getExpreAddress().split("&")[0]);
                etAddress.setText(addressListResponse.getExpreAddress().split("&", 2)[1]);
            } else {
                etAddress.setText(addressListResponse.getExpreAddress());
            }


            parentExpreAddressId = addressListResponse.getParentExpreAddressId();
            ivMainFlag.setSelected(addressListResponse.isMainFlage());
        }
    }

    @OnClick({
            R.id.layout_main_flag,
            R.id.tv_right, R.id.tv_delete, R.id.tv_province
    })
    protected void onClick(View view) {
        switch (view.getId()) {
            // Toggles the default mark; its selected state is what the save sends.
            case R.id.layout_main_flag:
                if (ivMainFlag.isSelected()) {
                    ivMainFlag.setSelected(false);
                } else {
                    ivMainFlag.setSelected(true);
                }
                break;
            case R.id.tv_delete:
                getP().upParentExpreAddressDelete(parentExpreAddressId);
                break;
            case R.id.tv_right:
                // The checks run in order (name, phone present, phone format, region, detail) and
                // the first failure shows a toast and stops the save.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入收货人姓名");
                    return;
                }

                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入手机号码");
                    return;
                }

                if (!RegularExpressionUtils.isPhone(etPhone.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入正确的手机号");
                    return;
                }

                // The region label is not trimmed; only the picker callback or the restored
                // address text fills it.
                if (TextUtils.isEmpty(tvProvince.getText().toString())) {
                    ToastUtils.showToastAtCenter("请选择所在地区");
                    return;
                }

                if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入详细地址");
                    return;
                }

                // Spaces between the region names are removed before joining with "&", e.g. "A B
                // C" and "Room 1" give "ABC&Room 1", the form that initData splits back apart.
                String s = tvProvince.getText().toString().replace(" ", "") + "&" + etAddress.getText().toString().trim();
                String parentName = etName.getText().toString().trim();
                String parentPhone = etPhone.getText().toString().trim();

                if (null != codeList && codeList.size() > 0) {
                    addressCode = new Gson().toJson(codeList);
                    addressCodeName = new Gson().toJson(nameList);
                }

                // getParentId is inherited from the base class; the presenter's answer comes back
                // through upParentExpreAddressAddOrUpdate.
                getP().upParentExpreAddressAddOrUpdate(addressCode, addressCodeName, s, ivMainFlag.isSelected(), parentExpreAddressId, getParentId(), parentName, parentPhone);
                break;
            case R.id.tv_province:
                // Reopens the picker at the last picked or restored positions.
                areaPickerView.setSelect(index);
                areaPickerView.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void upParentExpreAddressAddOrUpdate(AddOrEditAddressResponse addOrEditAddressResponse) {
        if ("ADD_ADDRESS".equals(enterType)) {
            ToastUtils.showToastAtCenter("新增地址成功");
        } else if ("EDIT_ADDRESS".equals(enterType)) {
            ToastUtils.showToastAtCenter("修改地址成功");
        } else if ("PAY_PAGE".equals(enterType) || "CREDIT_PAGE".equals(enterType)) {
            Intent intent = new Intent();
            intent.putExtra("addressInfo", addOrEditAddressResponse);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void upParentExpreAddressDelete() {
        ToastUtils.showToastAtCenter("删除成功");
        finish();
    }

    /**
     * Reads the asset line by line into one string and drops the line breaks, which JSON parsing
     * tolerates; on an IOException the stack trace is printed and whatever was read so far is
     * returned.
     */
    private String getCityJson() {
        // 将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            // 获取assets资源管理器
            AssetManager assetManager = getAssets();
            // 通过管理器打开文件并读取
            bf = new BufferedReader(new InputStreamReader(assetManager.open("province.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the asset stream whether or not reading failed.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
}
