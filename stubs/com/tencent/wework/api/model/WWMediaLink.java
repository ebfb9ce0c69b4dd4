// Stand-in for the WeWork (企业微信) open SDK's WWMediaLink (com.tencent.wework.api.model), written from the project's callers.
package com.tencent.wework.api.model;

public class WWMediaLink extends BaseMessage {
    public String webpageUrl;
    public String title;
    public String description;
}
