/*
 * Creates a new self-run shop or edits an existing one from form fields that the screen binds to,
 * then reports the outcome to the screen as an intent. Each path first uploads the locally picked
 * images as multipart "file" parts. It then passes the returned URL list into a second, dependent
 * create or update request, and ends in a success lambda or an error-toast lambda. updateMode
 * picks the path, and in edit mode shopId identifies the shop. Labels and the user's shop list are
 * fetched through separate single requests.
 */
package com.ixratec.newretail.ui.home.home.createstore.createselfemp.vm

import androidx.databinding.ObservableField
import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.CreateMineStoreRequest
import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse
import com.norbenia.store.manage.networklibrary.bean.UpDateSelfShopRequest
import com.ixratec.newretail.ui.home.home.createstore.createselfemp.repo.CreateSelfEmployedStoreFragmentRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CreateSelfEmployedStoreViewModel :
    BaseViewModel<CreateSelfEmployedStoreIntent>() {
    /**
     * Local file paths of picked images. In edit mode a blank path means that image was not
     * changed.
     */
    var logoImage = ObservableField("")
    var qrCodeImage = ObservableField("")
    var shopName = ObservableField("")
    var shopAddress = ObservableField("")

    /**
     * Chooses between the edit and create paths in gotoCreateStore. It starts as false, so get()!!
     * does not fail on its initial value.
     */
    var updateMode = ObservableField(false)
    var shopId = ObservableField(0)

    var labelOptions = ObservableField<List<Int>>()
    var selectedLabels = ObservableField<List<Int>>()

    private val repo by lazy {
        CreateSelfEmployedStoreFragmentRepository()
    }

    fun gotoCreateStore(standardShopId: Int, storeInfo: DirectShopInfoResponse?) {
        if (updateMode.get()!!) {
            val mList = arrayListOf<File>()
            // The logo is added before the QR code, so when both are uploaded the first returned
            // URL is the logo's and the second is the QR code's.
            logoImage.get()?.takeIf { it.isNotBlank() }?.let { mList.add(File(it)) }
            qrCodeImage.get()?.takeIf { it.isNotBlank() }?.let { mList.add(File(it)) }
            requestDataWithFlowFlatMap(true,
                {
                    // When no image was changed, no upload is sent, and the empty result makes the
                    // next step reuse both stored URLs.
                    if (mList.isEmpty()) return@requestDataWithFlowFlatMap emptyList()
                    val requestBodyList = arrayListOf<MultipartBody.Part>()
                    for (file in mList) {
                        // The extension is the text after the last dot. For example, "a.jpg" gives
                        // "jpg", which is sent as image/jpeg, and "b.png" gives image/png.
                        var extension =
                                file.name.substring(file.name.lastIndexOf(".") + 1)
                        val requestFile =
                                file.asRequestBody("image/${if (extension == "jpg") "jpeg" else extension}".toMediaTypeOrNull())
                        requestBodyList.add(
                                MultipartBody.Part.createFormData(
                                    "file",
                                    file.name,
                                    requestFile
                                )
                        )
                    }
                    repo.uploadFile(requestBodyList)
                }, {
                    // Only newly picked images were uploaded; the other one keeps its stored URL
                    if (!it.isNullOrEmpty()) {
                        // Only the QR code was picked, so the single returned URL is the QR code's
                        // and the logo keeps storeInfo's URL.
                        if (logoImage.get().isNullOrBlank() && !qrCodeImage.get().isNullOrBlank()) {
                            updateSelfShop(storeInfo?.shopLogo, it[0])
                        } else if (!logoImage.get().isNullOrBlank() && qrCodeImage.get()
                                .isNullOrBlank()
                        ) {
                            updateSelfShop(it[0], storeInfo?.qrCodeurl)
                        } else {
                            // Both images were picked, so the URLs come back in list order: logo
                            // first, then QR code.
                            updateSelfShop(it[0], it[1])
                        }
                    } else updateSelfShop(storeInfo?.shopLogo, storeInfo?.qrCodeurl)
                }, {
                    sendResult(CreateSelfEmployedStoreIntent.CreateUpdateShop(it))
                }, {
                    sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "编辑店铺失败"))
                })
        } else {
            // Creating always uploads both images, logo first, using the paths without a blank
            // check.
            val files = arrayListOf<File>()
            files.add(File(logoImage.get()!!))
            files.add(File(qrCodeImage.get()!!))
            val part = arrayListOf<MultipartBody.Part>()
            for (file in files) {
                var extension =
                        file.name.substring(file.name.lastIndexOf(".") + 1)
                val requestFile =
                        file.asRequestBody("image/${if (extension == "jpg") "jpeg" else extension}".toMediaTypeOrNull())
                part.add(
                        MultipartBody.Part.createFormData(
                            "file",
                            file.name,
                            requestFile
                        )
                )
            }
            requestDataWithFlowFlatMap(true, {
                repo.uploadFile(part)
            }, {
                // The second returned URL (the QR code) is passed before the first (the logo). A
                // null upload result gives empty strings.
                repo.addMineStore(
                        CreateMineStoreRequest(
                            shopAddress.get()!!,
                            it?.get(1) ?: "",
                            it?.get(0) ?: "",
                            shopName.get()!!,
                            standardShopId
                        )
                )
            }, {
                sendResult(CreateSelfEmployedStoreIntent.CreateUpdateShop(it))
            }, {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "创建店铺失败"))
            })
        }
    }

    /**
     * Declared suspend so it can run inside the dependent-request lambda. It sends the current
     * form values, and either URL may be null when storeInfo is null.
     */
    private suspend fun updateSelfShop(imageUrl: String?, qrCodeUrl: String?) =
        repo.updateDirectShop(
                UpDateSelfShopRequest(
                    shopId.get(), shopName.get()!!, shopAddress.get()!!, imageUrl, qrCodeUrl
                )
        )

    /**
     * Label results reach the screen as GetLabels, and a failure shows a toast with a fallback
     * message.
     */
    fun getLabels(shopId: Int?) {
        requestDataWithFlow(false, {
            repo.getLabelList(shopId)
        }, {
            sendResult(CreateSelfEmployedStoreIntent.GetLabels(it))
        }, {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取分类失败"))
        })
    }

    /**
     * Unlike the other requests here, no error lambda is passed.
     */
    fun getMineShopList(){
        requestDataWithFlow(false,{
           repo.getMineSelfShopList()
        },{
            sendResult(CreateSelfEmployedStoreIntent.MineShopListData(it))
        })
    }
}
