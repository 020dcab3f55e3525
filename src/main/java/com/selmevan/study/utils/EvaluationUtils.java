/*
 * Starts evaluation games and maps ability codes to display names and audio keys. toStartGame uses
 * typeId to pick the title and tips string resources and a screen name, hands them to
 * startNextActivity, then logs an "evaluate" event with the game's title and the state "start".
 * startNextActivity packs all of this into an Intent aimed at MainActivity. The two lookup methods
 * build a small map on each call and return null for any code they don't hold.
 */
package com.selmevan.study.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.selmevan.study.MainActivity;
import com.selmevan.study.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationUtils {

    /**
     * The switch unboxes typeId, so a null throws NullPointerException, and a value with no case
     * starts nothing and logs nothing. Note the order: questionTypeIdList ends up in
     * "gameStartIdList" and questionTypeStrList in "allGameIdList".
     */
    public static void toStartGame(List<String> questionTypeStrList, Integer typeId, Context context, boolean isParentEva,
                                   String certainAbilityCode, List<String> questionTypeIdList) {
        // One map is made per call, and each case fills it with "lx" (the game's title) and
        // "state" before sending the event.
        Map<String, String> maps = new HashMap<>();
        switch (typeId) {
            case 5000:
                // task is always "" from here, so these games never get a "task" extra. For
                // example, typeId 5040 opens "NumberSquareActivity" with the number_square title
                // and tips.
                startNextActivity(context, context.getResources().getString(R.string.ear_congmuming),
                        context.getResources().getString(R.string.ear_congmuming_tips_1), "EarCongmumingActivity", "",
                        isParentEva, certainAbilityCode, questionTypeIdList, questionTypeStrList);
                // The event title comes through Utils.getString rather than context.getResources,
                // but it uses the same resource id as the title passed above.
                maps.put("lx", Utils.getString(R.string.ear_congmuming));
                maps.put("state", "start");
                MobclickAgent.onEvent(context, "evaluate", maps);
                break;
            case 5040:
                startNextActivity(context, context.getResources().getString(R.string.number_square),
                        context.getResources().getString(R.string.number_square_tips), "NumberSquareActivity", "",
                        isParentEva, certainAbilityCode, questionTypeIdList, questionTypeStrList);
                maps.put("lx", Utils.getString(R.string.number_square));
                maps.put("state", "start");
                MobclickAgent.onEvent(context, "evaluate", maps);
                break;
            case 5043:
                startNextActivity(context, context.getResources().getString(R.string.amber_light_title),
                        context.getResources().getString(R.string.amber_light_tips), "SelectAmberLightActivity", "",
                        isParentEva, certainAbilityCode, questionTypeIdList, questionTypeStrList);
                maps.put("lx", Utils.getString(R.string.amber_light_title));
                maps.put("state", "start");
                MobclickAgent.onEvent(context, "evaluate", maps);
                break;
            case 5103:
                startNextActivity(context, context.getResources().getString(R.string.see_response),
                        context.getResources().getString(R.string.see_response_task1), "SeeResponseActivity", "",
                        isParentEva, certainAbilityCode, questionTypeIdList, questionTypeStrList);
                maps.put("lx", Utils.getString(R.string.see_response));
                maps.put("state", "start");
                MobclickAgent.onEvent(context, "evaluate", maps);
                break;
            case 5163:
                startNextActivity(context, context.getResources().getString(R.string.fill_number_title),
                        context.getResources().getString(R.string.fill_number_tips), "FillNumberActivity", "",
                        isParentEva, certainAbilityCode, questionTypeIdList, questionTypeStrList);
                maps.put("lx", Utils.getString(R.string.fill_number_title));
                maps.put("state", "start");
                MobclickAgent.onEvent(context, "evaluate", maps);
                break;
            case 5184:
                startNextActivity(context, context.getResources().getString(R.string.spinning_hands_title),
                        context.getResources().getString(R.string.spinning_hands_tips), "SelectGesturesActivity", "",
                        isParentEva, certainAbilityCode, questionTypeIdList, questionTypeStrList);
                maps.put("lx", Utils.getString(R.string.spinning_hands_title));
                maps.put("state", "start");
                MobclickAgent.onEvent(context, "evaluate", maps);
                break;
            case 5208:
                startNextActivity(context, context.getResources().getString(R.string.graph_reasoning_title),
                        context.getResources().getString(R.string.graph_reasoning_tips), "GraphReasoningActivity", "",
                        isParentEva, certainAbilityCode, questionTypeIdList, questionTypeStrList);
                maps.put("lx", Utils.getString(R.string.graph_reasoning_title));
                maps.put("state", "start");
                MobclickAgent.onEvent(context, "evaluate", maps);
                break;
            case 5223:
                startNextActivity(context, context.getResources().getString(R.string.expression_guess_title),
                        context.getResources().getString(R.string.expression_guess_tips), "SelectFaceExpressionActivity", "",
                        isParentEva, certainAbilityCode, questionTypeIdList, questionTypeStrList);
                maps.put("lx", Utils.getString(R.string.expression_guess_title));
                maps.put("state", "start");
                MobclickAgent.onEvent(context, "evaluate", maps);
                break;
        }
    }

    /**
     * 进入游戏页面
     *
     * @param title
     * @param tips
     * @param className
     */
    public static void startNextActivity(Context context, String title, String tips, String className, String task,
                                         boolean isParentEva, String certainAbilityCode, List<String> resultCodeList,
                                         List<String> questionTypeStrList) {
        // Every game goes to MainActivity, and which game runs is carried only by the "type" extra
        // holding the screen name string.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tips", tips);
        intent.putExtra("type", className);
        // An empty or null task leaves the extra out, so the receiver finds no "task" key rather
        // than an empty value.
        if (!TextUtils.isEmpty(task)) {
            intent.putExtra("task", task);
        }
        intent.putExtra("isParentEva", isParentEva);
        intent.putExtra("abilityCode", certainAbilityCode);
        // The casts need ArrayList instances or null; any other List implementation throws
        // ClassCastException here, before startActivity runs.
        intent.putStringArrayListExtra("gameStartIdList", (ArrayList<String>) resultCodeList);
        intent.putStringArrayListExtra("allGameIdList", (ArrayList<String>) questionTypeStrList);
        context.startActivity(intent);
    }

    private static Map<String, String> genAbilityCode() {
        Map<String, String> maps = new HashMap<>();
        maps.put("Vision", "视知觉");
        maps.put("Attention", "注意力");
        maps.put("Speed", "反应力");
        maps.put("Memory", "记忆力");
        maps.put("Thinking", "思维力");
        maps.put("Space", "空间力");
        maps.put("Emotion", "情绪力");
        maps.put("Hearing", "听知觉");
        // "Common" is the only key here with no counterpart in genAbilityAudioCode.
        maps.put("Common", "综合训练");
        return maps;
    }

    /**
     * 能力项code 转 能力项名字
     */
    public static String getAbilityByCode(String code) {
        // Looks up the code in a freshly built map: "Memory" returns its name, while an unknown
        // code, a different case such as "MEMORY", or null returns null.
        Map<String, String> maps = genAbilityCode();
        return maps.get(code);
    }

    private static Map<String, String> genAbilityAudioCode() {
        Map<String, String> maps = new HashMap<>();

        maps.put("Vision", "process_9");                 //视知觉
        maps.put("Attention", "process_4");             //注意力
        maps.put("Speed", "process_3");                   //反应力
        maps.put("Memory", "process_5");                   //记忆力
        maps.put("Thinking", "process_7");                 //思维力
        maps.put("Space", "process_6");                   //空间力
        maps.put("Emotion", "process_8");                  //情绪力
        maps.put("Hearing", "process_10");               //听知觉

        return maps;
    }

    /**
     * 能力项code 转 能力项语音code
     */
    public static String getAbilityAudioByCode(String code) {
        Map<String, String> maps = genAbilityAudioCode();
        // For example, "Attention" gives "process_4", while "Common", unknown codes and null all
        // give null, so callers must handle a null result.
        return maps.get(code);
    }

}
