/*
 * Runs the create, delete and edit plan calls through the base class's requestDataWithFlow with
 * loading shown, sending each success to observers as the matching CreateEditPlanIntent case and
 * each failure as a toast load state; all three share one repository.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.createEditplant.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.CreatePlantRequest
import com.norbenia.store.manage.networklibrary.bean.EditPlantRequest
import com.ixratec.newretail.ui.home.mine.livebroadcast.createEditplant.repo.CreatePlanRepo

class CreateEditPlanViewModel: BaseViewModel<CreateEditPlanIntent>() {

    /**
     * Built on first use, so constructing the view model creates no repository.
     */
    private val repo by lazy { CreatePlanRepo() }

    fun addPlan(request:CreatePlantRequest){
        requestDataWithFlow(showLoading = true, request = {
            repo.addPlan(request)
        }, successCallback = {
            sendResult(CreateEditPlanIntent.AddPlan(it))
        }, failCallback ={
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "创建失败"))
        })
    }

    /**
     * A null id goes to the repository unchanged; nothing here checks it.
     */
    fun deletePlan(id:Int?){
        requestDataWithFlow(showLoading = true, request = {
            repo.deletePlan(id)
        }, successCallback = {
            sendResult(CreateEditPlanIntent.DeletePlan(it))
        }, failCallback ={
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "删除失败"))
        })
    }


    /**
     * On failure the error's errorMessage is shown if present, otherwise a fixed fallback text.
     */
    fun editPlan(id:Int?,request:EditPlantRequest){
        requestDataWithFlow(showLoading = true, request = {
            repo.editPlan(id,request)
        }, successCallback = {
            sendResult(CreateEditPlanIntent.EditPlan(it))
        }, failCallback ={
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "编辑失败"))
        })
    }




}
