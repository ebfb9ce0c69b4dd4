/*
 * Keeps an item's view binding and uses its root as the holder's view.
 */
package com.norbenia.store.manage.baselibrary.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<B : ViewBinding?>(
    val binding: B
) : RecyclerView.ViewHolder(binding!!.root)
