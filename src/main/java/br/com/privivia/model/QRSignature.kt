/*
 * Pairs an alias with a hash string; both are required and immutable.
 */
package br.com.privivia.model

class QRSignature (val alias: String, val hash: String)
