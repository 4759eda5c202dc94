/*
 * Holds an id, raw_signature and file_base64_signed; only id can be reassigned.
 */
package br.com.privivia.model

import java.io.Serializable

class Signature(var id: String, val raw_signature: String, val file_base64_signed: String) : Serializable
