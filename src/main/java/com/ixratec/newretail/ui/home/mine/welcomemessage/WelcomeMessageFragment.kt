/*
 * Lets the user view and edit a welcome message of up to 200 characters and save it through
 * MainViewModel. When data is initialised, it shows the message cached in ConstantObj. If that
 * cache is empty, it asks the view model to fetch the message, and the reply comes back as a
 * GetWelcomeMessage event. Submitting sends the trimmed text, and the UpdateWelcomeMessage event
 * then caches it locally. A text watcher keeps the character counter in step with the field.
 */
package com.ixratec.newretail.ui.home.mine.welcomemessage

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.WelcomeMessage
import com.ixratec.newretail.databinding.FragmentWelcomeMessageBinding
import com.ixratec.newretail.ui.main.vm.MainViewModel
import com.ixratec.newretail.ui.main.vm.VersionUpgradeIntent
import com.ixratec.newretail.viewext.applyWelcomeMessageLayout

class WelcomeMessageFragment: BaseFragment<FragmentWelcomeMessageBinding>() {
    override fun initObservers() {
    }

    /**
     * viewModels() scopes the view model to this fragment, so the events observed in registerEvent
     * come from the same instance that sends the requests.
     */
    val mainViewModel: MainViewModel by viewModels()

    override fun initView() {
        setupTitleBar()
        titleTextView.text = "配置欢迎语"
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())
        // Use the cached welcome message if present, otherwise load it from the server
        ConstantObj.welcomeMessage().takeIf { it.isNotEmpty() }?.let {
            binding.etCertificate.setText(it)
            // The counter shows the length against 200; for example, "Hi" displays "2/200".
            // Nothing here cuts the text to that limit.
            binding.tvCertificateNum.text = "${it.length}/200"
        } ?: run { mainViewModel.getWelcomeMessage() }
    }

    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let { context ->
            binding.root.setBackgroundColor(theme.getMainBgColor(context, 1))
            binding.cardViewFeedback.setCardBackgroundColor(theme.getMainBgColor(context, 2))
            binding.relayout.setBackgroundColor(theme.getMainBgColor(context, 5))
            binding.etCertificate.setTextColor(theme.getTextColor(context, 1))
            binding.etCertificate.setHintTextColor(theme.getTextColor(context, 3))
            binding.tvCertificateNum.setTextColor(theme.getTextColor(context, 2))
            binding.tvTipContent.setTextColor(theme.getTextColor(context, 2))
            toolbar.setBackgroundColor(theme.getMainBgColor(context, 2))
            titleTextView.setTextColor(theme.getTextColor(context, 1))
        }
    }

    override fun initExtras() {
        binding.etCertificate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This runs after every change to the field, including the setText calls in
                // initData and in the fetch event, so the counter also follows text set from code.
                binding.tvCertificateNum.text = "${s?.toString()?.length}/200"
            }

        })

        binding.btnCommit.setOnClickListener {
            // A null result ends the click here, before any update request is sent.
            binding.etCertificate.getNonEmptyText(message = "请输入欢迎语") ?: return@setOnClickListener
            mainViewModel.updateWelcomeMessage(
                WelcomeMessage(
                    welcomeMessage = binding.etCertificate.trimEditText()
                )
            )
        }

        // One subscription handles the events for both the update and the fetch requests.
        registerEvent()
    }

    override fun initListeners() {
        binding.applyWelcomeMessageLayout()
    }

    fun registerEvent() = mainViewModel.observeOnFragment(this) { event ->
        when (event) {
            is VersionUpgradeIntent.UpdateWelcomeMessage -> {
                // This caches the field's current trimmed text, not a value from the response, so
                // any edit made between submitting and this event is what gets stored.
                ConstantObj.saveWelcomeMessage(binding.etCertificate.trimEditText())
                showToast("配置成功")
                hideKeyboard(binding.etCertificate)
            }

            is VersionUpgradeIntent.GetWelcomeMessage -> {
                // A null response is cached as an empty string, so the next initData finds an
                // empty cache and fetches from the server again.
                ConstantObj.saveWelcomeMessage(event.responseValue ?: "")
                binding.etCertificate.setText(event.responseValue)
                // A null response shows "0/200".
                binding.tvCertificateNum.setText("${event.responseValue?.length ?: 0}/200")
            }

            else -> {}
        }
    }
}
