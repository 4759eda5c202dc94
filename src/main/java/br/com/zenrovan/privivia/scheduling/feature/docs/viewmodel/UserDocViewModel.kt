/*
 * Sends a user's document file to the backend, either as a first upload that carries personal
 * details or as an update that carries only the identifier, file name and image. Each call
 * launches a coroutine in viewModelScope, which is cancelled when the ViewModel is cleared. It
 * builds the request from the shared schedulingData, collects the repository's Resource flow and
 * passes each emission to LiveData: the loading flag, an Int error, an API error message or the
 * success payload. schedulingData must be filled in before either call, because request fields are
 * read from it when the call runs.
 */
package br.com.zenrovan.privivia.scheduling.feature.docs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.zenrovan.privivia.extension.dateToFormattedDateString
import br.com.zenrovan.privivia.extension.toBase64String
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.State
import br.com.zenrovan.privivia.remote.request.DocsUploadRequest
import br.com.zenrovan.privivia.remote.request.UpdateDocRequest
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import br.com.zenrovan.privivia.scheduling.feature.docs.mapper.DocsUpload
import br.com.zenrovan.privivia.scheduling.feature.docs.mapper.UpdateDoc
import br.com.zenrovan.privivia.scheduling.feature.docs.repository.UserDocRepository

import java.io.File

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserDocViewModel(
    private val userDocRepository: UserDocRepository
) : ViewModel() {

    /**
     * Read only when a request is built, so the screen must assign it before calling uploadDoc or
     * updateDoc.
     */
    var schedulingData: SchedulingData = SchedulingData()

    private val _dataLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val dataLoadingLiveData: LiveData<Boolean> get() = _dataLoadingLiveData

    private val _defaultErrorHandlerLiveData: MutableLiveData<Int> = MutableLiveData()
    val defaultErrorHandlerLiveData: LiveData<Int> get() = _defaultErrorHandlerLiveData

    private val _apiErrorHandlerLiveData: MutableLiveData<String> = MutableLiveData()
    val apiErrorHandlerLiveData: LiveData<String> get() = _apiErrorHandlerLiveData

    private val _docsUploadLiveData: MutableLiveData<DocsUpload> = MutableLiveData()
    val docsUploadLiveData: LiveData<DocsUpload> get() = _docsUploadLiveData

    private val _docsUpdateLiveData: MutableLiveData<UpdateDoc> = MutableLiveData()
    val docsUpdateLiveData: LiveData<UpdateDoc> get() = _docsUpdateLiveData

    fun updateDoc(file: File) {
        viewModelScope.launch {
            // Set before the file is encoded, so the indicator covers both encoding and the
            // network call until a Loading emission changes it.
            _dataLoadingLiveData.postValue(true)
            userDocRepository.updateDoc(
                UpdateDocRequest(
                    ticketNumber = schedulingData.ticket,
                    imageBase64 = file.toBase64String(quality = 30),
                    filename = file.name
                )
            ).collect { resource: Resource<UpdateDoc> ->
                when (resource.state) {
                    is State.Loading -> {
                        // postValue keeps only the latest pending value, so a true posted above
                        // and a quick false posted here may reach observers as just false.
                        _dataLoadingLiveData.postValue(resource.state.isLoading)
                    }
                    is State.Error -> {
                        val error = resource.state
                        // Both error observers can fire for one failure: this Int is always
                        // posted, and the API message is posted as well when the payload is an
                        // ErrorResponse.
                        _defaultErrorHandlerLiveData.postValue(error.msg)
                        if (error.errorData is ErrorResponse) {
                            _apiErrorHandlerLiveData.postValue(error.errorData.message)
                        }
                    }
                    is State.Success -> {
                        // Errors never clear this LiveData, so an observer that subscribes again
                        // can still receive an earlier success.
                        _docsUpdateLiveData.postValue(resource.data)
                    }
                }
            }
        }
    }

    fun uploadDoc(file: File) {
        // Each call starts its own collection, so two quick calls run side by side and post into
        // the same LiveData in whatever order their emissions arrive.
        viewModelScope.launch {
            _dataLoadingLiveData.postValue(true)
            // The birth date is converted from dd/MM/yyyy to yyyy-MM-dd, so 05/03/1990 is sent as
            // 1990-03-05; the other personal fields are sent as stored.
            userDocRepository.uploadDoc(
                DocsUploadRequest(
                    ticketNumber = schedulingData.ticket,
                    imageBase64 = file.toBase64String(quality = 30),
                    product = schedulingData.product,
                    filename = file.name,
                    phone = schedulingData.phone,
                    document = schedulingData.cpf,
                    name = schedulingData.name,
                    birthDate = schedulingData.birthDate.dateToFormattedDateString("dd/MM/yyyy", "yyyy-MM-dd"),
                    email = schedulingData.email
                )
            ).collect { resource: Resource<DocsUpload> ->
                when (resource.state) {
                    is State.Loading -> {
                        _dataLoadingLiveData.postValue(resource.state.isLoading)
                    }
                    is State.Error -> {
                        val error = resource.state
                        _defaultErrorHandlerLiveData.postValue(error.msg)
                        if (error.errorData is ErrorResponse) {
                            _apiErrorHandlerLiveData.postValue(error.errorData.message)
                        }
                    }
                    is State.Success -> {
                        // The Success branch here posts the upload payload, kept separate from the
                        // update result so each screen action has its own observer.
                        _docsUploadLiveData.postValue(resource.data)
                    }
                }
            }
        }
    }

}
