/*
 * Menu entry pairing a type and text with a String callback.
 */
package br.com.privivia.model

import java.io.Serializable

data class DocumentMenu(
    var type: String,
    var text: String,
    var action: (String) -> Unit,
): Serializable
