/*
 * One selectable option of a select field; toString returns the display value, not the key.
 */
package br.com.privivia.dynamicform.model

import java.io.Serializable

class FormDomainItem : Serializable {

    lateinit var value: String
    lateinit var key: String

    override fun toString(): String {
        return value
    }
}
