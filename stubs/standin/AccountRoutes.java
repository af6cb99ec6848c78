// Part of the stand-in backend (see StandInServer): accounts — picture and SMS codes, register,
// forgotten and changed passwords, the PC-site login by QR code, and the app's APK download.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class AccountRoutes {
    private static final DateTimeFormatter NOTICE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Random RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;

        // Self.getPicCode: a sum to work out; the client answers with the result.
        s.route("app/genVerCode", call -> {
            int a = 1 + RANDOM.nextInt(9);
            int b = 1 + RANDOM.nextInt(9);
            Store.Visit visit = call.visit();
            visit.picCode = a + "+" + b + "=?";
            visit.picAnswer = a + b;
            store.lastPicAnswer = a + b;
            return StandInServer.ok("code", visit.picCode);
        });

        // Self.sendMesage: the registration SMS, sent once the picture code is answered.
        s.route("pc/register/send/message", call -> {
            String phone = call.param("phone", "");
            if (!isPhone(phone)) {
                return StandInServer.fail("请输入正确手机号");
            }
            if (store.accounts.containsKey(phone)) {
                JSONObject o = StandInServer.fail("该手机号已注册");
                o.put("type", 1);
                return o;
            }
            if (!picAnswered(call.visit(), call.param("verificationCode"))) {
                return StandInServer.fail("图形验证码错误");
            }
            store.smsCodes.put(phone, smsCode());
            return StandInServer.ok("type", 0);
        });

        // Self.registerUser: name, phone (userId), password and the SMS code sent to the phone.
        s.route("yunxue/user/register", call -> {
            String phone = call.param("userId", "");
            String name = call.param("name", "").trim();
            String password = call.param("password", "");
            if (!isPhone(phone)) {
                return StandInServer.fail("请输入正确手机号");
            }
            if (store.accounts.containsKey(phone)) {
                return StandInServer.fail("该手机号已注册");
            }
            String sent = store.smsCodes.get(phone);
            if (sent == null || !sent.equals(call.param("messageCode", "").trim())) {
                return StandInServer.fail("短信验证码错误");
            }
            if (name.isEmpty()) {
                return StandInServer.fail("请输入昵称");
            }
            if (password.length() < 8 || password.length() > 16) {
                return StandInServer.fail("密码应该是8-16位数字、字母组合");
            }
            store.smsCodes.remove(phone);
            Store.Account a = store.register(phone, password, name);
            notice(a, "欢迎加入云学，" + name + "！快去首页看看热门学案吧");
            return StandInServer.ok();
        });

        // Self.wjNext: the forgotten-password check answers the picture code.
        s.route("pc/wj/next", call -> {
            Store.Visit visit = call.visit();
            if (visit.picAnswer == null) {
                return StandInServer.fail("请先获取图形验证码");
            }
            if (!picAnswered(visit, call.param("verificationCode"))) {
                return StandInServer.fail("验证码错误");
            }
            visit.picAnswer = null;
            visit.resetAllowed = true;
            return StandInServer.ok();
        });

        // Self.FGsendMesage: the change-password SMS, to a registered phone (the own one when logged in).
        s.route("pc/fgpassword/send/message", call -> {
            String phone = call.param("phone", "");
            if (!isPhone(phone)) {
                return StandInServer.fail("请输入正确手机号");
            }
            if (!store.accounts.containsKey(phone)) {
                return StandInServer.fail("该手机号未注册");
            }
            Store.Account me = call.userOrNull();
            if (me != null && !me.phone.equals(phone)) {
                return StandInServer.fail("请输入当前账号绑定的手机号");
            }
            store.smsCodes.put(phone, smsCode());
            call.visit().resetPhone = phone;
            return StandInServer.ok();
        });

        // Self.wjPassword: sets the new password after wjNext or FGsendMesage; every session of the
        // account ends, so it logs in again with the new one.
        s.route("pc/wj/password", call -> {
            String phone = call.param("phone", "");
            String password = call.param("password", "");
            Store.Account a = store.accounts.get(phone);
            if (a == null) {
                return StandInServer.fail("该手机号未注册");
            }
            Store.Visit visit = call.visit();
            if (!visit.resetAllowed && !phone.equals(visit.resetPhone)) {
                return StandInServer.fail("请先完成验证");
            }
            if (password.length() < 6 || password.length() > 32) {
                return StandInServer.fail("密码应该是6-32位数字、字母组合");
            }
            visit.resetAllowed = false;
            visit.resetPhone = null;
            store.smsCodes.remove(phone);
            a.password = password;
            store.sessions.values().removeIf(x -> x == a);
            notice(a, "您的登录密码已修改，如非本人操作请及时联系客服");
            return StandInServer.ok();
        });

        // Self.indexUp: the logged-in user confirms the PC site's QR code with its account and password.
        s.route("pc/index/up", call -> {
            Store.Account a = call.user();
            String scanned = call.param("id", "").trim();
            if (scanned.isEmpty() || "null".equals(scanned)) {
                return StandInServer.fail("二维码无效，请重新扫描");
            }
            if (!a.phone.equals(call.param("userId")) || !a.password.equals(call.param("password"))) {
                return StandInServer.fail("账号或密码错误，请重新登录");
            }
            store.pcLogins.put(scanned, a);
            notice(a, "您的账号已在电脑端登录");
            return StandInServer.ok();
        });

        // Constant.DOWN_LOAD_PATH: the newest APK, a zip naming the version the check answers.
        s.route("app/download", call -> {
            if (!"1".equals(call.param("id", "1"))) {
                return StandInServer.fail("安装包不存在");
            }
            return apk(store.appVersion, store.appNote);
        });
    }

    /** Adds a line to the account's messages (Self.getMyMessageList). */
    static void notice(Store.Account a, String text) {
        a.notices.add(new Store.Notice(text, LocalDateTime.now().format(NOTICE_TIME)));
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static boolean picAnswered(Store.Visit visit, String answer) {
        Integer expected = visit.picAnswer;
        if (expected == null || answer == null) {
            return false;
        }
        try {
            return expected == Integer.parseInt(answer.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String smsCode() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /**
     * The archive holds only META-INF/version.txt and has no AndroidManifest.xml, so Android's
     * package installer cannot install it as a real APK.
     */
    private static byte[] apk(String version, String note) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/version.txt"));
            zip.write(("versionName=" + version + "\nnote=" + (note == null ? "" : note) + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
