// Stand-in for the Tencent IM SDK's V2TIMValueCallback (com.tencent.imsdk.v2), written from the project's callers.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
