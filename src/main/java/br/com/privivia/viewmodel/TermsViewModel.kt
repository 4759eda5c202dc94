/*
 * Wraps the user and document repositories for accepting or declining terms, checking for
 * documents, refreshing the authorization token and resolving a user's relationship to an
 * agreement, and hands each result to a caller-supplied RequestCallback. Every request method
 * except getAgreementUrl sets the shared loadingState to true on the calling thread and posts
 * false when the repository answers. The getAgreement variants chain two requests: a token refresh
 * runs first, and its token feeds the relationship check. When that check succeeds, the agreement
 * id is saved to SecureStorage before the caller hears of it, while failures are passed on
 * unchanged as the same ValidError.
 */
package br.com.privivia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.privivia.model.Acknowledgment
import br.com.privivia.model.AgreementResponse
import br.com.privivia.model.UserRelationship
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.SimpleCallback
import br.com.privivia.repository.DocumentsRepository
import br.com.privivia.repository.UsersRepository
import br.com.privivia.util.SecureStorage
import javax.inject.Inject

class TermsViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val documentsRepository: DocumentsRepository,
    private val storage: SecureStorage
) : ViewModel() {

    /**
     * Starts as true, so observers see a loading state before any request is made. All requests
     * share this one flag, so when calls overlap, whichever update lands last decides what
     * observers see.
     */
    val loadingState = MutableLiveData(true)

    /**
     * Accepts the terms without an agreement id and unwraps the Acknowledgment, so the caller
     * receives only its token string.
     */
    fun agree(callback: RequestCallback<String>) {
        // LiveData.setValue must run on the main thread, so these entry points must be called from
        // it. Completion handlers use postValue instead, which is allowed from any thread.
        loadingState.value = true

        usersRepository.agree(object : RequestCallback<Acknowledgment> {
            override fun onSuccess(response: Acknowledgment) {
                loadingState.postValue(false)

                callback.onSuccess(response.token)
            }

            override fun onFailure(error: ValidError) {
                loadingState.postValue(false)
                callback.onFailure(error)
            }
        })
    }

    /**
     * Works like agree(callback) but passes agreementId to the repository; the result is again
     * reduced to response.token.
     */
    fun agree(agreementId: Int, callback: RequestCallback<String>) {
        loadingState.value = true

        usersRepository.agree(agreementId, object : RequestCallback<Acknowledgment> {
            override fun onSuccess(response: Acknowledgment) {
                loadingState.postValue(false)

                callback.onSuccess(response.token)
            }

            override fun onFailure(error: ValidError) {
                loadingState.postValue(false)

                callback.onFailure(error)
            }
        })
    }

    /**
     * Passes the repository's Boolean through untouched, on success and failure alike.
     */
    fun disagree(callback: RequestCallback<Boolean>) {
        loadingState.value = true

        usersRepository.disagree(object : RequestCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                loadingState.postValue(false)

                callback.onSuccess(response)
            }

            override fun onFailure(error: ValidError) {
                loadingState.postValue(false)

                callback.onFailure(error)
            }
        })
    }

    fun hasDocuments(callback: RequestCallback<Boolean>) {
        loadingState.value = true

        // Both results are passed to the caller here. On failure, SimpleCallback still runs its
        // own handling first.
        documentsRepository.hasDocuments(object : SimpleCallback<Boolean>() {
            override fun onSuccess(response: Boolean) {
                loadingState.postValue(false)
                callback.onSuccess(response)
            }

            override fun onFailure(error: ValidError) {
                super.onFailure(error)
                loadingState.postValue(false)
                callback.onFailure(error)
            }
        })
    }

    /**
     * Forwards the freshly issued token string to the caller; nothing is stored here.
     */
    fun refreshAuthorizationToken(callback: RequestCallback<String>) {
        loadingState.value = true

        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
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
     * Refreshes the token, then checks the relationship through checkRelationship using that
     * token, so a failed refresh reaches the caller before any document check is attempted.
     */
    fun getAgreement(
        isManual: Boolean,
        qrDocument: String,
        isQRDocumentBase64: Boolean,
        callback: RequestCallback<UserRelationship>
    ) {
        loadingState.value = true

        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                // loadingState turns false as soon as the token arrives; the relationship check
                // that follows does not set it again.
                loadingState.postValue(false)
                // The refreshed token becomes the agreementToken argument of the check.
                checkRelationship(
                    isManual,
                    response,
                    qrDocument,
                    isQRDocumentBase64,
                    object : RequestCallback<UserRelationship> {
                        override fun onSuccess(relationship: UserRelationship) {
                            // Saved before the caller is notified, so code in the caller's
                            // onSuccess that reads storage finds this agreement id.
                            storage.saveAgreementId(relationship.agreementId)
                            callback.onSuccess(relationship)
                        }

                        override fun onFailure(error: ValidError) {
                            callback.onFailure(error)
                        }
                    })
            }

            override fun onFailure(error: ValidError) {
                loadingState.postValue(false)
                callback.onFailure(error)
            }
        })
    }

    /**
     * Variant for manually entered data: the same refresh-then-check chain, but routed to
     * checkManualRelationship with a document and a serial number instead of QR data.
     */
    fun getAgreement(
        document: String,
        serialNumber: String,
        callback: RequestCallback<UserRelationship>
    ) {
        loadingState.value = true

        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                loadingState.postValue(false)
                checkManualRelationship(
                    response,
                    document,
                    serialNumber,
                    object : RequestCallback<UserRelationship> {
                        override fun onSuccess(relationship: UserRelationship) {
                            storage.saveAgreementId(relationship.agreementId)
                            callback.onSuccess(relationship)
                        }

                        override fun onFailure(error: ValidError) {
                            callback.onFailure(error)
                        }
                    })
            }

            override fun onFailure(error: ValidError) {
                loadingState.postValue(false)
                callback.onFailure(error)
            }
        })
    }

    /**
     * Fetches the agreement for a menu definition id and posts false to loadingState on either
     * outcome.
     */
    fun getAgreementUrl(definitionId: String, callback: RequestCallback<AgreementResponse>) {
        usersRepository.agreementFromMenu(definitionId, object : RequestCallback<AgreementResponse>{
            override fun onSuccess(response: AgreementResponse) {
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
     * isManual picks the repository path. With true, only agreementToken and qrDocument go to
     * checkManualRelationship and isQRDocumentBase64 is dropped; with false, all three go to
     * checkRelationship. Neither branch touches loadingState or storage.
     */
    fun checkRelationship(
        isManual: Boolean,
        agreementToken: String,
        qrDocument: String,
        isQRDocumentBase64: Boolean,
        callback: RequestCallback<UserRelationship>
    ) {
        if (isManual) {
            documentsRepository.checkManualRelationship(
                agreementToken, qrDocument,
                callback
            )
        } else {
            documentsRepository.checkRelationship(
                agreementToken, qrDocument, isQRDocumentBase64,
                callback
            )
        }
    }

    /**
     * A direct pass-through with no loading or storage side effects; getAgreement(document,
     * serialNumber) adds the token refresh and the saving of the agreement id around it.
     */
    fun checkManualRelationship(
        agreementToken: String,
        document: String,
        serialNumber: String,
        callback: RequestCallback<UserRelationship>
    ) {
        documentsRepository.checkManualRelationship(
            agreementToken,
            document,
            serialNumber,
            callback
        )
    }
}
