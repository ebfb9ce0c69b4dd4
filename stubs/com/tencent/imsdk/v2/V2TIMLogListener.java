// Stand-in for the Tencent IM SDK's V2TIMLogListener (com.tencent.imsdk.v2), written from the project's callers.
package com.tencent.imsdk.v2;

public abstract class V2TIMLogListener {
    public void onLog(int logLevel, String logContent) {
    }
}
