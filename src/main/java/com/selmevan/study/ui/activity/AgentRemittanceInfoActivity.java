/*
 * Edits an agent's remittance details and the transfer certificate for one contract. initData
 * reads the agentId and contractId extras and asks the presenter for the saved account info.
 * agentAbilityEsAccountInfo then fills the four text fields and the certificate image. Tapping the
 * image starts PictureSelector with request code 21; onActivityResult turns the pick into a file
 * path and uploads it, and upload(response) keeps the returned file name. Save checks every field
 * plus that name, submits through tradeCer, and the tradeCer() callback closes the screen.
 * photoName is the shared state: loading and upload set it, and delete clears it.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.utils.UriUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.AgentUploadResponse;
import com.selmevan.study.bean.response.TransferInfoResponse;
import com.selmevan.study.injector.components.DaggerAgentRemittanceInfoComponent;
import com.selmevan.study.injector.modules.AgentRemittanceInfoModule;
import com.selmevan.study.presenter.impl.AgentRemittanceInfoPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.AgentRemittanceInfoView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.NoEmojiEditText;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

/**
 * 代理商 汇款信息页面
 */

public class AgentRemittanceInfoActivity extends BaseActivity<AgentRemittanceInfoPresenterImpl> implements AgentRemittanceInfoView {

    @BindView(R.id.riv_certificate)
    ResizableImageView rivCertificate;
    @BindView(R.id.riv_delete)
    ResizableImageView rivDelete;
    @BindView(R.id.et_bank_name)
    NoEmojiEditText etBankName;
    @BindView(R.id.et_account_name)
    NoEmojiEditText etAccountName;
    @BindView(R.id.et_account_num)
    NoEmojiEditText etAccountNum;
    @BindView(R.id.et_bank_address)
    NoEmojiEditText etBankAddress;
    /**
     * Identifies the agent; it is read from the intent and sent with both the info request and the
     * save.
     */
    private String agentId;
    private String contractId;
    /**
     * Server file name of the current certificate; empty or null means none, which blocks saving.
     */
    private String photoName;

    @Override
    protected void initInjector() {
        DaggerAgentRemittanceInfoComponent.builder()
                .applicationComponent(getAppComponent())
                .agentRemittanceInfoModule(new AgentRemittanceInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("汇款信息");
        agentId = getIntent().getStringExtra("agentId");
        contractId = getIntent().getStringExtra("contractId");
        // Either extra may be null if the caller did not supply it; both are passed on as they
        // are.
        getP().agentAbilityEsAccountInfo(agentId,contractId);
    }


    @OnClick({R.id.riv_certificate, R.id.riv_delete, R.id.tv_save})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.riv_certificate:
                // Asks for a picture with width and height equal to the screen width in a 1:1
                // ratio, so a 1080 px wide screen requests 1080 x 1080. Request code 21 must match
                // the check in onActivityResult.
                int itemWidth = DisplayUtil.getScreenWidth(context);
                PictureSelector
                        .create(this, 21)
                        .selectPicture(false, itemWidth, itemWidth, 1, 1);
                break;
            case R.id.riv_delete:
                // Only local state changes here: the placeholder comes back and photoName is
                // emptied, so save will demand a new upload. Nothing is sent to the server.
                rivDelete.setVisibility(View.GONE);
                photoName = "";
                rivCertificate.setImageResource(R.mipmap.ic_upload_certificate);
                break;
            case R.id.tv_save:
                // Checks run in order and stop at the first failure, so only one toast shows. Text
                // is trimmed first, so spaces alone count as empty. For example, with every field
                // filled but no certificate, only the certificate prompt appears.
                if (TextUtils.isEmpty(etBankName.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入开户行");
                    return;
                } else if (TextUtils.isEmpty(etAccountName.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入开户人姓名");
                    return;
                } else if (TextUtils.isEmpty(etAccountNum.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入银行账号");
                    return;
                } else if (TextUtils.isEmpty(etBankAddress.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入开户行地址");
                    return;
                } else if (TextUtils.isEmpty(photoName)) {
                    ToastUtils.showToastAtCenter("请上传转账凭证");
                    return;
                }
                // Argument order is account name, account number, agentId, bank address, bank
                // name, photoName, contractId, then the literal "1", with all text trimmed.
                // Success is reported through tradeCer().
                getP().tradeCer(etAccountName.getText().toString().trim(), etAccountNum.getText().toString().trim(), agentId
                        , etBankAddress.getText().toString().trim(), etBankName.getText().toString().trim(), photoName
                        , contractId, "1");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without data.
        if (data != null && resultCode == RESULT_OK && requestCode == 21) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            String path;
            // A cropped picture comes with a file path. An uncropped one only has a URI, which
            // UriUtils converts into a path.
            if (pictureBean.isCut()) {
                // 裁剪过
                path = pictureBean.getPath();
            } else {
                // 未裁剪
                path = UriUtils.getPath(context, pictureBean.getUri());
            }
            // The server's answer arrives in upload(AgentUploadResponse), which updates photoName
            // and the preview.
            getP().upload(path);
        }
    }


    @Override
    public void agentAbilityEsAccountInfo(TransferInfoResponse response) {
        // A null response leaves the fields blank and photoName unchanged.
        if (response != null) {
            etBankName.setText(response.getBankName());
            etAccountName.setText(response.getAccountName());
            etAccountNum.setText(response.getAccountNo());
            etBankAddress.setText(response.getBankAddress());

            // The stored certification name is taken even when no URL comes back. The save check
            // therefore depends on this name, not on whether an image is shown.
            photoName = response.getCertification();
            if (!TextUtils.isEmpty(response.getCertificationURL())) {
                Glide.with(context)
                        .load(response.getCertificationURL())
                        .into(rivCertificate);
                rivDelete.setVisibility(View.VISIBLE);
            } else {
                rivDelete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void upload(AgentUploadResponse response) {
        // Replaces any earlier name, so the latest upload is the one that gets saved.
        photoName = response.getFileName();
        Glide.with(context)
                .load(response.getUrl())
                .into(rivCertificate);
        rivDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void tradeCer() {
        ToastUtils.showToastAtCenter("保存成功");
        // Closing returns to the caller. ApplyScheduleActivity refetches its progress in onResume.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_remittance_info;
    }

}
