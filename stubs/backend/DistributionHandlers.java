// Stand-in for the app's own backend, distribution area: the distributable course and invitation codes (QR images
// drawn from the invitation link), rewards from invited friends, balance and withdrawals, the agent application and
// its progress (apply, contract, remittance; review steps are the operator's, see State.setAgentStatus), the agent
// account centre and the team address book.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static backend.AccountHandlers.parent;
import static backend.AccountHandlers.required;
import static backend.Router.fail;
import static backend.State.str;
import static backend.State.where;

/**
 * Registers the distribution-area handlers on the Router, and each one reads or changes the shared
 * State (seed data, referrals, withdrawals, agents, uploads, files) and answers with Gson values.
 * Rewards, balances and invitation counts are not stored: every call recomputes them from
 * s.referrals and s.withdrawals. Here an agent record leaves status "1" only when its contract is
 * generated, which sets "2". Withdrawals are added with status "1", and no handler in this class
 * advances them.
 */
final class DistributionHandlers {
    private DistributionHandlers() {
    }

    static void register(Router r, State s) {
        // Distributable course and invitation codes
        r.post("9275/upAbiSell/selectUpAbiSellDistribution", req -> {
            for (JsonElement e : s.seed.getAsJsonArray("sells")) {
                JsonObject sell = e.getAsJsonObject();
                if (sell.has("distribution") && sell.get("distribution").getAsBoolean()) {
                    JsonObject answer = new JsonObject();
                    answer.add("id", sell.get("id"));
                    answer.add("seqNo", sell.get("seqNo"));
                    return answer;
                }
            }
            throw fail("404", "当前没有可以分销的课程");
        });
        r.post("9240/qrCode/getQrCode", req -> {
            String parentId = str(parent(s, req.param("parentId")), "fatherId");
            String saleId = str(CourseHandlers.sell(s, required(req, "saleId")), "id");
            if (where(CourseHandlers.bought(s, parentId), "targetType", "experience").isEmpty()) {
                throw fail("400", "您要购买过体验课之后才能邀请好友哦～");
            }
            return qr("pages/index?custId=" + parentId + "&saleId=" + saleId);
        });
        r.post("9240/qrCode/getSystemCourseQrCode", req -> qr("pages/system?custId=" + str(parent(s, req.param("parentId")), "fatherId")));
        r.post("9240/qrCode/getEvaluationQrCode", req ->
                qr("pages/test/index?custId=" + str(parent(s, req.param("parentId")), "fatherId") + "&saleId=" + req.param("saleId")));
        r.post("9240/qrCode/getAgentQrCode", req -> {
            JsonObject agent = agentOf(s, str(parent(s, req.param("parentId")), "fatherId"));
            if (agent == null || !"2".equals(str(agent, "certifiedStatus"))) throw fail("400", "认证成为代理商后才能邀请代理商");
            return qr("pages/agent?inviteCode=" + str(agent, "inviteCode"));
        });
        // Rewards, balance, withdrawal account
        r.post("9375/distributorProComm/records", req -> rewards(s, req));
        r.post("9375/disCommWithdraw/records", req -> {
            String parentId = str(parent(s, req.param("distributorId")), "fatherId");
            BigDecimal credited = earned(s, parentId, null, true);
            BigDecimal waiting = earned(s, parentId, null, false);
            BigDecimal withdrawn = withdrawn(s, parentId);
            JsonArray withdraws = new JsonArray();
            // The app's states: "2" submitted, "3" arrived; asked for "1", all of them.
            String asked = req.param("status");
            for (JsonObject w : where(s.withdrawals, "parentId", parentId)) {
                String status = "2".equals(str(w, "status")) ? "3" : "2";
                if (asked != null && !"1".equals(asked) && !asked.equals(status)) continue;
                JsonObject item = new JsonObject();
                item.add("distributorWithdrawId", w.get("id"));
                item.add("applyDate", w.get("applyTime"));
                item.add("withdrawDate", w.get("accountTime"));
                item.addProperty("status", status);
                item.add("withdraw", w.get("amount"));
                item.add("withdrawWay", w.get("accountType"));
                withdraws.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("accountCommission", credited);
            answer.addProperty("processCommission", waiting);
            answer.addProperty("totalCommission", credited.add(waiting));
            answer.addProperty("totalWithdraw", withdrawn);
            answer.addProperty("avaWithdraw", credited.subtract(withdrawn));
            answer.addProperty("balance", credited.subtract(withdrawn));
            answer.add("withdraws", withdraws);
            return answer;
        });
        r.post("9375/distributors/alipay", req -> s.alipayAccounts.get(str(parent(s, req.param("distributorId")), "fatherId")));
        r.post("9375/distributors/alipayAcct", req -> {
            String parentId = str(parent(s, req.param("distributorId")), "fatherId");
            if ("2".equals(req.param("status"))) s.alipayAccounts.remove(parentId);
            else s.alipayAccounts.put(parentId, required(req, "alipayAccount"));
            return null;
        });
        // Agent application and its progress
        r.post("9275/upAbiAppGeneralResources/selectUpAbiAppGeneralResources", req ->
                where(jsonList(s.seed.getAsJsonArray("generalResources")), "typeCode", required(req, "typeCode")));
        r.post("9410/agentFile/upload", req -> {
            Request.Part part = req.parts.get("files");
            if (part == null || part.data.length == 0) throw fail("400", "请选择要上传的图片");
            String fileName = s.newId() + "_" + (part.filename == null ? "file" : part.filename);
            s.uploads.put(fileName, "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(part.data));
            JsonObject answer = new JsonObject();
            answer.addProperty("fileName", fileName);
            answer.addProperty("url", s.uploads.get(fileName));
            return answer;
        });
        r.post("9410/agentAbility/apply", req -> apply(s, req));
        r.post("9410/agentAbility/processInfo", req -> {
            JsonObject agent = agent(s, req.param("agentId"));
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"agentId", "agentName", "cooperateTypeCode", "cooperateTypeName", "status", "agencyFlag", "contractId"}) {
                answer.add(key, agent.get(key));
            }
            return answer;
        });
        r.get("9410/agentAbility/detail", req -> {
            JsonObject answer = agent(s, req.param("agentId")).deepCopy();
            answer.remove("contract");
            answer.remove("remittance");
            return answer;
        });
        r.get("9410/agentAbility/esAccountUpInfo", req -> s.seed.get("companyAccount"));
        r.post("9410/contract/generate", req -> contract(s, req));
        r.get("9410/contract/find", req -> {
            JsonObject agent = agent(s, req.param("agentId"));
            if (!agent.has("contractId")) throw fail("404", "合同尚未生成");
            return ResourceFiles.url(req, "upload/contract_" + str(agent, "contractId") + ".pdf");
        });
        r.get("9410/agentAbility/esAccountInfo", req -> agent(s, req.param("agentId")).get("remittance"));
        r.post("9410/contract/tradeCer", req -> {
            JsonObject agent = agent(s, req.param("agentId"));
            if (!required(req, "contractId").equals(str(agent, "contractId"))) throw fail("400", "合同不存在");
            if (!"3".equals(str(agent, "status")) && !"4".equals(str(agent, "status"))) throw fail("400", "合同审核通过后才能上传打款信息");
            String certification = required(req, "certification");
            if (!s.uploads.containsKey(certification)) throw fail("400", "请上传打款凭证");
            JsonObject remittance = new JsonObject();
            remittance.addProperty("agentEsAccountId", str(agent, "agentId"));
            remittance.addProperty("accountTypeCode", "bank");
            remittance.addProperty("accountTypeName", "对公账户");
            for (String key : new String[]{"accountName", "accountNo", "bankName", "bankAddress"}) remittance.addProperty(key, required(req, key));
            remittance.addProperty("certification", certification);
            remittance.addProperty("certificationURL", s.uploads.get(certification));
            agent.add("remittance", remittance);
            return null;
        });
        // Account centre
        r.post("9275/upAgentCenter/selectUpAbiAgentEarnAmount", req -> {
            String parentId = str(parent(s, req.param("parentId")), "fatherId");
            JsonObject answer = new JsonObject();
            answer.addProperty("amount", earned(s, parentId, null, true).add(earned(s, parentId, null, false)));
            return answer;
        });
        r.post("9410/agentMgt/getAccountInfoByParentId", req -> {
            String parentId = str(parent(s, req.param("parentId")), "fatherId");
            JsonObject agent = agentOf(s, parentId);
            if (agent == null) throw fail("404", "您还不是代理商");
            int consumed = referrals(s, parentId, "system", "2").size();
            int quota = s.seed.getAsJsonObject("cooperateTypes").getAsJsonObject(str(agent, "cooperateTypeCode")).get("accountQuota").getAsInt();
            BigDecimal credited = earned(s, parentId, null, true);
            JsonObject answer = new JsonObject();
            answer.addProperty("accountAmount", credited.subtract(withdrawn(s, parentId)).toPlainString());
            answer.addProperty("accountConsumed", String.valueOf(consumed));
            answer.addProperty("saleAccount", String.valueOf(Math.max(0, quota - consumed)));
            answer.addProperty("accumulatedIncome", credited.toPlainString());
            answer.add("agentId", agent.get("agentId"));
            answer.add("agentName", agent.get("agentName"));
            answer.add("cooperateState", agent.get("certifiedStatus"));
            answer.add("cooperateTypeCode", agent.get("cooperateTypeCode"));
            return answer;
        });
        r.post("9410/agentAbility/listReferral", req -> {
            String inviteCode = str(agent(s, req.param("agentId")), "inviteCode");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : where(s.agents, "fatherInviteCode", inviteCode)) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"agencyFlag", "agencyName", "agentCellphone", "agentId", "agentName", "applyDate",
                        "certifiedDate", "cooperateTypeCode", "cooperateTypeName", "status"}) {
                    item.add(key, a.get(key));
                }
                list.add(item);
            }
            return list;
        });
        r.post("9375/distributorProComm/getAccountProfit", req -> {
            String parentId = str(parent(s, req.param("distributorId")), "fatherId");
            BigDecimal credited = earned(s, parentId, null, true);
            BigDecimal today = BigDecimal.ZERO;
            for (JsonObject ref : referrals(s, parentId, null, "2")) {
                if (ref.get("credited").getAsBoolean() && str(ref, "createTime").startsWith(LocalDate.now().toString())) {
                    today = today.add(ref.get("commission").getAsBigDecimal());
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("totalAmount", credited.subtract(withdrawn(s, parentId)));
            answer.addProperty("todayEarnings", today);
            answer.addProperty("accumulatedIncome", credited);
            answer.addProperty("agentRevenue", earned(s, parentId, "agent", true));
            answer.addProperty("systemRevenue", earned(s, parentId, "system", true));
            answer.addProperty("expRevenue", earned(s, parentId, "experience", true));
            return answer;
        });
        r.post("9375/distributorProComm/listExpCommissionList", req ->
                revenueList(s, str(parent(s, req.param("distributorId")), "fatherId"), "experience", req));
        r.post("9375/distributorProComm/systemAgentProfit", req ->
                revenueList(s, str(agent(s, req.param("agentId")), "parentId"), "system", req));
        r.post("9375/distributorProComm/inviteAgents", req ->
                revenueList(s, str(agent(s, req.param("agentId")), "parentId"), "agent", req));
        r.post("9375/distributors/getSuccessDistributors", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject ref : referrals(s, str(parent(s, req.param("parentId")), "fatherId"), "experience", "2")) {
                JsonObject course = new JsonObject();
                course.add("courseName", ref.get("courseName"));
                course.add("createTimeStr", ref.get("createTime"));
                course.add("targetStartTimeStr", ref.get("targetStartTime"));
                course.addProperty("commissionStr", ref.get("commission").getAsBigDecimal().toPlainString());
                course.addProperty("status", ref.get("credited").getAsBoolean() ? "2" : "1");
                JsonArray courses = new JsonArray();
                courses.add(course);
                JsonObject item = new JsonObject();
                item.add("distributorName", ref.get("name"));
                item.add("distributorMobile", ref.get("phone"));
                item.addProperty("cooperateTypeCode", "C_TERMINAL");
                item.add("totalCommissionStr", course.get("commissionStr"));
                item.add("courseList", courses);
                items.add(item);
            }
            return page(items, req);
        });
        r.post("9275/upAgentCenter/getUpCount", req -> {
            String parentId = str(parent(s, req.param("parentId")), "fatherId");
            JsonObject answer = new JsonObject();
            answer.addProperty("experienceToBeInvited", String.valueOf(referrals(s, parentId, "experience", "1").size()));
            answer.addProperty("experienceInvited", String.valueOf(referrals(s, parentId, "experience", "2").size()));
            answer.addProperty("systemToBeInvited", String.valueOf(referrals(s, parentId, "system", "1").size()));
            answer.addProperty("systemInvited", String.valueOf(referrals(s, parentId, "system", "2").size()));
            answer.addProperty("evaluToBeInvited", String.valueOf(referrals(s, parentId, "evaluation", "1").size()));
            answer.addProperty("evaluInvited", String.valueOf(referrals(s, parentId, "evaluation", "2").size()));
            return answer;
        });
        r.post("9275/upAgentCenter/selectExperienceCourse", req -> invitations(s, req, "experience"));
        r.post("9275/upAgentCenter/selectSystemCourse", req -> invitations(s, req, "2".equals(req.param("agentType")) ? "agent" : "system"));
        r.post("9275/upAgentCenter/listAgentShareEvaluRecord", req -> invitations(s, req, "evaluation"));
        r.get("9410/agentMgt/getWithdrawInfo", req -> withdrawInfo(s, str(parent(s, req.param("parentId")), "fatherId")));
        r.post("9275/upAgentCenter/checkUpAbiWithdrawalRecord", req -> {
            String parentId = str(parent(s, req.param("parentId")), "fatherId");
            String refusal = withdrawRefusal(s, parentId);
            JsonObject answer = new JsonObject();
            answer.addProperty("withdrawalFlag", refusal == null);
            answer.addProperty("withdrawalDay", 0);
            answer.addProperty("avaWithdrawTotal", earned(s, parentId, null, true).subtract(withdrawn(s, parentId)));
            answer.addProperty("message", refusal);
            return answer;
        });
        r.post("9275/upAgentCenter/createUpAbiWithdrawalRecord", req -> withdraw(s, req));
        r.post("9275/upAgentCenter/listWithdrawalRecord", req -> {
            String status = required(req, "status");
            BigDecimal sum = BigDecimal.ZERO;
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject w : where(where(s.withdrawals, "parentId", str(parent(s, req.param("parentId")), "fatherId")), "status", status)) {
                JsonObject item = new JsonObject();
                item.add("amount", w.get("amount"));
                item.add("applyTime", w.get("applyTime"));
                item.add("accountTime", w.get("accountTime"));
                items.add(0, item);
                sum = sum.add(w.get("amount").getAsBigDecimal());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("amount", sum);
            answer.add("pageInfo", page(items, req));
            return answer;
        });
        // Team address book
        r.get("9410/agent/subuser/searchAllSubUser", req -> {
            String parentId = str(parent(s, req.param("parentId")), "fatherId");
            List<JsonObject> users = subUsers(s, parentId, null, req.param("name"));
            int team = 0;
            int direct = 0;
            for (JsonObject u : users) {
                String identity = str(u, "identityType");
                if ("AGENT".equals(identity) || "DISTRIBUTION".equals(identity)) team++;
                else if ("CTERMINAL".equals(identity)) direct++;
            }
            JsonObject agent = agentOf(s, parentId);
            JsonObject answer = new JsonObject();
            answer.addProperty("cooperateTypeCode", agent == null ? "C_TERMINAL" : str(agent, "cooperateTypeCode"));
            answer.addProperty("cooperateTypeName", agent == null ? "推广用户" : str(agent, "cooperateTypeName"));
            answer.addProperty("myTeamCount", String.valueOf(team));
            answer.addProperty("cterminalUserCount", String.valueOf(direct));
            answer.addProperty("otherUserCount", String.valueOf(users.size() - team - direct));
            JsonArray list = new JsonArray();
            for (JsonObject u : users) list.add(u);
            answer.add("subuserList", list);
            return answer;
        });
        r.get("9410/agent/subuser/searchSubUserPage", req -> {
            String parentId = str(parent(s, req.param("parentId")), "fatherId");
            return page(subUsers(s, parentId, req.param("identityType"), req.param("name")), req);
        });
    }

    private static List<JsonObject> jsonList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    // ---- invitation codes ----

    /** A PNG (base64) standing for the mini-program code of an invitation link: finder squares and modules drawn from the link's hash. */
    static String qr(String link) {
        // The picture only imitates a QR code. It draws the three finder squares, but none of the
        // timing patterns, format information or error-correction data that the QR standard
        // requires, so a scanner will not decode it back to the link. The modules come from the
        // link's SHA-256 hash, so the same link always gives the same image.
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest(link.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int n = 25;
        int scale = 8;
        BufferedImage image = new BufferedImage(n * scale, n * scale, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                int bit = (y * n + x) % (hash.length * 8);
                boolean dark = ((hash[bit / 8] >> (bit % 8)) & 1) == 1;
                for (int[] corner : new int[][]{{0, 0}, {n - 7, 0}, {0, n - 7}}) {
                    int dx = x - corner[0];
                    int dy = y - corner[1];
                    if (dx >= 0 && dx < 7 && dy >= 0 && dy < 7) {
                        dark = dx == 0 || dy == 0 || dx == 6 || dy == 6 || (dx >= 2 && dx <= 4 && dy >= 2 && dy <= 4);
                    }
                }
                for (int py = 0; py < scale; py++) {
                    for (int px = 0; px < scale; px++) image.setRGB(x * scale + px, y * scale + py, dark ? 0x000000 : 0xFFFFFF);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---- rewards and withdrawals ----

    /** A parent's invited friends, optionally of one kind (experience, system, agent, evaluation) and status ("1" invited, "2" succeeded). */
    private static List<JsonObject> referrals(State s, String parentId, String kind, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ref : where(s.referrals, "referrerId", parentId)) {
            if ((kind == null || kind.equals(str(ref, "kind"))) && (status == null || status.equals(str(ref, "status")))) list.add(ref);
        }
        return list;
    }

    /** Rewards of succeeded invitations, credited or still waiting. */
    private static BigDecimal earned(State s, String parentId, String kind, boolean credited) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject ref : referrals(s, parentId, kind, "2")) {
            if (ref.get("credited").getAsBoolean() == credited) sum = sum.add(ref.get("commission").getAsBigDecimal());
        }
        return sum;
    }

    private static BigDecimal withdrawn(State s, String parentId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject w : where(s.withdrawals, "parentId", parentId)) sum = sum.add(w.get("amount").getAsBigDecimal());
        return sum;
    }

    /** CreditedResponse: status "1" credited rewards, "2" waiting ones, between two dates when given. */
    private static JsonObject rewards(State s, Request req) {
        String parentId = str(parent(s, req.param("distributorId")), "fatherId");
        boolean credited = !"2".equals(req.param("status"));
        String begin = day(req.param("beginDate"));
        String end = day(req.param("endDate"));
        int success = 0;
        int waiting = 0;
        JsonArray list = new JsonArray();
        for (JsonObject ref : referrals(s, parentId, null, "2")) {
            boolean isCredited = ref.get("credited").getAsBoolean();
            if (isCredited) success++;
            else waiting++;
            String date = str(ref, "createTime").substring(0, 10);
            if (isCredited != credited || (begin != null && date.compareTo(begin) < 0) || (end != null && date.compareTo(end) > 0)) continue;
            JsonObject item = new JsonObject();
            item.add("disDistributorId", ref.get("id"));
            item.add("distributorId", ref.get("subParentId"));
            item.add("distributorName", ref.get("name"));
            item.add("distributorMobile", ref.get("phone"));
            item.add("courseId", ref.get("courseId"));
            item.add("courseName", ref.get("courseName"));
            item.addProperty("levelCode", "1");
            item.add("commission", ref.get("commission"));
            item.add("transDateTime", ref.get("createTime"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("referralSuccessNumber", String.valueOf(success));
        answer.addProperty("referralProcessNumber", String.valueOf(waiting));
        answer.add("distributors", list);
        return answer;
    }

    private static String day(String text) {
        return text == null || text.trim().length() < 10 ? null : text.trim().substring(0, 10).replace('.', '-').replace('/', '-');
    }

    /** SelectCourseResponse: invitations of one kind in the asked state ("statue"). */
    private static JsonObject invitations(State s, Request req, String kind) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject ref : referrals(s, str(parent(s, req.param("parentId")), "fatherId"), kind, required(req, "statue"))) {
            JsonObject item = new JsonObject();
            item.add("parentName", ref.get("name"));
            item.add("parentPhone", ref.get("phone"));
            item.add("courseName", ref.get("courseName"));
            item.add("createTimeStr", ref.get("createTime"));
            item.addProperty("commissionStr", ref.get("commission").getAsBigDecimal().toPlainString());
            items.add(item);
        }
        return page(items, req);
    }

    /** InviteExperienceResponse / SysAgentProfitResponse: succeeded invitations of one kind with their rewards. */
    private static JsonObject revenueList(State s, String parentId, String kind, Request req) {
        List<JsonObject> items = new ArrayList<>();
        BigDecimal revenue = BigDecimal.ZERO;
        for (JsonObject ref : referrals(s, parentId, kind, "2")) {
            boolean credited = ref.get("credited").getAsBoolean();
            if (credited) revenue = revenue.add(ref.get("commission").getAsBigDecimal());
            JsonObject course = new JsonObject();
            course.add("courseId", ref.get("courseId"));
            course.add("courseName", ref.get("courseName"));
            course.add("createDate", ref.get("createTime"));
            course.add("targetStartTimeStr", ref.get("targetStartTime"));
            course.addProperty("toBeThawed", credited ? "0" : "1");
            course.addProperty("refundClass", "0");
            course.add("revenue", ref.get("commission"));
            JsonArray courses = new JsonArray();
            courses.add(course);
            JsonObject item = new JsonObject();
            item.add("distributionDistributorId", ref.get("id"));
            item.add("parentName", ref.get("name"));
            item.add("parentPhone", ref.get("phone"));
            item.add("cooperateTypeCode", ref.get("cooperateTypeCode"));
            item.add("cooperateTypeName", ref.get("cooperateTypeName"));
            item.add("totalAmount", ref.get("commission"));
            item.add("courseResponseList", courses);
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("revenue", revenue);
        answer.add("pageInfo", page(items, req));
        return answer;
    }

    /** CashUserInfoResponse: userType "1" agent, "2" promoting parent (Alipay), "3" distributor agent (bank account). */
    private static JsonObject withdrawInfo(State s, String parentId) {
        JsonObject agent = agentOf(s, parentId);
        JsonObject answer = new JsonObject();
        if (agent == null || !"2".equals(str(agent, "certifiedStatus"))) {
            answer.addProperty("userType", "2");
            return answer;
        }
        answer.addProperty("userType", "FXHZLX_FXS".equals(str(agent, "cooperateTypeCode")) ? "3" : "1");
        answer.add("status", agent.get("status"));
        JsonObject user = new JsonObject();
        user.add("agentId", agent.get("agentId"));
        user.add("cooperateTypeCode", agent.get("cooperateTypeCode"));
        user.add("cooperateTypeName", agent.get("cooperateTypeName"));
        user.addProperty("fatherId", parentId);
        answer.add("agentWithdrawUser", user);
        if (agent.has("remittance")) {
            JsonObject bank = agent.getAsJsonObject("remittance").deepCopy();
            bank.add("agentName", agent.get("agentName"));
            bank.add("agentId", agent.get("agentId"));
            bank.add("mobile", agent.get("agentCellphone"));
            answer.add("upAgentBankInfoVo", bank);
        }
        return answer;
    }

    /** Why a parent cannot withdraw now, or null. */
    private static String withdrawRefusal(State s, String parentId) {
        JsonObject agent = agentOf(s, parentId);
        if (agent != null && !"2".equals(str(agent, "certifiedStatus"))) return "代理商认证完成后才能提现";
        if (!where(where(s.withdrawals, "parentId", parentId), "status", "1").isEmpty()) return "您有一笔提现正在审核中，到账后才能再次提现";
        return null;
    }

    private static JsonObject withdraw(State s, Request req) {
        String parentId = str(parent(s, req.param("parentId")), "fatherId");
        String refusal = withdrawRefusal(s, parentId);
        if (refusal != null) throw fail("400", refusal);
        BigDecimal amount;
        try {
            amount = new BigDecimal(required(req, "amount"));
        } catch (NumberFormatException e) {
            throw fail("400", "提现金额不正确");
        }
        BigDecimal available = earned(s, parentId, null, true).subtract(withdrawn(s, parentId));
        if (amount.signum() <= 0) throw fail("400", "提现金额不正确");
        if (amount.compareTo(available) > 0) throw fail("400", "提现金额超过可提现金额" + available.toPlainString() + "元");
        String userType = str(withdrawInfo(s, parentId), "userType");
        JsonObject w = new JsonObject();
        w.addProperty("id", s.newId());
        w.addProperty("parentId", parentId);
        w.addProperty("amount", amount);
        w.addProperty("accountType", required(req, "accountType"));
        w.addProperty("agentCode", req.param("agentCode"));
        if ("1".equals(userType)) {
            JsonObject bank = agentOf(s, parentId).getAsJsonObject("remittance");
            if (bank == null) throw fail("400", "请先上传打款信息");
            for (String key : new String[]{"accountName", "accountNo", "bankName", "bankAddress"}) w.add(key, bank.get(key));
        } else {
            w.addProperty("accountName", required(req, "accountName"));
            w.addProperty("accountNo", required(req, "accountNo"));
            if ("3".equals(userType)) {
                w.addProperty("bankName", required(req, "bankName"));
                w.addProperty("bankAddress", required(req, "bankAddress"));
            }
        }
        w.addProperty("applyTime", State.now());
        w.add("accountTime", null);
        w.addProperty("status", "1");
        s.withdrawals.add(w);
        return null;
    }

    // ---- agents ----

    static JsonObject agentOf(State s, String parentId) {
        List<JsonObject> found = where(s.agents, "parentId", parentId);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject agent(State s, String agentId) {
        List<JsonObject> found = where(s.agents, "agentId", agentId);
        if (found.isEmpty()) throw fail("404", "代理商申请不存在: " + agentId);
        return found.get(0);
    }

    /** Records an agent application (personal or organisation) with status "1"; returns the new agentId. */
    private static String apply(State s, Request req) {
        JsonObject parent = parent(s, req.param("adminId"));
        String parentId = str(parent, "fatherId");
        if (agentOf(s, parentId) != null) throw fail("400", "您已提交过代理商申请");
        String typeCode = required(req, "cooperateTypeCode");
        JsonObject type = s.seed.getAsJsonObject("cooperateTypes").getAsJsonObject(typeCode);
        if (type == null) throw fail("400", "没有这个代理类型: " + typeCode);
        String phone = required(req, "agentCellphone");
        if (!phone.matches("1\\d{10}")) throw fail("400", "请输入正确的手机号");
        boolean organisation = "1".equals(required(req, "agencyFlag"));
        String wechatQR = req.param("wechatQR");
        if (wechatQR != null && !wechatQR.isEmpty() && !s.uploads.containsKey(wechatQR)) throw fail("400", "微信二维码图片不存在");
        String agentId = s.newId();
        JsonObject agent = new JsonObject();
        agent.addProperty("agentId", agentId);
        agent.addProperty("parentId", parentId);
        agent.addProperty("agentName", required(req, "agentName"));
        agent.addProperty("agentCellphone", phone);
        agent.addProperty("agentWechat", required(req, "agentWechat"));
        agent.addProperty("cooperateTypeCode", typeCode);
        agent.add("cooperateTypeName", type.get("name"));
        agent.addProperty("agencyFlag", organisation);
        agent.addProperty("fatherInviteCode", req.param("fatherInviteCode"));
        agent.addProperty("inviteCode", "DL" + agentId);
        agent.addProperty("wechatQR", wechatQR);
        agent.addProperty("wechatQRUrl", wechatQR == null ? null : s.uploads.get(wechatQR));
        if (organisation) {
            agent.addProperty("agencyName", required(req, "agencyName"));
            agent.addProperty("agencyAreaCode", required(req, "agencyAreaCode"));
            agent.addProperty("agencyAreaName", required(req, "agencyAreaName"));
            agent.addProperty("establishedDate", required(req, "establishedDate"));
            agent.addProperty("mainProjects", required(req, "mainProjects"));
        } else {
            agent.addProperty("agentAreaCode", req.param("agentAreaCode"));
            agent.addProperty("agentAreaName", req.param("agentAreaName"));
            agent.addProperty("agentEmail", req.param("agentEmail"));
        }
        agent.addProperty("status", "1");
        agent.addProperty("certifiedStatus", "1");
        agent.addProperty("applyDate", State.now());
        s.agents.add(agent);
        parent.addProperty("agentId", agentId);
        return agentId;
    }

    /** Generates the agent's contract (status "1" to "2") and answers the address of its signing page. */
    private static String contract(State s, Request req) {
        JsonObject agent = agent(s, req.param("agentId"));
        if (!"1".equals(str(agent, "status"))) throw fail("400", "合同已生成");
        JsonObject contract = new JsonObject();
        if (agent.get("agencyFlag").getAsBoolean()) {
            for (String key : new String[]{"agencyName", "legPerName", "agencyNo", "agencyAreaCode", "agencyAreaName"}) contract.addProperty(key, required(req, key));
            String phone = required(req, "legPerCellphone");
            if (!phone.matches("1\\d{10}")) throw fail("400", "请输入正确的手机号");
            contract.addProperty("legPerCellphone", phone);
        } else {
            contract.addProperty("agentName", required(req, "agentName"));
            contract.addProperty("agentAreaCode", req.param("agentAreaCode"));
            contract.addProperty("agentAreaName", required(req, "agentAreaName"));
            String identityNo = required(req, "identityNo");
            if (!identityNo.matches("\\d{17}[\\dXx]")) throw fail("400", "请输入正确的身份证号");
            contract.addProperty("identityNo", identityNo);
            String phone = required(req, "agentCellphone");
            if (!phone.matches("1\\d{10}")) throw fail("400", "请输入正确的手机号");
            contract.addProperty("agentCellphone", phone);
        }
        String contractId = s.newId();
        contract.addProperty("contractId", contractId);
        contract.addProperty("createDate", State.now());
        agent.add("contract", contract);
        agent.addProperty("contractId", contractId);
        s.files.put("contract_" + contractId + ".pdf", contractPdf(contract));
        agent.addProperty("status", "2");
        return "http://" + req.headers.get("host") + "/h5/#/contractSign?contractId=" + contractId;
    }

    /** A one-page PDF of the contract's fields (ASCII only: the characters of its built-in font). */
    private static byte[] contractPdf(JsonObject contract) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String key : contract.keySet()) {
            String line = key + ": " + String.valueOf(str(contract, key)).replaceAll("[^\\x20-\\x7e]", "?").replaceAll("[()\\\\]", "");
            text.append(" (").append(line).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---- address book ----

    /** SubUserPageResponse list items: the parent's invited friends, of one identity type and with a name part when given. */
    private static List<JsonObject> subUsers(State s, String parentId, String identityType, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ref : where(s.referrals, "referrerId", parentId)) {
            if (identityType != null && !identityType.isEmpty() && !identityType.equals(str(ref, "identityType"))) continue;
            if (name != null && !name.isEmpty() && !str(ref, "name").contains(name)) continue;
            JsonObject user = new JsonObject();
            user.add("identityType", ref.get("identityType"));
            user.add("imUserId", ref.get("subParentId"));
            user.add("name", ref.get("name"));
            user.add("phone", ref.get("phone"));
            user.add("subParentId", ref.get("subParentId"));
            list.add(user);
        }
        return list;
    }

    /** A page of items with the page fields of the app's pageInfo beans (pageNumber/pageSize as sent). */
    private static JsonObject page(List<JsonObject> all, Request req) {
        int pageNum = Math.max(1, Integer.parseInt(required(req, "pageNumber")));
        int pageSize = Math.max(1, Integer.parseInt(required(req, "pageSize")));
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
}
