package br.com.privivia.liveness

//Para atender as 3 diferentes possibilidades em que acessamos o liveness.

enum class FacetecUsageType {
    /**
     * Each value is passed through to FacetecManagedSession with every session.
     */
    ADD_CREDENTIAL, DUPLICATE_CREDENTIAL, FORGOT_PASSWORD
}
