/*
 * Keeps users, tokens, verification codes, vtokens, captcha challenges and deletion tickets in
 * in-memory maps, and serves them through the routes the constructor registers on the
 * BackendServer. Each handler reads the Call, throws fail with an error code when a check fails,
 * and otherwise returns an ok() body. Password, code, third-party and imei sign-in each end in
 * issueToken and profile, and user() maps the token a later call sends back to its User. Codes,
 * vtokens and challenges are removed once they are checked, so each passes only once.
 */
package standin.server;

import static standin.server.BackendServer.fail;
import static standin.server.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the account service (the app's AccountApi paths, "base_url:account"), the captcha
 * service's register call (gt/register) and WeChat sign-in on the server side (sforeignlogin, bind/oauth),
 * and the OSS credentials and upload (oss/sts, a PUT of the object). Accounts, passwords (hashed),
 * tokens and verification codes are its own; codes are written to verification-codes.txt in the
 * server's folder ("account code" per line), since no SMS or e-mail can be sent.
 */
public final class Accounts {
    static final int USER_NULL_PWD = 201, USER_REG_REPEAT = 202, USER_BIND_MAIL_EXISTED = 203,
            USER_BIND_MOBILE_EXISTED = 204, USER_CANNOT_UNBIND = 207, USER_LOGIN_ERR_ACCPSW = 210,
            EMAIL_INVALID = 125, MOBILE_INVALID = 127, VCODE_WRONG = 603, CAPTCHA_ERROR = 10012,
            ALIYUN_OSS_TOKEN_ERROR = 10011;
    private static final long CODE_MILLIS = 10 * 60 * 1000L;

    static final class User {
        int id;
        String mobile, mail, password, nickname = "", avatar = "", country = "", introduction = "", imei;
        int sex, adnotification;
        final List<OAuth> oauths = new ArrayList<>();
    }

    static final class OAuth {
        int id;
        String platform, identity, nickname, avatar, createdAt;
    }

    private final BackendServer server;
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    /** account -> code and its expiry */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> vtokens = new HashMap<>();
    private final Set<String> challenges = new HashSet<>();
    private final Set<String> unbindVerified = new HashSet<>();
    private final Map<String, Integer> deletionTickets = new HashMap<>();
    private int nextId = 10000;

    Accounts(BackendServer server) {
        this.server = server;
        server.route("gt/register", this::registerCaptcha);
        server.route("sendvcode", c -> sendCode(c, c.param("to"), c.param("checkExist"), c.param("sendExists")));
        server.route("requestPasswordReset", c -> sendCode(c, c.param("to"), "0", "1"));
        server.route("verifyvcode_inner", this::verifyCode);
        server.route("register", this::register);
        server.route("login", this::login);
        server.route("quick/login", this::quickLogin);
        server.route("logout", c -> {
            tokens.remove(c.param("token"));
            return ok();
        });
        // Whether the caller's session is still held: is_online 0 once it has ended (signed out, password reset).
        server.route("user/is_active", c -> {
            String token = c.header("token");
            if (token == null || token.isEmpty()) {
                throw fail(BackendServer.INVALIDATE_TOKEN, "invalid token");
            }
            JsonObject body = ok();
            body.addProperty("is_online", tokens.containsKey(token) ? 1 : 0);
            return body;
        });
        server.route("profile", c -> {
            User user = user(c);
            if (c.number("userId") != user.id) {
                throw fail(BackendServer.NO_PERMISSION, "not this user");
            }
            return profile(user, c.param("token"));
        });
        server.route("profile/update", this::updateProfile);
        server.route("initpassword", c -> {
            user(c).password = hash(requirePassword(c));
            return ok();
        });
        server.route("resetpassword", this::resetPassword);
        server.route("bind", this::bind);
        server.route("unbind_sendvcode", c -> {
            String account = bound(user(c), c.param("unbindType"));
            return sendCode(c, account, "0", "1");
        });
        server.route("unbind_verifyvcode", c -> {
            checkCode(c.required("to"), c.param("vcode"));
            unbindVerified.add(c.param("to"));
            return ok();
        });
        server.route("unbind_email_or_mobile", this::unbind);
        server.route("bind/oauth/list", this::listOAuth);
        server.route("bind/oauth", this::bindOAuth);
        server.route("unbind/oauth", this::unbindOAuth);
        server.route("sforeignlogin", this::foreignLogin);
        server.route("create/visitor", this::createVisitor);
        server.route("login_by_imei", c -> {
            User user = users.values().stream().filter(u -> c.required("imei").equals(u.imei)).findFirst()
                    .orElseThrow(() -> fail(BackendServer.USER_NOT_EXISTS, "no such visitor"));
            return profile(user, issueToken(user));
        });
        server.route("user/deletion/req", c -> {
            User user = user(c);
            String ticket = randomHex(16);
            deletionTickets.put(ticket, user.id);
            JsonObject body = ok();
            body.addProperty("confirmUrl", server.baseUrl() + "user/deletion/confirm?ticket=" + ticket);
            return body;
        });
        server.route("user/deletion/confirm", this::confirmDeletion);
        server.route("user/deletion/concel", c -> {
            if (deletionTickets.remove(c.required("ticket")) == null) {
                throw fail(BackendServer.RECORD_NOT_EXIST, "no such ticket");
            }
            return ok();
        });
        server.route("oss/sts", this::ossSts);
    }

    /** The last verification code sent to an account (a phone number or an e-mail address), or null. */
    public synchronized String lastCode(String account) {
        String[] code = codes.get(account);
        return code == null ? null : code[0];
    }

    /** The signed-in user of a call: its "token" parameter, or the "token" header the app sends. */
    User user(BackendServer.Call call) {
        String token = call.param("token");
        if (token == null || token.isEmpty()) {
            token = call.header("token");
        }
        Integer id = token == null ? null : tokens.get(token);
        if (id == null || !users.containsKey(id)) {
            throw fail(BackendServer.INVALIDATE_TOKEN, "invalid token");
        }
        return users.get(id);
    }

    User find(int id) {
        return users.get(id);
    }

    User findByAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (account.equals(user.mobile) || account.equalsIgnoreCase(String.valueOf(user.mail))) {
                return user;
            }
        }
        return null;
    }

    String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        server.random.nextBytes(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private Object registerCaptcha(BackendServer.Call call) {
        String challenge = randomHex(16);
        challenges.add(challenge);
        JsonObject body = new JsonObject();
        body.addProperty("success", 1);
        body.addProperty("gt", "standin");
        body.addProperty("challenge", challenge);
        body.addProperty("new_captcha", true);
        return body;
    }

    private Object sendCode(BackendServer.Call call, String to, String checkExist, String sendExists) throws Exception {
        if (to == null || to.isEmpty()) {
            throw fail(MOBILE_INVALID, "missing account");
        }
        if (to.contains("@") ? !to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !to.matches("\\+?[0-9 -]{5,20}")) {
            throw fail(to.contains("@") ? EMAIL_INVALID : MOBILE_INVALID, "invalid account");
        }
        String challenge = call.param("geetest_challenge");
        if (challenge != null && !challenge.isEmpty() && !challenges.remove(challenge)) {
            throw fail(CAPTCHA_ERROR, "captcha not passed");
        }
        boolean exists = findByAccount(to) != null;
        // checkExist refuses a known account (register); with sendExists too it sends to known and new
        // ones alike (code sign-in); sendExists alone refuses an unknown one (password reset)
        if ("1".equals(checkExist) && !"1".equals(sendExists) && exists) {
            throw fail(USER_REG_REPEAT, "account exists");
        }
        if ("1".equals(sendExists) && !"1".equals(checkExist) && !exists) {
            throw fail(BackendServer.USER_NOT_EXISTS, "no such account");
        }
        String code = String.format("%06d", server.random.nextInt(1_000_000));
        codes.put(to, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_MILLIS)});
        server.appendLine("verification-codes.txt", to + " " + code);
        return ok();
    }

    private void checkCode(String account, String code) {
        String[] sent = codes.get(account);
        if (sent == null || code == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw fail(VCODE_WRONG, "wrong verification code");
        }
        codes.remove(account);
    }

    /** A code or a vtoken (from verifyvcode_inner) proves the account. */
    private void checkCodeOrVtoken(BackendServer.Call call, String account) {
        String vtoken = call.param("vtoken");
        if (vtoken != null && !vtoken.isEmpty()) {
            if (!account.equals(vtokens.remove(vtoken))) {
                throw fail(VCODE_WRONG, "wrong vtoken");
            }
        } else {
            checkCode(account, call.param("vcode"));
        }
    }

    private Object verifyCode(BackendServer.Call call) {
        String to = call.required("to");
        checkCode(to, call.param("vcode"));
        String vtoken = randomHex(16);
        vtokens.put(vtoken, to);
        JsonObject body = ok();
        body.addProperty("vtoken", vtoken);
        return body;
    }

    private String requirePassword(BackendServer.Call call) {
        String password = call.param("password");
        if (password == null || password.isEmpty()) {
            throw fail(USER_NULL_PWD, "empty password");
        }
        return password;
    }

    private Object register(BackendServer.Call call) throws Exception {
        String username = call.required("username");
        String password = requirePassword(call);
        checkCodeOrVtoken(call, username);
        if (findByAccount(username) != null) {
            throw fail(USER_REG_REPEAT, "account exists");
        }
        User user = newUser();
        setAccount(user, username);
        user.nickname = username;
        user.password = hash(password);
        user.adnotification = (int) call.number("adnotification");
        return ok();
    }

    private Object login(BackendServer.Call call) throws Exception {
        User user = findByAccount(call.required("username"));
        if (user == null) {
            throw fail(BackendServer.USER_NOT_EXISTS, "no such account");
        }
        if (user.password == null || !user.password.equals(hash(call.param("password")))) {
            throw fail(USER_LOGIN_ERR_ACCPSW, "wrong account or password");
        }
        return profile(user, issueToken(user));
    }

    /** Signs in with a code; an unknown number gets a new account. */
    private Object quickLogin(BackendServer.Call call) {
        String phone = call.required("phone");
        checkCode(phone, call.param("vcode"));
        User user = findByAccount(phone);
        if (user == null) {
            user = newUser();
            setAccount(user, phone);
            user.nickname = phone;
        }
        return profile(user, issueToken(user));
    }

    private Object resetPassword(BackendServer.Call call) throws Exception {
        String username = call.required("username");
        String password = requirePassword(call);
        checkCodeOrVtoken(call, username);
        User user = findByAccount(username);
        if (user == null) {
            throw fail(BackendServer.USER_NOT_EXISTS, "no such account");
        }
        user.password = hash(password);
        tokens.values().removeIf(id -> id == user.id);
        return ok();
    }

    private Object updateProfile(BackendServer.Call call) {
        User user = user(call);
        user.avatar = call.params.getOrDefault("avatar", user.avatar);
        user.nickname = call.params.getOrDefault("nickname", user.nickname);
        user.country = call.params.getOrDefault("country", user.country);
        user.introduction = call.params.getOrDefault("introduction", user.introduction);
        if (call.params.containsKey("sex")) {
            user.sex = (int) call.number("sex");
        }
        if (call.params.containsKey("adnotification")) {
            user.adnotification = (int) call.number("adnotification");
        }
        return ok();
    }

    private Object bind(BackendServer.Call call) {
        User user = user(call);
        String to = call.required("to");
        checkCode(to, call.param("vcode"));
        User other = findByAccount(to);
        if (other != null && other != user) {
            throw fail(to.contains("@") ? USER_BIND_MAIL_EXISTED : USER_BIND_MOBILE_EXISTED, "bound to another account");
        }
        setAccount(user, to);
        return ok();
    }

    private static boolean isMail(String type) {
        return type != null && (type.contains("mail") || type.equals("2"));
    }

    private String bound(User user, String type) {
        String account = isMail(type) ? user.mail : user.mobile;
        if (account == null) {
            throw fail(USER_CANNOT_UNBIND, "nothing bound");
        }
        return account;
    }

    private Object unbind(BackendServer.Call call) {
        User user = user(call);
        String type = call.param("unbindType");
        String account = bound(user, type);
        if (call.param("vcode") != null) {
            checkCode(account, call.param("vcode"));
        } else if (!unbindVerified.remove(account)) {
            throw fail(VCODE_WRONG, "not verified");
        }
        int ways = (user.mail != null ? 1 : 0) + (user.mobile != null ? 1 : 0) + user.oauths.size();
        if (ways < 2) {
            throw fail(USER_CANNOT_UNBIND, "last way to sign in");
        }
        if (isMail(type)) {
            user.mail = null;
        } else {
            user.mobile = null;
        }
        return ok();
    }

    private Object listOAuth(BackendServer.Call call) {
        JsonArray list = new JsonArray();
        for (OAuth oauth : user(call).oauths) {
            JsonObject item = new JsonObject();
            item.addProperty("id", oauth.id);
            item.addProperty("platform", oauth.platform);
            item.addProperty("nickname", oauth.nickname);
            item.addProperty("avatar", oauth.avatar);
            item.addProperty("sex", "0");
            item.addProperty("status", "1");
            item.addProperty("createdAt", oauth.createdAt);
            list.add(item);
        }
        return ok("list", list);
    }

    /** The third-party identity in authData: its unionid or openid when it is JSON, else the text itself. */
    private OAuth oauthOf(String platform, String authData) {
        OAuth oauth = new OAuth();
        oauth.id = nextId++;
        oauth.platform = platform;
        oauth.identity = authData;
        oauth.nickname = "";
        oauth.avatar = "";
        oauth.createdAt = BackendServer.time(System.currentTimeMillis());
        try {
            JsonObject data = JsonParser.parseString(authData).getAsJsonObject();
            for (String key : new String[]{"openid", "unionid"}) {
                if (data.has(key)) {
                    oauth.identity = data.get(key).getAsString();
                }
            }
            if (data.has("nickname")) {
                oauth.nickname = data.get("nickname").getAsString();
            }
            if (data.has("headimgurl")) {
                oauth.avatar = data.get("headimgurl").getAsString();
            }
        } catch (RuntimeException notJson) {
            // plain identity
        }
        return oauth;
    }

    private User findByOAuth(OAuth oauth) {
        for (User user : users.values()) {
            for (OAuth bound : user.oauths) {
                if (bound.platform.equals(oauth.platform) && bound.identity.equals(oauth.identity)) {
                    return user;
                }
            }
        }
        return null;
    }

    private Object bindOAuth(BackendServer.Call call) {
        User user = user(call);
        OAuth oauth = oauthOf(call.required("platform"), call.required("authData"));
        User owner = findByOAuth(oauth);
        if (owner != null) {
            throw fail(owner == user ? 208 : 206, "already bound");
        }
        user.oauths.add(oauth);
        return ok();
    }

    private Object unbindOAuth(BackendServer.Call call) {
        User user = user(call);
        long id = call.number("bindId");
        int ways = (user.mail != null ? 1 : 0) + (user.mobile != null ? 1 : 0) + user.oauths.size();
        if (ways < 2) {
            throw fail(USER_CANNOT_UNBIND, "last way to sign in");
        }
        if (!user.oauths.removeIf(o -> o.id == id)) {
            throw fail(BackendServer.RECORD_NOT_EXIST, "no such binding");
        }
        return ok();
    }

    /** Third-party sign-in; an identity seen for the first time gets a new account. */
    private Object foreignLogin(BackendServer.Call call) {
        OAuth oauth = oauthOf(call.required("platform"), call.required("authData"));
        User user = findByOAuth(oauth);
        if (user == null) {
            user = newUser();
            user.nickname = oauth.nickname;
            user.avatar = oauth.avatar;
            user.oauths.add(oauth);
        }
        return profile(user, issueToken(user));
    }

    private Object createVisitor(BackendServer.Call call) {
        String imei = call.required("imei");
        User user = users.values().stream().filter(u -> imei.equals(u.imei)).findFirst().orElse(null);
        if (user == null) {
            user = newUser();
            user.imei = imei;
            user.nickname = "visitor" + user.id;
        }
        JsonObject body = ok();
        body.addProperty("userId", user.id);
        String token = call.number("isLogin") == 1 ? issueToken(user) : "";
        body.addProperty("token", token);
        if (call.number("withInfo") == 1) {
            body.add("userInfo", profile(user, token));
        }
        return body;
    }

    private Object confirmDeletion(BackendServer.Call call) {
        Integer id = deletionTickets.remove(call.required("ticket"));
        if (id == null) {
            throw fail(BackendServer.RECORD_NOT_EXIST, "no such ticket");
        }
        users.remove(id);
        tokens.values().removeIf(owner -> owner.equals(id));
        return ok();
    }

    /**
     * OSS credentials: the secret is the app's AES/CBC JSON (user_id, scene, filename), with the key and
     * IV given to this server by the properties "standin.oss.key" and "standin.oss.iv"; the answer is
     * encrypted the same way and names this server as the OSS endpoint and CDN.
     */
    private Object ossSts(BackendServer.Call call) throws Exception {
        User user = user(call);
        String key = System.getProperty("standin.oss.key");
        String iv = System.getProperty("standin.oss.iv");
        if (key == null || iv == null) {
            throw fail(ALIYUN_OSS_TOKEN_ERROR, "no OSS key set");
        }
        JsonObject secret = JsonParser.parseString(crypt(Cipher.DECRYPT_MODE, key, iv,
                java.net.URLDecoder.decode(call.required("secret"), StandardCharsets.UTF_8)))
                .getAsJsonObject();
        if (secret.get("user_id").getAsInt() != user.id) {
            throw fail(BackendServer.NO_PERMISSION, "not this user");
        }
        String scene = secret.has("scene") ? secret.get("scene").getAsString() : "avatar";
        String filename = secret.has("filename") ? secret.get("filename").getAsString() : "file";
        JsonObject config = new JsonObject();
        // Aliyun STS issues credentials that OSS itself accepts. Here the key id is built from the
        // user id, the secret and token are random hex, and the endpoint is this server, so only
        // ossPut and ossPost below take the upload.
        config.addProperty("accessKeyId", "standin-" + user.id);
        config.addProperty("accessKeySecret", randomHex(16));
        config.addProperty("stsToken", randomHex(16));
        config.addProperty("expiration", BackendServer.time(System.currentTimeMillis() + 3600_000L));
        config.addProperty("bucket", "standin");
        config.addProperty("endpoint", server.baseUrl());
        config.addProperty("cname", "");
        config.addProperty("region", "local");
        config.addProperty("cdn", server.baseUrl() + "files/oss");
        JsonObject sts = new JsonObject();
        sts.addProperty("name", scene + "/" + user.id + "/" + filename.replaceAll("[^A-Za-z0-9._-]", "_"));
        sts.add("config", config);
        JsonObject body = ok();
        body.addProperty("data", java.net.URLEncoder.encode(
                crypt(Cipher.ENCRYPT_MODE, key, iv, sts.toString()), StandardCharsets.UTF_8));
        return body;
    }

    /**
     * An object upload to the OSS endpoint (a PUT of <bucket>/<name>), served back under files/oss/<name>;
     * with partNumber and uploadId, one part of a multipart upload, kept until the upload completes.
     */
    Object ossPut(BackendServer.Call call) throws Exception {
        // Aliyun OSS checks each request's signature and security token before it stores an
        // object. This method checks neither: any PUT with a valid object name is written to disk.
        String name = objectName(call);
        String upload = call.params.get("uploadId");
        Files.write(server.file(upload == null ? "files/oss/" + name
                : "oss-parts/" + upload.replaceAll("\\W", "") + "/" + (int) call.number("partNumber")).toPath(), call.body);
        call.exchange.getResponseHeaders().set("ETag", "\"" + BackendServer.md5(call.body).toUpperCase() + "\"");
        return new byte[0];
    }

    /** A multipart upload to the OSS endpoint: POST ?uploads starts it, POST ?uploadId joins its parts, in order, into the object. */
    Object ossPost(BackendServer.Call call) throws Exception {
        String name = objectName(call);
        String key = "<Bucket>standin</Bucket><Key>" + name + "</Key>";
        if (call.params.containsKey("uploads")) {
            return ("<InitiateMultipartUploadResult>" + key + "<UploadId>" + randomHex(8)
                    + "</UploadId></InitiateMultipartUploadResult>").getBytes(StandardCharsets.UTF_8);
        }
        java.io.ByteArrayOutputStream object = new java.io.ByteArrayOutputStream();
        String parts = "oss-parts/" + call.required("uploadId").replaceAll("\\W", "") + "/";
        // Unlike OSS, whose CompleteMultipartUpload reads the list of parts in the request body,
        // this join ignores the body. It reads part files numbered 1, 2, 3 and so on, stopping at
        // the first missing number, so parts 1, 2 and 4 give an object made of parts 1 and 2.
        for (int part = 1; server.file(parts + part).exists(); part++) {
            object.write(Files.readAllBytes(server.file(parts + part).toPath()));
        }
        Files.write(server.file("files/oss/" + name).toPath(), object.toByteArray());
        // OSS gives a multipart object an ETag that is not the MD5 of the whole object. This one
        // is the uppercase MD5 of the joined bytes, the same form as a single PUT.
        return ("<CompleteMultipartUploadResult>" + key + "<ETag>\"" + BackendServer.md5(object.toByteArray()).toUpperCase()
                + "\"</ETag></CompleteMultipartUploadResult>").getBytes(StandardCharsets.UTF_8);
    }

    private static String objectName(BackendServer.Call call) {
        String[] parts = call.path.replaceFirst("^oss/", "").split("/", 2);
        if (parts.length < 2 || parts[1].contains("..")) {
            throw fail(BackendServer.INVALIDATE_PARAMS, "bad object name");
        }
        return parts[1];
    }

    private static String crypt(int mode, String key, String iv, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getMimeEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) + "\n";
        }
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private User newUser() {
        User user = new User();
        user.id = nextId++;
        users.put(user.id, user);
        return user;
    }

    private static void setAccount(User user, String account) {
        if (account.contains("@")) {
            user.mail = account;
        } else {
            user.mobile = account;
        }
    }

    private String issueToken(User user) {
        String token = randomHex(20);
        tokens.put(token, user.id);
        return token;
    }

    private String hash(String password) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(("standin:" + password).getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(digest);
    }

    /** The UserInfo bean of the app: profile fields, the token, and the envelope. */
    JsonObject profile(User user, String token) {
        JsonObject body = ok();
        body.addProperty("id", user.id);
        body.addProperty("token", token);
        body.addProperty("nickname", user.nickname);
        body.addProperty("avatar", user.avatar);
        body.addProperty("country", user.country);
        body.addProperty("introduction", user.introduction);
        body.addProperty("sex", user.sex);
        body.addProperty("mobile", user.mobile);
        body.addProperty("mail", user.mail);
        body.addProperty("adnotification", user.adnotification);
        return body;
    }
}
