package br.com.privivia.adapters

import br.com.privivia.model.Document

/**
 * Both take a nullable Document. DocumentAdapter only ever passes one it has already dereferenced.
 */
interface DocumentAdapterCallback {
    fun onDelete(d: Document?)
    fun onUpdate(d: Document?)
}
