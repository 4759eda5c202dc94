/*
 * Holds a document string and whether an account was found, defaulting to false.
 */
package br.com.privivia.model

class AccountDetail (
        val accountFound: Boolean = false,
        val document: String
)
