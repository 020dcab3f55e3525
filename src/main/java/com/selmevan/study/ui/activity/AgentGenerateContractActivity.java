/*
 * Collects a contract signer's details as either a person or an organisation, checks each field,
 * and hands the values to the injected presenter; the result comes back through
 * agentAbilityGenerate. initData chooses which form is shown from an intent flag and posts
 * MSG_LOAD_DATA to mHandler. mHandler then starts one background thread that reads province.json
 * into parallel name and code lists. Those lists feed a three-level province, city and district
 * picker, which onClick opens only once isLoaded is true. A picker selection sets both the shown
 * region text and the three codes that the organisation request sends.
 */
package com.selmevan.study.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmevan.baselibrary.utils.PersonIdUtils;
import com.selmevan.baselibrary.utils.SoftKeyboardUtil;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.CityJsonBean;
import com.selmevan.study.injector.components.DaggerAgentGenerateContractComponent;
import com.selmevan.study.injector.modules.AgentGenerateContractModule;
import com.selmevan.study.presenter.impl.AgentGenerateContractPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.AgentGenerateContractView;
import com.selmevan.study.utils.GetJsonDataUtil;
import com.selmevan.study.utils.RegularExpressionUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.NoEmojiEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AgentGenerateContractView, so agentAbilityGenerate is the callback that receives the
 * generated result. The presenter behind getP() is filled in by initInjector.
 */
public class AgentGenerateContractActivity extends BaseActivity<AgentGenerateContractPresenterImpl> implements AgentGenerateContractView {

    /**
     * Belongs to this instance and is set once parsing has filled every list. The address picker
     * opens only while it is true.
     */
    private volatile boolean isLoaded = false;
    /**
     * The only message code mHandler acts on; any other what value falls through the switch and
     * does nothing.
     */
    private static final int MSG_LOAD_DATA = 1;
    @BindView(R.id.layout_personal)
    LinearLayout layoutPersonal;
    @BindView(R.id.layout_mechanism)
    LinearLayout layoutMechanism;
    @BindView(R.id.et_personal_name)
    NoEmojiEditText etPersonalName;
    @BindView(R.id.et_personal_identity_no)
    NoEmojiEditText etPersonalIdentityNo;
    @BindView(R.id.et_personal_domicile)
    NoEmojiEditText etPersonalDomicile;
    @BindView(R.id.et_personal_phone)
    NoEmojiEditText etPersonalPhone;
    @BindView(R.id.et_mechanism_name)
    NoEmojiEditText etMechanismName;
    @BindView(R.id.et_mechanism_legal_name)
    NoEmojiEditText etMechanismLegalName;
    @BindView(R.id.et_business_license)
    NoEmojiEditText etBusinessLicense;
    @BindView(R.id.tv_mechanism_province)
    TextView tvMechanismProvince;
    @BindView(R.id.et_mechanism_address)
    NoEmojiEditText etMechanismAddress;
    @BindView(R.id.et_mechanism_phone)
    NoEmojiEditText etMechanismPhone;
    /**
     * True shows the organisation form and false the personal form; the same flag picks which
     * validation branch onClick runs. It defaults to false when the intent carries no such extra.
     */
    private boolean isPersonalOrMechanism;
    /**
     * Rebuilt on every opening of the address picker; the confirm button's listener reads this
     * field to return the selection and close the dialog.
     */
    private OptionsPickerView pvOptions;
    /**
     * Taken from the intent and passed as the second argument of both presenter requests; it is
     * also forwarded to HtmlActivity on success.
     */
    private String agentId;
    /**
     * Read from shared preferences in initData, falling back to an empty string, and passed first
     * to both presenter requests.
     */
    private String parentId;
    /**
     * Codes of the last picker selection, set in onOptionsSelect and still null before any
     * selection is made; onClick joins them as province,city,area for the organisation request.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Names shown by the picker, nested by index: options1Items[i] is a province,
     * options2Items[i][c] is one of its cities and options3Items[i][c][j] is one of that city's
     * districts. For example, wheel positions (0, 1, 2) mean the third district of the second city
     * of the first province.
     */
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Bean lists hold name and code at the same indexes as the name lists above, so the picker's
     * three positions can be used directly to look up codes.
     */
    private List<CityJsonBean.ChildrenBeanX.ChildrenBean> provinceBeanList = new ArrayList<>();
    private List<List<CityJsonBean.ChildrenBeanX.ChildrenBean>> cityBeanList = new ArrayList<>();
    private List<List<List<CityJsonBean.ChildrenBeanX.ChildrenBean>>> areaBeanList = new ArrayList<>();
    /**
     * Parsing thread, created at most once because the handler checks for null first.
     */
    private Thread thread;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread. Its only job is to start the parse off that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A repeated MSG_LOAD_DATA does not start a second parse, which would append
                    // every province again and duplicate the lists.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 添加数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
            }
        }
    };

    /**
     * Builds the component from the application component and a module that wraps this view, then
     * injects this activity's members, including the presenter used through getP().
     */
    @Override
    protected void initInjector() {
        DaggerAgentGenerateContractComponent.builder()
                .applicationComponent(getAppComponent())
                .agentGenerateContractModule(new AgentGenerateContractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_generate_contract;
    }

    /**
     * Sets the title, reads parentId, agentId and the form flag, and toggles the two layouts. It
     * then queues the data load, so the JSON parse begins after this method returns rather than
     * during it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("签署合同");
        parentId = SPUtils.get(MyApplication.getAppContext(), "user", "parentId", "").toString();
        agentId = getIntent().getStringExtra("agentId");
        isPersonalOrMechanism = getIntent().getBooleanExtra("isPersonalOrMechanism", false);
        if (isPersonalOrMechanism) {
            layoutPersonal.setVisibility(View.GONE);
            layoutMechanism.setVisibility(View.VISIBLE);
        } else {
            layoutPersonal.setVisibility(View.VISIBLE);
            layoutMechanism.setVisibility(View.GONE);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * The address row opens the picker only after parsing finishes; otherwise it shows a wait
     * toast. The generate button checks the visible form from top to bottom, shows a toast and
     * returns at the first failure, so no request is sent with a missing or malformed field.
     */
    @OnClick({R.id.tv_generate_contract, R.id.layout_mechanism_select_address})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_mechanism_select_address:
                if (isLoaded) {
                    // The keyboard is closed first so it does not stay open over the
                    // bottom-anchored picker dialog.
                    SoftKeyboardUtil.hideSoftKeyboard(this);
                    showPickerView();
                } else {
                    ToastUtils.showToastAtCenter("正在解析省市区数据，请稍后...");
                }
                break;
            case R.id.tv_generate_contract:
                if (!isPersonalOrMechanism) {//个人
                    if (TextUtils.isEmpty(etPersonalName.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入姓名");
                        return;
                    }

                    if (TextUtils.isEmpty(etPersonalIdentityNo.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入身份证号码");
                        return;
                    }

                    // The emptiness check runs first, so this format check by PersonIdUtils only
                    // sees non-empty input.
                    if (!PersonIdUtils.isValidatedAllIdcard(etPersonalIdentityNo.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入正确的身份证号码");
                        return;
                    }

                    if (TextUtils.isEmpty(etPersonalDomicile.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入户籍所在地");
                        return;
                    }

                    if (TextUtils.isEmpty(etPersonalPhone.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入联系电话");
                        return;
                    }
                    // The phone is checked by RegularExpressionUtils only after the empty check
                    // has passed.
                    if (!RegularExpressionUtils.isPhone(etPersonalPhone.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入正确的联系电话");
                        return;
                    }
                    // For the personal request, the fixed "1" and the empty string fill two
                    // positional parameters. The domicile gets a leading "&", the same shape
                    // areaInfo takes in the organisation branch when its region text is empty.
                    getP().contractGeneratePerson(parentId, agentId, etPersonalName.getText().toString().trim(), etPersonalPhone.getText().toString().trim(),
                            "1", etPersonalIdentityNo.getText().toString().trim(), "", "&" + etPersonalDomicile.getText().toString().trim());
                } else {//机构
                    if (TextUtils.isEmpty(etMechanismName.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入机构名称");
                        return;
                    }
                    if (TextUtils.isEmpty(etMechanismLegalName.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入法定代表人");
                        return;
                    }
                    if (TextUtils.isEmpty(etBusinessLicense.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入营业执照注册号");
                        return;
                    }

                    // An empty province view means no picker selection has been made, so the codes
                    // would still be unset.
                    if (TextUtils.isEmpty(tvMechanismProvince.getText().toString())) {
                        ToastUtils.showToastAtCenter("请选择注册地址");
                        return;
                    }

                    if (TextUtils.isEmpty(etMechanismAddress.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入详细地址");
                        return;
                    }
                    if (TextUtils.isEmpty(etMechanismPhone.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入法人联系电话");
                        return;
                    }

                    if (!RegularExpressionUtils.isPhone(etMechanismPhone.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入正确的法人联系电话");
                        return;
                    }

                    // area joins the three codes with commas; for example, codes P, C and D give
                    // "P,C,D". areaInfo is the shown region text with all spaces removed, followed
                    // by "&" and the detailed address.
                    String area = "";
                    String areaInfo = "";
                    // This branch is always taken here, because the check above returned when the
                    // province text was empty.
                    if (!TextUtils.isEmpty(tvMechanismProvince.getText().toString())) {
                        area = provinceCode + "," + cityCode + "," + areaCode;
                        areaInfo = tvMechanismProvince.getText().toString().replace(" ", "");
                    }
                    // Given the earlier checks, both the region text and the detailed address are
                    // non-empty at this point, so the result is region + "&" + detail, for example
                    // "ABC&street 5". The other branches keep that "&" separator if the checks
                    // change.
                    if (TextUtils.isEmpty(areaInfo)) {
                        if (!TextUtils.isEmpty(etMechanismAddress.getText().toString().trim())) {
                            areaInfo = "&" + etMechanismAddress.getText().toString().trim();
                        }
                    } else {
                        if (!TextUtils.isEmpty(etMechanismAddress.getText().toString().trim())) {
                            areaInfo = areaInfo + "&" + etMechanismAddress.getText().toString().trim();
                        } else {
                            areaInfo = areaInfo + "&";
                        }
                    }
                    // The organisation request passes the trimmed fields in positional order, with
                    // the codes as area and the text as areaInfo, plus a fixed "1" last.
                    getP().contractGenerateMechanism(parentId, agentId, etMechanismName.getText().toString().trim(), etMechanismLegalName.getText().toString().trim(),
                            etBusinessLicense.getText().toString().trim(), area, areaInfo, etMechanismPhone.getText().toString().trim(), "1");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择省市区
     */
    private void showPickerView() {// 弹出选择器
        // Builds a fresh options picker over the lists filled by initJsonData. In the selection
        // callback, each lower level falls back to an empty name or code when the chosen parent
        // has no children. For example, a province with an empty city list yields city "" and
        // cityCode "".
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.size() > 0
                        ? options1Items.get(options1) : "";
                provinceCode = provinceBeanList.get(options1).getCode();
                String city = (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0)
                        ? options2Items.get(options1).get(options2) : "";
                // When the province has cities, this reads the code at the same two indexes used
                // for the city name.
                cityCode = cityBeanList.get(options1).size() > 0
                        ? cityBeanList.get(options1).get(options2).getCode() : "";
                String area = (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0)
                        ? options3Items.get(options1).get(options2).get(options3) : "";
                // The district code is taken only when both the province's city list and the
                // chosen city's district list are non-empty.
                areaCode = (areaBeanList.get(options1).size() > 0
                        && areaBeanList.get(options1).get(options2).size() > 0)
                        ? areaBeanList.get(options1).get(options2).get(options3).getCode() : "";
                // Names are joined with two spaces for display, for example "A  B  C"; onClick
                // strips every space when it builds areaInfo.
                String tx = province + "  " + city + "  " + area;
                tvMechanismProvince.setText(tx);
            }
        })
                .setLayoutRes(R.layout.view_three_level_linkage, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel positions to the select
                                // listener, which sets the text and codes, before dismiss closes
                                // the dialog.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)
                .isAlphaGradient(true)
                .setDividerType(WheelView.DividerType.FILL)//分隔线类型
                .setLineSpacingMultiplier(2.0f)
                .build();
        // ---------更改dialog样式的属性-------------start---------------
        Dialog mDialog = pvOptions.getDialog();
        // Restyles the dialog as a full-width bottom sheet: the container matches the parent width
        // with no side margins, and the window sits at the bottom with a slide animation and a 0.3
        // dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        // ---------更改dialog样式的属性-------------end------------------
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 解析数据
     */
    private void initJsonData() {//解析数据
        // Runs on the background thread. It reads province.json as a list of provinces, each with
        // child cities, each with child districts. It flattens that tree into the name lists and
        // the name-plus-code bean lists at matching indexes; for example, the second city of the
        // first province lands at options2Items[0][1] and cityBeanList[0][1].
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");//获取province.json文件数据
        ArrayList<CityJsonBean> provinceJsonBeans = new Gson().fromJson(JsonData, new TypeToken<List<CityJsonBean>>() {
        }.getType());
        /*添加省级数据*/
        for (int i = 0; i < provinceJsonBeans.size(); i++) {
            options1Items.add(provinceJsonBeans.get(i).getName());
            // Provinces and cities reuse the district bean type just to carry a name and a code.
            CityJsonBean.ChildrenBeanX.ChildrenBean provinceBean = new CityJsonBean.ChildrenBeanX.ChildrenBean();
            provinceBean.setCode(provinceJsonBeans.get(i).getCode());
            provinceBean.setName(provinceJsonBeans.get(i).getName());
            provinceBeanList.add(provinceBean);

            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<CityJsonBean.ChildrenBeanX.ChildrenBean> cityBean = new ArrayList<>();
            // One inner list is added per city, so a city with no districts still adds an empty
            // list and keeps the indexes aligned.
            ArrayList<ArrayList<String>> areasList = new ArrayList<>();//该省所有的地区的列表（第三级）
            ArrayList<List<CityJsonBean.ChildrenBeanX.ChildrenBean>> areaBean = new ArrayList<>();
            for (int c = 0; c < provinceJsonBeans.get(i).getChildren().size(); c++) {//遍历该省的城市区
                String cityName = provinceJsonBeans.get(i).getChildren().get(c).getName();
                cityList.add(cityName);//添加城市
                CityJsonBean.ChildrenBeanX.ChildrenBean city = new CityJsonBean.ChildrenBeanX.ChildrenBean();
                city.setCode(provinceJsonBeans.get(i).getChildren().get(c).getCode());
                city.setName(provinceJsonBeans.get(i).getChildren().get(c).getName());
                cityBean.add(city);

                ArrayList<String> aas = new ArrayList<>();
                ArrayList<CityJsonBean.ChildrenBeanX.ChildrenBean> acs = new ArrayList<>();
                for (int j = 0; j < provinceJsonBeans.get(i).getChildren().get(c).getChildren().size(); j++) {//该城市对应地区所有数据
                    aas.add(provinceJsonBeans.get(i).getChildren().get(c).getChildren().get(j).getName());
                    CityJsonBean.ChildrenBeanX.ChildrenBean ac = new CityJsonBean.ChildrenBeanX.ChildrenBean();
                    ac.setCode(provinceJsonBeans.get(i).getChildren().get(c).getChildren().get(j).getCode());
                    ac.setName(provinceJsonBeans.get(i).getChildren().get(c).getChildren().get(j).getName());
                    acs.add(ac);
                }
                areasList.add(aas);
                areaBean.add(acs);
            }
            // Each province appends exactly one entry to each of the four nested lists, so index i
            // means the same province in every list.
            options2Items.add(cityList);
            cityBeanList.add(cityBean);
            options3Items.add(areasList);
            areaBeanList.add(areaBean);
        }
        // Written last, after all list writes. A main-thread read of this volatile field that sees
        // true also sees those writes.
        isLoaded = true;
    }

    /**
     * Removes a queued MSG_LOAD_DATA that has not run yet; a parse thread that has already started
     * keeps running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * On success, shows a toast and opens HtmlActivity with enterType "1", the returned string as
     * url and the same agentId. It then finishes, so going back skips this form.
     */
    @Override
    public void agentAbilityGenerate(String generateResp) {
        ToastUtils.showToastAtCenter("生成合同成功");

        Bundle bundle = new Bundle();
        bundle.putString("enterType", "1");
        bundle.putString("url", generateResp);
        bundle.putString("agentId", agentId);
        toActivity(HtmlActivity.class, bundle);
        finish();
    }
}
