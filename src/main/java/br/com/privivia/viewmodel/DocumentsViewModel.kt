/*
 * Holds the document screens' state as LiveData and forwards their work to DocumentsRepository,
 * UsersRepository and SecureStorage. Most asynchronous methods set loadingState to true on the
 * calling thread, then post false from the repository callback before or after passing the result
 * on. The document list is loaded once at construction and reloaded by delete, refreshLocal and
 * updateDocuments, and the validation checks read that cached list. Emission and re-fetch are
 * chains of calls: a token refresh and/or an agreement step must succeed before the document
 * request runs, and any failure ends the chain.
 */
package br.com.privivia.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.com.zenrovan.privivia.extension.base64
import br.com.privivia.R
import br.com.privivia.PriviviaApplication
import br.com.privivia.activities.BaseActivity
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.model.Acknowledgment
import br.com.privivia.model.AccountDetail
import br.com.privivia.model.AccountDetailResponse
import br.com.privivia.model.AuthenticationResponse
import br.com.privivia.model.Document
import br.com.privivia.model.DocumentType
import br.com.privivia.model.EmissionResponse
import br.com.privivia.model.PadSignatureResponse
import br.com.privivia.model.SignatureFile
import br.com.privivia.model.Subscription
import br.com.privivia.model.Subscriptions
import br.com.privivia.model.SubscriptionsResponse
import br.com.privivia.model.ValidError
import br.com.privivia.model.PriviviaConfiguration
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.SimpleCallback
import br.com.privivia.network.request.AuthenticationRequest
import br.com.privivia.network.request.Liveness
import br.com.privivia.repository.DocumentsRepository
import br.com.privivia.repository.UsersRepository
import br.com.privivia.util.ImageCacheServices
import br.com.privivia.util.InternetServices
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.sha256

import com.google.gson.JsonObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import javax.inject.Inject

/**
 * Injected ViewModel that shares one loadingState flag across every operation, so overlapping
 * requests all write the same flag, and the last post wins.
 */
class DocumentsViewModel @Inject constructor(
    private val documentRepository: DocumentsRepository,
    application: PriviviaApplication,
    private val storage: SecureStorage,
    private val imageCacheServices: ImageCacheServices,
    private val internetServices: InternetServices,
    private val usersRepository: UsersRepository
) : AndroidViewModel(application) {

    /**
     * This keeps the concrete PriviviaApplication type, so Toast and getString calls need no cast
     * from getApplication.
     */
    private val application: PriviviaApplication = application

    /**
     * Starts as true so observers show a loading state until the init load posts false.
     */
    var loadingState: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Starts as an empty list, so documents.value is non-null but empty until the first load
     * completes.
     */
    var documents: MutableLiveData<List<Document>> =
        MutableLiveData(mutableListOf<Document>())
    /**
     * Seeded from DocumentType.mockTypes() and never reassigned in this class.
     */
    var documentTypes: MutableLiveData<List<DocumentType>> =
        MutableLiveData(DocumentType.mockTypes())
    var pdfFile = MutableLiveData<String>("")

    @JvmName("loadingStateData") fun getLoadingState() = loadingState
    @JvmName("documentsData") fun getDocuments() = documents
    @JvmName("documentTypesData") fun getDocumentTypes() = documentTypes

    init {
        // Runs once per ViewModel instance, so each new instance reloads the list from the
        // repository without the caller asking.
        documentRepository.getDocuments(object : SimpleCallback<List<Document>>() {
            override fun onSuccess(response: List<Document>) {
                documents.postValue(response)
                // Assigning value updates documents.value at once, so isAllowedToValidate and
                // getSingleValidDocumentUuid see the new list right away. The LiveData value
                // setter must be called on the main thread.
                documents.value = response
                loadingState.postValue(false)
            }
        })
    }

    /**
     * This and the next two methods go straight to SecureStorage and do not touch the documents
     * LiveData.
     */
    fun saveNotYetFinishedDocument(document: Document) {
        storage.saveNotYetFinishedDocument(document)
    }

    fun removeNotYetFinishedDocument() {
        storage.removeNotYetFinishedDocument()
    }

    fun getNotYetFinishedDocument(): Document? {
        return storage.getNotYetFinishedDocument()
    }

    /**
     * Adds to storage only; documents keeps its old list until refreshLocal or another reload
     * runs.
     */
    fun saveDocument(document: Document) {
        storage.addDocument(document)
    }

    fun savePassword(doc: String, pwd: String) {
        documentRepository.saveCertificatePwd(doc, pwd)
    }

    /**
     * Returns an empty string rather than null when no password is stored for that key, so callers
     * cannot tell "none" from an empty password.
     */
    fun getPassword(documentType: String): String {
        val document = documentRepository.getCertificatePwd(documentType)
        return document ?: ""
    }

    fun isAllowedToValidate(): Boolean {
        // String.toBoolean yields true only for the text "true", ignoring case; any other resource
        // value turns validation off for every document.
        val enableValidation: Boolean =
            PriviviaApplication.context.getString(R.string.enable_validation).toBoolean()
        // Stops at the first document that meets all four conditions. A null or empty list, or no
        // match, gives false.
        documents.value?.let {
            for (document in it) {
                val isRgDigital =
                    document.documentType.type == "RG Digital"
                val isActive = document.isActive
                val isValidator = document.isValidator
                if (enableValidation && isRgDigital && isActive && isValidator) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same four-way test as isAllowedToValidate, applied to one document instead of scanning the
     * cached list.
     */
    fun shouldShowInsignia(document: Document): Boolean {
        val enableValidation: Boolean =
            PriviviaApplication.context.getString(R.string.enable_validation).toBoolean()
        val isRgDigital =
            document.documentType.type == "RG Digital"
        val isActive = document.isActive
        val isValidator = document.isValidator
        return enableValidation && isRgDigital && isActive && isValidator
    }

    fun getSingleValidDocumentUuid(): String? {
        documents.value?.let {
            // Only a list of exactly one document can yield a uuid; with zero documents, or with
            // two or more valid ones, the result is null.
            if (it.size == 1) {
                val document = it[0]
                // All four flags are checked; a document that is active but temporary or old still
                // yields null.
                if (!document.isTemporary && !document.isOld && !document.isTemporaryAndOld() && document.isActive) {
                    return document.uuid
                }
            }
        }
        return null
    }

    fun delete(
        uuid: String, isPrivivia: Boolean
    ) {
        // Set before the request so the UI shows loading for both the delete and the reload that
        // follows it.
        loadingState.value = true
        documentRepository.deleteDcoument(uuid, isPrivivia, object : RequestCallback<Boolean> {
            // The Boolean response is not inspected, so any success callback triggers a full
            // reload from the repository instead of removing the item locally.
            override fun onSuccess(response: Boolean) {
                documentRepository.getDocuments(object : SimpleCallback<List<Document>>() {
                    override fun onSuccess(response: List<Document>) {
                        documents.postValue(response)
                        documents.value = response
                        loadingState.postValue(false)
                    }
                })
            }

            // A failed delete only clears the loading flag; no error reaches the caller, and the
            // list keeps the document.
            override fun onFailure(error: ValidError) {
                loadingState.postValue(false)
            }

        })
    }

    fun revoke(
        uuid: String,
        motive: String,
        ticket: String?,
        password: String,
        callback: RequestCallback<Boolean>
    ) {
        // Pure passthrough; it does not touch loadingState or reload documents, so the caller must
        // refresh afterwards.
        documentRepository.revokeDocument(uuid, motive, ticket, password, callback)
    }

    fun revokeLocal(
        uuid: String,
        callback: RequestCallback<Document?>
    ) {
        documentRepository.revokeLocalDocument(uuid, callback)
    }

    fun refreshLocal() {
        // Same reload path as the init block, but it first raises loadingState so the UI shows
        // progress again.
        loadingState.value = true
        documentRepository.getDocuments(object : SimpleCallback<List<Document>>() {
            override fun onSuccess(response: List<Document>) {
                documents.postValue(response)
                documents.value = response
                loadingState.postValue(false)
            }
        })
    }

    fun updateDocument(
        activity: BaseActivity?, uuid: String, callback: RequestCallback<Document>
    ) {
        loadingState.value = true
        // updateDocuments returns the whole refreshed list; this method reports only the one whose
        // uuid matches, and does not store the list in documents.
        documentRepository.updateDocuments(activity, object : RequestCallback<List<Document>> {
            override fun onSuccess(response: List<Document>) {
                var hasDoc = false
                for (doc in response) {
                    // The first match wins: callback.onSuccess fires once and the loop breaks, so
                    // duplicate uuids later in the list are ignored.
                    if (doc.uuid == uuid) {
                        hasDoc = true
                        callback.onSuccess(doc)
                        break
                    }
                }
                if (!hasDoc) {
                    // Reached when the refreshed list lacks the uuid, for example when it is
                    // empty, so the caller always gets exactly one of success or failure.
                    callback.onFailure(ValidError.notFoundError())
                }
                loadingState.postValue(false)
                // The activity is nullable; with null, only loadingState is cleared. The progress
                // bar is looked up by an id from a different R class and hidden only if the
                // activity's layout contains it.
                activity?.let {
                    val progressBar = it.findViewById<View?>(br.com.privivia.sp.R.id.progressBar)
                    if (progressBar != null) progressBar.visibility =
                        View.GONE
                }
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
                loadingState.postValue(false)
                activity?.let {
                    val progressBar = it.findViewById<View?>(br.com.privivia.sp.R.id.progressBar)
                    if (progressBar != null) progressBar.visibility =
                        View.GONE
                }
            }
        })
    }

    /**
     * The refreshed token string is discarded. Success returns whatever configuration storage
     * holds once the refresh has finished, so the refresh must complete first.
     */
    fun updateOtpData(callback: RequestCallback<PriviviaConfiguration>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                callback.onSuccess(storage.getPriviviaConfiguration())
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
            }
        })
    }

    fun checkAccountByTicket(
        ticket: String, password: String, requestCallback: RequestCallback<AccountDetail>
    ) {
        loadingState.value = true;
        documentRepository.checkAccountByTicket(
            ticket,
            password.base64(),
            object : RequestCallback<AccountDetailResponse> {
                override fun onSuccess(response: AccountDetailResponse) {
                    loadingState.postValue(false);
                    // Only accountFound and document are copied from the response into the
                    // AccountDetail handed back.
                    requestCallback.onSuccess(
                        AccountDetail(
                            response.accountFound, response.document
                        )
                    )
                }

                override fun onFailure(error: ValidError) {
                    loadingState.postValue(false);
                    requestCallback.onFailure(
                        error
                    )
                }
            })
    }


    fun updateDocuments(
        activity: BaseActivity,
    ) {
        // With no connection, only a long toast is shown. loadingState is left untouched and no
        // callback or dialog follows.
        if (internetServices.isNetworkConnected()) {
            loadingState.value = true
            documentRepository.updateDocuments(
                activity,
                object : RequestCallback<List<Document>> {
                    override fun onSuccess(response: List<Document>) {
                        // Assigns value directly rather than posting, so this callback must arrive
                        // on the main thread. Unlike refreshLocal, it publishes the
                        // server-refreshed list.
                        documents.value = response
                        loadingState.postValue(false)
                        activity.let {
                            val progressBar = it.findViewById<View?>(br.com.privivia.sp.R.id.progressBar)
                            if (progressBar != null) progressBar.visibility =
                                View.GONE
                        }
                    }

                    override fun onFailure(error: ValidError) {
                        // On failure the activity shows an error dialog through
                        // showErrorDialogAndFinish, and the documents list keeps its previous
                        // value.
                        activity.showErrorDialogAndFinish(error)
                        loadingState.postValue(false)
                        activity.let {
                            val progressBar = it.findViewById<View?>(br.com.privivia.sp.R.id.progressBar)
                            if (progressBar != null) progressBar.visibility =
                                View.GONE
                        }
                    }
                })
        } else {
            Toast.makeText(application, application.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
        }
    }

    private fun randomString(): String {
        // Each call returns a fresh random UUID string, so every field filled with it below gets a
        // different value.
        return UUID.randomUUID().toString()
    }

    /**
     * Builds and stores a document entirely on the device, with no network call. loadingState goes
     * true and back to false within this same synchronous call.
     */
    fun fakeFetchDocumentCPF(callback: RequestCallback<Document>) {
        loadingState.value = true
        val document = Document("der", randomString(), false)
        // Both image files come from imageCacheServices with an empty JsonObject and false as the
        // last argument, for the front and back names.
        document.frontImageFile = imageCacheServices.buildSvgCache(
            "a3_front",
            "fake_front",
            JsonObject(),
            false
        )
        document.backImageFile = imageCacheServices.buildSvgCache(
            "a3_back",
            "fake_back",
            JsonObject(),
            false
        )
        document.name = randomString()
        document.displayId = randomString()
        document.updatedAt = Date().time
        loadingState.value = false
        storage.addDocument(document)
        // Broadcasts the "updateDocuments" action so registered receivers can reload. The callback
        // then fires synchronously, before this method returns.
        application.sendBroadcast(Intent("updateDocuments"))
        callback.onSuccess(document)
    }

    fun fetchDocumentAgain(
        uuid: String, callback: RequestCallback<Document>
    ) {
        loadingState.value = true
        // The agreement call must succeed first, because its token authorizes the fetch below. If
        // it fails, the fetch never runs.
        usersRepository.agree(object : RequestCallback<Acknowledgment> {
            override fun onSuccess(response: Acknowledgment) {
                // All three Liveness fields are null, so this re-fetch sends no liveness data.
                val liveness =
                    Liveness(null, null, null)
                documentRepository.fetchDocument(
                    uuid,
                    response.token,
                    liveness,
                    object : RequestCallback<Document> {
                        override fun onSuccess(response: Document) {
                            callback.onSuccess(response)
                            loadingState.postValue(false)
                        }

                        override fun onFailure(error: ValidError) {
                            callback.onFailure(error)
                            loadingState.postValue(false)
                        }
                    })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
                loadingState.postValue(false)
            }
        })
    }

    fun documentEmission(
        ticketNumber: String,
        ticketPassword: String,
        document: String,
        certificatePass: String,
        callback: RequestCallback<Document>
    ) {
        loadingState.value = true
        // Four sequential steps: token refresh, agreement, emission, then fetch. A failure at any
        // step forwards that error, clears loading and skips the remaining steps.
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(ackToken: String) {
                usersRepository.agree(object : RequestCallback<Acknowledgment> {
                    override fun onSuccess(agreeResponse: Acknowledgment) {
                        val token = agreeResponse.token

                        // Two different tokens are used: the refresh result goes to emission here,
                        // while the agreement token is kept for the later fetch.
                        documentRepository.documentEmission(
                            ackToken,
                            ticketNumber,
                            ticketPassword.base64(),
                            certificatePass.sha256().uppercase(Locale.getDefault()),
                            object : RequestCallback<EmissionResponse> {
                                override fun onSuccess(emissionResponse: EmissionResponse) {
                                    val credentialUuid = emissionResponse.credentialUuid
                                    val liveness = Liveness(null, null, null)
                                    // The uuid to fetch comes from the emission response, not from
                                    // any argument of this method.
                                    documentRepository.fetchDocument(
                                        credentialUuid,
                                        token,
                                        liveness,
                                        object : RequestCallback<Document> {
                                            override fun onSuccess(response: Document) {
                                                // The certificate password is saved under the
                                                // document key only after the fetch succeeds, so a
                                                // failed emission or fetch stores nothing.
                                                documentRepository.saveCertificatePwd(
                                                    document,
                                                    certificatePass
                                                )
                                                callback.onSuccess(response)
                                                loadingState.postValue(false)
                                            }

                                            override fun onFailure(error: ValidError) {
                                                callback.onFailure(error)
                                                loadingState.postValue(false)
                                            }
                                        })
                                }

                                override fun onFailure(error: ValidError) {
                                    callback.onFailure(error)
                                    loadingState.postValue(false)
                                }
                            })
                    }

                    override fun onFailure(error: ValidError) {
                        callback.onFailure(error)
                        loadingState.postValue(false)
                    }

                })
            }

            override fun onFailure(error: ValidError) {
                callback.onFailure(error)
                loadingState.postValue(false)
            }

        })
    }

    /**
     * Thin wrapper that adds loadingState handling. Here loading is cleared before the callback
     * runs, the reverse of the order used in fetchDocumentAgain.
     */
    fun fetchDocument(
        uuid: String,
        agreementToken: String,
        liveness: Liveness,
        callback: RequestCallback<Document>
    ) {
        loadingState.value = true
        documentRepository.fetchDocument(
            uuid,
            agreementToken,
            liveness,
            object : RequestCallback<Document> {
                override fun onSuccess(response: Document) {
                    loadingState.postValue(false)
                    callback.onSuccess(response)
                }

                override fun onFailure(error: ValidError) {
                    loadingState.postValue(false)
                    callback.onFailure(error)
                }
            })
    }

    /**
     * Same pattern as fetchDocument, with displayId passed along to the pending-document
     * repository call.
     */
    fun fetchDocumentPending(
        uuid: String,
        displayId: String,
        agreementToken: String,
        liveness: Liveness,
        callback: RequestCallback<Document>
    ) {
        loadingState.value = true
        documentRepository.fetchDocumentPending(
            uuid,
            displayId,
            agreementToken,
            liveness,
            object : RequestCallback<Document> {
                override fun onSuccess(response: Document) {
                    loadingState.postValue(false)
                    callback.onSuccess(response)
                }

                override fun onFailure(error: ValidError) {
                    loadingState.postValue(false)
                    callback.onFailure(error)
                }
            })
    }

    fun hasDocument(uuid: String): Boolean {
        // Checks SecureStorage directly, so the answer can differ from the cached documents list
        // until a reload runs.
        val document = storage.getDocument(uuid)
        return document != null
    }

    fun getDocument(
        uuid: String, callback: RequestCallback<Document>
    ) {
        loadingState.value = true;
        // A null response and a repository failure both end in onFailure; only a non-null document
        // leads to success.
        documentRepository.getDocument(uuid, object : RequestCallback<Document?> {
            override fun onSuccess(response: Document?) {
                if (response != null) {
                    // A stored document with no content is treated as old and re-fetched from the
                    // server. The caller receives the fetched newdoc on re-fetch success and the
                    // stored response on failure.
                    if (response.content == null) { //old document
                        FirebaseEvents.logEvent(
                            PriviviaApplication.context,
                            FirebaseEvents.PriviviaEvent.DOCUMENT_UPDATE_OLD
                        )
                        // fetchDocumentAgain sets and clears loadingState itself, so on this path
                        // the flag gets two false posts.
                        fetchDocumentAgain(uuid, object : RequestCallback<Document> {
                            override fun onSuccess(newdoc: Document) {
                                callback.onSuccess(newdoc)
                                loadingState.postValue(false);
                            }

                            override fun onFailure(error: ValidError) {
                                callback.onSuccess(response)
                                loadingState.postValue(false);
                            }

                        })
                    } else {
                        callback.onSuccess(response)
                        loadingState.postValue(false);
                    }
                } else {
                    // A missing document becomes notFoundError, the same error updateDocument uses
                    // for an absent uuid.
                    callback.onFailure(
                        ValidError.notFoundError()
                    )
                    loadingState.postValue(false);
                }
            }

            override fun onFailure(error: ValidError) {
                loadingState.postValue(false);
                callback.onFailure(error)
            }
        })
    }

    /**
     * A null type is passed through unchanged to the repository, and no loading state is shown for
     * this read.
     */
    fun getDocumentsByType(type: DocumentType?, callback: SimpleCallback<List<Document>>) {
        documentRepository.getDocuments(callback, type)
    }

    fun getActiveDocumentsByType(type: DocumentType?, callback: SimpleCallback<List<Document>>) {
        // Differs from getDocumentsByType only by passing true as the extra repository argument.
        documentRepository.getDocuments(callback, type, true)
    }

    fun fetchDocumentValidated(
        url: String, isJson: Boolean, callback: RequestCallback<Document>
    ) {
        loadingState.value = true
        // The url and isJson flag go straight to the repository; this layer only wraps the call in
        // loading-state handling.
        documentRepository.fetchDocumentValidated(url, isJson, object : RequestCallback<Document> {
            override fun onSuccess(response: Document) {
                loadingState.postValue(false)
                callback.onSuccess(response)
            }

            override fun onFailure(error: ValidError) {
                loadingState.postValue(false)
                callback.onFailure(error)
            }
        })
    }

    fun signFiles(
        document: Document,
        password: String,
        files: List<SignatureFile>,
        callback: RequestCallback<PadSignatureResponse>
    ) {
        // No loadingState change here, so the caller must show its own progress while the files
        // are signed.
        documentRepository.signPadFile(document, password, files, callback)
    }

    fun authentication(
        certificateAlias: String?,
        password: String?,
        authorizatonUuid: String?,
        deny: Boolean,
        clientId: String,
        clientSecret: String,
        tokenLifeTime: Long? = null,
        callback: RequestCallback<String>? = null
    ) {
        // Every argument, including the nullable ones and the optional tokenLifeTime, is copied
        // into the request as given.
        val request = AuthenticationRequest(
            certificateAlias, password, authorizatonUuid, deny, clientId, clientSecret, tokenLifeTime
        )
        loadingState.value = true
        documentRepository.authentication(
            request,
            object : RequestCallback<AuthenticationResponse> {
                override fun onSuccess(response: AuthenticationResponse) {
                    loadingState.postValue(false);
                    // The callback is optional; with null, the request still runs and only
                    // loadingState changes. On success, only the response header string is
                    // forwarded.
                    callback?.onSuccess(response.header)
                }

                override fun onFailure(error: ValidError) {
                    loadingState.postValue(false);
                    callback?.onFailure(error)
                }

            },
        )
    }

    fun subscriptions(
        deviceToken: String,
        certificateAlias: String,
        startDate: String,
        endDate: String,
        page: Int,
        callback: RequestCallback<Subscriptions>,
    ) {
        loadingState.value = true
        documentRepository.subscriptions(
            deviceToken,
            certificateAlias,
            startDate,
            endDate,
            page.toString(),
            "10",
            object : RequestCallback<SubscriptionsResponse> {
                override fun onSuccess(response: SubscriptionsResponse) {
                    loadingState.postValue(false);
                    callback.onSuccess(
                        Subscriptions(
                            response.totalSignatures ?: "0",
                            response.totalPages ?: "1",
                            response.signatures?.map {
                                // The "+0000" is matched as literal text, not parsed as an offset,
                                // so the parser's time zone is set to UTC to read the timestamp. Any
                                // other suffix, or a missing fractional part, makes parse throw
                                // and fails the whole success callback.
                                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS+0000", Locale.getDefault()).apply {
                                    timeZone = TimeZone.getTimeZone("UTC")
                                }.parse(
                                    it.date
                                )
                                // The output format has no time zone set, so it uses the device's
                                // default zone. For example, 14:07:09.123+0000 read on a device at
                                // UTC-3 is shown as 11:07 on the same day.
                                Subscription(
                                    it.uuid,
                                    SimpleDateFormat("dd/MM/yyyy HH:mm").format(date)
                                )
                            } ?: emptyList()
                        )
                    )
                }

                override fun onFailure(error: ValidError) {
                    loadingState.postValue(false);
                    callback.onFailure(error)
                }

            },
        )
    }

    fun checkDocumentRevoked(
        uuid: String, callback: RequestCallback<Boolean>
    ) {
        // Both revocation checks are direct passthroughs with no loadingState change.
        documentRepository.checkDocumentRevoked(uuid, callback)
    }

    fun checkDocumentsRevoked(
        callback: RequestCallback<Boolean>
    ) {
        documentRepository.checkDocumentsRevoked(callback)
    }

    fun containsDisplayId(displayId: String): Boolean {
        // Scans every stored document in SecureStorage, not the cached documents list, and returns
        // true on the first displayId match.
        return storage.getDocuments().any { it.displayId == displayId }
    }

    fun exportDocumentToPdf(uuid: String, callback: RequestCallback<String>) {
        documentRepository.exportDocumentToPdf(uuid, callback)
    }

    /**
     * Returns null when the repository finds no document with that displayId.
     */
    fun findDocumentByDisplayId(displayId: String): Document? {
        return documentRepository.findDocumentByDisplayId(displayId)
    }

}
