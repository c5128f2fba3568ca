// Part of the backend replacement (see StubServer): the server's state, seeded from data.json and
// kept in memory, and the answer to each API path computed from it.
package com.by.yuquan.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServerState {
    /** A request the server will not carry out: answered with a non-zero code. */
    public static class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final String[] USER_FIELDS = {"nickname", "avatar", "realname", "mobile", "alipay", "wx_number"};

    public final long me;
    public final Map<String, Object> app;
    public final List<Map<String, Object>> users;
    public final List<Map<String, Object>> orders;
    public final List<Map<String, Object>> withdrawals;
    public final List<Map<String, Object>> goods;
    public final List<Object> favourites;
    public final List<Map<String, Object>> sendQueue;
    private final Object orderMenu;
    private final Object platforms;
    private final double shareRate;
    private final String withdrawRules;

    @SuppressWarnings("unchecked")
    private ServerState(Map<String, Object> data) {
        me = (Long) data.get("me");
        app = (Map<String, Object>) data.get("app");
        users = (List<Map<String, Object>>) data.get("users");
        orders = (List<Map<String, Object>>) data.get("orders");
        withdrawals = (List<Map<String, Object>>) data.get("withdrawals");
        goods = (List<Map<String, Object>>) data.get("goods");
        favourites = (List<Object>) data.get("favourites");
        sendQueue = (List<Map<String, Object>>) data.get("send_queue");
        orderMenu = data.get("order_menu");
        platforms = data.get("platforms");
        shareRate = ((Number) data.get("share_rate")).doubleValue();
        withdrawRules = (String) data.get("withdraw_rules");
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> order : orders) {
            order.put("created_at", now - num(order, "days_ago") * 86400);
        }
        for (Map<String, Object> withdrawal : withdrawals) {
            withdrawal.put("created_at", now - num(withdrawal, "days_ago") * 86400);
        }
    }

    static ServerState load(File file) throws Exception {
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new ServerState(gson.fromJson(reader, new TypeToken<Map<String, Object>>() {}.getType()));
        }
    }

    Object answer(String path, Map<String, String> p) throws Refusal {
        switch (path) {
            case "user/info":
                return user(me);
            case "user/update":
                Map<String, Object> self = user(me);
                for (String field : USER_FIELDS) {
                    String value = p.get(field);
                    if (value != null && !value.isEmpty()) {
                        self.put(field, value);
                    }
                }
                return self;
            case "user/privacy":
                Map<String, Object> flags = new LinkedHashMap<>();
                flags.put("if_show_user", user(me).get("if_show_user"));
                flags.put("if_show_order", user(me).get("if_show_order"));
                return flags;
            case "user/privacy/set":
                String type = p.get("type");
                if (!"user".equals(type) && !"order".equals(type)) {
                    throw new Refusal(1, "未知的隐私类型");
                }
                user(me).put("if_show_" + type, "1".equals(p.get("hide")) ? "0" : "1");
                return null;
            case "team/user_info":
                Map<String, Object> fan = user(Long.parseLong(p.get("uid")));
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("userInfo", fan);
                info.put("moneying", money(commission(num(fan, "uid"), monthStart(0), Long.MAX_VALUE)));
                info.put("moneyed", money(commission(num(fan, "uid"), 0, Long.MAX_VALUE)));
                return info;
            case "app/version":
                return app;
            case "team/fans":
                return fans(p.get("tab"));
            case "team/search":
                return search(p.get("mobile"));
            case "fans/list":
                return fanList(p);
            case "fans/info":
                return fanInfo(Long.parseLong(p.get("uid")));
            case "order/menu":
                Map<String, Object> menu = new LinkedHashMap<>();
                menu.put("menu", orderMenu);
                menu.put("platforms", platforms);
                return menu;
            case "order/list":
                return orderList(p);
            case "goods/detail":
                return goodsDetail(p.get("id"));
            case "goods/collect":
                Map<String, Object> item = goods(p.get("id"));
                if (!favourites.remove(item.get("id"))) {
                    favourites.add(item.get("id"));
                }
                return goodsDetail(p.get("id"));
            case "goods/tkl":
                return taobaoCode(goods(p.get("id")));
            case "share/queue":
                return queue(goods(p.get("id")), p.get("mode"));
            case "profit/summary":
                return profit(Integer.parseInt(p.get("platform")));
            case "withdraw/info":
                return withdrawInfo();
            case "withdraw/apply":
                return withdraw(p.get("amount"), p.get("type"));
            default:
                throw new Refusal(404, "未知的接口 " + path);
        }
    }

    public Map<String, Object> user(long uid) throws Refusal {
        Map<String, Object> user = find(uid);
        if (user == null) {
            throw new Refusal(2, "用户不存在");
        }
        return user;
    }

    private Map<String, Object> find(long uid) {
        for (Map<String, Object> user : users) {
            if (num(user, "uid") == uid) {
                return user;
            }
        }
        return null;
    }

    private Map<String, Object> fans(String tab) throws Refusal {
        Map<String, Object> fans = new LinkedHashMap<>();
        fans.put("userInfo", user(me));
        fans.put("team1Count", direct(me).size());
        fans.put("team3Count", team(me).size());
        fans.put("list", entries("team".equals(tab) ? team(me) : direct(me)));
        return fans;
    }

    /** The signed-in user's fans whose mobile number holds the text searched for. */
    private List<Map<String, Object>> search(String mobile) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> fan : allFans(me)) {
            if (String.valueOf(fan.get("mobile")).contains(mobile)) {
                found.add(fan);
            }
        }
        return entries(found);
    }

    /**
     * The fans of uid (the signed-in user or one of their fans): type "1" direct, "2" below them,
     * else all; those whose name, mobile or uid hold keyword; sorted by sort and order, the codes
     * of the app's sort bar (1 overall: 1 newest, 2 oldest first, else by uid; 2 commission: 1
     * most, 2 least; 3 order count: 3 most, 4 fewest; 4 level: 1 highest, 2 lowest).
     */
    private Map<String, Object> fanList(Map<String, String> p) throws Refusal {
        long uid = p.containsKey("uid") ? Long.parseLong(p.get("uid")) : me;
        if (uid != me && !contains(allFans(me), uid)) {
            throw new Refusal(4, "只能查看自己团队的粉丝");
        }
        String type = String.valueOf(p.get("type"));
        List<Map<String, Object>> fans = "1".equals(type) ? direct(uid) : "2".equals(type) ? team(uid) : allFans(uid);
        String keyword = p.get("keyword") == null ? "" : p.get("keyword");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> fan : entries(fans)) {
            if (String.valueOf(fan.get("nickname")).contains(keyword) || String.valueOf(fan.get("mobile")).contains(keyword)
                    || String.valueOf(fan.get("uid")).equals(keyword)) {
                list.add(fan);
            }
        }
        String order = String.valueOf(p.get("order"));
        String key;
        boolean descending;
        switch (String.valueOf(p.get("sort"))) {
            case "2":
                key = "commission";
                descending = "1".equals(order);
                break;
            case "3":
                key = "order_count";
                descending = "3".equals(order);
                break;
            case "4":
                key = "level";
                descending = "1".equals(order);
                break;
            default:
                key = "1".equals(order) || "2".equals(order) ? "created_at" : "uid";
                descending = "1".equals(order);
        }
        list.sort((a, b) -> Double.compare(Double.parseDouble(String.valueOf(a.get(key))), Double.parseDouble(String.valueOf(b.get(key)))));
        if (descending) {
            Collections.reverse(list);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("userInfo", user(uid));
        result.put("all_count", allFans(uid).size());
        result.put("direct_count", direct(uid).size());
        result.put("indirect_count", team(uid).size());
        result.put("list", list);
        return result;
    }

    /** One fan of the signed-in user's team: their info, inviter, estimates and counts. */
    private Map<String, Object> fanInfo(long uid) throws Refusal {
        if (!contains(allFans(me), uid)) {
            throw new Refusal(4, "只能查看自己团队的粉丝");
        }
        Map<String, Object> fan = entries(Collections.singletonList(user(uid))).get(0);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userInfo", fan);
        info.put("referrer_name", user(num(fan, "referrer")).get("nickname"));
        info.put("total", money(commission(uid, 0, Long.MAX_VALUE)));
        info.put("today", money(commission(uid, dayStart(0), Long.MAX_VALUE)));
        info.put("this_month", money(commission(uid, monthStart(0), Long.MAX_VALUE)));
        info.put("last_month", money(commission(uid, monthStart(1), monthStart(0))));
        return info;
    }

    private static boolean contains(List<Map<String, Object>> users, long uid) {
        for (Map<String, Object> user : users) {
            if (num(user, "uid") == uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Orders of the signed-in user (who "1") or of their team (who "2"), newest first: of status
     * ("all" or an order status), platform (0: any), made on or after from (yyyy-MM-dd, or empty),
     * 20 a page.
     */
    private List<Map<String, Object>> orderList(Map<String, String> p) throws Refusal {
        List<Map<String, Object>> owners = "2".equals(p.get("who")) ? allFans(me) : Collections.singletonList(user(me));
        long from = 0;
        if (p.get("from") != null && !p.get("from").isEmpty()) {
            try {
                from = new SimpleDateFormat("yyyy-MM-dd").parse(p.get("from")).getTime() / 1000;
            } catch (ParseException e) {
                throw new Refusal(5, "日期格式不正确");
            }
        }
        String status = p.get("status");
        int platform = Integer.parseInt(p.get("platform"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            if (contains(owners, num(order, "uid")) && ("all".equals(status) || order.get("status").equals(status))
                    && (platform == 0 || num(order, "platform") == platform) && num(order, "created_at") >= from) {
                list.add(order);
            }
        }
        list.sort((a, b) -> Long.compare(num(b, "created_at"), num(a, "created_at")));
        int page = Integer.parseInt(p.get("page"));
        return list.subList(Math.min(list.size(), (page - 1) * 20), Math.min(list.size(), page * 20));
    }

    /** The goods of that id; with no id, the first goods. */
    private Map<String, Object> goods(String id) throws Refusal {
        for (Map<String, Object> item : goods) {
            if (id == null || id.isEmpty() || String.valueOf(num(item, "id")).equals(id)) {
                return item;
            }
        }
        throw new Refusal(6, "商品不存在");
    }

    /**
     * A goods as its pages show it: its price after the coupon, what buying it earns the user
     * (commission rate) and would earn after an upgrade (upgrade rate), and whether it is a
     * favourite.
     */
    private Map<String, Object> goodsDetail(String id) throws Refusal {
        Map<String, Object> detail = new LinkedHashMap<>(goods(id));
        double after = ((Number) detail.get("price")).doubleValue() - ((Number) detail.get("coupon")).doubleValue();
        detail.put("after_price", money(after));
        detail.put("earnings", money(after * ((Number) detail.get("commission_rate")).doubleValue()));
        detail.put("upgrade_earnings", money(after * ((Number) detail.get("upgrade_rate")).doubleValue()));
        detail.put("collected", favourites.contains(detail.get("id")));
        detail.put("download_url", app.get("download_url"));
        return detail;
    }

    /** The goods' Taobao code for the signed-in user, made from the goods and the user. */
    private String taobaoCode(Map<String, Object> item) {
        return "￥" + Long.toString(num(item, "id") * 100003 + me, 36).toUpperCase() + "￥";
    }

    /**
     * Puts the goods in the user's send queue: "queue" at the end, "insert" at the front, "pyq"
     * at the end for Moments. Answers the queue's length and the goods' place in it.
     */
    private Map<String, Object> queue(Map<String, Object> item, String mode) throws Refusal {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("goods_id", item.get("id"));
        entry.put("channel", "pyq".equals(mode) ? "pyq" : "group");
        if ("insert".equals(mode)) {
            sendQueue.add(0, entry);
        } else if ("queue".equals(mode) || "pyq".equals(mode)) {
            sendQueue.add(entry);
        } else {
            throw new Refusal(7, "未知的发单方式");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("size", sendQueue.size());
        result.put("position", sendQueue.indexOf(entry) + 1);
        return result;
    }

    /** The users that uid invited. */
    List<Map<String, Object>> direct(long uid) {
        List<Map<String, Object>> fans = new ArrayList<>();
        for (Map<String, Object> user : users) {
            if (num(user, "referrer") == uid) {
                fans.add(user);
            }
        }
        return fans;
    }

    /** The users below uid's direct fans, at any depth. */
    List<Map<String, Object>> team(long uid) {
        List<Map<String, Object>> team = new ArrayList<>();
        for (Map<String, Object> fan : direct(uid)) {
            team.addAll(allFans(num(fan, "uid")));
        }
        return team;
    }

    List<Map<String, Object>> allFans(long uid) {
        List<Map<String, Object>> fans = direct(uid);
        fans.addAll(team(uid));
        return fans;
    }

    /** A fan as lists show it: the user with their fan and order counts and commission. */
    private List<Map<String, Object>> entries(List<Map<String, Object>> fans) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> fan : fans) {
            Map<String, Object> entry = new LinkedHashMap<>(fan);
            long uid = num(fan, "uid");
            entry.put("fans_count", allFans(uid).size());
            int orderCount = 0;
            for (Map<String, Object> order : orders) {
                if (num(order, "uid") == uid && !"2".equals(order.get("status"))) {
                    orderCount++;
                }
            }
            entry.put("order_count", orderCount);
            entry.put("commission", money(commission(uid, 0, Long.MAX_VALUE)));
            entries.add(entry);
        }
        return entries;
    }

    /**
     * What the signed-in user earns from orders of platform (0: any), of status (null: any valid),
     * made in [from, to): the commission of their own orders (own true or null) and the share rate
     * of their direct fans' orders (own false or null). Invalid orders (status "2") earn nothing.
     */
    double income(int platform, String status, long from, long to, Boolean own) {
        double sum = 0;
        for (Map<String, Object> order : orders) {
            long at = num(order, "created_at");
            if ("2".equals(order.get("status")) || (status != null && !status.equals(order.get("status")))
                    || (platform != 0 && num(order, "platform") != platform) || at < from || at >= to) {
                continue;
            }
            double commission = ((Number) order.get("commission")).doubleValue();
            Map<String, Object> buyer = find(num(order, "uid"));
            if (num(buyer, "uid") == me && (own == null || own)) {
                sum += commission;
            } else if (num(buyer, "referrer") == me && (own == null || !own)) {
                sum += commission * shareRate;
            }
        }
        return sum;
    }

    private double withdrawn(String status) {
        double sum = 0;
        for (Map<String, Object> withdrawal : withdrawals) {
            if (status.equals(withdrawal.get("status"))) {
                sum += ((Number) withdrawal.get("amount")).doubleValue();
            }
        }
        return sum;
    }

    /** Settled income less what is withdrawn or being withdrawn. */
    private double balance() {
        return income(0, "1", 0, Long.MAX_VALUE, null) - withdrawn("done") - withdrawn("pending");
    }

    private Map<String, Object> profit(int platform) {
        long all = Long.MAX_VALUE;
        Map<String, Object> profit = new LinkedHashMap<>();
        profit.put("balance", money(balance()));
        profit.put("sum", money(income(0, null, 0, all, null)));
        profit.put("withdrawn", money(withdrawn("done")));
        profit.put("unsettled", money(income(0, "0", 0, all, null)));
        profit.put("tb_sum", money(income(1, null, 0, all, null)));
        profit.put("jd_sum", money(income(2, null, 0, all, null)));
        profit.put("pdd_sum", money(income(3, null, 0, all, null)));
        profit.put("thismonth_settlement", money(income(platform, "1", monthStart(0), all, null)));
        profit.put("last_month_settlement", money(income(platform, "1", monthStart(1), monthStart(0), null)));
        profit.put("last_month_payment", money(income(platform, null, monthStart(1), monthStart(0), true)));
        profit.put("today_payment", money(income(platform, null, dayStart(0), all, true)));
        profit.put("today_share", money(income(platform, null, dayStart(0), all, false)));
        profit.put("yesterday_payment", money(income(platform, null, dayStart(1), dayStart(0), true)));
        profit.put("yesterday_share", money(income(platform, null, dayStart(1), dayStart(0), false)));
        return profit;
    }

    private Map<String, Object> withdrawInfo() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("sum", money(income(0, null, 0, Long.MAX_VALUE, null)));
        info.put("balance", money(balance()));
        info.put("pending", money(withdrawn("pending")));
        info.put("alipay", find(me).get("alipay"));
        info.put("wx_number", find(me).get("wx_number"));
        info.put("rules", withdrawRules);
        return info;
    }

    /** Records a withdrawal of amount to the alipay or wechat account, if the balance covers it. */
    private Map<String, Object> withdraw(String amount, String type) throws Refusal {
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (RuntimeException e) {
            throw new Refusal(3, "提现金额不正确");
        }
        if (value <= 0 || value > balance() + 1e-9) {
            throw new Refusal(3, "可提现金额不足");
        }
        if (!"alipay".equals(type) && !"wechat".equals(type)) {
            throw new Refusal(3, "不支持的提现方式");
        }
        Map<String, Object> withdrawal = new LinkedHashMap<>();
        withdrawal.put("amount", value);
        withdrawal.put("type", type);
        withdrawal.put("status", "pending");
        withdrawal.put("created_at", System.currentTimeMillis() / 1000);
        withdrawals.add(withdrawal);
        return withdrawInfo();
    }

    /** Commission of uid's orders that are not invalid (status "2"), made in [from, to). */
    double commission(long uid, long from, long to) {
        double sum = 0;
        for (Map<String, Object> order : orders) {
            long at = num(order, "created_at");
            if (num(order, "uid") == uid && !"2".equals(order.get("status")) && at >= from && at < to) {
                sum += ((Number) order.get("commission")).doubleValue();
            }
        }
        return sum;
    }

    /** Start, in seconds, of the month monthsAgo months before this one. */
    static long monthStart(int monthsAgo) {
        Calendar calendar = midnight();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -monthsAgo);
        return calendar.getTimeInMillis() / 1000;
    }

    /** Start, in seconds, of the day daysAgo days before today. */
    static long dayStart(int daysAgo) {
        Calendar calendar = midnight();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return calendar.getTimeInMillis() / 1000;
    }

    private static Calendar midnight() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    static long num(Map<String, Object> map, String key) {
        return ((Number) map.get(key)).longValue();
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }
}
