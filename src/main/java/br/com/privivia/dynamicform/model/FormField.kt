/*
 * One form entry: its id, its schema, an optional title and a required flag that defaults to
 * false.
 */
package br.com.privivia.dynamicform.model

import java.io.Serializable

class FormField : Serializable {
    lateinit var id: String
    lateinit var schema: FormSchema
    var title: String? = null
    var required: Boolean = false
}
