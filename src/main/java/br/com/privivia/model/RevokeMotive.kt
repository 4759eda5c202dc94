/*
 * Revocation reason whose toString yields only the motive text, hiding the id.
 */
package br.com.privivia.model

import java.io.Serializable

data class RevokeMotive(var id: Int, var motive: String) : Serializable {
	override fun toString(): String {
		return motive
	}
}
