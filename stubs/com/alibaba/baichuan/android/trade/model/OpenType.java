// Stand-in for Alibaba Baichuan's OpenType (com.alibaba.baichuan.android.trade.model), written from the project's callers.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
