package br.com.privivia.model

data class DocumentStatus(val uuid: String, val status: String, val expiration: String, var credentialType: String? = null) {

    /**
     * Verifica se o tipo de credencial é o de validador
     */
    val isValidator: Boolean get() {
        // True only when credentialType exactly equals copUuid; a null credentialType is never a
        // validator.
        return copUuid == credentialType
    }

    /***
     * vericia se o certificado está pronto para ser baixado
     */
    val isReady: Boolean
        get() = statusEnum == Status.Ready

    /***
     * Verifica se o certificado está Revogado
     */
    val isRevoked: Boolean
        get() = statusEnum == Status.Revoked

    /**
     * Verifica se o certificado está expirado
     */
    val isExpired: Boolean
        get() = statusEnum == Status.Expired

    private val statusEnum: Status
        get() {
            // valueOf is case-sensitive, so a status like "ready" or an unknown value becomes
            // Undefined instead of throwing.
            return try {
                Status.valueOf(status)
            } catch (e: Exception) {
                Status.Undefined
            }
        }

    /**
     * Pending and Undefined set none of the flags above.
     */
    private enum class Status { Revoked, Pending, Ready, Undefined, Expired }

    companion object {
        private const val copUuid = "5b328ad1-f2cb-4adf-95a8-7a1d30bc1278"
    }

}
