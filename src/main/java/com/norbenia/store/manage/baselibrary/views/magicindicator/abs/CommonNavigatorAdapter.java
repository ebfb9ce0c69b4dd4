/*
 * Abstract adapter that supplies the tab count, one title view per index and a single indicator.
 * It relays data changes to every observer registered on its shared DataSetObservable.
 */
package com.norbenia.store.manage.baselibrary.views.magicindicator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    public final DataSetObservable mDataSetObservable = new DataSetObservable();//被观察者

    public abstract int getCount();//返回页签数量

    /**
     * Returns 1.0 for every index, so all tabs carry the same weight unless a subclass overrides
     * this.
     */
    public float getTitleWeight(Context context, int index) {
        return 1.0f;
    }

    public abstract IPagerTitleView createTitleView(Context context, int index); //返回页签View

    public abstract IPagerIndicator createIndicator(Context context);//返回指示器

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /**
     * Only observers registered at the time of the call are reached by notifyChanged.
     */
    public final void notifyDataSetChanged() {//通知改变
        mDataSetObservable.notifyChanged();
    }

    public final void notifyDataSetInvalidated() {//通知无效
        mDataSetObservable.notifyInvalidated();
    }
}
