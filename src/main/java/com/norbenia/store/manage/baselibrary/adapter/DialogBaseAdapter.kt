/*
 * Dialog list adapter that passes each bind to the holder's own onBindView. It lets holders
 * inflate their layout from a resource id, using the adapter's context and, while attached, its
 * RecyclerView as the parent.
 */
package com.norbenia.store.manage.baselibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter for dialog lists whose holders bind themselves in onBindView.
 */
abstract class DialogBaseAdapter<VH : DialogBaseAdapter<VH>.BaseDialogViewHolder>(val context: Context) :
    RecyclerView.Adapter<VH>() {
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView; the holder's
     * layout-id constructor uses it as the inflation parent.
     */
    private var recyclerView: RecyclerView? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBindView(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    abstract inner class BaseDialogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Inflates with attachToRoot false; while the adapter is detached the parent is null, so
         * the XML root's layout params are not applied.
         */
        constructor(@LayoutRes id: Int) : this(LayoutInflater.from(context).inflate(id, recyclerView, false))

        abstract fun onBindView(position: Int)
    }
}
