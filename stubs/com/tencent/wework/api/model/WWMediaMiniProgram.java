// Stand-in for the WeWork (企业微信) open SDK's WWMediaMiniProgram (com.tencent.wework.api.model), written from the project's callers.
package com.tencent.wework.api.model;

public class WWMediaMiniProgram extends BaseMessage {
    public String schema;
    public String username;
    public String description;
    public String path;
    public String title;
    public byte[] hdImageData;
}
