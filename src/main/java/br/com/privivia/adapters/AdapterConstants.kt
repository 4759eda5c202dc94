/*
 * Defines two distinct integer codes, BILLING and LOADING, as properties of a singleton object.
 */
package br.com.privivia.adapters

object AdapterConstants {
    val BILLING = 1
    val LOADING = 2
}
