// Stand-in for the app's own backend, training area: the training tabs and plans of the packages a parent bought
// (system course, experience courses), goods receipt, free samples, training records and the progress that follows
// them, reports and history, ability-game configs, web-game urls and offline zips, uploads, sensory items and the
// Schulte grids.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.AccountHandlers.parent;
import static backend.AccountHandlers.required;
import static backend.EvaluationHandlers.COMMON;
import static backend.EvaluationHandlers.flag;
import static backend.EvaluationHandlers.id;
import static backend.Router.fail;
import static backend.State.str;
import static backend.State.where;

final class TrainingHandlers {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private TrainingHandlers() {
    }

    static void register(Router r, State s) {
        registerSensorySessions(r, s);
        registerSchulteLessons(r, s);
        // Tabs from what was bought
        r.post("9235/upTrainingLesson/getTrainingTab", req -> tabs(s, id(parent(s, req.param("parentId")))));
        // Calendars and daily plans
        r.post("9235/upTrainingLesson/getTrainingDate", req -> dates(s, pkg(s, id(parent(s, req.param("parentId"))), required(req, "pkgId"))));
        r.post("9235/upTrainingLesson/generateTrainingLesson", req -> {
            String parentId = id(parent(s, req.param("parentId")));
            JsonObject bill = systemPkg(s, parentId);
            if (bill == null) throw fail("403", "未购买系统训练");
            return plan(s, req, bill, parentId, COMMON);
        });
        r.post("9235/upTrainingLesson/generateExperiencePlan", req -> {
            String parentId = id(parent(s, req.param("parentId")));
            JsonObject bill = pkg(s, parentId, required(req, "pkgId"));
            String ability = abilityOf(bill);
            String code = s.seed.getAsJsonObject("specialSubjects").has(ability) ? ability : COMMON;
            if (!received(s, bill)) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "2");
                answer.addProperty("ability", ability);
                return answer;
            }
            return plan(s, req, bill, parentId, code);
        });
        r.post("9275/upAbiUserBill/confirmReceiveGoods", req -> {
            String pkgId = required(req, "upAbiTrainingPkgId");
            for (JsonObject b : where(s.bills, "upAbiTrainingPkgId", pkgId)) {
                if (!flag(b, "paid")) throw fail("400", "订单未支付");
                s.receivedPackages.add(pkgId);
                return null;
            }
            throw fail("404", "课程包不存在: " + pkgId);
        });
        r.post("9275/upAbiTrainingPkg/weakAbilityList", req -> weakAbilities(s, id(parent(s, req.param("parentId")))));
        // Free samples (the app itself stops after two plays)
        r.post("9235/upTrainingLesson/getInitLibItem", req -> {
            String ability = required(req, "ablility");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("freeTrainItems")) {
                JsonObject item = e.getAsJsonObject();
                if (!ability.equalsIgnoreCase(str(item, "ability"))) continue;
                JsonObject copy = item.deepCopy();
                copy.addProperty("cover", ResourceFiles.url(req, "train/free" + str(item, "id") + "_cover.png"));
                copy.addProperty("bg", ResourceFiles.url(req, "train/free" + str(item, "id") + "_bg.png"));
                copy.addProperty("titleBg", ResourceFiles.url(req, "train/free" + str(item, "id") + "_title.png"));
                if (item.has("videoFile")) copy.addProperty("videoUrl", ResourceFiles.url(req, "train/" + str(item, "videoFile")));
                list.add(copy);
            }
            return list;
        });
        // Records; lesson progress follows
        r.post("9235/upTrainingLesson/saveTrainingRecord", req -> record(s, item(s, required(req, "trainingPlanId")), req));
        r.get("9235/upTrainingLesson/getGameUrl", req -> {
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("gameUrl", "http://" + req.headers.get("host") + "/h5/game/");
            return answer;
        });
        r.get("9270/offline/game/{gameId}", req -> offlineGame(s, req, req.param("gameId")));
        r.post("9235/abiAbilityGameManage/getAbilityGameConfigItems", req -> {
            JsonElement configs = s.seed.getAsJsonObject("abilityGameConfigs").get(required(req, "itemId"));
            if (configs == null) throw fail("404", "没有该训练的游戏配置");
            int age = Integer.parseInt(required(req, "childAge"));
            JsonArray list = new JsonArray();
            for (JsonElement c : configs.getAsJsonArray()) {
                JsonObject config = c.getAsJsonObject().deepCopy();
                JsonObject info = config.getAsJsonObject("expGameInfo");
                // The config made for the child's age.
                if (age < info.get("fitStartAge").getAsInt() || age > info.get("fitEndAge").getAsInt()) continue;
                info.addProperty("duration", Integer.parseInt(required(req, "duration")));
                info.addProperty("parentId", req.param("parentId"));
                config.addProperty("showGameTime", 1);
                list.add(config);
            }
            return list;
        });
        r.post("9030/file/qiNiuFileUploadBase64", req -> {
            String data = required(req, "picString");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                throw fail("400", "图片数据不是Base64: " + e.getMessage());
            }
            String name = store(s, required(req, "fileName"), bytes);
            JsonObject answer = new JsonObject();
            answer.addProperty("relativeUrl", "upload/" + name);
            answer.addProperty("absoluteUrl", ResourceFiles.url(req, "upload/" + name));
            return answer;
        });
        r.post("9030/file/qiNiuFileUpload", req -> {
            for (Request.Part part : req.parts.values()) {
                if (part.filename == null) continue;
                String name = store(s, part.filename, part.data);
                JsonObject answer = new JsonObject();
                answer.addProperty("fileName", name);
                answer.addProperty("absoluteUrl", ResourceFiles.url(req, "upload/" + name));
                return answer;
            }
            throw fail("400", "没有上传文件");
        });
        // Sensory items (a plan item, or a free sample by its video id)
        r.get("9235/app/sense/train/{trainPlanId}", req -> {
            JsonObject item = item(s, req.param("trainPlanId"));
            return sensory(s, req, "itemId", str(item, "itemId"), item);
        });
        r.get("9235/upTrainingLesson/getSenseConfig", req -> sensory(s, req, "videoId", required(req, "videoId"), null));
        // Reports and history
        r.get("9235/UpTrainDailyReport/page", req -> dailyReports(s, req));
        r.post("9235/upTrainingLesson/getExpericeRecord", req -> {
            String parentId = id(parent(s, req.param("parentId")));
            JsonObject bill = pkg(s, parentId, required(req, "pkgId"));
            List<JsonObject> days = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> day : recordDays(s, str(bill, "upAbiTrainingPkgId")).entrySet()) {
                Set<String> items = new LinkedHashSet<>();
                for (JsonObject rec : day.getValue()) items.add(str(rec, "itemId"));
                JsonObject o = new JsonObject();
                o.addProperty("id", str(bill, "upAbiTrainingPkgId") + day.getKey().replace("-", ""));
                o.addProperty("parentId", parentId);
                o.addProperty("planDate", day.getKey());
                o.add("trainingPkgId", bill.get("upAbiTrainingPkgId"));
                o.addProperty("weekDay", week(day.getKey()));
                o.addProperty("gameTimes", String.valueOf(day.getValue().size()));
                o.addProperty("playCount", String.valueOf(items.size()));
                o.addProperty("version", "1");
                o.addProperty("cover", ResourceFiles.url(req, "train/report_cover.png"));
                days.add(o);
            }
            Collections.reverse(days);
            return page(days, number(req, "pageNumber"), number(req, "pageSize"));
        });
        r.post("9500/kdg/train/genLastLessonList", req -> {
            String parentId = id(parent(s, req.param("parentId")));
            JsonObject bill = systemPkg(s, parentId);
            JsonArray list = new JsonArray();
            if (bill == null) return wrap(list);
            String today = LocalDate.now().toString();
            for (Map.Entry<String, List<JsonObject>> day : planDays(s, str(bill, "upAbiTrainingPkgId"), req.param("startTime"), req.param("endTime")).entrySet()) {
                if (day.getKey().compareTo(today) >= 0) continue;
                JsonArray items = new JsonArray();
                for (JsonObject i : day.getValue()) {
                    JsonObject o = new JsonObject();
                    o.add("dimCode", i.get("dimensionCode"));
                    o.add("itemName", i.get("itemName"));
                    o.add("smallPic", i.get("smallPic"));
                    o.add("finishStatus", i.get("completed"));
                    items.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("planDate", day.getKey());
                o.addProperty("totalCnt", String.valueOf(items.size()));
                o.add("trainingPlanResponseList", items);
                list.add(o);
            }
            return wrap(list);
        });
        r.post("9235/abiTrainingManager/getTrainingRecord", req -> {
            String pkgId = required(req, "trainingPkgId");
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> day : planDays(s, pkgId, req.param("startDate"), req.param("endDate")).entrySet()) {
                JsonArray classes = new JsonArray();
                for (JsonObject i : day.getValue()) {
                    JsonObject o = new JsonObject();
                    o.add("classKey", i.get("itemId"));
                    o.add("className", i.get("itemName"));
                    o.add("cover", i.get("smallPic"));
                    o.addProperty("planDate", day.getKey());
                    o.addProperty("trainStatus", flag(i, "completed") ? "2" : "0".equals(str(i, "playedCount")) ? "0" : "1");
                    classes.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("trainingStartDate", day.getValue().get(0).get("trainingStartDate"));
                o.add("trainingEndDate", day.getValue().get(0).get("trainingEndDate"));
                o.addProperty("planDate", day.getKey());
                o.add("upLibClassList", classes);
                list.add(o);
            }
            return list;
        });
        // Schulte grids
        r.get("9290/upGamePkTraining/getGamePkTrainingConfigList", req -> where(elements(s.seed.getAsJsonArray("shulteLevels")), "pkItemId", required(req, "pkItemId")));
        r.post("9290/upGamePkTraining/getTrainingSchulteConfigList", req -> {
            String userId = id(parent(s, req.param("userId")));
            JsonElement level = s.seed.getAsJsonObject("shultePoetry").get(required(req, "pkItemDetailId"));
            JsonArray list = new JsonArray();
            if (level != null) {
                for (JsonElement e : level.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    boolean played = !where(where(s.pkRecords, "userId", userId), "libPkItemDetailId", str(o, "libPkItemDetailId")).isEmpty();
                    o.addProperty("trainingStatus", played ? "Y" : "N");
                    list.add(o);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        r.post("9290/upGamePkTraining/saveGamePkTrainingRecord", req -> schulteRecord(s, req));
    }

    // ---- packages ----

    /** Paid training packages (system and experience bills) of a parent. */
    static List<JsonObject> packages(State s, String parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : CourseHandlers.bought(s, parentId)) {
            String type = str(b, "targetType");
            if (("system".equals(type) || "experience".equals(type)) && str(b, "upAbiTrainingPkgId") != null) list.add(b);
        }
        return list;
    }

    static JsonObject systemPkg(State s, String parentId) {
        for (JsonObject b : packages(s, parentId)) {
            if ("system".equals(str(b, "targetType"))) return b;
        }
        return null;
    }

    static JsonObject pkg(State s, String parentId, String pkgId) {
        for (JsonObject b : packages(s, parentId)) {
            if (pkgId.equals(str(b, "upAbiTrainingPkgId"))) return b;
        }
        throw fail("403", "未购买该课程: " + pkgId);
    }

    /** The sellPrices entry a system bill was bought at, or null. */
    static JsonObject priceOf(State s, JsonObject bill) {
        for (JsonElement e : s.seed.getAsJsonArray("sellPrices")) {
            if (e.getAsJsonObject().get("courseConfigId").getAsString().equals(str(bill, "upAbiCostConfigId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** "system", or the ability an experience package trains (its tab key). */
    private static String abilityOf(JsonObject bill) {
        if ("system".equals(str(bill, "targetType"))) return "system";
        return str(bill, "cognitionKey") == null ? "common" : str(bill, "cognitionKey");
    }

    private static boolean received(State s, JsonObject bill) {
        return !flag(bill, "physical") || s.receivedPackages.contains(str(bill, "upAbiTrainingPkgId"));
    }

    private static LocalDate startOf(JsonObject bill) {
        return LocalDate.parse(str(bill, "targetStartTime").substring(0, 10));
    }

    /** TrainTabBean: the system tab (empty pkgId when not bought), one tab per experience package, the free tab. */
    private static JsonObject tabs(State s, String parentId) {
        JsonObject system = systemPkg(s, parentId);
        JsonArray tabs = new JsonArray();
        JsonObject sys = system == null ? new JsonObject() : tab(s, system, "system");
        sys.addProperty("key", "system");
        if (system == null) {
            sys.addProperty("name", "系统训练");
            sys.addProperty("pkgId", "");
        }
        tabs.add(sys);
        boolean experience = false;
        for (JsonObject b : packages(s, parentId)) {
            if (!"experience".equals(str(b, "targetType"))) continue;
            tabs.add(tab(s, b, abilityOf(b)));
            experience = true;
        }
        JsonObject free = new JsonObject();
        free.addProperty("key", "freeTrain");
        free.addProperty("name", "免费训练场");
        tabs.add(free);
        JsonObject answer = new JsonObject();
        answer.addProperty("version", "1");
        answer.addProperty("haveSystem", system == null ? "0" : "1");
        answer.addProperty("haveExperience", experience ? "1" : "0");
        boolean chosen = system != null && !where(s.liveChoices, "pkgId", str(system, "upAbiTrainingPkgId")).isEmpty();
        answer.addProperty("choice", chosen ? "5" : "0");
        answer.add("resultUserBill", tabs);
        return answer;
    }

    private static JsonObject tab(State s, JsonObject bill, String key) {
        JsonObject price = priceOf(s, bill);
        JsonObject t = new JsonObject();
        t.addProperty("key", key);
        t.add("name", bill.get("targetName"));
        t.add("pkgId", bill.get("upAbiTrainingPkgId"));
        t.add("payTime", bill.get("payTime"));
        t.add("targetStartTime", bill.get("targetStartTime"));
        t.add("targetEndTime", bill.get("targetEndTime"));
        t.addProperty("receiveFlag", received(s, bill) ? "1" : "0");
        t.addProperty("remark", price == null ? str(bill, "remark") : str(price, "systemCourseCode"));
        t.addProperty("liveType", price == null ? null : str(price, "liveType"));
        return t;
    }

    /** TrainDateBean: every day of the package, trained when a record was saved that day. */
    private static JsonObject dates(State s, JsonObject bill) {
        LocalDate start = startOf(bill);
        Map<String, List<JsonObject>> trained = recordDays(s, str(bill, "upAbiTrainingPkgId"));
        JsonArray days = new JsonArray();
        for (int i = 0; i < bill.get("targetPeriodDays").getAsInt(); i++) {
            String day = start.plusDays(i).toString();
            JsonObject d = new JsonObject();
            d.addProperty("trainDate", day);
            d.addProperty("date", day);
            d.addProperty("isTrained", trained.containsKey(day));
            d.addProperty("selected", day.equals(LocalDate.now().toString()));
            days.add(d);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        answer.add("onlineStartTime", bill.get("targetStartTime"));
        answer.add("onlineEndTime", bill.get("targetEndTime"));
        answer.add("planDateList", days);
        return answer;
    }

    /**
     * TrainPlanBean of one day: status "0" when the evaluation the plan rests on was not started, "1" when it is not
     * finished, "3" with the day's items (made once from the catalogue, levels carried on from earlier days).
     */
    private static JsonObject plan(State s, Request req, JsonObject bill, String parentId, String code) {
        String ability = abilityOf(bill);
        JsonObject answer = new JsonObject();
        answer.addProperty("ability", ability);
        answer.add("onlineStartTime", bill.get("targetStartTime"));
        answer.add("onlineEndTime", bill.get("targetEndTime"));
        if (!EvaluationHandlers.evaluated(s, parentId, code)) {
            answer.addProperty("status", EvaluationHandlers.started(s, parentId, code) ? "1" : "0");
            return answer;
        }
        answer.addProperty("status", "3");
        String date = required(req, "trainingDate");
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            throw fail("400", "日期格式不正确: " + date);
        }
        String pkgId = str(bill, "upAbiTrainingPkgId");
        JsonArray list = new JsonArray();
        LocalDate start = startOf(bill);
        if (day.isBefore(start) || !day.isBefore(start.plusDays(bill.get("targetPeriodDays").getAsLong()))) {
            answer.add("trainingPlanList", list);
            return answer;
        }
        List<JsonObject> items = where(where(s.planItems, "pkgId", pkgId), "planDate", date);
        if (items.isEmpty()) {
            for (JsonElement e : s.seed.getAsJsonArray("trainingItems")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.getAsJsonArray("kinds").contains(new com.google.gson.JsonPrimitive(ability))) continue;
                JsonObject item = newItem(s, req, c, parentId, pkgId, date, ability);
                item.add("trainingStartDate", bill.get("targetStartTime"));
                item.add("trainingEndDate", bill.get("targetEndTime"));
                JsonObject price = priceOf(s, bill);
                boolean headband = "system".equals(ability) && !("quarter".equals(price == null ? null : str(price, "systemCourseCode"))
                        && "2".equals(str(bill, "showElectricalFlag")));
                item.addProperty("haveEquipment", headband ? "1" : "0");
                s.planItems.add(item);
                items.add(item);
            }
        }
        for (JsonObject i : items) list.add(i);
        answer.add("trainingPlanList", list);
        return answer;
    }

    /** A plan item (TrainPlanBean.TrainingPlanListBean) made from a catalogue item (seed trainingItems). */
    static JsonObject newItem(State s, Request req, JsonObject c, String parentId, String pkgId, String date, String ability) {
        String itemId = str(c, "itemId");
        String level = "1";
        boolean trained = false;
        for (JsonObject earlier : where(where(s.planItems, "parentId", parentId), "itemId", itemId)) {
            level = str(earlier, "endLevel");
            trained |= !"0".equals(str(earlier, "playedCount"));
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", s.newId());
        item.addProperty("parentId", parentId);
        item.addProperty("pkgId", pkgId);
        for (String key : new String[]{"itemId", "gameId", "itemName", "gameLx", "itemType", "gameType", "configProperty",
                "categoryString", "categoryLx", "dimensionCode", "dimensionName", "labels", "standardVal", "unit", "maxLevel"}) {
            item.add(key, c.get(key));
        }
        item.addProperty("type", ability);
        item.addProperty("itemDetailId", itemId);
        item.addProperty("trainingAbility", ability);
        item.addProperty("experienceCode", "system".equals(ability) ? null : ability);
        item.addProperty("expKey", "system".equals(ability) ? null : ability);
        item.addProperty("planDate", date);
        item.addProperty("startLevel", level);
        item.addProperty("endLevel", level);
        item.addProperty("startLevelPlayedCnt", "0");
        item.addProperty("startLevelAllowCnt", "3");
        item.addProperty("playedCount", "0");
        item.addProperty("playVal", "0");
        item.addProperty("status", "initial");
        item.addProperty("finishStatus", "0");
        item.addProperty("completed", "false");
        item.addProperty("isTrained", trained ? "Y" : "N");
        item.addProperty("firstTrain", trained ? "Y" : "N");
        item.addProperty("unlock", "true");
        // "0": the item is played only with the headband (forced), whatever the parent chose for the others
        item.addProperty("gameBrainwaveLight", c.has("gameBrainwaveLight") ? str(c, "gameBrainwaveLight") : "1");
        item.addProperty("smallPic", ResourceFiles.url(req, "train/" + itemId + "_small.png"));
        item.addProperty("bigPic", ResourceFiles.url(req, "train/" + itemId + "_big.png"));
        if (c.has("videoFile")) item.addProperty("videoUrl", ResourceFiles.url(req, "train/" + str(c, "videoFile")));
        return item;
    }

    static JsonObject item(State s, String planItemId) {
        List<JsonObject> found = where(s.planItems, "id", planItemId);
        if (found.isEmpty()) throw fail("404", "训练计划不存在: " + planItemId);
        return found.get(0);
    }

    /**
     * A training record (gameData, waveData) against a plan item: played count, level (a score of 60 passes the
     * level), stars and the day's value towards the standard; the item is completed once the value reaches it
     * (sensory and video items on their first record). Answers SaveGameDataBean.
     */
    static JsonObject record(State s, JsonObject item, Request req) {
        JsonObject data = req.json().has("gameData") && req.json().get("gameData").isJsonObject()
                ? req.json().getAsJsonObject("gameData") : new JsonObject();
        double score = number(data, "score");
        JsonObject rec = new JsonObject();
        rec.addProperty("id", s.newId());
        rec.add("planItemId", item.get("id"));
        rec.add("parentId", item.get("parentId"));
        rec.add("pkgId", item.get("pkgId"));
        rec.add("itemId", item.get("itemId"));
        rec.add("planDate", item.get("planDate"));
        rec.addProperty("childId", req.param("childId"));
        rec.addProperty("courseRoomId", req.param("courseRoomId"));
        rec.add("gameData", data);
        rec.add("waveData", req.json().get("waveData"));
        rec.add("senseData", req.json().get("senseData"));
        rec.addProperty("time", State.now());
        s.trainingRecords.add(rec);
        int played = Integer.parseInt(str(item, "playedCount")) + 1;
        int level = Integer.parseInt(str(item, "endLevel"));
        int max = item.has("maxLevel") && !item.get("maxLevel").isJsonNull() ? item.get("maxLevel").getAsInt() : level;
        if (score >= 60 && level < max) level++;
        String gameLx = str(item, "gameLx");
        double value = number(item, "playVal") + ("次".equals(str(item, "unit")) ? 1 : number(data, "lvCostTime") / 60);
        boolean completed = "5".equals(gameLx) || "6".equals(gameLx) || value >= number(item, "standardVal");
        item.addProperty("playedCount", String.valueOf(played));
        item.addProperty("endLevel", String.valueOf(level));
        item.addProperty("playVal", String.valueOf(Math.round(value * 10) / 10.0));
        item.addProperty("isTrained", "Y");
        item.addProperty("status", completed ? "finished" : "started");
        item.addProperty("finishStatus", completed ? "1" : "0");
        item.addProperty("completed", String.valueOf(completed));
        JsonObject answer = new JsonObject();
        answer.add("id", rec.get("id"));
        answer.add("trainingPkgId", item.get("pkgId"));
        answer.add("trainingPkgMdlItemId", item.get("id"));
        for (String key : new String[]{"type", "gameType", "parentId", "trainingAbility", "itemId", "itemName", "itemDetailId",
                "startLevel", "endLevel", "maxLevel", "firstTrain", "playedCount", "status", "finishStatus", "planDate", "gameLx",
                "startLevelAllowCnt", "experienceCode"}) {
            answer.add(key, item.get(key));
        }
        answer.add("dimKey", item.get("dimensionCode"));
        answer.addProperty("childId", req.param("childId"));
        answer.addProperty("trainingEndTime", State.now());
        answer.addProperty("starCount", String.valueOf(score >= 90 ? 3 : score >= 75 ? 2 : score > 0 ? 1 : 0));
        return answer;
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return Double.parseDouble(e.getAsString());
        } catch (NumberFormatException notNumber) {
            return 0;
        }
    }

    private static int number(Request req, String name) {
        String value = req.param(name);
        return value == null || value.isEmpty() ? 1 : Integer.parseInt(value);
    }

    /** A package's records by plan date, in date order. */
    private static Map<String, List<JsonObject>> recordDays(State s, String pkgId) {
        Map<String, List<JsonObject>> days = new java.util.TreeMap<>();
        for (JsonObject rec : where(s.trainingRecords, "pkgId", pkgId)) {
            days.computeIfAbsent(str(rec, "planDate"), d -> new ArrayList<>()).add(rec);
        }
        return days;
    }

    /** A package's plan items by date, in date order, between two dates (either may be missing). */
    private static Map<String, List<JsonObject>> planDays(State s, String pkgId, String from, String to) {
        Map<String, List<JsonObject>> days = new java.util.TreeMap<>();
        for (JsonObject i : where(s.planItems, "pkgId", pkgId)) {
            String day = str(i, "planDate");
            if (from != null && !from.isEmpty() && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) continue;
            if (to != null && !to.isEmpty() && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
            days.computeIfAbsent(day, d -> new ArrayList<>()).add(i);
        }
        return days;
    }

    private static String week(String date) {
        return WEEK[LocalDate.parse(date).getDayOfWeek().getValue() - 1];
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** A PageHelper-style page (pageNum from 1). */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, pageSize);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && list.size() < pageSize; i++) list.add(all.get(i));
        int pages = (all.size() + pageSize - 1) / pageSize;
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("size", list.size());
        page.addProperty("total", all.size());
        page.addProperty("pages", pages);
        page.addProperty("isFirstPage", pageNum == 1);
        page.addProperty("isLastPage", pageNum >= pages);
        page.addProperty("hasPreviousPage", pageNum > 1);
        page.addProperty("hasNextPage", pageNum < pages);
        page.add("list", list);
        return page;
    }

    /** TrainReportRecordBean: the days of the system package with records, newest first. */
    private static JsonObject dailyReports(State s, Request req) {
        String parentId = id(parent(s, req.param("parentId")));
        JsonObject bill = systemPkg(s, parentId);
        List<JsonObject> days = new ArrayList<>();
        if (bill != null) {
            String pkgId = str(bill, "upAbiTrainingPkgId");
            for (Map.Entry<String, List<JsonObject>> day : recordDays(s, pkgId).entrySet()) {
                List<JsonObject> items = where(where(s.planItems, "pkgId", pkgId), "planDate", day.getKey());
                int done = where(items, "completed", "true").size();
                JsonObject o = new JsonObject();
                o.addProperty("childId", req.param("childId"));
                o.addProperty("parentId", parentId);
                o.addProperty("dayOfWeek", week(day.getKey()));
                o.addProperty("itemCount", String.valueOf(done));
                o.addProperty("total", String.valueOf(items.size()));
                o.addProperty("date", day.getKey());
                o.addProperty("cover", ResourceFiles.url(req, "train/report_cover.png"));
                o.addProperty("version", "1");
                days.add(o);
            }
        }
        Collections.reverse(days);
        return page(days, number(req, "pageNum"), number(req, "pageSize"));
    }

    /** TrainingStateResponse: packages, the latest common evaluation's parts and its abilities from weakest up. */
    private static JsonObject weakAbilities(State s, String parentId) {
        JsonObject system = systemPkg(s, parentId);
        boolean experience = false;
        for (JsonObject b : packages(s, parentId)) experience |= "experience".equals(str(b, "targetType"));
        List<JsonObject> common = EvaluationHandlers.of(s, parentId, COMMON);
        JsonObject last = common.isEmpty() ? null : common.get(common.size() - 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("upAbiTrainingPkgFlag", system != null);
        answer.addProperty("upAbiExpPkgFlag", experience || system != null);
        answer.addProperty("parentFlag", last != null && flag(last, "parentEvaluated"));
        answer.addProperty("childFlag", last != null && flag(last, "childEvaluated"));
        answer.addProperty("trainingPlanLock", system != null && str(system, "targetEndTime").compareTo(State.now()) < 0);
        answer.addProperty("createTrainingPkgMdlFlag", system != null && !where(s.planItems, "pkgId", str(system, "upAbiTrainingPkgId")).isEmpty());
        if (system != null) {
            answer.add("periodDays", system.get("targetPeriodDays"));
            answer.addProperty("periodFinishDays", recordDays(s, str(system, "upAbiTrainingPkgId")).size());
            answer.addProperty("startDate", str(system, "targetStartTime").substring(0, 10));
            answer.addProperty("endDate", str(system, "targetEndTime").substring(0, 10));
        }
        List<JsonObject> list = new ArrayList<>();
        if (last != null) {
            for (Map.Entry<String, JsonElement> g : last.getAsJsonObject("games").entrySet()) {
                for (JsonObject game : where(elements(s.seed.getAsJsonArray("evaluationGames")), "gameId", g.getKey())) {
                    JsonObject o = new JsonObject();
                    o.add("keyName", game.get("abilityCode"));
                    o.add("percent", g.getValue().getAsJsonObject().get("score"));
                    list.add(o);
                }
            }
        }
        list.sort((a, b) -> Double.compare(a.get("percent").getAsDouble(), b.get("percent").getAsDouble()));
        answer.add("list", Backend.GSON.toJsonTree(list));
        return answer;
    }

    static List<JsonObject> elements(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    /** GameOfflineBean of a catalogue game: its zip on this backend (gamePlayType "1" plays it offline). */
    private static JsonObject offlineGame(State s, Request req, String gameId) {
        List<JsonObject> games = where(elements(s.seed.getAsJsonArray("trainingItems")), "gameId", gameId);
        games.addAll(where(elements(s.seed.getAsJsonArray("freeTrainItems")), "gameId", gameId));
        if (games.isEmpty()) throw fail("404", "游戏不存在: " + gameId);
        JsonObject game = games.get(0);
        String zip = "game/" + gameId + ".zip";
        JsonObject answer = new JsonObject();
        answer.addProperty("gameId", gameId);
        answer.add("name", game.has("itemName") ? game.get("itemName") : game.get("name"));
        answer.addProperty("gameZipUrl", ResourceFiles.url(req, zip));
        answer.addProperty("gamePlayType", flag(game, "offline") ? "1" : "0");
        answer.addProperty("gameZipVersion", game.has("zipVersion") ? game.get("zipVersion").getAsInt() : 1);
        byte[] bytes = ResourceFiles.bytes(s, zip);
        answer.addProperty("totalSize", bytes == null ? 0 : bytes.length);
        return answer;
    }

    /** Keeps an uploaded file; its stored name (unique) is served under /res/upload/. */
    private static String store(State s, String fileName, byte[] bytes) {
        String name = s.newId() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        if (!name.contains(".")) name += ".png";
        s.files.put(name, bytes);
        return name;
    }

    /** SensorySysBean of a sensory catalogue item; with a plan item, its status and the last record's video. */
    private static JsonObject sensory(State s, Request req, String key, String value, JsonObject item) {
        List<JsonObject> found = where(elements(s.seed.getAsJsonArray("sensoryItems")), key, value);
        if (found.isEmpty()) throw fail("404", "感统训练不存在: " + value);
        JsonObject answer = found.get(0).deepCopy();
        answer.addProperty("videoUrl", ResourceFiles.url(req, "sense/" + str(answer, "videoId") + ".mp4"));
        answer.addProperty("picUrl", ResourceFiles.url(req, "sense/" + str(answer, "videoId") + ".png"));
        answer.addProperty("status", item == null ? "initial" : str(item, "status"));
        if (item != null) {
            List<JsonObject> records = where(s.trainingRecords, "planItemId", str(item, "id"));
            if (!records.isEmpty()) answer.add("trainJsonData", records.get(records.size() - 1).get("gameData"));
        }
        return answer;
    }

    /** ShulteSaveRecordResponse: this round against the player's earlier rounds of the level, and the player's rank. */
    private static JsonObject schulteRecord(State s, Request req) {
        String userId = id(parent(s, req.param("userId")));
        String detailId = required(req, "pkItemDetailId");
        JsonObject rec = new JsonObject();
        rec.addProperty("id", s.newId());
        rec.addProperty("userId", userId);
        rec.addProperty("userName", req.param("userName"));
        rec.addProperty("pkTrainingItemId", req.param("pkTrainingItemId"));
        rec.addProperty("libPkItemId", req.param("pkItemId"));
        rec.addProperty("libPkItemDetailId", detailId);
        rec.addProperty("itemKey", required(req, "itemKey"));
        rec.addProperty("itemRule", req.param("itemRule"));
        rec.addProperty("libResourceId", req.param("libResourceId"));
        rec.addProperty("rightCnt", req.param("rightCnt"));
        rec.addProperty("wrongCnt", req.param("wrongCnt"));
        rec.addProperty("answerCost", required(req, "answerCost"));
        rec.addProperty("score", req.param("score"));
        rec.addProperty("recordTime", State.now());
        rec.addProperty("createTime", State.now());
        rec.addProperty("updateTime", State.now());
        s.pkRecords.add(rec);
        List<JsonObject> level = where(s.pkRecords, "libPkItemDetailId", detailId);
        List<JsonObject> mine = where(level, "userId", userId);
        JsonObject best = mine.get(0);
        double cost = 0;
        double wrong = 0;
        for (JsonObject m : mine) {
            if (number(m, "answerCost") < number(best, "answerCost")) best = m;
            cost += number(m, "answerCost");
            wrong += number(m, "wrongCnt");
        }
        Set<String> faster = new LinkedHashSet<>();
        for (JsonObject o : level) {
            if (number(o, "answerCost") < number(best, "answerCost")) faster.add(str(o, "userId"));
        }
        faster.remove(userId);
        JsonObject previous = mine.size() > 1 ? mine.get(mine.size() - 2) : null;
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", userId);
        answer.add("userName", rec.get("userName"));
        answer.add("currentScore", rec.get("score"));
        answer.add("currentAnswerCost", rec.get("answerCost"));
        answer.add("lastScore", previous == null ? null : previous.get("score"));
        answer.add("lastAnswerCost", previous == null ? null : previous.get("answerCost"));
        answer.add("bestScore", best.get("score"));
        answer.add("bestAnswerCost", best.get("answerCost"));
        answer.add("bestWrongCnt", best.get("wrongCnt"));
        answer.addProperty("avgAnswerCost", String.valueOf(Math.round(cost / mine.size() * 100) / 100.0));
        answer.addProperty("avgWrongCnt", String.valueOf(Math.round(wrong / mine.size() * 10) / 10.0));
        answer.add("avgScore", rec.get("score"));
        answer.addProperty("rankNo", String.valueOf(faster.size() + 1));
        answer.addProperty("playCnt", String.valueOf(mine.size()));
        answer.addProperty("limitPlayCnt", "0");
        List<JsonObject> history = new ArrayList<>(mine);
        Collections.reverse(history);
        answer.add("trainingRecordList", Backend.GSON.toJsonTree(history));
        return answer;
    }

    // ---- Guided sensory sessions (SensoryTrainBean) ----

    static void registerSensorySessions(Router r, State s) {
        // today's sensory items of a package, as warm-up + action videos with their record fields
        r.post("9235/upTrainingLesson/getKeepSenseConfig", req -> {
            String parentId = id(parent(s, req.param("parentId")));
            JsonObject bill = pkg(s, parentId, required(req, "pkgId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject item : where(where(s.planItems, "pkgId", str(bill, "upAbiTrainingPkgId")), "planDate", LocalDate.now().toString())) {
                if (!"5".equals(str(item, "gameLx"))) continue;
                for (JsonObject sense : where(elements(s.seed.getAsJsonArray("sensoryItems")), "itemId", str(item, "itemId"))) {
                    list.add(session(s, req, sense, item));
                }
            }
            return list;
        });
        // a free sample session by its sensory video (or item) id
        r.get("9235/upTrainingLesson/getKeepSenseConfigById/{id}", req -> {
            String id = req.param("id");
            List<JsonObject> found = where(elements(s.seed.getAsJsonArray("sensoryItems")), "videoId", id);
            found.addAll(where(elements(s.seed.getAsJsonArray("sensoryItems")), "itemId", id));
            if (found.isEmpty()) throw fail("404", "感统训练不存在: " + id);
            List<JsonObject> list = new ArrayList<>();
            list.add(session(s, req, found.get(0), null));
            return list;
        });
        // where a session was left: "action|seconds"
        r.post("9235/upTrainingLesson/saveTrainingProcess", req -> {
            item(s, required(req, "id")).addProperty("trainingProcess", required(req, "process"));
            return null;
        });
    }

    /** SensoryTrainBean of a sensory catalogue item (seed sensoryItems); with a plan item, its status, progress and last record. */
    private static JsonObject session(State s, Request req, JsonObject sense, JsonObject item) {
        String videoId = str(sense, "videoId");
        JsonObject warmUp = new JsonObject();
        warmUp.addProperty("videoUrl", ResourceFiles.url(req, "sense/" + videoId + "_warmup.mp4"));
        warmUp.addProperty("videoName", "热身运动");
        JsonObject prop = new JsonObject();
        prop.addProperty("picUrl", ResourceFiles.url(req, "sense/" + videoId + "_prop.png"));
        prop.addProperty("quantity", "1");
        prop.add("propName", sense.get("sensePropName"));
        JsonArray explains = new JsonArray();
        for (String key : new String[]{"trainStandard", "trainTarget"}) {
            JsonObject explain = new JsonObject();
            explain.addProperty("picUrl", ResourceFiles.url(req, "sense/" + videoId + "_" + key + ".png"));
            explain.addProperty("title", "trainStandard".equals(key) ? "训练标准" : "训练目标");
            explain.add("content", sense.get(key));
            explains.add(explain);
        }
        JsonArray values = new JsonArray();
        for (JsonElement e : sense.getAsJsonArray("videoSenseConfValList")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject value = new JsonObject();
            value.addProperty("ageRange", "4-12");
            for (String key : new String[]{"unit", "maxVal", "minVal", "curVal"}) value.add(key, v.get(key));
            value.add("trainTypeName", v.get("name"));
            values.add(value);
        }
        JsonObject action = new JsonObject();
        action.addProperty("id", videoId);
        action.addProperty("videoResourceId", videoId);
        action.add("itemId", sense.get("itemId"));
        action.addProperty("videoUrl", ResourceFiles.url(req, "sense/" + videoId + ".mp4"));
        action.add("videoName", sense.get("videoName"));
        action.add("actionName", sense.get("videoName"));
        JsonArray outages = new JsonArray();
        outages.add("00:00:30");
        action.add("powerOutages", outages);
        JsonArray props = new JsonArray();
        props.add(prop);
        action.add("props", props);
        action.add("explains", explains);
        action.add("videoSenseConfValListArr", values);
        JsonArray actions = new JsonArray();
        actions.add(action);
        JsonObject bean = new JsonObject();
        bean.addProperty("trainPlanSubID", item == null ? null : str(item, "id"));
        bean.add("exprienceVideo", warmUp);
        bean.addProperty("status", item == null ? "initial" : str(item, "status"));
        bean.addProperty("trainingProcess", item == null ? null : str(item, "trainingProcess"));
        bean.add("formatVideoArr", actions);
        if (item != null) {
            List<JsonObject> records = where(s.trainingRecords, "planItemId", str(item, "id"));
            if (!records.isEmpty()) bean.add("gameData", records.get(records.size() - 1).get("senseData"));
        }
        return bean;
    }

    // ---- Schulte lesson modes (timed rounds within a lesson's minutes) ----

    static void registerSchulteLessons(Router r, State s) {
        r.post("9235/upExpGameSearch/getGameConfigItems", req -> {
            String parentId = id(parent(s, req.param("parentId")));
            List<JsonObject> levels = where(elements(s.seed.getAsJsonArray("shulteLevels")), "pkItemId", required(req, "expItemId"));
            if (levels.isEmpty()) throw fail("404", "没有该训练的游戏配置");
            return lessonConfigs(levels, req, lessonTime(s, parentId, req.param("expPkgMdlItemId")));
        });
        r.post("9235/upExpGameSearch/getFreeExpGameConfigItems", req -> {
            List<JsonObject> levels = where(elements(s.seed.getAsJsonArray("shulteLevels")), "itemKey", required(req, "expGameType"));
            if (levels.isEmpty()) throw fail("404", "没有该训练的游戏配置");
            return lessonConfigs(levels, req, 0);
        });
        r.post("9235/upExpGameTraining/saveExpAbilityGameRecord", req -> {
            String parentId = id(parent(s, req.param("parentId")));
            JsonObject rec = req.json().deepCopy();
            rec.addProperty("id", s.newId());
            rec.addProperty("parentId", parentId);
            rec.addProperty("expPkgMdlItemId", required(req, "expPkgMdlItemId"));
            rec.addProperty("time", State.now());
            s.expGameRecords.add(rec);
            JsonObject current = new JsonObject();
            current.addProperty("type", "CURRENT");
            current.add("itemId", rec.get("expItemId"));
            current.add("result", rec.get("score"));
            current.addProperty("trainCostTime", String.valueOf(number(rec, "answerCost")));
            current.addProperty("totalCostTime", String.valueOf(lessonTime(s, parentId, str(rec, "expPkgMdlItemId"))));
            current.addProperty("playedCount", String.valueOf(where(where(s.expGameRecords, "parentId", parentId), "expPkgMdlItemId", str(rec, "expPkgMdlItemId")).size()));
            JsonArray answer = new JsonArray();
            answer.add(current);
            return answer;
        });
    }

    /** Seconds played so far in one lesson item (the sum of its rounds' answer costs). */
    private static double lessonTime(State s, String parentId, String pkgMdlItemId) {
        double sum = 0;
        for (JsonObject rec : where(where(s.expGameRecords, "parentId", parentId), "expPkgMdlItemId", pkgMdlItemId)) sum += number(rec, "answerCost");
        return Math.round(sum * 100) / 100.0;
    }

    /** AbilityGameDataBean list of Schulte levels, with the lesson's time already used. */
    private static JsonArray lessonConfigs(List<JsonObject> levels, Request req, double used) {
        JsonArray list = new JsonArray();
        for (JsonObject level : levels) {
            JsonObject info = new JsonObject();
            info.addProperty("expPkgMdlItemId", req.param("expPkgMdlItemId"));
            info.addProperty("expPkgId", req.param("expPkgId"));
            info.addProperty("parentId", req.param("parentId"));
            info.add("expItemId", level.get("pkItemId"));
            info.addProperty("fitStartAge", 4);
            info.addProperty("fitEndAge", 12);
            info.addProperty("trainCostTime", used);
            info.addProperty("duration", Integer.parseInt(required(req, "duration")));
            JsonObject config = new JsonObject();
            config.add("libExpItemDetailId", level.get("id"));
            config.add("expItemId", level.get("pkItemId"));
            config.add("expKey", level.get("itemKey"));
            config.add("name", level.get("name"));
            config.add("content", level.get("rule"));
            config.addProperty("contentType", "grid");
            config.add("configProperty", level.get("rule"));
            config.add("rule", level.get("rule"));
            config.addProperty("showGameTime", 1);
            config.add("expGameInfo", info);
            config.add("contentList", new JsonArray());
            config.add("storyResList", new JsonArray());
            list.add(config);
        }
        return list;
    }
}
