/*
 * Runs the agent application screen, where a user applies either as an individual or as an
 * organisation, each with its own form in a separate layout, and submits it through the injected
 * presenter. On start it reads the parent's id and phone from preferences, asks the presenter for
 * the parent's agent record, and begins parsing the bundled province/city/district JSON on a
 * background thread. The user picks a region with a three-level wheel picker and, for
 * organisations, a founding date. A WeChat QR image is picked, cropped with UCrop and uploaded,
 * and the returned file name is what the submit call sends. The boolean isPersonalOrMechanism is
 * shared by most handlers: it picks which form is shown and validated, and which form receives a
 * region pick or an uploaded image. Presenter callbacks (selectUpParentManage, upload,
 * agentAbilityApply) write their results back into these fields and views.
 */
package com.selmevan.study.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmevan.baselibrary.utils.ActivityStack;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.SoftKeyboardUtil;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.ApplyGradleBean;
import com.selmevan.study.bean.CityJsonBean;
import com.selmevan.study.bean.response.AgentUploadResponse;
import com.selmevan.study.bean.response.ParentManageResponse;
import com.selmevan.study.event.AccountCenterAgentApplyEvent;
import com.selmevan.study.injector.components.DaggerAgentApplyComponent;
import com.selmevan.study.injector.modules.AgentApplyModule;
import com.selmevan.study.net.event.BusProvider;
import com.selmevan.study.presenter.impl.AgentApplyPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.AgentApplyView;
import com.selmevan.study.utils.DateUtils;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.GetJsonDataUtil;
import com.selmevan.study.utils.RegularExpressionUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.NoEmojiEditText;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;
import com.yalantis.ucrop.UCrop;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AgentApplyActivity extends BaseActivity<AgentApplyPresenterImpl> implements AgentApplyView {

    private static final String TAG = "AgentApplyActivity";
    /**
     * Sole message the handler reacts to; sent once from initData to start the region JSON parse.
     */
    private static final int MSG_LOAD_DATA = 0x0001;

    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.tv_mechanism)
    TextView tvMechanism;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.layout_personal)
    LinearLayout layoutPersonal;
    @BindView(R.id.et_personal_name)
    NoEmojiEditText etPersonalName;
    @BindView(R.id.et_personal_phone)
    NoEmojiEditText etPersonalPhone;
    @BindView(R.id.et_personal_wechat)
    NoEmojiEditText etPersonalWechat;
    @BindView(R.id.et_personal_invitation_code)
    NoEmojiEditText etPersonalInvitationCode;
    @BindView(R.id.riv_personal_upload_code)
    ResizableImageView rivPersonalUploadCode;
    @BindView(R.id.et_personal_email)
    NoEmojiEditText etPersonalEmail;
    @BindView(R.id.tv_personal_province)
    TextView tvPersonalProvince;
    @BindView(R.id.et_personal_address)
    NoEmojiEditText etPersonalAddress;

    @BindView(R.id.layout_mechanism)
    LinearLayout layoutMechanism;
    @BindView(R.id.et_mechanism_name)
    NoEmojiEditText etMechanismName;
    @BindView(R.id.tv_mechanism_time)
    TextView tvMechanismTime;
    @BindView(R.id.et_mechanism_main)
    NoEmojiEditText etMechanismMain;
    @BindView(R.id.tv_mechanism_province)
    TextView tvMechanismProvince;
    @BindView(R.id.et_mechanism_address)
    NoEmojiEditText etMechanismAddress;
    @BindView(R.id.et_mechanism_person_name)
    NoEmojiEditText etMechanismPersonName;
    @BindView(R.id.et_mechanism_phone)
    NoEmojiEditText etMechanismPhone;
    @BindView(R.id.et_mechanism_wechat)
    NoEmojiEditText etMechanismWechat;
    @BindView(R.id.et_mechanism_invitation_code)
    NoEmojiEditText etMechanismInvitationCode;
    @BindView(R.id.riv_mechanism_upload_code)
    ResizableImageView rivMechanismUploadCode;

    @BindView(R.id.layout_apply_gradle)
    TagFlowLayout layoutApplyGradle;

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.riv_mechanism_delete)
    ResizableImageView rivMechanismDelete;
    @BindView(R.id.riv_personal_delete)
    ResizableImageView rivPersonalDelete;

    private TimePickerView pvTime;

    private OptionsPickerView pvOptions;
    /**
     * Names shown in the region picker: provinces, then cities per province, then districts per
     * city. Each list sits at the same indices as the matching code-bean list further down.
     */
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Scratch values from the latest region pick; they are copied into personalRegion or
     * mechanismRegion right away, so they matter only during that callback.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Region code strings kept apart for each form as "province,city,district", so switching tabs
     * does not mix one form's region into the other.
     */
    private String personalRegion = "";
    private String mechanismRegion = "";

    private String parentId;
    private String parentPhone;
    /** The parent's agent application (selectUpParentManage), shown by the schedule icon. */
    private String agentId;
    /**
     * Server file names of the uploaded QR images. An empty value means no image, which blocks
     * both submit and the delete icon. A non-empty value makes the upload tap do nothing.
     */
    private String photoNamePersonal;
    private String photoNameMechanism;

    /**
     * false means the personal form, true the organisation form. Tab clicks set it, and picker,
     * upload and submit handling all read it.
     */
    private boolean isPersonalOrMechanism = false;
    private List<ApplyGradleBean> gradleBeanList;
    /**
     * Code beans parallel to the options*Items name lists: the index triple from the wheel picks
     * both the shown name and the code that is sent.
     */
    private List<CityJsonBean.ChildrenBeanX.ChildrenBean> provinceBeanList = new ArrayList<>();
    private List<List<CityJsonBean.ChildrenBeanX.ChildrenBean>> cityBeanList = new ArrayList<>();
    private List<List<List<CityJsonBean.ChildrenBeanX.ChildrenBean>>> areaBeanList = new ArrayList<>();

    /**
     * Local path of the cropped image being uploaded; upload() deletes this file once the server
     * responds.
     */
    private String uploadFilePath;

    /**
     * Volatile because the parse thread sets it and the UI thread reads it. It is set only after
     * every list is filled, so a true value means the picker data is complete.
     */
    private volatile boolean isLoaded = false;

    //进入申请代理商入口，1：我的；2：了解代理商
    private String enterType;

    @Override
    protected void initInjector() {
        // Builds the Dagger component with this activity as the view for the module, then injects
        // the presenter that getP() returns.
        DaggerAgentApplyComponent
                .builder()
                .applicationComponent(getAppComponent())
                .agentApplyModule(new AgentApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_apply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The personal form is the default: the tab flags set here match isPersonalOrMechanism's
        // initial false.
        initToolBar(false);
        setTitleRes("代理商申请");
        gradleBeanList = new ArrayList<>();
        // Both values fall back to "" when nothing is stored under the "user" preferences, and
        // they are passed unchanged to every presenter call below.
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        parentPhone = SPUtils.get(context, "user", "parentPhone", "").toString();

        enterType = getIntent().getStringExtra("enterType");

        // Fills the three grade options with the first one preselected, then binds them to the tag
        // layout.
        addApplyGradleData();
        showApplyGradle();

        tvPersonal.setSelected(true);
        tvMechanism.setSelected(false);

        // Province parsing is started through the handler rather than inline, so it never runs on
        // the UI thread; the address picker stays blocked until isLoaded turns true.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        // The response arrives in selectUpParentManage, which stores agentId and may prefill both
        // invitation-code fields.
        getP().selectUpParentManage(parentId);
    }

    @OnClick({R.id.tv_personal, R.id.tv_mechanism, R.id.iv_right, R.id.tv_submit_apply,
            R.id.layout_personal_select_address, R.id.layout_mechanism_select_address,
            R.id.tv_mechanism_time, R.id.riv_mechanism_upload_code, R.id.riv_personal_upload_code,
            R.id.riv_personal_delete, R.id.riv_mechanism_delete})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_personal:
                tvPersonal.setSelected(true);
                tvMechanism.setSelected(false);
                layoutPersonal.setVisibility(View.VISIBLE);
                layoutMechanism.setVisibility(View.GONE);
                tvTips.setText("您正在申请加入星禾专注力个人分销，请填写申请表单");
                // Switching tabs rebuilds the grade list, so any grade chosen earlier falls back
                // to the first option. Region, photo and text fields of each form are kept.
                isPersonalOrMechanism = false;
                addApplyGradleData();
                showApplyGradle();
                break;
            case R.id.tv_mechanism:
                tvPersonal.setSelected(false);
                tvMechanism.setSelected(true);
                layoutPersonal.setVisibility(View.GONE);
                layoutMechanism.setVisibility(View.VISIBLE);
                tvTips.setText("您正在申请加入星禾专注力机构分销，请填写申请表单");
                isPersonalOrMechanism = true;
                addApplyGradleData();
                showApplyGradle();
                break;
            case R.id.iv_right:
                // agentId stays null until selectUpParentManage has returned, so an early tap
                // passes a null id to the schedule screen.
                Bundle schedule = new Bundle();
                schedule.putString("agentId", agentId);
                toActivity(ApplyScheduleActivity.class, schedule);
                break;
            case R.id.tv_submit_apply:
                // When several entries were selected the last one would win. The tag click handler
                // keeps exactly one selected, so in practice this is the highlighted grade.
                String applyGradleCode = "";
                for (int i = 0; i < gradleBeanList.size(); i++) {
                    if (gradleBeanList.get(i).isSelect()) {
                        applyGradleCode = gradleBeanList.get(i).getCode();
                    }
                }
                // Each check below shows a centred toast and returns at the first failure, so no
                // request goes out until every required field passes.
                if (!isPersonalOrMechanism) {
                    if (TextUtils.isEmpty(etPersonalName.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(etPersonalPhone.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入手机号");
                        return;
                    }
                    if (!RegularExpressionUtils.isPhone(etPersonalPhone.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入正确的手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(etPersonalWechat.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入微信号");
                        return;
                    }
                    if (TextUtils.isEmpty(photoNamePersonal)) {
                        ToastUtils.showToastAtCenter("请上传微信二维码");
                        return;
                    }
                    // Email is optional: it is checked against the pattern only when something was
                    // typed.
                    if (!TextUtils.isEmpty(etPersonalEmail.getText().toString().trim()) &&
                            !RegularExpressionUtils.isEmail(etPersonalEmail.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入正确邮箱号");
                        return;
                    }
                    String region = "";
                    String regionName = "";
                    // The region is optional on the personal form; with no region text both region
                    // values stay "".
                    if (!TextUtils.isEmpty(tvPersonalProvince.getText().toString())) {
                        // These codes come from this form's most recent picker selection. They are
                        // sent only when this form's region text is non-empty.
                        region = personalRegion;
                        // Removing every space also removes the two-space separators the picker
                        // puts between names. For example, "P  C  D" becomes "PCD".
                        regionName = tvPersonalProvince.getText().toString().replace(" ", "");
                    }
                    // The address is sent as "regionName&detail". Example: region "PCD" with
                    // detail "Road 1" gives "PCD&Road 1". Region only gives "PCD&", detail only
                    // gives "&Road 1", and neither gives "".
                    String address = TextUtils.isEmpty(regionName) ?
                            (TextUtils.isEmpty(etPersonalAddress.getText().toString().trim()) ?
                                    regionName : ("&" + etPersonalAddress.getText().toString().trim()))
                            :
                            (TextUtils.isEmpty(etPersonalAddress.getText().toString().trim()) ?
                                    regionName + "&" : (regionName + "&" + etPersonalAddress.getText().toString().trim()));
                    // The second argument "0" marks an individual application, against "1" in the
                    // organisation call. The result comes back through agentAbilityApply.
                    getP().agentAbilityApplyPerson(parentId,
                            "0",
                            etPersonalPhone.getText().toString().trim(),
                            etPersonalName.getText().toString().trim(),
                            applyGradleCode,
                            "1",
                            region,
                            address,
                            etPersonalEmail.getText().toString().trim(),
                            etPersonalInvitationCode.getText().toString().trim(),
                            etPersonalWechat.getText().toString().trim(),
                            photoNamePersonal,
                            parentPhone
                    );

                } else {
                    if (TextUtils.isEmpty(etMechanismName.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入机构名称");
                        return;
                    }
                    // The founding date can only be set through the time picker, so non-empty text
                    // here means a date was picked.
                    if (TextUtils.isEmpty(tvMechanismTime.getText().toString())) {
                        ToastUtils.showToastAtCenter("请选择成立时间");
                        return;
                    }
                    if (TextUtils.isEmpty(etMechanismMain.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入主营项目");
                        return;
                    }
                    // Here the region and detail address are both required, so the address built
                    // below always has the form "regionName&detail".
                    if (TextUtils.isEmpty(tvMechanismProvince.getText().toString())) {
                        ToastUtils.showToastAtCenter("请选择机构所在地");
                        return;
                    }
                    if (TextUtils.isEmpty(etMechanismAddress.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入详细地址");
                        return;
                    }
                    if (TextUtils.isEmpty(etMechanismPersonName.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入申请人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(etMechanismPhone.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入申请人手机号");
                        return;
                    }
                    if (!RegularExpressionUtils.isPhone(etMechanismPhone.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入正确的申请人手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(etMechanismWechat.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入二维码");
                        return;
                    }
                    if (TextUtils.isEmpty(photoNameMechanism)) {
                        ToastUtils.showToastAtCenter("请上传微信二维码");
                        return;
                    }
                    String region = "";
                    String regionName = "";
                    if (!TextUtils.isEmpty(tvMechanismProvince.getText().toString())) {
                        region = mechanismRegion;
                        regionName = tvMechanismProvince.getText().toString().replace(" ", "");
                    }
                    String address = TextUtils.isEmpty(regionName) ?
                            (TextUtils.isEmpty(etMechanismAddress.getText().toString().trim()) ?
                                    regionName : ("&" + etMechanismAddress.getText().toString().trim()))
                            :
                            (TextUtils.isEmpty(etMechanismAddress.getText().toString().trim()) ?
                                    regionName + "&" : (regionName + "&" + etMechanismAddress.getText().toString().trim()));
                    getP().agentAbilityApplyMechanism(parentId,
                            "1",
                            etMechanismPhone.getText().toString().trim(),
                            etMechanismPersonName.getText().toString().trim(),
                            applyGradleCode,
                            "1",
                            region,
                            address,
                            etMechanismName.getText().toString().trim(),
                            etMechanismInvitationCode.getText().toString().trim(),
                            tvMechanismTime.getText().toString(),
                            etMechanismMain.getText().toString().trim(),
                            etMechanismWechat.getText().toString().trim(),
                            photoNameMechanism,
                            parentPhone
                    );
                }
                break;
            case R.id.layout_personal_select_address:
            case R.id.layout_mechanism_select_address:
                // The picker reads the option lists that the background thread fills, so it is
                // opened only after that thread has marked them complete.
                if (isLoaded) {
                    SoftKeyboardUtil.hideSoftKeyboard(this);
                    showPickerView();
                } else {
                    ToastUtils.showToastAtCenter("正在解析省市区数据，请稍后...");
                }
                break;
            case R.id.tv_mechanism_time:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // The allowed date range runs from 100 years before today up to today.
                startDate.set(endDate.get(Calendar.YEAR) - 100, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
                // The picker is built once and reused, so its date range and initial selection
                // stay fixed at the moment it was first opened.
                if (pvTime == null) {
                    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // The date is turned to text with DateUtils.dateToString, and that
                            // text is later sent as is as the founding time.
                            tvMechanismTime.setText(DateUtils.dateToString(date));
                            pvTime.dismiss();
                        }
                    })
                            .setDate(selectedDate)
                            .setRangDate(startDate, selectedDate)
                            .build();
                }
                pvTime.show();
                break;
            case R.id.riv_mechanism_upload_code:
                // A new image can be picked only after the current one is deleted. Both forms use
                // request code 21, and the upload result is routed by the tab shown when upload()
                // runs.
                if (TextUtils.isEmpty(photoNameMechanism)) {
                    int screenWidth = DisplayUtil.getScreenWidth(context);
                    PictureSelector.create(this, 21)
                            .selectPicture(false, screenWidth, screenWidth, 1, 1);
                }
                break;
            case R.id.riv_personal_upload_code:
                if (TextUtils.isEmpty(photoNamePersonal)) {
                    int screenWidth = DisplayUtil.getScreenWidth(context);
                    PictureSelector.create(this, 21)
                            .selectPicture(false, screenWidth, screenWidth, 1, 1);
                }
                break;
            case R.id.riv_mechanism_delete:
                rivMechanismDelete.setVisibility(View.GONE);
                // Clearing the file name makes the next submit stop at the QR check and lets the
                // upload tap open the picker again.
                photoNameMechanism = "";
                rivMechanismUploadCode.setImageResource(R.mipmap.ic_upload_wechat_code);
                break;
            case R.id.riv_personal_delete:
                rivPersonalDelete.setVisibility(View.GONE);
                photoNamePersonal = "";
                rivPersonalUploadCode.setImageResource(R.mipmap.ic_upload_wechat_code);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Successful results that carry data are handled and crop errors are reported; cancelled
        // picks or crops change nothing.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 21) {
                // The picked image comes back under the "picture_result" extra and its URI is
                // handed to the crop step.
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                startCrop(pictureBean.getUri());
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }
        if (data != null && resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    //开始裁剪
    private void startCrop(Uri uri) {
        // The millisecond timestamp gives each crop its own file name in the cache directory, so a
        // new crop does not overwrite an earlier one.
        String destinationFileName = String.format("%s_%d_%s", getParentId(), Calendar.getInstance().getTimeInMillis(), "CropImage");
        destinationFileName += ".png";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = advancedConfig(uCrop);
        uCrop.start(this);
    }

    //裁剪界面配置
    private UCrop advancedConfig(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        // The output is JPEG at quality 50 whatever the file name says, which keeps the uploaded
        // file small. Free-style crop lets the user resize the crop frame.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(50);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);//是否开启自由裁减
        return uCrop.withOptions(options);
    }

    //裁剪出错执行的回调
    private void handleCropError(Intent result) {
        // UCrop.getError may return null, so a generic message is shown in that case.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            LogUtils.e(TAG, "handleCropError: " + cropError);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show();
        }
    }

    //裁剪完成执行的回调，可进行上传操作
    private void handleCropResult(Intent result) {
        Uri resultUri = UCrop.getOutput(result);
        // Only file URIs are accepted, because the presenter uploads from a path and upload()
        // later deletes that path.
        if (resultUri != null && "file".equals(resultUri.getScheme())) {
            uploadFilePath = resultUri.getPath();
            getP().upload(uploadFilePath);
        } else {
            Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show();
        }
    }

    private void showApplyGradle() {
        // A fresh adapter is built on every call, so each tag's background shows the current
        // select flags.
        layoutApplyGradle.setAdapter(new TagAdapter<ApplyGradleBean>(gradleBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, ApplyGradleBean bean) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_agent_apply_gradle, layoutApplyGradle, false);
                textView.setText(bean.getName());
                if (bean.isSelect()) {
                    textView.setBackgroundResource(R.drawable.shape_gray_bg_4);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_price_bg_unselected);
                }
                return textView;
            }
        });
        layoutApplyGradle.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // All flags are cleared before the tapped one is set, which keeps exactly one
                // grade selected. The layout is then rebuilt to redraw the backgrounds.
                for (int i = 0; i < gradleBeanList.size(); i++) {
                    gradleBeanList.get(i).setSelect(false);
                }
                gradleBeanList.get(position).setSelect(true);
                layoutApplyGradle.removeAllViews();
                showApplyGradle();
                return true;
            }
        });
    }

    private void addApplyGradleData() {
        // The list is cleared first, so repeated calls always leave exactly three entries, with
        // the first selected.
        gradleBeanList.clear();
        ApplyGradleBean applyGradleBean = new ApplyGradleBean();
        applyGradleBean.setName("分销商");
        applyGradleBean.setSelect(true);
        applyGradleBean.setCode("FXHZLX_FXS");
        gradleBeanList.add(applyGradleBean);

        applyGradleBean = new ApplyGradleBean();
        applyGradleBean.setName("代理商");
        applyGradleBean.setCode("FXHZLX_DLS");
        gradleBeanList.add(applyGradleBean);

        applyGradleBean = new ApplyGradleBean();
        applyGradleBean.setName("区域代理商");
        applyGradleBean.setCode("FXHZLX_QYDLS");
        gradleBeanList.add(applyGradleBean);
    }

    private void showPickerView() {// 弹出选择器
        // A new picker is built on every open. Its selection callback writes to whichever form is
        // active at the moment the user confirms.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.size() > 0 ?
                        options1Items.get(options1) : "";
                // The province code is read from the code list at the same index as the province
                // name.
                provinceCode = provinceBeanList.get(options1).getCode();

                String city = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                // The size checks keep a province with no cities, or a city with no districts,
                // from throwing. Those codes then become "", so a province with no cities yields
                // the region "code,,".
                cityCode = cityBeanList.get(options1).size() > 0 ?
                        cityBeanList.get(options1).get(options2).getCode() : "";

                String area = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";
                areaCode = areaBeanList.get(options1).size() > 0
                        && areaBeanList.get(options1).get(options2).size() > 0 ?
                        areaBeanList.get(options1).get(options2).get(options3).getCode() : "";
                if (isPersonalOrMechanism) {
                    tvMechanismProvince.setText(province + "  " + city + "  " + area);
                    mechanismRegion = provinceCode + "," + cityCode + "," + areaCode;
                } else {
                    tvPersonalProvince.setText(province + "  " + city + "  " + area);
                    personalRegion = provinceCode + "," + cityCode + "," + areaCode;
                }
            }
        })
                .setLayoutRes(R.layout.view_three_level_linkage, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout has its own confirm button: returnData fires the
                        // selection callback above, then dismiss closes the picker.
                        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)
                .isAlphaGradient(true)
                .setDividerType(WheelView.DividerType.FILL)
                .setLineSpacingMultiplier(2f)
                .build();
        // In dialog mode the content is stretched to full width and pinned to the bottom, with a
        // slide animation and a light dim behind it.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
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
        // The three lists are linked by index, so the lists for the province chosen in the first
        // wheel feed the second and third wheels.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据
        pvOptions.show();
    }

    private void initJsonData() {//解析数据
        // Reads province.json through GetJsonDataUtil and turns it into a list of provinces, each
        // holding cities, each holding districts.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取json文件数据
        ArrayList<CityJsonBean> cityJsonList = new Gson().fromJson(JsonData, new TypeToken<List<CityJsonBean>>() {
        }.getType());//用Gson 转成实体
        //遍历省份
        for (int i = 0; i < cityJsonList.size(); i++) {
            options1Items.add(cityJsonList.get(i).getName());
            CityJsonBean.ChildrenBeanX.ChildrenBean provinceBean = new CityJsonBean.ChildrenBeanX.ChildrenBean();
            provinceBean.setCode(cityJsonList.get(i).getCode());
            provinceBean.setName(cityJsonList.get(i).getName());
            provinceBeanList.add(provinceBean);
            ArrayList<String> itemCityList = new ArrayList<>();
            ArrayList<CityJsonBean.ChildrenBeanX.ChildrenBean> itemCityBeans = new ArrayList<>();
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
            ArrayList<List<CityJsonBean.ChildrenBeanX.ChildrenBean>> cityAreaBeans = new ArrayList<>();
            for (int j = 0; j < cityJsonList.get(i).getChildren().size(); j++) {
                itemCityList.add(cityJsonList.get(i).getChildren().get(j).getName());
                CityJsonBean.ChildrenBeanX.ChildrenBean childrenBean = new CityJsonBean.ChildrenBeanX.ChildrenBean();
                childrenBean.setCode(cityJsonList.get(i).getChildren().get(j).getCode());
                childrenBean.setName(cityJsonList.get(i).getChildren().get(j).getName());
                itemCityBeans.add(childrenBean);
                ArrayList<String> areaList = new ArrayList<>();
                List<CityJsonBean.ChildrenBeanX.ChildrenBean> areaBeans = new ArrayList<>();
                for (int k = 0; k < cityJsonList.get(i).getChildren().get(j).getChildren().size(); k++) {
                    areaList.add(cityJsonList.get(i).getChildren().get(j).getChildren().get(k).getName());
                    CityJsonBean.ChildrenBeanX.ChildrenBean areaBean = new CityJsonBean.ChildrenBeanX.ChildrenBean();
                    areaBean.setCode(cityJsonList.get(i).getChildren().get(j).getChildren().get(k).getCode());
                    areaBean.setName(cityJsonList.get(i).getChildren().get(j).getChildren().get(k).getName());
                    areaBeans.add(areaBean);
                }
                cityAreas.add(areaList);
                cityAreaBeans.add(areaBeans);
            }
            options2Items.add(itemCityList);
            cityBeanList.add(itemCityBeans);
            options3Items.add(cityAreas);
            areaBeanList.add(cityAreaBeans);
        }
        // Set only after all lists are filled, so the address click handler never opens the picker
        // on partial data.
        isLoaded = true;
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check means repeated load messages start at most one parse thread.
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
            }
        }
    };

    private Thread thread;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any load message that has not yet been handled, so none is processed after the
            // activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void selectUpParentManage(ParentManageResponse response) {
        // The stored id is what the schedule icon passes on. The distribution code is copied into
        // both forms, so it is prefilled whichever tab is used.
        agentId = response.getAgentId();
        if (!TextUtils.isEmpty(response.getDistributionCode())) {
            etPersonalInvitationCode.setText(response.getDistributionCode());
            etMechanismInvitationCode.setText(response.getDistributionCode());
        }
    }

    @Override
    public void upload(AgentUploadResponse response) {
        // The local cropped file is deleted once the server has answered. The returned file name
        // is kept for submit, and the returned URL is only used for display.
        FileUtil.delete(uploadFilePath);
        // The image goes to the form shown now, not the one shown when picking began, since both
        // picks share one request code.
        if (isPersonalOrMechanism) {
            photoNameMechanism = response.getFileName();
            Glide.with(context).load(response.getUrl()).into(rivMechanismUploadCode);
            rivMechanismDelete.setVisibility(View.VISIBLE);
        } else {
            photoNamePersonal = response.getFileName();
            Glide.with(context).load(response.getUrl()).into(rivPersonalUploadCode);
            rivPersonalDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void agentAbilityApply(String agentId) {
        LogUtils.e(TAG, agentId);
        // enterType "1" clears the stack back to HomeActivity and opens AccountCenterActivity with
        // the new agentId. "2" posts the result on the event bus and closes
        // AgentIntroduceActivity. Any other value, null included, only closes this screen.
        if ("1".equals(enterType)) {
            ActivityStack.getInstance().finishToActivity(HomeActivity.class, true);
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "1");
            bundle.putString("agentId", agentId);
            toActivity(AccountCenterActivity.class, bundle);
        } else if ("2".equals(enterType)) {
            BusProvider.getBus().post(new AccountCenterAgentApplyEvent(true, agentId));
            ActivityStack.getInstance().finishActivity(AgentIntroduceActivity.class);
        }

        // Runs after every branch, so this screen always closes once an application succeeds.
        finish();
    }

}
