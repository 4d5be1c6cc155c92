/*
 * Answers each backend route from one in-memory JSON tree read from the data file, plus tokens,
 * SMS codes, check-ins, likes and claimed prizes held in maps of this object. Unlike a live
 * backend, it writes nothing anywhere, so each new Routes starts again from the seed and loses all
 * earlier changes.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes and in-memory state of the backend stand-in, seeded from stubs/server/data.json. Every answer is computed
 * from the request and the state, in the envelope its callers read: {@code code:"0"} + message/data for the
 * {@code index.php?s=/api/...} routes, {@code code:1} + msg/data for the plain {@code api/...} routes,
 * {@code success:"true"} for the older version's routes (the overloaded {@code Login/login}).
 */
public class Routes {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String SHOP_NAME = "示例商城";

    private final JsonObject db;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> smsByMobile = new HashMap<>();
    private final Map<String, Set<String>> signIns = new HashMap<>();
    private final Set<String> zans = new HashSet<>();
    private final Set<String> prizes = new HashSet<>();
    private int nextId = 5000;

    public Routes(File dataFile) throws IOException {
        db = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = now();
        for (JsonObject u : rows("users")) {
            tokens.put(s(u, "token"), u);
        }
        for (JsonElement c : arr("categories")) {
            completeCategory(c.getAsJsonObject(), "0", 1);
        }
        for (JsonObject order : rows("orders")) {
            // Seeded orders get their times counted back from construction by age_minutes, so an
            // order always has the same age when read, rather than a fixed stored time.
            order.addProperty("create_time", String.valueOf(now - order.get("age_minutes").getAsLong() * 60));
            order.addProperty("out_trade_no", "T" + s(order, "create_time") + s(order, "order_id"));
        }
        for (JsonObject order : rows("shop_orders")) {
            order.addProperty("create_time", String.valueOf(now - 86400));
            if (i(order, "status") > 1) {
                order.addProperty("pay_time", String.valueOf(now - 86400 + 600));
            }
            if (i(order, "status") == 3) {
                order.addProperty("received_time", String.valueOf(now - 3600));
            }
        }
    }

    synchronized BackendServer.Response handle(Request r) {
        String path = r.path.toLowerCase();
        // Any path ending in an image extension is answered with BackendServer.png's bytes as
        // image/png, whatever image was uploaded or asked for.
        if (path.matches(".*\\.(png|jpe?g|gif|webp|bmp)$")) {
            return new BackendServer.Response(200, "image/png", BackendServer.png(r.path));
        }
        String k = r.route;
        JsonObject latest = db.getAsJsonObject("app_version");
        // The apk link of app_version answers a short text naming the version, typed as a package
        // archive but not an installable package.
        if (r.path.equals(java.net.URI.create(s(latest, "apk")).getPath())) {
            return new BackendServer.Response(200, "application/vnd.android.package-archive",
                    ("APK " + s(latest, "versionNo")).getBytes(StandardCharsets.UTF_8));
        }
        // Every wap page is one small HTML page showing the shop name and the route, not a mobile
        // site.
        if (k.startsWith("wap/") || k.contains("/wap/")) {
            return new BackendServer.Response(200, "text/html; charset=utf-8",
                    ("<html><body><h3>" + SHOP_NAME + "</h3><p>" + k + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        switch (k) {
            // ---- site, login, registration (index.php family)
            case "api/config/website": return i0(db.get("site"));
            case "api/address/getwebsiteinfo": {
                JsonObject site = db.getAsJsonObject("site").deepCopy();
                site.addProperty("code", "0");
                return send(site);
            }
            case "api/config/trade": return i0(orderConfig());
            case "api/login/login": return loginOverloaded(r);
            case "api/login/mobilelogin": return mobileLogin(r);
            case "api/login/sendregistermobilecode": return sendCode(r);
            case "api/login/mobileregister": return mobileRegister(r);
            case "api/login/passwordreset": return passwordReset(r);
            // ---- member
            case "api/member/memberinfo": return withUser(r, u -> i0(memberInfo(u)));
            case "api/member/memberaccount": return withUser(r, u -> i0(memberAccount(u)));
            case "api/member/modifyregistration": return withUser(r, u -> {
                u.addProperty("registration_id", r.get("registration_id"));
                return i0(1);
            });
            case "api/member/modifyface": return withUser(r, u -> {
                u.addProperty("user_headimg", r.get("user_headimg"));
                return i0(1, "修改成功");
            });
            case "api/order/uploadimage": return withUser(r, u -> uploadImage(r));
            case "api/member/collectionnum": return withUser(r, u -> i0(String.valueOf(favorites(u).size())));
            case "api/duihuan/getcount": return withUser(r, u -> i0(String.valueOf(exchangeCodes(u, true).size())));
            case "api/member/addpaypassword": return withUser(r, u -> {
                u.addProperty("pay_password", r.get("new_password"));
                return i0(1, "设置成功");
            });
            case "api/member/modifypaypassword": return withUser(r, u -> {
                if (!s(u, "pay_password").equals(r.get("old_password"))) {
                    return iErr("原支付密码错误");
                }
                u.addProperty("pay_password", r.get("new_password"));
                return i0(1, "修改成功");
            });
            case "api/member/checkpaypassword": return withUser(r, u ->
                    s(u, "pay_password").equals(r.get("new_password")) ? i0(1, "验证成功") : iErr("支付密码错误"));
            case "api/member/modifypaypasswordmobile": return withUser(r, u -> {
                if (!codeMatches(r.get("mobile"), r.any("sms_captcha", "code"))) {
                    return i0(o("code", "-1", "message", "验证码错误"));
                }
                u.addProperty("pay_password", r.get("new_password"));
                return send(o("code", "0", "message", "修改成功", "title", "修改成功", "data", "1"));
            });
            // ---- balance, points, recharge, exchange codes
            case "api/member/memberbalance": return withUser(r, u -> i0(s(u, "balance")));
            case "api/member/accountrecordslist": return withUser(r, u -> accountRecords(r, u));
            case "api/member/recharge": return withUser(r, u -> i0("R" + now() + (++nextId)));
            case "api/member/createrechargeorder": return withUser(r, u -> {
                int count = Math.max(1, r.getInt("shul", 1));
                for (int i = 0; i < count; i++) {
                    arr("exchange_codes").add(o("id", String.valueOf(++nextId), "uid", s(u, "uid"), "code", "EX" + nextId,
                            "recharge_money", r.get("recharge_money"), "is_pay", "0", "status", "0", "out_trade_no", r.get("out_trade_no")));
                }
                return i0("1");
            });
            case "api/duihuan/index": return withUser(r, u -> redeem(r, u));
            case "api/duihuan/chongzhi": return withUser(r, u -> {
                JsonArray list = new JsonArray();
                List<JsonObject> all = exchangeCodes(u, false);
                for (int n = all.size() - 1; n >= 0; n--) {
                    list.add(exchangeView(all.get(n))); // newest first: a code just bought heads the list
                }
                return send(list);
            });
            // ---- catalogue
            case "api/goods/dailigoodscategorylist": return i0(db.get("categories"));
            case "api/goods/goodscategorylist":
                return i0(db.getAsJsonArray("categories").get(0).getAsJsonObject().get("child_list"));
            case "api/goods/goodslistbyconditions": return goodsByConditions(r);
            case "api/goods/goodslist": return i0(o("data", goodsList(null), "total_count", rows("goods").size(), "page_count", 1));
            case "api/goods/dailihotgoodslist": return i0(goodsList("is_hot"));
            case "api/goods/dailinewgoodslist": return i0(goodsList("is_new"));
            case "api/goods/recommendgoodslist": return i0(goodsList("is_recommend"));
            case "api/goods/guessmemberlikes": return i0(o("data", goodsList("is_recommend"), "total_count", 4, "page_count", 1));
            case "api/goods/goodsdetail": return goodsDetail(r);
            case "api/goods/goodsevaluatecount": return evaluateCount(r);
            case "api/goods/goodscomments": return goodsComments(r);
            case "api/goods/yushou": return presellList(r);
            case "api/goods/promotiontopic": return topics(null);
            case "api/goods/promotiontopicdetail": return topics(r.get("topic_id"));
            case "method:system.shop.advdetail": {
                JsonElement ad = db.getAsJsonObject("ads").get(r.get("ap_keyword"));
                return sendQuoted(o("code", 0, "message", "success", "data", ad == null ? o("advs", new JsonArray()) : ad));
            }
            case "method:nspintuan.pintuan.goodslist": return sendQuoted(o("code", 0, "message", "success",
                    "data", page(r, pintuanGoods(), 20)));
            case "api/goods/getpintuanlist": return pintuanGroups(r);
            // ---- articles
            case "api/article/articleclasslist": return i0(o("data", db.get("article_classes")));
            case "api/article/articlelist": return articleList(r);
            case "api/article/articleinfo": return articleInfo(r);
            case "api/article/pinglist": return i0(comments(r.get("wenzhang_id")));
            case "api/article/comment": return withUser(r, u -> {
                arr("article_comments").add(o("comment_id", String.valueOf(++nextId), "wenzhang_id", r.get("wenzhang_id"),
                        "uid", s(u, "uid"), "text", r.get("text"), "comment_time", String.valueOf(now())));
                return send(o("code", "1", "message", "评论成功", "msg", "评论成功", "data", nextId));
            });
            case "api/article/zan": return withUser(r, u -> like(r, u, true));
            case "api/article/unzan": return withUser(r, u -> like(r, u, false));
            // ---- cart (index.php family)
            case "api/goods/addcart": return withUser(r, u -> addCart(r, u));
            case "api/goods/cartcount": return withUser(r, u -> {
                int n = 0;
                for (JsonObject line : cartLines(u)) {
                    n += i(line, "num");
                }
                return i0(String.valueOf(n));
            });
            case "api/goods/cartlist": return withUser(r, u -> {
                JsonArray list = new JsonArray();
                for (JsonObject line : cartLines(u)) {
                    list.add(cartView(line));
                }
                return i0(o("cart_list", list));
            });
            case "api/goods/modifycartnum": return withUser(r, u -> {
                for (JsonObject line : cartLines(u)) {
                    if (s(line, "cart_id").equals(r.get("cart_id")) && r.getInt("num", 0) > 0) {
                        line.addProperty("num", String.valueOf(r.getInt("num", 1)));
                        return i0(1);
                    }
                }
                return iErr("购物车中没有该商品");
            });
            case "api/goods/deletecart": return withUser(r, u -> {
                List<String> ids = idList(r.get("cart_id_array"));
                int removed = removeWhere("cart", row -> s(row, "uid").equals(s(u, "uid")) && ids.contains(s(row, "cart_id")));
                return i0(removed, "删除成功");
            });
            // ---- favourites
            case "api/member/addcollection": return withUser(r, u -> {
                if (goods(r.get("fav_id")) == null) {
                    return iErr("商品不存在");
                }
                if (!favorites(u).contains(r.get("fav_id"))) {
                    arr("favorites").add(o("uid", s(u, "uid"), "goods_id", r.get("fav_id")));
                }
                return i0(1, "收藏成功");
            });
            case "api/member/cancelcollection": return withUser(r, u -> {
                removeWhere("favorites", row -> s(row, "uid").equals(s(u, "uid")) && s(row, "goods_id").equals(r.get("fav_id")));
                return i0(1, "已取消收藏");
            });
            case "api/member/collection": return withUser(r, u -> {
                JsonArray list = new JsonArray();
                for (String id : favorites(u)) {
                    list.add(goodsItem(goods(id)));
                }
                return i0(page(r, list, 20));
            });
            // ---- shipping addresses (index.php family)
            case "api/member/memberaddresslist": return withUser(r, u -> {
                JsonArray list = new JsonArray();
                for (JsonObject a : addresses(u)) {
                    list.add(addressView(a));
                }
                return i0(page(r, list, 20));
            });
            case "api/member/addaddress": return withUser(r, u -> saveAddress(r, u, null));
            case "api/member/updateaddress": return withUser(r, u -> saveAddress(r, u, r.get("id")));
            case "api/member/addressdelete": return withUser(r, u -> {
                int n = removeWhere("addresses", a -> s(a, "uid").equals(s(u, "uid")) && s(a, "id").equals(r.get("id")));
                return n > 0 ? i0(1, "删除成功") : iErr("地址不存在");
            });
            // ---- orders, pay
            case "api/order/orderdatacollation":
            case "api/order/ordercalculate": return withUser(r, u -> orderCalculation(r, u));
            case "api/order/peisongshijian": return i0(new JsonArray());
            case "api/order/ordercreate": return withUser(r, u -> orderCreate(r, u));
            case "api/order/order":
            case "api/order/order1": return withUser(r, u -> orderList(r, u));
            case "api/order/orderclosetime": return i0(o("value", "30"));
            case "api/order/orderdetail": return withUser(r, u -> withOrder(u, r.get("order_id"), o -> i0(orderDetail(o))));
            case "api/order/orderclose": return withUser(r, u -> withOrder(u, r.get("order_id"), o -> {
                if (i(o, "order_status") != 0 && i(o, "order_status") != 6) {
                    return iErr("订单当前状态不能关闭");
                }
                o.addProperty("order_status", "5");
                return i0(1, "订单已关闭");
            }));
            case "api/order/ordertakedelivery": return withUser(r, u -> withOrder(u, r.get("order_id"), o -> {
                if (i(o, "order_status") != 2) {
                    return iErr("订单尚未发货");
                }
                o.addProperty("order_status", "4");
                o.addProperty("sign_time", String.valueOf(now()));
                return i0(1, "已确认收货");
            }));
            case "api/order/refunddetail": return withUser(r, u -> refundDetail(r, u));
            case "api/order/applyorderrefund": return withUser(r, u -> applyRefund(r, u));
            case "api/order/addgoodsevaluate": return withUser(r, u -> addEvaluate(r, u));
            case "api/pay/orderbindbalance": return withUser(r, u -> payFromBalance(r, u));
            case "api/pay/appwechatpay": return withUser(r, u -> i0(wechatPay(r.get("out_trade_no"))));
            case "api/pay/appletalipaypay":
            // The Alipay order string carries only the app id, the method and the trade number,
            // with no sign, while a real Alipay payment needs a signed order string.
            case "api/pay/appletalipaypayrechange": return withUser(r, u -> i0(
                    "app_id=2019000000000000&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + r.get("out_trade_no") + "\"}"));
            // ---- sign-in
            case "api/member/getsigninconfig": return withUser(r, u -> signInMonth(r, u));
            case "api/member/issignin": return withUser(r, u -> i0(o("data", signedDays(u).contains(today())
                    ? o("sign_time", today()) : null)));
            case "api/member/signin": return withUser(r, u -> signIn(u));
            case "api/qiandao/getsignrewardlist": return withUser(r, u -> signRewards(r, u));
            case "api/qiandao/qiandaoprize": return withUser(r, u -> {
                prizes.add(s(u, "uid") + ":" + r.get("hdid"));
                return i0(1, "领取成功");
            });
            // ---- pick-up points
            case "api/order/getcitylist": return i0(db.get("pickup_cities"));
            case "api/order/getpicklist": {
                JsonArray list = new JsonArray();
                for (JsonObject p : rows("pickup_points")) {
                    if (r.get("city_id").isEmpty() || s(p, "city_id").equals(r.get("city_id"))) {
                        list.add(p);
                    }
                }
                return i0(list);
            }
            // ---- delegate / partner / device back office (plain api/ family)
            case "api/user/login": {
                JsonObject u = credentials(r);
                return u == null ? pErr(loginError(r)) : p1(loginData(u), "登录成功");
            }
            case "api/user/logout": return p1(null, "已退出");
            case "api/user/info": return withPUser(r, u -> {
                String fresh = "tk" + s(u, "uid") + "x" + Long.toHexString(System.nanoTime());
                tokens.put(fresh, u);
                u.addProperty("token", fresh);
                return p1(delegateUser(u), "ok");
            });
            case "api/user/moneylog": return withPUser(r, u -> p1(byUser("money_log", u)));
            case "api/user/withdrawlog": return withPUser(r, u -> p1(byUser("withdraw_log", u)));
            case "api/user/withdraw": return withPUser(r, u -> withdraw(r, u));
            case "api/user/getscore": return withPUser(r, u -> p1(byUser("score_log", u)));
            case "api/user/getdailist": return withPUser(r, u -> {
                JsonArray list = new JsonArray();
                for (JsonObject link : byUid("partner_agents", u)) {
                    JsonObject a = userById(s(link, "agent_uid"));
                    list.add(o("id", s(a, "uid"), "username", s(a, "username"), "jointime", s(link, "jointime")));
                }
                return p1(list);
            });
            case "api/inventory/getdailinums": return withPUser(r, u -> {
                JsonArray list = new JsonArray();
                for (JsonObject item : rows("stock")) {
                    JsonObject owner = userById(s(item, "user_id"));
                    JsonObject link = find("partner_agents", "agent_uid", s(item, "user_id"));
                    if (i(item, "status") > 1 && link != null && s(link, "uid").equals(s(u, "uid"))) {
                        list.add(o("title", s(item, "title"), "nickname", s(owner, "nick_name"), "status", s(item, "status"),
                                "create_time", String.valueOf(now() - 86400L * i(item, "id"))));
                    }
                }
                return p1(list);
            });
            case "api/anzhuang/getlist": return withPUser(r, u -> {
                JsonArray mine = new JsonArray();
                byUid("installers", u).forEach(mine::add);
                return p1(mine);
            });
            case "api/sms/send": {
                if (!r.get("mobile").matches("1\\d{10}")) {
                    return pErr("手机号格式错误");
                }
                // No SMS is sent: the code stored for the mobile is always the seeded sms_code,
                // the same for every number.
                smsByMobile.put(r.get("mobile"), s(db, "sms_code"));
                return p1(null, "发送成功");
            }
            case "api/sms/check":
                return codeMatches(r.get("mobile"), r.any("captcha", "code")) ? p1(null, "验证成功") : pErr("验证码错误");
            case "api/inventory/getlist": return withPUser(r, u -> p1(stockList(u, r.get("status"), false)));
            case "api/inventory/getlistfromgod": return withPUser(r, u -> p1(stockList(u, r.get("status"), true)));
            case "api/inventory/getcount": return withPUser(r, u -> p1(String.valueOf(stockList(u, r.get("status"), false).size())));
            case "api/inventory/getcode": return withPUser(r, u -> withStock(u, r.get("id"), item -> {
                if (i(item, "status") < 3) {
                    return pErr("设备尚未付款");
                }
                if (s(item, "code").isEmpty()) {
                    item.addProperty("code", "ACT-" + Long.toHexString(System.nanoTime()).substring(0, 8).toUpperCase());
                }
                item.addProperty("status", "4");
                return p1(s(item, "code"));
            }));
            case "api/inventory/sell": return withPUser(r, u -> withStock(u, r.get("id"), item -> sell(r, item)));
            case "api/inventory/unsell": return withPUser(r, u -> withStock(u, r.get("id"), item -> {
                item.addProperty("status", "1");
                for (String f : new String[]{"god_name", "god_tel", "god_area", "god_address"}) {
                    item.addProperty(f, "");
                }
                return p1(null, "解绑成功");
            }));
            case "api/inventory/payfromapp": return withPUser(r, u -> withStock(u, r.get("id"), item ->
                    s(item, "serial").equals(r.get("serial")) ? p1(wechatPay("S" + r.get("id"))) : pErr("设备编号不符")));
            // ---- credit shop (plain api/ family)
            case "api/shopgoods/category": return p1(db.get("shop_categories"));
            case "api/shopgoods/getlist": return shopGoodsList(r);
            case "api/shopgoods/info": {
                JsonObject g = shopGoods(r.get("goods_id"));
                return g == null ? pErr("商品不存在") : p1(shopGoodsView(g));
            }
            case "api/shopgoods/addcar": return withPUser(r, u -> shopCartAdd(r, u));
            case "api/shopgoods/getcarnum": return withPUser(r, u -> {
                int n = 0;
                for (JsonObject line : byUid("shop_cart", u)) {
                    n += i(line, "quantity");
                }
                return p1(n);
            });
            case "api/shopgoods/getcar": return withPUser(r, u -> {
                JsonArray list = new JsonArray();
                for (JsonObject line : byUid("shop_cart", u)) {
                    list.add(shopCartView(line));
                }
                return p1(list);
            });
            case "api/shopgoods/editcar": return withPUser(r, u -> {
                for (JsonObject line : byUid("shop_cart", u)) {
                    if (s(line, "sku_id").equals(r.get("sku_id"))) {
                        line.addProperty("quantity", String.valueOf(Math.max(1, r.getInt("quantity", 1))));
                        return p1(null, "修改成功");
                    }
                }
                return pErr("购物车中没有该商品");
            });
            case "api/shopgoods/delcar": return withPUser(r, u -> {
                List<String> ids = idList(r.get("ids"));
                removeWhere("shop_cart", l -> s(l, "uid").equals(s(u, "uid")) && ids.contains(s(l, "id")));
                return p1(null, "删除成功");
            });
            case "api/shopgoods/clearcar": return withPUser(r, u -> {
                removeWhere("shop_cart", l -> s(l, "uid").equals(s(u, "uid")));
                return p1(null, "已清空");
            });
            case "api/shopgoods/updatestatus": return withPUser(r, u -> {
                List<String> ids = idList(r.get("ids"));
                for (JsonObject line : byUid("shop_cart", u)) {
                    line.addProperty("is_selected", ids.contains(s(line, "id")) ? "1" : "0");
                }
                return p1(null, "ok");
            });
            case "api/order/add": return withPUser(r, u -> shopOrderAdd(r, u));
            case "api/order/payorder": return withPUser(r, u -> withShopOrder(u, r.get("order_sn"), o -> {
                double total = shopOrderTotal(o);
                if (i(o, "status") != 1) {
                    return pErr("订单已支付");
                }
                if (d(u, "money") < total) {
                    return pErr("余额不足");
                }
                u.addProperty("money", money(d(u, "money") - total));
                o.addProperty("status", "2");
                o.addProperty("pay_time", String.valueOf(now()));
                return p1(null, "支付成功");
            }));
            case "api/order/getorderlist": return withPUser(r, u -> {
                JsonArray list = new JsonArray();
                for (JsonObject o : byUid("shop_orders", u)) {
                    if (r.get("state").isEmpty() || s(o, "status").equals(r.get("state"))) {
                        list.add(shopOrderView(o));
                    }
                }
                return p1(o("data", list, "total", list.size()));
            });
            case "api/order/getinfo": return withPUser(r, u -> withShopOrder(u, r.get("order_sn"), o -> p1(shopOrderView(o))));
            case "api/order/receive": return withPUser(r, u -> withShopOrder(u, r.get("order_sn"), o -> {
                if (i(o, "status") != 2) {
                    return pErr("订单不是待收货状态");
                }
                o.addProperty("status", "3");
                o.addProperty("received_time", String.valueOf(now()));
                return p1(null, "已确认收货");
            }));
            case "api/order/getarea": return p1(db.get("areas"));
            case "api/user/getaddress": return withPUser(r, u -> {
                JsonArray list = new JsonArray();
                for (JsonObject a : byUid("shop_addresses", u)) {
                    list.add(shopAddressView(a));
                }
                return p1(list);
            });
            case "api/user/editaddress": return withPUser(r, u -> shopAddressSave(r, u));
            case "api/user/deladdress": return withPUser(r, u -> {
                int n = removeWhere("shop_addresses", a -> s(a, "uid").equals(s(u, "uid")) && s(a, "id").equals(r.get("address_id")));
                return n > 0 ? p1(null, "删除成功") : pErr("地址不存在");
            });
            default:
                return BackendServer.Response.json(404, GSON.toJson(o("code", "-1", "message", "no such route: " + k, "data", null)));
        }
    }

    // ------------------------------------------------------------------ envelopes

    private static BackendServer.Response send(JsonElement body) {
        return BackendServer.Response.json(200, GSON.toJson(body));
    }

    /** Family X: the JSON text itself sent as a quoted JSON string. */
    private static BackendServer.Response sendQuoted(JsonElement body) {
        return BackendServer.Response.json(200, GSON.toJson(GSON.toJson(body)));
    }

    private static BackendServer.Response i0(Object data) {
        return i0(data, "操作成功");
    }

    private static BackendServer.Response i0(Object data, String message) {
        return send(o("code", "0", "message", message, "title", message, "data", data));
    }

    private static BackendServer.Response iErr(String message) {
        return send(o("code", "-1", "message", message, "title", message, "msg", message, "data", null));
    }

    private static BackendServer.Response p1(Object data) {
        return p1(data, "操作成功");
    }

    private static BackendServer.Response p1(Object data, String msg) {
        return send(o("code", 1, "msg", msg, "message", msg, "time", String.valueOf(now()), "data", data));
    }

    private static BackendServer.Response pErr(String msg) {
        return send(o("code", 0, "msg", msg, "message", msg, "time", String.valueOf(now()), "data", null));
    }

    private static BackendServer.Response ok(Object data, String message) {
        return send(o("success", "true", "code", "0", "message", message, "data", data));
    }

    private static BackendServer.Response okErr(String message) {
        return send(o("success", "false", "code", "-1", "message", message, "data", null));
    }

    interface Handler {
        BackendServer.Response apply(JsonObject row);
    }

    interface Test {
        boolean test(JsonObject row);
    }

    // ------------------------------------------------------------------ users, tokens, SMS codes

    /** The user of the {@code token} / {@code access_token} param: the raw token or TokenUtils.encode (Base64) of it. */
    private JsonObject user(Request r) {
        String t = r.any("token", "access_token");
        if (t.isEmpty()) {
            return null;
        }
        if (tokens.containsKey(t)) {
            return tokens.get(t);
        }
        try {
            String decoded = new String(Base64.getMimeDecoder().decode(t.replace(' ', '+').replace('-', '+').replace('_', '/')),
                    StandardCharsets.UTF_8).trim();
            return tokens.get(decoded);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private BackendServer.Response withUser(Request r, Handler h) {
        JsonObject u = user(r);
        return u == null ? iErr("请先登录") : h.apply(u);
    }

    private BackendServer.Response withPUser(Request r, Handler h) {
        JsonObject u = user(r);
        return u == null ? send(o("code", 401, "msg", "请先登录", "message", "请先登录", "data", null)) : h.apply(u);
    }

    private JsonObject userById(String uid) {
        return find("users", "uid", uid);
    }

    private JsonObject userByAccount(String account) {
        for (JsonObject u : rows("users")) {
            if (!account.isEmpty() && (s(u, "username").equals(account) || s(u, "mobile").equals(account))) {
                return u;
            }
        }
        return null;
    }

    private static String account(Request r) {
        return r.any("username", "user_name", "account", "mobile", "phone", "tel");
    }

    /** The user whose account (user name or mobile) and password were sent, or null. */
    private JsonObject credentials(Request r) {
        JsonObject u = userByAccount(account(r));
        return u != null && s(u, "password").equals(r.any("password", "pwd")) ? u : null;
    }

    private String loginError(Request r) {
        return userByAccount(account(r)) == null ? "账号不存在" : "密码错误";
    }

    private boolean codeMatches(String mobile, String code) {
        return !code.isEmpty() && code.equals(smsByMobile.get(mobile));
    }

    /** The role user as the app stores it (login_user_info_json, FSWDelegateUserBean). */
    private static JsonObject delegateUser(JsonObject u) {
        return o("id", s(u, "uid"), "uid", s(u, "uid"), "user_id", s(u, "uid"), "username", s(u, "username"),
                "nickname", s(u, "nick_name"), "mobile", s(u, "mobile"), "group_id", s(u, "group_id"), "money", s(u, "money"),
                "score", s(u, "score"), "avatar", "http://img.shop.example/" + s(u, "user_headimg"), "token", s(u, "token"),
                "user_token", s(u, "token"));
    }

    /** What a login answers: the role user (token, group_id, ...) and the member fields (FSWUserInfoBean) in one object. */
    private static JsonObject loginData(JsonObject u) {
        JsonObject data = memberInfo(u);
        for (Map.Entry<String, JsonElement> e : delegateUser(u).entrySet()) {
            data.add(e.getKey(), e.getValue());
        }
        return data;
    }

    private static JsonObject memberInfo(JsonObject u) {
        return o("uid", s(u, "uid"), "username", s(u, "username"), "avatar", "http://img.shop.example/" + s(u, "user_headimg"),
                "is_real", s(u, "is_real"), "member_level", s(u, "member_level"), "member_level_name", "会员" + s(u, "member_level"),
                "user_info", o("uid", s(u, "uid"), "user_name", s(u, "username"), "nick_name", s(u, "nick_name"),
                        "user_tel", s(u, "mobile"), "user_headimg", s(u, "user_headimg"), "pay_password", s(u, "pay_password").isEmpty() ? "" : "1",
                        "user_status", "1", "reg_time", "1546300800"));
    }

    private JsonObject memberAccount(JsonObject u) {
        int orders = byUid("orders", u).size();
        return o("id", s(u, "uid"), "uid", s(u, "uid"), "shop_id", "0", "balance", s(u, "balance"), "point", s(u, "point"),
                "coin", "0", "member_cunsum", "0.00", "member_sum_point", s(u, "point"), "order_num", String.valueOf(orders),
                "ispassword", s(u, "pay_password").isEmpty() ? "0" : "1");
    }

    private BackendServer.Response mobileLogin(Request r) {
        JsonObject u = userByAccount(r.get("mobile"));
        if (u == null) {
            return okErr("该手机号未注册");
        }
        if (!codeMatches(r.get("mobile"), r.any("mobile_code", "code", "sms_code", "captcha"))) {
            return okErr("验证码错误");
        }
        return ok(loginData(u), "登录成功");
    }

    private BackendServer.Response sendCode(Request r) {
        String mobile = r.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return send(o("code", "0", "success", "false", "message", "手机号格式错误", "data", o("code", "-1", "message", "手机号格式错误")));
        }
        // As on the plain route, no message is sent and the stored code is the seeded sms_code.
        smsByMobile.put(mobile, s(db, "sms_code"));
        String session = Long.toHexString(System.nanoTime()) + Integer.toHexString(++nextId);
        BackendServer.Response response = send(o("code", "0", "success", "true", "message", "验证码已发送", "title", "验证码已发送",
                "data", o("code", "0", "message", "验证码已发送")));
        // The session id is only set as a cookie and nothing keeps it; later code checks match by
        // mobile alone.
        response.headers.put("Set-Cookie", "PHPSESSID=" + session + "; path=/");
        return response;
    }

    private BackendServer.Response mobileRegister(Request r) {
        String mobile = r.get("mobile");
        if (!codeMatches(mobile, r.any("mobile_code", "code"))) {
            return i0(o("code", "-1", "message", "验证码错误"));
        }
        if (userByAccount(mobile) != null) {
            return i0(o("code", "-1", "message", "该手机号已注册"));
        }
        if (r.get("password").length() < 6) {
            return i0(o("code", "-1", "message", "密码至少6位"));
        }
        String uid = String.valueOf(++nextId);
        JsonObject u = o("uid", uid, "username", mobile, "nick_name", mobile, "password", r.get("password"), "mobile", mobile,
                "token", "tk" + uid + "new", "group_id", "4", "balance", "0.00", "point", "0", "money", "0.00", "score", "0",
                "member_level", "1", "is_real", "0", "pay_password", "", "user_headimg", "upload/avatar/" + uid + ".png");
        arr("users").add(u);
        tokens.put(s(u, "token"), u);
        return i0(o("code", "1", "message", "注册成功", "uid", uid, "token", s(u, "token")), "注册成功");
    }

    private BackendServer.Response passwordReset(Request r) {
        String mobile = r.any("account", "mobile");
        JsonObject u = userByAccount(mobile);
        if (!codeMatches(mobile, r.any("code", "mobile_code"))) {
            return i0(o("code", "-1", "message", "验证码错误"));
        }
        if (u == null) {
            return i0(o("code", "-1", "message", "该手机号未注册"));
        }
        u.addProperty("password", r.get("password"));
        return i0(o("code", "1", "message", "密码已重置"), "密码已重置");
    }

    /**
     * {@code index.php?s=/api/Login/login}: the credential login and ~27 unrelated requests of the code
     * (notes/api.md section 3), told apart by their parameters.
     */
    private BackendServer.Response loginOverloaded(Request r) {
        Map<String, String> p = new HashMap<>(r.params);
        p.remove("s");
        JsonObject u = user(r);
        if (p.containsKey("password") || p.containsKey("pwd")) {
            JsonObject found = credentials(r);
            if (found == null) {
                return send(o("code", "-1", "success", "false", "message", loginError(r), "title", loginError(r), "data", null));
            }
            return send(o("code", "0", "success", "true", "message", "登录成功", "title", "登录成功", "data", loginData(found)));
        }
        boolean emptyUpload = p.isEmpty() && r.files.isEmpty()
                && r.headers.getOrDefault("content-type", "").startsWith("multipart/");
        if (r.files.containsKey("front_img") || r.files.containsKey("handled_img") || emptyUpload) {
            JsonObject urls = new JsonObject();
            for (String name : new String[]{"front_img", "handled_img"}) {
                // Auth photo uploads get made-up paths from the counter and the file bytes are not
                // kept; a photo that was not sent gives an empty path.
                urls.addProperty(name, r.files.containsKey(name) ? "upload/auth/" + (++nextId) + "_" + name + ".png" : "");
            }
            return ok(o("url_list", urls), "上传成功");
        }
        if (!r.files.isEmpty() || "image".equals(p.get("name"))) {
            // Any other upload answers a new avatar URL from the counter without storing the
            // image.
            return ok(o("url", "http://img.shop.example/upload/avatar/" + (++nextId) + ".png"), "上传成功");
        }
        if (p.containsKey("real_name")) {
            if (u == null) {
                return okErr("请先登录");
            }
            if (p.get("real_name").trim().isEmpty()) {
                return okErr("请填写真实姓名");
            }
            // The submission is stored with status 0, and nothing in these routes ever reviews it,
            // so it stays pending.
            u.add("auth", o("real_name", p.get("real_name"), "company", r.get("company"), "identity", r.get("identity"),
                    "front_img", r.get("front_img"), "handled_img", r.get("handled_img"), "type", r.get("type"), "status", "0"));
            u.addProperty("is_real", "0");
            return ok(null, "提交成功，请等待审核");
        }
        if (p.containsKey("access_token")) {
            if (u == null) {
                return okErr("请先登录");
            }
            // is_real 0 without a submission: nothing to show yet, so the form is the new user's
            JsonObject auth = u.has("auth") ? u.getAsJsonObject("auth") : "0".equals(s(u, "is_real")) ? null : o("real_name", s(u, "nick_name"), "company", "",
                    "identity", "", "front_img", "", "handled_img", "", "type", "1", "status", s(u, "is_real"));
            return ok(auth, "ok");
        }
        if (p.containsKey("avatar")) {
            if (u == null) {
                return okErr("请先登录");
            }
            u.addProperty("user_headimg", p.get("avatar").replaceFirst("^http://img\\.shop\\.example/", ""));
            return ok(null, "头像已更新");
        }
        if (p.containsKey("captcha") && p.containsKey("mobile")) {
            if (u == null) {
                return okErr("请先登录");
            }
            if (!codeMatches(p.get("mobile"), p.get("captcha"))) {
                return okErr("验证码错误");
            }
            u.addProperty("mobile", p.get("mobile"));
            return ok(null, "手机号已修改，请重新登录");
        }
        if (p.containsKey("version")) {
            JsonObject latest = db.getAsJsonObject("app_version");
            if (newer(s(latest, "versionNo"), p.get("version"))) {
                JsonObject update = latest.deepCopy();
                update.addProperty("need_updated", "true");
                return ok(update, "发现新版本 " + s(latest, "versionNo"));
            }
            return ok(o("need_updated", "false", "apk", "", "versionNo", p.get("version"), "isForceUpdate", "0",
                    "remark", "已是最新版本", "upgradeNum", 0), "已是最新版本");
        }
        if (p.containsKey("goods_list") || p.containsKey("from_address")) {
            return u == null ? okErr("请先登录") : createWaybill(r, u);
        }
        if (p.containsKey("status") && (p.containsKey("page") || p.containsKey("latest_id") || p.containsKey("end_id"))) {
            return u == null ? okErr("请先登录") : waybillList(r, u);
        }
        if (p.containsKey("order_id") && new String(r.body, StandardCharsets.UTF_8).trim().startsWith("{")) {
            return u == null ? okErr("请先登录") : waybillStep(u, p.get("order_id"));
        }
        if (p.containsKey("order_sn") || p.containsKey("order_id")) {
            JsonObject w = null;
            for (JsonObject o : rows("waybills")) {
                if (s(o, "order_id").equals(p.get("order_id")) || s(o, "order_sn").equals(p.get("order_sn"))) {
                    w = o;
                }
            }
            if (w == null) {
                return okErr("未找到该运单");
            }
            JsonObject d = w.deepCopy();
            add(d, "status_text", WAYBILL_STATUS[i(w, "status")], "create_time", date(l(w, "create_time")),
                    "latest_trace", WAYBILL_TRACE[i(w, "status")], "logistics_list", logistics(w));
            return ok(d, "ok");
        }
        if (p.containsKey("token")) {
            return u == null ? okErr("请先登录") : ok(o("url", "http://wap.example/index.php?s=/wap/index&uid=" + s(u, "uid"),
                    "latest", latestOrder(u)), "ok");
        }
        if (p.isEmpty() && r.method.equals("POST")) {
            JsonArray ads = new JsonArray();
            for (JsonElement a : db.getAsJsonObject("ads").getAsJsonObject("WAP_INDEX_SWIPER").getAsJsonArray("advs")) {
                ads.add(o("thumb", "http://img.shop.example/" + s(a.getAsJsonObject(), "adv_image"),
                        "url", s(a.getAsJsonObject(), "adv_url")));
            }
            return ok(ads, "ok");
        }
        return ok(o("url", "http://wap.example/index.php?s=/wap/index", "title", SHOP_NAME), "ok");
    }

    /** Whether dotted version a is later than b (missing or non-numeric parts count as 0). */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int n = 0; n < Math.max(x.length, y.length); n++) {
            int d = Integer.compare(n < x.length ? num(x[n]) : 0, n < y.length ? num(y[n]) : 0);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static int num(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject latestOrder(JsonObject u) {
        JsonObject w = null;
        for (JsonObject o : byUid("waybills", u)) {
            w = w == null || l(o, "create_time") >= l(w, "create_time") ? o : w;
        }
        return w == null ? null : o("order_sn", s(w, "order_sn"), "time", date(l(w, "create_time")), "status", String.valueOf(i(w, "status") + 1));
    }

    // ------------------------------------------------------------------ waybills of the older version

    private static final String[] WAYBILL_STATUS = {"待接货", "待送达", "待评价", "已完成"};
    private static final String[] WAYBILL_TRACE = {"已下单", "运输中", "已送达", "已签收"};

    /** A delivery order from two of the user's addresses, kept as the user's waybill awaiting pick-up. */
    private BackendServer.Response createWaybill(Request r, JsonObject u) {
        JsonObject from = find("addresses", "id", r.get("from_address"));
        JsonObject to = find("addresses", "id", r.get("to_address"));
        if (from == null || to == null || !s(from, "uid").equals(s(u, "uid")) || !s(to, "uid").equals(s(u, "uid"))) {
            return okErr("地址不存在");
        }
        JsonArray goods = new JsonArray();
        String sent = r.get("goods_list");
        for (JsonElement e : new JsonParser().parse(sent.isEmpty() ? "[]" : sent).getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            goods.add(o("goods_name", s(g, "goods_name"), "goods_sn", s(g, "goods_sn"), "goods_num", s(g, "goods_num"),
                    "goods_weight", s(g, "goods_weight"), "goods_volume", s(g, "goods_volume")));
        }
        if (goods.size() == 0 || s(goods.get(0).getAsJsonObject(), "goods_name").isEmpty()) {
            return okErr("请填写物品信息");
        }
        String id = String.valueOf(++nextId);
        JsonObject w = o("order_id", id, "uid", s(u, "uid"), "order_sn", "YD" + now() + id, "status", "0",
                "create_time", String.valueOf(now()), "goods_list", goods, "remark", r.get("remark"), "freight", "");
        for (String side : new String[]{"from", "to"}) {
            JsonObject a = "from".equals(side) ? from : to;
            add(w, side + "_name", s(a, "consigner"), side + "_mobile", s(a, "mobile"), side + "_area", s(a, "province") + "-" + s(a, "city"),
                    side + "_address", s(a, "district") + s(a, "address"));
        }
        arr("waybills").add(w);
        return ok(o("order_id", id, "order_sn", s(w, "order_sn")), "下单成功");
    }

    /** Old list's 取消订单 on a waybill awaiting pick-up (it goes) and 确认送达 on one awaiting delivery (it awaits review). */
    private BackendServer.Response waybillStep(JsonObject u, String orderId) {
        for (JsonObject w : byUid("waybills", u)) {
            if (s(w, "order_id").equals(orderId) && i(w, "status") == 0) {
                arr("waybills").remove(w);
                return ok(null, "订单已取消");
            }
            if (s(w, "order_id").equals(orderId) && i(w, "status") == 1) {
                w.addProperty("status", "2");
                return ok(null, "已确认送达");
            }
        }
        return okErr("订单状态已改变");
    }

    /** The user's waybills in the asked status, 10 a page (or those after latest_id), and the count of each status. */
    private BackendServer.Response waybillList(Request r, JsonObject u) {
        JsonArray statistics = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (int st = 0; st < WAYBILL_STATUS.length; st++) {
            int n = 0;
            for (JsonObject w : byUid("waybills", u)) {
                if (i(w, "status") == st) {
                    n++;
                    if (String.valueOf(st).equals(r.get("status"))) {
                        mine.add(0, w);
                    }
                }
            }
            statistics.add(String.valueOf(n));
        }
        long latest = mine.isEmpty() ? 0 : l(mine.get(0), "order_id");
        int page = Math.max(1, parseInt(r.get("page"), 1));
        JsonArray list = new JsonArray();
        for (int k = 0; k < mine.size(); k++) {
            JsonObject w = mine.get(k);
            boolean wanted = r.params.containsKey("latest_id") ? l(w, "order_id") > parseInt(r.get("latest_id"), 0) : k / 10 == page - 1;
            if (wanted) {
                list.add(o("order_id", s(w, "order_id"), "order_no", s(w, "order_sn"), "order_status", s(w, "status"),
                        "create_time", date(l(w, "create_time")), "address", s(w, "to_area") + s(w, "to_address")));
            }
        }
        String end = list.size() == 0 ? r.get("end_id") : s(list.get(list.size() - 1).getAsJsonObject(), "order_id");
        return ok(o("page", String.valueOf(page), "latest_id", String.valueOf(latest), "end_id", end,
                "total_page", String.valueOf(Math.max(1, (mine.size() + 9) / 10)), "statistics", statistics, "order_list", list), "ok");
    }

    private JsonArray logistics(JsonObject w) {
        long t = l(w, "create_time");
        int st = i(w, "status");
        JsonArray trace = arrOf(o("description", WAYBILL_TRACE[0], "time", date(t)));
        for (int k = 1; k <= st; k++) {
            trace.add(o("description", WAYBILL_TRACE[k], "time", date(t + 3600L * k)));
        }
        // Every waybill gets the same driver, mobile and two map points; trace steps are one per
        // status reached, each an hour after creation, not tracking from any carrier.
        return arrOf(o("order_sn", s(w, "order_sn"), "driver_name", "王师傅", "driver_mobile", "13700000001", "time", date(t),
                "trace_list", trace,
                "map_trace_list", arrOf(o("latitude", "31.2304", "longitude", "121.4737"), o("latitude", "31.2400", "longitude", "121.4800"))));
    }

    // ------------------------------------------------------------------ goods

    private JsonObject goods(String id) {
        return find("goods", "goods_id", id);
    }

    private JsonObject sku(String skuId) {
        JsonObject g = goodsOfSku(skuId);
        return g == null ? null : find(g.getAsJsonArray("skus"), "sku_id", skuId);
    }

    private JsonObject goodsOfSku(String skuId) {
        for (JsonObject g : rows("goods")) {
            if (find(g.getAsJsonArray("skus"), "sku_id", skuId) != null) {
                return g;
            }
        }
        return null;
    }

    private static String goodsImage(JsonObject g) {
        return "upload/goods/" + s(g, "goods_id") + ".png";
    }

    private static JsonObject pic(String id, String path) {
        return o("pic_id", id, "shop_id", "0", "album_id", "1", "is_wide", "0", "pic_name", path, "pic_tag", "", "pic_cover", path,
                "pic_size", "16,16", "pic_spec", "16x16", "pic_cover_big", path, "pic_cover_mid", path, "pic_cover_small", path,
                "pic_cover_micro", path, "upload_time", "1561939200", "upload_type", "1", "domain", "", "bucket", "");
    }

    private JsonObject category(String id) {
        for (JsonElement top : db.getAsJsonArray("categories")) {
            JsonObject found = findCategory(top.getAsJsonObject(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Fills the fields the category beans read (picture, parent, level, isSelect, child_list) into the seed tree. */
    private static void completeCategory(JsonObject c, String pid, int level) {
        add(c, "pid", pid, "level", String.valueOf(level), "short_name", s(c, "category_name"),
                "category_pic", "upload/category/" + s(c, "category_id") + ".png", "isSelect", "0", "is_visible", "1", "sort", "0");
        if (!c.has("child_list")) {
            c.add("child_list", new JsonArray());
        }
        for (JsonElement child : c.getAsJsonArray("child_list")) {
            completeCategory(child.getAsJsonObject(), s(c, "category_id"), level + 1);
        }
    }

    private static JsonObject findCategory(JsonObject c, String id) {
        if (s(c, "category_id").equals(id)) {
            return c;
        }
        if (c.has("child_list")) {
            for (JsonElement child : c.getAsJsonArray("child_list")) {
                JsonObject found = findCategory(child.getAsJsonObject(), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean inCategory(JsonObject g, String categoryId) {
        JsonObject c = category(categoryId);
        return c == null || findCategory(c, s(g, "category_id")) != null;
    }

    private String brandName(JsonObject g) {
        for (JsonObject b : rows("brands")) {
            if (s(b, "brand_id").equals(s(g, "brand_id"))) {
                return s(b, "brand_name");
            }
        }
        return "";
    }

    /** What one of the SKU is sold at: a presale goods' deposit (presell_price), else the SKU's price. */
    private static String salePrice(JsonObject g, JsonObject sk) {
        return "1".equals(s(g, "is_open_presell")) ? s(g, "presell_price") : s(sk, "price");
    }

    /** A presale goods' SKU answers the deposit as its price and the full price as its promote_price. */
    private JsonObject skuView(JsonObject g, JsonObject sk) {
        String price = salePrice(g, sk);
        return o("sku_id", s(sk, "sku_id"), "goods_id", s(g, "goods_id"), "sku_name", s(sk, "sku_name"), "attr_value_items", "",
                "attr_value_items_format", "", "market_price", s(g, "market_price"), "price", price,
                "promote_price", s(sk, "price"), "member_price", s(sk, "price"), "cost_price", s(sk, "price"),
                "stock", s(sk, "stock"), "picture", s(g, "goods_id"), "code", "", "QRcode", "", "weight", "0", "volume", "0",
                "sku_img_array", "", "extend_json", "", "create_date", "1561939200", "update_date", "1561939200",
                "sku_img_main", goodsImage(g), "total_buy_point", "0");
    }

    /** A goods in the list shape (FSWGoodsListBean, FSWRemmendListBean). */
    private JsonObject goodsItem(JsonObject g) {
        String img = goodsImage(g);
        String id = s(g, "goods_id");
        JsonArray goodsSku = new JsonArray();
        JsonArray skuList = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            goodsSku.add(o("sku_id", s(e.getAsJsonObject(), "sku_id"), "sku_name", s(e.getAsJsonObject(), "sku_name")));
            skuList.add(skuView(g, e.getAsJsonObject()));
        }
        JsonObject c = category(s(g, "category_id"));
        return o("goods_id", id, "id", id, "goods_name", s(g, "goods_name"), "name", s(g, "goods_name"), "title", s(g, "goods_name"),
                "shop_id", "0", "shop_name", SHOP_NAME, "shop_type", "1", "category_id", s(g, "category_id"),
                "category_name", c == null ? "" : s(c, "category_name"), "brand_id", s(g, "brand_id"), "brand_name", brandName(g),
                "brand_pic", "upload/brand/" + s(g, "brand_id") + ".png", "group_id_array", "", "promotion_type", "0",
                "goods_type", "1", "market_price", s(g, "market_price"), "oldprice", s(g, "market_price"), "price", s(g, "price"),
                "promotion_price", s(g, "price"), "display_price", s(g, "price"), "cost_price", s(g, "price"),
                "point_exchange_type", sd(g, "point_exchange_type", "0"), "point_exchange", sd(g, "point_exchange", "0"),
                "give_point", "0", "is_member_discount", "0", "shipping_fee", "0.00", "shipping_fee_id", "0",
                "stock", s(g, "stock"), "max_buy", "0", "min_stock_alarm", "0", "clicks", "100", "sales", s(g, "sales"),
                "real_sales", s(g, "sales"), "collects", "0", "star", "5", "evaluates", "0", "shares", "0",
                "goods_sku", goodsSku, "sku_list", skuList, "group_query", new JsonArray(), "sku_id", s(goodsSku.get(0).getAsJsonObject(), "sku_id"),
                "province_id", "0", "city_id", "0", "picture", id, "pic_id", id, "imgUrl", img, "logo", img,
                "pic_cover", img, "pic_cover_big", img, "pic_cover_mid", img, "pic_cover_small", img, "pic_cover_micro", img,
                "imga", img, "imgb", img, "imgc", img, "img_id_array", id, "img_list", arrOf(o("pic_cover_big", img, "pic_cover_mid", img, "pic_cover_small", img)),
                "keywords", s(g, "keywords"), "introduction", s(g, "introduction"), "description", description(g),
                "QRcode", "", "code", "", "is_stock_visible", "1", "is_hot", sd(g, "is_hot", "0"),
                "is_recommend", sd(g, "is_recommend", "0"), "is_new", sd(g, "is_new", "0"), "is_pre_sale", "0", "is_bill", "0",
                "is_open_presell", sd(g, "is_open_presell", "0"), "state", "1", "sale_date", "1561939200",
                "create_time", "1561939200", "update_time", "1561939200", "sort", "0", "upload_type", "1", "domain", "",
                "bucket", "", "is_favorite", "0", "promotion_info", "", "group_name", "", "address", "",
                "ys", sd(g, "is_open_presell", "0"), "jf", "0".equals(sd(g, "point_exchange_type", "0")) ? "0" : "1",
                "cx", "0");
    }

    private static String description(JsonObject g) {
        return "<p>" + s(g, "goods_name") + "：" + s(g, "introduction") + "</p><img src=\"http://img.shop.example/"
                + goodsImage(g) + "\"/>";
    }

    private JsonArray goodsList(String flag) {
        JsonArray list = new JsonArray();
        for (JsonObject g : rows("goods")) {
            if (flag == null || "1".equals(s(g, flag))) {
                list.add(goodsItem(g));
            }
        }
        return list;
    }

    private BackendServer.Response goodsByConditions(Request r) {
        List<JsonObject> found = new ArrayList<>();
        String keyword = r.get("keyword").trim();
        for (JsonObject g : rows("goods")) {
            boolean kw = keyword.isEmpty() || s(g, "goods_name").contains(keyword) || s(g, "keywords").contains(keyword);
            if (kw && (r.get("category_id").isEmpty() || inCategory(g, r.get("category_id")))) {
                found.add(g);
            }
        }
        final String order = r.get("order").isEmpty() ? "sort" : r.get("order");
        final boolean desc = !"asc".equalsIgnoreCase(r.get("sort"));
        found.sort(new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = Double.compare(d(a, order), d(b, order));
                if (c == 0) {
                    c = Double.compare(d(b, "goods_id"), d(a, "goods_id"));
                    return c;
                }
                return desc ? -c : c;
            }
        });
        int size = Math.max(1, r.getInt("page_size", 20));
        int page = Math.max(1, r.getInt("page_index", 1));
        JsonArray list = new JsonArray();
        for (int n = (page - 1) * size; n < Math.min(found.size(), page * size); n++) {
            list.add(goodsItem(found.get(n)));
        }
        int pages = (found.size() + size - 1) / size;
        return i0(o("goods_list", o("data", list, "total_count", found.size(), "page_count", pages)));
    }

    private BackendServer.Response goodsDetail(Request r) {
        JsonObject g = goods(r.get("goods_id"));
        if (g == null) {
            return iErr("商品不存在");
        }
        JsonObject d = goodsItem(g);
        String img = goodsImage(g);
        JsonArray imgs = arrOf(pic(s(g, "goods_id"), img), pic(s(g, "goods_id") + "2", "upload/goods/" + s(g, "goods_id") + "_2.png"));
        JsonObject c = category(s(g, "category_id"));
        long presellTime = now() + 86400L * Integer.parseInt(sd(g, "presell_day", "0"));
        boolean tuangou = g.has("tuangou");
        JsonObject first = d.getAsJsonArray("sku_list").get(0).getAsJsonObject();
        add(d, "category_id_1", "148", "category_id_2", "", "category_id_3", s(g, "category_id"),
                "promote_id", "0", "goods_attribute_id", "0", "goods_spec_format", "[]", "goods_weight", "0", "goods_volume", "0",
                "shipping_fee_type", "1", "supplier_id", "0", "min_buy", "1", "is_virtual", "0", "production_date", "0",
                "shelf_life", "", "goods_video_address", "", "pc_custom_template", "", "wap_custom_template", "",
                "max_use_point", "0", "presell_time", String.valueOf(presellTime), "presell_day", sd(g, "presell_day", "0"),
                "presell_delivery_type", "1", "presell_price", sd(g, "presell_price", "0.00"), "goods_unit", "件",
                "decimal_reservation_number", "2", "integral_give_type", "0", "bargain_id", "0", "group_id", "0",
                "goods_group_list", new JsonArray(), "spec_list", new JsonArray(), "goods_img_list", imgs, "img_list", imgs,
                "parent_category_name", arrOf(o("category_id", "148", "category_name", "代理专区"),
                        o("category_id", s(g, "category_id"), "category_name", c == null ? "" : s(c, "category_name"))),
                "goods_attribute_name", "", "goods_attribute_list", new JsonArray(), "integral_balance", "0",
                "current_time", String.valueOf(now()), "goods_ladder_preferential_list", new JsonArray(),
                "goods_coupon_list", new JsonArray(), "mansong_name", "", "baoyou_name", "全场包邮",
                "shipping_fee_name", arrOf(o("co_id", "1", "company_name", "示例快递", "express_fee", "0.00", "is_default", "1")),
                "goods_purchase_restriction", o("is_purchase", "1", "msg", ""),
                "promotion_detail", o("pintuan", o("promotion_name", tuangou ? "拼团" : "", "promotion_type", tuangou ? "4" : "0",
                        "data", o("tuangou_id", tuangou ? "1" : "0", "goods_id", s(g, "goods_id"), "tuangou_type", tuangou ? "1" : "0",
                                "tuangou_money", tuangou ? money(d(g, "price") * 0.8) : "0.00", "tuangou_num", "3",
                                "tuangou_time", "24", "tuangou_group_count", "1", "is_open", tuangou ? "1" : "0", "is_show", "1",
                                "sku_json", "", "tuangou_content_json", o("colonel_commission", "0", "colonel_content", "",
                                        "colonel_coupon", "", "colonel_point", "0"),
                                "tuangou_type_info", o("type_id", "1", "type_name", "普通拼团", "type_is_open", "1", "type_content_json", "")))),
                "sku_name", s(first, "sku_name"), "member_price", s(first, "price"), "sku_picture", s(g, "goods_id"));
        return i0(o("current_time", String.valueOf(now()), "goods_id", s(g, "goods_id"), "sku_id", s(first, "sku_id"),
                "goods_detail", d));
    }

    private List<JsonObject> evaluations(String goodsId, boolean withImages) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : rows("evaluations")) {
            if (s(e, "goods_id").equals(goodsId) && (!withImages || !s(e, "image").isEmpty())) {
                list.add(e);
            }
        }
        return list;
    }

    private BackendServer.Response evaluateCount(Request r) {
        List<JsonObject> all = evaluations(r.get("goods_id"), false);
        int good = 0;
        for (JsonObject e : all) {
            good += i(e, "scores") >= 4 ? 1 : 0;
        }
        return i0(o("evaluate_count", String.valueOf(all.size()), "imgs_count", String.valueOf(evaluations(r.get("goods_id"), true).size()),
                "praise_count", String.valueOf(good), "center_count", String.valueOf(all.size() - good), "bad_count", "0"));
    }

    private BackendServer.Response goodsComments(Request r) {
        JsonObject g = goods(r.get("goods_id"));
        JsonArray list = new JsonArray();
        for (JsonObject e : evaluations(r.get("goods_id"), "4".equals(r.get("comments_type")))) {
            JsonObject u = userById(s(e, "uid"));
            list.add(o("id", s(e, "id"), "goods_id", s(e, "goods_id"), "goods_name", g == null ? "" : s(g, "goods_name"),
                    "goods_price", g == null ? "" : s(g, "price"), "goods_image", g == null ? "" : goodsImage(g),
                    "content", s(e, "content"), "scores", s(e, "scores"), "image", s(e, "image"), "explain_type", "1",
                    "explain_first", "", "again_content", "", "again_image", "", "again_explain", "", "again_addtime", "0",
                    "member_name", s(e, "member_name"), "user_img", u == null ? "" : s(u, "user_headimg"), "uid", s(e, "uid"),
                    "addtime", sd(e, "addtime", "1561939200"), "is_anonymous", "0", "is_show", "1", "order_id", sd(e, "order_id", "0"),
                    "order_no", "", "order_goods_id", sd(e, "order_goods_id", "0"), "shop_id", "0", "shop_name", SHOP_NAME));
        }
        return i0(page(r, list, 20));
    }

    /** The page asked for (page_index from 1, page_size or the given size): {data, total_count, page_count}; empty past the last. */
    private static JsonObject page(Request r, JsonArray all, int size) {
        size = Math.max(1, r.getInt("page_size", size));
        int from = (Math.max(1, r.getInt("page_index", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int n = from; n < Math.min(all.size(), from + size); n++) {
            list.add(all.get(n));
        }
        return o("data", list, "total_count", all.size(), "page_count", (all.size() + size - 1) / size);
    }

    private BackendServer.Response presellList(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject g : rows("goods")) {
            if ("1".equals(s(g, "is_open_presell"))) {
                JsonObject item = goodsItem(g);
                add(item, "pric_info", pic(s(g, "goods_id"), goodsImage(g)), "infohtml", description(g),
                        "presell_price", sd(g, "presell_price", "0.00"), "presell_day", sd(g, "presell_day", "0"),
                        "presell_time", String.valueOf(now() + 86400L * Integer.parseInt(sd(g, "presell_day", "0"))));
                list.add(item);
            }
        }
        return send(page(r, list, 20).getAsJsonArray("data"));
    }

    private BackendServer.Response topics(String topicId) {
        JsonArray list = new JsonArray();
        for (JsonObject t : rows("topics")) {
            JsonArray goods = new JsonArray();
            for (JsonElement id : t.getAsJsonArray("goods")) {
                JsonObject g = goods(id.getAsString());
                goods.add(o("topic_id", s(t, "topic_id"), "topic_goods_id", s(t, "topic_id") + s(g, "goods_id"),
                        "goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"), "goods_picture", s(g, "goods_id"),
                        "picture_info", pic(s(g, "goods_id"), goodsImage(g)), "promotion_price", s(g, "price"),
                        "point_exchange", sd(g, "point_exchange", "0"), "point_exchange_type", sd(g, "point_exchange_type", "0"),
                        "state", "1"));
            }
            String img = "upload/topic/" + s(t, "topic_id") + ".png";
            JsonObject view = o("topic_id", s(t, "topic_id"), "topic_name", s(t, "topic_name"), "introduce", s(t, "introduce"),
                    "desc", s(t, "introduce"), "keyword", "", "picture_img", img, "background_img", img, "scroll_img", img,
                    "background_color", "#ffffff", "is_head", "1", "is_foot", "1", "status", "1", "wap_topic_template", "",
                    "pc_topic_template", "", "start_time", String.valueOf(now() - 86400), "end_time", String.valueOf(now() + 86400 * 30),
                    "create_time", "1561939200", "modify_time", "1561939200", "shop_id", "0", "shop_name", SHOP_NAME,
                    "goods_list", goods);
            if (s(t, "topic_id").equals(topicId)) {
                return i0(view);
            }
            list.add(view);
        }
        return topicId == null ? i0(o("data", list, "total_count", list.size(), "page_count", 1)) : iErr("专题不存在");
    }

    private JsonArray pintuanGoods() {
        JsonArray list = new JsonArray();
        for (JsonObject g : rows("goods")) {
            if (g.has("tuangou")) {
                JsonObject item = goodsItem(g);
                add(item, "tuangou_money", money(d(g, "price") * 0.8), "tuangou_num", "3", "tuangou_type", "1",
                        "tuangou_content_json", "", "is_open", "1", "is_show", "1");
                list.add(item);
            }
        }
        return list;
    }

    private BackendServer.Response pintuanGroups(Request r) {
        Matcher m = Pattern.compile("goods_id\\s*=\\s*(\\d+)").matcher(r.get("condition"));
        JsonObject g = goods(m.find() ? m.group(1) : r.get("goods_id"));
        JsonArray list = new JsonArray();
        if (g != null && g.has("tuangou")) {
            // Any goods with tuangou shows one fixed group led by seeded user 1003, with one of
            // three joined, ending a day from now; joining is never recorded.
            JsonObject leader = userById("1003");
            list.add(o("group_id", "1", "group_name", s(leader, "nick_name") + "的团", "group_uid", s(leader, "uid"),
                    "group_user_head_img", s(leader, "user_headimg"), "user_tel", s(leader, "mobile"), "goods_id", s(g, "goods_id"),
                    "goods_name", s(g, "goods_name"), "price", s(g, "price"), "tuangou_money", money(d(g, "price") * 0.8),
                    "tuangou_num", "3", "real_num", "1", "poor_num", "2", "tuangou_type", "1", "tuangou_type_name", "普通拼团",
                    "status", "1", "is_recommend", "0", "create_time", String.valueOf(now() - 3600),
                    "end_time", String.valueOf(now() + 86400), "remaining_time", "86400"));
        }
        return i0(o("data", o("data", list, "total_count", list.size())));
    }

    // ------------------------------------------------------------------ articles

    private JsonObject article(String id) {
        return find("articles", "article_id", id);
    }

    private JsonObject articleView(JsonObject a, JsonObject u) {
        String id = s(a, "article_id");
        JsonArray comments = comments(id);
        return o("article_id", id, "title", s(a, "title"), "class_id", s(a, "class_id"), "short_title", s(a, "title"),
                "source", SHOP_NAME, "url", "", "author", s(a, "author"), "summary", s(a, "summary"), "content", s(a, "content"),
                "image", s(a, "image"), "keyword", "", "article_id_array", "", "click", s(a, "click"), "sort", "0",
                "commend_flag", "0", "comment_flag", "1", "status", "2", "attachment_path", "", "tag", "",
                "comment_count", String.valueOf(comments.size()), "share_count", "0", "publisher_name", s(a, "author"), "uid", "1",
                "last_comment_time", "0", "public_time", "1561939200", "create_time", "1561939200", "modify_time", "1561939200",
                "zan", s(a, "zan"), "is_zan", u != null && zans.contains(s(u, "uid") + ":" + id) ? "1" : "0",
                "name", s(a, "title"), "pinglun", comments);
    }

    private BackendServer.Response articleList(Request r) {
        JsonObject u = user(r);
        String condition = r.get("condition");
        String classId = "";
        boolean json = true;
        try {
            JsonElement c = new JsonParser().parse(condition.isEmpty() ? "{}" : condition);
            if (c.isJsonObject() && c.getAsJsonObject().has("nca.class_id")) {
                classId = c.getAsJsonObject().get("nca.class_id").getAsString();
            }
        } catch (RuntimeException e) {
            json = false;
            Matcher m = Pattern.compile("class_id=(\\d+)").matcher(condition);
            classId = m.find() ? m.group(1) : "";
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : rows("articles")) {
            if (classId.isEmpty() || s(a, "class_id").equals(classId)) {
                list.add(articleView(a, u));
            }
        }
        JsonObject data = o("data", list, "article_list", list, "total_count", list.size(), "page_count", 1);
        return json ? i0(data) : send(o("code", "10000", "message", "success", "data", data));
    }

    private BackendServer.Response articleInfo(Request r) {
        JsonObject a = article(r.get("article_id"));
        if (a == null) {
            return iErr("文章不存在");
        }
        a.addProperty("click", String.valueOf(i(a, "click") + 1));
        return i0(articleView(a, user(r)));
    }

    private JsonArray comments(String articleId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : rows("article_comments")) {
            if (s(c, "wenzhang_id").equals(articleId)) {
                list.add(o("comment_id", s(c, "comment_id"), "text", s(c, "text"), "uid", s(c, "uid"), "quote_comment_id", "0",
                        "up", "0", "comment_time", s(c, "comment_time"), "wenzhang_id", articleId, "state", "1",
                        "img", new JsonArray(), "vie", new JsonArray()));
            }
        }
        return list;
    }

    private BackendServer.Response like(Request r, JsonObject u, boolean on) {
        JsonObject a = article(r.get("wenzhang_id"));
        if (a == null) {
            return iErr("文章不存在");
        }
        String key = s(u, "uid") + ":" + s(a, "article_id");
        if (on == zans.contains(key)) {
            return iErr(on ? "已点赞" : "尚未点赞");
        }
        if (on) {
            zans.add(key);
        } else {
            zans.remove(key);
        }
        a.addProperty("zan", String.valueOf(i(a, "zan") + (on ? 1 : -1)));
        return i0(s(a, "zan"), on ? "点赞成功" : "已取消点赞");
    }

    // ------------------------------------------------------------------ cart

    private List<JsonObject> cartLines(JsonObject u) {
        return byUid("cart", u);
    }

    private JsonObject cartView(JsonObject line) {
        JsonObject sk = sku(s(line, "sku_id"));
        JsonObject g = goods(s(line, "goods_id"));
        return o("cart_id", s(line, "cart_id"), "buyer_id", s(line, "uid"), "sku_id", s(line, "sku_id"),
                "sku_name", s(sk, "sku_name"), "goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"),
                "goods_picture", s(g, "goods_id"), "picture_info", pic(s(g, "goods_id"), goodsImage(g)), "num", s(line, "num"),
                "price", s(sk, "price"), "promotion_price", s(sk, "price"), "stock", s(sk, "stock"), "min_buy", "1", "max_buy", "0",
                "shop_id", "0", "shop_name", SHOP_NAME, "state", "1", "is_stock_visible", "1", "bl_i", "0",
                "point_exchange_type", sd(g, "point_exchange_type", "0"), "point_exchange", sd(g, "point_exchange", "0"));
    }

    private BackendServer.Response addCart(Request r, JsonObject u) {
        JsonObject detail;
        try {
            detail = new JsonParser().parse(r.get("cart_detail")).getAsJsonObject();
        } catch (RuntimeException e) {
            return iErr("参数错误");
        }
        JsonObject g = goods(s(detail, "goods_id"));
        if (g == null) {
            return iErr("商品不存在");
        }
        String skuId = s(detail, "sku_id");
        if (sku(skuId) == null || goodsOfSku(skuId) != g) {
            skuId = s(g.getAsJsonArray("skus").get(0).getAsJsonObject(), "sku_id");
        }
        int count = Math.max(1, i(detail, "count"));
        for (JsonObject line : cartLines(u)) {
            if (s(line, "sku_id").equals(skuId)) {
                line.addProperty("num", String.valueOf(i(line, "num") + count));
                return i0(s(line, "cart_id"), "加入购物车成功");
            }
        }
        String id = String.valueOf(++nextId);
        arr("cart").add(o("cart_id", id, "uid", s(u, "uid"), "goods_id", s(g, "goods_id"), "sku_id", skuId, "num", String.valueOf(count)));
        return i0(id, "加入购物车成功");
    }

    // ------------------------------------------------------------------ addresses (index.php family)

    private List<JsonObject> addresses(JsonObject u) {
        return byUid("addresses", u);
    }

    private static JsonObject addressView(JsonObject a) {
        return o("id", s(a, "id"), "uid", s(a, "uid"), "consigner", s(a, "consigner"), "mobile", s(a, "mobile"), "phone", "",
                "province", s(a, "province"), "city", s(a, "city"), "district", s(a, "district"), "address", s(a, "address"),
                "address_info", s(a, "province") + " " + s(a, "city") + " " + s(a, "district"), "zip_code", "",
                "is_default", s(a, "is_default"));
    }

    private BackendServer.Response saveAddress(Request r, JsonObject u, String id) {
        if (r.get("consigner").isEmpty() || r.get("mobile").isEmpty() || r.get("address").isEmpty()) {
            return iErr("请填写完整的收货信息");
        }
        JsonObject a = null;
        if (id != null) {
            for (JsonObject row : addresses(u)) {
                if (s(row, "id").equals(id)) {
                    a = row;
                }
            }
            if (a == null) {
                return iErr("地址不存在");
            }
        } else {
            a = o("id", String.valueOf(++nextId), "uid", s(u, "uid"), "is_default", addresses(u).isEmpty() ? "1" : "0");
            arr("addresses").add(a);
        }
        for (String f : new String[]{"consigner", "mobile", "province", "city", "district", "address"}) {
            if (r.params.containsKey(f)) {
                a.addProperty(f, r.get(f));
            }
        }
        for (String f : new String[]{"province", "city", "district"}) {
            a.addProperty(f, areaName(db.getAsJsonArray("areas"), s(a, f)));
        }
        if ("1".equals(r.get("is_default"))) {
            for (JsonObject row : addresses(u)) {
                row.addProperty("is_default", row == a ? "1" : "0");
            }
        } else if (id != null && "0".equals(r.get("is_default"))) {
            a.addProperty("is_default", "0");
        }
        return i0(s(a, "id"), id == null ? "添加成功" : "修改成功");
    }

    /** The name of the area whose code (province, city or district, as the area picker hands it) is given; else the value. */
    private static String areaName(JsonArray areas, String value) {
        for (JsonElement e : areas) {
            JsonObject area = e.getAsJsonObject();
            JsonArray children = area.has("city") ? area.getAsJsonArray("city") : area.getAsJsonArray("area");
            String name = s(area, "id").equals(value) ? s(area, "name") : children == null ? value : areaName(children, value);
            if (!name.equals(value)) {
                return name;
            }
        }
        return value;
    }

    private JsonObject defaultAddress(JsonObject u) {
        JsonObject first = null;
        for (JsonObject a : addresses(u)) {
            if ("1".equals(s(a, "is_default"))) {
                return a;
            }
            first = first == null ? a : first;
        }
        return first;
    }

    // ------------------------------------------------------------------ orders (index.php family)

    private static JsonObject orderConfig() {
        return o("order_auto_delinery", "7", "order_balance_pay", "1", "order_delivery_complete_time", "7",
                "order_show_buy_record", "1", "order_invoice_tax", "0", "order_invoice_content", "", "order_delivery_pay", "0",
                "order_buy_close_time", "30", "buyer_self_lifting", "1", "seller_dispatching", "1", "is_open_o2o", "0",
                "is_logistics", "1", "is_open_virtual_goods", "0", "shopping_back_points", "0", "order_designated_delivery_time", "1",
                "time_slot", arrOf(o("start", "9", "end", "11"), o("start", "14", "end", "16"), o("start", "18", "end", "20")),
                "delivery_day", "3", "system_default_evaluat", o("day", "7", "evaluate", "好评"), "shouhou_day_number", "7",
                "order_online_pay", "1", "order_invoice_type", "0");
    }

    private static JsonObject parseData(Request r) {
        try {
            JsonElement e = new JsonParser().parse(r.get("data"));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** "skuId:num,skuId:num" as [{sku_id, num}]. */
    private JsonArray parseSkuList(String list) {
        JsonArray items = new JsonArray();
        for (String part : list.split(",")) {
            String[] kv = part.trim().split(":");
            if (kv.length == 2 && sku(kv[0].trim()) != null) {
                items.add(o("sku_id", kv[0].trim(), "num", String.valueOf(Math.max(1, parseInt(kv[1].trim(), 1)))));
            }
        }
        return items;
    }

    private BackendServer.Response orderCalculation(Request r, JsonObject u) {
        JsonObject data = parseData(r);
        JsonArray items = parseSkuList(s(data, "goods_sku_list"));
        if (items.size() == 0) {
            return iErr("请选择商品");
        }
        JsonArray skuArray = new JsonArray();
        double total = 0;
        int points = 0;
        boolean presell = "6".equals(s(data, "order_type"));
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = goodsOfSku(s(item, "sku_id"));
            JsonObject sk = sku(s(item, "sku_id"));
            int num = i(item, "num");
            double price = Double.parseDouble(salePrice(g, sk));
            total += price * num;
            points += i(g, "point_exchange") * num;
            skuArray.add(o("sku_id", s(sk, "sku_id"), "num", String.valueOf(num), "shop_id", "0", "goods_id", s(g, "goods_id"),
                    "goods_name", s(g, "goods_name"), "goods_picture", s(g, "goods_id"), "goods_picture_info", pic(s(g, "goods_id"), goodsImage(g)),
                    "goods_sku_info", skuView(g, sk), "goods_info", o("goods_id", s(g, "goods_id"), "goods_name", s(g, "goods_name"),
                            "price", s(sk, "price"), "market_price", s(g, "market_price"), "presell_price", money(price),
                            "is_open_presell", sd(g, "is_open_presell", "0"), "presell_time", String.valueOf(now() + 86400L * i(g, "presell_day"))),
                    "is_virtual", "0", "discount", "0", "buyer_id", s(u, "uid"),
                    "sku_price", s(sk, "price"), "total_price", money(price * num), "total_money", money(price * num),
                    "buyed_num", "0", "adjust_money", "0.00", "max_use_point", "0", "give_point", "0", "buy_point", "0",
                    "total_give_point", "0", "total_buy_point", "0"));
        }
        String promotionType = "4".equals(s(data, "promotion_type")) ? "4" : "0";
        JsonObject address = defaultAddress(u);
        return i0(o("order_type", sd(data, "order_type", "1"), "goods_sku_list", s(data, "goods_sku_list"),
                "promotion_type", promotionType, "order_tag", s(data, "order_tag"), "cart_id_list", s(data, "cart_id_list"),
                "address", address == null ? null : addressView(address), "buyer_id", s(u, "uid"), "shop_id", "0",
                "shop_name", SHOP_NAME, "order_config", orderConfig(),
                "user_info", o("uid", s(u, "uid"), "user_name", s(u, "username"), "nick_name", s(u, "nick_name"),
                        "user_tel", s(u, "mobile"), "user_headimg", s(u, "user_headimg")),
                "user_name", s(u, "username"), "member_account", memberAccount(u), "order_from", "2", "give_point_type", "1",
                "discount", "0", "point_config", o("id", "1", "shop_id", "0", "is_open", "1", "convert_rate", "0.01", "desc", ""),
                "goods_sku_array", skuArray, "is_virtual", "0", "total_money", money(total), "goods_money", money(total),
                "order_money", money(total), "pay_money", money(total), "promotion_money", "0.00", "coupon_money", "0.00",
                "shipping_money", "0.00", "tax_money", "0.00", "max_use_point", "0", "give_point", "0",
                "total_buy_point", String.valueOf(promotionType.equals("4") ? points : 0), "total_presell_price", presell ? money(total) : "0.00",
                "point", String.valueOf(promotionType.equals("4") ? points : 0), "gift_id_array", new JsonArray(), "gift_array", new JsonArray(),
                "promotion_array", new JsonArray(), "promotion_full_mail_array", new JsonArray()));
    }

    private BackendServer.Response orderCreate(Request r, JsonObject u) {
        JsonObject data = parseData(r);
        JsonArray items = parseSkuList(s(data, "goods_sku_list"));
        if (items.size() == 0) {
            return iErr("请选择商品");
        }
        JsonObject address = null;
        for (JsonObject a : addresses(u)) {
            if (s(a, "id").equals(s(data, "address_id"))) {
                address = a;
            }
        }
        if (address == null) {
            return iErr("请选择收货地址");
        }
        int point = Math.max(0, i(data, "point"));
        if (point > i(u, "point")) {
            return iErr("积分不足");
        }
        String type = "1";
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sk = sku(s(item, "sku_id"));
            if (i(sk, "stock") < i(item, "num")) {
                return iErr("库存不足");
            }
            if ("1".equals(s(goodsOfSku(s(item, "sku_id")), "is_open_presell"))) {
                type = "6";
            }
        }
        for (JsonElement e : items) {
            JsonObject sk = sku(s(e.getAsJsonObject(), "sku_id"));
            JsonObject g = goodsOfSku(s(sk, "sku_id"));
            sk.addProperty("stock", String.valueOf(i(sk, "stock") - i(e.getAsJsonObject(), "num")));
            // the price orderCalculation gave: a presale goods at its presale price
            e.getAsJsonObject().addProperty("price", salePrice(g, sk));
        }
        u.addProperty("point", String.valueOf(i(u, "point") - point));
        String id = String.valueOf(++nextId);
        JsonObject order = o("order_id", id, "uid", s(u, "uid"), "order_status", "0", "order_type", type, "address_id", s(address, "id"),
                "items", items, "create_time", String.valueOf(now()), "out_trade_no", "T" + now() + id,
                "buyer_message", s(data, "buyer_message"), "point", String.valueOf(point));
        arr("orders").add(order);
        return i0(o("out_trade_no", s(order, "out_trade_no"), "relate_id", id, "order_id", id, "order_no", orderNo(order)), "下单成功");
    }

    private static String orderNo(JsonObject o) {
        return "NO" + s(o, "create_time") + s(o, "order_id");
    }

    private static String statusName(int status) {
        switch (status) {
            case 0: return "待付款";
            case 1: return "待发货";
            case 2: return "已发货";
            case 3: return "已收货";
            case 4: return "已完成";
            case 5: return "已关闭";
            case 6: return "待付尾款";
            default: return "退款中";
        }
    }

    private double orderTotal(JsonObject o) {
        double total = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            total += itemPrice(e.getAsJsonObject()) * i(e.getAsJsonObject(), "num");
        }
        return total;
    }

    /** The unit price the order was made at; seeded orders, made before, at the SKU's price. */
    private double itemPrice(JsonObject item) {
        return item.has("price") ? d(item, "price") : d(sku(s(item, "sku_id")), "price");
    }

    private JsonArray orderItems(JsonObject o) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sk = sku(s(item, "sku_id"));
            JsonObject g = goodsOfSku(s(item, "sku_id"));
            JsonObject picture = pic(s(g, "goods_id"), goodsImage(g));
            list.add(o("order_goods_id", s(o, "order_id") + "0" + (n++), "order_id", s(o, "order_id"), "goods_id", s(g, "goods_id"),
                    "goods_name", s(g, "goods_name"), "sku_id", s(sk, "sku_id"), "sku_name", s(sk, "sku_name"), "price", money(itemPrice(item)),
                    "cost_price", s(sk, "price"), "num", s(item, "num"), "adjust_money", "0.00",
                    "goods_money", money(itemPrice(item) * i(item, "num")), "goods_picture", s(g, "goods_id"), "shop_id", "0",
                    "buyer_id", s(o, "uid"), "point_exchange_type", sd(g, "point_exchange_type", "0"), "goods_type", "1",
                    "promotion_id", "0", "promotion_type_id", "0", "order_type", sd(o, "order_type", "1"),
                    "order_status", s(o, "order_status"), "give_point", "0", "shipping_status", i(o, "order_status") >= 2 ? "1" : "0",
                    "refund_type", sd(item, "refund_type", "0"), "refund_require_money", sd(item, "refund_require_money", "0.00"),
                    "refund_reason", s(item, "refund_reason"), "refund_shipping_code", "", "refund_shipping_company", "",
                    "refund_real_money", "0.00", "refund_status", sd(item, "refund_status", "0"), "memo", "",
                    "is_evaluate", sd(o, "is_evaluate", "0"), "refund_time", "0", "refund_balance_money", "0.00",
                    "tmp_express_company", "", "tmp_express_company_id", "0", "tmp_express_no", "", "gift_flag", "0",
                    "is_virtual", "0", "picture", picture, "picture_info", picture, "refund_operation", new JsonArray(),
                    "status_name", statusName(i(o, "order_status")), "shipping_status_name", i(o, "order_status") >= 2 ? "已发货" : "未发货",
                    "customer_info", "", "express_info", ""));
        }
        return list;
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject a = find("addresses", "id", s(o, "address_id"));
        a = a == null ? new JsonObject() : a;
        JsonObject u = userById(s(o, "uid"));
        int status = i(o, "order_status");
        String total = money(orderTotal(o));
        JsonArray items = orderItems(o);
        boolean refund = false;
        for (JsonElement e : items) {
            refund |= !"0".equals(s(e.getAsJsonObject(), "refund_status"));
        }
        long created = l(o, "create_time");
        String paidBy = status == 0 || status == 5 ? "" : s(o, "pay_type_name");
        return o("order_id", s(o, "order_id"), "order_no", orderNo(o), "out_trade_no", s(o, "out_trade_no"),
                "order_type", sd(o, "order_type", "1"), "payment_type", "1", "shipping_type", "1", "order_from", "2",
                "buyer_id", s(o, "uid"), "user_name", u == null ? "" : s(u, "username"), "buyer_ip", "127.0.0.1",
                "buyer_message", s(o, "buyer_message"), "buyer_invoice", "", "receiver_mobile", s(a, "mobile"),
                "receiver_province", s(a, "province"), "receiver_city", s(a, "city"), "receiver_district", s(a, "district"),
                "receiver_address", s(a, "address"), "receiver_zip", "", "receiver_name", s(a, "consigner"), "shop_id", "0",
                "shop_name", SHOP_NAME, "seller_star", "0", "seller_memo", "", "consign_time_adjust", "0", "goods_money", total,
                "order_money", total, "point", sd(o, "point", "0"), "point_money", "0.00", "coupon_money", "0.00", "coupon_id", "0",
                "user_money", "0.00", "user_platform_money", "0.00", "promotion_money", "0.00", "shipping_money", "0.00",
                "pay_money", total, "refund_money", "0.00", "coin_money", "0.00", "give_point", "0", "give_coin", "0",
                "order_status", String.valueOf(status), "pay_status", status == 0 || status == 5 ? "0" : "2",
                "shipping_status", status >= 2 && status <= 4 ? "1" : "0", "review_status", "0", "feedback_status", "0",
                "is_evaluate", sd(o, "is_evaluate", "0"), "tax_money", "0.00", "shipping_company_id", "1", "give_point_type", "1",
                "pay_time", status >= 1 && status != 5 ? String.valueOf(created + 60) : "0",
                "shipping_time", status >= 2 ? String.valueOf(created + 3600) : "0", "sign_time", sd(o, "sign_time", "0"),
                "consign_time", status >= 2 ? String.valueOf(created + 3600) : "0", "create_time", String.valueOf(created),
                "finish_time", status == 4 ? sd(o, "sign_time", String.valueOf(created + 86400)) : "0", "is_deleted", "0",
                "operator_type", "0", "operator_id", "0", "refund_balance_money", "0.00", "fixed_telephone", "",
                "tuangou_group_id", "0", "distribution_time_out", "", "is_virtual", "0", "promotion_type", "0",
                "promotion_id", "0", "pick_up_id", "0", "sftk", "0", "peis_time", "",
                "distribution_info", o("order_delivery_user_name", "王师傅", "order_delivery_user_mobile", "13700000001",
                        "express_no", status >= 2 ? "SF" + s(o, "order_id") : "", "remark", "", "img", ""),
                "order_from_name", "APP", "order_from_tag", "2", "pay_type_name", paidBy, "shipping_type_name", "商家配送",
                "order_type_name", "6".equals(s(o, "order_type")) ? "预售订单" : "普通订单", "member_operation", new JsonArray(),
                "status_name", refund ? "退款中" : statusName(status), "is_refund", refund ? "1" : "0", "verification_info", "",
                "buyer_invoice_info", new JsonArray(), "payment_type_name", paidBy, "shipping_company_name", "示例快递",
                "order_goods", items, "order_item_list", items, "order_goods_no_delive", status == 1 ? items : new JsonArray(),
                "order_pickup", "", "address", s(a, "province") + s(a, "city") + s(a, "district") + s(a, "address"),
                "pay_status_name", status == 0 ? "待支付" : status == 5 ? "未支付" : "已支付", "shipping_status_name", status >= 2 ? "已发货" : "未发货",
                "goods_packet_list", new JsonArray(), "promotion_type_name", "",
                "order_action", arrOf(o("action_id", "1", "order_id", s(o, "order_id"), "action", "创建订单",
                        "action_time", String.valueOf(created), "order_status", "0", "order_status_text", "待付款",
                        "uid", s(o, "uid"), "user_name", u == null ? "" : s(u, "username"))),
                "presell_out_trade_no", s(o, "out_trade_no"));
    }

    private JsonObject orderDetail(JsonObject o) {
        JsonObject view = orderView(o);
        JsonArray goods = new JsonArray();
        for (JsonElement e : view.getAsJsonArray("order_goods")) {
            goods.add(o("goods_name", s(e.getAsJsonObject(), "goods_name"), "goods_num", s(e.getAsJsonObject(), "num"),
                    "goods_weight", "1", "goods_volume", "1"));
        }
        int status = i(o, "order_status");
        // The sender, express name and number, freight and latest trace are the same fixed values
        // for every order rather than data from a carrier.
        return o("order", view, "order_sn", orderNo(o), "status", String.valueOf(Math.max(1, Math.min(4, status))),
                "status_text", statusName(status), "create_time", date(l(o, "create_time")), "to_name", s(view, "receiver_name"),
                "to_mobile", s(view, "receiver_mobile"), "to_area", s(view, "receiver_province") + s(view, "receiver_city")
                        + s(view, "receiver_district"), "to_address", s(view, "receiver_address"), "from_name", SHOP_NAME,
                "from_mobile", "400-800-1234", "from_area", "示例省示例市", "from_address", "示例路1号", "express_name", "示例快递",
                "express_code", "SF" + s(o, "order_id"), "is_show_express_code", "1", "express_count", "1", "freight", "0.00",
                "qr_code", "", "latest_trace", "运输中", "load_time", "", "delivery_time", "", "arrive_time", "",
                "goods_list", goods, "remark", s(o, "buyer_message"));
    }

    private BackendServer.Response withOrder(JsonObject u, String orderId, Handler h) {
        for (JsonObject o : byUid("orders", u)) {
            if (s(o, "order_id").equals(orderId)) {
                return h.apply(o);
            }
        }
        return iErr("订单不存在");
    }

    private BackendServer.Response orderList(Request r, JsonObject u) {
        String status = r.get("status");
        String type = r.get("order_type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : byUid("orders", u)) {
            JsonObject view = orderView(o);
            int st = i(o, "order_status");
            boolean match = status.isEmpty() || status.equals("all")
                    || status.equals("6") && (st == 0 || st == 6)
                    || status.equals("-1") && "1".equals(s(view, "is_refund"))
                    || status.equals(String.valueOf(st));
            match &= type.isEmpty() || type.equals("all") || type.equals(sd(o, "order_type", "1"));
            match &= r.get("is_evaluate").isEmpty() || r.get("is_evaluate").equals(sd(o, "is_evaluate", "0"));
            match &= r.get("order_no").isEmpty() || orderNo(o).contains(r.get("order_no"));
            if (match) {
                found.add(view);
            }
        }
        java.util.Collections.reverse(found);
        int size = Math.max(1, r.getInt("page_size", 10));
        int page = Math.max(1, r.getInt("page", r.getInt("page_index", 1)));
        JsonArray list = new JsonArray();
        for (int n = (page - 1) * size; n < Math.min(found.size(), page * size); n++) {
            list.add(found.get(n));
        }
        return i0(o("data", list, "total_count", found.size(), "page_count", (found.size() + size - 1) / size));
    }

    private JsonObject orderGoods(JsonObject u, String orderGoodsId, JsonObject[] orderOut) {
        for (JsonObject o : byUid("orders", u)) {
            int n = 0;
            for (JsonElement e : o.getAsJsonArray("items")) {
                if ((s(o, "order_id") + "0" + (n++)).equals(orderGoodsId)) {
                    orderOut[0] = o;
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private BackendServer.Response refundDetail(Request r, JsonObject u) {
        JsonObject[] order = new JsonObject[1];
        if (orderGoods(u, r.get("order_goods_id"), order) == null) {
            return iErr("订单商品不存在");
        }
        for (JsonElement e : orderItems(order[0])) {
            JsonObject item = e.getAsJsonObject();
            if (s(item, "order_goods_id").equals(r.get("order_goods_id"))) {
                item.remove("picture");
                add(item, "refund_operation", "", "refund_info", s(item, "refund_reason"),
                        "refund_type_name", "2".equals(s(item, "refund_type")) ? "退货退款" : "仅退款");
                return i0(o("refund_detail", item, "refund_money", s(item, "goods_money"), "refund_balance", s(item, "goods_money"),
                        "freight", "0.00", "total_refund_money", s(item, "goods_money")));
            }
        }
        return iErr("订单商品不存在");
    }

    private BackendServer.Response applyRefund(Request r, JsonObject u) {
        JsonObject[] order = new JsonObject[1];
        JsonObject item = orderGoods(u, r.get("order_goods_id"), order);
        if (item == null) {
            return iErr("订单商品不存在");
        }
        int st = i(order[0], "order_status");
        if (st < 1 || st > 4) {
            return iErr("该订单不能申请退款");
        }
        add(item, "refund_status", "1", "refund_type", sd(item, "refund_type", r.get("refund_type")),
                "refund_reason", r.get("refund_reason"), "refund_require_money", r.get("refund_require_money"));
        return i0(1, "退款申请已提交");
    }

    private BackendServer.Response addEvaluate(Request r, JsonObject u) {
        JsonObject order = null;
        for (JsonObject o : byUid("orders", u)) {
            if (s(o, "order_id").equals(r.get("order_id"))) {
                order = o;
            }
        }
        if (order == null) {
            return iErr("订单不存在");
        }
        JsonArray list;
        try {
            list = new JsonParser().parse(r.get("goods_evaluate")).getAsJsonArray();
        } catch (RuntimeException e) {
            return iErr("评价内容有误");
        }
        JsonArray items = orderItems(order);
        for (JsonElement e : list) {
            JsonObject ev = e.getAsJsonObject();
            String goodsId = "";
            for (JsonElement it : items) {
                if (s(it.getAsJsonObject(), "order_goods_id").equals(s(ev, "order_goods_id"))) {
                    goodsId = s(it.getAsJsonObject(), "goods_id");
                }
            }
            arr("evaluations").add(o("id", String.valueOf(++nextId), "goods_id", goodsId, "uid", s(u, "uid"),
                    "member_name", s(u, "nick_name"), "content", s(ev, "content"), "scores", sd(ev, "scores", "5"),
                    "image", s(ev, "imgs"), "order_id", s(order, "order_id"), "order_goods_id", s(ev, "order_goods_id"),
                    "addtime", String.valueOf(now())));
        }
        order.addProperty("is_evaluate", "1");
        return i0(1, "评价成功");
    }

    private BackendServer.Response payFromBalance(Request r, JsonObject u) {
        for (JsonObject o : byUid("orders", u)) {
            if (s(o, "out_trade_no").equals(r.get("out_trade_no"))) {
                if (i(o, "order_status") != 0 && i(o, "order_status") != 6) {
                    return i0(o("code", "-1", "message", "订单已支付或已关闭"));
                }
                double total = orderTotal(o);
                if (d(u, "balance") < total) {
                    return i0(o("code", "-1", "message", "余额不足"));
                }
                u.addProperty("balance", money(d(u, "balance") - total));
                o.addProperty("order_status", "1");
                o.addProperty("pay_type_name", "余额支付");
                arr("account_records").add(o("id", String.valueOf(++nextId), "uid", s(u, "uid"), "account_type", "2",
                        "number", "-" + money(total), "sign", "0", "text", "订单支付", "type_name", "消费",
                        "create_time", String.valueOf(now())));
                return i0(o("code", "1", "message", "支付成功"), "支付成功");
            }
        }
        return iErr("订单不存在");
    }

    private static JsonObject wechatPay(String outTradeNo) {
        String nonce = Long.toHexString(System.nanoTime());
        String ts = String.valueOf(now());
        // paySign and sign are a fixed word rather than a signature over these fields, so these
        // parameters cannot open a real WeChat payment; the nonce and timestamp differ on each
        // call.
        return o("appid", "wx0000000000000000", "mch_id", "1500000000", "partnerid", "1500000000",
                "prepay_id", "wx" + outTradeNo, "prepayid", "wx" + outTradeNo, "nonce_str", nonce, "noncestr", nonce,
                "timestamp", ts, "package", "Sign=WXPay", "paySign", "STANDIN", "sign", "STANDIN", "out_trade_no", outTradeNo);
    }

    // ------------------------------------------------------------------ balance, points, exchange codes

    private BackendServer.Response accountRecords(Request r, JsonObject u) {
        String type = r.get("account_type");
        JsonArray list = new JsonArray();
        for (JsonObject a : byUid("account_records", u)) {
            if (type.isEmpty() || s(a, "account_type").equals(type)) {
                list.add(o("id", s(a, "id"), "uid", s(u, "uid"), "shop_id", "0", "account_type", s(a, "account_type"),
                        "account_type_name", "1".equals(s(a, "account_type")) ? "积分" : "余额", "number", s(a, "number"),
                        "sign", s(a, "sign"), "text", s(a, "text"), "type_name", s(a, "type_name"), "from_type", "1",
                        "data_id", "0", "create_time", sd(a, "create_time", String.valueOf(now() - 86400L * i(a, "id"))),
                        "user_name", s(u, "username"), "user_tel", s(u, "mobile"), "user_email", "", "nick_name", s(u, "nick_name"),
                        "user_headimg", s(u, "user_headimg")));
            }
        }
        return i0(o("data", list, "total_count", list.size(), "page_count", 1));
    }

    private List<JsonObject> exchangeCodes(JsonObject u, boolean usableOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : byUid("exchange_codes", u)) {
            if (!usableOnly || "1".equals(s(c, "is_pay")) && "0".equals(s(c, "status"))) {
                list.add(c);
            }
        }
        return list;
    }

    private static JsonObject exchangeView(JsonObject c) {
        return o("id", s(c, "id"), "uid", s(c, "uid"), "code", s(c, "code"), "recharge_money", s(c, "recharge_money"),
                "out_trade_no", sd(c, "out_trade_no", "R" + s(c, "id")), "create_time", "2019-07-01 10:00:00",
                "is_pay", s(c, "is_pay"), "status", s(c, "status"), "is_grant", "0",
                "is_type", "0".equals(s(c, "status")) ? "未用" : "已用",
                "shiyong_user", sd(c, "shiyong_user", ""), "shiyong_time", sd(c, "shiyong_time", ""));
    }

    private BackendServer.Response redeem(Request r, JsonObject u) {
        for (JsonObject c : rows("exchange_codes")) {
            if (s(c, "code").equalsIgnoreCase(r.get("code").trim())) {
                if (!"1".equals(s(c, "is_pay")) || !"0".equals(s(c, "status"))) {
                    return send(o("code", "0", "msg", "兑换码不可用", "message", "兑换码不可用", "data", null));
                }
                c.addProperty("status", "1");
                c.addProperty("shiyong_user", s(u, "username"));
                c.addProperty("shiyong_time", date(now()));
                u.addProperty("balance", money(d(u, "balance") + d(c, "recharge_money")));
                arr("account_records").add(o("id", String.valueOf(++nextId), "uid", s(u, "uid"), "account_type", "2",
                        "number", s(c, "recharge_money"), "sign", "1", "text", "兑换码充值", "type_name", "充值",
                        "create_time", String.valueOf(now())));
                return send(o("code", "1", "msg", "兑换成功", "message", "兑换成功", "data", s(u, "balance")));
            }
        }
        return send(o("code", "0", "msg", "兑换码不存在", "message", "兑换码不存在", "data", null));
    }

    // ------------------------------------------------------------------ sign-in

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private Set<String> signedDays(JsonObject u) {
        return signIns.computeIfAbsent(s(u, "uid"), x -> new HashSet<>());
    }

    private BackendServer.Response signInMonth(Request r, JsonObject u) {
        String prefix = String.format(Locale.US, "%04d-%02d-", r.getInt("year", 2019), r.getInt("month", 1));
        JsonObject days = new JsonObject();
        for (int day = 1; day <= 31; day++) {
            String dd = String.format(Locale.US, "%02d", day);
            boolean signed = signedDays(u).contains(prefix + dd);
            days.add(dd, o("id", signed ? prefix + dd : "", "type", signed ? "1" : "0", "stater", signed ? "1" : "0", "renwu_id", "0"));
        }
        return i0(o("data", days));
    }

    private BackendServer.Response signIn(JsonObject u) {
        if (!signedDays(u).add(today())) {
            return send(o("code", "0", "message", "今天已经签到过了", "title", "今天已经签到过了",
                    "data", o("code", "-1", "message", "今天已经签到过了")));
        }
        u.addProperty("point", String.valueOf(i(u, "point") + 10));
        arr("account_records").add(o("id", String.valueOf(++nextId), "uid", s(u, "uid"), "account_type", "1", "number", "10",
                "sign", "1", "text", "签到奖励", "type_name", "签到", "create_time", String.valueOf(now())));
        return send(o("code", "0", "message", "签到成功", "title", "签到成功，积分+10", "data", o("code", "1", "data", "1", "message", "签到成功")));
    }

    private BackendServer.Response signRewards(Request r, JsonObject u) {
        String prefix = String.format(Locale.US, "%04d-%02d-", r.getInt("year", 2019), r.getInt("month", 1));
        int signed = 0;
        for (String day : signedDays(u)) {
            signed += day.startsWith(prefix) ? 1 : 0;
        }
        JsonArray list = new JsonArray();
        for (JsonObject rw : rows("sign_rewards")) {
            String prize = prizes.contains(s(u, "uid") + ":" + s(rw, "id")) ? "2" : signed >= i(rw, "jitian") ? "1" : "0";
            list.add(o("id", s(rw, "id"), "title", s(rw, "title"), "jitian", s(rw, "jitian"), "jiangpin", s(rw, "jiangpin"),
                    "beizhu", s(rw, "beizhu"), "kaishi_time", prefix + "01", "jieshu_time", prefix + "28", "type", "1",
                    "status", "1", "goods_id", "0", "sku_id", "0", "uid", s(u, "uid"), "create_time", "1561939200",
                    "stater", "1", "renwu_id", s(rw, "id"), "is_prize", prize));
        }
        return i0(o("activity", list));
    }

    // ------------------------------------------------------------------ back office (plain api/ family)

    private BackendServer.Response withdraw(Request r, JsonObject u) {
        double amount;
        try {
            amount = Double.parseDouble(r.get("money"));
        } catch (NumberFormatException e) {
            return pErr("请输入提现金额");
        }
        if (amount < 1 || amount > d(u, "money")) {
            return pErr("提现金额须在1元与可提现余额之间");
        }
        u.addProperty("money", money(d(u, "money") - amount));
        arr("withdraw_log").add(o("uid", s(u, "uid"), "money", money(amount), "status", "0", "create_time", String.valueOf(now())));
        arr("money_log").add(o("uid", s(u, "uid"), "money", "-" + money(amount), "memo", "提现", "createtime", String.valueOf(now())));
        return p1(null, "提现申请已提交");
    }

    /** Rows of a list belonging to the user (field uid), with a created time filled in. */
    private JsonArray byUser(String table, JsonObject u) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonObject row : byUid(table, u)) {
            JsonObject view = row.deepCopy();
            String t = String.valueOf(now() - 86400L * (10 - n++));
            add(view, "createtime", sd(row, "createtime", t), "create_time", sd(row, "create_time", t));
            list.add(view);
        }
        return list;
    }

    private static String stockStatusText(int status) {
        switch (status) {
            case 1: return "未出售";
            case 2: return "待付款";
            case 3: return "待激活";
            default: return "已激活";
        }
    }

    private JsonArray stockList(JsonObject u, String status, boolean asBuyer) {
        JsonArray list = new JsonArray();
        for (JsonObject item : rows("stock")) {
            boolean mine = asBuyer ? s(item, "god_tel").equals(s(u, "mobile")) : s(item, "user_id").equals(s(u, "uid"));
            if (mine && (status.isEmpty() || s(item, "status").equals(status))) {
                long t = now() - 86400L * i(item, "id");
                JsonObject view = o("description", s(item, "title") + " " + s(item, "serial"), "out_trade_no", "S" + s(item, "id"),
                        "status_text", stockStatusText(i(item, "status")), "create_time", String.valueOf(t),
                        "create_time_text", date(t), "update_time", String.valueOf(t), "update_time_text", date(t),
                        "god_name", "", "god_tel", "", "god_area", "", "god_address", "");
                for (Map.Entry<String, JsonElement> e : item.entrySet()) {
                    if (!e.getKey().equals("code")) {
                        view.add(e.getKey(), e.getValue());
                    }
                }
                list.add(view);
            }
        }
        return list;
    }

    private BackendServer.Response withStock(JsonObject u, String id, Handler h) {
        for (JsonObject item : rows("stock")) {
            if (s(item, "id").equals(id) && (s(item, "user_id").equals(s(u, "uid")) || s(item, "god_tel").equals(s(u, "mobile")))) {
                return h.apply(item);
            }
        }
        return pErr("设备不存在");
    }

    private BackendServer.Response sell(Request r, JsonObject item) {
        if (i(item, "status") != 1) {
            return pErr("该设备已售出");
        }
        if (r.get("god_name").isEmpty() || !r.get("god_tel").matches("1\\d{10}")) {
            return pErr("请填写买家姓名和手机号");
        }
        double payment;
        try {
            payment = Double.parseDouble(r.get("payment"));
        } catch (NumberFormatException e) {
            payment = 0;
        }
        if (payment < d(item, "payment")) {
            return pErr("售价不能低于" + s(item, "payment"));
        }
        for (String f : new String[]{"god_name", "god_tel", "god_area", "god_address"}) {
            item.addProperty(f, r.get(f));
        }
        item.addProperty("payment", money(payment));
        item.addProperty("status", "2");
        return p1(null, "出售成功");
    }

    // ------------------------------------------------------------------ credit shop (plain api/ family)

    private JsonObject shopGoods(String id) {
        return find("shop_goods", "goodsId", id);
    }

    private JsonObject shopSku(String skuId, JsonObject[] goodsOut) {
        for (JsonObject g : rows("shop_goods")) {
            goodsOut[0] = g;
            JsonObject sk = find(g.getAsJsonArray("skus"), "skuTitle", skuId);
            if (sk != null) {
                return sk;
            }
        }
        return null;
    }

    private static String shopImage(JsonObject g) {
        return "http://img.shop.example/shop/" + s(g, "goodsId") + ".png";
    }

    /** A credit-shop goods (GoodsDetailBean; cover "1" = on sale, sku skuTitle = sku id, discount = stock). */
    private static JsonObject shopGoodsView(JsonObject g) {
        JsonArray skus = new JsonArray();
        int stock = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sk = e.getAsJsonObject();
            stock += i(sk, "stock");
            skus.add(o("skuTitle", s(sk, "skuTitle"), "skuNo", s(sk, "skuTitle"), "name", s(sk, "name"), "alias", s(sk, "name"),
                    "price", s(sk, "price"), "originalPrice", s(g, "marketPrice"), "discount", s(sk, "stock"), "credit", "0",
                    "sortOrder", s(g, "sellCount"), "specName", "shop/" + s(g, "goodsId") + ".png", "image", shopImage(g),
                    "status", "1", "quantity", 1));
        }
        return o("goodsId", s(g, "goodsId"), "title", s(g, "title"), "cover", "1", "summary", s(g, "summary"), "videoUrl", "",
                "postage", "0.00", "unit", s(g, "unit"), "category", s(g, "cat_id"), "shippingTemplate", "", "goodsNo", "G" + s(g, "goodsId"),
                "description", "<p>" + s(g, "title") + "：" + s(g, "summary") + "</p>", "price", s(g, "price"),
                "marketPrice", s(g, "marketPrice"), "sellCount", s(g, "sellCount"), "brandName", SHOP_NAME, "stock", stock,
                "images", arrOf(shopImage(g)), "options", new JsonArray(), "promotions", new JsonArray(), "comments", new JsonArray(),
                "spec", o("name", s(g, "unit"), "value", s(g, "unit")), "skus", skus);
    }

    private BackendServer.Response shopGoodsList(Request r) {
        String cat = r.get("cat_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : rows("shop_goods")) {
            String parent = "";
            for (JsonObject c : rows("shop_categories")) {
                if (s(c, "id").equals(s(g, "cat_id"))) {
                    parent = s(c, "parent_id");
                }
            }
            if (cat.isEmpty() || cat.equals("0") || cat.equals(s(g, "cat_id")) || cat.equals(parent)) {
                found.add(g);
            }
        }
        final String sort = r.get("sort");
        final boolean down = "2".equals(r.get("priceOrder"));
        found.sort(new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                if ("1".equals(sort)) {
                    return Double.compare(d(b, "sellCount"), d(a, "sellCount"));
                }
                if ("2".equals(sort)) {
                    return down ? Double.compare(d(b, "price"), d(a, "price")) : Double.compare(d(a, "price"), d(b, "price"));
                }
                return Double.compare(d(a, "goodsId"), d(b, "goodsId"));
            }
        });
        int size = Math.max(1, r.getInt("page_size", 20));
        int page = Math.max(1, r.getInt("page_index", 1));
        JsonArray list = new JsonArray();
        for (int n = (page - 1) * size; n < Math.min(found.size(), page * size); n++) {
            list.add(shopGoodsView(found.get(n)));
        }
        return p1(o("shopId", "1", "shopType", "1", "shopUrl", "", "shopName", "示例供货", "goodsList", list));
    }

    private BackendServer.Response shopCartAdd(Request r, JsonObject u) {
        JsonObject[] g = new JsonObject[1];
        JsonObject sk = shopSku(r.get("sku_id"), g);
        if (sk == null) {
            return pErr("商品不存在");
        }
        int quantity = Math.max(1, r.getInt("quantity", 1));
        for (JsonObject line : byUid("shop_cart", u)) {
            if (s(line, "sku_id").equals(r.get("sku_id"))) {
                line.addProperty("quantity", String.valueOf(i(line, "quantity") + quantity));
                return p1(null, "加入购物车成功");
            }
        }
        arr("shop_cart").add(o("id", String.valueOf(++nextId), "uid", s(u, "uid"), "sku_id", r.get("sku_id"),
                "quantity", String.valueOf(quantity)));
        return p1(null, "加入购物车成功");
    }

    private JsonObject shopCartView(JsonObject line) {
        JsonObject[] g = new JsonObject[1];
        JsonObject sk = shopSku(s(line, "sku_id"), g);
        return o("id", s(line, "id"), "cart_id", s(line, "id"), "userId", s(line, "uid"), "quantity", i(line, "quantity"),
                "sku_id", s(line, "sku_id"), "is_selected", sd(line, "is_selected", "0"), "max_buy", "0", "min_buy", "1",
                "state", "1", "stock", i(sk, "stock"), "is_stock_visible", "1",
                "sku", o("id", s(sk, "skuTitle"), "price", s(sk, "price"), "stock", s(sk, "stock"), "value", s(sk, "name")),
                "product", o("id", s(g[0], "goodsId"), "title", s(g[0], "title"), "description", s(g[0], "summary"),
                        "category_id", s(g[0], "cat_id"), "content", "", "unit_id", s(g[0], "unit"), "rating", "5",
                        "review_count", "0", "category_recommend", "0", "home_recommend", "0", "sold_count", s(g[0], "sellCount"),
                        "delivery_tpl_id", "0", "on_sale", "1", "service_tags", new JsonArray(), "image", arrOf(shopImage(g[0]))),
                "goodsName", s(g[0], "title"), "goodsId", s(g[0], "goodsId"), "goodsPrice", d(sk, "price"),
                "goodsNum", i(line, "quantity"), "goodsAttr", s(sk, "name"), "picApp", shopImage(g[0]), "picPc", shopImage(g[0]));
    }

    private BackendServer.Response shopOrderAdd(Request r, JsonObject u) {
        JsonObject address = null;
        for (JsonObject a : byUid("shop_addresses", u)) {
            if (s(a, "id").equals(r.get("address_id"))) {
                address = a;
            }
        }
        if (address == null) {
            return pErr("请选择收货地址");
        }
        JsonArray items = new JsonArray();
        if (!r.get("sku_id").isEmpty()) {
            if (shopSku(r.get("sku_id"), new JsonObject[1]) == null) {
                return pErr("商品不存在");
            }
            items.add(o("sku_id", r.get("sku_id"), "quantity", String.valueOf(Math.max(1, r.getInt("quantity", 1)))));
        } else {
            for (JsonObject line : byUid("shop_cart", u)) {
                if ("1".equals(s(line, "is_selected"))) {
                    items.add(o("sku_id", s(line, "sku_id"), "quantity", s(line, "quantity")));
                }
            }
            removeWhere("shop_cart", l -> s(l, "uid").equals(s(u, "uid")) && "1".equals(s(l, "is_selected")));
        }
        if (items.size() == 0) {
            return pErr("请选择商品");
        }
        String sn = "CN" + now() + (++nextId);
        arr("shop_orders").add(o("order_sn", sn, "uid", s(u, "uid"), "status", "1", "address_id", s(address, "id"),
                "items", items, "remark", r.get("remark"), "create_time", String.valueOf(now())));
        return p1(sn, "下单成功");
    }

    private double shopOrderTotal(JsonObject o) {
        double total = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            total += d(shopSku(s(e.getAsJsonObject(), "sku_id"), new JsonObject[1]), "price") * i(e.getAsJsonObject(), "quantity");
        }
        return total;
    }

    private BackendServer.Response withShopOrder(JsonObject u, String sn, Handler h) {
        for (JsonObject o : byUid("shop_orders", u)) {
            if (s(o, "order_sn").equals(sn)) {
                return h.apply(o);
            }
        }
        return pErr("订单不存在");
    }

    private JsonObject shopOrderView(JsonObject o) {
        JsonObject a = find("shop_addresses", "id", s(o, "address_id"));
        a = a == null ? new JsonObject() : a;
        JsonArray products = new JsonArray();
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject[] g = new JsonObject[1];
            JsonObject sk = shopSku(s(e.getAsJsonObject(), "sku_id"), g);
            String sum = money(d(sk, "price") * i(e.getAsJsonObject(), "quantity"));
            products.add(o("id", String.valueOf(++n), "order_id", s(o, "order_sn"), "sku_id", s(sk, "skuTitle"),
                    "product_id", s(g[0], "goodsId"), "attributes", s(sk, "name"), "title", s(g[0], "title"),
                    "images", arrOf(shopImage(g[0])), "description", s(g[0], "summary"),
                    "quantity", s(e.getAsJsonObject(), "quantity"), "price", s(sk, "price"), "discount_price", "0.00",
                    "order_price", sum, "product_price", sum, "buyer_review", ""));
        }
        int status = i(o, "status");
        String total = money(shopOrderTotal(o));
        long created = l(o, "create_time");
        return o("id", s(o, "order_sn"), "order_sn", s(o, "order_sn"), "order_sn_re", s(o, "order_sn"), "user_id", s(o, "uid"),
                "status", status - 1, "state_tip", status == 1 ? "待付款" : status == 2 ? "待收货" : "已完成", "order_type", "1",
                "create_time", String.valueOf(created), "create_time_text", date(created), "pay_time", sd(o, "pay_time", "0"),
                "received_time", sd(o, "received_time", "0"),
                "is_pay", status > 1 ? "1" : "0", "is_delivery", status > 1 ? "1" : "0", "is_received", status == 3 ? "1" : "0",
                "order_price", total, "pay_price", total, "payed_price", status > 1 ? total : "0.00", "products_price", total,
                "delivery_price", "0.00", "discount_price", "0.00", "refund_fee", "0.00", "contactor", s(a, "contactor_name"),
                "contactor_phone", s(a, "phone"), "address", s(a, "address") + " " + s(a, "street"),
                "express_name", sd(o, "express_name", status > 1 ? "示例快递" : ""), "express_no", sd(o, "express_no", ""),
                "express_code", "", "express_img", "", "remark", s(o, "remark"), "after_buyer_remark", "", "after_sale_status", "0",
                "buyer_review", "0", "saler_review", "0", "groupon_status", "0", "product_id", "", "products", products);
    }

    private static JsonObject shopAddressView(JsonObject a) {
        return o("id", s(a, "id"), "user_id", s(a, "uid"), "contactor_name", s(a, "contactor_name"), "phone", s(a, "phone"),
                "address", s(a, "address"), "address_id", s(a, "address_id"), "street", s(a, "street"),
                "is_default", s(a, "is_default"));
    }

    private BackendServer.Response shopAddressSave(Request r, JsonObject u) {
        if (r.get("contactor_name").isEmpty() || r.get("phone").isEmpty() || r.get("street").isEmpty()) {
            return pErr("请填写完整的收货信息");
        }
        JsonObject a = null;
        if (!r.get("id").isEmpty()) {
            for (JsonObject row : byUid("shop_addresses", u)) {
                if (s(row, "id").equals(r.get("id"))) {
                    a = row;
                }
            }
            if (a == null) {
                return pErr("地址不存在");
            }
        } else {
            a = o("id", String.valueOf(++nextId), "uid", s(u, "uid"), "is_default", byUid("shop_addresses", u).isEmpty() ? "1" : "0");
            arr("shop_addresses").add(a);
        }
        for (String f : new String[]{"contactor_name", "phone", "address", "address_id", "street"}) {
            a.addProperty(f, r.get(f));
        }
        if ("1".equals(r.get("is_default"))) {
            for (JsonObject row : byUid("shop_addresses", u)) {
                row.addProperty("is_default", row == a ? "1" : "0");
            }
        } else if (!r.get("id").isEmpty() && "0".equals(r.get("is_default"))) {
            a.addProperty("is_default", "0");
        }
        return p1(s(a, "id"), "保存成功");
    }

    private BackendServer.Response uploadImage(Request r) {
        if (r.files.isEmpty()) {
            return iErr("请选择图片");
        }
        String name = (++nextId) + ".png";
        String path = "upload/images/" + name;
        // The uploaded bytes are only measured for the size field and then dropped; the path comes
        // new from the counter.
        return send(o("code", "1", "message", "上传成功", "msg", "上传成功", "data", o("path", path, "file_name", name,
                "newname", name, "file_ext", "png", "size", String.valueOf(r.files.values().iterator().next().length),
                "pic_spec", "16x16", "big_pic_path", path, "mid_pic_path", path, "small_pic_path", path, "thumb_pic_path", path,
                "big_pic_size", "", "big_pic_spec", "", "mid_pic_size", "", "mid_pic_spec", "", "small_pic_size", "",
                "small_pic_spec", "", "thumb_pic_size", "", "thumb_pic_spec", "", "upload_type", "1", "domain", "", "bucket", "")));
    }

    // ------------------------------------------------------------------ state helpers

    private JsonArray arr(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> rows(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(name)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(String table, String field, String value) {
        return find(arr(table), field, value);
    }

    private static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement row : rows) {
            if (s(row.getAsJsonObject(), field).equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> byUid(String name, JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows(name)) {
            if (s(row, "uid").equals(s(u, "uid"))) {
                list.add(row);
            }
        }
        return list;
    }

    private List<String> favorites(JsonObject u) {
        List<String> ids = new ArrayList<>();
        for (JsonObject f : byUid("favorites", u)) {
            ids.add(s(f, "goods_id"));
        }
        return ids;
    }

    private int removeWhere(String name, Test test) {
        int removed = 0;
        for (Iterator<JsonElement> it = arr(name).iterator(); it.hasNext(); ) {
            if (test.test(it.next().getAsJsonObject())) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    /** "1,2", "[12, 15]" or a JSON array as a list of ids. */
    private static List<String> idList(String text) {
        List<String> ids = new ArrayList<>();
        for (String part : text.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(part.trim());
            }
        }
        return ids;
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        add(j, kv);
        return j;
    }

    static void add(JsonObject j, Object... kv) {
        for (int n = 0; n + 1 < kv.length; n += 2) {
            j.add((String) kv[n], el(kv[n + 1]));
        }
    }

    static JsonArray arrOf(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) v) {
                a.add(el(item));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String sd(JsonObject j, String k, String def) {
        String v = s(j, k);
        return v.isEmpty() ? def : v;
    }

    static int i(JsonObject j, String k) {
        return parseInt(s(j, k), 0);
    }

    static long l(JsonObject j, String k) {
        try {
            return Long.parseLong(s(j, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject j, String k) {
        try {
            return Double.parseDouble(s(j, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int parseInt(String v, int def) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(seconds * 1000));
    }
}
