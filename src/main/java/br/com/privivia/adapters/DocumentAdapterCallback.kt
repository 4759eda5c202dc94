package br.com.privivia.adapters

import br.com.privivia.model.Document

/**
 * DocumentAdapter passes a Document it has already dereferenced.
 */
interface DocumentAdapterCallback {
    fun onDelete(d: Document)
    fun onUpdate(d: Document)
}
