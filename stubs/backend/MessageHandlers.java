// Stand-in for the app's own backend, message area: a parent's notices, paged newest first, marked read one by one
// or all at once.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.AccountHandlers.parent;
import static backend.AccountHandlers.required;
import static backend.Router.fail;
import static backend.State.str;
import static backend.State.where;

final class MessageHandlers {
    private MessageHandlers() {
    }

    static void register(Router r, State s) {
        r.get("9070/message/fks/app", req -> messages(s, req));
        r.post("9070/message/fks/app", req -> {
            String messageId = required(req, "messageId");
            List<JsonObject> found = where(s.messages, "messageId", messageId);
            if (found.isEmpty()) throw fail("404", "消息不存在: " + messageId);
            JsonObject message = found.get(0);
            String by = req.param("updateBy");
            if (by != null && !by.equals(str(message, "fatherId"))) throw fail("403", "不能修改他人的消息");
            message.addProperty("messageStatus", "1");
            return null;
        });
        r.post("9070/message/fks/app/all", req -> {
            for (JsonObject m : where(s.messages, "fatherId", str(parent(s, req.param("fatherId")), "fatherId"))) {
                m.addProperty("messageStatus", "1");
            }
            return null;
        });
    }

    /** MessageCenterResponse: a page of the parent's notices, newest first. */
    private static JsonObject messages(State s, Request req) {
        List<JsonObject> all = where(s.messages, "fatherId", str(parent(s, req.param("fatherId")), "fatherId"));
        int pageNum = Math.max(1, Integer.parseInt(required(req, "pageNumber")));
        int pageSize = Math.max(1, Integer.parseInt(required(req, "pageSize")));
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - (pageNum - 1) * pageSize; i >= 0 && list.size() < pageSize; i--) list.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", all.size());
        page.addProperty("hasNextPage", pageNum * pageSize < all.size());
        page.addProperty("isLastPage", pageNum * pageSize >= all.size());
        page.add("list", list);
        JsonObject answer = new JsonObject();
        answer.add("pageInfo", page);
        return answer;
    }
}
