/*
 * Receives delete requests from signature rows, with the button and the row's position.
 */
package br.com.privivia.adapters

import android.view.View

interface SignatureAdapterCallback {
    fun onDelete(view: View, position: Int)
}
