/*
 * Translates a parent questionnaire into values through three static switch lookups. Two of them
 * map the same five Chinese frequency answers, from 一直 ("always") to 从不 ("never"), to score
 * strings on two different scales. The third maps question numbers 1 to 27 to the wording of each
 * item, which describes a child's coordination, sensory, language, social, learning or attention
 * behaviour. The lookups share no state, and each returns an empty string when a non-null input
 * has no case.
 */
package com.selmevan.study.utils;

public class ParentEvaluationUtils {

    /**
     * Scores rise as the behaviour is reported less often, in uneven steps of 17.5, 27.5, 17.5 and
     * 23.5. Callers parsing the result as a number must handle the empty string returned for
     * unmatched text.
     */
    public static String answerScoreTwo(String answer) {
        String score = "";
        // A switch on a String throws NullPointerException for a null answer. Matching is exact,
        // so extra whitespace or any other wording falls to default.
        switch (answer){
            case "一直":
                score = "9";
                break;
            case "经常":
                score = "26.5";
                break;
            case "偶尔":
                score = "54";
                break;
            case "很少":
                score = "71.5";
                break;
            case "从不":
                score = "95";
                break;
                default:
                    break;
        }
        return score;
    }

    /**
     * Uses the same five answers on a 0–4 integer scale, again rising as the behaviour becomes
     * rarer; for example, 偶尔 ("sometimes") yields "2", the midpoint. Results are strings, so
     * summing them needs parsing.
     */
    public static String answerScoreOne(String answer) {
        String score = "";
        switch (answer){
            case "一直":
                score = "0";
                break;
            case "经常":
                score = "1";
                break;
            case "偶尔":
                score = "2";
                break;
            case "很少":
                score = "3";
                break;
            case "从不":
                score = "4";
                break;
            default:
                break;
        }
        return score;
    }

    /**
     * Numbering is 1-based. Zero, negatives and anything above 27 fall to default and give an
     * empty string.
     */
    public static String title(int questionId) {
        String title = "";
        switch (questionId){
            case 1:
                title = "虽然看到了仍常碰撞桌椅、旁人、柱子、门、墙";
                break;
            case 2:
                title = "手脚笨拙，容易跌倒，拉他时仍显得笨重";
                break;
            case 3:
                title = "不安地乱动，东摸西扯，不听劝阻，处罚无效";
                break;
            case 4:
                title = "害怕到新场合，常常没多久便要求离开";
                break;
            case 5:
                title = "不喜欢和别人谈天，不喜欢和别人玩碰触游戏，视洗脸和洗澡为痛苦";
                break;
            case 6:
                title = "喜欢咬人，并且经常咬固定的友伴，并无故碰坏东西";
                break;
            case 7:
                title = "穿脱衣裤、扣扣子、拉拉链、系鞋带动作缓慢、笨拙";
                break;
            case 8:
                title = "不善于玩积木、组合东西、排队、投球";
                break;
            case 9:
                title = "到新的陌生环境很容易迷失方向";
                break;
            case 10:
                title = "说话时言语缺乏组织，句型过分简单，逻辑性不足";
                break;
            case 11:
                title = "朗读时速度忽快忽慢，停顿次数过多";
                break;
            case 12:
                title = "语言发展比同龄儿童慢，说话比较幼稚";
                break;
            case 13:
                title = "不懂得同龄伙伴之间的游戏规则，同伴不愿意和他一起玩";
                break;
            case 14:
                title = "只顾自己活动，无视老师或家长的指令";
                break;
            case 15:
                title = "第一次和陌生小朋友交往时畏缩不前";
                break;
            case 16:
                title = "很会朗读，但是对内容却一知半解";
                break;
            case 17:
                title = "很会背诵，但是背诵后却一问三不知";
                break;
            case 18:
                title = "对数学应用题感到十分困难，不解题意";
                break;
            case 19:
                title = "容易出现纪律行为方面的问题";
                break;
            case 20:
                title = "容易冲动，控制情绪能力较差";
                break;
            case 21:
                title = "小动作比较多";
                break;
            case 22:
                title = "跑步姿势怪异，动作不协调";
                break;
            case 23:
                title = "平时好动，但是运动技巧却不佳";
                break;
            case 24:
                title = "容易打翻东西，弄脏或损坏衣物或作业本";
                break;
            case 25:
                title = "对前后、左右、上下等方位很难辨别";
                break;
            case 26:
                title = "时间知觉较差或无法说出当前时间";
                break;
            case 27:
                title = "阅读或写字时，经常前后颠倒";
                break;
            default:
                break;
        }
        return title;
    }

}
