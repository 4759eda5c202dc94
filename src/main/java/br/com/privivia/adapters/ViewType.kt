package br.com.privivia.adapters

/**
 * Anything that implements the ViewType interface will have getViewType() method
 */
interface ViewType {
    /**
     * In Kotlin this is the property viewType; Java callers see it as getViewType().
     */
    val viewType: Int
}
