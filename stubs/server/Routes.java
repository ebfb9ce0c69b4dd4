// Stand-in for the app's backend (main API, upgrade host, dataoke open API): the endpoint table and its handlers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import server.StandInServer.ApiError;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Routes {
    interface Handler { Object run(Req r); }

    record Route(String method, Pattern path, boolean auth, Handler handler) {}

    record Part(String name, String filename, String type, byte[] bytes) {}

    static final class Req {
        final Map<String, String> q;
        final List<String> p = new ArrayList<>();
        final String contentType;
        final byte[] body;
        JsonObject user, json;

        Req(Map<String, String> q, String contentType, byte[] body) { this.q = q; this.contentType = contentType; this.body = body; }

        String qs(String k) { String v = q.get(k); return v == null || v.isEmpty() ? null : v; }

        Integer qi(String k) {
            try { return qs(k) == null ? null : Integer.valueOf(qs(k)); } catch (NumberFormatException e) { throw new ApiError(400, "参数错误: " + k); }
        }

        int page(String k, int dflt) { Integer v = qi(k); return v == null || v < 1 ? dflt : v; }

        JsonObject json() {
            if (json == null) try { json = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject(); }
            catch (RuntimeException e) { throw new ApiError(400, "请求体格式错误"); }
            return json;
        }

        String bs(String k) { JsonElement e = json().get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

        String need(String k, String what) { String v = bs(k); if (v == null || v.isBlank()) throw new ApiError(400, what + "不能为空"); return v.trim(); }

        int uid() { return user.get("userId").getAsInt(); }
    }

    static final String[] PROFILE = {"hguid", "userName", "headphoto", "invitationcode", "userId", "level", "liveEnable", "userStatus", "welcomeMessage"};
    static final String[] DIRECT_SHOP = {"description", "id", "standardShopId", "status", "examine", "qrCodeurl", "shopLogo", "shopName", "userId"};
    static final String[] SHOP_RECORD = {"createTime", "description", "examine", "hguid", "id", "shopLogo", "shopName", "status", "updateTime", "qrCodeurl"};
    static final String[] COUNTS = {"shareNum", "orderNum", "validNum", "productNum"};
    static final boolean AUTH = true, OPEN = false;

    private final StandInServer s;
    private final List<Route> table = new ArrayList<>();

    Routes(StandInServer s) {
        this.s = s;
        for (JsonObject v : s.rows("versions")) {
            byte[] apk = new byte[v.get("apkSize").getAsInt()];
            for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31 + v.get("buildNo").getAsInt());
            String key = "files/apk/" + v.get("appId").getAsString() + "-" + v.get("buildNo").getAsInt() + ".apk";
            s.files.put(key, new StandInServer.Stored(StandInServer.type(key), apk));
            v.addProperty("fileKey", key);
            v.addProperty("checkCode", HexFormat.of().formatHex(StandInServer.digest("MD5", apk)));
        }

        // Sign-in, session and password
        on("POST", "v0/api/login", OPEN, r -> {
            JsonObject a = s.account("phone", r.need("phone", "手机号"));
            String pw = r.bs("password");
            if (a == null || pw == null || !MessageDigest.isEqual(StandInServer.sha(pw).getBytes(UTF_8), a.get("password").getAsString().getBytes(UTF_8)))
                throw new ApiError(400, "账号或密码错误");
            return signIn(a);
        });
        on("POST", "v0/api/fastLogin", OPEN, r -> {
            String phone = r.need("phone", "手机号");
            JsonObject a = registered(phone);
            s.checkCode(phone, r.need("code", "验证码"));
            return signIn(a);
        });
        on("POST", "v0/api/login/sendFastLoginVerCode", OPEN, r -> sendCode(r));
        on("POST", "v0/api/verify_reset", OPEN, r -> sendCode(r));
        on("PUT", "v0/api/reset_password", OPEN, r -> {
            String phone = r.need("phone", "手机号"), pw = newPassword(r);
            JsonObject a = registered(phone);
            s.checkCode(phone, r.need("code", "验证码"));
            a.addProperty("password", StandInServer.sha(pw));
            s.revoke(a.get("userId").getAsInt());
            return true;
        });
        on("POST", "v0/api/change_password", AUTH, r -> {
            if (!r.need("phone", "手机号").equals(r.user.get("phone").getAsString())) throw new ApiError(400, "手机号与当前账号不符");
            if (!StandInServer.sha(r.need("oldpassword", "原密码")).equals(r.user.get("password").getAsString())) throw new ApiError(400, "原密码错误");
            String pw = newPassword(r);
            s.checkCode(r.user.get("phone").getAsString(), r.need("code", "验证码"));
            r.user.addProperty("password", StandInServer.sha(pw));
            return true;
        });
        on("PUT", "v0/api/refreshToken/{t}", OPEN, r -> s.refresh(r.p.get(0)));
        on("GET", "v0/api/app/getManager", AUTH, r -> bool(r.user, "manage"));
        on("GET", "v0/api/app/user/geUseInfoById/{id}", AUTH, r -> {
            JsonObject a = s.account("userId", r.p.get(0));
            if (a == null) throw new ApiError(400, "用户不存在");
            return pick(a, PROFILE);
        });
        on("GET", "v0/api/getIDCardVerifyInfo/{userId}", AUTH, r -> {
            self(r, r.p.get(0));
            JsonObject o = pick(r.user, "idCard", "realName");
            o.addProperty("realNameAuthentication", str(r.user, "realName") != null);
            return o;
        });
        on("GET", "v0/api/useraccount/getWelcomeMessage", AUTH, r -> str(r.user, "welcomeMessage") == null ? "" : str(r.user, "welcomeMessage"));
        on("PUT", "v0/api/useraccount/updateWelcomeMessage", AUTH, r -> {
            String w = r.need("welcomeMessage", "欢迎语");
            if (w.length() > 200) throw new ApiError(400, "欢迎语不能超过200字");
            r.user.addProperty("welcomeMessage", w);
            return true;
        });
        on("GET", "v0/api/livePlan/assistant/getLiveList", AUTH, r -> {
            JsonArray out = new JsonArray();
            JsonObject owner = r.user.has("assistantOf") ? s.account("userId", r.user.get("assistantOf").getAsInt()) : null;
            if (owner != null && intOf(r.user, "level") == 1)
                for (JsonObject l : where("lives", l -> l.get("userId").equals(owner.get("userId")))) {
                    JsonObject o = pick(owner, "hguid", "userName", "userId");
                    o.add("liveTitle", l.get("liveTitle"));
                    o.add("liveStatus", l.get("liveStatus"));
                    out.add(o);
                }
            return out;
        });

        // Upgrade host
        on("POST", "vcp/upver", OPEN, r -> {
            String key = r.need("vckey", "vckey");
            long build = r.json().has("buildno") ? r.json().get("buildno").getAsLong() : 0;
            List<JsonObject> list = where("versions", v -> v.get("appId").getAsString().equals(key) && bool(v, "isPublish") && v.get("buildNo").getAsLong() > build);
            list.sort(Comparator.comparingLong((JsonObject v) -> v.get("buildNo").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject v : list) {
                JsonObject o = v.deepCopy();
                for (String k : new String[] {"apkSize", "fileKey", "checkCode"}) o.remove(k);
                boolean forced = build < v.get("lowestBuildNo").getAsLong();
                if (forced) o.addProperty("upgradePolicy", 1);
                o.addProperty("forcedUpgrade", forced || v.get("upgradePolicy").getAsInt() == 1);
                JsonObject f = pick(v, "buildNo", "checkCode", "description", "displayVersion", "fileKey");
                f.addProperty("checkType", "MD5");
                f.addProperty("fileSize", v.get("apkSize").getAsInt());
                f.addProperty("fileUrl", s.url() + v.get("fileKey").getAsString());
                JsonArray files = new JsonArray();
                files.add(f);
                o.add("files", files);
                out.add(o);
            }
            return out;
        });

        // Agreements
        on("GET", "v0/api/app/agreement/getLastAgreement", AUTH, r -> latestAgreement(r.qs("fileNo")));
        on("GET", "v0/api/app/agreement/getAgreementUserSign", AUTH, r -> {
            if (r.qs("userId") != null) self(r, r.qs("userId"));
            String fileNo = r.qs("fileNo");
            JsonObject latest = latestAgreement(fileNo);
            JsonObject signed = where("agreementSigns", g -> g.get("userId").getAsInt() == r.uid()).stream()
                    .map(g -> agreementItem(g.get("agreementItemId").getAsInt())).filter(a -> a != null && a.get("fileNo").getAsString().equals(fileNo))
                    .max(Comparator.comparingInt(a -> a.get("agreementItemId").getAsInt())).orElse(null);
            JsonObject o = signed == null ? new JsonObject() : pick(signed, "agreementItemId", "content");
            o.addProperty("fileNo", fileNo);
            o.addProperty("isUpdate", signed != null && !signed.get("agreementItemId").equals(latest.get("agreementItemId")));
            o.add("userId", signed == null ? JsonNull.INSTANCE : r.user.get("userId"));
            return o;
        });
        on("POST", "v0/api/app/agreement/agreementSign", AUTH, r -> {
            String u = r.bs("userId");
            if (u != null) self(r, u);
            JsonObject item = agreementItem(Integer.parseInt(r.need("agreementItemId", "协议")));
            if (item == null || !bool(item, "published")) throw new ApiError(400, "协议不存在");
            JsonObject g = new JsonObject();
            g.add("userId", r.user.get("userId"));
            g.add("agreementItemId", item.get("agreementItemId"));
            g.addProperty("signTime", java.time.LocalDateTime.now().format(StandInServer.TIME));
            s.db.getAsJsonArray("agreementSigns").add(g);
            return true;
        });

        // Messages
        on("GET", "v0/api/message/getMessage", AUTH, r -> {
            List<JsonObject> list = where("messages", m -> m.get("userId").getAsInt() == r.uid());
            list.sort(Comparator.comparing((JsonObject m) -> m.get("createTime").getAsString()).reversed());
            list.replaceAll(m -> { JsonObject o = m.deepCopy(); o.addProperty("ts", StandInServer.epochMillis(str(m, "createTime")) + m.get("id").getAsInt() % 1000); return o; });
            return page(list, r);
        });
        on("DELETE", "v0/api/message/removeMessage", AUTH, r -> {
            Integer id = r.qi("id");
            if (id == null || !remove("messages", m -> m.get("id").getAsInt() == id && m.get("userId").getAsInt() == r.uid())) throw new ApiError(400, "消息不存在");
            return true;
        });

        // Shops, categories, goods
        on("GET", "v0/api/app/getDirectShopInfo", AUTH, r -> {
            List<JsonObject> l = where("shops", x -> x.get("userId").getAsInt() == r.uid() && bool(x, "direct"));
            return l.isEmpty() ? null : pick(l.get(0), DIRECT_SHOP);
        });
        on("GET", "v0/api/applet/getShopInfoIndex", AUTH, r -> pick(shop(r.qi("shopId")), DIRECT_SHOP));
        on("GET", "v0/api/app/getShopList", AUTH, r -> {
            String name = r.qs("shopName");
            Integer status = r.qi("status");
            return page(where("shops", x -> x.get("userId").getAsInt() == r.uid() && (name == null || str(x, "shopName").contains(name))
                    && (status == null || x.get("status").getAsInt() == status)).stream().map(x -> pick(x, SHOP_RECORD)).toList(), r);
        });
        on("GET", "v0/api/category/getCategory", AUTH, r -> s.db.getAsJsonArray("categories"));
        on("GET", "v0/api/app/shop/exist/product", AUTH, r -> {
            JsonObject shop = shop(r.qi("id"));
            if (shop.get("userId").getAsInt() != r.uid()) throw new ApiError(403, "无权查看该店铺");
            Integer published = r.qi("published");
            return page(where("products", p -> shop.getAsJsonArray("productIds").contains(p.get("id"))
                    && (published == null || p.get("published").getAsInt() == published)), r);
        });
        on("GET", "v0/api/app/getstandardProductList", AUTH, r -> {
            Integer std = r.qi("standardShopId"), cat = r.qi("categoryId");
            List<JsonObject> direct = where("shops", x -> x.get("userId").getAsInt() == r.uid() && bool(x, "direct"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : where("products", p -> p.get("standardShopId").getAsInt() == (std == null ? -1 : std)
                    && (cat == null || p.get("categoryId").getAsInt() == cat))) {
                JsonObject o = p.deepCopy();
                o.addProperty("exist", !direct.isEmpty() && direct.get(0).getAsJsonArray("productIds").contains(p.get("id")));
                list.add(o);
            }
            return slice(list, r);
        });
        on("GET", "v0/api/app/get3rdShopList", AUTH, r -> {
            Integer type = r.qi("type");
            return slice(where("thirdShops", x -> type == null || x.get("type").getAsInt() == type), r);
        });

        // Orders, earnings, members
        on("GET", "v0/api/app/getOrderList", AUTH, r -> {
            Integer status = r.qi("orderStatusId"), earning = r.qi("earningStatus");
            String text = r.qs("text"), mobile = r.qs("mobile"), from = day(r.qs("startDate")), to = day(r.qs("endDate"));
            List<JsonObject> list = where("orders", o -> o.get("userId").getAsInt() == r.uid()
                    && (status == null || o.get("orderStatusId").getAsInt() == status)
                    && (earning == null || bool(o, "settlementstatus") == (earning == 1))
                    && (mobile == null || String.valueOf(str(o, "mobile")).contains(mobile))
                    && (text == null || str(o, "orderGuid").contains(text) || String.valueOf(str(o, "userName")).contains(text)
                        || o.getAsJsonArray("products").toString().contains(text))
                    && (from == null || day(str(o, "createdOnUtc")).compareTo(from) >= 0)
                    && (to == null || day(str(o, "createdOnUtc")).compareTo(to) <= 0));
            Comparator<JsonObject> byTime = Comparator.comparing(o -> str(o, "createdOnUtc"));
            list.sort(Integer.valueOf(1).equals(r.qi("isasc")) ? byTime : byTime.reversed());
            return page(list, r);
        });
        on("GET", "v0/api/app/order/earning", AUTH, r -> {
            double settled = 0, pending = 0;
            for (JsonObject o : where("orders", o -> o.get("userId").getAsInt() == r.uid())) {
                double rebate = 0;
                for (JsonElement p : o.getAsJsonArray("products"))
                    rebate += p.getAsJsonObject().get("rebateAmount").getAsDouble() * p.getAsJsonObject().get("quantity").getAsInt();
                int st = o.get("orderStatusId").getAsInt();
                if (bool(o, "settlementstatus")) settled += rebate;
                else if (st >= 1 && st <= 3) pending += rebate;
            }
            double withdrawn = r.user.has("withdrawn") ? r.user.get("withdrawn").getAsDouble() : 0;
            JsonObject o = new JsonObject();
            o.addProperty("alreadyMoney", round(settled));
            o.addProperty("ableMoney", round(pending));
            o.addProperty("balance", round(settled - withdrawn));
            o.addProperty("text", "已结算收益可提现，待结算收益在订单完成后结算");
            return o;
        });
        on("GET", "v0/api/app/getStatistics", AUTH, r -> slice(members(r, null, "fromUser"), r));
        on("GET", "v0/api/app/getStatisticsDetail", AUTH, r -> {
            Integer from = r.qi("fromUser");
            if (from == null) throw new ApiError(400, "fromUser不能为空");
            return slice(members(r, from, "productId"), r);
        });

        // Uploads
        on("POST", "v0/api/multipleImageUpload", AUTH, r -> {
            JsonArray urls = new JsonArray();
            for (Part part : multipart(r.contentType, r.body)) {
                if (!part.name().equals("file")) continue;
                if (!(part.type().startsWith("image/") || part.type().startsWith("video/"))) throw new ApiError(400, "仅支持图片或视频文件");
                if (part.bytes().length == 0) throw new ApiError(400, "文件为空");
                urls.add(s.store(part.filename() == null ? "upload" : part.filename(), part.type(), part.bytes()));
            }
            if (urls.isEmpty()) throw new ApiError(400, "请选择要上传的文件");
            return urls;
        });
        storeAndGoods();
    }

    Object dispatch(String method, String path, Map<String, String> q, String authorization, String contentType, byte[] body) {
        for (Route rt : table) {
            Matcher m = rt.path().matcher(path);
            if (!rt.method().equals(method) || !m.matches()) continue;
            Req r = new Req(q, contentType, body);
            for (int i = 1; i <= m.groupCount(); i++) r.p.add(URLDecoder.decode(m.group(i), UTF_8));
            if (rt.auth()) r.user = s.authorize(authorization);
            return rt.handler().run(r);
        }
        throw new ApiError(404, "接口不存在: " + method + " " + path);
    }

    // Store and goods
    private void storeAndGoods() {
        on("GET", "v0/api/app/getProductByShop", AUTH, r -> {
            JsonObject p = product(r.qi("productId")), o = p.deepCopy();
            JsonArray variants = new JsonArray();
            where("productVariants", v -> v.get("productId").equals(p.get("id"))).forEach(variants::add);
            if (variants.isEmpty()) {
                JsonObject v = pick(p, "id", "name", "price", "oldPrice", "imgs", "video", "managerRebate", "published");
                v.add("productId", p.get("id"));
                v.add("rebate", p.get("rebateAmount"));
                variants.add(v);
            }
            o.add("productvariants", variants);
            for (int type = 1; type <= 2; type++) {
                int t = type;
                o.addProperty(t == 1 ? "txtMateiralId" : "videoMateiralId", where("materials", m -> m.get("productId").equals(p.get("id"))
                        && m.get("type").getAsInt() == t).stream().mapToInt(m -> m.get("id").getAsInt()).findFirst().orElse(0));
            }
            o.add("activityInfo", where("activities", a -> a.get("productId").equals(p.get("id"))).stream().findFirst().map(a -> (JsonElement) a).orElse(JsonNull.INSTANCE));
            where("introduces", x -> x.get("productId").equals(p.get("id")) && x.get("userId").getAsInt() == r.uid()).forEach(x -> {
                o.add("introduceId", x.get("id"));
                o.add("introduceContent", x.get("content"));
                o.add("introduceImgs", x.get("images"));
                o.add("introduceVideo", x.get("videoUrl"));
            });
            return o;
        });
        on("POST", "v0/api/app/shop/add/product", AUTH, r -> {
            JsonArray ids = ownShop(r, r.qi("id")).getAsJsonArray("productIds");
            for (JsonElement id : productIds(r)) if (!ids.contains(product(id.getAsInt()).get("id"))) ids.add(id.getAsInt());
            return true;
        });
        on("DELETE", "v0/api/app/shop/removed/product", AUTH, r -> {
            JsonArray ids = ownShop(r, r.qi("id")).getAsJsonArray("productIds");
            for (JsonElement id : productIds(r)) if (!ids.remove(new com.google.gson.JsonPrimitive(id.getAsInt()))) throw new ApiError(400, "商品不在该店铺中");
            return true;
        });
        on("PUT", "v0/api/app/remove/shop", AUTH, r -> {
            JsonObject shop = ownShop(r, r.qi("id"));
            return remove("shops", x -> x == shop);
        });
        on("GET", "v0/api/material/getMaterial/{id}", AUTH, r -> material(r.p.get(0)));
        on("GET", "v0/api/material/getMaterialList", AUTH, r -> {
            Integer type = r.qi("type"), disabled = r.qi("disabled");
            return page(where("materials", m -> (type == null || m.get("type").getAsInt() == type)
                    && (disabled == null || m.get("disabled").getAsInt() == disabled)), r);
        });
        on("GET", "v0/api/activity/getActivityByMaterialId/{id}", AUTH, r -> {
            JsonObject m = material(r.p.get(0));
            return where("activities", a -> a.get("materialId").equals(m.get("id"))).stream().findFirst().orElse(null);
        });
        on("POST", "v0/api/promotionRecord/addPromotionRecord", AUTH, r -> {
            JsonObject rec = pick(r.json(), "operatingPromotionType", "shareType", "goodsId");
            product(r.json().has("goodsId") ? r.json().get("goodsId").getAsInt() : null);
            rec.add("userId", r.user.get("userId"));
            rec.addProperty("createTime", java.time.LocalDateTime.now().format(StandInServer.TIME));
            s.db.getAsJsonArray("promotionRecords").add(rec);
            return true;
        });
        on("GET", "v0/api/app/get3rdshopcategory", AUTH, r -> {
            Integer type = r.qi("type");
            return slice(where("shopCategories", c -> type == null || c.get("type").getAsInt() == type), r);
        });
        on("GET", "v0/api/app/getLabelList", AUTH, r -> {
            Integer shopId = r.qi("shopId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : where("labels", l -> l.get("published").getAsInt() == 1)) {
                JsonObject o = l.deepCopy();
                o.addProperty("checked", shopId != null && !where("shopLabels", x -> x.get("shopId").getAsInt() == shopId && x.get("labelId").equals(l.get("id"))).isEmpty());
                out.add(o);
            }
            return out;
        });
        on("POST", "v0/api/app/addDirectShop", AUTH, r -> {
            if (!where("shops", x -> x.get("userId").getAsInt() == r.uid() && bool(x, "direct")).isEmpty()) throw new ApiError(400, "您已创建直营店铺");
            JsonObject shop = new JsonObject();
            shop.addProperty("id", s.rows("shops").stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(500) + 1);
            shop.add("userId", r.user.get("userId"));
            shop.addProperty("direct", true);
            shop.addProperty("standardShopId", r.json().has("standardShopId") ? r.json().get("standardShopId").getAsInt() : 0);
            shopFields(r, shop);
            shop.addProperty("status", 1);
            shop.addProperty("hguid", "shop-" + shop.get("id").getAsInt());
            shop.addProperty("createTime", shop.get("updateTime").getAsString());
            shop.add("productIds", new JsonArray());
            s.db.getAsJsonArray("shops").add(shop);
            return true;
        });
        on("PUT", "v0/api/app/updateDirectShop", AUTH, r -> {
            JsonObject shop = ownShop(r, r.json().has("id") && !r.json().get("id").isJsonNull() ? r.json().get("id").getAsInt() : null);
            if (intOf(shop, "examine") == 1) throw new ApiError(400, "尚有待审核信息，无法修改店主信息");
            shopFields(r, shop);
            return true;
        });
        // A goods introduction is the owner's own, one per goods; a new one replaces the last.
        on("POST", "v0/api/shopIntroduce/addIntroduce", AUTH, r -> {
            JsonObject intro = pick(r.json(), "shopId", "content", "images", "videoUrl", "type");
            JsonObject p = product(r.json().has("goodsId") && !r.json().get("goodsId").isJsonNull() ? r.json().get("goodsId").getAsInt() : null);
            if (str(intro, "content") == null && str(intro, "images") == null && str(intro, "videoUrl") == null) throw new ApiError(400, "请填写文字介绍，视频或者图片介绍");
            if (str(intro, "content") != null && str(intro, "content").length() > 100) throw new ApiError(400, "文字介绍不能超过100字");
            remove("introduces", x -> x.get("userId").getAsInt() == r.uid() && x.get("productId").equals(p.get("id")));
            intro.addProperty("id", s.rows("introduces").stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1);
            intro.add("userId", r.user.get("userId"));
            intro.add("productId", p.get("id"));
            s.db.getAsJsonArray("introduces").add(intro);
            return true;
        });
        on("DELETE", "v0/api/shopIntroduce/{id}", AUTH, r -> {
            if (!remove("introduces", x -> x.get("id").getAsString().equals(r.p.get(0)) && x.get("userId").getAsInt() == r.uid())) throw new ApiError(400, "商品介绍不存在");
            return true;
        });
    }

    // Name, introduction, logo and WeChat QR of a shop from the request; a changed shop waits for review.
    private static void shopFields(Req r, JsonObject shop) {
        shop.addProperty("shopName", r.need("shopName", "店铺名称"));
        shop.addProperty("description", r.need("description", "店铺介绍"));
        shop.addProperty("shopLogo", r.need("shopLogo", "店铺logo"));
        shop.addProperty("qrCodeurl", r.need("qrCodeurl", "客服微信二维码"));
        shop.addProperty("examine", 1);
        shop.addProperty("updateTime", java.time.LocalDateTime.now().format(StandInServer.TIME));
    }

    private JsonObject product(Integer id) {
        return where("products", p -> id != null && p.get("id").getAsInt() == id).stream().findFirst().orElseThrow(() -> new ApiError(400, "商品不存在"));
    }

    private JsonObject ownShop(Req r, Integer id) {
        JsonObject shop = shop(id);
        if (shop.get("userId").getAsInt() != r.uid()) throw new ApiError(403, "无权操作该店铺");
        return shop;
    }

    private static JsonArray productIds(Req r) {
        JsonArray ids = r.json().has("productIds") && r.json().get("productIds").isJsonArray() ? r.json().getAsJsonArray("productIds") : new JsonArray();
        if (ids.isEmpty()) throw new ApiError(400, "请选择商品");
        return ids;
    }

    private JsonObject material(String id) {
        return where("materials", m -> m.get("id").getAsString().equals(id)).stream().findFirst().orElseThrow(() -> new ApiError(400, "素材不存在"));
    }

    private void on(String method, String path, boolean auth, Handler h) {
        table.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), auth, h));
    }

    private Object signIn(JsonObject a) {
        if (a.get("userStatus").getAsInt() == 0) throw new ApiError(400023, "您的账号已停用");
        JsonObject o = pick(a, PROFILE);
        s.issue(a.get("userId").getAsInt()).forEach(o::addProperty);
        return o;
    }

    private Object sendCode(Req r) {
        String phone = r.need("phone", "手机号");
        registered(phone);
        s.sendCode(phone);
        return true;
    }

    private JsonObject registered(String phone) {
        JsonObject a = s.account("phone", phone);
        if (a == null) throw new ApiError(400, "该手机号未注册");
        return a;
    }

    private static String newPassword(Req r) {
        String pw = r.need("newpassword", "新密码");
        if (pw.length() < 6 || pw.length() > 20) throw new ApiError(400, "密码长度为6-20位");
        return pw;
    }

    private static void self(Req r, String userId) {
        if (!userId.equals(String.valueOf(r.uid()))) throw new ApiError(403, "无权访问其他用户的信息");
    }

    private JsonObject shop(Integer id) {
        List<JsonObject> l = where("shops", x -> id != null && x.get("id").getAsInt() == id);
        if (l.isEmpty()) throw new ApiError(400, "店铺不存在");
        return l.get(0);
    }

    private JsonObject agreementItem(int id) {
        List<JsonObject> l = where("agreements", a -> a.get("agreementItemId").getAsInt() == id);
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject latestAgreement(String fileNo) {
        return where("agreements", a -> a.get("fileNo").getAsString().equals(fileNo) && bool(a, "published")).stream()
                .max(Comparator.comparingInt(a -> a.get("agreementItemId").getAsInt())).map(a -> pick(a, "agreementId", "agreementItemId",
                        "content", "fileName", "fileNo", "published", "publishedTime", "version")).orElseThrow(() -> new ApiError(400, "协议不存在"));
    }

    private List<JsonObject> members(Req r, Integer fromUser, String groupBy) {
        String from = day(r.qs("startDate")), to = day(r.qs("endDate"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject row : where("memberActivity", x -> x.get("ownerId").getAsInt() == r.uid() && (fromUser == null || x.get("fromUser").getAsInt() == fromUser)
                && (from == null || str(x, "date").compareTo(from) >= 0) && (to == null || str(x, "date").compareTo(to) <= 0))) {
            JsonObject g = groups.computeIfAbsent(row.get(groupBy).getAsString(), k -> fromUser == null ? pick(row, "fromUser", "userName")
                    : pick(row, "fromUser", "userName", "productId", "productName"));
            for (String c : COUNTS) g.addProperty(c, (g.has(c) ? g.get(c).getAsInt() : 0) + row.get(c).getAsInt());
        }
        return new ArrayList<>(groups.values());
    }

    private List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return new ArrayList<>(s.rows(table).stream().filter(test).toList());
    }

    private boolean remove(String table, Predicate<JsonObject> test) {
        JsonArray a = s.db.getAsJsonArray(table);
        for (int i = 0; i < a.size(); i++) if (test.test(a.get(i).getAsJsonObject())) { a.remove(i); return true; }
        return false;
    }

    static JsonObject page(List<JsonObject> all, Req r) {
        int size = r.page("pageSize", 20), current = r.page("pageNum", 1);
        JsonObject o = new JsonObject();
        o.add("records", slice(all, current, size));
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", current);
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.add("orders", new JsonArray());
        o.addProperty("searchCount", true);
        return o;
    }

    static JsonArray slice(List<JsonObject> all, Req r) { return slice(all, r.page("pageNum", 1), r.page("pageSize", 20)); }

    static JsonArray slice(List<JsonObject> all, int current, int size) {
        JsonArray a = new JsonArray();
        long from = (long) (current - 1) * size;
        for (long i = from; i < Math.min(all.size(), from + size); i++) a.add(all.get((int) i));
        return a;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.has(k) ? from.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    static boolean bool(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }

    static int intOf(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0; }

    static String day(String time) { return time == null || time.isBlank() ? null : time.trim().substring(0, Math.min(10, time.trim().length())); }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static List<Part> multipart(String contentType, byte[] body) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.startsWith("multipart/") || !bm.find()) throw new ApiError(400, "请使用 multipart/form-data 上传");
        String data = new String(body, ISO_8859_1), boundary = "--" + bm.group(1);
        List<Part> parts = new ArrayList<>();
        int pos = data.indexOf(boundary);
        while (pos >= 0 && !data.startsWith("--", pos + boundary.length())) {
            int head = pos + boundary.length() + 2, split = data.indexOf("\r\n\r\n", head), end = data.indexOf("\r\n" + boundary, split);
            if (split < 0 || end < 0) throw new ApiError(400, "上传数据不完整");
            String headers = new String(data.substring(head, split).getBytes(ISO_8859_1), UTF_8);
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(headers), file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers),
                    type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            parts.add(new Part(name.find() ? name.group(1) : "", file.find() ? file.group(1) : null, type.find() ? type.group(1) : "text/plain",
                    data.substring(split + 4, end).getBytes(ISO_8859_1)));
            pos = end + 2;
        }
        return parts;
    }
}
