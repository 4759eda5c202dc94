/*
 * Lists and revokes document sharings through the sharing API, obtaining a fresh authorization
 * token from UsersRepository.refreshAuthorizationToken before each API call and passing it to that
 * call. Document identifiers come from SecureStorage. Listing sends the display ID of every stored
 * document with its mask removed. Revoking looks up the shared item's document to find a stored
 * UUID and sends it with the stored password. RequestController executes each call, and every
 * success or failure, including a failed token refresh, is passed unchanged to the caller's
 * callback.
 */
package br.com.privivia.repository

import br.com.privivia.model.SharingResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.RequestController
import br.com.privivia.network.api.SharingApi
import br.com.privivia.network.request.SharingListRequest
import br.com.privivia.network.request.SharingRevokeRequest
import br.com.privivia.util.SecureStorage
import br.com.privivia.util.StringUtils
import javax.inject.Singleton

@Singleton
class SharingRepositoryImpl(
        private val sharingApi: SharingApi,
        private val storage: SecureStorage,
        private val requestController: RequestController,
        private val usersRepository: UsersRepository
) : SharingRepository {

    /**
     * The documents are read from storage only after the token arrives, inside its success
     * callback. With no stored documents the request is still sent, with an empty list.
     */
    override fun getList(callback: RequestCallback<List<SharingResponse>>) {
        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                val documentUuids = storage
                        .getDocuments()
                        .map { StringUtils.removeMask(it.displayId) }
                val request = SharingListRequest(documentUuids)
                // The token just returned by the refresh, not a stored one, authorizes the list
                // call.
                val call = sharingApi.listSharing(response, request)


                requestController.run(call, object : RequestCallback<List<SharingResponse>>{
                    override fun onSuccess(response: List<SharingResponse>) {
                        callback.onSuccess(response)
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
     * Both local checks run before any network traffic. A missing password, or a document that
     * storage cannot find or that has no UUID, fails at once with ValidError(null), and no token
     * refresh is attempted.
     */
    override fun revokeSharing(sharingItem: SharingResponse, callback: RequestCallback<String>) {
        val password = storage.getPassword()
        if (password == null) {
            callback.onFailure(ValidError(null))
            return
        }
        // sharingItem.document is used as a display ID to find the stored document, whose UUID the
        // revoke request needs.
        val document = storage.getDocumentByDisplayId(sharingItem.document)
        val uuid = document?.uuid
        if (uuid == null) {
            callback.onFailure(ValidError(null))
            return
        }

        usersRepository.refreshAuthorizationToken(object : RequestCallback<String> {
            override fun onSuccess(response: String) {
                val request = SharingRevokeRequest(uuid, password)
                // The item's applicationUuid is passed separately from the body, which carries the
                // document UUID and the password.
                val call = sharingApi.revokeSharing(response, request, sharingItem.applicationUuid)

                requestController.run(call, object : RequestCallback<String>{
                    override fun onSuccess(response: String) {
                        callback.onSuccess(response)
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

}
