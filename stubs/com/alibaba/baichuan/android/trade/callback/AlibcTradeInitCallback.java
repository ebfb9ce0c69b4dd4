// Stand-in for Alibaba Baichuan's AlibcTradeInitCallback (com.alibaba.baichuan.android.trade.callback), written from the project's callers.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
