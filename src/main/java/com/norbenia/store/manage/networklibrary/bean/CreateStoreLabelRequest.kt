/*
 * Gives a list of label items its own type, so a whole list can be sent as one request body. Each
 * override only forwards to ArrayList.
 */
package com.norbenia.store.manage.networklibrary.bean

class CreateStoreLabelRequest : ArrayList<CreateStoreLabelRequestItem>()
    {
    override val size: Int
        get() = super.size

    /**
     * Matching uses the data class's equals, so every field must be equal, including checked.
     */
    override fun contains(element: CreateStoreLabelRequestItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CreateStoreLabelRequestItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CreateStoreLabelRequestItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CreateStoreLabelRequestItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CreateStoreLabelRequestItem {
        return super.removeAt(index)
    }
}
