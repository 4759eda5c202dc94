/*
 * Wraps a list of Signature objects with a readable toString.
 */
package br.com.privivia.model

import java.io.Serializable

class SignatureResponse (var signatures: List<Signature>) : Serializable {
	override fun toString(): String {
		return "SignatureResponse(signatures=$signatures)"
	}
}
