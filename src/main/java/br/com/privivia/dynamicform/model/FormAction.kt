/*
 * Button definition from the form JSON: a label and a back or next opcode.
 */
package br.com.privivia.dynamicform.model

class FormAction {
    lateinit var title: String
    lateinit var opcode: FormActionCode

    enum class FormActionCode {
        back,
        next
    }
}
