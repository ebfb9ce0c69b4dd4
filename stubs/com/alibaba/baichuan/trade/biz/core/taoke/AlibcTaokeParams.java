// Stand-in for Alibaba Baichuan's AlibcTaokeParams (com.alibaba.baichuan.trade.biz.core.taoke), written from the project's callers.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }
}
