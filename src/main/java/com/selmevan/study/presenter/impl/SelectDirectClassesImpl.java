/*
 * Loads lists of QueryDirectClassesResponse courses and submits course choices for
 * SelectDirectClassesActivity. Each method checks the network, takes a call from
 * Api.getApiService(), composes XApi's API transformer and scheduler onto it, and handles the
 * reply in an ApiSubscriber. All four list queries hand their results to the view's
 * listLiveCourseChoice, so the view shows whichever list arrived last. A non-"200" code becomes an
 * empty list, while a transport failure becomes a message. The two choice methods call the view's
 * choiceClass() on success and show the server's resultDesc otherwise.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.DirectDayRequest;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.QueryDirectClassesResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SelectDirectClassesPresenter;
import com.selmevan.study.ui.activity.SelectDirectClassesActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDirectClassesImpl extends XPresent<SelectDirectClassesActivity> implements SelectDirectClassesPresenter {
    /**
     * 学生精品直播列表
     */
    @Override
    public void listLiveCourse(String grade) {
        // If the network check returns false, the method returns before any request and the view's
        // list is left as it was.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().listLiveCourse(grade)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<QueryDirectClassesResponse>>>() {


                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        // A transport failure shows the error message and leaves the list alone,
                        // unlike a non-"200" reply, which clears it.
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<QueryDirectClassesResponse>> listResultBean) {
                        if (getV() == null) return;
                        // Comparing with "200".equals(...) keeps a null result code on the else
                        // branch instead of throwing.
                        if ("200".equals(listResultBean.getResultCode())) {
                            getV().listLiveCourseChoice(listResultBean.getResult());
                        } else {
                            // An empty list is passed rather than null, so the view can render no
                            // courses without a null check; for example, a reply coded "500"
                            // yields a list of size 0.
                            getV().listLiveCourseChoice(new ArrayList<QueryDirectClassesResponse>());
                        }
                    }
                });

    }

    /**
     * 学生寒假精品直播选课列表
     */
    @Override
    public void selectWinterVacationCourse(String grade) {
        // Same flow as listLiveCourse, but against the winter-vacation endpoint; its result
        // reaches the view through the same listLiveCourseChoice callback.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().selectWinterVacationCourse(grade)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<QueryDirectClassesResponse>>>() {


                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<QueryDirectClassesResponse>> listResultBean) {
                        if (getV() == null) return;
                        if ("200".equals(listResultBean.getResultCode())) {
                            getV().listLiveCourseChoice(listResultBean.getResult());
                        } else {
                            getV().listLiveCourseChoice(new ArrayList<QueryDirectClassesResponse>());
                        }
                    }
                });

    }

    /**
     * Submits one course choice. The view learns of success only through the no-argument
     * choiceClass(), so the String in the result is not passed on.
     */
    @Override
    public void choiceClass
            (DirectDayRequest directDayRequest) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().choiceClass(directDayRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> stringResultBean) {
                        if (getV() == null) return;
                        if ("200".equals(stringResultBean.getResultCode())) {
                            getV().choiceClass();
                        } else {
                            // The server's description is shown as the message, so a rejected
                            // choice surfaces the server's own wording.
                            getV().showMsg(stringResultBean.getResultDesc());
                        }

                    }
                });
    }

    /**
     *  学生选择寒假精品直播课程
     * */
    @Override
    public void choiceWinterClass(DirectDayRequest directDayRequest) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // Posts to the winter endpoint but reports success through the same choiceClass() as the
        // regular choice.
        Api.getApiService().choiceWinterClass(directDayRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> stringResultBean) {
                        if (getV() == null) return;
                        if ("200".equals(stringResultBean.getResultCode())) {
                            getV().choiceClass();
                        } else {
                            getV().showMsg(stringResultBean.getResultDesc());
                        }

                    }
                });
    }

    /**
     *学生精品直播推荐课程
     */
    @Override
    public void listLiveCourseChoice(String date) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // Queries recommended courses by date alone; listLiveChoice below also filters by grade.
        Api.getApiService().listLiveCourseChoice(date)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<QueryDirectClassesResponse>>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<QueryDirectClassesResponse>> listResultBean) {
                        if (getV() == null) return;
                        if ("200".equals(listResultBean.getResultCode())) {
                            getV().listLiveCourseChoice(listResultBean.getResult());
                        } else {
                            getV().listLiveCourseChoice(new ArrayList<QueryDirectClassesResponse>());
                        }
                    }
                });
    }

    /**
     *精品直播推荐课程列表
     * */
    @Override
    public void listLiveChoice(String date, String grade) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // Filters by both date and grade; the result replaces the same list that the other queries
        // fill.
        Api.getApiService().listLiveChoice(date, grade)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<QueryDirectClassesResponse>>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<QueryDirectClassesResponse>> listResultBean) {
                        if (getV() == null) return;
                        if ("200".equals(listResultBean.getResultCode())) {
                            getV().listLiveCourseChoice(listResultBean.getResult());
                        } else {
                            getV().listLiveCourseChoice(new ArrayList<QueryDirectClassesResponse>());
                        }
                    }
                });
    }


}
