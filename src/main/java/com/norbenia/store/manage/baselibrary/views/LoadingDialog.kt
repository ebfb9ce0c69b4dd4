/*
 * A dialog whose content is the inflated DialogLoadingViewBinding layout; setLoadingText can
 * change its tvMsg text at any time after construction.
 */
package com.norbenia.store.manage.baselibrary.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.norbenia.store.manage.baselibrary.databinding.DialogLoadingViewBinding

/**
 * 加载中对话框，不可取消
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private val binding = DialogLoadingViewBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // Back presses and outside taps do not close it, so whoever shows it must dismiss it.
        setCancelable(false)
        // The transparent window background leaves only the layout visible, without the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setLoadingText(msg: String?) {
        binding.tvMsg.text = msg
    }
}
