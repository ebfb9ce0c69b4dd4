/*
 * Gives a list of logistics company items its own type, so a JSON array can be parsed straight
 * into it; every override here only calls through to ArrayList.
 */
package com.norbenia.store.manage.baselibrary.bean

class LogisticsCompanyResponse : ArrayList<LogisticsCompanyResponseItem>(){
    public override fun contains(element: LogisticsCompanyResponseItem): Boolean {
        return super.contains(element)
    }

    public override fun indexOf(element: LogisticsCompanyResponseItem): Int {
        return super.indexOf(element)
    }

    public override fun lastIndexOf(element: LogisticsCompanyResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Items are data classes, so this removes the first one whose code and name both match.
     */
    public override fun remove(element: LogisticsCompanyResponseItem): Boolean {
        return super.remove(element)
    }

    public override val size: Int get() = super.size

    public override fun removeAt(index: Int): LogisticsCompanyResponseItem  = super.removeAt(index)
}
