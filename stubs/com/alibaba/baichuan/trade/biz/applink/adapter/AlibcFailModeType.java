// Stand-in for Alibaba Baichuan's AlibcFailModeType (com.alibaba.baichuan.trade.biz.applink.adapter), written from the project's callers.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
