/*
 * Books an appointment in two steps: schedule() uploads the document image described by
 * schedulingData and, once that upload flow finishes, sends the scheduling request. Both
 * repository flows are handled the same way, turning each Resource state into LiveData: a loading
 * flag, an Int error plus an optional server message, or the mapped result. schedulingData is
 * shared mutable input, so the screen must fill it before calling schedule().
 */
package br.com.zenrovan.privivia.scheduling.feature.schedule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.zenrovan.privivia.extension.dateToFormattedDateString
import br.com.zenrovan.privivia.extension.removeAllWhiteSpaces
import br.com.zenrovan.privivia.extension.removeCpfMask
import br.com.zenrovan.privivia.extension.toBase64String
import br.com.zenrovan.privivia.remote.Resource
import br.com.zenrovan.privivia.remote.State
import br.com.zenrovan.privivia.remote.request.DocsUploadRequest
import br.com.zenrovan.privivia.remote.request.ScheduleRequest
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import br.com.zenrovan.privivia.scheduling.feature.docs.mapper.DocsUpload
import br.com.zenrovan.privivia.scheduling.feature.docs.repository.UserDocRepository
import br.com.zenrovan.privivia.scheduling.feature.schedule.mapper.Schedule
import br.com.zenrovan.privivia.scheduling.feature.schedule.repository.ScheduleRepository
import java.io.File
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class ScheduleViewModel constructor(
    private val scheduleRepository: ScheduleRepository,
    private val userDocRepository: UserDocRepository
) : ViewModel() {

    /**
     * Both requests read it only when they are built, so later changes affect only calls not yet
     * made.
     */
    var schedulingData = SchedulingData()

    /**
     * Both requests share this flag, so the screen sees one loading state; postValue may merge
     * quick updates and deliver only the latest.
     */
    private val _dataLoadingLiveData = MutableLiveData<Boolean>()

    val dataLoadingLiveData: LiveData<Boolean>
        get() = _dataLoadingLiveData

    /**
     * Set only when an error carries an ErrorResponse, and always after the matching default
     * error.
     */
    private val _apiErrorHandlerLiveData = MutableLiveData<String>()

    val apiErrorHandlerLiveData: LiveData<String>
        get() = _apiErrorHandlerLiveData

    /**
     * Receives State.Error.msg for every failure of either request.
     */
    private val _defaultErrorHandlerLiveData = MutableLiveData<Int>()

    val defaultErrorHandlerLiveData: LiveData<Int>
        get() = _defaultErrorHandlerLiveData

    private val _scheduleLiveData = MutableLiveData<Schedule>()

    val scheduleLiveData: LiveData<Schedule>
        get() = _scheduleLiveData

    private val _docsUploadLiveData = MutableLiveData<DocsUpload>()

    val docsUploadLiveData: LiveData<DocsUpload>
        get() = _docsUploadLiveData

    /**
     * collect returns only when the upload flow completes, so getTimes starts afterwards whether
     * the upload ended in Success or Error; both stop if the ViewModel is cleared.
     */
    fun schedule() {
        viewModelScope.launch {
            uploadDoc(File(schedulingData.docImagePath))
            getTimes()
        }
    }

    suspend fun uploadDoc(file: File) {
        // The image is re-encoded at quality 30. birthDate must be dd/MM/yyyy and is sent as
        // yyyy-MM-dd.
        val docsUploadRequest = DocsUploadRequest(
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

        userDocRepository.uploadDoc(docsUploadRequest).collect { resource ->
            when (val state = resource.state) {
                is State.Loading -> _dataLoadingLiveData.postValue(state.isLoading)

                is State.Error -> {
                    // The generic error always posts first; the server message follows only for an
                    // ErrorResponse payload, and other payload types give no API message.
                    _defaultErrorHandlerLiveData.postValue(state.msg)
                    (state.errorData as? ErrorResponse)?.let { apiErrorHandlerLiveData ->
                        _apiErrorHandlerLiveData.postValue(apiErrorHandlerLiveData.message)
                    }
                }

                is State.Success -> _docsUploadLiveData.postValue(resource.data)
            }
        }
    }

    suspend fun getTimes() {
        // date and hourBegin are joined with a space and parsed as dd-MM-yyyy HH:mm, so an hour of
        // "09:30" yields text ending in "T09:30", because LocalDateTime.toString drops zero
        // seconds; input in any other shape throws DateTimeParseException. Phone loses its spaces
        // and cpf its mask.
        val scheduleFormInfoRequest = ScheduleRequest(
            date = LocalDateTime.parse(
                "${schedulingData.date} ${schedulingData.hourBegin}",
                DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
            ).toString(),
            phone = schedulingData.phone.removeAllWhiteSpaces(),
            rdCode = "RD011135",
            document = schedulingData.cpf.removeCpfMask(),
            name = schedulingData.name,
            email = schedulingData.email
        )

        // The ticket is passed beside the request body, not inside it.
        scheduleRepository.sendSchedule(
            ticketNumber = schedulingData.ticket,
            scheduleRequest = scheduleFormInfoRequest
        ).collect { resource ->
            when (val state = resource.state) {
                is State.Loading -> _dataLoadingLiveData.postValue(state.isLoading)

                is State.Error -> {
                    _defaultErrorHandlerLiveData.postValue(state.msg)
                    (state.errorData as? ErrorResponse)?.let { errorResponse ->
                        _apiErrorHandlerLiveData.postValue(errorResponse.message)
                    }
                }

                is State.Success -> _scheduleLiveData.postValue(resource.data)
            }
        }
    }

}
