// Stand-in for Alibaba Baichuan's AlibcTradeSDK (com.alibaba.baichuan.android.trade), written from the project's callers.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

// Nothing to set up without the Taobao services: initialisation always succeeds.
public final class AlibcTradeSDK {
    private AlibcTradeSDK() {
    }

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        callback.onSuccess();
    }
}
