/*
 * Models one row of a mixed list, either a title header or a Document entry, told apart by which
 * field is non-null.
 */
package br.com.privivia.model

class ContentDocumentList {

    var document: Document? = null
    var title: String? = null

    /**
     * Each constructor sets only its own field, so a new row is exactly one kind; the public vars
     * can still be reassigned later.
     */
    constructor(document: Document) {
        this.document = document
    }

    constructor(title: String) {
        this.title = title
    }

    val isHeader: Boolean
        get() = title != null

    val isDocument: Boolean
        get() = document != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance is never equal.
        if (other?.javaClass != javaClass) return false

        other as ContentDocumentList

        if (document != other.document) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields equals compares, with null counted as 0, so equal rows hash
        // alike.
        var result = document?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }


}
