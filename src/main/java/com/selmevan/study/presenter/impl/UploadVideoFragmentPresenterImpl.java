/*
 * Uploads one local file for UploadVideoFragment. qiNiuFileUpload wraps the file at the given path
 * as an octet-stream multipart part named "files". It sends the part through the API with XApi's
 * transformer, scheduler and a DialogTransformer tied to the fragment's activity. It reports back
 * through qiNiuFileUploadResult, or through showTs followed by qiNiuFileUploadFail.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.FileUploadResult;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.UploadVideoFragmentPresenter;
import com.selmevan.study.ui.fragment.component.UploadVideoFragment;
import com.selmevan.study.utils.NetUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadVideoFragmentPresenterImpl extends XPresent<UploadVideoFragment> implements UploadVideoFragmentPresenter {
    @Override
    public void qiNiuFileUpload(String path) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // new File(path) only wraps the path. A RequestBody created from a File reads its content
        // when the request body is written, so the path must stay readable until the upload is
        // sent.
        File file = new File(path);
        RequestBody qqFileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The form field name "files" and file.getName() as the filename are what the endpoint
        // receives in the multipart part; changing either changes what the server sees.
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), qqFileRequestBody);

        Api.getApiService().qiNiuFileUpload(part)
            .compose(XApi.<ResultBean<FileUploadResult>>getApiTransformer())
            .compose(XApi.<ResultBean<FileUploadResult>>getScheduler())
            .compose(new DialogTransformer(getV().getActivity()).<ResultBean<FileUploadResult>>transformer())
            .subscribe(
                new ApiSubscriber<ResultBean<FileUploadResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showTs(error.getMessage());
                        getV().qiNiuFileUploadFail();
                    }

                    @Override
                    public void onNext(ResultBean<FileUploadResult> result) {
                        if (getV() == null) {
                            return;
                        }
                        // Success is judged by a non-null result payload rather than by the result
                        // code used in the other presenters. A response whose payload is null
                        // shows resultDesc and then calls qiNiuFileUploadFail.
                        if (result != null && result.getResult() != null) {
                            getV().qiNiuFileUploadResult(result.getResult());
                        } else {
                            getV().showTs(result.getResultDesc());
                            getV().qiNiuFileUploadFail();
                        }
                    }
                }
            );
    }
}
