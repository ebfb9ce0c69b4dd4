// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (com.github.franmontiel:PersistentCookieJar), written from the project's callers.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

// One SharedPreferences entry per cookie domain (host), holding a JSON array of that host's cookies.
public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized List<Cookie> loadAll() {
        List<Cookie> all = new ArrayList<>();
        List<Cookie> expired = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (String host : prefs.getAll().keySet()) {
            for (Cookie cookie : read(host).values()) {
                if (cookie.expiresAt() <= now) expired.add(cookie);
                else all.add(cookie);
            }
        }
        // Expired cookies are left out and deleted from storage here; the library's loadAll
        // returns every stored cookie and leaves expiry to the jar.
        removeAll(expired);
        return all;
    }

    @Override
    public synchronized void saveAll(Collection<Cookie> cookies) {
        update(cookies, true);
    }

    @Override
    public synchronized void removeAll(Collection<Cookie> cookies) {
        update(cookies, false);
    }

    private void update(Collection<Cookie> cookies, boolean save) {
        if (cookies.isEmpty()) return;
        Map<String, Map<String, Cookie>> hosts = new LinkedHashMap<>();
        for (Cookie cookie : cookies) {
            Map<String, Cookie> stored = hosts.get(cookie.domain());
            if (stored == null) {
                stored = read(cookie.domain());
                hosts.put(cookie.domain(), stored);
            }
            if (save) stored.put(key(cookie), cookie);
            else stored.remove(key(cookie));
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Map<String, Cookie>> host : hosts.entrySet()) {
            if (host.getValue().isEmpty()) {
                editor.remove(host.getKey());
                continue;
            }
            JSONArray array = new JSONArray();
            for (Cookie cookie : host.getValue().values()) array.put(encode(cookie));
            // The library instead stores each cookie under its own key built from scheme, domain,
            // path and name, with a hex-encoded serialized cookie as the value, so entries it
            // wrote fail to parse in read and give no cookies here.
            editor.putString(host.getKey(), array.toString());
        }
        editor.apply();
    }

    private Map<String, Cookie> read(String host) {
        Map<String, Cookie> cookies = new LinkedHashMap<>();
        String json = prefs.getString(host, null);
        if (json == null) return cookies;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                Cookie cookie = decode(array.getJSONObject(i));
                cookies.put(key(cookie), cookie);
            }
        } catch (JSONException | IllegalArgumentException ignored) {
            // An unreadable entry holds no usable cookies.
        }
        return cookies;
    }

    private static String key(Cookie cookie) {
        return cookie.name() + '|' + cookie.path() + '|' + cookie.hostOnly();
    }

    private static JSONObject encode(Cookie cookie) {
        try {
            return new JSONObject()
                    .put("name", cookie.name())
                    .put("value", cookie.value())
                    .put("expiresAt", cookie.expiresAt())
                    .put("domain", cookie.domain())
                    .put("path", cookie.path())
                    .put("secure", cookie.secure())
                    .put("httpOnly", cookie.httpOnly())
                    .put("hostOnly", cookie.hostOnly());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(JSONObject o) throws JSONException {
        Cookie.Builder builder = new Cookie.Builder()
                .name(o.getString("name"))
                .value(o.getString("value"))
                .expiresAt(o.getLong("expiresAt"))
                .path(o.getString("path"));
        if (o.getBoolean("hostOnly")) builder.hostOnlyDomain(o.getString("domain"));
        else builder.domain(o.getString("domain"));
        if (o.getBoolean("secure")) builder.secure();
        if (o.getBoolean("httpOnly")) builder.httpOnly();
        return builder.build();
    }
}
