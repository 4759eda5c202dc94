/*
 * Declares the document operations the rest of the app calls: loading, fetching, deleting and
 * revoking documents, signing files, checking relationships and revocation, emission,
 * subscriptions and certificate passwords. Nearly every operation answers asynchronously through a
 * RequestCallback instead of returning a value. Only saveCertificatePwd, getCertificatePwd and
 * findDocumentByDisplayId work synchronously.
 */
package br.com.privivia.repository

import br.com.privivia.activities.BaseActivity
import br.com.privivia.model.AccountDetailResponse
import br.com.privivia.model.AuthenticationResponse
import br.com.privivia.model.Document
import br.com.privivia.model.DocumentType
import br.com.privivia.model.EmissionResponse
import br.com.privivia.model.PadSignatureResponse
import br.com.privivia.model.SignatureFile
import br.com.privivia.model.SignatureResponse
import br.com.privivia.model.SubscriptionsResponse
import br.com.privivia.model.UserRelationship
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.request.AuthenticationRequest
import br.com.privivia.network.request.Liveness

interface DocumentsRepository {
    /**
     * The result type is nullable, so onSuccess may deliver null and callers must handle that
     * apart from onFailure.
     */
    fun getDocument(uuid: String, callback: RequestCallback<Document?>)

    /**
     * With only a callback passed, the defaults mean no type filter and active set to false.
     */
    fun getDocuments(
        callback: RequestCallback<List<Document>>,
        type: DocumentType? = null,
        active: Boolean = false
    )

    fun deleteDcoument(uuid: String, isPrivivia: Boolean, callback: RequestCallback<Boolean>)

    fun fetchDocument(
        uuid: String, agreementToken: String, request: Liveness,
        callback: RequestCallback<Document>
    )

    fun fetchDocumentValidated(
        url: String,
        isJson: Boolean,
        callback: RequestCallback<Document>
    )

    /**
     * activity is nullable, so an implementation has to work when no activity is given.
     */
    fun updateDocuments(activity: BaseActivity?, callback: RequestCallback<List<Document>>)

    fun authentication(
        authRequest: AuthenticationRequest,
        callback: RequestCallback<AuthenticationResponse>
    )

    /**
     * Dates and paging values are taken as strings, so formatting them is left to the caller.
     */
    fun subscriptions(
        deviceToken: String, certificateAlias: String, startDate: String, endDate: String,
        page: String, size: String, callback: RequestCallback<SubscriptionsResponse>
    )

    fun signFiles(
        certificateAlias: String, password: String, files: List<SignatureFile>,
        callback: RequestCallback<SignatureResponse>
    )

    fun documentEmission(
        ackToken: String,
        ticketNumber: String,
        ticketPassword: String,
        usagePassword: String,
        callback: RequestCallback<EmissionResponse>
    )

    /**
     * isQRDocumentBase64 states how the qrDocument text is encoded.
     */
    fun checkRelationship(
        agreementToken: String,
        qrDocument: String,
        isQRDocumentBase64: Boolean,
        callback: RequestCallback<UserRelationship>
    )

    fun checkDocumentsRevoked(callback: RequestCallback<Boolean>)

    fun checkDocumentRevoked(uuid: String, callback: RequestCallback<Boolean>)

    fun hasDocument(uuid: String, callback: RequestCallback<Boolean>)

    fun hasDocuments(callback: RequestCallback<Boolean>)

    fun exportDocumentToPdf(uuid: String, callback: RequestCallback<String>)

    fun checkAccountByTicket(
        ticketNumber: String,
        ticketPassword: String,
        callback: RequestCallback<AccountDetailResponse>
    )

    /**
     * Stores a password keyed by the doc string and returns nothing, so no success or failure
     * reaches the caller.
     */
    fun saveCertificatePwd(doc: String, pwd: String)

    /**
     * Returns a nullable String, so callers must handle the case where no password comes back.
     */
    fun getCertificatePwd(doc: String): String?

    fun revokeDocument(uuid: String, motive : String, ticket : String?, password : String, callback: RequestCallback<Boolean>)

    /**
     * Overloaded: this form takes only the QR document, the next takes a document plus
     * serialNumber.
     */
    fun checkManualRelationship(agreementToken: String, qrDocument: String, callback: RequestCallback<UserRelationship>)

    fun checkManualRelationship(agreementToken: String, document: String, serialNumber: String, callback: RequestCallback<UserRelationship>)

    /**
     * Takes the whole Document rather than a certificate alias, unlike signFiles.
     */
    fun signPadFile(document: Document, password: String, files: List<SignatureFile>, callback: RequestCallback<PadSignatureResponse>)

    fun fetchDocumentPending(uuid: String, displayId: String, agreementToken: String, liveness: Liveness,
                             callback: RequestCallback<Document>)

    /**
     * Synchronous lookup whose nullable result means a displayId may match no document.
     */
    fun findDocumentByDisplayId(displayId: String): Document?

    fun revokeLocalDocument(uuid: String, callback: RequestCallback<Document?>)
}
