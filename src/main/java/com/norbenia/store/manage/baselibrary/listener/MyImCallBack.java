/*
 * Abstract callback pair: onSuccess receives the result, and onError receives an error code and
 * message.
 */
package com.norbenia.store.manage.baselibrary.listener;

/**
 * IM 操作结果回调
 */
public abstract class MyImCallBack<T> {
    public abstract void onSuccess(T t);

    public abstract void onError(int errorCode, String errorMessage);
}
