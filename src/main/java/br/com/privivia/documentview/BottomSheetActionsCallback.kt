/*
 * Actions the document bottom sheet forwards to its host, one per menu entry it dispatches.
 */
package br.com.privivia.documentview

interface BottomSheetActionsCallback {
    fun onRefresh()
    fun onDetails()
    fun onChangeUsagePassword()
    fun onDelete()
    fun onExport()
    fun onSeeRequest()
    fun onRevoke()
    fun onSpecialties()
    fun onSeeSubscriptions()
}
