/*
 * Checks RequestController against the test server through the real client chain. AppModule's
 * providers turn the key store, SSL factory, trust managers, logging interceptor and connection
 * spec into the HTTP client, then into Retrofit and UserApi. One test expects a call made with a
 * bad token to reach onFailure as a ValidError with code 401, a message key and a non-blank
 * message. The other gets a token from UsersRepositoryImpl and checks that the server received it
 * as the Authorization header.
 */
package br.com.privivia.network

import br.com.privivia.AppTest
import br.com.privivia.di.AppModule
import br.com.privivia.model.AgreementResponse
import br.com.privivia.model.ValidError
import br.com.privivia.network.api.UserApi
import br.com.privivia.repository.UsersRepositoryImpl
import br.com.privivia.util.SecureStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/** The Dagger half's HTTP client as AppModule builds it, against the backend stand-in. */
class RequestControllerTest : AppTest() {
    private val module = AppModule()
    private val userApi by lazy {
        val keyStore = module.provideKeyStore(app)
        val client = module.provideHttpClient(
            module.provideLoggingInterceptor(app), module.provideSslFactory(keyStore, app),
            module.provideTrustManagers(keyStore), module.provideConnectionSpec()
        )
        module.provideUserApi(module.provideRetrofit(client, module.provideBaseUrl(app)))
    }
    private val controller by lazy { module.provideRequestController() }

    /**
     * Polls up to 100 rounds, sleeping 50 ms and idling the main looper in each, so it waits
     * roughly five seconds in all. Whichever callback fires sets result, which is returned
     * untyped, so callers cast it to the success type or to ValidError.
     */
    private fun <T> await(call: (RequestCallback<T>) -> Unit): Any {
        var result: Any? = null
        call(object : RequestCallback<T> {
            override fun onSuccess(response: T) { result = response }
            override fun onFailure(error: ValidError) { result = error }
        })
        repeat(100) {
            if (result != null) return result!!
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        throw AssertionError("no answer")
    }

    @Test
    fun errorBodyBecomesTheValidErrorShown() {
        val error = await<AgreementResponse> { controller.run(userApi.agreementFromMenu("Bearer expired", "1"), it) } as ValidError
        assertEquals(401, error.code)
        assertEquals("error_unauthorized", error.messageKey)
        assertTrue(error.message!!.isNotBlank())
    }

    @Test
    fun callsCarryTheTokenTheAcknowledgmentIssued() {
        val users = UsersRepositoryImpl(userApi, SecureStorage(app), controller)
        val token = await<String> { users.refreshAuthorizationToken(it) } as String
        val agreement = await<AgreementResponse> { controller.run(userApi.agreementFromMenu(token, "1"), it) }
        assertTrue(agreement is AgreementResponse)
        assertEquals(token, server.hits().last { it.path.startsWith("/api/v2/agreements") }.authorization)
    }
}
