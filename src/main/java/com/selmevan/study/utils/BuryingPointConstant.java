/*
 * Holds the string codes used for tracking page visits and button clicks. One group gives the menu
 * type (USER, PV or UV), and the rest are menu codes for pages, course purchases, training videos,
 * evaluations, banners and posters. Interface fields are implicitly public static final, so these
 * are compile-time constants inlined into callers, and callers must be recompiled when a value
 * changes. Several names share one value, so code that compares values cannot tell those names
 * apart.
 */
package com.selmevan.study.utils;

public interface BuryingPointConstant {

    /**
     * The three menu type values are this one, PV_MENU_TYPE and UV_MENU_TYPE; the other two are
     * declared further down among the menu codes.
     */
    String USER_MENU_TYPE ="USER";//用户使用页面 - MENU_TYPE
    String OC_COURSE_MODEL_CODE = "OC";
    //        UV/PV用户访问页面 - MENU_CODE
    /*
     * 个体视频模块
     * */
    /*
     * 课程引导页
     */
    String USER_TY_COURSE_PAGE ="TY_COURSE_PAGE";
    /**
     * Refers to USER_TY_COURSE_PAGE rather than repeating the literal, so the two always match;
     * PV_TY_COURSE_PAGE holds the same text as a separate literal.
     */
    String UV_TY_COURSE_PAGE=USER_TY_COURSE_PAGE;//对应 缩写
    String PV_TY_COURSE_PAGE="TY_COURSE_PAGE";
    String USER_TY_COURSE_DETAIL_PAGE = "TY_COURSE_DETAIL_PAGE";
    /*家长点击购买课程的按钮数*/
    String USER_TY_BUY_COURSE ="TY_BUY_COURSE";

    /*
     * 听音功能视频页
     * */
    String USER_TY_CLASS_TRIAL_GOOD_EARS_AND_EYES ="TY_CLASS_TRIAL_GOOD_EARS_AND_EYES";

    /*点击购买班级（听音视频页面）*/
    String USER_TY_BUY_COURSE__EARS_AND_EYES ="TY_BUY_COURSE__EARS_AND_EYES";
    /**
     * Same value as USER_TY_BUY_COURSE__EARS_AND_EYES, double underscore included.
     */
    String PV_TY_BUY_COURSE__EARS_AND_EYES = "TY_BUY_COURSE__EARS_AND_EYES";

    /**
     *能力训练视频
     * ABILITY_TRAIN*/
    String USER_LEARN_ABILITY_TRAIN="LEARN_ABILITY_TRAIN";

    /**
     *情绪训练视频
     * EMOTIONAL_TRAIN*/
    String USER_EMOTIONAL_TRAIN="EMOTIONAL_TRAIN";
    //脑电训练视频
    String USER_EEG_TRAINING="EEG_TRAINING";
    /*
     * 个体课程详情页
     * */
        /*购买个体课程*/
        String USER_TY_BUY_COURSE_LIGHT_BODAY_HEALTHY_BRAIN ="TY_BUY_COURSE_LIGHT_BODAY_HEALTHY_BRAIN";
        /*购买脑PK竞赛课程*/
        String USER_TY_BUY_COURSE_BRAIN_PK_COMPETLITION = "TY_BUY_COURSE_BRAIN_PK_COMPETLITION";
        /*购买训练报告课程*/
        String USER_TY_BUY_COURSE_TRAIN_REPORT = "TY_BUY_COURSE_TRAIN_REPORT";
        /*购冥想课程*/
        String USER_TY_BUY_COURSE_MEDITATION = "TY_BUY_COURSE_MEDITATION";
        /*购演练课程*/
        String USER_TY_BUY_COURSE_PRACTICE = "TY_BUY_COURSE_PRACTICE";

    /*
     * 个体课程引导页
     * */
    /**成长赛场 / 专注案例tab/专注课程tab*/
    String USER_EVALUATION_PAGE ="EVALUATION_PAGE";
    /**
     * Repeats the value of USER_EVALUATION_PAGE.
     */
    String PV_EVALUATION_PAGE = "EVALUATION_PAGE";
    /**
     * Same value as USER_SYSTEM_COURSE_PAGE and PV_SYSTEM_COURSE_PAGE, which are declared further
     * down.
     */
    String UV_SYSTEM_COURSE_PAGE="SYSTEM_COURSE_PAGE";
    String USER_TY_CLASS_TRIAL_CALM_DOWN = "TY_CLASS_TRIAL_CALM_DOWN";
    /**
     * Repeats the value of USER_TY_CLASS_TRIAL_CALM_DOWN.
     */
    String PV_TY_CLASS_TRIAL_CALM_DOWN="TY_CLASS_TRIAL_CALM_DOWN";

    /*
     * 引导视频页面 课程详情页面
     * */
    /**成长赛场 /专注案例tab*/
    String PV_FOCUS_CASE_TAB="FOCUS_CASE_TAB";

    /*购买会员课程按钮总数*/
    String USER_SYSTEM_BUY_COURSE="SYSTEM_BUY_COURSE";
    /**专注购买课程 / 敏锐 按钮点击数 */
    String USER_FOCUS_COURSE_ONE_MINUTE="FOCUS_COURSE_ONE_MINUTE";

    /**
     * Declared here among the menu codes, not next to USER_MENU_TYPE at the top, but it belongs to
     * the menu type group.
     */
    String PV_MENU_TYPE ="PV";//用户只访问未购买的页面 - MENU_TYPE
    /**专注课程tab*/
    String PV_FOCUS_COURSE_TAB="FOCUS_COURSE_TAB";

    /**
     * 专注视频
     * 能力训练
         * */
        String USER_FOCUS_COURSE_ONE_MINUTE_ABILITY_TRAIN="FOCUS_COURSE_ONE_MINUTE_ABILITY_TRAIN";

    /**
     * 专注视频
     * 情绪训练
     * */
        String USER_FOCUS_COURSE_ONE_MINUTE_EMOTIONAL_TRAIN="FOCUS_COURSE_ONE_MINUTE_EMOTIONAL_TRAIN";

    /*儿童评估页面*/
    String USER_CHILDREN_EVALUATION_PAGE ="CHILDREN_EVALUATION_PAGE";
    /*家长评估页面*/
    String USER_PARENT_EVALUATION_PAGE = "PARENT_EVALUATION_PAGE";

    /**
     * 专注视频专注课程tab页面
     * 听敏能力训练
     * */
        String USER_FOCUS_COURSE_ONE_MINUTE_HEAR_ABILITY="FOCUS_COURSE_ONE_MINUTE_HEAR_ABILITY";

    /**
     * 个体课程详情
     * 训练报告*/
        /*购买综合粗心原因诊断低年级*/
        String USER_PARENT_CARELESS_REASON_LOWER = "PARENT_CARELESS_REASON_LOWER";
        /*购买综合粗心原因诊断中年级*/
        String USER_PARENT_CARELESS_REASON_MIDDLE = "PARENT_CARELESS_REASON_MIDDLE";
        /*购买综合粗心原因诊断高年级*/
        String USER_PARENT_CARELESS_REASON_UPPER = "PARENT_CARELESS_REASON_UPPER";

        /*购买综合学习能力评估低年级*/
        String USER_PARENT_COURSE_ABILITY_LOWER = "PARENT_COURSE_ABILITY_LOWER";
        /*购买综合学习能力评估高年级*/
        String USER_PARENT_COURSE_ABILITY_UPPER = "PARENT_COURSE_ABILITY_UPPER";



    /*
     * 宝贝详情
     */
        /*专注会员页面*/
        String USER_SYSTEM_COURSE_PAGE = "SYSTEM_COURSE_PAGE";
        /**
         * All three SYSTEM_COURSE_PAGE constants (the USER_, PV_ and UV_ ones) hold one value.
         */
        String PV_SYSTEM_COURSE_PAGE = "SYSTEM_COURSE_PAGE";

    /*课程详情页面*/
    String USER_SYSTEM_COURSE_DETAIL_PAGE = "SYSTEM_COURSE_DETAIL_PAGE";

    //图标下banner视频
    String USER_BANNER_VIDEO_FRIST="BANNER_VIDEO_FRIST";
    String UV_MENU_TYPE ="UV";//用户访问过的页面 - MENU_TYPE

    /**
     * 专注小程序首页pv
     *  */
    String USER_APPLET_FIRST_PAGE = "APPLET_FIRST_PAGE";

    /**专注小程序专注课程pv*/
    String USER_APPLET_SYSTEM_COURSE_PAGE = "APPLET_SYSTEM_COURSE_PAGE";
    /**小程序个体课程pv*/
    String USER_APPLET_TY_COURSE_PAGE="APPLET_TY_COURSE_PAGE";

    //情绪训练视频
    String USER_SYSTEM_COURSE_EMOTIONAL_TRAIN="SYSTEM_COURSE_EMOTIONAL_TRAIN";
    String USER_SYSTEM_COURSE_EEG_TRAINING="SYSTEM_COURSE_EEG_TRAINING";
    /**
     * Uses a different value from USER_LEARN_ABILITY_TRAIN and
     * USER_FOCUS_COURSE_ONE_MINUTE_ABILITY_TRAIN.
     */
    String USER_SYSTEM_COURSE_ABILITY_TRAIN="SYSTEM_COURSE_ABILITY_TRAIN";
    String USER_SYATEM_COURSE_PARENT_COURSE="SYATEM_COURSE_PARENT_COURSE";
    /**
     * Same value as USER_SYATEM_COURSE_PARENT_COURSE; the SYATEM spelling appears in both the
     * names and the value.
     */
    String PV_SYATEM_COURSE_PARENT_COURSE ="SYATEM_COURSE_PARENT_COURSE";
    /**
     * These three PV_ codes repeat the values of the USER_SYSTEM_COURSE_ training constants just
     * above.
     */
    String PV_SYSTEM_COURSE_ABILITY_TRAIN="SYSTEM_COURSE_ABILITY_TRAIN";
    String PV_SYSTEM_COURSE_EMOTIONAL_TRAIN="SYSTEM_COURSE_EMOTIONAL_TRAIN";
    String PV_SYSTEM_COURSE_EEG_TRAINING="SYSTEM_COURSE_EEG_TRAINING";
    //首页banner视频数据埋点
    String USER_BANNER_VIDEO_SECOND="BANNER_VIDEO_SECOND";


    //成长赛场专注案例首页的随堂测评统计
    //USER_CASE_EARS_AND_EYES_WEAK  听敏弱补弱
    //USER_CASE_SELF_CONTROL 螳螂捕蝉独立自控
    //USER_CASE_GET_TEMPER  欲速则不达戒急戒躁
    String USER_CASE_EARS_AND_EYES_WEAK="CASE_EARS_AND_EYES_WEAK";
    String USER_CASE_GET_TEMPER="CASE_GET_TEMPER";
    String USER_CASE_SELF_CONTROL ="CASE_SELF_CONTROL";
    /**生成海报（包括会员购买二维码）*/
    String USER_GENERATE_POSTER = "GENERATE_POSTER";

    String USER_FIRST_PAGE = "FIRST_PAGE";
    String USER_PARENT_COURSE_PAGE = "PARENT_COURSE_PAGE";
    /**
     * Like PV_FOCUS_CASE_TAB and PV_FOCUS_COURSE_TAB, these two PV_ codes have no USER_ constant
     * with the same value.
     */
    String PV_CLASS_GUIDE = "CLASS_GUIDE";
    String PV_PARENT_CLASS_TAB = "PARENT_CLASS_TAB";
}
