// Stand-in for the app's own backend, account area: SMS login and registration, referrer check, bill check and JD
// discount at start, child profiles, the session bootstrap of HomeActivity (IM account, welcome coupons, location,
// device info), the Mine tab's parent management and the app version check. Points, coupons and notices are in
// CreditHandlers, CourseHandlers and MessageHandlers. Also the app's preloaded resources, its analytics uploads and
// the advisor's questions.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static backend.Router.fail;
import static backend.State.str;
import static backend.State.where;

/**
 * Binds each account route to a handler that reads request parameters and the shared State, and
 * either returns the result object (null when there is nothing to return) or throws a Router
 * failure coded "400" for bad input or "404" for an unknown parent, child or event. Parent-scoped
 * handlers resolve the parent through parent() and key their State entries by its fatherId. Login
 * needs an earlier sendFksAuthSms call: the six-digit code stored for the phone is checked and
 * then removed, so each code works once. A phone with no account gets a new parent and copies of
 * the seeded welcome messages. Welcome coupons are granted only once per parent and event key, and
 * later calls return an empty list.
 */
final class AccountHandlers {
    private static final Random RANDOM = new Random();

    private AccountHandlers() {
    }

    static void register(Router r, State s) {
        // Log in / register by phone and SMS code
        r.get("9030/comm/sendFksAuthSms", req -> {
            String phone = phone(req.param("phoneNumber"));
            s.smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return null;
        });
        r.post("9020/parentRegisterORLogin", req -> login(s, req));
        r.post("9410/agentAbility/codeVali", req -> {
            JsonObject parent = parent(s, req.param("parentId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("parentId", str(parent, "fatherId"));
            answer.addProperty("distributionCode", str(parent, "distributionCode"));
            return answer;
        });
        // The app's start
        r.post("9275/upAbiUserBill/checkUpAbiUserBill", req -> {
            JsonObject answer = new JsonObject();
            String parentId = str(parent(s, req.param("parentId")), "fatherId");
            String type = req.param("targetType"); // the distribution screen asks for a bought course of that type
            answer.addProperty("existsFlag", type == null ? s.hasBill(parentId, "true".equals(req.param("buySuccessFlag")))
                    : !where(CourseHandlers.bought(s, parentId), "targetType", type).isEmpty());
            return answer;
        });
        r.post("9275/upAbiUserDiscount/selectJDDiscount", req -> s.jdDiscounts.get(req.param("parentId")));
        // Children
        r.get("9170/upAbiEvalu/upAbiEvaluChildList", req -> where(s.children, "parentId", str(parent(s, req.param("parentId")), "fatherId")));
        r.post("9275/upAbiChildGrade/selectUpAbiChildGrade", req -> s.seed.get("grades"));
        r.post("9170/upAbiEvalu/upAbiEvaluChildAdd", req -> {
            JsonObject parent = parent(s, req.param("parentId"));
            JsonObject child = new JsonObject();
            String childId = s.newId();
            child.addProperty("childId", childId);
            child.addProperty("parentId", str(parent, "fatherId"));
            child.addProperty("parentEvaluated", false);
            child.addProperty("childEvaluated", false);
            fillChild(s, child, req);
            s.children.add(child);
            return saved(child);
        });
        r.post("9170/upAbiEvalu/upAbiEvaluChildUpdate", req -> {
            JsonObject parent = parent(s, req.param("parentId"));
            for (JsonObject child : where(s.children, "childId", req.param("childId"))) {
                if (str(parent, "fatherId").equals(str(child, "parentId"))) {
                    fillChild(s, child, req);
                    return saved(child);
                }
            }
            throw fail("404", "孩子不存在: " + req.param("childId"));
        });
        // Session bootstrap of HomeActivity
        r.post("9240/trtc/createUserImAccount", req -> {
            String parentId = str(parent(s, req.param("parentId")), "fatherId");
            return s.imAccounts.computeIfAbsent(parentId, id -> {
                JsonObject account = new JsonObject();
                account.addProperty("userId", id);
                account.addProperty("userSig", UUID.randomUUID().toString().replace("-", ""));
                return account;
            });
        });
        r.post("9275/upAbiUserDiscount/createComplimentaryCoupons", req -> {
            JsonObject parent = parent(s, req.param("parentId"));
            String eventKey = required(req, "eventKey");
            JsonElement templates = s.seed.getAsJsonObject("couponEvents").get(eventKey);
            if (templates == null) throw fail("404", "没有这个活动: " + eventKey);
            List<JsonObject> granted = new ArrayList<>();
            if (!where(where(s.coupons, "parentId", str(parent, "fatherId")), "eventKey", eventKey).isEmpty()) return granted;
            for (JsonElement t : templates.getAsJsonArray()) {
                JsonObject coupon = t.getAsJsonObject().deepCopy();
                LocalDateTime now = LocalDateTime.now();
                String id = s.newId();
                coupon.addProperty("id", id);
                coupon.addProperty("upAbiUserDiscountId", id);
                coupon.addProperty("parentId", str(parent, "fatherId"));
                coupon.addProperty("eventKey", eventKey);
                coupon.addProperty("status", "1");
                coupon.addProperty("validStartTime", now.format(State.TIME));
                coupon.addProperty("validEndTime", now.plusDays(coupon.remove("validDays").getAsLong()).format(State.TIME));
                s.coupons.add(coupon);
                granted.add(coupon);
            }
            return granted;
        });
        r.get("9275/upParentManage/getLocation", req -> {
            s.locations.put(str(parent(s, req.param("parentId")), "fatherId"), required(req, "location"));
            return null;
        });
        r.post("9235/upTrainingLesson/saveLoginInfo", req -> {
            s.loginInfos.put(str(parent(s, req.param("parentId")), "fatherId"), req.json());
            return null;
        });
        // The Mine tab (MePresenterImpl)
        r.post("9275/upParentManage/selectUpParentManage", req -> {
            JsonObject parent = parent(s, req.param("parentId"));
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"distributionCode", "fatherId", "fatherPhone", "fatherType", "agentId"}) {
                answer.add(key, parent.get(key));
            }
            answer.addProperty("agentTobeinviteFlag", parent.has("agentTobeinviteFlag") && parent.get("agentTobeinviteFlag").getAsBoolean());
            return answer;
        });
        // Version check
        r.post("9275/upAbiAppVersion/selectUpAbiAppVersion", req -> {
            long current = Long.parseLong(required(req, "versionNum"));
            List<JsonObject> newer = new ArrayList<>();
            for (JsonObject v : where(s.appVersions, "type", req.param("type"))) {
                if (v.get("versionNum").getAsLong() > current) newer.add(v);
            }
            newer.sort((a, b) -> Long.compare(b.get("versionNum").getAsLong(), a.get("versionNum").getAsLong()));
            return newer;
        });
        // Resources preloaded at home start, analytics uploads (BuryingPointService)
        r.get("9235/upTrainingLesson/getAppResourceVersion", req -> {
            int version = 0;
            for (JsonObject res : s.appResources) version = Math.max(version, res.get("version").getAsInt());
            JsonObject answer = new JsonObject();
            answer.addProperty("version", version);
            return answer;
        });
        r.get("9235/upTrainingLesson/getAppResources", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject res : s.appResources) {
                JsonObject bean = res.deepCopy();
                bean.addProperty("url", ResourceFiles.url(req, "preload/" + str(res, "url")));
                list.add(bean);
            }
            return list;
        });
        r.post("9455/upMdUser/batchSave", req -> analytics(s, req, "user"));
        r.put("9455/upMdCount/save/Pv", req -> analytics(s, req, "pv"));
        r.put("9455/upMdCount/save/Uv", req -> analytics(s, req, "uv"));
        r.post("9455/upMdUser/saveBatchOc", req -> analytics(s, req, "oc"));
        // The advisor's questions as the operator published them (an empty list sends the app to its robot.json)
        r.get("9275/robotAdvisory/list", req -> s.seed.get("robotAdvisory"));
    }

    /** Keeps the rows of one analytics batch (a JSON array, or an object holding one). */
    private static Object analytics(State s, Request req, String kind) {
        JsonElement rows = req.body;
        if (rows != null && rows.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : rows.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) rows = e.getValue();
            }
        }
        if (rows == null || !rows.isJsonArray() || rows.getAsJsonArray().size() == 0) throw fail("400", "没有埋点数据");
        for (JsonElement row : rows.getAsJsonArray()) {
            JsonObject kept = row.getAsJsonObject().deepCopy();
            kept.addProperty("kind", kind);
            s.analytics.add(kept);
        }
        return null;
    }

    static String required(Request req, String name) {
        String value = req.param(name);
        if (value == null || value.trim().isEmpty()) throw fail("400", "缺少参数: " + name);
        return value.trim();
    }

    /** The parent account with this id, or a "404" answer. */
    static JsonObject parent(State s, String parentId) {
        JsonObject parent = parentId == null ? null : s.parents.get(parentId);
        if (parent == null) throw fail("404", "用户不存在: " + parentId);
        return parent;
    }

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("400", "请输入正确的手机号");
        return phone;
    }

    private static JsonObject login(State s, Request req) {
        String phone = phone(req.param("fatherPhone"));
        String sent = s.smsCodes.get(phone);
        if (sent == null) throw fail("400", "请先获取验证码");
        if (!sent.equals(req.param("verifyCode"))) throw fail("400", "验证码错误");
        s.smsCodes.remove(phone);
        JsonObject parent = s.parentByPhone(phone);
        boolean registered = parent == null;
        if (registered) {
            String id = s.newId();
            parent = new JsonObject();
            parent.addProperty("fatherId", id);
            parent.addProperty("customerId", id);
            parent.addProperty("fatherPhone", phone);
            parent.addProperty("fatherType", "1");
            parent.addProperty("registerType", req.param("registerType"));
            s.parents.put(id, parent);
            for (JsonElement m : s.seed.getAsJsonArray("welcomeMessages")) {
                JsonObject message = m.getAsJsonObject().deepCopy();
                message.addProperty("messageId", s.newId());
                message.addProperty("fatherId", id);
                message.addProperty("messageStatus", "0");
                message.addProperty("sendDate", State.now());
                s.messages.add(message);
            }
        }
        parent.addProperty("userToken", UUID.randomUUID().toString());
        JsonObject answer = parent.deepCopy();
        answer.addProperty("isLogin", registered ? "0" : "1");
        return answer;
    }

    private static void fillChild(State s, JsonObject child, Request req) {
        String name = required(req, "name");
        String birthday = required(req, "birthday");
        LocalDate born;
        try {
            born = LocalDate.parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday);
        } catch (DateTimeParseException e) {
            throw fail("400", "出生日期格式不正确: " + birthday);
        }
        String gradeCode = required(req, "grade");
        String gradeName = null;
        for (JsonElement g : s.seed.getAsJsonArray("grades")) {
            if (gradeCode.equals(str(g.getAsJsonObject(), "gradeCode"))) gradeName = str(g.getAsJsonObject(), "gradeName");
        }
        if (gradeName == null) throw fail("400", "没有这个年级: " + gradeCode);
        String sexCode = required(req, "sex");
        JsonElement sexName = s.seed.getAsJsonObject("sexes").get(sexCode);
        if (sexName == null) throw fail("400", "性别不正确: " + sexCode);
        String typeCode = req.param("type");
        JsonElement typeName = typeCode == null ? null : s.seed.getAsJsonObject("childTypes").get(typeCode);
        child.addProperty("name", name);
        child.addProperty("birthday", birthday);
        child.addProperty("age", String.valueOf(Period.between(born, LocalDate.now()).getYears()));
        child.addProperty("gradeCode", gradeCode);
        child.addProperty("grade", gradeName);
        child.addProperty("sexCode", sexCode);
        child.add("sex", sexName);
        child.addProperty("typeCode", typeCode);
        child.add("type", typeName);
        child.addProperty("phone", req.param("phone"));
    }

    /** SavaChildInfoResponse: codes in sex/grade/type, names in sexName/gradeName/typeName. */
    private static JsonObject saved(JsonObject child) {
        JsonObject answer = new JsonObject();
        answer.add("id", child.get("childId"));
        answer.add("childId", child.get("childId"));
        answer.add("parentId", child.get("parentId"));
        answer.add("name", child.get("name"));
        answer.add("birthday", child.get("birthday"));
        answer.add("age", child.get("age"));
        answer.add("phone", child.get("phone"));
        answer.add("sex", child.get("sexCode"));
        answer.add("sexName", child.get("sex"));
        answer.add("grade", child.get("gradeCode"));
        answer.add("gradeName", child.get("grade"));
        answer.add("type", child.get("typeCode"));
        answer.add("typeName", child.get("type"));
        return answer;
    }
}
