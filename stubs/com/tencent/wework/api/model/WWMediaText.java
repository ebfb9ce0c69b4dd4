// Stand-in for the WeWork (企业微信) open SDK's WWMediaText (com.tencent.wework.api.model), written from the project's callers.
package com.tencent.wework.api.model;

public class WWMediaText extends BaseMessage {
    public String text;

    public WWMediaText(String text) {
        this.text = text;
    }
}
