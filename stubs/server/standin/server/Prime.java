package standin.server;

import static standin.server.BackendServer.fail;
import static standin.server.BackendServer.ok;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Prime membership and cloud space paths of the light service (the app's PrimeApi). Prime is bought
 * outside the app, so every user is "not a member" until a test's own call "admin/prime"
 * (JSON {userId, days}) grants it; the limits that membership lifts (cloud space, teams, team
 * members) are applied by this server, and the cloud space a user takes is measured from what it keeps.
 */
public final class Prime {
    private static final int MAX_LENGTH_EXCEED = 10015;

    private final BackendServer server;
    /** user -> [start, end] of the membership */
    private final Map<Integer, long[]> members = new HashMap<>();
    /** user -> cloud switches {scene, preset, effect} */
    private final Map<Integer, int[]> switches = new HashMap<>();

    Prime(BackendServer server) {
        this.server = server;
        server.route("prime/info", this::info);
        server.route("prime/config", c -> {
            JsonObject data = new JsonObject();
            data.add("ordinary", limits(false));
            data.add("prime", limits(true));
            return ok("data", data);
        });
        server.route("prime/show", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("on", true);
            data.addProperty("union_prime_give", 1);
            return ok("data", data);
        });
        server.route("cloud/space", c -> ok("data", cloud(server.accounts.user(c).id)));
        server.route("cloud/switch", c -> {
            int user = server.accounts.user(c).id;
            switches.put(user, new int[]{(int) c.number("scene"), (int) c.number("preset"), (int) c.number("effect")});
            return ok();
        });
        server.route("cloud/clear", c -> {
            server.studios.clear(server.accounts.user(c).id, c.number("scene") == 1, c.number("preset") == 1);
            return ok();
        });
        // test-only: JSON {userId, days}; days <= 0 ends the membership
        server.route("admin/prime", c -> {
            int user = (int) c.number("userId");
            long days = c.number("days");
            long now = System.currentTimeMillis();
            long[] old = members.get(user);
            members.put(user, new long[]{old == null ? now : old[0], now + days * 86_400_000L});
            return ok();
        });
    }

    boolean isMember(int user) {
        long[] membership = members.get(user);
        return membership != null && membership[1] > System.currentTimeMillis();
    }

    private static JsonObject limits(boolean prime) {
        JsonObject limits = new JsonObject();
        limits.addProperty("max_cloud_size", prime ? 200f : 50f);
        limits.addProperty("max_teams", prime ? 5 : 1);
        limits.addProperty("max_team_members", prime ? 20 : 10);
        return limits;
    }

    JsonObject limits(int user) {
        return limits(isMember(user));
    }

    /** Refuses an upload that would take the user past the cloud space of their level. */
    void checkUpload(int user, String kind, int addedBytes) {
        int[] usage = server.studios.usage(user);
        double megabytes = (usage[0] + usage[1] + Math.max(0, addedBytes)) / 1048576.0;
        if (addedBytes > 0 && megabytes > limits(user).get("max_cloud_size").getAsFloat()) {
            throw fail(MAX_LENGTH_EXCEED, "cloud space full: " + kind);
        }
    }

    private JsonObject cloud(int user) {
        int[] on = switches.getOrDefault(user, new int[]{1, 1, 1});
        int[] usage = server.studios.usage(user);
        JsonObject status = new JsonObject();
        status.addProperty("scene", on[0]);
        status.addProperty("scene_space", usage[0] / 1048576f);
        status.addProperty("preset", on[1]);
        status.addProperty("preset_space", usage[1] / 1048576f);
        status.addProperty("effect", on[2]);
        status.addProperty("effect_space", 0f);
        return status;
    }

    /** The app's PrimeInfo: union_status 0 never a member, 1 a member now, 2 expired. */
    private Object info(BackendServer.Call call) {
        Accounts.User user = server.accounts.user(call);
        if (call.number("user_id") != user.id) {
            throw fail(BackendServer.NO_PERMISSION, "not this user");
        }
        JsonObject body = ok();
        body.addProperty("user_id", user.id);
        long[] membership = members.get(user.id);
        if (membership == null) {
            body.addProperty("union_status", 0);
            return body;
        }
        long now = System.currentTimeMillis();
        body.addProperty("union_status", membership[1] > now ? 1 : 2);
        body.addProperty("status", membership[1] > now ? 1 : 2);
        body.addProperty("union_start", BackendServer.time(membership[0]));
        body.addProperty("union_end", BackendServer.time(membership[1]));
        body.addProperty("start_time", BackendServer.time(membership[0]));
        body.addProperty("end_time", BackendServer.time(membership[1]));
        body.addProperty("overdue_union_time", Math.max(0, (membership[1] - now) / 86_400_000L));
        body.addProperty("end_of_union", 1);
        body.addProperty("once_union", 1);
        return body;
    }
}
