package br.com.privivia.adapters

/**
 * Anything that implements the ViewType interface will have getViewType() method
 */
interface ViewType {
    fun getViewType(): Int
}
