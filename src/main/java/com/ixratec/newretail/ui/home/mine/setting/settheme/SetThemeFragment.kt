/*
 * Lets the user pick a theme code (0 with the switch on, 1 for night, 2 for day) and save it.
 * initData loads the stored code into the switch, the manual-mode panel and the day/night check
 * images. The switch listener and the two mode rows then update selectedTheme. Saving writes that
 * code to DataStoreUtils, posts it on LiveDataBus under the same key, calls changeTheme and leaves
 * the screen.
 */
package com.ixratec.newretail.ui.home.mine.setting.settheme

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.SwitchView
import com.ixratec.newretail.databinding.FragmentSetThemeBinding
import com.ixratec.newretail.viewext.applyThemeToSetTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SetThemeFragment : BaseFragment<FragmentSetThemeBinding>() {

    // Theme codes: 0 = switch on, 1 = night, 2 = day
    private var savedTheme = 0
    /**
     * Holds the code that will be saved. It starts at 0 and only matches the stored value once the
     * read in initData finishes.
     */
    private var selectedTheme = 0

    override fun initView() {
        initToolbar()
        titleTextView.text = "深色模式"
        setTitleBarBackLeftIcon(0)
        moreTextView.text = "保存"
        moreTextView.setOnClickListener { onSaveClick(it) }
    }

    override fun initExtras() {
        binding.run {
            switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
                override fun toggleToOff() {
                    switchView.setState(false)
                    handModelLayout.showView()
                    // Turning the switch off keeps whichever image is already shown: with dayImage
                    // visible the code becomes 2, otherwise 1.
                    selectedTheme = if (dayImage.visibility == View.VISIBLE) 2 else 1
                }

                override fun toggleToOn() {
                    switchView.setState(true)
                    handModelLayout.hideView()
                    selectedTheme = 0
                }
            })
        }
        binding.dayModelLayout.setOnClickListener { onDayModeClick(it) }
        binding.nightModelLayout.setOnClickListener { onNightModeClick(it) }
    }

    override fun initListeners() {

    }

    private fun onDayModeClick(view: View) {
        binding.dayImage.showView()
        binding.nightImage.hideView()
        selectedTheme = 2
    }

    private fun onNightModeClick(view: View) {
        binding.dayImage.hideView()
        binding.nightImage.showView()
        selectedTheme = 1
    }

    private fun onSaveClick(view: View) {
        lifecycleScope.launch {
            // The same key is used for storage and the bus, so observers get exactly the code that
            // was persisted.
            DataStoreUtils.put(appContext, "spThemeKey", selectedTheme)
            LiveDataBus.get().with("spThemeKey", Int::class.java).postValue(selectedTheme)
            changeTheme()
            // The screen stays open for 300 ms after changeTheme before navigating up and showing
            // the toast.
            delay(300)
            findNavControllerByFragment().navigateUp()
            showToast("切换成功")
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        // Throws ClassCastException if any other AppTheme is passed.
        appTheme as MyAppTheme
        // A null context means the fragment is detached, so nothing is recolored.
        this.context?.run {
            toolbar.setBackgroundColor(appTheme.getMainBgColor(this, 2))
            titleTextView.setTextColor(appTheme.getTextColor(this, 1))
            moreTextView.setTextColor(appTheme.getTextColor(this, 3))
            binding.applyThemeToSetTheme(this, appTheme)
        }
    }

    override fun initObservers() {

    }

    override fun initData() {
        lifecycleScope.launch {
            // Example: a saved code of 2 shows the manual panel and dayImage, hides nightImage and
            // turns the switch off.
            savedTheme = DataStoreUtils.get<Int>(appContext, "spThemeKey")
            if (savedTheme == 0) binding.handModelLayout.hideView() else binding.handModelLayout.showView()
            if (savedTheme == 1) binding.dayImage.hideView() else binding.dayImage.showView()
            if (savedTheme == 1) binding.nightImage.showView() else binding.nightImage.hideView()
            binding.switchView.setState(savedTheme == 0)
            selectedTheme = savedTheme
        }

    }
}
