// Stand-in for the Tencent IM SDK's V2TIMUserStatus (com.tencent.imsdk.v2), written from the project's callers.
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
}
