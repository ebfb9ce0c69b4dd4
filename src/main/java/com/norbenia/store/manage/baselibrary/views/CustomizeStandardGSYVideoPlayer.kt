package com.norbenia.store.manage.baselibrary.views

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The player of the banner's video page: a standard player without its title text.
 */
class CustomizeStandardGSYVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {
    init {
        titleTextView.visibility = GONE
    }
}
