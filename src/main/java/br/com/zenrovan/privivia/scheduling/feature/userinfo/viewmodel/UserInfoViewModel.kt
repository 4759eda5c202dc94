/*
 * Validates the scheduling user-info form and, when every field passes, sends a pre-schedule
 * request through the repository. nextStep is the entry point: it runs all field checks and posts
 * a string resource id to the LiveData of each failing field. On success it stores the inputs in
 * schedulingData and calls preSchedule. preSchedule collects the repository flow, mapping Loading
 * to the loading flag, Error to the two error streams, and Success to the product copy and an
 * Event. The date helpers give the view today's values and turn picker output into dd/MM/yyyy
 * text.
 */
package br.com.zenrovan.privivia.scheduling.feature.userinfo.viewmodel

import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.zenrovan.privivia.extension.dateToFormattedDateString
import br.com.zenrovan.privivia.extension.isCpfValid
import br.com.zenrovan.privivia.extension.removeAllWhiteSpaces
import br.com.zenrovan.privivia.extension.removeCpfMask
import br.com.zenrovan.privivia.remote.State
import br.com.zenrovan.privivia.remote.request.PreScheduleRequest
import br.com.zenrovan.privivia.remote.response.ErrorResponse
import br.com.zenrovan.privivia.scheduling.R
import br.com.zenrovan.privivia.scheduling.commons.SchedulingData
import br.com.zenrovan.privivia.scheduling.feature.userinfo.mapper.PreSchedule
import br.com.zenrovan.privivia.scheduling.feature.userinfo.repository.UserInfoRepository
import br.com.zenrovan.privivia.utils.Event

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate

/**
 * Each mutable backing field is written only here, and the view observes the read-only LiveData
 * beside it; postValue lets these writes come from any thread.
 */
class UserInfoViewModel(private val userInfoRepository: UserInfoRepository) : ViewModel() {

    private val _dataLoadingLiveData =
        MutableLiveData<Boolean>()
    val dataLoadingLiveData: LiveData<Boolean> = _dataLoadingLiveData

    /**
     * Carries the int msg of every State.Error, while the API stream below carries the server text
     * only when errorData is an ErrorResponse.
     */
    private val _defaultErrorHandlerLiveData =
        MutableLiveData<Int>()
    val defaultErrorHandlerLiveData: LiveData<Int> = _defaultErrorHandlerLiveData

    private val _apiErrorHandlerLiveData =
        MutableLiveData<String>()
    val apiErrorHandlerLiveData: LiveData<String> = _apiErrorHandlerLiveData

    // Validation
    private val _ticketErrorLiveData = MutableLiveData<Int>()
    val ticketErrorLiveData: LiveData<Int> = _ticketErrorLiveData

    private val _cpfErrorLiveData = MutableLiveData<Int>()
    val cpfErrorLiveData: LiveData<Int> = _cpfErrorLiveData

    private val _nameErrorLiveData = MutableLiveData<Int>()
    val nameErrorLiveData: LiveData<Int> = _nameErrorLiveData

    private val _birthDateErrorLiveData = MutableLiveData<Int>()
    val birthDateErrorLiveData: LiveData<Int> = _birthDateErrorLiveData

    private val _emailErrorLiveData = MutableLiveData<Int>()
    val emailErrorLiveData: LiveData<Int> = _emailErrorLiveData

    private val _phoneErrorLiveData = MutableLiveData<Int>()
    val phoneErrorLiveData: LiveData<Int> = _phoneErrorLiveData

    private val _userInfoLiveData =
        MutableLiveData<Event<PreSchedule>>()
    val userInfoLiveData: LiveData<Event<PreSchedule>> = _userInfoLiveData

    /**
     * Replaced on each valid nextStep; its product is set only in the Success branch of
     * preSchedule.
     */
    var schedulingData = SchedulingData()

    fun nextStep(
        ticket: String,
        phone: String,
        cpf: String,
        name: String,
        birthDate: String,
        email: String
    ) {
        // No check returns early, so every invalid field posts its error in the same call.
        var isStepValid = true

        if (ticket.isEmpty()) {
            _ticketErrorLiveData.postValue(R.string.userinfo_error_ticket_empty)
            isStepValid = false
        } else if (ticket.length < 11) {
            _ticketErrorLiveData.postValue(R.string.userinfo_error_ticket_invalid)
            isStepValid = false
        }

        if (cpf.isEmpty()) {
            _cpfErrorLiveData.postValue(R.string.userinfo_error_cpf_empty)
            isStepValid = false
        } else if (!cpf.isCpfValid()) {
            _cpfErrorLiveData.postValue(R.string.userinfo_error_cpf_invalid)
            isStepValid = false
        }

        if (name.isEmpty()) {
            _nameErrorLiveData.postValue(R.string.userinfo_error_name_empty)
            isStepValid = false
        }

        // birthDate must be dd/MM/yyyy text, since getFormattedYear parses it with that pattern;
        // only the year is compared, so month and day play no part.
        if (birthDate.isEmpty()) {
            _birthDateErrorLiveData.postValue(R.string.userinfo_error_birthdate_empty)
            isStepValid = false
        } else if (isOlderThan16Years(birthDate.getFormattedYear())) {
            _birthDateErrorLiveData.postValue(R.string.userinfo_error_birthdate_older_16)
            isStepValid = false
        }

        if (email.isEmpty()) {
            _emailErrorLiveData.postValue(R.string.userinfo_error_email_empty)
            isStepValid = false
        } else if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            _emailErrorLiveData.postValue(R.string.userinfo_error_email_invalid)
            isStepValid = false
        }

        if (phone.isEmpty()) {
            _phoneErrorLiveData.postValue(R.string.userinfo_error_phone_empty)
            isStepValid = false
        } else if (phone.length < 15) {
            _phoneErrorLiveData.postValue(R.string.userinfo_error_phone_invalid)
            isStepValid = false
        }

        if (isStepValid) {
            // Phone loses whitespace and cpf loses its mask for the request, while schedulingData
            // keeps the strings as typed; birthDate is not sent.
            val preScheduleRequest = PreScheduleRequest(
                ticket,
                phone.removeAllWhiteSpaces(),
                "RD011135",
                cpf.removeCpfMask(),
                name,
                email
            )
            schedulingData = SchedulingData(
                ticket = ticket,
                cpf = cpf,
                name = name,
                email = email,
                phone = phone,
                birthDate = birthDate
            )
            preSchedule(preScheduleRequest)
        }
    }

    /**
     * Adds one to month, so callers pass a zero-based month (0 becomes 1), then reformats d/M/yyyy
     * to dd/MM/yyyy, padding single digits to two.
     */
    fun intDateToString(year: Int, month: Int, day: Int): String {
        return "$day/${month + 1}/$year".dateToFormattedDateString(
            "d/M/yyyy",
            "dd/MM/yyyy"
        )
    }

    fun getCurrentYear(): Int = LocalDate.now().year
    /**
     * Returns the 1-based monthValue, unlike the zero-based month that intDateToString expects.
     */
    fun getCurrentMonth(): Int = LocalDate.now().monthValue
    fun getCurrentDay(): Int = LocalDate.now().dayOfMonth

    /**
     * Epoch milliseconds from the system clock.
     */
    fun getTodayMillisTime(): Long = System.currentTimeMillis()

    /**
     * toInt throws if the reformatted text is not a number.
     */
    private fun String.getFormattedYear(): Int = dateToFormattedDateString(
        "dd/MM/yyyy",
        "yyyy"
    ).toInt()

    // True when the birth year is less than 16 years before the current year
    private fun isOlderThan16Years(year: Int): Boolean {
        // With current year Y this is Y-16, so a birth year of Y-10 gives true and the error is
        // posted, while Y-20 gives false.
        val sixteenYearsAgo = LocalDate.now().year - 16
        return sixteenYearsAgo < year
    }

    private fun preSchedule(preScheduleRequest: PreScheduleRequest) {
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared; the flag is
        // set to true before the first emission, and later Loading states may clear it.
        viewModelScope.launch {
            _dataLoadingLiveData.postValue(true)
            userInfoRepository.sendPreSchedule(
                preScheduleRequest
            ).collect { resource ->
                when (resource.state) {
                    is State.Error -> {
                        // Smart-cast State.Error.
                        val error = resource.state
                        _defaultErrorHandlerLiveData.postValue(error.msg)
                        if (error.errorData is ErrorResponse) {
                            _apiErrorHandlerLiveData.postValue(error.errorData.message)
                        }
                    }
                    is State.Loading -> {
                        _dataLoadingLiveData.postValue(resource.state.isLoading)
                    }
                    is State.Success -> {
                        // Success with null data posts nothing and leaves product unchanged.
                        resource.data?.let {
                            schedulingData.product = it.product
                            _userInfoLiveData.postValue(Event(it))
                        }
                    }
                }
            }
        }
    }

}
