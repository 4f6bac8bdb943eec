package standin.server;

import static standin.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the message service (the paths of the app's MessageApi): notices for everyone and
 * personal notices for one user, each user's read marks and unread counts. Messages come from the
 * operator; here a test posts them with the test-only call "admin/message".
 */
public final class Messages {

    static final class Message {
        long id;
        String type;
        int user;
        JsonObject fields;
        long time = System.currentTimeMillis();
        final Set<Integer> readBy = new HashSet<>();
    }

    private final BackendServer server;
    private final List<Message> messages = new ArrayList<>();
    private long nextId = 1;

    Messages(BackendServer server) {
        this.server = server;
        server.route("message/list", this::list);
        server.route("message/unread", c -> {
            int user = server.accounts.user(c).id;
            JsonObject body = ok();
            for (String type : new String[]{"notice", "personal"}) {
                JsonObject count = new JsonObject();
                count.addProperty("count", visible(user, type).stream().filter(m -> !m.readBy.contains(user)).count());
                body.add(type, count);
            }
            return body;
        });
        server.route("message/read", c -> {
            int user = server.accounts.user(c).id;
            long id = c.number("id");
            for (Message message : visible(user, c.param("type"))) {
                if (id == 0 || message.id == id) {
                    message.readBy.add(user);
                }
            }
            return ok();
        });
        // test-only: JSON {type: "notice"|"personal", userId (0: everyone), title, content, verb, ...}
        server.route("admin/message", c -> {
            JsonObject fields = c.json.getAsJsonObject();
            Message message = new Message();
            message.id = nextId++;
            message.type = c.required("type");
            message.user = (int) c.number("userId");
            message.fields = fields;
            messages.add(message);
            JsonObject body = ok();
            body.addProperty("id", message.id);
            return body;
        });
    }

    private List<Message> visible(int user, String type) {
        List<Message> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            if ((type == null || type.equals(message.type)) && (message.user == 0 || message.user == user)) {
                list.add(message);
            }
        }
        return list;
    }

    /** A page (from 1) of the user's messages of one type, newest first, with the total count. */
    private Object list(BackendServer.Call call) {
        int user = server.accounts.user(call).id;
        List<Message> all = visible(user, call.required("type"));
        int size = (int) Math.max(1, call.number("page_size"));
        int from = (int) Math.max(0, (call.number("page") - 1) * size);
        JsonArray list = new JsonArray();
        for (Message message : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
            JsonObject item = message.fields.deepCopy();
            item.remove("userId");
            item.addProperty("id", message.id);
            item.addProperty("createAt", BackendServer.time(message.time));
            item.addProperty("isRead", message.readBy.contains(user) ? 1 : 0);
            list.add(item);
        }
        JsonObject body = ok("list", list);
        body.addProperty("count", all.size());
        return body;
    }
}
