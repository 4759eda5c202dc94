/*
 * Keeps the device's local document store in step with the remote document service, and wraps the
 * relationship-check, signing, emission, subscription and PDF-export calls. Most remote calls
 * first get a token from usersRepository.refreshAuthorizationToken, then run the DocumentApi call
 * through requestController and pass failures on to the caller's RequestCallback. A fetched
 * credential goes from fetchDocument into fetchDocumentSuccess, which drops conflicting stored
 * entries, renders front and back SVG images and then refreshes all statuses through
 * updateDocuments. A recognised failure code instead stores a pending placeholder, which a later
 * updateDocuments turns into a real fetch through fetchDocumentReady once the server reports it
 * ready. Store changes are announced with an "updateDocuments" broadcast intent.
 */
package br.com.privivia.repository

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import br.com.privivia.R
import br.com.privivia.PriviviaApplication
import br.com.privivia.activities.BaseActivity
import br.com.privivia.model.AccountDetailResponse
import br.com.privivia.model.AuthenticationResponse
import br.com.privivia.model.Acknowledgment
import br.com.privivia.model.ContractsResponse
import br.com.privivia.model.CredentialsResponse
import br.com.privivia.model.Document
import br.com.privivia.model.DocumentStatus
import br.com.privivia.model.DocumentType
import br.com.privivia.model.EmissionRequest
import br.com.privivia.model.EmissionResponse
import br.com.privivia.model.ExportToPdfResponse
import br.com.privivia.model.PadSignatureResponse
import br.com.privivia.model.SignatureFile
import br.com.privivia.model.SignatureResponse
import br.com.privivia.model.SubjectsResponse
import br.com.privivia.model.SubscriptionsResponse
import br.com.privivia.model.UserRelationship
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.RequestController
import br.com.privivia.network.api.DocumentApi
import br.com.privivia.network.request.AuthenticationRequest
import br.com.privivia.network.request.ExportToPdfRequest
import br.com.privivia.network.request.Liveness
import br.com.privivia.network.request.PadCommercial
import br.com.privivia.network.request.PadCustom
import br.com.privivia.network.request.PadCustomFormat
import br.com.privivia.network.request.PadOAuth
import br.com.privivia.network.request.PadSignPage
import br.com.privivia.network.request.PadSignatureRequest
import br.com.privivia.network.request.PadStamp
import br.com.privivia.network.request.SignatureItem
import br.com.privivia.network.request.SignatureRequest
import br.com.privivia.util.ImageCacheServices
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256
import br.com.privivia.util.toHex
import java.util.Date
import java.util.Locale
import javax.inject.Singleton

@Singleton
class DocumentsRepositoryImpl : DocumentsRepository {
    /**
     * Builds the remote calls; every network request in this class is created here and executed by
     * requestController.
     */
    internal val documentApi: DocumentApi
    internal val requestController: RequestController
    private val usersRepository: UsersRepository
    /**
     * Local persistence shared by all methods: the document list, the stored password, certificate
     * password hashes and the CAdES/PAdES format flag.
     */
    internal val storage: SecureStorage
    private val imageCacheServices: ImageCacheServices

    /**
     * Refreshes the authorization token, then fetches the document at url; the whole chain reports
     * exactly one result to callback, since each branch either returns early or forwards once.
     */
    override fun fetchDocumentValidated(url: String, isJson: Boolean, callback: RequestCallback<Document>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(authorizationToken: String) {
                requestController.run(documentApi.fetchDocumentValidated(url, authorizationToken), object : RequestCallback<String> {
                    override fun onSuccess(base64: String) {
                        // An empty body is reported as not-found rather than being wrapped in a
                        // Document with no content.
                        if (base64.isEmpty()) {
                            callback.onFailure(ValidError.notFoundError())
                            return
                        }
                        // The result is only handed to the caller and never written to storage,
                        // and every document built here gets the same fixed "read-only" second
                        // argument instead of a server uuid.
                        callback.onSuccess(Document(base64, "read-only", isJson))
                    }

                    override fun onFailure(error: ValidError) {
                        callback.onFailure(error)
                    }
                })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * Needs no token refresh; agreementToken authorizes the call. A base64 QR payload is converted
     * with toHex and sent to the endpoint that skips hashing, while other payloads are hashed with
     * sha256 first.
     */
    override fun checkRelationship(agreementToken: String, qrDocument: String, isQRDocumentBase64: Boolean, callback: RequestCallback<UserRelationship>) {
        val context = PriviviaApplication.getContext()
        if (isQRDocumentBase64) {
            val hash: String
            // Any exception from toHex is turned into the invalid-QR message and the request is
            // never sent.
            try {
                hash = qrDocument.toHex()
            } catch (ignored: Exception) {
                callback.onFailure(ValidError(PriviviaApplication.getContext().getString(R.string.error_invalid_qr)))
                return
            }
            requestController.run(documentApi.checkRelationshipWithoutSha256(hash, agreementToken), checkRelationshipCallback(context, callback))
        } else {
            requestController.run(documentApi.checkRelationship(qrDocument.sha256(), agreementToken), checkRelationshipCallback(context,callback))
        }
    }

    /**
     * Same request as the non-base64 branch of checkRelationship: the raw qrDocument is hashed
     * with sha256 before sending.
     */
    override fun checkManualRelationship(agreementToken: String, qrDocument: String, callback: RequestCallback<UserRelationship>) {
        val context = PriviviaApplication.getContext()
        requestController.run(documentApi.checkRelationship(qrDocument.sha256(), agreementToken), checkRelationshipCallback(context, callback))
    }

    /**
     * This overload sends document and serialNumber unhashed to the manual endpoint.
     */
    override fun checkManualRelationship(agreementToken: String, document: String, serialNumber: String, callback: RequestCallback<UserRelationship>) {
        val context = PriviviaApplication.getContext()
        requestController.run(documentApi.checkManualRelationshipWithoutSha256(document, serialNumber, agreementToken),
                checkRelationshipCallback(context, callback))
    }

    /**
     * Shared wrapper for the relationship checks: successes pass straight through, a 403 is
     * rewritten to the der_failed message with code -3, and every other error is forwarded
     * unchanged. The context is captured when the wrapper is built, not when the response arrives.
     */
    fun checkRelationshipCallback(context: Context, callback: RequestCallback<UserRelationship>): RequestCallback<UserRelationship> {
        return object : RequestCallback<UserRelationship> {
            override fun onSuccess(userRelationship: UserRelationship) {
                callback.onSuccess(userRelationship)
            }

            override fun onFailure(error: ValidError) {
                if (error.code == 403)
                    callback.onFailure(ValidError(context.getString(R.string.der_failed), -3))
                else {
                    callback.onFailure(error)
                }
            }
        }

    }

    /**
     * Fetches one credential by uuid using the agreement token and liveness data, and the
     * displayId given by the caller is attached to the placeholder if the document is still
     * pending.
     */
    override fun fetchDocumentPending(uuid: String, displayId: String, agreementToken: String, liveness: Liveness, callback: RequestCallback<Document>) {
        requestController.run(documentApi.fetchDocument(uuid, agreementToken, liveness), object : RequestCallback<List<CredentialsResponse>> {
            override fun onSuccess(credentialsResponse: List<CredentialsResponse>) {
                // Only the first credential is used. An empty list is reported through onFailure.
                val x509 = credentialsResponse.firstOrNull()?.x509
                if (x509 == null || x509.isEmpty()) {
                    callback.onFailure(ValidError(PriviviaApplication.getContext().resources.getString(R.string.generic_error)))
                    return
                }
                // fetchDocumentSuccess owns duplicate cleanup, image rendering and the status
                // refresh; this method only picks the certificate out of the response.
                fetchDocumentSuccess(x509, uuid, callback)
            }

            override fun onFailure(error: ValidError) {
                if (error.code == 1917) { // error 1917: store a pending placeholder document
                    // The placeholder has no certificate content and keeps the requested uuid, so
                    // a later updateDocuments can match it against server statuses.
                    val mockDoc = Document(null, uuid, false)
                    // Setting displayId lets fetchDocumentFailure find and remove stored documents
                    // with the same displayId, which fetchDocument below cannot do because it
                    // never sets it.
                    mockDoc.displayId = displayId
                    fetchDocumentFailure(mockDoc, callback)
                } else {
                    callback.onFailure(error)
                }
            }
        })
    }

    /**
     * Same flow as fetchDocumentPending but without a caller-supplied displayId;
     * fetchDocumentReady uses it with an empty Liveness.
     */
    override fun fetchDocument(uuid: String, agreementToken: String, request: Liveness, callback: RequestCallback<Document>) {
        requestController.run(documentApi.fetchDocument(uuid, agreementToken, request), object : RequestCallback<List<CredentialsResponse>> {
            override fun onSuccess(credentialsResponse: List<CredentialsResponse>) {
                val x509 = credentialsResponse.firstOrNull()?.x509
                if (x509 == null || x509.isEmpty()) {
                    callback.onFailure(ValidError(PriviviaApplication.getContext().resources.getString(R.string.generic_error)))
                    return
                }
                fetchDocumentSuccess(x509, uuid, callback)
            }

            override fun onFailure(error: ValidError) {
                if (error.code == 1917) { // error 1917: store a pending placeholder document
                    val mockDoc = Document(null, uuid, false)
                    fetchDocumentFailure(mockDoc, callback)
                } else {
                    callback.onFailure(error)
                }
            }
        })
    }

    /**
     * Turns a certificate into a Document, clears stored entries it replaces, renders its card
     * images and reports it after a status refresh. Nothing here writes the new document to
     * storage; fetchDocumentReady does that in its own success handler.
     */
    private fun fetchDocumentSuccess(x509: String, uuid: String, callback: RequestCallback<Document>) {
        val document = Document(x509, uuid, false)
        val context = PriviviaApplication.getContext()
        // A document whose displayId comes out empty cannot be matched against stored ones, so it
        // is rejected with the generic error before storage is touched.
        if (document.displayId.isEmpty()) {
            callback.onFailure(ValidError(context.resources.getString(R.string.generic_error)))
            return
        }
        val currentDocuments = storage.getDocuments()
        // The loop stops at the first stored entry with the same displayId that gets replaced;
        // entries met earlier with a different displayId but the same uuid are deleted without
        // stopping.
        for (it in currentDocuments) {
            if (it.displayId == document.displayId) {
                // Same displayId and same uuid: an older copy of this document, always replaced.
                if (it.uuid == document.uuid) {
                    storage.deleteDocument(it.uuid)
                    break
                } else if (it.isTemporary || (document.isTemporary && document.startDate.after(it.startDate))) {
                    storage.deleteDocument(it.uuid)
                    break
                }
            } else {
                // A different displayId with the same uuid still counts as the same document, for
                // example a pending placeholder, so it is deleted as well.
                if (it.uuid == document.uuid) {
                    storage.deleteDocument(it.uuid)
                }
            }
        }

        // The two values are template keys for imageCacheServices.buildSvgCache, picked from
        // documentType.type; any type not listed falls back to id_front and id_back.
        val frontResId: String
        val backResId: String
        // Only a temporary "RG Digital" gets the transitory template; a non-temporary one falls
        // through to the default id templates.
        if (document.documentType.type == "RG Digital" && document.isTemporary) {
            frontResId = "id_front_transitory"
            backResId = "id_back_transitory"
        } else if (document.documentType.type == "eCPF A3 em nuvem") {
            frontResId = "a3_front"
            backResId = "a3_back"
        } else if(document.documentType.type == "eCNPJ A3 em nuvem") {
            frontResId = "a3_cnpj_front"
            backResId = "a3_cnpj_back"
        } else if (document.documentType.type == "ecif") {
            frontResId = "ecif_front_new"
            backResId = "ecif_back_new"
        } else if (document.documentType.type == "Credencial Médica") {
            // Lowercasing first makes the "conselheiro" check case-insensitive, so "Conselheiro
            // Regional" selects the counselor templates and any other value selects the doctor
            // templates.
            val credentialType = document.credentialType.toLowerCase(Locale.getDefault())
            if (credentialType.contains("conselheiro")) {
                frontResId = "cfm_counselor_front"
                backResId = "cfm_counselor_back"
            } else {
                frontResId = "cfm_doctor_front"
                backResId = "cfm_doctor_back"
            }
        } else {
            frontResId = "id_front"
            backResId = "id_back"
        }

        // Both images are keyed by the document uuid and filled from document.fields, so they must
        // be built after the document is parsed.
        document.frontImageFile = imageCacheServices.buildSvgCache(frontResId, document.uuid,
                document.fields, false)
        document.backImageFile = imageCacheServices.buildSvgCache(backResId, document.uuid,
                document.fields, false)

        // Success is reported whether or not the refresh succeeds, so a failed status update never
        // fails a fetch that already produced a document. Passing no activity means no progress
        // bar is shown for this refresh.
        updateDocuments(null, object : RequestCallback<List<Document>> {
            override fun onSuccess(documents: List<Document>) {
                callback.onSuccess(document)
                context.sendBroadcast(Intent("updateDocuments"))
            }

            override fun onFailure(error: ValidError) {
                callback.onSuccess(document)
                context.sendBroadcast(Intent("updateDocuments"))
            }
        })
    }

    /**
     * Turns a pending response into a successful result: the placeholder is marked pending, every
     * stored document with the same displayId is removed, and the placeholder is saved in their
     * place.
     */
    private fun fetchDocumentFailure(docMock: Document, callback: RequestCallback<Document>) {
        docMock.pending = true
        for (document in storage.getDocuments()) {
            if (document.displayId == docMock.displayId) {
                storage.deleteDocument(document.uuid)
                // Tells callers that a document with this displayId already existed; it is set
                // once for each match, but only the fact of any match matters.
                docMock.hasAlreadyPending = true
            }
        }
        storage.addDocument(docMock)
        callback.onSuccess(docMock)
        PriviviaApplication.getContext().sendBroadcast(Intent("updateDocuments"))
    }

    /**
     * Refreshes the token, fetches server status for all documents, and rewrites each stored
     * document's flags from it. A pending document that the server no longer lists is dropped, and
     * one that is ready is fetched again; activity is optional and is only used to show its
     * progress bar.
     */
    override fun updateDocuments(activity: BaseActivity?, callback: RequestCallback<List<Document>>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(authorizationToken: String) {
                requestController.run(documentApi.updateDocuments(authorizationToken), object : RequestCallback<List<DocumentStatus>> {
                    override fun onSuccess(documents: List<DocumentStatus>) {
                        val safeDocuments = storage.getDocuments()
                        var fetchDocumentXml = false
                        val i = safeDocuments.iterator()
                        while (i.hasNext()) {
                            val safeDocument: Document = i.next()
                            // Revoked, unlinked and expired all count as true when the server list
                            // does not contain the uuid, so an unknown document is treated as
                            // unusable.
                            safeDocument.revoked = findDocumentRevokedStatus(safeDocument.uuid, documents)
                            safeDocument.unlinked = findDocumentUnlinkedStatus(safeDocument.uuid, documents)
                            // Every stored document gets the same refresh time, set when the
                            // response arrives.
                            safeDocument.updatedAt = Date().time
                            safeDocument.expired = findDocumentExpiredStatus(safeDocument.uuid, documents)
                            val documentStatus = findDocumentStatus(safeDocument.uuid, documents)
                            if (documentStatus != null) {
                                safeDocument.isValidator = documentStatus.isValidator
                            }

                            if (safeDocument.pending) {
                                if (documentStatus == null) {
                                    // Removing through the iterator keeps the loop valid while the
                                    // list is being changed.
                                    i.remove()
                                } else if (documentStatus.isReady) {
                                    // Once set, this run neither saves the list nor calls the
                                    // callback; fetchDocumentReady calls the callback instead,
                                    // once for each ready pending document.
                                    fetchDocumentXml = true
                                    val context = PriviviaApplication.getContext()
                                    if (activity != null){
                                        // The view id comes from the R class of another package,
                                        // not this module's R.
                                        val progressBar = activity.findViewById<View>(br.com.privivia.sp.R.id.progressBar)
                                        if (progressBar != null)
                                            progressBar.visibility = View.VISIBLE
                                    }
                                    Toast.makeText(context, context.getText(R.string.wait_fetch), Toast.LENGTH_LONG).show()
                                    fetchDocumentReady(safeDocument.uuid, documentStatus.isValidator, callback)
                                }
                            }
                        }

                        // Saving and reporting happen only when no pending document needed a
                        // fetch, so the flag changes above are saved on this path alone.
                        if (!fetchDocumentXml) {
                            storage.setDocuments(safeDocuments)
                            callback.onSuccess(safeDocuments)
                            PriviviaApplication.getContext().sendBroadcast(Intent("updateDocuments"))
                        }
                    }

                    override fun onFailure(error: ValidError) {
                        callback.onFailure(error)
                    }
                })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * Gets an acknowledgment token from usersRepository.agree, then fetches the ready document
     * with it and replaces the stored copy. Every outcome, failures included, ends in
     * callback.onSuccess with the current stored list, so updateDocuments callers never see an
     * error from this step.
     */
    internal fun fetchDocumentReady(uuid: String, isValidator: Boolean, callback: RequestCallback<List<Document>>) {
        usersRepository.agree(object : RequestCallback<Acknowledgment> {
            override fun onSuccess(result: Acknowledgment) {
                val liveness = Liveness(null, null, null)
                fetchDocument(uuid, result.token, liveness, object : RequestCallback<Document> {
                    override fun onSuccess(document: Document) {
                        // The validator flag is copied from the status that triggered this fetch,
                        // because the freshly parsed document does not carry it.
                        document.isValidator = isValidator
                        // Delete before add keeps one entry per uuid in storage.
                        storage.deleteDocument(document.uuid)
                        storage.addDocument(document)
                        callback.onSuccess(storage.getDocuments())
                        PriviviaApplication.getContext().sendBroadcast(Intent("updateDocuments"))
                        // The success toast is shown only when the server returned the real
                        // credential and not another pending placeholder.
                        if (!document.pending) {
                            Toast.makeText(PriviviaApplication.getContext(), R.string.success_update_pending_doc, Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onFailure(error: ValidError) {
                        callback.onSuccess(storage.getDocuments())
                    }
                })
            }

            override fun onFailure(error: ValidError) {
                callback.onSuccess(storage.getDocuments())
            }
        })
    }

    /**
     * Linear search returning the first status with a matching uuid, or null; the three status
     * helpers below build on this lookup.
     */
    internal fun findDocumentStatus(uuid: String, documents: List<DocumentStatus>): DocumentStatus? {
        for (document in documents) {
            if (document.uuid == uuid)
                return document
        }
        return null
    }

    /**
     * Absent from the server list counts as revoked.
     */
    internal fun findDocumentRevokedStatus(uuid: String, documents: List<DocumentStatus>): Boolean {
        val foundDocument = findDocumentStatus(uuid, documents)
        if (foundDocument != null)
            return foundDocument.isRevoked
        return true
    }

    /**
     * True only when the server list has no entry for the uuid; a present entry never counts as
     * unlinked, whatever its fields say.
     */
    internal fun findDocumentUnlinkedStatus(uuid: String, documents: List<DocumentStatus>): Boolean {
        val status = documents.find { docStatus ->
            docStatus.uuid == uuid
        }
        return status == null
    }

    /**
     * Absent from the server list counts as expired.
     */
    internal fun findDocumentExpiredStatus(uuid: String, documents: List<DocumentStatus>): Boolean {
        val foundDocument = findDocumentStatus(uuid, documents)
        if (foundDocument != null)
            return foundDocument.isExpired

        return true
    }

    /**
     * Revokes on the server with the refreshed token. Any response body counts as success, and the
     * local copy is left unchanged here.
     */
    override fun revokeDocument(uuid: String, motive: String, ticket: String?, password: String, callback: RequestCallback<Boolean>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(authorizationToken: String) {
                requestController.run(documentApi.revokeDocument(uuid, authorizationToken, motive, ticket, password),
                        object : RequestCallback<String> {
                            override fun onSuccess(responseBody: String) {
                                callback.onSuccess(true)
                            }

                            override fun onFailure(error: ValidError) {
                                callback.onFailure(error)
                            }
                        })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * Removes the local copy first, then, unless it was already revoked, asks the server to delete
     * it too. The revoked flag is read before the local delete, because the stored entry cannot be
     * read afterwards.
     */
    override fun deleteDcoument(uuid: String, isPrivivia: Boolean, callback: RequestCallback<Boolean>) {
        val document: Document? = storage.getDocument(uuid)
        var isRevoked = false
        if (document != null)
            isRevoked = document.revoked
        storage.deleteDocument(uuid)
        // The stored password is cleared once the last local document is gone, unless isPrivivia is
        // set.
        if (storage.getDocuments().size == 0 && !isPrivivia) {
            storage.clearPassword()
        }

        if (!isRevoked) {
            usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
                override fun onSuccess(authorizationToken: String) {
                    // The server call runs with no callback, so its outcome is ignored and success
                    // is reported as soon as a token is obtained. If the token refresh fails, the
                    // caller gets a failure even though the local copy is already gone.
                    requestController.run(documentApi.deleteDocument(uuid, authorizationToken), null)
                    callback.onSuccess(true)
                }

                override fun onFailure(error: ValidError) {
                    callback.onFailure(error)
                }
            })
        } else {
            callback.onSuccess(true)
        }
    }

    /**
     * Three chained calls: refresh the token, authenticate with the certificate alias and
     * password, then sign all files using the header from the authentication response. An empty
     * files list still sends a signature request, with an empty item list.
     */
    override fun signFiles(certificateAlias: String, password: String, files: List<SignatureFile>,
                   callback: RequestCallback<SignatureResponse>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {

            override fun onSuccess(authToken: String) {
                requestController.run(documentApi.authentication(authToken, AuthenticationRequest(certificateAlias, password)),
                        object : RequestCallback<AuthenticationResponse> {
                            override fun onSuccess(result: AuthenticationResponse) {

                                val fileList = ArrayList<SignatureItem>()
                                for (file in files) {
                                    fileList.add(SignatureItem(file))
                                }
                                val sign = SignatureRequest(certificateAlias, fileList)
                                requestController.run(documentApi.signatures(result.header, sign), object : RequestCallback<SignatureResponse> {
                                    override fun onSuccess(result: SignatureResponse) {
                                        callback.onSuccess(result)
                                    }

                                    override fun onFailure(error: ValidError) {
                                        callback.onFailure(error)
                                    }
                                })
                            }

                            override fun onFailure(error: ValidError) {
                                callback.onFailure(error)
                            }
                        })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * Signs a single PDF: refresh the token, authenticate with the document uuid as the alias,
     * load the available subject contracts, then send the signature request. Only the first file
     * is used, and files must not be empty because first() throws on an empty list.
     */
    override fun signPadFile(document: Document, password: String, files: List<SignatureFile>, callback: RequestCallback<PadSignatureResponse>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {

            override fun onSuccess(authToken: String) {
                requestController.run(documentApi.authentication(authToken, AuthenticationRequest(document.uuid, password)),
                        object : RequestCallback<AuthenticationResponse> {
                            override fun onSuccess(authenticationResponse: AuthenticationResponse) {
                                requestController.run(documentApi.subjectsContracts(authenticationResponse.header), object : RequestCallback<SubjectsResponse> {
                                    override fun onSuccess(subjectsResponse: SubjectsResponse) {
                                        val file: SignatureFile = files.first()
                                        val auth = PadOAuth(authenticationResponse.uuid)
                                        // The stored format flag picks which contract type is
                                        // needed: CAdES when set, PAdES otherwise. The same flag
                                        // is passed to PadCustomFormat, so the contract and the
                                        // requested format always agree.
                                        val contractApi: ContractsResponse? = if (storage.isCadesSignFormat()) subjectsResponse.signaturesTypes.find { it.signatureType == SignatureFile.CADES_SIGN_FORMAT }
                                                else subjectsResponse.signaturesTypes.find { it.signatureType == SignatureFile.PADES_SIGN_FORMAT }
                                        val contractUuid = contractApi?.contractUuid
                                        if (contractUuid != null) {
                                            val commercial = PadCommercial(subjectsResponse.userCode,
                                                    contractUuid)
                                            val format = PadCustomFormat(storage.isCadesSignFormat())
                                            val page = PadSignPage(false, file.name)
                                            // The stamp is disabled and carries only the document
                                            // name; the other stamp fields are left null.
                                            val stamp = PadStamp(false, null, null, document.name, null, null, false, null, null, null)
                                            val custom = PadCustom(format, page, stamp)
                                            val sign = PadSignatureRequest(auth, commercial, custom, file.contentBase64())
                                            requestController.run(documentApi.padPdfSignature(authenticationResponse.header, sign), object : RequestCallback<PadSignatureResponse> {
                                                override fun onSuccess(result: PadSignatureResponse) {
                                                    // A response with an errorMessage counts as failure
                                                    // even though the HTTP call succeeded, and a
                                                    // response with no pdf is also a failure, shown with
                                                    // the generic signing error text.
                                                    if (result.errorMessage != null) {
                                                        callback.onFailure(ValidError(result.errorMessage))
                                                    } else {
                                                        if (result.pdf == null) {
                                                            callback.onFailure(ValidError(PriviviaApplication.getContext().getString(R.string.error_sign_file)))
                                                        } else {
                                                            callback.onSuccess(result)
                                                        }
                                                    }
                                                }

                                                override fun onFailure(error: ValidError) {
                                                    // Errors with no message are replaced with the
                                                    // generic signing error text so the user always sees
                                                    // some text.
                                                    if (error.message == null) {
                                                        callback.onFailure(ValidError(PriviviaApplication.getContext().getString(R.string.error_sign_file)))
                                                    } else {
                                                        callback.onFailure(error)
                                                    }
                                                }
                                            })
                                        } else {
                                            // No contract of the required format: the call fails
                                            // immediately and no signature request is sent.
                                            callback.onFailure(ValidError(""))
                                        }
                                    }

                                    override fun onFailure(error: ValidError) {
                                        callback.onFailure(error)
                                    }
                                })
                            }

                            override fun onFailure(error: ValidError) {
                                callback.onFailure(error)
                            }
                        })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * Refreshes the token and passes the caller's callback straight to the request, so the
     * response reaches the caller unchanged.
     */
    override fun authentication(authRequest: AuthenticationRequest, callback: RequestCallback<AuthenticationResponse>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(authToken: String) {
                requestController.run(documentApi.authentication(authToken, authRequest), callback)
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    override fun subscriptions(deviceToken: String, certificateAlias: String, startDate: String, endDate: String,
                       page: String, size: String, callback: RequestCallback<SubscriptionsResponse>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(authToken: String) {
                // This endpoint takes the token without its scheme prefix, so a token like "Bearer
                // abc" is sent as "abc"; a token without that prefix is sent unchanged.
                requestController.run(documentApi.subscriptions(deviceToken, authToken.replace("Bearer ", ""), certificateAlias, startDate, endDate,
                        page, size), callback)
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    override fun checkAccountByTicket(ticketNumber: String, ticketPassword: String,
                              callback: RequestCallback<AccountDetailResponse>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {

            override fun onSuccess(authToken: String) {
                requestController.run(documentApi.checkAccountByTicket(authToken, ticketNumber, ticketPassword), callback)
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * No token refresh here: the caller's acknowledgment token authorizes the emission request
     * directly.
     */
    override fun documentEmission(ackToken: String, ticketNumber: String, ticketPassword: String, usagePassword: String, callback: RequestCallback<EmissionResponse>) {
        val request = EmissionRequest(ticketNumber, ticketPassword, usagePassword)
        requestController.run(documentApi.emissions(ackToken, request), callback)
    }

    /**
     * Reads only local storage and answers at once. Passing active = false means no activity
     * filter at all, not "inactive only"; a non-null type keeps only documents of exactly that
     * type.
     */
    override fun getDocuments(callback: RequestCallback<List<Document>>, type: DocumentType?, active: Boolean) {
        var documents: List<Document> = storage.getDocuments()
        if (active) {
            documents = documents.filter { it.isActive == active }
        }

        if (type != null) {
            val filteredList = ArrayList<Document>()
            documents.forEach { document ->
                if (document.documentType == type) {
                    filteredList.add(document)
                }
            }
            documents = filteredList
        }

        callback.onSuccess(documents)
    }

    /**
     * True when at least one document is stored locally; no network call is made.
     */
    override fun hasDocuments(callback: RequestCallback<Boolean>) {
        callback.onSuccess(storage.getDocuments().size > 0)
    }

    /**
     * Marks a stored document revoked and writes it back. The uuid must exist locally because of
     * the non-null assertion. The copy is saved again only if the delete actually removed it;
     * otherwise the call fails and storage is left as it was.
     */
    override fun revokeLocalDocument(uuid: String, callback: RequestCallback<Document?>) {
        val document: Document = storage.getDocument(uuid)!!
        document.revoked = true
        storage.deleteDocument(document.uuid)
        if (storage.getDocument(uuid) == null) {
            storage.addDocument(document)
            callback.onSuccess(document)
        } else {
            callback.onFailure(ValidError("Should not revoke local document!"))
        }
    }

    override fun getDocument(uuid: String, callback: RequestCallback<Document?>) {
        callback.onSuccess(storage.getDocument(uuid))
    }

    override fun hasDocument(uuid: String, callback: RequestCallback<Boolean>) {
        callback.onSuccess(storage.getDocument(uuid) != null)
    }

    /**
     * Refreshes statuses from the server and reports whether this uuid counts as revoked; a uuid
     * missing from the server list counts as revoked.
     */
    override fun checkDocumentRevoked(uuid: String, callback: RequestCallback<Boolean>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(authorizationToken: String) {
                requestController.run(documentApi.updateDocuments(authorizationToken), object : RequestCallback<List<DocumentStatus>> {
                    override fun onSuccess(documents: List<DocumentStatus>) {
                        callback.onSuccess(findDocumentRevokedStatus(uuid, documents))
                    }

                    override fun onFailure(error: ValidError) {
                        callback.onFailure(error)
                    }
                })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * Reports false as soon as one stored document is not revoked on the server, and true
     * otherwise. With no local documents it reports true.
     */
    override fun checkDocumentsRevoked(callback: RequestCallback<Boolean>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(authToken: String) {
                requestController.run(documentApi.updateDocuments(authToken), object : RequestCallback<List<DocumentStatus>> {
                    override fun onSuccess(documents: List<DocumentStatus>) {
                        val safeDocuments: List<Document> = storage.getDocuments()
                        for (safeDocument in safeDocuments) {
                            if (!findDocumentRevokedStatus(safeDocument.uuid, documents)) {
                                callback.onSuccess(false)
                                return
                            }
                        }
                        callback.onSuccess(true)
                    }

                    override fun onFailure(error: ValidError) {
                        callback.onFailure(error)
                    }
                })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * Requests a PDF export for uuid and passes on only the document field of the response.
     */
    override fun exportDocumentToPdf(uuid: String, callback: RequestCallback<String>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(authToken: String) {
                requestController.run(documentApi.exportToPdf(authToken, ExportToPdfRequest(uuid)), object : RequestCallback<ExportToPdfResponse> {
                    override fun onSuccess(result: ExportToPdfResponse) {
                        callback.onSuccess(result.document)
                    }

                    override fun onFailure(error: ValidError) {
                        callback.onFailure(error)
                    }
                })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * Both the document and the password are stored as uppercase SHA-256 values, and the document
     * hash is the key. The password itself is never stored.
     */
    override fun saveCertificatePwd(doc: String, pwd: String) {
        val docHash = doc.sha256().toUpperCase(Locale.getDefault())
        val pwdHash = pwd.sha256().toUpperCase(Locale.getDefault())
        storage.saveCertificatePwdByDoc(docHash, pwdHash)
    }

    /**
     * Derives the key exactly as saveCertificatePwd does, so the same doc string finds the entry;
     * what comes back is the stored password hash, or null when none was saved.
     */
    override fun getCertificatePwd(doc: String): String? {
        val docHash = doc.sha256().toUpperCase(Locale.getDefault())
        return storage.getCertificatePwdByDoc(docHash)
    }

    /**
     * Direct lookup in local storage; no network call and no status refresh.
     */
    override fun findDocumentByDisplayId(displayId: String): Document? {
        return storage.getDocumentByDisplayId(displayId)
    }

    /**
     * All collaborators come in through the constructor.
     */
    constructor(documentApi: DocumentApi, requestController: RequestController, usersRepository: UsersRepository, storage: SecureStorage, imageCacheServices: ImageCacheServices) {
        this.imageCacheServices = imageCacheServices
        this.usersRepository = usersRepository
        this.storage = storage
        this.requestController = requestController
        this.documentApi = documentApi
    }
}
