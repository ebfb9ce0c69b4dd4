/*
 * Defines three plan outcomes (add, edit, delete), and each holds an untyped, nullable, mutable
 * response.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.createEditplant.vm

sealed class CreateEditPlanIntent {
    data class AddPlan(var response: Any?) : CreateEditPlanIntent()
    data class EditPlan(var response: Any?) : CreateEditPlanIntent()
    data class DeletePlan(var response: Any?) : CreateEditPlanIntent()
}
