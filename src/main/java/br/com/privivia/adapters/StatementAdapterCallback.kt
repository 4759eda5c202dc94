/*
 * Receives update and delete requests for a StatementItem from statement rows.
 */
package br.com.privivia.adapters

import br.com.privivia.model.StatementItem

interface StatementAdapterCallback {
    fun onUpdate(item: StatementItem)
    fun onDelete(item: StatementItem)
}
