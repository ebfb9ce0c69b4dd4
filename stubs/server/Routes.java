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
            if (owner != null)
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
            list.replaceAll(this::listed);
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
            o.addProperty("alreadyMoney", round(withdrawn));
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
        orders();
        earnings();
        live();
        dataoke();

        // Coupons and customer leads
        on("GET", "v0/api/discount/getDiscountList", AUTH, r -> {
            Integer status = r.qi("status"), product = r.qi("productId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : where("discounts", d -> d.get("userId").getAsInt() == r.uid()
                    && (product == null || d.get("productId").getAsInt() == product))) {
                JsonObject o = d.deepCopy();
                o.addProperty("status", str(d, "endDate").compareTo(java.time.LocalDate.now().toString()) < 0 ? 1 : 0);
                if (status == null || status == 0 || (status == 1) == (o.get("status").getAsInt() == 0)) list.add(o);
            }
            list.sort(Comparator.comparingInt((JsonObject d) -> d.get("id").getAsInt()).reversed());
            return slice(list, r);
        });
        on("GET", "v0/api/app/getStandardShopInfo/{id}", AUTH, r -> {
            int id = Integer.parseInt(r.p.get(0));
            List<JsonObject> third = where("thirdShops", x -> x.get("id").getAsInt() == id);
            JsonObject o = new JsonObject();
            o.addProperty("type", third.isEmpty() ? 1 : 2);
            o.add("standardShopUserId", third.isEmpty() ? shop(id).get("userId") : r.user.get("userId"));
            return o;
        });
        on("POST", "v0/api/promotionRecord/addPromotionRecord", AUTH, r -> {
            JsonObject o = pick(r.json(), "operatingPromotionType", "shareType", "goodsId");
            o.add("userId", r.user.get("userId"));
            o.addProperty("createTime", java.time.LocalDateTime.now().format(StandInServer.TIME));
            s.db.getAsJsonArray("promotionRecords").add(o);
            return true;
        });
        on("GET", "v0/api/productvariant/getVariantDiscount/{id}", AUTH, r ->
                where("variants", v -> v.get("productId").getAsString().equals(r.p.get(0))).stream().map(v -> pick(v, "id", "name", "price", "rebate",
                        "minDiscount", "maxDiscount", "minDiscountBuy", "maxDiscountBuy")).toList());
        on("POST", "v0/api/discount/addDiscount", AUTH, r -> {
            int varId = Integer.parseInt(r.need("productVarId", "商品规格")), shopId = Integer.parseInt(r.need("shopId", "店铺"));
            JsonObject v = where("variants", x -> x.get("id").getAsInt() == varId).stream().findFirst().orElseThrow(() -> new ApiError(400, "商品规格不存在"));
            if (where("shops", x -> x.get("id").getAsInt() == shopId && x.get("userId").getAsInt() == r.uid()).isEmpty()
                    && where("thirdShops", x -> x.get("id").getAsInt() == shopId).isEmpty()) throw new ApiError(400, "店铺不存在");
            double money = Double.parseDouble(r.need("denomination", "打折券面额"));
            if (money < v.get("minDiscount").getAsDouble() || money > v.get("maxDiscount").getAsDouble()) throw new ApiError(400, "打折券面额超出范围");
            int total = Integer.parseInt(r.need("totalNumber", "打折券数量")), min = Integer.parseInt(r.need("minBuyCount", "可购最小数量")),
                    max = Integer.parseInt(r.need("maxBuyCount", "可购最大数量"));
            if (total < 1) throw new ApiError(400, "打折券数量不能小于1");
            if (min > max || min < v.get("minDiscountBuy").getAsInt() || max > v.get("maxDiscountBuy").getAsInt()) throw new ApiError(400, "可购数量超出范围");
            String start = day(r.need("startDate", "开始时间")), end = day(r.need("endDate", "结束时间"));
            if (end.compareTo(start) < 0) throw new ApiError(400, "结束时间不能小于开始时间");
            JsonObject product = where("products", x -> x.get("id").equals(v.get("productId"))).get(0);
            JsonObject d = new JsonObject();
            d.addProperty("id", s.rows("discounts").stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1);
            d.add("userId", r.user.get("userId"));
            d.addProperty("shopId", shopId);
            d.add("productId", v.get("productId"));
            d.add("productVarId", v.get("id"));
            d.add("productName", product.get("name"));
            d.add("varName", v.get("name"));
            d.add("cover", product.get("cover"));
            d.addProperty("denomination", money);
            d.add("rebate", v.get("rebate"));
            d.addProperty("totalNumber", total);
            d.addProperty("used", 0);
            d.addProperty("minBuyCount", min);
            d.addProperty("maxBuyCount", max);
            d.addProperty("startDate", start);
            d.addProperty("endDate", end);
            s.db.getAsJsonArray("discounts").add(d);
            return true;
        });
        on("GET", "v0/api/discountItem/getDiscountItemDetail", AUTH, r -> {
            Integer id = r.qi("id");
            if (where("discounts", d -> id != null && d.get("id").getAsInt() == id && d.get("userId").getAsInt() == r.uid()).isEmpty())
                throw new ApiError(400, "打折券不存在");
            List<JsonObject> list = where("discountUses", u -> u.get("discountId").getAsInt() == id);
            list.sort(Comparator.comparing((JsonObject u) -> str(u, "useTime")).reversed());
            return slice(list.stream().map(u -> pick(u, "mobile", "orderGuid", "quantity", "useTime")).toList(), r);
        });
        on("GET", "v0/api/app/customer/getCustomerList", AUTH, r -> {
            JsonObject shop = shop(r.qi("userId"));
            if (shop.get("userId").getAsInt() != r.uid()) throw new ApiError(403, "无权查看该店铺");
            String key = r.qs("mobileOrName");
            Integer status = r.qi("conductStatus");
            List<JsonObject> list = where("customers", c -> c.get("shopId").equals(shop.get("id")) && (status == null || c.get("conductStatus").getAsInt() == status)
                    && (key == null || str(c, "customerName").contains(key) || str(c, "customerTel").contains(key)));
            list.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
            return page(list.stream().map(c -> pick(c, "conductStatus", "createTime", "customerName", "customerProvince", "customerTel", "id")).toList(), r);
        });
        on("GET", "v0/api/app/customer/getCustomerInfo/{id}", AUTH, r -> pick(customer(r, r.p.get(0)), "conductStatus", "createTime", "customerName",
                "remark", "customerProvince", "customerTel", "id"));
        on("PUT", "v0/api/app/customer/updateCustomerInfo", AUTH, r -> {
            JsonObject c = customer(r, r.need("id", "客户"));
            String name = r.need("customerName", "客户名称"), remark = r.bs("remark") == null ? "" : r.bs("remark");
            if (remark.length() > 200) throw new ApiError(400, "备注不能超过200字");
            Integer status = r.bs("conductStatus") == null ? null : Integer.valueOf(r.bs("conductStatus"));
            if (status != null && (status < 0 || status > 3)) throw new ApiError(400, "跟进状态错误");
            if (!remark.equals(str(c, "remark")) || (status != null && status != c.get("conductStatus").getAsInt())) {
                JsonObject h = new JsonObject();
                h.addProperty("id", s.rows("customerRecords").stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1);
                h.add("custiomerId", c.get("id"));
                h.add("operatorName", r.user.get("userName"));
                h.addProperty("remark", remark);
                h.addProperty("createTime", java.time.LocalDateTime.now().format(StandInServer.TIME));
                s.db.getAsJsonArray("customerRecords").add(h);
            }
            c.addProperty("customerName", name);
            c.addProperty("remark", remark);
            if (status != null) c.addProperty("conductStatus", status);
            return true;
        });
        on("GET", "v0/api/app/customer/getCustomerRecordList/{id}", AUTH, r -> {
            JsonObject c = customer(r, r.p.get(0));
            List<JsonObject> list = where("customerRecords", h -> h.get("custiomerId").equals(c.get("id")));
            list.sort(Comparator.comparing((JsonObject h) -> str(h, "createTime")).reversed());
            return page(list, r);
        });

        // Members, mine and settings
        on("POST", "v0/api/cancelAccount", AUTH, r -> {
            remove("accounts", a -> a.get("userId").getAsInt() == r.uid());
            s.revoke(r.uid());
            return true;
        });
        on("POST", "v0/api/app/uploadFeedback", AUTH, r -> {
            String word = r.need("word", "反馈内容");
            if (word.length() > 200) throw new ApiError(400, "反馈内容不能超过200字");
            JsonObject f = new JsonObject();
            f.add("userId", r.user.get("userId"));
            f.addProperty("word", word);
            f.addProperty("imgs", r.bs("imgs"));
            f.addProperty("createTime", java.time.LocalDateTime.now().format(StandInServer.TIME));
            s.db.getAsJsonArray("feedbacks").add(f);
            return true;
        });
        on("POST", "v0/api/yzh/iDCardVerify", AUTH, r -> {
            if (r.bs("userId") != null) self(r, r.bs("userId"));
            String name = r.need("realName", "真实姓名"), id = r.need("idCard", "身份证号").toUpperCase();
            // A mainland resident ID: 17 digits and the check character of their weighted sum (ISO 7064 MOD 11-2).
            int sum = 0;
            for (int i = 0; i < 17 && id.matches("\\d{17}[\\dX]"); i++) sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
            if (!id.matches("\\d{17}[\\dX]") || "10X98765432".charAt(sum % 11) != id.charAt(17)) throw new ApiError(500, "姓名与身份证号不匹配");
            if (!where("accounts", a -> id.equals(str(a, "idCardNo")) && a.get("userId").getAsInt() != r.uid()).isEmpty())
                throw new ApiError(400050, "该实名信息已存在");
            r.user.addProperty("realName", name);
            r.user.addProperty("idCardNo", id);
            r.user.addProperty("idCard", id.substring(0, 4) + "*".repeat(10) + id.substring(14));
            JsonObject o = new JsonObject();
            o.addProperty("code", "0000");
            o.add("data", JsonNull.INSTANCE);
            o.addProperty("httpCode", 200);
            o.addProperty("message", "认证成功");
            o.addProperty("requestId", Long.toHexString(System.nanoTime()));
            o.addProperty("success", true);
            return o;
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

    // Orders
    private void orders() {
        on("PUT", "v0/api/app/cancelOrder/{id}", AUTH, r -> {
            JsonObject o = order(r, Integer.valueOf(r.p.get(0)));
            int st = o.get("orderStatusId").getAsInt();
            if (st != 0 && st != 1) throw new ApiError(400, "该订单当前状态不能取消");
            o.addProperty("orderStatusId", st == 0 ? 6 : 7);
            return true;
        });
        on("GET", "v0/api/app/order/detail", AUTH, r -> {
            String guid = r.qs("orderGuid");
            JsonObject o = where("orders", x -> x.get("userId").getAsInt() == r.uid() && str(x, "orderGuid").equals(guid)).stream().findFirst()
                    .orElseThrow(() -> new ApiError(400, "订单不存在"));
            JsonObject d = where("orderDetails", x -> x.get("orderId").equals(o.get("id"))).stream().findFirst().orElse(new JsonObject());
            JsonObject out = pick(o, "id", "orderGuid", "orderStatusId", "amountactually", "createdOnUtc");
            out.add("addressDetail", d.has("address") ? d.get("address").deepCopy() : JsonNull.INSTANCE);
            for (String k : new String[] {"paymentMethodSystemName", "freight", "discount"}) out.add(k, d.has(k) ? d.get(k) : JsonNull.INSTANCE);
            JsonObject shop = shop(o.get("shopId").getAsInt());
            JsonArray goods = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject(), g = pick(p, "price", "productName", "quantity", "variantName");
                g.add("productLogo", p.get("cover"));
                g.add("shopName", shop.get("shopName"));
                g.add("shopLogo", shop.get("shopLogo"));
                goods.add(g);
            }
            out.add("productDetails", goods);
            JsonObject sh = where("shipments", x -> x.get("orderId").equals(o.get("id")) && x.get("type").getAsInt() == 0).stream().findFirst().orElse(null);
            if (sh != null) {
                JsonObject req = pick(sh, "id", "createdOnUtc", "shippingCode", "shippingMethod", "trackingNumber");
                req.addProperty("orderId", o.get("id").getAsString());
                JsonObject track = track(str(sh, "trackingNumber"));
                req.add("state", track == null ? JsonNull.INSTANCE : track.get("state"));
                req.add("data", track == null ? JsonNull.INSTANCE : track.getAsJsonArray("data").get(0));
                out.add("shipmentRequest", req);
            } else out.add("shipmentRequest", JsonNull.INSTANCE);
            return out;
        });
        on("PUT", "v0/api/order/updateOrderAddress", AUTH, r -> {
            JsonObject o = order(r, r.json().has("orderId") ? r.json().get("orderId").getAsInt() : null);
            if (o.get("orderStatusId").getAsInt() > 1) throw new ApiError(400, "订单已发货，不能修改收货地址");
            String name = r.need("name", "收货人姓名"), mobile = r.need("mobile", "收货人手机号"), address = r.need("address", "详细地址");
            if (!mobile.matches("1[3-9]\\d{9}")) throw new ApiError(400, "手机号格式不正确");
            JsonArray ids = r.json().has("addressList") && r.json().get("addressList").isJsonArray() ? r.json().getAsJsonArray("addressList") : new JsonArray();
            String[] names = new String[3];
            for (int i = 0; i < 3; i++) {
                String id = i < ids.size() ? ids.get(i).getAsString() : "";
                names[i] = where("areas", a -> str(a, "areaId").equals(id)).stream().map(a -> str(a, "areaName")).findFirst().orElse(null);
                if (names[i] == null && i < 2) throw new ApiError(400, "请选择所在区域");
            }
            JsonObject d = where("orderDetails", x -> x.get("orderId").equals(o.get("id"))).stream().findFirst().orElseGet(() -> {
                JsonObject n = new JsonObject();
                n.add("orderId", o.get("id"));
                s.db.getAsJsonArray("orderDetails").add(n);
                return n;
            });
            JsonObject a = new JsonObject();
            a.addProperty("addressId", r.bs("addressId") == null ? "addr-" + o.get("id").getAsString() : r.bs("addressId"));
            a.addProperty("consignee", name);
            a.addProperty("phone", mobile);
            String[] keys = {"province", "city", "district"};
            for (int i = 0; i < 3; i++) {
                a.addProperty(keys[i] + "Id", i < ids.size() ? ids.get(i).getAsString() : "");
                a.addProperty(keys[i] + "Name", names[i] == null ? "" : names[i]);
            }
            a.addProperty("address", address);
            d.add("address", a);
            return true;
        });
        on("GET", "v0/api/logistics/getLogisticsQueryV1", AUTH, r -> {
            String num = r.qs("num"), com = r.qs("com"), phone = r.qs("phone");
            if (num == null) throw new ApiError(400, "快递单号不能为空");
            JsonObject t = track(num);
            if (t == null || (com != null && !com.equals(str(t, "com")))) throw new ApiError(400, "暂无物流信息");
            if (str(t, "phone") != null && (phone == null || !phone.endsWith(str(t, "phone")))) throw new ApiError(400, "请提供收件人手机号后四位");
            return pick(t, "state", "data");
        });
        on("GET", "v0/api/logistics/comcodeList", AUTH, r -> s.rows("couriers").stream().map(c -> pick(c, "code", "name")).toList());
        on("GET", "v0/api/logistics/comcodeSearch/{num}", AUTH, r -> where("couriers", c -> r.p.get(0).toUpperCase().startsWith(str(c, "prefix")))
                .stream().map(c -> pick(c, "name")).toList());
        on("GET", "v0/api/app/getLastReturnRequest", AUTH, r -> {
            JsonObject o = order(r, r.qi("orderId"));
            List<JsonObject> list = where("returnRequests", x -> x.get("orderId").equals(o.get("id")));
            if (list.isEmpty()) return null;
            JsonObject out = pick(list.get(list.size() - 1), "createTime", "id", "opinions", "reason", "stauts");
            out.addProperty("returnCount", list.size());
            return out;
        });
        on("POST", "v0/api/app/returnGoods/{id}", AUTH, r -> {
            JsonObject o = order(r, Integer.valueOf(r.p.get(0)));
            int st = o.get("orderStatusId").getAsInt();
            if (st != 2 && st != 3) throw new ApiError(400, "该订单当前状态不能申请退货");
            List<JsonObject> list = where("returnRequests", x -> x.get("orderId").equals(o.get("id")));
            if (list.size() >= 2) throw new ApiError(400, "已达申请上限，不能再申请退货");
            if (!list.isEmpty() && intOf(list.get(list.size() - 1), "stauts") == 1) throw new ApiError(400, "退货申请正在审核中，请耐心等待");
            String reason = r.need("reason", "申请原因"), notes = r.bs("notes");
            if (notes != null && notes.length() > 200) throw new ApiError(400, "补充描述不能超过200字");
            JsonObject q = new JsonObject();
            q.addProperty("id", 7001 + s.rows("returnRequests").stream().mapToInt(x -> x.get("id").getAsInt() - 7000).max().orElse(0));
            q.add("orderId", o.get("id"));
            q.addProperty("reason", reason);
            q.addProperty("returnAmount", o.get("amountactually").getAsDouble());
            q.addProperty("imgs", r.bs("imgs"));
            q.addProperty("video", r.bs("video"));
            q.addProperty("logistics", Integer.valueOf(r.need("logistics", "物流费用承担方")));
            q.addProperty("notes", notes);
            q.addProperty("stauts", 1);
            q.add("opinions", JsonNull.INSTANCE);
            q.addProperty("createTime", java.time.LocalDateTime.now().format(StandInServer.TIME));
            q.add("updateTime", q.get("createTime"));
            q.add("shipMentId", JsonNull.INSTANCE);
            s.db.getAsJsonArray("returnRequests").add(q);
            return true;
        });
        on("GET", "v0/api/app/returnGoods/{id}", AUTH, r -> {
            JsonObject q = returnRequest(r, Integer.valueOf(r.p.get(0)));
            JsonObject out = q.deepCopy();
            out.addProperty("deleted", false);
            out.addProperty("delivery", q.get("shipMentId").isJsonNull() ? false : true);
            out.add("shipment", q.get("shipMentId").isJsonNull() ? JsonNull.INSTANCE
                    : where("shipments", x -> x.get("id").equals(q.get("shipMentId"))).get(0));
            return out;
        });
        on("POST", "v0/api/app/saveReturnShipment/{id}", AUTH, r -> {
            JsonObject q = returnRequest(r, Integer.valueOf(r.p.get(0)));
            if (intOf(q, "stauts") != 2) throw new ApiError(400, "退货申请未通过审核");
            if (!q.get("shipMentId").isJsonNull()) throw new ApiError(400013, "请勿重复提交");
            String num = r.need("trackingNumber", "物流单号"), method = r.need("shippingMethod", "物流公司");
            JsonObject c = where("couriers", x -> str(x, "name").equals(method)).stream().findFirst().orElseThrow(() -> new ApiError(400, "请选择物流公司"));
            JsonObject sh = new JsonObject();
            sh.addProperty("id", 6001 + s.rows("shipments").stream().mapToInt(x -> x.get("id").getAsInt() - 6000).max().orElse(0));
            sh.add("orderId", q.get("orderId"));
            sh.addProperty("type", 1);
            sh.add("shippingCode", c.get("code"));
            sh.addProperty("shippingMethod", method);
            sh.addProperty("trackingNumber", num);
            sh.addProperty("createdOnUtc", java.time.LocalDateTime.now().format(StandInServer.TIME));
            s.db.getAsJsonArray("shipments").add(sh);
            q.add("shipMentId", sh.get("id"));
            q.add("updateTime", sh.get("createdOnUtc"));
            return true;
        });
    }

    private JsonObject order(Req r, Integer id) {
        return where("orders", o -> id != null && o.get("id").getAsInt() == id && o.get("userId").getAsInt() == r.uid()).stream().findFirst()
                .orElseThrow(() -> new ApiError(400, "订单不存在"));
    }

    private JsonObject returnRequest(Req r, int id) {
        JsonObject q = where("returnRequests", x -> x.get("id").getAsInt() == id).stream().findFirst().orElseThrow(() -> new ApiError(400, "退货申请不存在"));
        order(r, q.get("orderId").getAsInt());
        return q;
    }

    private JsonObject track(String num) {
        return where("logisticsTracks", t -> str(t, "num").equals(num)).stream().findFirst().orElse(null);
    }

    /** The order as listed, with its latest return request. */
    private JsonObject listed(JsonObject o) {
        List<JsonObject> list = where("returnRequests", x -> x.get("orderId").equals(o.get("id")));
        if (list.isEmpty()) return o;
        JsonObject out = o.deepCopy();
        out.add("returnRequest", pick(list.get(list.size() - 1), "id", "reason", "returnAmount", "logistics", "shipMentId"));
        return out;
    }

    // Earnings and cash-out
    private void earnings() {
        on("GET", "v0/api/app/alPay/account", AUTH, r -> aliAccount(r));
        on("POST", "v0/api/app/addOrUpdate/alPay/account", AUTH, r -> {
            String name = r.need("name", "真实姓名"), alPay = r.need("alPay", "支付宝账号");
            List<JsonObject> l = where("aliAccounts", a -> a.get("userId").getAsInt() == r.uid());
            JsonObject a = l.isEmpty() ? new JsonObject() : l.get(0);
            if (l.isEmpty()) {
                a.addProperty("id", s.rows("aliAccounts").size() + 1);
                a.add("userId", r.user.get("userId"));
                s.db.getAsJsonArray("aliAccounts").add(a);
            }
            a.addProperty("name", name);
            a.addProperty("alPay", alPay);
            return true;
        });
        on("GET", "v0/api/yzh/getApiUserSignStatus/{userId}", AUTH, r -> {
            self(r, r.p.get(0));
            List<JsonObject> l = where("userSigns", g -> g.get("userId").getAsInt() == r.uid());
            return yzh("0000", "操作成功", l.isEmpty() ? null : pick(l.get(0), "signedAt", "status"));
        });
        on("POST", "v0/api/app/withdrawal", AUTH, r -> {
            double money;
            try { money = r.json().get("money").getAsDouble(); } catch (RuntimeException e) { throw new ApiError(400, "请输入正确的提现金额"); }
            if (money <= 0) throw new ApiError(400, "请输入正确的提现金额");
            if (money > balance(r)) throw new ApiError(400, "提现金额不能大于余额");
            JsonObject ali = aliAccount(r);
            if (where("userSigns", g -> g.get("userId").getAsInt() == r.uid()).isEmpty()) throw new ApiError(400053, "请先签约");
            JsonObject w = new JsonObject();
            w.addProperty("id", 3000 + s.rows("withdrawals").size() + 1);
            w.add("userId", r.user.get("userId"));
            w.add("hguid", r.user.get("hguid"));
            w.addProperty("money", round(money));
            w.addProperty("payType", r.json().has("payType") ? r.json().get("payType").getAsInt() : 1);
            w.add("payAccount", ali.get("alPay"));
            w.add("payAccountName", ali.get("name"));
            w.addProperty("cashStatus", 1);
            w.addProperty("createTime", java.time.LocalDateTime.now().format(StandInServer.TIME));
            w.addProperty("resolver", "");
            w.addProperty("solveTime", "");
            w.add("remark", JsonNull.INSTANCE);
            s.db.getAsJsonArray("withdrawals").add(w);
            r.user.addProperty("withdrawn", round((r.user.has("withdrawn") ? r.user.get("withdrawn").getAsDouble() : 0) + money));
            return true;
        });
        on("GET", "v0/api/app/withdraw/record", AUTH, r -> {
            List<JsonObject> list = where("withdrawals", w -> w.get("userId").getAsInt() == r.uid());
            list.sort(Comparator.comparing((JsonObject w) -> w.get("createTime").getAsString()).thenComparing(w -> w.get("id").getAsInt()).reversed());
            return page(list, r);
        });
        on("GET", "v0/api/app/getRebateList", AUTH, r -> slice(rebates(r), r));
        on("GET", "v0/api/app/getRebate", AUTH, r -> round(rebates(r).stream().mapToDouble(x -> x.get("rebateAmount").getAsDouble()).sum()));
        on("GET", "v0/api/app/alpayMonthRecord/getAlpayMonthRecordList", AUTH, r -> {
            if (r.qs("userId") != null) self(r, r.qs("userId"));
            List<JsonObject> list = where("monthRecords", m -> m.get("userId").getAsInt() == r.uid());
            list.sort(Comparator.comparing((JsonObject m) -> m.get("alpayMonthNo").getAsString()).reversed());
            list.replaceAll(m -> pick(m, "id", "userId", "alpayMonthNo", "alPayStatus", "settleTime", "totalAmount", "amount"));
            return page(list, r);
        });
        on("GET", "v0/api/app/alpayMonthRecord/getAlpayMonthRecordInfo/{id}", AUTH, r -> monthRecord(r, r.p.get(0)));
        on("PUT", "v0/api/app/alpayMonthRecord/addAlpayMonthRecordInvoice", AUTH, r -> {
            JsonObject m = monthRecord(r, r.need("id", "对账单"));
            String url = r.need("invoice", "发票");
            if (!s.files.containsKey(url.replace(s.url(), ""))) throw new ApiError(400, "发票图片不存在");
            m.addProperty("invoice", url);
            m.addProperty("invoiceStatus", 1);
            return true;
        });
        on("PUT", "v0/api/app/alpayMonthRecord/updateAlpayMonthRecordInfo", AUTH, r -> {
            JsonObject m = monthRecord(r, r.need("id", "对账单"));
            String account = r.need("payAccount", "收款账户");
            if (m.get("alPayStatus").getAsInt() != 3) throw new ApiError(400, "仅打款失败的结算可以变更收款账户");
            if (where("taxPays", t -> t.get("userId").getAsInt() == r.uid() && account.equals(str(t, "payAccount"))).isEmpty())
                throw new ApiError(400, "收款账户不存在");
            m.addProperty("payAccount", account);
            m.addProperty("payAccountName", r.bs("payAccountName"));
            m.addProperty("alPayStatus", 1);
            return true;
        });
        on("GET", "v0/api/app/taxpay/getList/{userId}", AUTH, r -> {
            self(r, r.p.get(0));
            Integer tax = r.qi("taxType"), type = r.qi("enterpriseType");
            return where("taxPays", t -> t.get("userId").getAsInt() == r.uid() && (tax == null || tax == 0 || intOf(t, "taxType") == tax)
                    && (type == null || type == 0 || intOf(t, "enterpriseType") == type));
        });
        on("POST", "v0/api/app/taxpay/add", AUTH, r -> {
            JsonObject t = new JsonObject();
            t.addProperty("id", s.rows("taxPays").stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(400) + 1);
            t.add("userId", r.user.get("userId"));
            t.addProperty("status", 1);
            t.addProperty("enable", where("taxPays", x -> x.get("userId").getAsInt() == r.uid()).isEmpty());
            s.db.getAsJsonArray("taxPays").add(taxPay(r, t));
            return true;
        });
        on("PUT", "v0/api/app/taxpay/edit", AUTH, r -> taxPay(r, ownTaxPay(r, r.need("id", "账户"))) != null);
        on("PUT", "v0/api/app/taxpay/setEnable/{id}", AUTH, r -> {
            JsonObject t = ownTaxPay(r, r.p.get(0));
            for (JsonObject x : where("taxPays", x -> x.get("userId").getAsInt() == r.uid())) x.addProperty("enable", x == t);
            return true;
        });
        on("DELETE", "v0/api/app/taxpay/remove/{id}", AUTH, r -> {
            JsonObject t = ownTaxPay(r, r.p.get(0));
            return remove("taxPays", x -> x == t);
        });
        // A plain stand-in for the OCR service: any photo uploaded here is "read" as the user's seeded licence.
        on("POST", "v0/api/aliyunOcr/recognizeBusinessLicense", AUTH, r -> {
            String url = r.need("url", "营业执照");
            List<JsonObject> l = where("businessLicenses", b -> b.get("userId").getAsInt() == r.uid());
            if (!s.files.containsKey(url.replace(s.url(), "")) || l.isEmpty()) throw new ApiError(400, "营业执照识别失败");
            JsonObject o = new JsonObject();
            o.add("data", l.get(0).deepCopy());
            o.getAsJsonObject("data").remove("userId");
            return StandInServer.GSON.toJson(o);
        });
        on("POST", "v0/api/yzh/bankCardThreeVerify", AUTH, r -> {
            String card = r.need("cardNo", "银行卡号");
            int sum = 0;
            for (int i = 0; i < card.length() && card.matches("\\d{16,19}"); i++) {
                int d = card.charAt(card.length() - 1 - i) - '0';
                sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
            }
            boolean ok = card.matches("\\d{16,19}") && sum % 10 == 0 && r.need("realName", "姓名").equals(str(r.user, "realName"))
                    && r.need("idCard", "身份证号").equals(str(r.user, "idCard"));
            JsonObject o = new JsonObject();
            o.addProperty("code", ok ? "0000" : "2001");
            o.addProperty("message", ok ? "验证通过" : "银行卡号与身份信息不一致");
            o.addProperty("success", ok);
            return o;
        });
        s.files.put("files/yzh/contract.html", new StandInServer.Stored("text/html; charset=utf-8",
                "<html><body><h3>共享经济合作伙伴协议</h3><p>您通过平台承接推广服务并获得收益，收益由综合服务平台代为结算、代扣税款……</p></body></html>".getBytes(UTF_8)));
        on("GET", "v0/api/yzh/apiUserSignContract", AUTH, r -> {
            JsonObject d = new JsonObject();
            d.addProperty("title", "共享经济合作伙伴协议");
            d.addProperty("url", s.url() + "files/yzh/contract.html");
            return yzh("0000", "操作成功", d);
        });
        on("POST", "v0/api/yzh/apiUserSign", AUTH, r -> {
            if (r.bs("userId") != null) self(r, r.bs("userId"));
            if (str(r.user, "realName") == null) return yzh("2001", "请先完成实名认证", null);
            if (!str(r.user, "realName").equals(r.bs("realName")) || !String.valueOf(str(r.user, "idCard")).equals(r.bs("idCard")))
                return yzh("2002", "签约信息与实名信息不一致", null);
            if (where("userSigns", g -> g.get("userId").getAsInt() == r.uid()).isEmpty()) {
                JsonObject g = new JsonObject();
                g.add("userId", r.user.get("userId"));
                g.addProperty("signedAt", java.time.LocalDateTime.now().format(StandInServer.TIME));
                g.addProperty("status", "2");
                s.db.getAsJsonArray("userSigns").add(g);
            }
            return yzh("0000", "签约成功", null);
        });
        on("POST", "v0/api/yzh/apiUserSignRelease", AUTH, r -> remove("userSigns", g -> g.get("userId").getAsInt() == r.uid())
                ? yzh("0000", "解约成功", null) : yzh("2003", "尚未签约", null));
        on("GET", "v0/api/app/taxpay/getEnable/{userId}", AUTH, r -> {
            self(r, r.p.get(0));
            return where("taxPays", t -> t.get("userId").getAsInt() == r.uid() && bool(t, "enable")).stream().findFirst().orElse(null);
        });
    }

    private JsonObject aliAccount(Req r) {
        List<JsonObject> l = where("aliAccounts", a -> a.get("userId").getAsInt() == r.uid());
        if (l.isEmpty()) throw new ApiError(400015, "请先绑定支付宝账号");
        return pick(l.get(0), "id", "name", "alPay");
    }

    // One rebate per order line: rebateType 1 the shop's own, 2 the manager's; status 1 预估, 2 待结算, 3 已结算, 4 已失效 (0 all).
    private List<JsonObject> rebates(Req r) {
        Integer status = r.qi("status"), type = r.qi("rebateType");
        String from = day(r.qs("startDate")), to = day(r.qs("endDate"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : where("orders", o -> o.get("userId").getAsInt() == r.uid()
                && (from == null || day(str(o, "createdOnUtc")).compareTo(from) >= 0) && (to == null || day(str(o, "createdOnUtc")).compareTo(to) <= 0))) {
            int st = o.get("orderStatusId").getAsInt(), rs = bool(o, "settlementstatus") ? 3 : st == 0 ? 1 : st <= 3 ? 2 : 4;
            if (status != null && status != 0 && status != rs) continue;
            if (Integer.valueOf(2).equals(type) && !bool(r.user, "manage")) continue;
            for (JsonElement e : o.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject(), x = pick(p, "productId", "productName", "price");
                double each = Integer.valueOf(2).equals(type) ? where("products", d -> d.get("id").equals(p.get("productId"))).get(0).get("managerRebate").getAsDouble()
                        : p.get("rebateAmount").getAsDouble();
                x.addProperty("id", o.get("id").getAsInt() * 10 + out.size());
                x.add("orderId", o.get("orderGuid"));
                x.add("createdOnUtc", o.get("createdOnUtc"));
                x.add("mobile", o.get("mobile"));
                x.add("userName", o.get("userName"));
                x.add("shopName", shop(o.get("shopId").getAsInt()).get("shopName"));
                x.addProperty("productvariantName", str(p, "variantName"));
                x.addProperty("rebateAmount", round(each * p.get("quantity").getAsInt()));
                x.addProperty("rebateType", type == null ? 1 : type);
                x.addProperty("status", rs);
                out.add(x);
            }
        }
        out.sort(Comparator.comparing((JsonObject x) -> x.get("createdOnUtc").getAsString()).reversed());
        return out;
    }

    private JsonObject monthRecord(Req r, String id) {
        List<JsonObject> l = where("monthRecords", m -> m.get("id").getAsString().equals(id) && m.get("userId").getAsInt() == r.uid());
        if (l.isEmpty()) throw new ApiError(400, "对账单不存在");
        return l.get(0);
    }

    private JsonObject ownTaxPay(Req r, String id) {
        List<JsonObject> l = where("taxPays", t -> t.get("id").getAsString().equals(id) && t.get("userId").getAsInt() == r.uid());
        if (l.isEmpty()) throw new ApiError(400, "账户不存在");
        return l.get(0);
    }

    // A payout account from a TaxPayResponseItemRequest: payType 1 Alipay, 2 bank card; enterpriseType 1 企业, 2 个体工商户, 3 个人.
    private JsonObject taxPay(Req r, JsonObject t) {
        t.addProperty("payAccount", r.need("payAccount", "收款账户"));
        t.addProperty("payAccountName", r.need("payAccountName", "账户名称"));
        int type = Integer.parseInt(r.need("enterpriseType", "主体类型"));
        if (type != 3 && r.bs("businessLicenseImg") == null) throw new ApiError(400, "请添加营业执照");
        t.addProperty("enterpriseType", type);
        t.addProperty("taxType", r.bs("taxType") == null ? 1 : Integer.parseInt(r.bs("taxType")));
        t.addProperty("taxPayType", r.bs("payType") == null ? 1 : Integer.parseInt(r.bs("payType")));
        t.addProperty("businessLicenseImg", r.bs("businessLicenseImg"));
        t.addProperty("creditCode", r.bs("businessLicenseNum"));
        t.addProperty("companyName", type == 3 ? null : r.bs("payAccountName"));
        t.addProperty("identityCardFront", r.bs("identityCardFront"));
        t.addProperty("identityCardBack", r.bs("identityCardBack"));
        return t;
    }

    // The e-sign provider's own envelope inside data: code "0000" is success.
    private static JsonObject yzh(String code, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("message", message);
        o.addProperty("success", code.equals("0000"));
        return o;
    }

    private double balance(Req r) {
        double settled = 0;
        for (JsonObject o : where("orders", o -> o.get("userId").getAsInt() == r.uid() && bool(o, "settlementstatus")))
            for (JsonElement p : o.getAsJsonArray("products"))
                settled += p.getAsJsonObject().get("rebateAmount").getAsDouble() * p.getAsJsonObject().get("quantity").getAsInt();
        return round(settled - (r.user.has("withdrawn") ? r.user.get("withdrawn").getAsDouble() : 0));
    }

    // Live selling
    private void live() {
        on("GET", "v0/api/livePlan/app/getlastPlan", AUTH, r -> {
            String now = java.time.LocalDateTime.now().format(StandInServer.TIME);
            return plans(r).stream().filter(x -> str(x, "startDate").compareTo(now) >= 0).min(Comparator.comparing(x -> str(x, "startDate")))
                    .map(x -> { JsonObject o = x.deepCopy(); o.add("hguid", r.user.get("hguid")); return o; }).orElse(null);
        });
        on("GET", "v0/api/livePlan/app/getPlanList", AUTH, r -> {
            List<JsonObject> l = plans(r);
            l.sort(Comparator.comparing((JsonObject x) -> str(x, "startDate")).reversed());
            return page(l, r);
        });
        on("GET", "v0/api/livePlan/get/{id}", AUTH, r -> plan(r, r.p.get(0)));
        on("POST", "v0/api/livePlan/app/addPlan", AUTH, r -> {
            JsonObject x = new JsonObject();
            x.addProperty("id", s.rows("livePlans").stream().mapToInt(o -> o.get("id").getAsInt()).max().orElse(0) + 1);
            x.add("userId", r.user.get("userId"));
            planFields(r, x);
            x.addProperty("liveType", 2);
            x.addProperty("liveStatus", 0);
            x.addProperty("createtime", java.time.LocalDateTime.now().format(StandInServer.TIME));
            s.db.getAsJsonArray("livePlans").add(x);
            return true;
        });
        on("PUT", "v0/api/livePlan/editPlan/{id}", AUTH, r -> {
            JsonObject x = plan(r, r.p.get(0));
            planFields(r, x);
            return true;
        });
        on("DELETE", "v0/api/livePlan/deletePlan/{id}", AUTH, r -> remove("livePlans", x -> x == plan(r, r.p.get(0))));
        on("GET", "v0/api/activity/getActivity/{id}", AUTH, r -> where("liveActivities", a -> a.get("id").getAsString().equals(r.p.get(0))).stream()
                .findFirst().orElseThrow(() -> new ApiError(400, "活动不存在")));
        on("GET", "v0/api/exchangeToken", AUTH, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("token", s.issue(r.uid()).get("token"));
            return o;
        });
        on("GET", "v0/api/liveRoomConfig/getAssistant", AUTH, r -> where("accounts", a -> intOf(a, "assistantOf") == r.uid()).stream().findFirst().map(a -> {
            JsonObject o = pick(a, "userId", "userName");
            o.add("id", o.remove("userId"));
            o.add("mobile", a.get("phone"));
            return o;
        }).orElse(null));
        on("POST", "v0/api/liveRoomConfig/addAssistant", AUTH, r -> {
            JsonObject a = registered(r.need("mobile", "手机号"));
            if (a.get("userId").getAsInt() == r.uid()) throw new ApiError(400, "不能授权自己为助播");
            if (!where("accounts", x -> intOf(x, "assistantOf") == r.uid()).isEmpty()) throw new ApiError(400, "已有助播，请先删除");
            a.add("assistantOf", r.user.get("userId"));
            return true;
        });
        on("DELETE", "v0/api/liveRoomConfig/deleteAssistant", AUTH, r -> {
            where("accounts", x -> intOf(x, "assistantOf") == r.uid()).forEach(x -> x.remove("assistantOf"));
            return true;
        });
        on("GET", "v0/api/liveProduct/app/productList/{userId}", AUTH, r -> {
            int owner = liveOwner(r, r.p.get(0));
            Map<Integer, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject shop : where("shops", x -> x.get("userId").getAsInt() == owner && intOf(x, "status") == 1))
                for (JsonElement id : shop.getAsJsonArray("productIds")) {
                    JsonObject p = where("products", x -> x.get("id").equals(id) && intOf(x, "published") == 1).stream().findFirst().orElse(null);
                    if (p == null || out.containsKey(id.getAsInt())) continue;
                    JsonObject o = pick(p, "id", "cover", "minPrice", "maxPrice", "fullDescription", "standardShopId");
                    o.add("productId", p.get("id"));
                    o.add("productName", p.get("name"));
                    o.add("shopId", shop.get("id"));
                    o.add("shopName", shop.get("shopName"));
                    String today = java.time.LocalDate.now().toString();
                    o.addProperty("discountEnable", where("discounts", d -> d.get("userId").getAsInt() == owner && d.get("productId").equals(id)
                            && str(d, "endDate").compareTo(today) >= 0).isEmpty() ? 0 : 1);
                    JsonObject live = liveProduct(owner, id.getAsInt());
                    o.addProperty("sign", live == null ? 0 : 1);
                    o.add("discountId", live == null ? JsonNull.INSTANCE : live.get("discountId"));
                    o.addProperty("enable", live == null || live.get("discountId").isJsonNull() ? 0 : 1);
                    o.add("orderBy", live == null ? JsonNull.INSTANCE : live.get("orderBy"));
                    out.put(id.getAsInt(), o);
                }
            List<JsonObject> l = new ArrayList<>(out.values());
            l.sort(Comparator.comparingInt(o -> o.get("orderBy").isJsonNull() ? Integer.MAX_VALUE : o.get("orderBy").getAsInt()));
            return l;
        });
        on("GET", "v0/api/liveProduct/app/list/{userId}", AUTH, r -> {
            int owner = liveOwner(r, r.p.get(0));
            List<JsonObject> l = where("liveProducts", x -> x.get("userId").getAsInt() == owner && bool(x, "onShelf"));
            l.sort(Comparator.comparingInt(x -> x.get("orderBy").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject x : l) {
                JsonObject p = where("products", q -> q.get("id").equals(x.get("productId"))).get(0), o = pick(p, "cover", "fullDescription", "minPrice", "maxPrice");
                o.add("id", x.get("productId"));
                o.add("productId", x.get("productId"));
                o.add("productName", p.get("name"));
                o.add("shopId", x.get("shopId"));
                o.add("standardShopId", x.get("standardShopId"));
                o.addProperty("discountEnable", !x.get("discountId").isJsonNull());
                out.add(o);
            }
            return out;
        });
        on("POST", "v0/api/liveProduct/app/editProduct", AUTH, r -> {
            int owner = liveOwner(r, r.need("userId", "用户"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : r.json().getAsJsonArray("data")) {
                JsonObject x = e.getAsJsonObject(), o = pick(x, "productId", "shopId", "standardShopId", "discountId", "orderBy");
                if (where("products", p -> p.get("id").equals(x.get("productId"))).isEmpty()) throw new ApiError(400, "商品不存在");
                if (!o.get("discountId").isJsonNull() && where("discounts", d -> d.get("id").equals(x.get("discountId")) && d.get("userId").getAsInt() == owner
                        && d.get("productId").equals(x.get("productId"))).isEmpty()) throw new ApiError(400, "打折券不存在");
                o.addProperty("userId", owner);
                JsonObject old = liveProduct(owner, x.get("productId").getAsInt());
                o.addProperty("onShelf", old == null || bool(old, "onShelf"));
                rows.add(o);
            }
            while (remove("liveProducts", x -> x.get("userId").getAsInt() == owner)) { }
            s.db.getAsJsonArray("liveProducts").addAll(rows);
            return true;
        });
        on("POST", "v0/api/liveTools/startLive", AUTH, r -> {
            if (!bool(r.user, "liveEnable")) throw new ApiError(400, "暂未开通直播权限");
            return true;
        });
        on("GET", "v0/api/liveTools/getLiveUrl", AUTH, r -> {
            String stream = r.qs("streamName"), time = Long.toHexString(System.currentTimeMillis() / 1000 + 86400);
            if (stream == null) throw new ApiError(400, "streamName不能为空");
            return "txSecret=" + HexFormat.of().formatHex(StandInServer.digest("MD5", (stream + time).getBytes(UTF_8))) + "&txTime=" + time;
        });
        on("GET", "v0/api/liveTools/getUserSign", AUTH, r -> {
            self(r, String.valueOf(r.qi("userId")));
            return HexFormat.of().formatHex(StandInServer.digest("MD5", ("im:" + r.uid()).getBytes(UTF_8)));
        });
        on("POST", "v0/api/liveRecord/startLive", AUTH, r -> {
            if (!where("lives", l -> l.get("userId").getAsInt() == r.uid() && intOf(l, "liveStatus") == 1).isEmpty()) return true;
            JsonObject l = new JsonObject();
            l.addProperty("id", s.rows("lives").stream().mapToInt(o -> o.get("id").getAsInt()).max().orElse(0) + 1);
            l.add("userId", r.user.get("userId"));
            String now = java.time.LocalDateTime.now().format(StandInServer.TIME);
            l.addProperty("liveTitle", plans(r).stream().filter(x -> str(x, "startDate").substring(0, 10).compareTo(now.substring(0, 10)) >= 0)
                    .min(Comparator.comparing(x -> str(x, "startDate"))).map(x -> str(x, "liveTitle")).orElse(r.user.get("userName").getAsString() + "的直播"));
            l.addProperty("liveStatus", 1);
            l.addProperty("startTime", now);
            s.db.getAsJsonArray("lives").add(l);
            return true;
        });
        on("POST", "v0/api/liveRecord/endLive", AUTH, r -> {
            int owner = liveOwner(r, r.need("userId", "用户"));
            List<JsonObject> running = where("lives", l -> l.get("userId").getAsInt() == owner && intOf(l, "liveStatus") == 1);
            if (running.isEmpty()) throw new ApiError(400, "当前未直播");
            running.forEach(l -> { l.addProperty("liveStatus", 0); l.addProperty("endTime", java.time.LocalDateTime.now().format(StandInServer.TIME)); });
            return true;
        });
        on("GET", "v0/api/liveRoomConfig/getConfig", AUTH, r -> {
            JsonObject owner = s.account("hguid", r.qs("hguid"));
            if (owner == null) throw new ApiError(400, "直播间不存在");
            JsonObject o = new JsonObject();
            for (String k : new String[] {"productEnable", "shoptEnable", "customerEnable"}) o.addProperty(k, true);
            o.addProperty("liveStatus", !where("lives", l -> l.get("userId").equals(owner.get("userId")) && intOf(l, "liveStatus") == 1).isEmpty());
            where("shops", x -> x.get("userId").equals(owner.get("userId"))).stream().findFirst().ifPresent(x -> { o.add("shopId", x.get("id")); o.add("standardShopId", x.get("standardShopId")); });
            o.addProperty("imGroupId", "live-" + owner.get("hguid").getAsString());
            return o;
        });
    }

    private JsonObject liveProduct(int userId, int productId) {
        return where("liveProducts", x -> x.get("userId").getAsInt() == userId && x.get("productId").getAsInt() == productId).stream().findFirst().orElse(null);
    }

    /** The owner whose live [userId] names: the caller itself or the owner the caller assists. */
    private static int liveOwner(Req r, String userId) {
        if (!userId.equals(String.valueOf(r.uid())) && !userId.equals(str(r.user, "assistantOf"))) throw new ApiError(403, "无权操作该直播间");
        return Integer.parseInt(userId);
    }

    private List<JsonObject> plans(Req r) { return where("livePlans", x -> x.get("userId").getAsInt() == r.uid()); }

    private JsonObject plan(Req r, String id) {
        return plans(r).stream().filter(x -> x.get("id").getAsString().equals(id)).findFirst().orElseThrow(() -> new ApiError(400, "直播计划不存在"));
    }

    private static void planFields(Req r, JsonObject x) {
        x.addProperty("liveTitle", r.need("liveTitle", "直播标题"));
        x.addProperty("startDate", r.need("startDate", "开播时间"));
        String remark = r.bs("remark") == null ? "" : r.bs("remark");
        if (remark.length() > 100) throw new ApiError(400, "备注不能超过100字");
        x.addProperty("remark", remark);
    }

    // Dataoke open API
    private void dataoke() {
        on("GET", "api/category/get-super-category", OPEN, r -> signed(r, () -> s.db.getAsJsonArray("dataokeCategories")));
        on("GET", "api/goods/get-goods-list", OPEN, r -> signed(r, () -> dtkPage(where("dataokeGoods", g -> true), r)));
        on("GET", "api/goods/get-dtk-search-goods", OPEN, r -> signed(r, () -> {
            String k = r.qs("keyWords");
            if (k == null || k.isBlank()) throw new ApiError(400, "关键词不能为空");
            List<String> cids = where("dataokeCategories", c -> str(c, "cname").equals(k.trim())).stream().map(c -> str(c, "cid")).toList();
            return dtkPage(where("dataokeGoods", g -> str(g, "title").contains(k.trim()) || str(g, "desc").contains(k.trim()) || cids.contains(str(g, "cid"))), r);
        }));
        on("GET", "api/goods/get-goods-details", OPEN, r -> signed(r, () -> dtkGoods("id", r.qs("id"))));
        on("GET", "api/tb-service/get-privilege-link", OPEN, r -> signed(r, () -> {
            JsonObject g = dtkGoods("goodsId", r.qs("goodsId")), o = new JsonObject();
            String id = str(g, "goodsId");
            o.addProperty("couponClickUrl", "https://uland.taobao.com/coupon/edetail?e=" + str(g, "goodsSign") + "&itemId=" + id);
            o.addProperty("couponInfo", "无门槛" + str(g, "couponPrice") + "元");
            o.addProperty("itemUrl", "https://item.taobao.com/item.htm?id=" + id);
            o.addProperty("kuaiZhanUrl", "");
            o.addProperty("tpwd", "￥" + str(g, "goodsSign") + "￥");
            return o;
        }));
    }

    // The signature: upper-case MD5 of "appKey=K&timer=T&nonce=N&key=S", S being the secret of app key K.
    private Object signed(Req r, java.util.function.Supplier<Object> then) {
        String key = r.qs("appKey"), sign = r.qs("signRan");
        List<JsonObject> app = where("dataokeApps", a -> str(a, "appKey").equals(key));
        String expected = app.isEmpty() ? null : HexFormat.of().withUpperCase().formatHex(StandInServer.digest("MD5",
                ("appKey=" + key + "&timer=" + r.qs("timer") + "&nonce=" + r.qs("nonce") + "&key=" + str(app.get(0), "appSecret")).getBytes(UTF_8)));
        if (expected == null || !expected.equals(sign)) throw new ApiError(400, "签名验证失败");
        return then.get();
    }

    private JsonObject dtkGoods(String key, String value) {
        return where("dataokeGoods", g -> str(g, key).equals(value)).stream().findFirst().orElseThrow(() -> new ApiError(400, "商品不存在"));
    }

    private static JsonObject dtkPage(List<JsonObject> all, Req r) {
        int current = r.page("pageId", 1), size = r.page("pageSize", 20);
        JsonObject o = new JsonObject();
        o.add("list", slice(all, current, size));
        o.addProperty("totalNum", all.size());
        o.addProperty("pageId", String.valueOf(current));
        o.addProperty("goScroll", (long) current * size < all.size());
        return o;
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

    // A disabled account (userStatus 0) is answered too: the app tells its user so from the userStatus.
    private Object signIn(JsonObject a) {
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

    private JsonObject customer(Req r, String id) {
        List<JsonObject> l = where("customers", c -> c.get("id").getAsString().equals(id));
        if (l.isEmpty()) throw new ApiError(400, "客户不存在");
        if (shop(l.get(0).get("shopId").getAsInt()).get("userId").getAsInt() != r.uid()) throw new ApiError(403, "无权查看该客户");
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
