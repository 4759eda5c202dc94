/*
 * Checks token renewal on an expired token. The first call is answered 401, the client posts an
 * acknowledgment to get a new token, and the call is retried with that token. The second call goes
 * straight out with the stored new token, with no renewal.
 */
package br.com.zenrovan.privivia.remote

import br.com.privivia.AppTest
import br.com.zenrovan.privivia.local.DeviceDao
import br.com.zenrovan.privivia.wallet.credentials.revoke.remote.service.RevokeApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler

class TokenRefreshTest : AppTest() {

    @Test
    fun expiredTokenIsRenewedOnce() {
        val dao = DeviceDao(app)
        dao.saveToken("Bearer expirado")
        // The API comes from the Koin container, so requests pass through the client the app
        // configures.
        val api = KoinContextHandler.get().get<RevokeApi>()
        assertTrue(runBlocking { api.getRevokeReasons() }.isSuccessful)
        runBlocking { api.getRevokeReasons() }
        val hits = server.hits()
        // Exactly four requests in this order, so the renewal happens once and only for the first
        // call.
        assertEquals(listOf("GET /base/api/v1/revocations/reasons -> 401", "POST /base/api/v1/acknowledgments -> 200",
            "GET /base/api/v1/revocations/reasons -> 200", "GET /base/api/v1/revocations/reasons -> 200"), hits.map { it.toString() })
        assertEquals("Bearer expirado", hits[0].authorization)
        // The renewed token keeps the "Bearer " prefix and replaces the expired one in storage.
        assertTrue(dao.getToken().startsWith("Bearer ") && dao.getToken() != "Bearer expirado")
        assertEquals(dao.getToken(), hits[2].authorization)
        assertEquals(dao.getToken(), hits[3].authorization)
    }
}
