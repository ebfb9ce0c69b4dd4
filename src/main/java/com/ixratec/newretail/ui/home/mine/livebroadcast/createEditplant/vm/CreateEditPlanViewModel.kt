package com.ixratec.newretail.ui.home.mine.livebroadcast.createEditplant.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.CreatePlantRequest
import com.norbenia.store.manage.networklibrary.bean.EditPlantRequest
import com.ixratec.newretail.ui.home.mine.livebroadcast.createEditplant.repo.CreatePlanRepo

class CreateEditPlanViewModel: BaseViewModel<CreateEditPlanIntent>() {

    /**
     * Built lazily, so the repository is only created once a plan action first runs.
     */
    private val repo by lazy { CreatePlanRepo() }

    fun addPlan(request:CreatePlantRequest){
        // Each failure toast falls back to a fixed message for its action when errorMessage is
        // null, so the toast text is never null.
        requestDataWithFlow(isShowLoading = true, block = {
            repo.addPlan(request)
        }, onSuccess = {
            sendResult(CreateEditPlanIntent.AddPlan(it))
        }, onError ={
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "创建失败"))
        })
    }

    /**
     * A null id is passed to the repository unchanged; this method does no check of its own.
     */
    fun deletePlan(id:Int?){
        requestDataWithFlow(isShowLoading = true, block = {
            repo.deletePlan(id)
        }, onSuccess = {
            sendResult(CreateEditPlanIntent.DeletePlan(it))
        }, onError ={
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "删除失败"))
        })
    }


    fun editPlan(id:Int?,request:EditPlantRequest){
        requestDataWithFlow(isShowLoading = true, block = {
            repo.editPlan(id,request)
        }, onSuccess = {
            sendResult(CreateEditPlanIntent.EditPlan(it))
        }, onError ={
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "编辑失败"))
        })
    }




}
