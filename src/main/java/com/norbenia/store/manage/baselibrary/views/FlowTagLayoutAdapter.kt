package com.norbenia.store.manage.baselibrary.views

import android.database.DataSetObserver
import android.view.View
import android.widget.ListAdapter

/**
 * Fills a FlowTagLayout from a ListAdapter: every notifyDataSetChanged rebuilds the tags, and a tap
 * on a tag reports its position. The state lives in the layout's tag.
 */
private class FlowTagBinding(val layout: FlowTagLayout) : DataSetObserver() {
    var adapter: ListAdapter? = null
    var onTagClick: ((FlowTagLayout, View, Int) -> Unit)? = null

    override fun onChanged() {
        layout.removeAllViews()
        val tagAdapter = adapter ?: return
        for (position in 0 until tagAdapter.count) {
            val view = tagAdapter.getView(position, null, layout)
            view.setOnClickListener { onTagClick?.invoke(layout, it, position) }
            layout.addView(view)
        }
    }

    override fun onInvalidated() = onChanged()
}

private val FlowTagLayout.flowTagBinding: FlowTagBinding
    get() = tag as? FlowTagBinding ?: FlowTagBinding(this).also { tag = it }

var FlowTagLayout.adapter: ListAdapter?
    get() = flowTagBinding.adapter
    set(value) {
        val binding = flowTagBinding
        binding.adapter?.unregisterDataSetObserver(binding)
        binding.adapter = value
        value?.registerDataSetObserver(binding)
        binding.onChanged()
    }

fun FlowTagLayout.setOnTagClickListener(listener: (parent: FlowTagLayout, view: View, position: Int) -> Unit) {
    flowTagBinding.onTagClick = listener
}
