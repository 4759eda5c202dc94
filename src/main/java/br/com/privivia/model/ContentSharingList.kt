/*
 * Models one row of a mixed list, either a header with a title and icon flag or a SharingResponse
 * entry.
 */
package br.com.privivia.model

class ContentSharingList {

    var sharing: SharingResponse? = null
    var title: String? = null
    var showIcon: Boolean? = null

    constructor(sharing: SharingResponse) {
        this.sharing = sharing
    }

    /**
     * Header rows set title and showIcon together; sharing rows leave both null.
     */
    constructor(title: String, showIcon: Boolean) {
        this.title = title
        this.showIcon = showIcon
    }

    val isHeader: Boolean
        get() = title != null

    val isSharing: Boolean
        get() = sharing != null

    /**
     * showIcon is left out here and in hashCode, so two headers with the same title but different
     * flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ContentSharingList

        if (sharing != other.sharing) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and sharing and title are combined with the 31 multiplier.
        var result = sharing?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }


}
