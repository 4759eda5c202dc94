/*
 * Exposes the biometrics key lookup to the UI as LiveData and passes password calls straight to
 * the users repository. Each read of info sets loadingState to true and starts a repository
 * request. The request's callback later clears loadingState and posts a BiometricsInfoState.
 */
package br.com.privivia.liveness.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import br.com.privivia.liveness.model.BiometricsInfoState
import br.com.privivia.liveness.model.FacetecKeys
import br.com.privivia.model.PasswordResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.RequestCallback
import br.com.privivia.network.request.Liveness
import br.com.privivia.repository.BiometricsRepository
import br.com.privivia.repository.UsersRepository

import javax.inject.Inject

class LivenessViewModel @Inject constructor(
        private val biometricsRepository: BiometricsRepository,
        private val usersRepository: UsersRepository
) : ViewModel() {

    /**
     * Starts as true before any request is made.
     */
    var loadingState = MutableLiveData(true)

    private val _biometricsInfo = MutableLiveData<BiometricsInfoState>()

    /**
     * Each read issues a new request but returns the same LiveData, so observers see every later
     * result.
     */
    val info: LiveData<BiometricsInfoState> get() {
        loadingState.value = true
        biometricsRepository.getInfo(object : RequestCallback<FacetecKeys> {
            override fun onSuccess(response: FacetecKeys) {
                loadingState.value = false
                // Both key fields must be present; otherwise info is null with no error, which
                // differs from a failed request.
                if (response.production != null && response.faceScan != null) {
                    _biometricsInfo.value = BiometricsInfoState(response)
                } else {
                    _biometricsInfo.value = BiometricsInfoState(null)
                }
            }

            override fun onFailure(error: ValidError) {
                _biometricsInfo.value = BiometricsInfoState(null, error)
                loadingState.value = false
            }
        })

        return _biometricsInfo
    }

    fun livenessPassword(liveness: Liveness, callback: RequestCallback<PasswordResponse>) {
        usersRepository.livenessPassword(liveness, callback)
    }

    fun hasPassword(): Boolean {
        return usersRepository.hasPassword()
    }

}
