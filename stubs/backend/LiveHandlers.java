// Stand-in for the app's own backend, live area: live-class choice for a bought system package, the timetable and
// lessons that follow from it, classroom parameters (TRTC ids and signature from the parent's IM account), in-class
// games, recordings (lessons start and end by the backend's clock, State.clock), the class teacher for chat, the
// assistant of a bought package, and the discover tab (articles, videos, read counts, lectures with their introduction
// pictures and pay-locked videos).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static backend.AccountHandlers.parent;
import static backend.AccountHandlers.required;
import static backend.EvaluationHandlers.COMMON;
import static backend.EvaluationHandlers.id;
import static backend.Router.fail;
import static backend.State.str;
import static backend.State.where;
import static backend.TrainingHandlers.elements;

/**
 * Routes live-class requests onto a Router and answers them from the shared State. Paid bills gate
 * the class choice, the assistants and the timetable. The timetable groups the seeded live courses
 * by weekday and shows the places left, which are capacity minus the recorded choices. Choosing a
 * class drops the package's earlier choice and its lessons dated today or later. It then writes
 * lessonCount lessons, weekly or daily, starting from the later of the package start and today.
 * Each lesson's status comes from State.clock against its date and times, and that status decides
 * which lists, replays and classroom parameters the lesson appears in. Lessons of packages that
 * TrainingHandlers.packages no longer returns are left out. Discover and lecture reads are counted
 * in State.reads under info- and lecture-prefixed keys and added to the seeded counts. Pay-flagged
 * lecture videos get an empty URL and refuse reads.
 */
final class LiveHandlers {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private LiveHandlers() {
    }

    static void register(Router r, State s) {
        // Choose a class for a bought system package (or look before buying), then the timetable
        r.get("9240/upLiveCourse/live/list/{abiTrainingPkgId}", req -> days(s, courses(s, systemBill(s, req.param("abiTrainingPkgId")), null), s.clock().toLocalDate()));
        r.get("9240/upLiveCourse/listLiveCourseChoice", req -> days(s, courses(s, systemBill(s, required(req, "abiTrainingPkgId")), null), s.clock().toLocalDate()));
        r.post("9240/upLiveCourse/selectWinterVacationCourse/{abiTrainingPkgId}", req -> days(s, courses(s, systemBill(s, req.param("abiTrainingPkgId")), null), s.clock().toLocalDate()));
        r.get("9240/upLiveCourse/live/list", req -> {
            String open = req.param("systemOpenDate");
            LocalDate from = open == null || open.length() < 10 ? s.clock().toLocalDate() : LocalDate.parse(open.substring(0, 10).replace('.', '-').replace('/', '-'));
            return days(s, courses(s, null, req.param("fitAge")), from);
        });
        r.post("9240/upLiveCourse/live/course/child", req -> choose(s, req));
        r.post("9240/upLiveCourse/insertWinterVacationCourse", req -> choose(s, req));
        r.get("9240/upLiveCourse/live/status", req -> {
            List<JsonObject> lessons = lessons(s, id(parent(s, req.param("parentId"))));
            int upcoming = 0;
            for (JsonObject l : lessons) if (status(s, l) < 2) upcoming++;
            JsonArray titles = new JsonArray();
            titles.add(title(0, "待上课", upcoming));
            titles.add(title(1, "已上课", lessons.size() - upcoming));
            return titles;
        });
        r.get("9240/upLiveCourse/live/course/list", req -> {
            boolean past = "1".equals(required(req, "status"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : lessons(s, id(parent(s, req.param("parentId"))))) {
                if ((status(s, l) == 2) != past) continue;
                JsonObject o = new JsonObject();
                for (String key : new String[]{"liveDate", "startTime", "endTime", "teacherName"}) o.add(key, l.get(key));
                o.addProperty("liveStatus", status(s, l));
                o.addProperty("adjustCourse", false);
                list.add(o);
            }
            if (past) Collections.reverse(list);
            return list;
        });
        // Attend a class
        r.get("9240/liveRoom/getChildLiveList", req -> {
            String date = required(req, "liveDate");
            JsonArray list = new JsonArray();
            for (JsonObject l : lessons(s, id(parent(s, req.param("parentId"))))) {
                if (date.equals(str(l, "liveDate"))) list.add(room(s, req, l));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", list.size() > 0 ? "1" : "0");
            answer.add("childLiveResponseList", list);
            return answer;
        });
        r.get("9240/trtc/child/getTrtcParam", req -> trtc(s, req));
        r.get("9240/liveRoom/getLiveRecordUrl", req -> {
            JsonObject lesson = lesson(s, required(req, "courseRoomId"));
            if (status(s, lesson) < 2) throw fail("400", "直播尚未结束，暂无回放");
            return ResourceFiles.url(req, "live/" + str(lesson, "courseRoomId") + ".mp4");
        });
        r.post("9235/upTrainingLesson/createLiveTrainingPlan", req -> livePlan(s, req));
        r.post("9240/liveRoom/saveRoomGameData", req -> TrainingHandlers.record(s, TrainingHandlers.item(s, required(req, "trainingPlanId")), req));
        // The class teacher to chat with
        r.get("9240/liveRoom/getIMInfoWithTeacher", req -> {
            String parentId = id(parent(s, req.param("parentId")));
            JsonObject teacher = null;
            for (JsonObject c : where(s.liveChoices, "parentId", parentId)) {
                if (active(s, parentId, str(c, "pkgId"))) teacher = course(s, str(c, "liveCourseId"));
            }
            JsonObject im = im(s, parentId);
            JsonObject answer = new JsonObject();
            answer.addProperty("showFlag", teacher == null ? "0" : "1");
            answer.add("userId", im.get("userId"));
            answer.add("userSig", im.get("userSig"));
            if (teacher != null) {
                answer.addProperty("toId", "teacher" + str(teacher, "liveTeacherId"));
                answer.add("toName", teacher.get("teacherName"));
            }
            return answer;
        });
        // The class assistant of a bought experience package (the "add teacher WeChat" entry)
        r.get("9275/upAbiTrainingPkg/expAssistantList", req -> assistants(s, required(req, "upAbiExpPkgId")));
        r.post("9275/upMyTraining/selectUpAbiAssistantlList", req -> assistants(s, required(req, "upAbiExpPkgId")));
        // Recordings
        r.get("9240/liveRoom/live-record/{parentId}", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : lessons(s, id(parent(s, req.param("parentId"))))) {
                if (status(s, l) < 2) continue;
                JsonObject o = room(s, req, l);
                for (String key : new String[]{"createTime", "teacherName"}) o.add(key, l.get(key));
                o.add("name", l.get("courseName"));
                o.addProperty("createBy", str(l, "liveTeacherId"));
                o.addProperty("fullRecordUrl", str(o, "recordUrl"));
                o.addProperty("dayOfWeek", WEEK[LocalDate.parse(str(l, "liveDate")).getDayOfWeek().getValue() - 1]);
                o.addProperty("newLiveDate", str(l, "liveDate").replace('-', '.'));
                o.addProperty("cover", ResourceFiles.url(req, "live/" + str(l, "courseRoomId") + ".png"));
                o.addProperty("commentFlag", "0");
                list.add(o);
            }
            Collections.reverse(list);
            return list;
        });
        // The report / live-record entry shows once the parent has trained in the system package (registered
        // after the other 9240/liveRoom/x GET paths, which this one would match too)
        r.get("9240/liveRoom/{parentId}", req -> {
            String parentId = id(parent(s, req.param("parentId")));
            JsonObject bill = TrainingHandlers.systemPkg(s, parentId);
            return bill != null && !where(s.trainingRecords, "pkgId", str(bill, "upAbiTrainingPkgId")).isEmpty();
        });
        // Discover
        r.get("9300/informationTypes/top/{key}", req -> {
            JsonElement tabs = s.seed.getAsJsonObject("findTabs").get(req.param("key"));
            return tabs == null ? new JsonArray() : tabs;
        });
        r.get("9300/information/type/{typeKey}", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : where(elements(s.seed.getAsJsonArray("information")), "infoTypeKey", req.param("typeKey"))) {
                list.add(info(s, req, o));
            }
            if (req.param("pageNum") == null) return list;
            return TrainingHandlers.page(list, Integer.parseInt(req.param("pageNum")), Integer.parseInt(required(req, "pageSize")));
        });
        r.post("9300/information/{id}/read", req -> {
            String id = req.param("id");
            if (where(elements(s.seed.getAsJsonArray("information")), "id", id).isEmpty()) throw fail("404", "资讯不存在: " + id);
            s.reads.merge("info" + id, 1, Integer::sum);
            return null;
        });
        // Lectures
        r.post("9300/getFamousTeacherList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject lecture : elements(s.seed.getAsJsonArray("lectures"))) {
                JsonObject o = lecture.deepCopy();
                JsonArray videos = (JsonArray) o.remove("videos");
                int reads = 0;
                for (JsonElement v : videos) reads += readCount(s, v.getAsJsonObject());
                o.addProperty("readCount", reads);
                o.addProperty("detailCount", String.valueOf(videos.size()));
                o.addProperty("coverOne", ResourceFiles.url(req, "lecture/" + str(o, "id") + "_1.png"));
                o.addProperty("coverTwo", ResourceFiles.url(req, "lecture/" + str(o, "id") + "_2.png"));
                JsonArray pictures = new JsonArray();
                for (int i = 1; i <= o.getAsJsonArray("introduction").size(); i++) {
                    pictures.add(ResourceFiles.url(req, "lecture/" + str(o, "id") + "_intro" + i + ".png"));
                }
                o.add("introduction", pictures);
                list.add(o);
            }
            return lecturePage(list, req);
        });
        r.post("9300/getFamousTeacherDetail", req -> {
            String lectureId = required(req, "advisoryId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject lecture : where(elements(s.seed.getAsJsonArray("lectures")), "id", lectureId)) {
                for (JsonElement v : lecture.getAsJsonArray("videos")) {
                    JsonObject o = v.getAsJsonObject().deepCopy();
                    boolean locked = o.get("payFlag").getAsBoolean();
                    o.addProperty("readCount", readCount(s, v.getAsJsonObject()));
                    o.addProperty("videoUrl", locked ? "" : ResourceFiles.url(req, "lecture/" + str(o, "id") + ".mp4"));
                    list.add(o);
                }
            }
            return lecturePage(list, req);
        });
        r.get("9300/readFamousTeacher/{id}", req -> {
            String videoId = req.param("id");
            for (JsonObject lecture : elements(s.seed.getAsJsonArray("lectures"))) {
                for (JsonObject v : where(elements(lecture.getAsJsonArray("videos")), "id", videoId)) {
                    if (v.get("payFlag").getAsBoolean()) throw fail("403", "购买系统训练可解锁");
                    s.reads.merge("lecture" + videoId, 1, Integer::sum);
                    return null;
                }
            }
            throw fail("404", "课程不存在: " + videoId);
        });
    }

    /** AssistanctResponse list: the assistants of a paid package. */
    private static JsonElement assistants(State s, String pkgId) {
        for (JsonObject b : where(s.bills, "upAbiTrainingPkgId", pkgId)) {
            if (EvaluationHandlers.flag(b, "paid")) return s.seed.get("assistants");
        }
        throw fail("403", "未购买该课程: " + pkgId);
    }

    // ---- classes ----

    /** The paid system bill of a training package. */
    private static JsonObject systemBill(State s, String pkgId) {
        for (JsonObject b : where(s.bills, "upAbiTrainingPkgId", pkgId)) {
            if ("system".equals(str(b, "targetType")) && EvaluationHandlers.flag(b, "paid")) return b;
        }
        throw fail("403", "请先购买系统训练课");
    }

    private static String liveType(State s, JsonObject bill) {
        JsonObject price = TrainingHandlers.priceOf(s, bill);
        return price == null || str(price, "liveType") == null ? "1" : str(price, "liveType");
    }

    /** The live courses (seed liveCourses) of a package's live type, or those for an age before buying. */
    private static List<JsonObject> courses(State s, JsonObject bill, String fitAge) {
        String type = bill == null ? "1" : liveType(s, bill);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : where(elements(s.seed.getAsJsonArray("liveCourses")), "liveType", type)) {
            if (fitAge == null || fitAge.isEmpty() || c.getAsJsonArray("fitAges").contains(new com.google.gson.JsonPrimitive(fitAge))) list.add(c);
        }
        return list;
    }

    private static JsonObject course(State s, String liveCourseId) {
        List<JsonObject> found = where(elements(s.seed.getAsJsonArray("liveCourses")), "liveCourseId", liveCourseId);
        if (found.isEmpty()) throw fail("404", "直播课不存在: " + liveCourseId);
        return found.get(0);
    }

    private static int remaining(State s, JsonObject course) {
        return course.get("capacity").getAsInt() - where(s.liveChoices, "liveCourseId", str(course, "liveCourseId")).size();
    }

    /** QueryDirectClassesResponse list: one entry per weekday with its times and teachers (places left). */
    private static List<JsonObject> days(State s, List<JsonObject> courses, LocalDate from) {
        Map<Integer, List<JsonObject>> byDay = new TreeMap<>();
        for (JsonObject c : courses) byDay.computeIfAbsent(c.get("dayOfWeek").getAsInt(), d -> new ArrayList<>()).add(c);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> day : byDay.entrySet()) {
            JsonArray times = new JsonArray();
            JsonArray teachers = new JsonArray();
            List<String> schedules = new ArrayList<>();
            boolean open = false;
            for (JsonObject c : day.getValue()) {
                if (!schedules.contains(str(c, "liveScheduleId"))) {
                    schedules.add(str(c, "liveScheduleId"));
                    JsonObject t = new JsonObject();
                    for (String key : new String[]{"liveScheduleId", "startTime", "endTime"}) t.add(key, c.get(key));
                    times.add(t);
                }
                int left = remaining(s, c);
                open |= left > 0;
                JsonObject t = new JsonObject();
                for (String key : new String[]{"liveCourseId", "liveScheduleId", "liveTeacherId"}) t.add(key, c.get(key));
                t.add("name", c.get("teacherName"));
                t.addProperty("header", "");
                t.addProperty("planStartDate", firstDate(c, from).toString());
                t.addProperty("remaining", left);
                t.addProperty("isSelect", false);
                teachers.add(t);
            }
            JsonObject o = new JsonObject();
            o.addProperty("dayOfWeek", day.getKey());
            o.addProperty("weekName", WEEK[day.getKey() - 1]);
            o.addProperty("teacherStatus", open ? "1" : "0");
            o.add("courseTimeList", times);
            o.add("courseTeacherList", teachers);
            list.add(o);
        }
        return list;
    }

    private static LocalDate firstDate(JsonObject course, LocalDate from) {
        if (course.has("daily") && course.get("daily").getAsBoolean()) return from;
        return from.with(TemporalAdjusters.nextOrSame(java.time.DayOfWeek.of(course.get("dayOfWeek").getAsInt())));
    }

    /** DirectDayRequest: the package's class (one per package, chosen again replaces it) and its lessons. */
    private static String choose(State s, Request req) {
        String parentId = id(parent(s, req.param("parentId")));
        JsonObject bill = TrainingHandlers.pkg(s, parentId, required(req, "abiTrainingPkgId"));
        if (!"system".equals(str(bill, "targetType"))) throw fail("403", "请先购买系统训练课");
        JsonObject course = course(s, required(req, "liveCourseId"));
        if (!liveType(s, bill).equals(str(course, "liveType"))) throw fail("400", "该直播课不属于所购课程");
        String pkgId = str(bill, "upAbiTrainingPkgId");
        List<JsonObject> old = where(s.liveChoices, "pkgId", pkgId);
        boolean same = !old.isEmpty() && str(course, "liveCourseId").equals(str(old.get(0), "liveCourseId"));
        if (!same && remaining(s, course) <= 0) throw fail("400", "该老师已被选择！请重新选择");
        s.liveChoices.removeAll(old);
        String today = s.clock().toLocalDate().toString();
        s.lessons.removeIf(l -> pkgId.equals(str(l, "pkgId")) && str(l, "liveDate").compareTo(today) >= 0);
        JsonObject choice = new JsonObject();
        choice.addProperty("id", s.newId());
        choice.addProperty("parentId", parentId);
        choice.addProperty("pkgId", pkgId);
        choice.add("liveCourseId", course.get("liveCourseId"));
        choice.addProperty("createTime", State.now());
        s.liveChoices.add(choice);
        LocalDate start = LocalDate.parse(str(bill, "targetStartTime").substring(0, 10));
        LocalDate date = firstDate(course, start.isAfter(s.clock().toLocalDate()) ? start : s.clock().toLocalDate());
        boolean daily = course.has("daily") && course.get("daily").getAsBoolean();
        for (int i = 0; i < course.get("lessonCount").getAsInt(); i++, date = date.plusDays(daily ? 1 : 7)) {
            JsonObject l = new JsonObject();
            l.addProperty("courseRoomId", s.newId());
            l.addProperty("liveRoomId", s.newId());
            l.addProperty("liveRoomNum", str(l, "liveRoomId"));
            l.addProperty("parentId", parentId);
            l.addProperty("pkgId", pkgId);
            for (String key : new String[]{"liveCourseId", "courseName", "startTime", "endTime", "teacherName", "liveTeacherId"}) {
                l.add(key, course.get(key));
            }
            l.addProperty("liveDate", date.toString());
            l.addProperty("createTime", State.now());
            s.lessons.add(l);
        }
        return str(choice, "id");
    }

    /** Lessons of the parent's packages that are still paid, in date order. */
    private static List<JsonObject> lessons(State s, String parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : where(s.lessons, "parentId", parentId)) {
            if (active(s, parentId, str(l, "pkgId"))) list.add(l);
        }
        list.sort((a, b) -> (str(a, "liveDate") + str(a, "startTime")).compareTo(str(b, "liveDate") + str(b, "startTime")));
        return list;
    }

    private static boolean active(State s, String parentId, String pkgId) {
        for (JsonObject b : TrainingHandlers.packages(s, parentId)) {
            if (pkgId.equals(str(b, "upAbiTrainingPkgId"))) return true;
        }
        return false;
    }

    private static JsonObject lesson(State s, String courseRoomId) {
        List<JsonObject> found = where(s.lessons, "courseRoomId", courseRoomId);
        if (found.isEmpty() || !active(s, str(found.get(0), "parentId"), str(found.get(0), "pkgId"))) {
            throw fail("404", "直播课不存在: " + courseRoomId);
        }
        return found.get(0);
    }

    private static LocalDateTime at(JsonObject lesson, String time) {
        return LocalDateTime.parse(str(lesson, "liveDate") + "T" + str(lesson, time));
    }

    /** 0 not started, 1 live now, 2 ended. */
    private static int status(State s, JsonObject lesson) {
        LocalDateTime now = s.clock();
        return now.isBefore(at(lesson, "startTime")) ? 0 : now.isBefore(at(lesson, "endTime")) ? 1 : 2;
    }

    private static JsonObject title(int status, String name, int num) {
        JsonObject t = new JsonObject();
        t.addProperty("status", status);
        t.addProperty("name", name);
        t.addProperty("num", num);
        return t;
    }

    /** LiveRoomListResponse.ChildLiveResponseList / LiveRecordBean fields of a lesson. */
    private static JsonObject room(State s, Request req, JsonObject l) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"courseRoomId", "liveRoomNum", "liveRoomId", "liveCourseId", "liveDate", "startTime", "endTime"}) {
            o.add(key, l.get(key));
        }
        int status = status(s, l);
        o.addProperty("liveStatus", String.valueOf(status));
        o.addProperty("liveRecordResult", status == 2 ? "1" : "0");
        o.addProperty("recordUrl", status == 2 ? ResourceFiles.url(req, "live/" + str(l, "courseRoomId") + ".mp4") : "");
        return o;
    }

    /** The parent's IM account (the one createUserImAccount answers), made on first use. */
    private static JsonObject im(State s, String parentId) {
        return s.imAccounts.computeIfAbsent(parentId, id -> {
            JsonObject account = new JsonObject();
            account.addProperty("userId", id);
            account.addProperty("userSig", UUID.randomUUID().toString().replace("-", ""));
            return account;
        });
    }

    /** TrtcParamResponse: the parent's IM identity, the lesson's room and teacher, and the parent's children. */
    private static JsonObject trtc(State s, Request req) {
        String parentId = id(parent(s, req.param("parentId")));
        JsonObject lesson = lesson(s, required(req, "courseRoomId"));
        if (!parentId.equals(str(lesson, "parentId"))) throw fail("403", "不是您的直播课");
        if (status(s, lesson) == 2) throw fail("400", "本节直播已结束");
        JsonObject im = im(s, parentId);
        JsonArray children = new JsonArray();
        for (JsonObject c : where(s.children, "parentId", parentId)) {
            JsonObject o = new JsonObject();
            o.add("childId", c.get("childId"));
            o.add("childName", c.get("name"));
            o.addProperty("parentId", parentId);
            o.add("userId", im.get("userId"));
            List<JsonObject> evaluations = where(EvaluationHandlers.of(s, parentId, COMMON), "childId", str(c, "childId"));
            if (!evaluations.isEmpty()) o.add("evaluationId", evaluations.get(evaluations.size() - 1).get("id"));
            children.add(o);
        }
        JsonObject course = course(s, str(lesson, "liveCourseId"));
        JsonObject answer = new JsonObject();
        answer.add("roomId", lesson.get("liveRoomId"));
        answer.add("userId", im.get("userId"));
        answer.add("userSig", im.get("userSig"));
        answer.add("childrenList", children);
        // The whole seconds since the lesson began (the app counts on from them), 0 before it begins.
        answer.addProperty("liveStartTime", Math.max(0, Duration.between(at(lesson, "startTime"), s.clock()).getSeconds()));
        answer.add("teacherName", lesson.get("teacherName"));
        answer.addProperty("manyPeopleFlag", course.has("manyPeople") && course.get("manyPeople").getAsBoolean());
        return answer;
    }

    /** LiveTrainingPlanBean: a plan item for an in-class game of one of the parent's lessons. */
    private static JsonObject livePlan(State s, Request req) {
        String parentId = id(parent(s, req.param("parentId")));
        String roomId = required(req, "roomId");
        JsonObject lesson = null;
        for (JsonObject l : where(s.lessons, "liveRoomId", roomId)) {
            if (parentId.equals(str(l, "parentId")) && active(s, parentId, str(l, "pkgId"))) lesson = l;
        }
        if (lesson == null) throw fail("404", "直播课不存在: " + roomId);
        List<JsonObject> found = where(elements(s.seed.getAsJsonArray("trainingItems")), "itemId", required(req, "itemId"));
        if (found.isEmpty()) throw fail("404", "训练不存在: " + req.param("itemId"));
        JsonObject item = TrainingHandlers.newItem(s, req, found.get(0), parentId, "live" + str(lesson, "courseRoomId"), str(lesson, "liveDate"), "live");
        String level = req.param("startLevel");
        if (level != null && !level.isEmpty()) {
            item.addProperty("startLevel", level);
            item.addProperty("endLevel", level);
        }
        item.addProperty("childId", req.param("childId"));
        s.planItems.add(item);
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"id", "parentId", "childId", "itemId", "itemName", "itemDetailId", "gameId", "gameType",
                "gameLx", "startLevel", "endLevel", "maxLevel", "firstTrain", "playedCount", "status", "finishStatus", "planDate", "type"}) {
            answer.add(key, item.get(key));
        }
        answer.add("trainingPkgId", item.get("pkgId"));
        answer.add("dimKey", item.get("dimensionCode"));
        answer.add("trainingAbility", item.get("trainingAbility"));
        return answer;
    }

    // ---- discover ----

    private static int readCount(State s, JsonObject video) {
        return video.get("readCount").getAsInt() + s.reads.getOrDefault("lecture" + str(video, "id"), 0);
    }

    /** FindResponse.ListBean / BannerResponse fields of an information item; videos and links point at this backend. */
    private static JsonObject info(State s, Request req, JsonObject o) {
        JsonObject copy = o.deepCopy();
        String id = str(o, "id");
        copy.addProperty("readCnt", o.get("readCnt").getAsInt() + s.reads.getOrDefault("info" + id, 0));
        copy.addProperty("cover", ResourceFiles.url(req, "find/" + id + ".png"));
        if ("video".equals(str(o, "contentType"))) {
            copy.addProperty("content", ResourceFiles.url(req, "find/" + id + ".mp4"));
        } else if (!copy.has("content")) {
            copy.addProperty("content", "http://" + req.headers.get("host") + "/h5/#/article?id=" + id);
        }
        return copy;
    }

    private static JsonObject lecturePage(List<JsonObject> list, Request req) {
        String page = req.param("page");
        String size = req.param("size");
        JsonObject p = TrainingHandlers.page(list, page == null ? 1 : Integer.parseInt(page), size == null ? 10 : Integer.parseInt(size));
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"pageNum", "pageSize", "total", "hasNextPage", "list"}) answer.add(key, p.get(key));
        return answer;
    }
}
