// Stand-in for the Tencent LiteAV SDK's V2TXLivePusher (com.tencent.live2), written from the project's callers.
package com.tencent.live2;

import android.view.View;

public interface V2TXLivePusher {
    int setRenderView(View view);

    int startCamera(boolean frontCamera);

    int startMicrophone();

    int startPush(String url);

    int stopPush();
}
