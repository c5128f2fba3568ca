package com.by.yuquan.base;

/**
 * The server addresses. BASEURL and BASE_HTML_URL are chosen in SettingIpActivity (and applied at
 * start); setAttributeValue() derives the service address from BASEURL.
 */
public class Url {
    private static Url instance;

    public String BASEURL = "http://test.example";
    public String BASE_HTML_URL = "http://test.example/dist/#";
    public String API_URL;

    private Url() {
        setAttributeValue();
    }

    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    public void setAttributeValue() {
        API_URL = BASEURL + "/api/";
    }
}
