// Stand-in for the Tencent LiteAV SDK's V2TXLivePusherImpl (com.tencent.live2.impl), written from the project's callers.
package com.tencent.live2.impl;

import android.content.Context;
import android.view.View;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;

// No camera and no CDN here: the pusher keeps its state and reports it through return codes (0 = OK).
public class V2TXLivePusherImpl implements V2TXLivePusher {
    private static final int OK = 0;
    private static final int ERROR_INVALID_PARAMETER = -2;
    private static final int ERROR_REFUSED = -3;

    private final V2TXLiveDef.V2TXLiveMode mode;
    private boolean pushing;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
        this.mode = mode;
    }

    @Override
    public int setRenderView(View view) {
        return view == null ? ERROR_INVALID_PARAMETER : OK;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        return OK;
    }

    @Override
    public int startMicrophone() {
        return OK;
    }

    @Override
    public synchronized int startPush(String url) {
        if (url == null || (mode == V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP && !url.startsWith("rtmp://"))) return ERROR_INVALID_PARAMETER;
        if (pushing) return ERROR_REFUSED;
        pushing = true;
        return OK;
    }

    @Override
    public synchronized int stopPush() {
        pushing = false;
        return OK;
    }
}
