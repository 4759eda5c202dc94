/*
 * One entry to be signed: id, alias, content hash, format and Base64 content, plus a default hash
 * algorithm and the PDF signature page turned on.
 */
package br.com.privivia.network.request

import br.com.privivia.model.SignatureFile

class SignatureItem(
    val id: String,
    val alias: String,
    val hash: String,
    val signature_format: String,
    val base64_content: String,
    val hash_algorithm: String = "2.16.840.1.101.3.4.2.1",
    val pdf_signature_page: Boolean = true
) {
    /**
     * Builds an item from a SignatureFile, using its uuid as id and its name as alias, and keeps
     * both defaults.
     */
    constructor(file: SignatureFile) :
            this(file.uuid, file.name, file.contentHash(), file.signatureFormat(), file.contentBase64())
}
