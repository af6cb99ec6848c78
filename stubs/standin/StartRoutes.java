// Part of the stand-in backend (see StandInServer): what the app's start calls — log in and out,
// the profile, the version check and the error report.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        JSONObject app = s.data("app").getJSONObject(0);
        store.appVersion = app.getString("version");
        store.appNote = app.getString("note");
        List<String> errors = new CopyOnWriteArrayList<>();

        s.route("pc/dologin", call -> {
            Store.Account a = store.accounts.get(call.param("userId", ""));
            if (a == null || !a.password.equals(call.param("password"))) {
                return StandInServer.fail("账号或密码错误");
            }
            call.logIn(a);
            JSONObject o = StandInServer.ok();
            o.put("name", a.name);
            o.put("picture", a.picture);
            o.put("goldCount", String.valueOf(a.gold));
            return o;
        });
        s.route("pc/user/message/flag/login", call -> {
            call.user();
            return StandInServer.ok();
        });
        s.route("pc/dologout", call -> {
            call.logOut();
            return StandInServer.ok();
        });
        s.route("pc/user/message/my/message", call -> StandInServer.ok("rows", profile(call.user())));
        s.route("pc/test/judge/user", call -> call.user().tester ? StandInServer.ok() : StandInServer.fail("无测评权限"));
        s.route("pc/app/get/version", call -> {
            JSONObject o = StandInServer.ok();
            o.put("version", store.appVersion);
            o.put("note", store.appNote);
            return o;
        });
        s.route("pc/index/apperror", call -> {
            errors.add(call.param("content", ""));
            return StandInServer.ok();
        });
    }

    /** The profile as MyMassageBean reads it. */
    static JSONObject profile(Store.Account a) {
        JSONObject p = new JSONObject(true);
        p.put("id", a.id);
        p.put("userId", a.phone);
        p.put("name", a.name);
        p.put("picture", a.picture);
        p.put("userGold", a.gold);
        p.put("beansCount", a.gold);
        p.put("email", a.email);
        p.put("sex", a.sex);
        p.put("school", a.school);
        p.put("address", a.address);
        return p;
    }
}
