/*
 * Describes how a field is rendered: an input or select type, plus options, a regex, a mask, a
 * style and a placeholder, all of them optional.
 */
package br.com.privivia.dynamicform.model

import java.io.Serializable

class FormSchema : Serializable {

    enum class FormType {
        input,
        select
    }

    enum class FormStyle {
        numeric,
        text
    }

    lateinit var type: FormType
    var domain: List<FormDomainItem>? = null
    var regex: String? = null
    var mask: String? = null
    var style: FormStyle? = null
    var placeholder: String? =null
}
