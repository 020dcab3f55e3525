/*
 * Holds the string key names for settings, login and child-profile data, video playback timing,
 * cached images and assorted flags. Code that reads or writes these entries can refer to one
 * constant instead of retyping the text. The class has only public static final String constants
 * and no behaviour. The key is each constant's value, not its name, and all values here are
 * distinct, so no two constants collide.
 */
package com.selmevan.study.utils;

public class SPNameUtils {

    public static final String SYS_PKG_ID = "sysPackageId";
    public static final String USER = "user";
    public static final String TOKEN = "token";
    public static final String PARENT_ID = "parentId";
    public static final String CHILD_ID = "childId";
    public static final String CHILD_NAME = "childName";
    public static final String IS_CHILD_EVALUATION = "isChildEvaluation";
    public static final String BIRTHDAY = "birthday";
    public static final String AGE = "age";
    /**
     * AGE and CHILD_AGE are separate keys ("age" and "childAge"), as are SEX/SEX_CODE and
     * GRADE/GRADE_CODE, so each pair names different entries.
     */
    public static final String CHILD_AGE = "childAge";
    public static final String CHILD_COUNT = "childCount";
    public static final String GRADE = "grade";
    public static final String SEX = "sex";
    public static final String TODAY_FIRST_ENTER = "todayFirstEnter";
    public static final String PARENT_PHONE = "parentPhone";
    //app当前版本
    public static final String APP_BUILD = "app_build";
    //版本更新提示
    public static final String VERSION = "version";
    //视频播放持续时间
    public static final String VIDEO_PLAY_TIME = "videoPlayTime";
    //视频播放日期
    public static final String CUR_DATA = "curData";
    //前端登录数据填充显示
    public static final String LOGIN = "login";

    public static final String ROBOT_DATA = "robotData";
    //用户选择的是爸爸还是妈妈
    public static final String FATHER_TYPE = "fatherRelation";
    /**
     * FATHER_TYPE's value is "fatherRelation" rather than one built from its constant name. This
     * code key sits beside it, which shows that key values do not always follow constant names.
     */
    public static final String FATHER_TYPE_CODE = "fatherTypeCode";
    public static final String EYE_PROTECTED = "eye_protected";
    //switch设置后的地址
    public static final String SWITCH_BUILD_URL = "switch_build_url";
    //IM未读消息数
    public static final String IM_UNREAD_MSG_COUNT = "IMUnreadMsgCount";

    /**
     * These three keys differ only in the image-kind suffix. Values are case-sensitive and mix
     * camelCase with snake_case (compare APP_BUILD), so spelling must be copied exactly.
     */
    public static final String DISK_LRU_CACHE_EXPRESSION_IMAGE = "diskLruCacheExpressionImage";
    public static final String DISK_LRU_CACHE_GRAPH_IMAGE = "diskLruCacheGraphImage";
    public static final String DISK_LRU_CACHE_GESTURES_IMAGE = "diskLruCacheGesturesImage";

    public static final String ROBOT = "robot";
    public static final String SYS_TRAIN_GENERATE = "sys_train_generate";
    public static final String EXP_TRAIN_GENERATE = "exp_train_generate";

    //use BrainTips用来标志,是否点击 ------------ 操作提示(右键点击可移动弹窗)  条目
    public static final String USE_BRAIN_TIPS_DIALOG = "use_brain_tips_dialog";

    //checkIsLogin  埋点使用
    public static final String BURYING_POINT_START_SERVICE = "buryingPointStartService";
    public static final String BURYING_CHECK_IS_LOGIN = "checkIsLogin";

    //如果是第一次启动则为 true
    public static final String IS_FIRST = "isFirst";

    //孩子是否已经评估
    public static final String IS_AGAIN_EVALUATION = "isAgainEvaluation";

    //是否具备设备检测的功能
    public static final String IS_EQUIPMENT_DETECTION = "isEquipmentDetection";

    //登录时,返回的整体的json字符串
    public static final String LOGIN_JSON_RESULT = "loginJsonResult";

    public static final String SYS_TRAIN_REPORT_GUIDE = "sys_train_report_guide";

    //  系统训练树前端数据
    public static final String SYS_TREE_DIALOG_EVA = "exp_tree_dialog_eva";
    /**
     * Both tree keys have values beginning with "exp_" even though the constant names begin with
     * SYS_, so searching the text for "sys_tree" finds neither.
     */
    public static final String SYS_TREE_DIALOG_UNEVA = "exp_tree_dialog_uneva";
    //性别(码)
    public static final String SEX_CODE = "sexCode";
    //年级(码)
    public static final String GRADE_CODE = "gradeCode";
}
