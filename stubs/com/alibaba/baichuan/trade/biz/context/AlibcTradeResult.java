// Stand-in for Alibaba Baichuan's AlibcTradeResult (com.alibaba.baichuan.trade.biz.context), written from the project's callers.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
