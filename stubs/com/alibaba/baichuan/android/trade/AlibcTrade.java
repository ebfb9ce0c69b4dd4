// Stand-in for Alibaba Baichuan's AlibcTrade (com.alibaba.baichuan.android.trade), written from the project's callers.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

// No Taobao app here: a page opens only in a WebView the caller gives; otherwise an error code is returned.
public final class AlibcTrade {
    private static final int OK = 0;
    private static final int ERROR_CANNOT_OPEN = -1;

    private AlibcTrade() {
    }

    public static int openByUrl(Activity activity, String identity, String url, WebView webView, WebViewClient webViewClient,
                                WebChromeClient webChromeClient, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        if (webView == null || url == null || url.isEmpty()) return ERROR_CANNOT_OPEN;
        if (webViewClient != null) webView.setWebViewClient(webViewClient);
        if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(url);
        return OK;
    }
}
