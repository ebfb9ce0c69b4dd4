// Stand-in for the Tencent LiteAV SDK's V2TXLiveDef (com.tencent.live2), written from the project's callers.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveMode {
        TXLiveMode_RTMP
    }
}
