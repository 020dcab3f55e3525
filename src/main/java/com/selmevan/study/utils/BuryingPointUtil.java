/*
 * A process-wide singleton that writes tracking events as rows in two local tables: user actions
 * on pages, and timed visits to web pages or videos. Each row is tagged with today's date and the
 * parent id read from the "user" preferences at call time. Only the user-action path can start the
 * sending service, and only while the session flag in preferences is empty. Visit records never
 * start it.
 */
package com.selmevan.study.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selmevan.study.bean.request.BuryingPointRequest;
import com.selmevan.study.bean.request.UpMdOcRequest;
import com.selmevan.study.bean.request.UpMdUserRequest;
import com.selmevan.study.bean.response.BuryingPointResponse;
import com.selmevan.study.greendao.daoUtils.BuryingPointResponseDaoUtils;
import com.selmevan.study.greendao.daoUtils.UpMdOcRequestDaoUtils;
import com.selmevan.study.greendao.daoUtils.UpMdUserRequestDaoUtils;
import com.selmevan.study.ui.service.BuryingPointService;

import java.util.List;

/**
 * Records tracking points in the local database (deleteFlag "0" = not sent yet);
 * BuryingPointService sends them.
 */
public class BuryingPointUtil {
    private static final String TERMINAL_TYPE = "android";
    private static BuryingPointUtil instance;

    private final Context context;
    private final UpMdUserRequestDaoUtils userDaoUtils;
    private final UpMdOcRequestDaoUtils ocDaoUtils;
    private final BuryingPointResponseDaoUtils dictDaoUtils;

    private BuryingPointUtil(Context context) {
        // The application context is kept because the singleton lives for the whole process and
        // must not hold an activity.
        this.context = context.getApplicationContext();
        userDaoUtils = new UpMdUserRequestDaoUtils(this.context);
        ocDaoUtils = new UpMdOcRequestDaoUtils(this.context);
        dictDaoUtils = new BuryingPointResponseDaoUtils(this.context);
    }

    /**
     * synchronized so that two threads cannot create two instances. Later calls ignore their
     * context argument.
     */
    public static synchronized BuryingPointUtil getInstance(Context context) {
        if (instance == null) {
            instance = new BuryingPointUtil(context);
        }
        return instance;
    }

    /**
     * A user action on a page: stay time, clicks, visits, evaluation progress.
     */
    public void insertUserBuryingPointInfo(BuryingPointRequest request) {
        UpMdUserRequest row = new UpMdUserRequest();
        row.setMenuType(request.getMenuType());
        row.setPageCode(request.getPageCode());
        row.setClicks(request.getClicks());
        row.setCourseOrFindIsFinish(request.getCourseOrFindIsFinish());
        row.setEvaluateIsFinish(request.getEvaluateIsFinish());
        row.setEvaluateItemNo(request.getEvaluateItemNo());
        row.setIsBuy(request.getIsBuy());
        row.setTimeOfStay(request.getTimeOfStay());
        row.setFrequencyOfDay(request.getFrequencyOfDay());
        row.setFrequencyOfExperience(request.getFrequencyOfExperience());
        row.setFrequencyOfSystem(request.getFrequencyOfSystem());
        // Falls back to "android" only when the request's value is null; an empty string is stored
        // as is.
        row.setTerminalType(request.getTerminalType() != null ? request.getTerminalType() : TERMINAL_TYPE);
        // The ids are read fresh on each record, so they follow whoever is logged in at that
        // moment.
        row.setParentId(userValue("parentId"));
        row.setChildrenId(userValue("childId"));
        row.setDate(DateUtils.getCurDay());
        row.setDeleteFlag("0");
        userDaoUtils.insertUpMdUserRequestInfo(row);
        // HomeActivity empties this flag at each start: the first record of a session sends what has been kept.
        if (TextUtils.isEmpty(userValue(SPNameUtils.BURYING_POINT_START_SERVICE))) {
            SPUtils.put(context, "user", SPNameUtils.BURYING_POINT_START_SERVICE, "1");
            startBuryingPointService();
        }
    }

    /**
     * A visit to a web page or video (its address), from startTime (ms, as text) until now. Menu
     * and page come from the tracking dictionary when it knows the address.
     */
    public void insertUserBuryingPointInfoByUrl(String videoLink, String pageCode, String startTime) {
        // The stay time is now minus startTime. For example, startTime "1000" at a current time of
        // 61000 stores 60000 ms. A null or non-numeric startTime makes parseLong throw before
        // anything is stored.
        UpMdOcRequest row = new UpMdOcRequest(null, null, BuryingPointConstant.OC_COURSE_MODEL_CODE,
                DateUtils.getCurDay(), pageCode, userValue("parentId"), TERMINAL_TYPE,
                System.currentTimeMillis() - Long.parseLong(startTime), "0", videoLink);
        // Only the first dictionary match is used. A non-empty page code from the caller wins over
        // the dictionary's, and the menu type comes only from the dictionary.
        List<BuryingPointResponse> dict = dictDaoUtils.getBuryingPointInfoListByVideoLink(videoLink);
        if (!dict.isEmpty()) {
            row.setMenuType(dict.get(0).getMenuType());
            if (pageCode == null || pageCode.isEmpty()) {
                row.setPageCode(dict.get(0).getPageCode());
            }
        }
        ocDaoUtils.insertUpMdOcRequestInfo(row);
    }

    /**
     * Sends what has been recorded.
     */
    public void startBuryingPointService() {
        // Starting an already-running service delivers another start request to it rather than
        // creating a second instance.
        context.startService(new Intent(context, BuryingPointService.class));
    }

    private String userValue(String key) {
        // "" is passed as the default, so a missing key yields an empty string.
        return SPUtils.get(context, "user", key, "").toString();
    }
}
