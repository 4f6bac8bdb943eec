package standin.server;

import static standin.server.BackendServer.fail;
import static standin.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the light service's studio and preset paths ("base_url:light": the app's StudioApi,
 * StudioCodeApi and ShareStudioApi): each user's studios (scene/load, scene/save: the whole list),
 * temporary share codes valid for one hour and the studios others joined with them, studios shared
 * to teams, the sort order of the studios shared with a user, and each user's device and scene presets.
 */
public final class Studios {

    static final class Scene {
        long id;
        int owner;
        String key;
        JsonObject json;
        int code;
        long codeTime;
    }

    /** A studio shared with one user by a code (teamId 0), or with a team's members. */
    static final class Share {
        long id;
        int owner;
        String key;
        int user;
        long teamId;
        boolean active = true;
        long time = System.currentTimeMillis();
    }

    private final BackendServer server;
    private final Map<Integer, LinkedHashMap<String, Scene>> scenes = new HashMap<>();
    private final List<Share> shares = new ArrayList<>();
    /** receiver -> share id -> sort */
    private final Map<Integer, Map<Long, Double>> sorts = new HashMap<>();
    /** "receiver:share id" of team shares a receiver quit */
    private final Set<String> quit = new HashSet<>();
    private final Map<String, JsonArray> presets = new HashMap<>();
    private long nextId = 1;

    Studios(BackendServer server) {
        this.server = server;
        server.route("scene/load", c -> ok("data", ownList(server.accounts.user(c).id)));
        server.route("scene/save", this::save);
        server.route("scene/temporaryshare", this::temporaryShare);
        server.route("scene/closetemporaryshare", c -> {
            Scene scene = scene(server.accounts.user(c).id, c.required("key"));
            scene.code = 0;
            shares.removeIf(s -> s.teamId == 0 && s.owner == scene.owner && s.key.equals(scene.key));
            return ok();
        });
        server.route("scene/jointemporaryshare", this::join);
        server.route("scene/sharelist", this::shareList);
        server.route("scene/quitshare", c -> quit(server.accounts.user(c).id, c.required("key"), -1));
        server.route("scene/quittemporaryshare", c -> quit(server.accounts.user(c).id, c.required("key"), 0));
        server.route("scene/quitteamshare", c -> quit(server.accounts.user(c).id, c.required("key"), c.number("teamid")));
        server.route("scene/sortshare", c -> {
            int user = server.accounts.user(c).id;
            sorts.computeIfAbsent(user, u -> new HashMap<>()).put(c.number("shareid"),
                    between(c.number("preid"), c.decimal("presort"), c.number("nxtid"), c.decimal("nxtsort")));
            return ok();
        });
        server.route("scene/batchsortshare", c -> {
            int user = server.accounts.user(c).id;
            for (JsonElement item : c.jsonList()) {
                JsonObject sort = item.getAsJsonObject();
                sorts.computeIfAbsent(user, u -> new HashMap<>())
                        .put(sort.get("shareid").getAsLong(), sort.get("sort").getAsDouble());
            }
            return ok();
        });
        server.route("scene/myteam", this::myTeams);
        server.route("scene/sharemyteams", this::shareToTeams);
        server.route("scene/closeteamshare", c -> {
            int user = server.accounts.user(c).id;
            long teamId = c.number("teamid");
            String key = c.required("key");
            shares.removeIf(s -> s.teamId == teamId && s.owner == user && s.key.equals(key));
            return ok();
        });
        for (String kind : new String[]{"device", "scene"}) {
            server.route("preset/" + kind + "load", c -> ok("data",
                    presets.getOrDefault(kind + server.accounts.user(c).id, new JsonArray())));
            server.route("preset/" + kind + "save", c -> {
                int user = server.accounts.user(c).id;
                JsonArray list = c.json != null && c.json.isJsonArray() ? c.json.getAsJsonArray() : new JsonArray();
                server.prime.checkUpload(user, "preset", list.toString().length()
                        - presets.getOrDefault(kind + user, new JsonArray()).toString().length());
                presets.put(kind + user, list);
                return ok();
            });
        }
    }

    /** A sort value between two neighbours (id 0: none on that side). */
    static double between(long preId, double preSort, long nextId, double nextSort) {
        if (preId == 0 && nextId == 0) {
            return 0;
        }
        if (preId == 0) {
            return nextSort - 1;
        }
        return nextId == 0 ? preSort + 1 : (preSort + nextSort) / 2;
    }

    private Scene scene(int owner, String key) {
        Scene scene = scenes.getOrDefault(owner, new LinkedHashMap<>()).get(key);
        if (scene == null) {
            throw fail(BackendServer.VEGA_SCENE_NOT_FOUND, "no such studio");
        }
        return scene;
    }

    private boolean codeValid(Scene scene) {
        return scene.code != 0 && System.currentTimeMillis() - scene.codeTime < BackendServer.SHARE_CODE_MILLIS;
    }

    private JsonArray ownList(int owner) {
        JsonArray list = new JsonArray();
        for (Scene scene : scenes.getOrDefault(owner, new LinkedHashMap<>()).values()) {
            JsonObject studio = scene.json.deepCopy();
            studio.addProperty("studioType", 0);
            studio.addProperty("uid", owner);
            studio.addProperty("scene_id", scene.id);
            studio.addProperty("share_code", codeValid(scene) ? scene.code : 0);
            studio.addProperty("share_time", codeValid(scene) ? BackendServer.time(scene.codeTime) : "");
            studio.addProperty("team_cnt", shares.stream().filter(s -> s.teamId != 0 && s.owner == owner && s.key.equals(scene.key)).count());
            studio.addProperty("tmp_cnt", shares.stream().filter(s -> s.teamId == 0 && s.owner == owner && s.key.equals(scene.key)).count());
            list.add(studio);
        }
        return list;
    }

    /** The studio list as the app uploads it: all of a user's studios; those left out are deleted. */
    private Object save(BackendServer.Call call) {
        int owner = server.accounts.user(call).id;
        LinkedHashMap<String, Scene> old = scenes.getOrDefault(owner, new LinkedHashMap<>());
        LinkedHashMap<String, Scene> saved = new LinkedHashMap<>();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : call.jsonList()) {
            list.add(item.getAsJsonObject());
        }
        list.sort(Comparator.comparingDouble(s -> s.has("sort") ? s.get("sort").getAsDouble() : 0));
        for (JsonObject studio : list) {
            if (!studio.has("key")) {
                throw fail(BackendServer.INVALIDATE_PARAMS, "studio without key");
            }
            String key = studio.get("key").getAsString();
            Scene scene = old.get(key);
            if (scene == null) {
                scene = new Scene();
                scene.id = nextId++;
                scene.owner = owner;
                scene.key = key;
            }
            scene.json = studio;
            saved.put(key, scene);
        }
        server.prime.checkUpload(owner, "scene", String.valueOf(list).length() - String.valueOf(old.values().stream().map(s -> s.json).toList()).length());
        scenes.put(owner, saved);
        shares.removeIf(s -> s.owner == owner && !saved.containsKey(s.key));
        return ok();
    }

    private Object temporaryShare(BackendServer.Call call) {
        Scene scene = scene(server.accounts.user(call).id, call.required("key"));
        if (!codeValid(scene)) {
            Set<Integer> used = new HashSet<>();
            scenes.values().forEach(m -> m.values().forEach(s -> used.add(s.code)));
            do {
                scene.code = 100000 + server.random.nextInt(900000);
            } while (used.contains(scene.code));
            scene.codeTime = System.currentTimeMillis();
        }
        JsonObject code = new JsonObject();
        code.addProperty("share_code", scene.code);
        code.addProperty("share_time", BackendServer.time(scene.codeTime));
        return ok("code", code);
    }

    private Object join(BackendServer.Call call) {
        int user = server.accounts.user(call).id;
        long code = call.number("code");
        Scene scene = scenes.values().stream().flatMap(m -> m.values().stream())
                .filter(s -> s.code != 0 && s.code == code).findFirst()
                .orElseThrow(() -> fail(BackendServer.VEGA_SHARE_CODE_NOT_FOUND, "no such code"));
        if (!codeValid(scene)) {
            throw fail(BackendServer.VEGA_SHARE_EXPIRE, "code expired");
        }
        if (scene.owner == user || shares.stream().anyMatch(s -> s.teamId == 0 && s.user == user
                && s.owner == scene.owner && s.key.equals(scene.key))) {
            throw fail(BackendServer.VEGA_SHARE_DUPLICATE, "already shared with you");
        }
        Share share = new Share();
        share.id = nextId++;
        share.owner = scene.owner;
        share.key = scene.key;
        share.user = user;
        shares.add(share);
        return ok();
    }

    private boolean visibleTo(Share share, int user) {
        if (share.teamId == 0) {
            return share.user == user;
        }
        return share.active && share.owner != user && !quit.contains(user + ":" + share.id)
                && server.teams.isMember(share.teamId, user);
    }

    /** Studios shared with the user, in the user's sort order, a page at a time (pages from 1). */
    private Object shareList(BackendServer.Call call) {
        int user = server.accounts.user(call).id;
        Map<Long, Double> sort = sorts.getOrDefault(user, Map.of());
        List<Share> visible = new ArrayList<>(shares.stream().filter(s -> visibleTo(s, user)).toList());
        visible.sort(Comparator.comparingDouble(s -> sort.getOrDefault(s.id, (double) s.id)));
        int size = (int) Math.max(1, call.number("page_size"));
        int from = (int) Math.max(0, (call.number("page_num") - 1) * size);
        JsonArray list = new JsonArray();
        for (Share share : visible.subList(Math.min(from, visible.size()), Math.min(from + size, visible.size()))) {
            Scene scene = scene(share.owner, share.key);
            Accounts.User owner = server.accounts.find(share.owner);
            String nickname = owner == null ? "" : owner.nickname;
            Teams.Team team = share.teamId == 0 ? null : server.teams.team(share.teamId);
            JsonObject studio = scene.json.deepCopy();
            studio.remove("id");
            studio.addProperty("studioType", 1);
            studio.addProperty("uid", share.owner);
            studio.addProperty("nickname", nickname);
            studio.addProperty("scene_id", share.id);
            studio.addProperty("scene_name", studio.has("name") ? studio.get("name").getAsString() : "");
            studio.addProperty("team_id", share.teamId);
            studio.addProperty("team_name", team == null ? "" : team.name);
            studio.addProperty("comefrom", team == null ? nickname : team.name);
            studio.addProperty("dismiss", team != null && team.dismissed ? 1 : 0);
            studio.addProperty("status", 1);
            studio.addProperty("grouplen", size(studio, "groups"));
            studio.addProperty("devicelen", size(studio, "devices"));
            studio.addProperty("createAt", BackendServer.time(share.time));
            studio.addProperty("share_time", BackendServer.time(share.time));
            studio.addProperty("sort", sort.getOrDefault(share.id, (double) share.id));
            list.add(studio);
        }
        return ok("data", list);
    }

    private static int size(JsonObject studio, String field) {
        return studio.has(field) && studio.get(field).isJsonArray() ? studio.getAsJsonArray(field).size() : 0;
    }

    /** Leaves a shared studio: teamId -1 all shares of it, 0 the code share, else that team's share. */
    private Object quit(int user, String key, long teamId) {
        boolean found = false;
        for (Share share : new ArrayList<>(shares)) {
            if (!share.key.equals(key) || !visibleTo(share, user) || (teamId >= 0 && share.teamId != teamId)) {
                continue;
            }
            found = true;
            if (share.teamId == 0) {
                shares.remove(share);
            } else {
                quit.add(user + ":" + share.id);
            }
        }
        if (!found) {
            throw fail(BackendServer.VEGA_SCENE_NOT_FOUND, "not shared with you");
        }
        return ok();
    }

    /** The user's teams, split into those the studio is shared with and those it can be shared with. */
    private Object myTeams(BackendServer.Call call) {
        int user = server.accounts.user(call).id;
        String key = call.required("key");
        scene(user, key);
        JsonArray canShare = new JsonArray();
        JsonArray sharing = new JsonArray();
        for (Teams.Team team : server.teams.teamsOf(user)) {
            boolean shared = shares.stream().anyMatch(s -> s.teamId == team.id && s.owner == user && s.key.equals(key));
            JsonObject item = new JsonObject();
            item.addProperty("id", team.id);
            item.addProperty("name", team.name);
            item.addProperty("cnt", team.members.size());
            item.addProperty("sort", team.sortFor(user));
            item.addProperty("checked", shared);
            item.addProperty("canShare", !team.dismissed);
            item.addProperty("dismiss", team.dismissed ? 1 : 0);
            item.addProperty("limited", false);
            item.addProperty("itemType", 1);
            (shared ? sharing : canShare).add(item);
        }
        JsonObject data = new JsonObject();
        data.add("canshare", canShare);
        data.add("sharing", sharing);
        return ok("data", data);
    }

    private Object shareToTeams(BackendServer.Call call) {
        int user = server.accounts.user(call).id;
        String key = call.required("key");
        scene(user, key);
        JsonElement ids = call.json == null ? null : call.json.getAsJsonObject().get("ids");
        // the app sends the whole set of teams each time: the studio's team shares become those sent
        Set<Long> sent = new HashSet<>();
        for (JsonElement id : ids == null ? new JsonArray() : ids.getAsJsonArray()) {
            sent.add(id.getAsLong());
        }
        shares.removeIf(s -> s.teamId != 0 && s.owner == user && s.key.equals(key) && !sent.contains(s.teamId));
        for (JsonElement id : ids == null ? new JsonArray() : ids.getAsJsonArray()) {
            Teams.Team team = server.teams.team(id.getAsLong());
            if (team == null || team.dismissed || !team.members.containsKey(user)) {
                throw fail(BackendServer.VEGA_TEAM_NOT_FOUND, "no such team");
            }
            if (shares.stream().anyMatch(s -> s.teamId == team.id && s.owner == user && s.key.equals(key))) {
                continue;
            }
            Share share = new Share();
            share.id = nextId++;
            share.owner = user;
            share.key = key;
            share.teamId = team.id;
            shares.add(share);
        }
        return ok();
    }

    /** A member's studios shared with a team (the app's MemberStudio). */
    JsonArray memberStudios(Teams.Team team, int uid) {
        JsonArray list = new JsonArray();
        for (Share share : shares) {
            if (share.teamId != team.id || share.owner != uid) {
                continue;
            }
            Scene scene = scene(share.owner, share.key);
            JsonObject item = new JsonObject();
            item.addProperty("id", share.id);
            item.addProperty("key", share.key);
            item.addProperty("uid", uid);
            item.addProperty("scene_id", scene.id);
            item.addProperty("scene_name", scene.json.has("name") ? scene.json.get("name").getAsString() : "");
            item.addProperty("team_name", team.name);
            item.addProperty("grouplen", size(scene.json, "groups"));
            item.addProperty("devicelen", size(scene.json, "devices"));
            item.addProperty("team_id", team.id);
            item.add("tag", scene.json.has("tag") ? scene.json.get("tag") : new JsonObject());
            item.addProperty("status", share.active ? 1 : 0);
            item.addProperty("createAt", BackendServer.time(share.time));
            list.add(item);
        }
        return list;
    }

    int sharedCount(long teamId, int uid) {
        return (int) shares.stream().filter(s -> s.teamId == teamId && s.owner == uid).count();
    }

    /** The team owner stops (or restores) a member's studio share. */
    void setTeamShareActive(long teamId, int uid, String key, boolean active) {
        Share share = shares.stream().filter(s -> s.teamId == teamId && s.owner == uid && s.key.equals(key))
                .findFirst().orElseThrow(() -> fail(BackendServer.VEGA_SCENE_NOT_FOUND, "not shared"));
        share.active = active;
    }

    /** A member leaves a team (uid) or the team ends (uid 0): their shares to it end. */
    void removeTeamShares(long teamId, int uid) {
        shares.removeIf(s -> s.teamId == teamId && (uid == 0 || s.owner == uid));
    }

    /** Bytes the user keeps here: studios and presets. */
    int[] usage(int user) {
        int scene = scenes.containsKey(user) ? String.valueOf(scenes.get(user).values().stream().map(s -> s.json).toList()).length() : 0;
        int preset = 0;
        for (String kind : new String[]{"device", "scene"}) {
            preset += presets.containsKey(kind + user) ? presets.get(kind + user).toString().length() : 0;
        }
        return new int[]{scene, preset};
    }

    /** Clears the user's cloud copy of studios or presets. */
    void clear(int user, boolean scene, boolean preset) {
        if (scene) {
            scenes.remove(user);
            shares.removeIf(s -> s.owner == user);
        }
        if (preset) {
            presets.remove("device" + user);
            presets.remove("scene" + user);
        }
    }
}
