// Stand-in for the WeWork (企业微信) open SDK's WWAPIFactory (com.tencent.wework.api), written from the project's callers.
package com.tencent.wework.api;

import android.content.Context;

import com.tencent.wework.api.model.BaseMessage;

// The WeWork app is an outside app that is never present here: it reports itself not installed and sends nothing.
public final class WWAPIFactory {
    private WWAPIFactory() {
    }

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            @Override
            public boolean isWWAppInstalled() {
                return false;
            }

            @Override
            public boolean sendMessage(BaseMessage message) {
                return false;
            }
        };
    }
}
