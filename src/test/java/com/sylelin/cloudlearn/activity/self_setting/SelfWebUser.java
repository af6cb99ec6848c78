/*
 * Acts as a browser session against the server the app talks to. The constructor logs in through
 * post, which keeps the session cookie; later posts send form fields with that cookie and parse
 * each answer as a JSON object. Tests use it to create data before the app runs, or to check data
 * afterwards.
 */
package com.sylelin.cloudlearn.activity.self_setting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sylelin.cloudlearn.AppRun;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The user on the website: sets up, through the stand-in's own endpoints, what they did before opening the app. */
public final class SelfWebUser {
    private final String base;
    /**
     * Session cookie as name=value from the latest Set-Cookie seen; null until the server sets
     * one.
     */
    private String cookie;

    public SelfWebUser(AppRun run, String phone, String password) {
        base = run.server.baseUrl();
        // A success flag that is false or absent makes the constructor throw.
        JSONObject answer = post("pc/dologin", "userId", phone, "password", password);
        if (!answer.getBooleanValue("success")) {
            throw new IllegalStateException("log-in refused: " + answer);
        }
    }

    /** Posts the form (name, value, ...) and returns the answer. */
    public JSONObject post(String path, String... form) {
        try {
            StringBuilder body = new StringBuilder();
            // Arguments are read as name, value pairs; a trailing odd element is ignored, and
            // repeated names such as answers stay repeated fields.
            for (int i = 0; i + 1 < form.length; i += 2) {
                // The & goes before every pair but the first: (a, 1, b, 2) gives a=1&b=2.
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8"))
                        .append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            if (cookie != null) {
                c.setRequestProperty("Cookie", cookie);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            String set = c.getHeaderField("Set-Cookie");
            if (set != null) {
                // Attributes after the first semicolon are dropped, leaving only name=value to
                // send back.
                cookie = set.split(";")[0];
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // getInputStream throws IOException on an error status, which the catch below rethrows
            // as IllegalStateException.
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            return JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
