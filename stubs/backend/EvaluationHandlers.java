// Stand-in for the app's own backend, evaluation area: evaluation status and tickets (a ticket is an unused
// evaluation coupon from sharing or a redemption code, or a paid evaluation bill), the parent questionnaire, the
// child game battery (the items each game needs, the scores sent), special evaluations, records, reports with their
// pay-wall, and the legacy parent-mode games.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.AccountHandlers.parent;
import static backend.AccountHandlers.required;
import static backend.Router.fail;
import static backend.State.str;
import static backend.State.where;

final class EvaluationHandlers {
    static final String COMMON = "Common";
    /** Coupons of this event are special-evaluation tickets; other "evaluation" coupons are common tickets. */
    private static final String SPECIAL_EVENT = "shareSpecialEvaluationEvent";
    /** The graph-reasoning questions GraphReasoningActivity shows (level letter and question number). */
    private static final String[] GRAPH_QUESTIONS = {"A3", "A6", "A10", "B4", "B7", "B10", "C1", "C2", "C7", "D1", "D5", "D8", "E1", "E6", "E8"};
    /** Face picture prefixes SelectFaceExpressionActivity sorts by (emotion, girl F / boy M). */
    private static final String[] FACES = {"HF", "HM", "AF", "AM", "SAF", "SAM", "FF", "FM", "DF", "DM", "SUF", "SUM"};
    /** The legacy counting-stars titles (CountingStarsActivity) are numbered 58..81, below the battery's games. */
    private static final long STARS_FIRST = 58;
    private static final long STARS_LAST = 81;
    /** The menu's games (MenuActivity, ProceedingResponse one..ten) as the battery game that records each; sound-right's answers come by upAbilityResultAdd. */
    private static final String[] MENU = {"stars", "5040", "5103", "5103", "5163", "soundRight", "5000", "5184", "5208", "5223"};
    private static final String[] MENU_KEYS = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"};

    private EvaluationHandlers() {
    }

    static void register(Router r, State s) {
        // Status and tickets
        r.get("9170/upAbiEvalu/getEvaluResultByParentId", req -> evaluResult(s, id(parent(s, req.param("parentId")))));
        r.get("9170/upAbiEvalu/isCanCommonEvalu", req -> canEvaluate(s, id(parent(s, req.param("parentId")))));
        r.get("9170/upAbiEvalu/isCanEvalu", req -> canEvaluate(s, parentOf(s, req)));
        // Parent questionnaire
        r.get("9170/upAbiEvalu/beginEvalu", req -> {
            String parentId = parentOf(s, req);
            return num(start(s, parentId, child(s, parentId, req.param("childId")), COMMON));
        });
        r.get("9170/upAbiEvalu/getParentEvaluSubject", req -> s.seed.get("parentSubjects"));
        r.post("9170/upAbiEvalu/upAbiEvaluParentEvaluation", req -> parentAnswers(s, req));
        r.get("9170/upAbiEvalu/getStatusByEvaluId", req -> status(evaluation(s, required(req, "evaluId"))));
        // Child game battery
        r.get("9170/upAbiEvalu/beginChildEvalu", req -> beginChild(s, req));
        r.post("9170/upAbiEvalu/startChildEvalu", req -> beginChild(s, req));
        r.get("9170/upAbiEvalu/getResources", req -> resources(required(req, "id")));
        r.get("9170/abilityEvaluation/getClassResources", req -> classResources(req, Integer.parseInt(required(req, "classId"))));
        r.post("9170/upAbiEvalu/upAbiEvaluChildEvaluation", req -> {
            String code = req.param("abilityCode");
            JsonArray items = items(req);
            if (Long.parseLong(str(items.get(0).getAsJsonObject(), "id")) <= STARS_LAST) {
                return trial(s, parentOf(s, req), req.param("childId"), items);
            }
            return saveGame(s, req, code == null || code.isEmpty() ? COMMON : code);
        });
        r.get("9170/upAbiEvalu/getGameUrlByCode", req -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("gameUrl", "http://" + req.headers.get("host") + "/h5/#/");
            return answer;
        });
        r.get("9170/upAbiEvalu/getChildEvaluProgress", req -> progress(s, parentOf(s, req)));
        r.get("9170/upAbiEvalu/beginParentEvaluChildList", req -> {
            String parentId = id(parent(s, req.param("parentId")));
            List<String> ids = new ArrayList<>();
            for (JsonObject g : games(s, null)) {
                if (trials(s, parentId, str(g, "gameId")).isEmpty()) ids.add(str(g, "gameId"));
            }
            if (ids.isEmpty()) for (JsonObject g : games(s, null)) ids.add(str(g, "gameId"));
            return ids;
        });
        r.post("9170/upAbiEvalu/addParentEvaluChild", req -> trial(s, id(parent(s, req.param("parentId"))), null, items(req)));
        // Special evaluations
        r.post("9170/upAbiEvalu/getChildSpecialEvaluDetial", req -> {
            String parentId = parentOf(s, req);
            String code = special(s, required(req, "abilityCode"));
            boolean report = false;
            for (JsonObject e : of(s, parentId, code)) report |= finished(e);
            JsonObject answer = new JsonObject();
            answer.addProperty("hasStartEvalu", current(s, parentId, code) != null);
            answer.addProperty("hasEvaluationReport", report);
            answer.addProperty("hasTicket", ticket(s, parentId, true) != null);
            return answer;
        });
        r.post("9170/upAbiEvalu/beginChildSpecialEvalu", req -> beginSpecial(s, req));
        r.post("9170/upAbiEvalu/startChildSpecialEvalu", req -> beginSpecial(s, req));
        r.get("9170/upAbiEvalu/getSpecialEvaluSubject", req -> specialSubjects(s, special(s, required(req, "abilityCode"))));
        r.post("9170/upAbiEvalu/saveSpecialSubjectEvalu", req -> specialAnswers(s, req));
        r.post("9170/upAbiEvalu/saveChildSpecialEvaluation", req -> saveGame(s, req, special(s, required(req, "abilityCode"))));
        // Records and the common report
        r.get("9170/upAbiEvalu/getAllEvalu", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : of(s, parentOf(s, req), null)) list.add(record(s, e));
            Collections.reverse(list);
            return list;
        });
        r.get("9170/upAbiEvalu/getEvaluStatusAndResult", req -> {
            JsonObject e = evaluation(s, required(req, "evaluId"));
            JsonObject answer = status(e);
            JsonArray left = new JsonArray();
            for (String code : unfinishedAbilities(s, e)) left.add(code);
            answer.add("unfinishAbilityCodeList", left);
            return answer;
        });
        r.post("9170/upAbiEvalu/listChildEvaluReport", req -> {
            String code = req.param("abilityCode");
            code = code == null || code.isEmpty() || code.toLowerCase().startsWith("common") ? COMMON : special(s, code);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : of(s, parentOf(s, req), code)) list.add(reportItem(s, e));
            Collections.reverse(list);
            return list;
        });
        r.get("9270/evaluations/{id}/reports/{type}", req -> {
            if (!"child".equals(req.param("type"))) return report(s, evaluation(s, req.param("id")));
            // The legacy results screen (EvaluationResultsActivity) asks by type "child" and reads why there is no report from resultDesc.
            List<JsonObject> found = where(s.evaluations, "id", req.param("id"));
            if (found.isEmpty()) throw fail("404", "NotExist");
            if (!flag(found.get(0), "childEvaluated")) throw fail("400", "NotEvaluated");
            if (!flag(found.get(0), "parentEvaluated")) throw fail("400", "NotAllEvaluated");
            return report(s, found.get(0));
        });
        r.post("9275/upAbiSell/selectUpAbiSellForReport", req -> {
            String category = required(req, "typeCategory");
            for (JsonElement e : s.seed.getAsJsonArray("sells")) {
                JsonObject sell = e.getAsJsonObject();
                if (category.equals(str(sell, "sellTypeKey"))) {
                    JsonObject answer = new JsonObject();
                    answer.add("id", sell.get("id"));
                    answer.add("currentPrice", sell.get("currentPrice"));
                    answer.add("originalPrice", sell.get("originalPrice"));
                    return answer;
                }
            }
            throw fail("404", "没有可购买的" + category);
        });
        // Special report
        r.post("9170/upAbiEvalu/getChildSpecialEvaluReport", req -> specialReport(s, req, evaluation(s, required(req, "evaluationId"))));
        // Legacy games
        r.get("9170/abilityEvaluation/upAbilityIsAnswer", req -> proceeding(s, required(req, "childId")));
        r.post("9170/abilityEvaluation/upAbilityResultAdd", req -> {
            JsonElement list = req.json().get("listResult");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw fail("400", "没有答题记录");
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject answer = e.getAsJsonObject().deepCopy();
                answer.addProperty("gameId", "soundRight");
                answer.addProperty("time", State.now());
                s.parentTrials.add(answer);
            }
            return null;
        });
    }

    // ---- parents, children, evaluations ----

    static String id(JsonObject parent) {
        return str(parent, "fatherId");
    }

    /** The parent a request is about: its parentId, or its childId where the app put the parent's id there. */
    private static String parentOf(State s, Request req) {
        for (String name : new String[]{"parentId", "childId"}) {
            String value = req.param(name);
            if (value != null && s.parents.containsKey(value)) return value;
        }
        return id(parent(s, req.param("parentId")));
    }

    /** The parent's child with this id, or the first child when no id is given. */
    private static JsonObject child(State s, String parentId, String childId) {
        List<JsonObject> kids = where(s.children, "parentId", parentId);
        if (kids.isEmpty()) throw fail("400", "请先添加孩子信息");
        if (childId == null || childId.isEmpty() || s.parents.containsKey(childId)) return kids.get(0);
        for (JsonObject c : kids) {
            if (childId.equals(str(c, "childId"))) return c;
        }
        throw fail("404", "孩子不存在: " + childId);
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static long num(JsonObject evaluation) {
        return Long.parseLong(str(evaluation, "id"));
    }

    static boolean finished(JsonObject e) {
        return flag(e, "parentEvaluated") && flag(e, "childEvaluated");
    }

    /** A parent's evaluations in the order they were started; of one ability code, or all when code is null. */
    static List<JsonObject> of(State s, String parentId, String code) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : where(s.evaluations, "parentId", parentId)) {
            if (code == null || code.equals(str(e, "abilityCode"))) list.add(e);
        }
        return list;
    }

    /** The parent's evaluation of this code that is started and not finished, or null. */
    private static JsonObject current(State s, String parentId, String code) {
        for (JsonObject e : of(s, parentId, code)) {
            if (!finished(e)) return e;
        }
        return null;
    }

    /** Whether the parent has finished an evaluation of this code (any child). */
    static boolean evaluated(State s, String parentId, String code) {
        for (JsonObject e : of(s, parentId, code)) {
            if (finished(e)) return true;
        }
        return false;
    }

    /** Whether the parent has started an evaluation of this code. */
    static boolean started(State s, String parentId, String code) {
        return !of(s, parentId, code).isEmpty();
    }

    private static JsonObject evaluation(State s, String id) {
        List<JsonObject> found = where(s.evaluations, "id", id);
        if (found.isEmpty()) throw fail("404", "测评不存在: " + id);
        return found.get(0);
    }

    private static String special(State s, String code) {
        if (!s.seed.getAsJsonObject("specialSubjects").has(code)) throw fail("400", "没有这个专项测评: " + code);
        return code;
    }

    // ---- tickets ----

    /** An unused ticket of the parent ("coupon:id" or "bill:id"), or null. */
    private static String ticket(State s, String parentId, boolean special) {
        String now = State.now();
        for (JsonObject c : where(s.coupons, "parentId", parentId)) {
            if (!"evaluation".equals(str(c, "applyCode")) || "2".equals(str(c, "status"))
                    || str(c, "validEndTime").compareTo(now) < 0) continue;
            if (special == SPECIAL_EVENT.equals(str(c, "eventKey"))) return "coupon:" + str(c, "upAbiUserDiscountId");
        }
        if (!special) {
            for (JsonObject b : where(s.bills, "parentId", parentId)) {
                if ("evaluation".equals(str(b, "targetType")) && flag(b, "paid") && !"refunded".equals(str(b, "statusProcess"))
                        && !s.usedEvaluationBills.contains(str(b, "id"))) return "bill:" + str(b, "id");
            }
        }
        return null;
    }

    /** The parent's unfinished evaluation of this code, or a new one for the child that uses up a ticket. */
    private static JsonObject start(State s, String parentId, JsonObject child, String code) {
        JsonObject e = current(s, parentId, code);
        if (e != null) return e;
        String ticket = ticket(s, parentId, !COMMON.equals(code));
        if (ticket == null) throw fail("400", "没有可用的测评券，请先分享、兑换或购买测评券");
        String source = ticket.substring(ticket.indexOf(':') + 1);
        if (ticket.startsWith("coupon:")) {
            for (JsonObject c : where(s.coupons, "upAbiUserDiscountId", source)) c.addProperty("status", "2");
        } else {
            s.usedEvaluationBills.add(source);
        }
        e = new JsonObject();
        e.addProperty("id", s.newId());
        e.addProperty("parentId", parentId);
        e.add("childId", child.get("childId"));
        e.addProperty("abilityCode", code);
        e.addProperty("ticket", ticket);
        e.addProperty("parentEvaluated", false);
        e.addProperty("childEvaluated", false);
        e.addProperty("childStarted", false);
        e.addProperty("parentScore", 0.0);
        e.addProperty("childScore", 0.0);
        e.addProperty("currentScore", 0.0);
        e.add("games", new JsonObject());
        e.addProperty("createTime", State.now());
        e.addProperty("updateTime", State.now());
        s.evaluations.add(e);
        return e;
    }

    /** CanEvaluationResponse for the common evaluation. */
    private static JsonObject canEvaluate(State s, String parentId) {
        JsonObject e = current(s, parentId, COMMON);
        boolean ticket = ticket(s, parentId, false) != null;
        JsonObject answer = new JsonObject();
        answer.addProperty("upAbiEvaluFlag", e != null);
        answer.addProperty("processingChildEvalu", e != null && flag(e, "childStarted") && !flag(e, "childEvaluated"));
        answer.addProperty("parentEvaluFinishFlag", e != null && flag(e, "parentEvaluated"));
        answer.addProperty("childEvaluFinishFlag", e != null && flag(e, "childEvaluated"));
        answer.addProperty("hasEvaluTicketFlag", ticket);
        answer.addProperty("evaluationFlag", e != null || ticket);
        answer.addProperty("isParent", e != null && flag(e, "parentEvaluated") ? "1" : "0");
        answer.addProperty("isChild", e != null && flag(e, "childEvaluated") ? "1" : "0");
        return answer;
    }

    /** EvaluationResultResponse: which kinds of evaluation the parent has finished. */
    private static JsonObject evaluResult(State s, String parentId) {
        JsonObject map = new JsonObject();
        map.addProperty("common", false);
        for (String code : s.seed.getAsJsonObject("specialSubjects").keySet()) map.addProperty(code, false);
        String last = null;
        for (JsonObject e : of(s, parentId, null)) {
            if (!finished(e)) continue;
            String code = str(e, "abilityCode");
            map.addProperty(COMMON.equals(code) ? "common" : code, true);
            last = code;
        }
        JsonObject answer = new JsonObject();
        answer.add("evaluResultMap", map);
        answer.addProperty("lastEvaluAbilityCode", last);
        return answer;
    }

    private static JsonObject status(JsonObject e) {
        JsonObject answer = new JsonObject();
        answer.addProperty("parentEvaluated", flag(e, "parentEvaluated"));
        answer.addProperty("childEvaluated", flag(e, "childEvaluated"));
        return answer;
    }

    /** Marks a part done; the child's profile flags follow the common evaluation. */
    private static void done(State s, JsonObject e, String part) {
        e.addProperty(part, true);
        e.addProperty(part.replace("Evaluated", "EndTime"), State.now());
        e.addProperty("updateTime", State.now());
        double child = e.get("childScore").getAsDouble();
        double parent = e.get("parentScore").getAsDouble();
        boolean both = flag(e, "parentEvaluated") && flag(e, "childEvaluated");
        e.addProperty("currentScore", round(both ? (child + parent) / 2 : flag(e, "childEvaluated") ? child : parent));
        if (COMMON.equals(str(e, "abilityCode"))) {
            for (JsonObject c : where(s.children, "childId", str(e, "childId"))) c.addProperty(part, true);
        }
    }

    private static double round(double v) {
        return BigDecimal.valueOf(v).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    // ---- parent questionnaires ----

    /** ParentEvaluationTopicRequest: every subject answered once (1..5); the score goes to the parent's evaluation. */
    private static long parentAnswers(State s, Request req) {
        String parentId = parentOf(s, req);
        JsonObject e = current(s, parentId, COMMON);
        if (e == null) throw fail("400", "请先开始测评");
        JsonElement list = req.json().get("list");
        Map<String, JsonObject> answers = new LinkedHashMap<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement a : list.getAsJsonArray()) answers.put(str(a.getAsJsonObject(), "id"), a.getAsJsonObject());
        }
        JsonArray subjects = s.seed.getAsJsonArray("parentSubjects");
        double sum = 0;
        int missing = 0;
        for (JsonElement t : subjects) {
            JsonObject subject = t.getAsJsonObject();
            JsonObject a = answers.get(str(subject, "id"));
            int choice = a == null || !a.has("selectAnswer") ? 0 : a.get("selectAnswer").getAsInt();
            if (choice < 1 || choice > 5 || str(a, "score") == null || str(a, "score").isEmpty()) {
                missing++;
                continue;
            }
            double score = Double.parseDouble(str(a, "score"));
            sum += "1".equals(str(subject, "remark")) ? score * 25 : score;
        }
        if (missing > 0) throw fail("400", "还有" + missing + "道题未作答，请完成全部" + subjects.size() + "道题后再提交");
        e.addProperty("parentScore", round(sum / subjects.size()));
        e.add("parentAnswers", list);
        done(s, e, "parentEvaluated");
        return num(e);
    }

    private static JsonArray specialSubjects(State s, String code) {
        JsonArray list = new JsonArray();
        for (JsonElement t : s.seed.getAsJsonObject("specialSubjects").getAsJsonArray(code)) {
            JsonObject subject = t.getAsJsonObject().deepCopy();
            JsonArray answers = new JsonArray();
            for (JsonElement a : s.seed.getAsJsonArray("specialAnswerScale")) {
                JsonObject answer = a.getAsJsonObject().deepCopy();
                // The screen marks the chosen option by its answerId, 1..5 in the scale's order.
                answer.addProperty("id", str(subject, "id") + str(answer, "answerNo"));
                answer.addProperty("answerId", str(answer, "answerNo"));
                answer.add("itemId", subject.get("itemId"));
                answer.addProperty("sort", str(answer, "answerNo"));
                answer.addProperty("valid", true);
                answers.add(answer);
            }
            subject.add("answerList", answers);
            list.add(subject);
        }
        return list;
    }

    /** SpecialParentEvaluationRequest: every subject of the ability answered with one of its answers. */
    private static JsonObject specialAnswers(State s, Request req) {
        String parentId = parentOf(s, req);
        String code = special(s, required(req, "abilityCode"));
        JsonObject e = current(s, parentId, code);
        if (e == null) throw fail("400", "请先开始专项测评");
        JsonElement list = req.json().get("itemRecordList");
        Map<String, JsonObject> answers = new LinkedHashMap<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement a : list.getAsJsonArray()) answers.put(str(a.getAsJsonObject(), "itemDetailId"), a.getAsJsonObject());
        }
        JsonArray subjects = specialSubjects(s, code);
        double sum = 0;
        int missing = 0;
        for (JsonElement t : subjects) {
            JsonObject a = answers.get(str(t.getAsJsonObject(), "id"));
            JsonObject chosen = null;
            for (JsonElement o : t.getAsJsonObject().getAsJsonArray("answerList")) {
                if (a != null && a.has("selectedAnswerId") && str(o.getAsJsonObject(), "answerId").equals(str(a, "selectedAnswerId"))) {
                    chosen = o.getAsJsonObject();
                }
            }
            if (chosen == null) {
                missing++;
                continue;
            }
            sum += chosen.get("score").getAsDouble() * 25;
        }
        if (missing > 0) throw fail("400", "还有" + missing + "道题未作答，请完成全部" + subjects.size() + "道题后再提交");
        e.addProperty("parentScore", round(sum / subjects.size()));
        e.add("parentAnswers", list);
        done(s, e, "parentEvaluated");
        return status(e);
    }

    // ---- child games ----

    /** The battery (seed evaluationGames, in play order); of one ability code, or all when code is null or Common. */
    private static List<JsonObject> games(State s, String code) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement g : s.seed.getAsJsonArray("evaluationGames")) {
            JsonObject game = g.getAsJsonObject();
            if (code == null || COMMON.equals(code) || code.equals(str(game, "abilityCode"))) list.add(game);
        }
        return list;
    }

    /** The game an answer id belongs to: answer ids count up from the game's id. */
    private static JsonObject gameOf(State s, String itemId) {
        JsonObject found = null;
        long id = itemId == null ? -1 : Long.parseLong(itemId);
        for (JsonObject g : games(s, null)) {
            if (g.get("gameId").getAsLong() <= id) found = g;
        }
        if (found == null) throw fail("400", "未知的测评题目: " + itemId);
        return found;
    }

    private static List<String> unfinishedGames(State s, JsonObject e) {
        List<String> left = new ArrayList<>();
        for (JsonObject g : games(s, str(e, "abilityCode"))) {
            if (!e.getAsJsonObject("games").has(str(g, "gameId"))) left.add(str(g, "gameId"));
        }
        return left;
    }

    private static List<String> unfinishedAbilities(State s, JsonObject e) {
        List<String> codes = new ArrayList<>();
        for (String gameId : unfinishedGames(s, e)) {
            String code = str(gameOf(s, gameId), "abilityCode");
            if (!codes.contains(code)) codes.add(code);
        }
        return codes;
    }

    /** BeginChildEvaluResponse: the common evaluation's games still to play, starting it with a ticket if needed. */
    private static JsonObject beginChild(State s, Request req) {
        String parentId = parentOf(s, req);
        JsonObject child = child(s, parentId, req.param("childId"));
        JsonObject e = start(s, parentId, child, COMMON);
        List<String> left = unfinishedGames(s, e);
        if (left.isEmpty()) throw fail("400", "宝贝测评已完成");
        e.addProperty("childStarted", true);
        JsonObject answer = status(e);
        answer.addProperty("classId", left.get(0));
        answer.add("gameStartIdList", Backend.GSON.toJsonTree(left));
        answer.add("unfinishAbilityCodeList", Backend.GSON.toJsonTree(unfinishedAbilities(s, e)));
        answer.add("childAge", child.get("age"));
        return answer;
    }

    /** SpecialBeginEvaluationResponse: the special evaluation in progress, or a new one when a special ticket is left. */
    private static JsonObject beginSpecial(State s, Request req) {
        String parentId = parentOf(s, req);
        String code = special(s, required(req, "abilityCode"));
        JsonObject e = current(s, parentId, code);
        if (e == null && ticket(s, parentId, true) != null) e = start(s, parentId, child(s, parentId, req.param("childId")), code);
        JsonObject answer = new JsonObject();
        answer.addProperty("abilityCode", code);
        answer.addProperty("startFlag", e != null);
        answer.addProperty("simpleEvaluFinishFlag", e != null && flag(e, "parentEvaluated"));
        answer.add("gameStartIdList", Backend.GSON.toJsonTree(e == null ? new ArrayList<String>() : unfinishedGames(s, e)));
        if (e != null) e.addProperty("childStarted", true);
        return answer;
    }

    private static JsonArray items(Request req) {
        JsonElement list = req.json().get("list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw fail("400", "没有答题记录");
        return list.getAsJsonArray();
    }

    /**
     * The game's score out of 100: the mean over its answers, an answer with a judge counting 1 when judged right
     * ("1"), an answer timed only (the game's timeLimit, seconds) counting the share of the limit left unused.
     */
    private static double score(JsonObject game, JsonArray items) {
        double sum = 0;
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            String judge = str(i, "judge");
            if (judge != null && !judge.isEmpty() || !game.has("timeLimit")) {
                sum += "1".equals(judge) ? 1 : 0;
            } else {
                double cost = Double.parseDouble(str(i, "answerCost"));
                sum += Math.max(0, 1 - cost / game.get("timeLimit").getAsDouble());
            }
        }
        return round(100.0 * sum / items.size());
    }

    /** A legacy or parent-trial game's answers, kept apart from the evaluations; their score. */
    private static double trial(State s, String parentId, String childId, JsonArray items) {
        long first = Long.parseLong(str(items.get(0).getAsJsonObject(), "id"));
        JsonObject game = first >= STARS_FIRST && first <= STARS_LAST ? new JsonObject() : gameOf(s, String.valueOf(first));
        JsonObject trial = new JsonObject();
        trial.addProperty("parentId", parentId);
        trial.addProperty("childId", childId);
        trial.addProperty("gameId", game.has("gameId") ? str(game, "gameId") : "stars");
        trial.addProperty("score", score(game, items));
        trial.add("list", items);
        trial.addProperty("time", State.now());
        s.parentTrials.add(trial);
        return trial.get("score").getAsDouble();
    }

    /** ProceedingResponse: which of the menu's games this child has answered (1), in its legacy trials or evaluations. */
    private static JsonObject proceeding(State s, String childId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("childId", childId);
        for (int i = 0; i < MENU.length; i++) {
            boolean done = !MENU[i].isEmpty() && !where(where(s.parentTrials, "childId", childId), "gameId", MENU[i]).isEmpty();
            for (JsonObject e : where(s.evaluations, "childId", childId)) done |= !MENU[i].isEmpty() && e.getAsJsonObject("games").has(MENU[i]);
            answer.addProperty(MENU_KEYS[i], done ? 1 : 0);
        }
        return answer;
    }

    /** ChildEvaluationRequest: one game's answers (merged by answer id, so a resent request changes nothing); the evaluation id. */
    private static long saveGame(State s, Request req, String code) {
        String parentId = parentOf(s, req);
        JsonArray items = items(req);
        JsonObject e = current(s, parentId, code);
        if (e == null) throw fail("400", COMMON.equals(code) ? "测评未开始" : "专项测评未开始");
        String gameId = str(gameOf(s, str(items.get(0).getAsJsonObject(), "id")), "gameId");
        if (!COMMON.equals(code) && !games(s, code).contains(gameOf(s, gameId))) throw fail("400", "该游戏不属于" + code + "专项测评");
        JsonObject game = e.getAsJsonObject("games").has(gameId) ? e.getAsJsonObject("games").getAsJsonObject(gameId) : new JsonObject();
        JsonObject answers = game.has("answers") ? game.getAsJsonObject("answers") : new JsonObject();
        for (JsonElement i : items) answers.add(str(i.getAsJsonObject(), "id"), i);
        JsonArray all = new JsonArray();
        double cost = 0;
        for (Map.Entry<String, JsonElement> a : answers.entrySet()) {
            all.add(a.getValue());
            String c = str(a.getValue().getAsJsonObject(), "answerCost");
            cost += c == null || c.isEmpty() ? 0 : Double.parseDouble(c);
        }
        game.add("answers", answers);
        game.addProperty("score", score(gameOf(s, gameId), all));
        game.addProperty("answerCost", round(cost));
        game.addProperty("time", State.now());
        e.getAsJsonObject("games").add(gameId, game);
        e.addProperty("childStarted", true);
        double sum = 0;
        for (Map.Entry<String, JsonElement> g : e.getAsJsonObject("games").entrySet()) {
            sum += g.getValue().getAsJsonObject().get("score").getAsDouble();
        }
        e.addProperty("childScore", round(sum / e.getAsJsonObject("games").size()));
        e.addProperty("updateTime", State.now());
        if (unfinishedGames(s, e).isEmpty()) done(s, e, "childEvaluated");
        return num(e);
    }

    /** The URLs of the pictures or sounds a battery game needs; their file names carry what the game reads from them. */
    private static List<String> resources(String id) {
        List<String> names = new ArrayList<>();
        switch (id) {
            case "5000":
                for (int d = 0; d <= 9; d++) names.add("ear_" + d + ".wav");
                break;
            case "5184":
                for (String hand : new String[]{"leftHand", "rightHand"}) {
                    names.add(hand + "_a.png");
                    names.add(hand + "_b.png");
                }
                break;
            case "5208":
                for (String q : GRAPH_QUESTIONS) {
                    names.add("graph_" + q + "_question.png");
                    for (char option = 'a'; option <= 'c'; option++) names.add("graph_" + q + "_" + option + ".png");
                    names.add("graph_" + q + "_answer.png");
                }
                break;
            case "5223":
                for (String face : FACES) {
                    names.add(face + "01.png");
                    names.add(face + "02.png");
                }
                break;
            default:
                throw fail("404", "没有该测评游戏的资源: " + id);
        }
        List<String> urls = new ArrayList<>();
        for (String name : names) urls.add(ResourceFiles.fileHostUrl("eval/" + name));
        return urls;
    }

    /** Sounds of the legacy games: listen-and-respond (classes 101..140, "<question>_<answer>.mp3") and sound-right (141..). */
    private static List<String> classResources(Request req, int classId) {
        List<String> urls = new ArrayList<>();
        if (classId >= 101 && classId < 141) {
            for (int q = 1; q <= 4; q++) urls.add(ResourceFiles.url(req, "eval/listen" + q + "_" + ((q + classId) % 5 + 1) + ".mp3"));
        } else if (classId >= 141) {
            for (int n = 1; n <= 8; n++) urls.add(ResourceFiles.url(req, "eval/sound" + classId + "n" + n + ".mp3"));
        } else {
            throw fail("404", "没有该课件的资源: " + classId);
        }
        return urls;
    }

    private static List<JsonObject> trials(State s, String parentId, String gameId) {
        return where(where(s.parentTrials, "parentId", parentId), "gameId", gameId);
    }

    /** EvaluationProgressResponse: common and special progress, with the tickets left. */
    private static JsonObject progress(State s, String parentId) {
        JsonArray common = new JsonArray();
        common.add(progressItem(s, parentId, COMMON));
        JsonArray special = new JsonArray();
        for (String code : s.seed.getAsJsonObject("specialSubjects").keySet()) special.add(progressItem(s, parentId, code));
        JsonObject answer = new JsonObject();
        answer.add("commonEvaluation", common);
        answer.add("specialEvaluation", special);
        return answer;
    }

    private static JsonObject progressItem(State s, String parentId, String code) {
        JsonObject e = current(s, parentId, code);
        List<JsonObject> all = games(s, code);
        List<String> left = new ArrayList<>();
        if (e != null) {
            left = unfinishedGames(s, e);
        } else {
            for (JsonObject g : all) left.add(str(g, "gameId"));
        }
        JsonObject item = new JsonObject();
        item.addProperty("abilityCode", code);
        item.addProperty("ablilityName", COMMON.equals(code) ? "综合测评" : abilityName(s, code));
        item.addProperty("totalEvaluItem", all.size());
        item.addProperty("finishEvaluItem", all.size() - left.size());
        item.addProperty("progressPercent", round(100.0 * (all.size() - left.size()) / all.size()));
        item.addProperty("hasTicket", ticket(s, parentId, !COMMON.equals(code)) != null);
        item.add("gameStartIdList", Backend.GSON.toJsonTree(left));
        return item;
    }

    private static String abilityName(State s, String code) {
        for (JsonObject g : games(s, null)) {
            if (code.equals(str(g, "abilityCode"))) return str(g, "name");
        }
        return code;
    }

    // ---- records and reports ----

    /** Child name, sex (into the gender key, from the child's field sexField), age and grade. */
    private static void childFields(State s, JsonObject e, JsonObject into, String gender, String sexField) {
        for (JsonObject c : where(s.children, "childId", str(e, "childId"))) {
            into.add("childName", c.get("name"));
            into.add(gender, c.get(sexField));
            into.add("childAge", c.get("age"));
            into.add("childGrade", c.get("grade"));
        }
    }

    /** EvaluationRecordResponse (abilityCode stays empty for the common evaluation). */
    private static JsonObject record(State s, JsonObject e) {
        JsonObject r = new JsonObject();
        r.add("id", e.get("id"));
        r.add("childId", e.get("childId"));
        childFields(s, e, r, "childSex", "sex");
        r.add("currentScore", e.get("currentScore"));
        r.add("parentEvaluated", e.get("parentEvaluated"));
        r.add("childEvaluated", e.get("childEvaluated"));
        r.add("updateTime", e.get("updateTime"));
        if (!COMMON.equals(str(e, "abilityCode"))) {
            r.add("abilityCode", e.get("abilityCode"));
            r.addProperty("abilityEvaluated", String.valueOf(finished(e)));
        }
        r.addProperty("platform", "APP");
        return r;
    }

    private static JsonObject reportItem(State s, JsonObject e) {
        JsonObject r = new JsonObject();
        r.add("evaluationId", e.get("id"));
        r.add("childId", e.get("childId"));
        childFields(s, e, r, "childSex", "sex");
        r.add("score", e.get("currentScore"));
        r.add("abilityCode", e.get("abilityCode"));
        r.add("evaluationTime", e.get("updateTime"));
        r.add("parentEvaluated", e.get("parentEvaluated"));
        r.add("childEvaluated", e.get("childEvaluated"));
        return r;
    }

    private static String level(double score) {
        return score >= 80 ? "优秀" : score >= 60 ? "良好" : "待提升";
    }

    /** The paid report bill for this child made after the evaluation was finished, or null: the report pay-wall (or enough friends' help). */
    private static JsonObject reportBill(State s, JsonObject e) {
        String end = str(e, "childEndTime") == null ? str(e, "updateTime") : str(e, "childEndTime");
        for (JsonObject b : where(s.bills, "parentId", str(e, "parentId"))) {
            if ("report".equals(str(b, "targetType")) && flag(b, "paid") && str(e, "childId").equals(str(b, "childId"))
                    && !"refunded".equals(str(b, "statusProcess")) && str(b, "payTime") != null && str(b, "payTime").compareTo(end) >= 0) {
                return b;
            }
        }
        return null;
    }

    /** EvaluationChildReportRes: the evaluation and one detail per ability played plus the parent questionnaire. */
    private static JsonObject report(State s, JsonObject e) {
        JsonObject bill = reportBill(s, e);
        JsonObject ev = new JsonObject();
        for (String key : new String[]{"id", "parentId", "childId", "currentScore", "parentScore", "childScore",
                "parentEvaluated", "childEvaluated", "createTime", "updateTime"}) {
            ev.add(key, e.get(key));
        }
        childFields(s, e, ev, "childGender", "sexCode");
        ev.addProperty("status", finished(e) ? "finish" : "processing");
        ev.addProperty("initialEvaluation", of(s, str(e, "parentId"), COMMON).indexOf(e) == 0);
        ev.add("reportBillId", bill == null ? null : bill.get("id"));
        ev.addProperty("toDiscount", false);
        int helps = s.reportHelps.getOrDefault(str(e, "id"), 0);
        ev.addProperty("reportLocked", bill == null && helps < s.seed.get("reportFriendHelpRequire").getAsInt());
        ev.add("childReportGenerated", e.get("childEvaluated"));
        ev.add("parentReportGenerated", e.get("parentEvaluated"));
        ev.add("parentEndTime", e.get("parentEndTime"));
        ev.add("childEndTime", e.get("childEndTime"));
        ev.addProperty("friendHelpCount", helps);
        ev.add("friendHelpRequire", s.seed.get("reportFriendHelpRequire"));
        JsonArray details = new JsonArray();
        for (Map.Entry<String, JsonElement> g : e.getAsJsonObject("games").entrySet()) {
            JsonObject game = gameOf(s, g.getKey());
            double score = g.getValue().getAsJsonObject().get("score").getAsDouble();
            details.add(detail(e, g.getKey(), "child", str(game, "abilityCode"), str(game, "name"), score));
        }
        if (flag(e, "parentEvaluated")) {
            details.add(detail(e, "parent", "parent", "Parent", "家长评估", e.get("parentScore").getAsDouble()));
        }
        JsonObject answer = new JsonObject();
        answer.add("evaluation", ev);
        answer.add("details", details);
        return answer;
    }

    private static JsonObject detail(JsonObject e, String key, String type, String dimKey, String name, double score) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(e, "id") + key);
        item.addProperty("type", type);
        item.addProperty("dimKey", dimKey);
        item.addProperty("dimName", name);
        item.addProperty("moduleId", key);
        item.addProperty("moduleName", name);
        item.addProperty("currentScore", score);
        item.addProperty("scoreLevel", level(score));
        item.addProperty("topScore", 100);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject d = new JsonObject();
        d.addProperty("id", str(e, "id") + key);
        d.add("evaluationId", e.get("id"));
        d.addProperty("name", name);
        d.addProperty("type", type);
        d.addProperty("status", "finish");
        d.addProperty("dimId", key);
        d.addProperty("dimKey", dimKey);
        d.addProperty("score", score);
        d.add("createTime", e.get("createTime"));
        d.add("updateTime", e.get("updateTime"));
        d.add("evaluationReportItems", items);
        return d;
    }

    /** SpecEvaluationReportResponse of a finished special evaluation, ranked among all finished ones of its ability. */
    private static JsonObject specialReport(State s, Request req, JsonObject e) {
        String code = str(e, "abilityCode");
        if (COMMON.equals(code)) throw fail("400", "不是专项测评: " + str(e, "id"));
        if (!finished(e)) throw fail("400", "专项测评尚未完成");
        double score = e.get("currentScore").getAsDouble();
        int all = 0;
        int below = 0;
        for (JsonObject o : where(s.evaluations, "abilityCode", code)) {
            if (!finished(o)) continue;
            all++;
            if (o.get("currentScore").getAsDouble() < score) below++;
        }
        double cost = 0;
        for (Map.Entry<String, JsonElement> g : e.getAsJsonObject("games").entrySet()) {
            cost += g.getValue().getAsJsonObject().get("answerCost").getAsDouble();
        }
        JsonObject answer = new JsonObject();
        answer.add("evaluationId", e.get("id"));
        answer.add("childId", e.get("childId"));
        childFields(s, e, answer, "childSex", "sex");
        answer.addProperty("score", String.valueOf(score));
        answer.addProperty("abilityCode", code);
        answer.addProperty("consumeTime", String.valueOf((long) cost));
        answer.addProperty("evaluationTime", str(e, "updateTime").substring(0, 10));
        answer.addProperty("evaluChildrenNum", String.valueOf(all));
        answer.addProperty("ranking", String.valueOf(all - below));
        answer.addProperty("standardRanking", String.valueOf(all <= 1 ? 100 : Math.round(100.0 * below / (all - 1))));
        JsonArray pages = new JsonArray();
        for (int i = 1; i <= 2; i++) pages.add(ResourceFiles.url(req, "report/" + code + "_page" + i + ".png"));
        answer.add("showPageUrl", pages);
        answer.addProperty("backgroupPicUrl", ResourceFiles.url(req, "report/" + code + "_bg.png"));
        answer.addProperty("titlePicUrl", ResourceFiles.url(req, "report/" + code + "_title.png"));
        answer.addProperty("levelDescr", level(score));
        return answer;
    }
}
