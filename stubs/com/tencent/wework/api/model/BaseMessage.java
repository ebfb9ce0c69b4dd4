// Stand-in for the WeWork (企业微信) open SDK's BaseMessage (com.tencent.wework.api.model), written from the project's callers.
package com.tencent.wework.api.model;

public abstract class BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
