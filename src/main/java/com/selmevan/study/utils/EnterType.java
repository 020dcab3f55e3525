/*
 * Holds string and int constants grouped under nested interfaces, each group naming the values of
 * one kind of choice. Every field of an interface is implicitly public, static and final, and
 * nested interfaces are implicitly static, so callers read a value as EnterType.PAY.EXP with no
 * instance. Nothing here checks that values are unique: several groups share the same string, so a
 * receiver that compares only the value cannot tell which group it came from.
 */
package com.selmevan.study.utils;

public interface EnterType {

    /**
     * Two top-level key strings, "enterType" and "data", that sit beside the groups but belong to
     * none of them.
     */
    String Name = "enterType";

    String Data = "data";

    interface EQUIPMENT_DETECTION_RESULT {
        /**
         * Values run 1 to 4 with no 0, so an int field left at its default of 0 matches none of
         * these states.
         */
        int DETECTION_DOING = 1;//检测中
        int NOT_DETECTION = 2;//未检测
        int DETECTION_SUCCESS = 3;//检测成功
        int DETECTION_FAIL = 4;//检测失败
    }

    interface TAB_INDICATOR {
        String ORDER = "TAB_INDICATOR_ORDER";
        String ACCOUNT_CENTER = "TAB_INDICATOR_ACCOUNT_CENTER";
        String LIVE_COURSE_SCHEDULE = "LIVE_COURSE_SCHEDULE";
    }

    interface PAY {
        String EXP = "PAY_EXP";
        String SYS = "PAY_SYS";
        String EVA = "PAY_EVA";
        String BRAIN_WAVE = "PAY_BRAIN_WAVE";
    }

    interface PAY_SUCCESS {
        String EXP = "PAY_SUCCESS_EXP";
        String SYS = "PAY_SUCCESS_SYS";
        String EVA = "PAY_SUCCESS_EVA";
        /**
         * This is the same string as COURSE_DETAILS.BRAIN_WAVE, so an equals check against either
         * constant matches both.
         */
        String BRAIN_WAVE = "COURSE_DETAILS_BRAIN_WAVE";
    }

    interface COURSE_DETAILS {
        String EXP = "COURSE_DETAILS_EXP";
        String SYS = "COURSE_DETAILS_SYS";
        String WINTER_SYS = "COURSE_DETAILS_WINTER_SYS";
        String EVA = "COURSE_DETAILS_EVA";
        String BRAIN_WAVE = "COURSE_DETAILS_BRAIN_WAVE";
        String SYS_EXP = "COURSE_DETAILS_SYS_EXP";
    }

    interface CHILD_INFO {
        String UPDATE_INFO = "UPDATE_INFO";
        String PARENT_EVALUATION = "PARENT_EVALUATION";
        String CHILD_EVALUATION = "CHILD_EVALUATION";
        String CHILD_SPECIAL_EVALUATION = "CHILD_SPECIAL_EVALUATION";
        String CHILD_SPECIAL_PARENT_EVALUATION = "CHILD_SPECIAL_PARENT_EVALUATION";
        String CREATE_CHILD_BEFORE_SELECT_CLASS = "CREATE_CHILD_BEFORE_SELECT_CLASS";
    }

    //课程海报入口类型
    interface COURSE_POSTER {
        String AGENT = "COURSE_POSTER_AGENT";//班主任
        String EXP = "COURSE_POSTER_EXP";//经验课
        String SYS = "COURSE_POSTER_SYS";//系统课
        String AGENT_EVALUATION = "COURSE_AGENT_EVALUATION";//班主任入口-能力评估
    }

    interface SPECIAL_EVALUATION {
        /**
         * These are upper-case, while SPECIAL_EVALUATION_TAB below spells the same abilities
         * "Attention", "Memory" and "Thinking". String.equals is case-sensitive, so a value from
         * one group never equals the matching name in the other.
         */
        String ABILITYCODE = "ABILITYCODE";
        String ATTENTION = "ATTENTION";
        String THINKING = "THINKING";
        String MEMORY = "MEMORY";
    }

    //学习报告进入方式
    interface REPORT {
        String EXP_RECORD = "REPORT_EXP_RECORD"; //经验课 上课记录
        String EXP_GAME_COMPLETE = "REPORT_EXP_GAME_COMPLETE"; //经验课 游戏完成情况
    }

    //班主任 通讯录 添加入口
    interface ADDRESS_BOOK_DETAILS {
        String DIRECTLY = "DIRECTLY";//直接
        String OTHER = "OTHER";//跳转
        String TEAM = "TEAM";//班主任入口-学生团队管理-老师详情
    }

    interface EVALUATION_SEQUENCE {
        /**
         * The values form a contiguous run from 1 to 8, so a position can be checked with a single
         * range test from ONE to EIGHT.
         */
        int EVALUATION_SEQUENCE_ONE = 1;
        int EVALUATION_SEQUENCE_TWO = 2;
        int EVALUATION_SEQUENCE_THREE = 3;
        int EVALUATION_SEQUENCE_FOUR = 4;
        int EVALUATION_SEQUENCE_FIVE = 5;
        int EVALUATION_SEQUENCE_SIX = 6;
        int EVALUATION_SEQUENCE_SEVEN = 7;
        int EVALUATION_SEQUENCE_EIGHT = 8;
    }

    //游戏评估类型
    interface EVALUATION_GAME_TYPE {
        String NORMAL_EVALUATION = "NORMAL_EVALUATION";//普通 能力评估
        String TRY_EVALUATION = "TRY_EVALUATION"; //普通试玩游戏
    }

    //评估任务类型
    interface EVALUATION_TASK_TYPE {
        int EVALUATION_TASK_ONE = 1;// 1  按顺序进入，本人课程
        int EVALUATION_TASK_TWO = 2; //2 跳转，在线游戏入口
    }

    //评估类型
    interface EVALUATION_TYPE {
        int COMPREHENSIVE_EVALUATION = 1;// 综合评估
        int SPECIAL_EVALUATION = 2; //特殊评估
    }

    //评估完成类型
    interface EVALUATION_FINISH_TYPE {
        int COMPREHENSIVE_FINISH_EVALUATION = 1;// 综合评估 完成学习报告页面
        int SPECIAL_MEMORY_FINISH_EVALUATION = 2; //特殊评估 完成记忆力报告页面
        int SPECIAL_ATTENTION_FINISH_EVALUATION = 3; //特殊评估 完成注意力报告页面
        int SPECIAL_THINKING_FINISH_EVALUATION = 4; //特殊评估 完成思维力报告页面
    }

    //特殊评估Tab类型
    interface SPECIAL_EVALUATION_TAB {
        /**
         * These spellings match keys in EvaluationUtils.genAbilityCode, so a tab value can go
         * straight to getAbilityByCode. COMMON is also a key there but has no entry in
         * genAbilityAudioCode.
         */
        String ATTENTION = "Attention";
        String MEMORY = "Memory";
        String THINKING = "Thinking";
        String COMMON = "Common"; //不存在tab情况
    }

    //获取评估游戏地址
    interface GET_EVALUATION_URL {
        String FKS_EVALUATION = "FKS_EVALU";
    }

    //选择类型
    interface ELECTRICAL_TYPE {
        /**
         * These are held as strings, not ints, so they must be compared with equals rather than
         * ==, and an int 1 never matches "1".
         */
        String ELECTRICAL_SELECT = "1";      // 可选择：能选直接选
        String ELECTRICAL_NOT_SELECT = "2";  // 不可选择：能选想选找解决
        String ELECTRICAL_FREE = "3";  // 规则免责
    }

    interface COCOS {
        String EXP_INTRODUCE = "COCOS_EXP_INTRODUCE";
        String SYS_INTRODUCE = "COCOS_SYS_INTRODUCE";
        String EXP_LESSON = "COCOS_EXP_LESSON";
        String EXP_LESSON_DETAIL = "COCOS_EXP_LESSON_DETAIL";
        String SYS_LESSON_BRAIN = "COCOS_SYS_LESSON_BRAIN";
    }

    interface TRAIN {
        String EXP = "TRAIN_EXP";
        String SYS = "TRAIN_SYS";
        String EXP_FREE = "TRAIN_EXP_FREE";
    }

    interface SHULTE {
        String NUM = "SHULTE_NUM";
        String POETRY = "SHULTE_POETRY";
        String LETTER = "SHULTE_LETTER";
        String CHILD_PK = "SHULTE_CHILD_PK";
        String FACE_PK = "SHULTE_FACE_PK";
        String LESSON_NUM = "SHULTE_LESSON_NUM";
        String LESSON_POETRY = "SHULTE_LESSON_POETRY";
        String LESSON_LETTER = "SHULTE_LESSON_LETTER";
        String FREE_LESSON_NUM = "SHULTE_FREE_LESSON_NUM";
    }

    interface PROTOCOL {
        String USER_RULE = "PROTOCOL_USER_RULE";
        String CHILD_PRIVACY = "PROTOCOL_CHILD_PRIVACY";
        String FOCUS_PRIVACY = "PROTOCOL_FOCUS_PRIVACY";
    }

    interface ADD_OR_EDIT_ADDRESS {
        /**
         * CREDIT_PAGE and PAY_PAGE repeat the same strings as SELECT_ADDRESS, so values from the
         * two groups compare equal.
         */
        String CREDIT_PAGE = "CREDIT_PAGE";
        String PAY_PAGE = "PAY_PAGE";
        String ADD_ADDRESS = "ADD_ADDRESS";
        String EDIT_ADDRESS = "EDIT_ADDRESS";
    }

    interface SELECT_ADDRESS {
        String CREDIT_PAGE = "CREDIT_PAGE";
        String PAY_PAGE = "PAY_PAGE";
        String ME_PAGE = "ME_PAGE";
    }
}
