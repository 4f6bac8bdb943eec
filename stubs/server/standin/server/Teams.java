package standin.server;

import static standin.server.BackendServer.fail;
import static standin.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the light service's team paths ("base_url:light": the paths of the app's TeamApi):
 * teams, their members and the Prime limits on both, join codes valid for one hour, invitations by
 * phone or e-mail of an existing account, the team messages each user gets (invitations, joins,
 * leaves, dismissals) and the sort order of each user's teams.
 */
public final class Teams {

    static final class Team {
        long id;
        String name;
        int owner;
        long created = System.currentTimeMillis();
        /** member -> [join time, sort, membership id] */
        final Map<Integer, double[]> members = new LinkedHashMap<>();
        int code;
        long codeTime;
        boolean dismissed;

        double sortFor(int user) {
            double[] member = members.get(user);
            return member == null ? 0 : member[1];
        }
    }

    static final class Invite {
        long id, teamId, messageId;
        int uid;
        String userinfo;
        int status;
    }

    static final class Message {
        long id, teamId;
        int user, type, status = 3;
        String title, content, x = "", y = "";
        long time = System.currentTimeMillis();
        boolean read;
    }

    private final BackendServer server;
    private final Map<Long, Team> teams = new LinkedHashMap<>();
    private final List<Invite> invites = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private long nextId = 1;

    Teams(BackendServer server) {
        this.server = server;
        server.route("team/list", c -> page(c, teamList(server.accounts.user(c).id, false)));
        server.route("team/mine", c -> page(c, teamList(server.accounts.user(c).id, true)));
        server.route("team/content", c -> {
            JsonObject body = ok();
            body.addProperty("total", ownedCount(server.accounts.user(c).id));
            return body;
        });
        server.route("team/create", this::create);
        server.route("team/rename", c -> {
            owned(c).name = c.required("name");
            return ok();
        });
        server.route("team/dismiss", c -> {
            Team team = owned(c);
            team.dismissed = true;
            team.code = 0;
            server.studios.removeTeamShares(team.id, 0);
            for (int member : team.members.keySet()) {
                if (member != team.owner) {
                    message(member, team, 3, "Team dismissed", team.name + " was dismissed");
                }
            }
            return ok();
        });
        server.route("team/quit", this::quit);
        server.route("team/share", c -> {
            Team team = owned(c);
            if (!codeValid(team)) {
                do {
                    team.code = 100000 + server.random.nextInt(900000);
                } while (teams.values().stream().anyMatch(t -> t != team && t.code == team.code));
                team.codeTime = System.currentTimeMillis();
            }
            JsonObject data = new JsonObject();
            data.addProperty("share_code", team.code);
            data.addProperty("share_time", BackendServer.time(team.codeTime));
            return ok("data", data);
        });
        server.route("team/share/close", c -> {
            owned(c).code = 0;
            return ok();
        });
        server.route("team/join", this::joinByCode);
        server.route("team/members", c -> {
            Team team = memberOf(c);
            return ok("data", members(team));
        });
        server.route("team/member/scenes", c -> ok("data", server.studios.memberStudios(memberOf(c), (int) c.number("uid"))));
        server.route("team/member/remove", this::removeMembers);
        server.route("team/scene/stopshare", c -> shareActive(c, false));
        server.route("team/scene/reshare", c -> shareActive(c, true));
        server.route("team/invite", this::invite);
        server.route("team/invite/list", c -> {
            Team team = owned(c);
            JsonArray list = new JsonArray();
            int index = 0;
            for (Invite invite : invites) {
                if (invite.teamId == team.id) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", invite.id);
                    item.addProperty("uid", invite.uid);
                    item.addProperty("userinfo", invite.userinfo);
                    item.addProperty("status", invite.status);
                    item.addProperty("index", index++);
                    list.add(item);
                }
            }
            return page(c, list);
        });
        server.route("team/invite/clear", c -> {
            Team team = owned(c);
            List<Long> ids = new ArrayList<>();
            JsonElement given = c.json == null ? null : c.json.getAsJsonObject().get("ids");
            for (JsonElement id : given == null ? new JsonArray() : given.getAsJsonArray()) {
                ids.add(id.getAsLong());
            }
            boolean all = c.number("all") == 1;
            invites.removeIf(i -> i.teamId == team.id && (all || ids.contains(i.id)));
            return ok();
        });
        server.route("team/invite/accept", c -> answer(c, true));
        server.route("team/invite/reject", c -> answer(c, false));
        server.route("team/message/list", c -> {
            int user = server.accounts.user(c).id;
            JsonObject page = page(c, messageList(user, false));
            messages.stream().filter(m -> m.user == user).forEach(m -> m.read = true);
            return page;
        });
        server.route("team/message/unread", c -> ok("data", messageList(server.accounts.user(c).id, true)));
        server.route("team/sort", c -> {
            int user = server.accounts.user(c).id;
            Team team = team(c.number("teamid"));
            if (team == null || !team.members.containsKey(user)) {
                throw fail(BackendServer.VEGA_TEAM_NOT_FOUND, "no such team");
            }
            team.members.get(user)[1] = Studios.between(c.number("preid"), c.decimal("presort"),
                    c.number("nxtid"), c.decimal("nxtsort"));
            return ok();
        });
        server.route("team/batchsort", c -> {
            int user = server.accounts.user(c).id;
            for (JsonElement item : c.jsonList()) {
                Team team = team(item.getAsJsonObject().get("teamid").getAsLong());
                if (team != null && team.members.containsKey(user)) {
                    team.members.get(user)[1] = item.getAsJsonObject().get("sort").getAsDouble();
                }
            }
            return ok();
        });
    }

    Team team(long id) {
        return teams.get(id);
    }

    boolean isMember(long teamId, int user) {
        Team team = teams.get(teamId);
        return team != null && team.members.containsKey(user);
    }

    /** The teams the user is in and that are not dismissed, owned or not. */
    List<Team> teamsOf(int user) {
        return teams.values().stream().filter(t -> !t.dismissed && t.members.containsKey(user)).toList();
    }

    /** The teams the user owns (not dismissed): what the create limit counts, and team/content's total. */
    private long ownedCount(int user) {
        return teams.values().stream().filter(t -> t.owner == user && !t.dismissed).count();
    }

    private boolean codeValid(Team team) {
        return team.code != 0 && System.currentTimeMillis() - team.codeTime < BackendServer.SHARE_CODE_MILLIS;
    }

    private Team memberOf(BackendServer.Call call) {
        int user = server.accounts.user(call).id;
        Team team = teams.get(call.number("teamid"));
        if (team == null || !team.members.containsKey(user)) {
            throw fail(BackendServer.VEGA_TEAM_NOT_FOUND, "no such team");
        }
        return team;
    }

    private Team owned(BackendServer.Call call) {
        Team team = memberOf(call);
        if (team.owner != server.accounts.user(call).id || team.dismissed) {
            throw fail(BackendServer.VEGA_NO_PROMINENT, "not the owner");
        }
        return team;
    }

    private static JsonObject page(BackendServer.Call call, JsonArray all) {
        int size = (int) Math.max(1, call.number("page_size") == 0 ? all.size() : call.number("page_size"));
        int page = (int) Math.max(1, call.number("page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, all.size()); i++) {
            JsonObject item = all.get(i).getAsJsonObject();
            item.addProperty("page", page);
            list.add(item);
        }
        return ok("data", list);
    }

    /** Owned teams (mine) or the teams the user joined, dismissed ones included, in the user's order. */
    private JsonArray teamList(int user, boolean mine) {
        JsonArray list = new JsonArray();
        teams.values().stream()
                .filter(t -> t.members.containsKey(user) && (t.owner == user) == mine && !(mine && t.dismissed))
                .sorted(Comparator.comparingDouble(t -> t.sortFor(user)))
                .forEach(team -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", team.id);
                    item.addProperty("name", team.name);
                    item.addProperty("own", team.owner == user ? 1 : 0);
                    item.addProperty("cnt", team.members.size());
                    item.addProperty("sort", team.sortFor(user));
                    item.addProperty("createAt", BackendServer.time(team.created));
                    item.addProperty("join_time", BackendServer.time((long) team.members.get(user)[0]));
                    item.add("members", members(team));
                    item.addProperty("share_code", team.owner == user && codeValid(team) ? team.code : 0);
                    item.addProperty("share_time", team.owner == user && codeValid(team) ? BackendServer.time(team.codeTime) : "");
                    item.addProperty("dismiss", team.dismissed ? 1 : 0);
                    list.add(item);
                });
        return list;
    }

    private JsonArray members(Team team) {
        JsonArray list = new JsonArray();
        for (int uid : team.members.keySet()) {
            Accounts.User user = server.accounts.find(uid);
            JsonObject item = new JsonObject();
            item.addProperty("id", (long) team.members.get(uid)[2]);
            item.addProperty("teamId", team.id);
            item.addProperty("userId", uid);
            item.addProperty("nickname", user == null ? "" : user.nickname);
            item.addProperty("avatar", user == null ? "" : user.avatar);
            item.addProperty("own", uid == team.owner ? 1 : 0);
            item.addProperty("cnt", server.studios.sharedCount(team.id, uid));
            list.add(item);
        }
        return list;
    }

    private Object create(BackendServer.Call call) {
        int user = server.accounts.user(call).id;
        String name = call.required("name");
        if (ownedCount(user) >= server.prime.limits(user).get("max_teams").getAsInt()) {
            throw fail(BackendServer.VEGA_TEAM_FULL, "team limit reached");
        }
        Team team = new Team();
        team.id = nextId++;
        team.name = name;
        team.owner = user;
        addMember(team, user);
        teams.put(team.id, team);
        return ok();
    }

    private void addMember(Team team, int user) {
        if (team.members.containsKey(user)) {
            throw fail(BackendServer.VEGA_INVITE_IN_TEAM, "already in the team");
        }
        if (team.members.size() >= server.prime.limits(team.owner).get("max_team_members").getAsInt()) {
            throw fail(BackendServer.VEGA_TEAM_MEMBER_FULL, "team is full");
        }
        double last = teamsOf(user).stream().mapToDouble(t -> t.sortFor(user)).max().orElse(0);
        team.members.put(user, new double[]{System.currentTimeMillis(), last + 1, nextId++});
        if (user != team.owner) {
            Accounts.User joined = server.accounts.find(user);
            message(team.owner, team, 2, "New member", (joined == null ? "" : joined.nickname) + " joined " + team.name);
        }
    }

    private Object joinByCode(BackendServer.Call call) {
        int user = server.accounts.user(call).id;
        long code = call.number("share_code");
        Team team = teams.values().stream().filter(t -> t.code != 0 && t.code == code).findFirst()
                .orElseThrow(() -> fail(BackendServer.VEGA_SHARE_CODE_NOT_FOUND, "no such code"));
        if (!codeValid(team)) {
            throw fail(BackendServer.VEGA_SHARE_EXPIRE, "code expired");
        }
        if (team.dismissed) {
            throw fail(BackendServer.VEGA_TEAM_NOT_FOUND, "team dismissed");
        }
        addMember(team, user);
        return ok();
    }

    private Object quit(BackendServer.Call call) {
        int user = server.accounts.user(call).id;
        Team team = memberOf(call);
        if (team.owner == user) {
            throw fail(BackendServer.VEGA_CAN_NOT_QUIT_TEAM, "the owner dismisses the team");
        }
        team.members.remove(user);
        server.studios.removeTeamShares(team.id, user);
        if (!team.dismissed) {
            Accounts.User left = server.accounts.find(user);
            message(team.owner, team, 2, "Member left", (left == null ? "" : left.nickname) + " left " + team.name);
        }
        return ok();
    }

    private Object removeMembers(BackendServer.Call call) {
        Team team = owned(call);
        List<Integer> uids = new ArrayList<>();
        JsonElement given = call.json == null ? null : call.json.getAsJsonObject().get("uids");
        for (JsonElement uid : given == null ? new JsonArray() : given.getAsJsonArray()) {
            uids.add(uid.getAsInt());
        }
        boolean all = call.number("all") == 1;
        for (int uid : new ArrayList<>(team.members.keySet())) {
            if (uid != team.owner && (all || uids.contains(uid))) {
                team.members.remove(uid);
                server.studios.removeTeamShares(team.id, uid);
                message(uid, team, 2, "Removed from team", "You were removed from " + team.name);
            }
        }
        return ok();
    }

    private Object shareActive(BackendServer.Call call, boolean active) {
        Team team = owned(call);
        server.studios.setTeamShareActive(team.id, (int) call.number("uid"), call.required("key"), active);
        return ok();
    }

    /** Invites the account with that phone number or e-mail address; it gets a team message to answer. */
    private Object invite(BackendServer.Call call) {
        Team team = owned(call);
        String account = call.param("phone") != null && !call.param("phone").isEmpty() ? call.param("phone") : call.param("email");
        // the app sends a phone as country code and number without "+" (86138...)
        Accounts.User user = server.accounts.findByAccount(
                account != null && account.matches("\\d+") ? "+" + account : account);
        if (user == null) {
            throw fail(BackendServer.USER_NOT_EXISTS, "no such account");
        }
        if (team.members.containsKey(user.id)) {
            throw fail(BackendServer.VEGA_INVITE_IN_TEAM, "already in the team");
        }
        if (invites.stream().anyMatch(i -> i.teamId == team.id && i.uid == user.id && i.status == 0)) {
            throw fail(BackendServer.VEGA_INVITE_DUPLICATE, "already invited");
        }
        Accounts.User owner = server.accounts.find(team.owner);
        Message message = message(user.id, team, 1, "Team invitation",
                owner.nickname + " invited you to join " + team.name);
        message.status = 0;
        message.x = owner.nickname;
        message.y = team.name;
        Invite invite = new Invite();
        invite.id = nextId++;
        invite.teamId = team.id;
        invite.uid = user.id;
        invite.userinfo = account;
        invite.messageId = message.id;
        invites.add(invite);
        return ok();
    }

    private Object answer(BackendServer.Call call, boolean accept) {
        int user = server.accounts.user(call).id;
        long id = call.number("msgid");
        Message message = messages.stream().filter(m -> m.id == id && m.user == user && m.type == 1).findFirst()
                .orElseThrow(() -> fail(BackendServer.RECORD_NOT_EXIST, "no such invitation"));
        Team team = teams.get(message.teamId);
        Invite invite = invites.stream().filter(i -> i.messageId == id).findFirst().orElse(null);
        if (team == null || team.dismissed) {
            message.status = 3;
            throw fail(BackendServer.VEGA_TEAM_NOT_FOUND, "team dismissed");
        }
        if (invite == null) {
            message.status = 3;
            throw fail(BackendServer.VEGA_SHARE_EXPIRE, "invitation withdrawn");
        }
        if (accept) {
            addMember(team, user);
        }
        message.status = accept ? 1 : 2;
        message.read = true;
        invite.status = message.status;
        return ok();
    }

    private Message message(int user, Team team, int type, String title, String content) {
        Message message = new Message();
        message.id = nextId++;
        message.user = user;
        message.teamId = team.id;
        message.type = type;
        message.title = title;
        message.content = content;
        messages.add(message);
        return message;
    }

    private JsonArray messageList(int user, boolean unreadOnly) {
        JsonArray list = new JsonArray();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            if (message.user != user || (unreadOnly && message.read)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", message.id);
            item.addProperty("type", message.type);
            item.addProperty("title", message.title);
            item.addProperty("content", message.content);
            item.addProperty("createAt", BackendServer.time(message.time));
            item.addProperty("status", message.status);
            item.addProperty("team_id", message.teamId);
            item.addProperty("x", message.x);
            item.addProperty("y", message.y);
            item.addProperty("read", message.read);
            list.add(item);
        }
        return list;
    }
}
