/*
 * Converts nullable remote responses into the feature's non-null models, replacing each missing
 * string with an empty string and a missing id with 0.
 */
package br.com.zenrovan.privivia.scheduling.feature.docs.mapper

import br.com.zenrovan.privivia.remote.response.DocStatusResponse
import br.com.zenrovan.privivia.remote.response.DocsUploadResponse
import br.com.zenrovan.privivia.remote.response.UpdateDocResponse

fun DocsUploadResponse.toDocsUpload() = DocsUpload(
    message = message ?: ""
)

fun UpdateDocResponse.toUpdateDoc() = UpdateDoc(
    message = message ?: ""
)


fun DocStatusResponse.toDocStatus() = DocStatus(
    motivo = motivo ?: "",
    id = id ?: 0,
    status = status ?: "",
    descricao = descricao ?: ""
)
