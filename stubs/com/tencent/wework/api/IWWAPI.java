// Stand-in for the WeWork (企业微信) open SDK's IWWAPI (com.tencent.wework.api), written from the project's callers.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    boolean isWWAppInstalled();

    boolean sendMessage(BaseMessage message);
}
