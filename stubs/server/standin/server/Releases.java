package standin.server;

import static standin.server.BackendServer.fail;
import static standin.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the release and statistics hosts: firmware lookup (the app's FirmwareUpdateApi), the
 * latest app version (UpdateApi), the server list (ServerApi), the usage log (UsageLogApi) and
 * events (EventApi), and the CDN that serves the files (files/...). Firmware and APK files are
 * published by the test-only calls "admin/firmware" and "admin/app" (query parameters, the file
 * as the body); the server keeps them under files/ with their MD5.
 */
public final class Releases {

    private final BackendServer server;
    private final List<JsonObject> firmwares = new ArrayList<>();
    private final List<JsonObject> apps = new ArrayList<>();
    private final List<JsonObject> usageLog = new ArrayList<>();
    private final List<JsonElement> events = new ArrayList<>();
    /** How many more servers the server list names after "local" (a test sets it): "local 1" ..., this machine too. */
    public volatile int moreServers;
    /** The address those more servers name for all their services (a test sets it; null: this machine's). */
    public volatile String moreHost;

    Releases(BackendServer server) {
        this.server = server;
        server.route("admin/firmware", this::publishFirmware);
        server.route("admin/app", this::publishApp);
        server.route("firmware_update", c -> {
            JsonArray list = new JsonArray();
            JsonObject latest = latest(c.required("icode"));
            if (latest != null) {
                list.add(offer(latest, c.param("version"), null));
            }
            return ok("firmwares", list);
        });
        server.route("firmware_multiple_update", c -> {
            JsonArray list = new JsonArray();
            JsonElement devices = c.json == null ? null : c.json.getAsJsonObject().get("devices");
            for (JsonElement item : devices == null ? new JsonArray() : devices.getAsJsonArray()) {
                JsonObject device = item.getAsJsonObject();
                JsonObject latest = latest(device.get("icode").getAsString());
                if (latest != null) {
                    list.add(offer(latest, device.get("version").getAsString(), device.get("identifier").getAsString()));
                }
            }
            return ok("firmwares", list);
        });
        server.route("app/queryLatestVersionInfo", c -> {
            JsonObject found = null;
            for (JsonObject app : apps) {
                if (app.get("platform").getAsString().equals(c.param("platform"))
                        && app.get("channel").getAsString().equals(c.param("channel"))
                        && app.get("product").getAsString().equals(c.param("product"))
                        && (found == null || compare(app.get("version").getAsString(), found.get("version").getAsString()) > 0)) {
                    found = app;
                }
            }
            if (found == null) {
                throw fail(16001, "no version");
            }
            JsonObject result = new JsonObject();
            result.add("version", found.get("version"));
            result.add("forceUpdate", found.get("forceUpdate"));
            result.add("fileURL", found.get("fileURL"));
            JsonObject notes = new JsonObject();
            JsonArray lines = new JsonArray();
            for (String line : found.get("notes").getAsString().split("\n")) {
                lines.add(line);
            }
            notes.add("en", lines);
            notes.add("zh_cn", lines);
            notes.add("zh_tw", lines);
            result.add("releaseNotes", notes);
            return ok("result", result);
        });
        server.route("servers", c -> {
            JsonObject config = new JsonObject();
            for (String name : new String[]{"api", "vegaapi", "event", "user"}) {
                config.addProperty(name, server.baseUrl());
            }
            JsonObject local = new JsonObject();
            local.addProperty("server_name", "local");
            local.addProperty("server_title", "This machine");
            local.addProperty("env", "test");
            local.add("config", config);
            JsonArray list = new JsonArray();
            list.add(local);
            for (int i = 1; i <= moreServers; i++) {
                JsonObject more = local.deepCopy();
                more.addProperty("server_name", "local " + i);
                for (String name : moreHost == null ? new String[0] : new String[]{"api", "vegaapi", "event", "user"}) {
                    more.getAsJsonObject("config").addProperty(name, moreHost);
                }
                list.add(more);
            }
            return ok("list", list);
        });
        server.route("app/add_usage_log", c -> {
            JsonObject entry = new JsonObject();
            for (String name : new String[]{"userId", "startAt", "platform", "production"}) {
                entry.addProperty(name, c.required(name));
            }
            // a session's start is sent without an end
            entry.addProperty("endAt", c.param("endAt"));
            usageLog.add(entry);
            return ok();
        });
        server.route("event", c -> {
            if (c.json == null) {
                throw fail(BackendServer.INVALIDATE_PARAMS, "no event");
            }
            events.add(c.json);
            return ok();
        });
    }

    /** The usage log entries and events received so far, for a test to read. */
    public synchronized List<JsonObject> usageLog() {
        return new ArrayList<>(usageLog);
    }

    public synchronized List<JsonElement> events() {
        return new ArrayList<>(events);
    }

    /** Compares dotted version numbers ("1.10.2" > "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private JsonObject latest(String icode) {
        JsonObject found = null;
        for (JsonObject firmware : firmwares) {
            if (firmware.get("icode").getAsString().equals(icode)
                    && (found == null || compare(firmware.get("version").getAsString(), found.get("version").getAsString()) > 0)) {
                found = firmware;
            }
        }
        return found;
    }

    private static JsonObject offer(JsonObject firmware, String current, String identifier) {
        JsonObject bean = firmware.deepCopy();
        bean.addProperty("needUpdate", compare(firmware.get("version").getAsString(), current) > 0);
        if (identifier != null) {
            bean.addProperty("identifier", identifier);
        }
        return bean;
    }

    private String store(String name, byte[] data) throws Exception {
        if (data.length == 0) {
            throw fail(BackendServer.INVALIDATE_PARAMS, "no file");
        }
        Files.write(server.file("files/" + name).toPath(), data);
        return server.baseUrl() + "files/" + name;
    }

    /** Publishes a firmware: query icode, version, model, generation, specification, title, notes, force, before, after (its tips). */
    private Object publishFirmware(BackendServer.Call call) throws Exception {
        String icode = call.required("icode");
        String version = call.required("version");
        JsonObject firmware = new JsonObject();
        firmware.addProperty("id", firmwares.size() + 1);
        firmware.addProperty("icode", icode);
        firmware.addProperty("code", firmwares.size() + 1);
        firmware.addProperty("version", version);
        firmware.addProperty("iversion", version);
        firmware.addProperty("fileURL", store("firmware/" + icode.replaceAll("\\W", "_") + "-" + version + ".zip", call.body));
        firmware.addProperty("md5", BackendServer.md5(call.body));
        firmware.addProperty("filesize", String.valueOf(call.body.length));
        firmware.addProperty("forceUpdate", "1".equals(call.param("force")));
        firmware.addProperty("otaUpdate", true);
        firmware.addProperty("usbUpdate", false);
        firmware.addProperty("publishStatus", 1);
        firmware.addProperty("releaseDate", BackendServer.time(System.currentTimeMillis()));
        firmware.addProperty("title", call.params.getOrDefault("title", version));
        firmware.addProperty("model", call.params.getOrDefault("model", ""));
        firmware.addProperty("genneration", call.params.getOrDefault("generation", ""));
        firmware.addProperty("specification", call.params.getOrDefault("specification", ""));
        firmware.addProperty("releaseNotes", call.params.getOrDefault("notes", ""));
        firmware.addProperty("beforeUpgradeTip", call.param("before"));
        firmware.addProperty("afterUpgradeTip", call.param("after"));
        firmwares.add(firmware);
        return ok("data", firmware);
    }

    /** Publishes an APK: query version, platform, channel, product, force, notes. */
    private Object publishApp(BackendServer.Call call) throws Exception {
        JsonObject app = new JsonObject();
        for (String name : new String[]{"version", "platform", "channel", "product"}) {
            app.addProperty(name, call.required(name));
        }
        app.addProperty("forceUpdate", "1".equals(call.param("force")));
        app.addProperty("notes", call.params.getOrDefault("notes", ""));
        app.addProperty("fileURL", store("app/" + call.param("product").replaceAll("\\W", "_") + "-"
                + call.param("version") + ".apk", call.body));
        app.addProperty("md5", BackendServer.md5(call.body));
        apps.add(app);
        return ok("data", app);
    }

    Object serveFile(BackendServer.Call call) throws Exception {
        File file = new File(server.dir, call.path);
        if (call.path.contains("..") || !file.isFile()) {
            call.status = 404;
            throw fail(BackendServer.RECORD_NOT_EXIST, "no such file");
        }
        return Files.readAllBytes(file.toPath());
    }
}
