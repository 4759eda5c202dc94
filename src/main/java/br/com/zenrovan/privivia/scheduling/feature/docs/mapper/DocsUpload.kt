/*
 * Result of a document upload that carries only the returned message.
 */
package br.com.zenrovan.privivia.scheduling.feature.docs.mapper

data class DocsUpload (val message: String)
