/*
 * Backs a fragment that hosts a web game, with four independent requests: creating a live training
 * plan, fetching the game URL, saving a training result and uploading a base64 file. Each request
 * first checks the network and returns when the check is false. Each one then runs XApi's API
 * transformer and scheduler, and in each callback it does nothing when getV gives null. Results go
 * to the matching fragment method on "200", and any other code is shown through showTs. The save
 * request also reports null to the fragment when the network check fails or the request fails, so
 * the fragment always gets an answer there.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.LiveTrainingPlanBean;
import com.selmevan.study.bean.response.SaveGameDataBean;
import com.selmevan.study.bean.response.UploadFileResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.DirectWebGamePresenter;
import com.selmevan.study.ui.fragment.DirectWebGameFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class DirectWebGamePresenterImpl extends XPresent<DirectWebGameFragment> implements DirectWebGamePresenter {
    @Override
    public void createLiveTrainingPlan(Map<String, Object> map) {
        //网络判断
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        // The caller's map is sent unchanged as the plan parameters.
        Api.getApiService().createLiveTrainingPlan(map)
                .compose(XApi.<ResultBean<LiveTrainingPlanBean>>getApiTransformer())
                .compose(XApi.<ResultBean<LiveTrainingPlanBean>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<LiveTrainingPlanBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Returns when getV gives null, so a response that arrives after the
                        // fragment is gone touches nothing.
                        if(getV() == null){
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LiveTrainingPlanBean> result) {
                        if(getV() == null){
                            return;
                        }
                        // Only "200" reaches createLiveTrainingPlan; any other code, or null,
                        // shows getResultDesc.
                        if("200".equals(result.getResultCode())){
                            getV().createLiveTrainingPlan(result.getResult());
                        }else {
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void getGameUrl() {
        //网络判断
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        // The URL request takes no parameters, and its result is a string map passed whole to
        // getGameUrl.
        Api.getApiService().getGameUrl()
                .compose(XApi.<ResultBean<Map<String,String>>>getApiTransformer())
                .compose(XApi.<ResultBean<Map<String,String>>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Map<String, String>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if(getV() == null){
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Map<String, String>> mapResultBean) {
                        if(getV() == null){
                            return;
                        }
                        if("200".equals(mapResultBean.getResultCode())){
                            // The map is handed over as received; this presenter reads no keys
                            // from it.
                            getV().getGameUrl(mapResultBean.getResult());
                        }else {
                            getV().showTs(mapResultBean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void saveTrainingRecordResult(Map<String, Object> map) {
        //网络判断
        if(!NetUtils.isNetworkErrThenShowMsg()){
            // Unlike the other three requests, the save request tells the fragment it failed by
            // passing null, even before any request is made. getV is not null-checked on this
            // path.
            getV().saveTrainingRecordResult(null);
            return;
        }
        // The service method saveRoomGameData receives the caller's map unchanged.
        Api.getApiService().saveRoomGameData(map)
                .compose(XApi.<ResultBean<SaveGameDataBean>>getApiTransformer())
                .compose(XApi.<ResultBean<SaveGameDataBean>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<SaveGameDataBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if(getV() == null){
                            return;
                        }
                        // A transport failure is reported as a null result, with no message shown.
                        getV().saveTrainingRecordResult(null);
                    }

                    @Override
                    public void onNext(ResultBean<SaveGameDataBean> result) {
                        if(getV() == null){
                            return;
                        }

                        // A server rejection shows the description instead, so
                        // saveTrainingRecordResult is not called in that case.
                        if("200".equals(result.getResultCode())){
                            getV().saveTrainingRecordResult(result.getResult());
                        }else{
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void uploadFileBase64(String fileName, String base64) {
        //网络判断
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        // The two keys "fileName" and "picString" carry the name and the base64 content exactly as
        // passed.
        Map<String, Object> map = new HashMap<>();
        map.put("fileName", fileName);
        map.put("picString", base64);
        Api.getApiService().uploadFileBase64(map)
                .compose(XApi.<ResultBean<UploadFileResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<UploadFileResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<UploadFileResponse>>() {
                    // A failure shows the error message.
                    @Override
                    protected void onFail(NetError error) {
                        // The null-view guard runs before the message is shown.
                        if(getV() == null){
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<UploadFileResponse> result) {
                        if(getV() == null){
                            return;
                        }
                        // On "200" the upload response is passed to uploadFileBase64; otherwise
                        // the server's description is shown.
                        if("200".equals(result.getResultCode())){
                            getV().uploadFileBase64(result.getResult());
                        }else{
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }
}
