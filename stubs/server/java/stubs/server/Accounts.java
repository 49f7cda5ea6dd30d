// Part of the backend stand-in (see BackendStandIn): the account endpoints of the app's backend
// and the WeChat OAuth sign-in, answered from the stand-in's own in-memory state.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Users, login tokens and SMS codes, with one handler per account endpoint. Replies use the
 * app's envelope {code, message, data}: code 200 is success; 400 a missing or malformed field,
 * 401 a missing or unknown token, 500 a refused request (wrong code or password, unknown phone,
 * WeChat not yet bound). Login replies carry data {token, userInfo}; their refusals carry
 * data {message, status}, status "1" meaning the phone is not registered.
 */
class Accounts {
    static final int OK = 200;
    static final int BAD_REQUEST = 400;
    static final int UNAUTHORIZED = 401;
    static final int REFUSED = 500;
    private static final String PHONE = "1\\d{10}";
    /** The app's key for number auth (its LoginFasterUtil.AUTH_SECRET), shared with the auth service. */
    private static final String ALIYUN_AUTH_KEY = "YOUR_ALIYUN_AUTH_SECRET";

    /** One account; field names follow the app's UserDetail. */
    static class User {
        public int id;
        public String phone;
        public String password;
        public String userName;
        public String gender;
        public String idNumber;
        public String birthday;
        public String residence;
        public String marryInfo;
        public String historyInfo;
        public String operationInfo;
        public String allergyInfo;
        public String familyInfo;
        public String tasteInfo;
        public String headIcon;
        public String wxUid;
        public String lastTime;
        public String createTime;
        public String updateTime;
    }

    private final Map<String, User> users = new LinkedHashMap<>();     // by phone
    private final Map<String, String> tokens = new HashMap<>();        // token -> phone
    private final Map<String, String> pendingCodes = new HashMap<>();  // phone -> code not yet used
    private final Map<String, String> issuedCodes = new HashMap<>();   // phone -> last code sent
    private final Set<String> cancelChecked = new HashSet<>();         // phones that passed the cancel code
    private final Set<String> usedCarrierTokens = new HashSet<>();    // one-click tokens already logged in
    private final SecureRandom random = new SecureRandom();
    private final String privacyVersion;
    private final int codeLength;
    private int nextId = 1;

    Accounts(JsonObject catalogue) {
        privacyVersion = catalogue.getAsJsonObject("privacy").get("systemVersion").getAsString();
        codeLength = catalogue.get("smsCodeLength").getAsInt();
        Gson gson = new Gson();
        String now = now();
        for (JsonElement element : catalogue.getAsJsonArray("users")) {
            User user = gson.fromJson(element, User.class);
            user.id = nextId++;
            user.createTime = now;
            user.updateTime = now;
            users.put(user.phone, user);
        }
    }

    synchronized String lastCode(String phone) {
        return issuedCodes.get(phone);
    }

    /** Uses up the phone's pending SMS code (for other domains' code checks, e.g. report binding). */
    synchronized boolean useSmsCode(String phone, String code) {
        return useCode(phone, code);
    }

    // ---- endpoints ----

    /** system/hzy/version: data {systemVersion} of the privacy policy in force. */
    synchronized Object privacyVersion(BackendStandIn.Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("systemVersion", privacyVersion);
        return reply(OK, "成功", data);
    }

    /** user/hzy/smscode/get (phone): sends a new code, the way an SMS gateway would. */
    synchronized Object sendCode(BackendStandIn.Request request) {
        String phone = request.text("phone");
        if (!phone.matches(PHONE)) {
            return reply(BAD_REQUEST, "手机号格式错误", null);
        }
        issueCode(phone);
        return reply(OK, "验证码已发送", null);
    }

    /** user/hzy/login/smscode (phone, smsCode): logs in, creating the account on first login. */
    synchronized Object loginByCode(BackendStandIn.Request request) {
        String phone = request.text("phone");
        if (!phone.matches(PHONE)) {
            return loginRefused(BAD_REQUEST, "手机号格式错误", "0");
        }
        if (!useCode(phone, request.text("smsCode"))) {
            return loginRefused(REFUSED, "验证码错误或已失效", "0");
        }
        return reply(OK, "登录成功", session(userFor(phone)));
    }

    /**
     * user/hzy/login/password (phone, password). The app reads this reply one level deeper than
     * the others: the outer envelope is always 200 and data is the login result, itself
     * {code, message, data}, with data {token, userInfo} on success, or message and status
     * (also repeated inside its data) on refusal.
     */
    synchronized Object loginByPassword(BackendStandIn.Request request) {
        String phone = request.text("phone");
        String password = request.text("password");
        User user = users.get(phone);
        Map<String, Object> result;
        if (user == null) {
            result = passwordRefused("该手机号尚未注册", "1");
        } else if (user.password == null || user.password.isEmpty()) {
            result = passwordRefused("该账号尚未设置密码，请使用验证码登录", "0");
        } else if (!user.password.equals(password)) {
            result = passwordRefused("密码错误", "0");
        } else {
            result = reply(OK, "登录成功", session(user));
        }
        return reply(OK, (String) result.get("message"), result);
    }

    /** user/hzy/user/register (phone, password, smsCode): creates the account and logs it in. */
    synchronized Object register(BackendStandIn.Request request) {
        String phone = request.text("phone");
        String password = request.text("password");
        if (!phone.matches(PHONE)) {
            return loginRefused(BAD_REQUEST, "手机号格式错误", "0");
        }
        if (password.isEmpty()) {
            return loginRefused(BAD_REQUEST, "请填写密码", "0");
        }
        if (users.containsKey(phone)) {
            return loginRefused(REFUSED, "该手机号已注册，请直接登录", "0");
        }
        if (!useCode(phone, request.text("smsCode"))) {
            return loginRefused(REFUSED, "验证码错误或已失效", "0");
        }
        User user = userFor(phone);
        user.password = password;
        return reply(OK, "注册成功", session(user));
    }

    /** user/hzy/password/reset (phone, newPassword, smsCode). */
    synchronized Object resetPassword(BackendStandIn.Request request) {
        String phone = request.text("phone");
        String password = request.text("newPassword");
        User user = users.get(phone);
        if (user == null) {
            return reply(REFUSED, "该手机号尚未注册", null);
        }
        if (password.isEmpty()) {
            return reply(BAD_REQUEST, "请填写新密码", null);
        }
        if (!useCode(phone, request.text("smsCode"))) {
            return reply(REFUSED, "验证码错误或已失效", null);
        }
        user.password = password;
        user.updateTime = now();
        return reply(OK, "密码修改成功", null);
    }

    /**
     * user/hzy/check_wx_uid (wxUid): logs in the account bound to this WeChat openid; code 500
     * when none is, which the app takes as "bind a phone first".
     */
    synchronized Object checkWechat(BackendStandIn.Request request) {
        String openid = request.text("wxUid");
        if (openid.isEmpty()) {
            return loginRefused(BAD_REQUEST, "微信授权信息缺失", "0");
        }
        User user = userByOpenid(openid);
        if (user == null) {
            return loginRefused(REFUSED, "该微信尚未绑定手机号，请先绑定", "1");
        }
        return reply(OK, "登录成功", session(user));
    }

    /**
     * user/hzy/wx_bind (phone, smsCode, wxUid): binds the openid to the phone's account (created
     * when new) and logs it in.
     */
    synchronized Object bindWechat(BackendStandIn.Request request) {
        String phone = request.text("phone");
        String openid = request.text("wxUid");
        if (openid.isEmpty()) {
            return reply(BAD_REQUEST, "微信授权信息缺失", null);
        }
        if (!phone.matches(PHONE)) {
            return reply(BAD_REQUEST, "手机号格式错误", null);
        }
        User owner = userByOpenid(openid);
        if (owner != null && !owner.phone.equals(phone)) {
            return reply(REFUSED, "该微信已绑定其他手机号", null);
        }
        User user = users.get(phone);
        if (user != null && user.wxUid != null && !user.wxUid.isEmpty() && !user.wxUid.equals(openid)) {
            return reply(REFUSED, "该手机号已绑定其他微信", null);
        }
        if (!useCode(phone, request.text("smsCode"))) {
            return reply(REFUSED, "验证码错误或已失效", null);
        }
        user = userFor(phone);
        user.wxUid = openid;
        user.updateTime = now();
        return reply(OK, "绑定成功", session(user));
    }

    /**
     * user/hzy/oneclicklogin (alitoken): logs in the phone the one-click token stands for, once. The
     * number-auth stand-in issues "<phone>.<nonce>.<signature>", signed with the app's auth key.
     */
    synchronized Object loginOneClick(BackendStandIn.Request request) {
        String token = request.text("alitoken");
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !parts[0].matches(PHONE)
                || !parts[2].equals(hmac(ALIYUN_AUTH_KEY, parts[0] + "." + parts[1])) || !usedCarrierTokens.add(token)) {
            return loginRefused(REFUSED, "一键登录认证失败，请使用验证码登录", "0");
        }
        return reply(OK, "登录成功", session(userFor(parts[0])));
    }

    /** user/hzy/info/get (token field or cookie): data is the account's profile. */
    synchronized Object userInfo(BackendStandIn.Request request) {
        User user = userByToken(request);
        if (user == null) {
            return notLoggedIn();
        }
        return reply(OK, "成功", profile(user));
    }

    /** user/hzy/info/edit: stores each profile field the request carries. */
    synchronized Object editUserInfo(BackendStandIn.Request request) {
        User user = userByToken(request);
        if (user == null) {
            return notLoggedIn();
        }
        if (request.field("userName") != null) user.userName = request.field("userName");
        if (request.field("gender") != null) user.gender = request.field("gender");
        if (request.field("idNumber") != null) user.idNumber = request.field("idNumber");
        if (request.field("birthday") != null) user.birthday = request.field("birthday");
        if (request.field("residence") != null) user.residence = request.field("residence");
        if (request.field("marryInfo") != null) user.marryInfo = request.field("marryInfo");
        if (request.field("historyInfo") != null) user.historyInfo = request.field("historyInfo");
        if (request.field("operationInfo") != null) user.operationInfo = request.field("operationInfo");
        if (request.field("allergyInfo") != null) user.allergyInfo = request.field("allergyInfo");
        if (request.field("familyInfo") != null) user.familyInfo = request.field("familyInfo");
        if (request.field("tasteInfo") != null) user.tasteInfo = request.field("tasteInfo");
        user.updateTime = now();
        return reply(OK, "保存成功", null);
    }

    /** user/hzy/logout (phone; token cookie): ends the session of this token. */
    synchronized Object logout(BackendStandIn.Request request) {
        User user = userByToken(request);
        if (user == null) {
            return notLoggedIn();
        }
        tokens.remove(request.token());
        return reply(OK, "已退出登录", null);
    }

    /** user/hzy/smscode/cancel (phone): sends the code that confirms cancelling the account. */
    synchronized Object sendCancelCode(BackendStandIn.Request request) {
        String phone = request.text("phone");
        if (!users.containsKey(phone)) {
            return reply(REFUSED, "该手机号尚未注册", null);
        }
        issueCode(phone);
        return reply(OK, "验证码已发送", null);
    }

    /** user/hzy/cancel/smscode (phone, smsCode): checks the cancel code and remembers the pass. */
    synchronized Object checkCancelCode(BackendStandIn.Request request) {
        String phone = request.text("phone");
        if (!users.containsKey(phone)) {
            return reply(REFUSED, "该手机号尚未注册", null);
        }
        if (!useCode(phone, request.text("smsCode"))) {
            return reply(REFUSED, "验证码错误或已失效", null);
        }
        cancelChecked.add(phone);
        return reply(OK, "验证成功", null);
    }

    /**
     * user/hzy/cancel (token cookie or field; phone may be ""): deletes the logged-in account once
     * its cancel code has been checked, with its sessions and codes.
     */
    synchronized Object cancel(BackendStandIn.Request request) {
        User user = userByToken(request);
        if (user == null) {
            return notLoggedIn();
        }
        if (!cancelChecked.contains(user.phone)) {
            return reply(REFUSED, "请先完成短信验证", null);
        }
        users.remove(user.phone);
        cancelChecked.remove(user.phone);
        pendingCodes.remove(user.phone);
        for (Iterator<String> it = tokens.values().iterator(); it.hasNext(); ) {
            if (it.next().equals(user.phone)) it.remove();
        }
        return reply(OK, "账号已注销", null);
    }

    /** user/hzy/set_last_time (field "String"; token cookie): stores the client's last time. */
    synchronized Object setLastTime(BackendStandIn.Request request) {
        User user = userByToken(request);
        if (user == null) {
            return notLoggedIn();
        }
        String time = request.text("String");
        user.lastTime = time.isEmpty() ? now() : time;
        return reply(OK, "成功", null);
    }

    /**
     * WeChat sns/oauth2/access_token (code): the sign-in service's answer, with an openid derived
     * from the code ("openid-" + code), so the same code always means the same WeChat user.
     */
    synchronized Object wechatAccessToken(BackendStandIn.Request request) {
        String code = request.text("code");
        Map<String, Object> answer = new LinkedHashMap<>();
        if (code.isEmpty()) {
            answer.put("errcode", 40029);
            answer.put("errmsg", "invalid code");
            return answer;
        }
        answer.put("access_token", "access-" + code);
        answer.put("expires_in", 7200);
        answer.put("refresh_token", "refresh-" + code);
        answer.put("openid", "openid-" + code);
        answer.put("scope", "snsapi_userinfo");
        answer.put("unionid", "unionid-" + code);
        return answer;
    }

    // ---- state helpers ----

    private void issueCode(String phone) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < codeLength; i++) {
            code.append(random.nextInt(10));
        }
        pendingCodes.put(phone, code.toString());
        issuedCodes.put(phone, code.toString());
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** True when code is the phone's pending code, which is then used up. */
    private boolean useCode(String phone, String code) {
        String pending = pendingCodes.get(phone);
        if (pending == null || !pending.equals(code)) {
            return false;
        }
        pendingCodes.remove(phone);
        return true;
    }

    /** The phone's account, created when there is none. */
    private User userFor(String phone) {
        User user = users.get(phone);
        if (user == null) {
            user = new User();
            user.id = nextId++;
            user.phone = phone;
            user.createTime = now();
            user.updateTime = user.createTime;
            users.put(phone, user);
        }
        return user;
    }

    private User userByOpenid(String openid) {
        for (User user : users.values()) {
            if (openid.equals(user.wxUid)) return user;
        }
        return null;
    }

    /** The phone of the user the request's token belongs to, or null. */
    String phoneOf(BackendStandIn.Request request) {
        return tokens.get(request.token());
    }

    /** Stores the address of the phone's new head icon in its profile. */
    synchronized void setHeadIcon(String phone, String url) {
        User user = users.get(phone);
        if (user != null) {
            user.headIcon = url;
            user.updateTime = now();
        }
    }

    private User userByToken(BackendStandIn.Request request) {
        String phone = tokens.get(request.token());
        return phone == null ? null : users.get(phone);
    }

    /** A new login token for the user: data {token, userInfo}. */
    private Map<String, Object> session(User user) {
        String token = randomHex(16);
        tokens.put(token, user.phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("userInfo", profile(user));
        return data;
    }

    /** The user as the app's UserDetail reads it (no password). */
    private static Map<String, Object> profile(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("phone", text(user.phone));
        info.put("userName", text(user.userName));
        info.put("gender", text(user.gender));
        info.put("idNumber", text(user.idNumber));
        info.put("birthday", text(user.birthday));
        info.put("residence", text(user.residence));
        info.put("marryInfo", text(user.marryInfo));
        info.put("historyInfo", text(user.historyInfo));
        info.put("operationInfo", text(user.operationInfo));
        info.put("allergyInfo", text(user.allergyInfo));
        info.put("familyInfo", text(user.familyInfo));
        info.put("tasteInfo", text(user.tasteInfo));
        info.put("headIcon", text(user.headIcon));
        info.put("wxUid", text(user.wxUid));
        info.put("createTime", text(user.createTime));
        info.put("updateTime", text(user.updateTime));
        return info;
    }

    /** Unset profile fields are answered as "", as the app's screens take them. */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    // ---- replies ----

    static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        reply.put("data", data);
        return reply;
    }

    /** A refused login: the message and status are repeated in data, where the login screens read them. */
    private static Map<String, Object> loginRefused(int code, String message, String status) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", message);
        data.put("status", status);
        return reply(code, message, data);
    }

    private static Map<String, Object> passwordRefused(String message, String status) {
        Map<String, Object> result = loginRefused(REFUSED, message, status);
        result.put("status", status);
        return result;
    }

    private static Map<String, Object> notLoggedIn() {
        return reply(UNAUTHORIZED, "登录已失效，请重新登录", null);
    }

    private static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            hex.append(String.format("%02x", random.nextInt(256)));
        }
        return hex.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
