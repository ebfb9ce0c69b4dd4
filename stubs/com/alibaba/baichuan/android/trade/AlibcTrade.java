// Stand-in for Alibaba Baichuan's AlibcTrade (com.alibaba.baichuan.android.trade), written from the project's callers.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

// A page opens in the WebView the caller gives; without one, the Taobao app (an outside app) is asked to view it.
public final class AlibcTrade {
    private static final int OK = 0;
    private static final int ERROR_CANNOT_OPEN = -1;

    private AlibcTrade() {
    }

    public static int openByUrl(Activity activity, String identity, String url, WebView webView, WebViewClient webViewClient,
                                WebChromeClient webChromeClient, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        if (url == null || url.isEmpty()) return ERROR_CANNOT_OPEN;
        if (webView == null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.taobao.taobao"));
            return OK;
        }
        if (webViewClient != null) webView.setWebViewClient(webViewClient);
        if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(url);
        return OK;
    }
}
