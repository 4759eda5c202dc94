/*
 * Top-level parsed form: title, description, fields and actions, with both lists starting empty.
 */
package br.com.privivia.dynamicform.model

class FormResponse {
    var title: String? = null
    var description: String? = null
    var fields: List<FormField> = ArrayList()
    var actions: List<FormAction> = ArrayList()
}
