package com.by.yuquan.app.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.by.yuquan.base.Url;

/**
 * Shows the app's H5 pages: loads the "url" extra in a WebView.
 */
public class AutoWebViewActivity1 extends AppCompatActivity {

    /**
     * Opens the app's H5 page at route, for destinations that are H5 pages.
     */
    public static void start(Context context, String route) {
        context.startActivity(new Intent(context, AutoWebViewActivity1.class)
                .putExtra("url", Url.getInstance().BASE_HTML_URL + "/" + route));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
