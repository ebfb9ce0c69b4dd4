/*
 * Shows qualification certificate images that arrive as one comma-separated string argument.
 * initArguments stores that string, and initData turns each entry into an ImageView inside
 * linAddView. Each image is fetched as a bitmap on the IO dispatcher and sized on the main thread.
 * Tapping an image opens a full-screen viewer over the whole list. applyTheme colours the toolbar,
 * title and background.
 */
package com.ixratec.newretail.ui.home.home.qualificationinformation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.draggable.library.extension.ImageViewerHelper
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.views.coil.getImageBitmapByUrl
import com.ixratec.newretail.databinding.FragmentQualificationInformationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QualificationInformationFragment : BaseFragment<FragmentQualificationInformationBinding>() {

    private var certification: String?=null//资质认证

    override fun initView() {
        initTitleBar()
        titleTextView.text = "资质证明"
    }


    override fun initListeners() {

    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        certification = bundle?.getString("certification")
    }

    override fun initObservers() {

    }

    override fun initData() {
        // A null or blank string skips every view and falls through to the empty state; otherwise
        // the loading tip is hidden before any image loads.
        certification?.takeIf { it.isNotBlank() }?.let {
            binding.loadingTip.hideView()
            val certificationArray = certification!!.split(",")
            // Views are added to linAddView in string order straight away, so their order stays
            // fixed even though the loads finish in any order.
            certificationArray.forEachIndexed { index, value ->
                val imageView = ImageView(appContext)
                imageView.setOnClickListener { openImageViewer(certificationArray, index, it) }
                binding.linAddView.addView(imageView)
                lifecycleScope.launch(Dispatchers.IO) {
                    val imageBitmap = appContext.getImageBitmapByUrl(value)
                    // One failed load shows the empty state, even if other images loaded.
                    if (imageBitmap == null) {
                        withContext(Dispatchers.Main) {
                            binding.loadingTip.showEmpty(null)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            // Fit the image to the screen width, keeping its aspect ratio
                            val x: Int = imageBitmap.width
                            val y: Int =  imageBitmap.height
                            // Multiplying before dividing keeps integer precision; a 1000×500
                            // bitmap on a 1080-pixel-wide screen gives 500*1080/1000 = 540.
                            val hh = y*DensityUtil.getScreenWidth()/x
                            // addView has already given the view layout params from its parent, so
                            // they can be changed here.
                            val layoutParams = imageView.layoutParams
                            layoutParams.height = hh
                            layoutParams.width = DensityUtil.getScreenWidth()
                            imageView.setImageBitmap(imageBitmap)
                        }
                    }
                }
            }
        } ?: binding.loadingTip.showEmpty(null)

    }


    override fun initExtras() {
    }

    private fun openImageViewer(
        commodityImageArray: List<String>,
        position: Int,
        view: View
    ){
        // The viewer opens at the tapped index and can page through every URL from the string.
        ImageViewerHelper.showImages(appContext, commodityImageArray, position, false)
    }

    override fun applyTheme(theme: AppTheme) {
        with(theme as MyAppTheme) {
            // The context is null once the fragment is detached, so no colours are applied then.
            context?.let { ctx ->
                toolbar.setBackgroundColor(getMainBgColor(ctx, 2))
                titleTextView.setTextColor(getTextColor(ctx, 1))
                moreTextView.setTextColor(getTextColor(ctx, 3))
                binding.root.setBackgroundColor(getMainBgColor(ctx, 1))
            }
        }
    }
}
