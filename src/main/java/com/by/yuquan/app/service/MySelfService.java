/*
 * Exposes the server's endpoints as methods that each build an ordered parameter map and pass it
 * to request. request posts the map on a shared cached thread pool as a URL-encoded form to
 * API_URL plus the path. post reads the whole reply and parses it with Gson's JsonParser, and
 * toJava turns it into HashMaps, ArrayLists, Longs, Doubles, Booleans and Strings. The listener's
 * success or fail is called on that pool thread, so callers post to a Handler before touching
 * views. One instance is shared through getInstance, and it keeps no state between calls.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's calls to its server. Each request runs off the main thread against
 * Url.getInstance().API_URL; the JSON reply ({"code":0,"msg":"…","data":…}) is handed to the
 * listener's success as a HashMap (whole numbers as Long), and fail gets the error of a request
 * that did not complete.
 */
public class MySelfService {
    /**
     * The instance is made the first time it is asked for; the Context argument is not kept.
     */
    private static MySelfService instance;
    /**
     * The cached pool reuses idle threads and gives each concurrent request a thread, so replies
     * may arrive in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Synchronized so that two first calls at once cannot create two instances.
     */
    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService();
        }
        return instance;
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        request("user/info", new LinkedHashMap<>(), listener);
    }

    public void getAppVersion(OnLoadListener<HashMap> listener) {
        request("app/version", new LinkedHashMap<>(), listener);
    }

    public void changeUserInfo(String nickname, String avatar, String realname, String mobile,
                               String alipay, String wx_number, OnLoadListener<HashMap> listener) {
        // The LinkedHashMap keeps the order of insertion, so the form lists the fields in this
        // order. Empty values are sent as well, e.g. "nickname=&avatar=&…".
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("realname", realname);
        params.put("mobile", mobile);
        params.put("alipay", alipay);
        params.put("wx_number", wx_number);
        request("user/update", params, listener);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        request("user/privacy", new LinkedHashMap<>(), listener);
    }

    public void setPrivacySettings(String type, boolean hide, OnLoadListener<HashMap> listener) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("type", type);
        // The flag goes as a number: hide true is sent as "hide=1".
        params.put("hide", hide ? 1 : 0);
        request("user/privacy/set", params, listener);
    }

    public void userTeamInfo(int uid, OnLoadListener<HashMap> listener) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("uid", uid);
        request("team/user_info", params, listener);
    }

    public void getFans(String tab, OnLoadListener<HashMap> listener) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("tab", tab);
        request("team/fans", params, listener);
    }

    public void searchFans(String mobile, OnLoadListener<HashMap> listener) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        request("team/search", params, listener);
    }

    /**
     * The fans of uid (empty: the signed-in user): type "0" all, "1" direct, "2" below them;
     * matching keyword; sorted by the sort bar's column code and value.
     */
    public void getFansList(String uid, String type, String keyword, int sort, int order, OnLoadListener<HashMap> listener) {
        Map<String, Object> params = new LinkedHashMap<>();
        // An empty uid leaves the key out, so the body starts at type. Any other value is sent as
        // given.
        if (!uid.isEmpty()) {
            params.put("uid", uid);
        }
        params.put("type", type);
        params.put("keyword", keyword);
        params.put("sort", sort);
        params.put("order", order);
        request("fans/list", params, listener);
    }

    public void getFanInfo(String uid, OnLoadListener<HashMap> listener) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("uid", uid);
        request("fans/info", params, listener);
    }

    public void getOrderMenu(OnLoadListener<HashMap> listener) {
        request("order/menu", new LinkedHashMap<>(), listener);
    }

    /** Orders of the user (who 1) or their team (who 2), of status "all"/"0"/"1"/"2", from a date. */
    public void getOrders(int who, String status, int platform, String fromTime, int page, OnLoadListener<HashMap> listener) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("who", who);
        params.put("status", status);
        params.put("platform", platform);
        params.put("from", fromTime);
        params.put("page", page);
        request("order/list", params, listener);
    }

    /** The goods of that id (empty: the server's first goods) with its prices and earnings. */
    public void getGoodsDetail(String id, OnLoadListener<HashMap> listener) {
        // goodsParams is shared by the four goods calls. The id is sent even when it is empty.
        request("goods/detail", goodsParams(id), listener);
    }

    /** Adds the goods to the user's favourites, or removes it. */
    public void collectGoods(String id, OnLoadListener<HashMap> listener) {
        request("goods/collect", goodsParams(id), listener);
    }

    public void getTaobaoCode(String id, OnLoadListener<HashMap> listener) {
        request("goods/tkl", goodsParams(id), listener);
    }

    /** Puts the goods in the user's send queue: mode "queue", "insert" or "pyq" (Moments). */
    public void queueShare(String id, String mode, OnLoadListener<HashMap> listener) {
        Map<String, Object> params = goodsParams(id);
        params.put("mode", mode);
        request("share/queue", params, listener);
    }

    private static Map<String, Object> goodsParams(String id) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("id", id);
        return params;
    }

    public void getProfit(int platform, OnLoadListener<HashMap> listener) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("platform", platform);
        request("profit/summary", params, listener);
    }

    public void getWithdrawInfo(OnLoadListener<HashMap> listener) {
        request("withdraw/info", new LinkedHashMap<>(), listener);
    }

    public void withdraw(String amount, String type, OnLoadListener<HashMap> listener) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("amount", amount);
        params.put("type", type);
        request("withdraw/apply", params, listener);
    }

    private void request(String path, Map<String, Object> params, OnLoadListener<HashMap> listener) {
        // The address is built on the caller's thread, from API_URL as it stands at call time.
        String url = Url.getInstance().API_URL + path;
        EXECUTOR.execute(() -> {
            HashMap reply;
            try {
                // Any exception ends in fail with the message text, a null message becoming
                // "null". This covers connecting, a timeout, an error status thrown by
                // getInputStream, bad JSON, or a reply that parses to an array or a primitive.
                reply = post(url, params);
            } catch (Exception e) {
                HashMap<String, Object> error = new HashMap<>();
                error.put("msg", String.valueOf(e.getMessage()));
                listener.fail(error);
                return;
            }
            // success is called outside the try, so an exception thrown by the listener is not
            // turned into fail.
            listener.success(reply);
        });
    }

    private static HashMap post(String url, Map<String, Object> params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // "&" goes only between pairs, so an empty map gives an empty body.
            if (body.length() > 0) {
                body.append('&');
            }
            // Keys and values are both URL-encoded, and values pass through String.valueOf first:
            // an int 2 becomes "2" and a null value becomes "null".
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The limits are 10 s to connect and 15 s to read. A timeout throws and ends in fail.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            // Disconnecting in finally frees the connection even when reading throws.
            connection.disconnect();
        }
        // The body is decoded as UTF-8 and parsed. A top-level JSON null gives a null map.
        return (HashMap) toJava(JsonParser.parseString(bytes.toString("UTF-8")));
    }

    /**
     * JSON objects become HashMaps and arrays ArrayLists, as the screens cast them; whole numbers
     * stay whole (Long).
     */
    private static Object toJava(JsonElement element) {
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toJava(item));
            }
            return list;
        }
        // A JSON null becomes Java null, so through HashMap.get a key that is present but null
        // reads the same as a missing one.
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            // A number counts as whole when its scale after stripping trailing zeros is not
            // positive. So 5 and 5.0 become Long 5, 500 (scale -2 once stripped) becomes Long 500,
            // and 5.25 becomes Double 5.25.
            return number.stripTrailingZeros().scale() <= 0 ? (Object) number.longValue() : (Object) number.doubleValue();
        }
        // Strings stay strings, so a code sent as "0" and one sent as 0 both read as "0" in the
        // screens' checks.
        return primitive.getAsString();
    }
}
