/*
 * Shows the details of one message that arrives as a Parcelable in the argument bundle. The
 * content is passed through SpannableStringUtil.stringTelUrl, and the title and an elapsed-time
 * label are filled in beside it. Colours and styling come from the MyAppTheme and from binding
 * extension functions.
 */
package com.ixratec.newretail.ui.home.mine.message.details

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.fragment.app.viewModels
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.bean.MessageResponseItem
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataUtils
import com.norbenia.store.manage.baselibrary.utils.SpannableStringUtil
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.databinding.FragmentMessageDetailsBinding
import com.ixratec.newretail.ui.home.mine.customerfunding.vm.CustomerFundingViewModel
import com.ixratec.newretail.viewext.applyMessageDetailsStyle
import com.ixratec.newretail.viewext.applyThemeToMessageDetails

class MessageDetailsFragment : BaseFragment<FragmentMessageDetailsBinding>() {
    val viewModel by viewModels<CustomerFundingViewModel>()

    var message: MessageResponseItem?=null
    override fun initExtras() {
    }
    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // The message stays null when the bundle or the "MessageResponseItem" key is missing;
        // initData then shows empty content and a null title.
        message=bundle?.getParcelable<MessageResponseItem>("MessageResponseItem")
    }

    override fun initView() {
        initTitleBar()
        titleTextView.text="消息详情"
    }

    override fun initData() {
        // Clickable spans in the text only respond to taps when a LinkMovementMethod is set on the
        // TextView.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMessage.text = SpannableStringUtil.stringTelUrl(
            mContext,
            message?.content ?: ""
        )
        binding.tvTitle.text=message?.titleContent
        // Falls back to the raw creation time when the timestamp cannot be formatted
        binding.tvTime.text= DataUtils.describeElapsed(message?.ts?:0L)?:message?.createTime

    }

    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        // Returns early, skipping all theming, when the fragment has no context, such as when it
        // is detached.
        val context = context ?: return
        toolbar.setBackgroundColor(theme.getMainBgColor(context, 2))
        titleTextView.setTextColor(theme.getTextColor(context, 1))
        binding.applyThemeToMessageDetails(context, theme)
    }

    override fun initListeners() {
        (binding.applyMessageDetailsStyle())
    }

    override fun initObservers() {

    }
}
