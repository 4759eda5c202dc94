/*
 * Sends a reschedule request for the ticket held in schedulingData, and first uploads a document
 * image when isDocUpdate is set. reschedule starts the work on viewModelScope. On the upload path,
 * updateDoc calls sendReschedule from its success branch, so the reschedule goes out only after
 * the upload succeeds. Both repository flows emit Loading, Error and Success states, and these are
 * posted to LiveData for the screen to observe. An error state posts its Int message, and also the
 * message text when its error data is an ErrorResponse.
 */
package br.com.zenrovan.privivia.scheduling.feature.reschedule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.zenrovan.privivia.extension.toBase64String
import br.com.zenrovan.privivia.remote.State
import br.com.zenrovan.privivia.remote.request.RescheduleRequest
import br.com.zenrovan.privivia.remote.request.UpdateDocRequest
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import br.com.zenrovan.privivia.scheduling.feature.docs.mapper.UpdateDoc
import br.com.zenrovan.privivia.scheduling.feature.docs.repository.UserDocRepository
import br.com.zenrovan.privivia.scheduling.feature.reschedule.mapper.Reschedule
import br.com.zenrovan.privivia.scheduling.feature.reschedule.repository.RescheduleRepository

import java.io.File

import kotlinx.coroutines.launch

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class RescheduleViewModel(
    private val rescheduleRepository: RescheduleRepository,
    private val userDocRepository: UserDocRepository
) : ViewModel() {

    /**
     * Callers fill this before calling reschedule. It supplies the ticket, date, start hour, image
     * path and the upload flag.
     */
    var schedulingData = SchedulingData()

    /**
     * Gets each Loading state's isLoading flag from both the upload flow and the reschedule flow.
     */
    private val _dataLoadingLiveData = MutableLiveData<Boolean>()
    val dataLoadingLiveData: LiveData<Boolean>
        get() = _dataLoadingLiveData

    private val _apiErrorHandlerLiveData = MutableLiveData<String>()
    val apiErrorHandlerLiveData: LiveData<String>
        get() = _apiErrorHandlerLiveData

    private val _defaultErrorHandlerLiveData = MutableLiveData<Int>()
    val defaultErrorHandlerLiveData: LiveData<Int>
        get() = _defaultErrorHandlerLiveData

    private val _rescheduleLiveData = MutableLiveData<Reschedule>()
    val rescheduleLiveData: LiveData<Reschedule>
        get() = _rescheduleLiveData

    private val _docsUpdateLiveData = MutableLiveData<UpdateDoc>()
    val docsUpdateLiveData: LiveData<UpdateDoc>
        get() = _docsUpdateLiveData


     /**
      * Returns the last state the upload flow emitted, or null if it emitted none. Success runs
      * sendReschedule inside the collector, so this returns only after the reschedule flow has
      * also finished.
      */
     suspend fun updateDoc(file : File) : State? {


        var state : State? = null

        // The toBase64String extension encodes the image file with quality 30, and the result is
        // sent under the ticket together with the file name.
        val updateDocRequest = UpdateDocRequest(
            schedulingData.ticket, file.toBase64String(quality = 30), file.name
        )

        userDocRepository.updateDoc(updateDocRequest).collect { resource ->
            state = resource.state
            when(resource.state) {
                is State.Loading -> {
                    resource.state.let {
                        _dataLoadingLiveData.postValue(it.isLoading)
                    }
                }
                is State.Error -> {
                    resource.state.let {
                        _defaultErrorHandlerLiveData.postValue(it.msg)

                        val errorResponse = it.errorData
                        if (errorResponse is ErrorResponse) {
                            _apiErrorHandlerLiveData.postValue(errorResponse.message)
                        }
                    }
                }
                is State.Success -> {
                    // The reschedule is only sent once the document upload succeeded
                    sendReschedule()
                }
                // A null state posts nothing.
                null -> {

                }
            }
        }

        return state
    }

    fun reschedule(){
        viewModelScope.launch {
            // When the flag is false, the upload is skipped and the reschedule is sent directly.
            if(schedulingData.isDocUpdate){
                File(schedulingData.docImagePath).let { file ->
                    updateDoc(file)
                }
            } else {
                sendReschedule()
            }
        }
    }

    suspend fun sendReschedule(){

        // Both date and start hour must fit the pattern below, or parse throws. For example, a
        // dd-MM-yyyy date with hour 14:30 becomes text of the form yyyy-MM-ddT14:30, because
        // LocalDateTime.toString leaves out zero seconds.
        val hourAndDate = "${schedulingData.date} ${schedulingData.hourBegin}"
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")

        val date = LocalDateTime.parse(hourAndDate, formatter).toString()
        val rescheduleRequest = RescheduleRequest(date, "RD011135")
        rescheduleRepository.sendReschedule(schedulingData.ticket, rescheduleRequest).collect { resource ->
            when(resource.state) {
                is State.Loading -> {
                    resource.state.let {
                        _dataLoadingLiveData.postValue(it.isLoading)
                    }
                }
                is State.Error -> {
                    resource.state.let {
                        _defaultErrorHandlerLiveData.postValue(it.msg)

                        val errorResponse = it.errorData
                        if (errorResponse is ErrorResponse) {
                            _apiErrorHandlerLiveData.postValue(errorResponse.message)
                        }
                    }
                }
                is State.Success -> {
                    // Success posts the Reschedule data from the response for the screen.
                    _rescheduleLiveData.postValue(resource.data)
                }
                null -> {

                }
            }
        }
    }
}
