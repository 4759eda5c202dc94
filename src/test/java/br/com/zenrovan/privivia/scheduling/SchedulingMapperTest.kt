/*
 * Checks that server JSON, parsed with Gson, turns into the screen data classes through each
 * feature's mapper extension. Full objects map field by field. A missing or null string field
 * comes out as an empty string, and an empty ticket object equals the no-argument TicketStatus.
 */
package br.com.zenrovan.privivia.scheduling

import br.com.zenrovan.privivia.remote.response.AvailableDateResponse
import br.com.zenrovan.privivia.remote.response.AvailableTimeResponse
import br.com.zenrovan.privivia.remote.response.PreScheduleResponse
import br.com.zenrovan.privivia.remote.response.TicketStatusResponse
import br.com.zenrovan.privivia.scheduling.feature.calendar.mapper.AvailableDate
import br.com.zenrovan.privivia.scheduling.feature.calendar.mapper.toAvailableDateList
import br.com.zenrovan.privivia.scheduling.feature.selection.mapper.TicketStatus
import br.com.zenrovan.privivia.scheduling.feature.selection.mapper.TicketUser
import br.com.zenrovan.privivia.scheduling.feature.selection.mapper.toTicketStatus
import br.com.zenrovan.privivia.scheduling.feature.time.mapper.AvailableTime
import br.com.zenrovan.privivia.scheduling.feature.time.mapper.toAvailableTimeList
import br.com.zenrovan.privivia.scheduling.feature.userinfo.mapper.PreSchedule
import br.com.zenrovan.privivia.scheduling.feature.userinfo.mapper.toPreSchedule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

class SchedulingMapperTest {

    private val gson = Gson()

    /**
     * The reified T lets TypeToken keep the full generic type, such as
     * List<AvailableTimeResponse>, so Gson builds typed elements instead of generic maps.
     */
    private inline fun <reified T> parse(json: String): T =
        gson.fromJson(json, object : TypeToken<T>() {}.type)

    @Test
    fun serverAnswersBecomeScreenData() {
        // The JSON lists statusCode before the nested user, but TicketStatus takes the user fifth
        // and the code last.
        assertEquals(
            TicketStatus(
                "2026-12-20T09:30:00", "12345678901", "e-CPF A3", "Confirmado",
                TicketUser("(11) 98765-4321", "11144477735", "Ana Souza", "ana@exemplo.com"), 1
            ),
            parse<TicketStatusResponse>(
                """{"date":"2026-12-20T09:30:00","ticketNumber":"12345678901","product":"e-CPF A3",
                "statusDescription":"Confirmado","statusCode":1,"user":{"phone":"(11) 98765-4321",
                "document":"11144477735","name":"Ana Souza","email":"ana@exemplo.com"}}"""
            ).toTicketStatus()
        )
        // With no fields present in the JSON, the mapper must give exactly the default-argument
        // TicketStatus.
        assertEquals(TicketStatus(), parse<TicketStatusResponse>("{}").toTicketStatus())
        // The second entry has no hourEnd, which becomes "". The list keeps the server's order.
        assertEquals(
            listOf(AvailableTime("09:00", "09:30"), AvailableTime("10:00", "")),
            parse<List<AvailableTimeResponse>>("""[{"hourBegin":"09:00","hourEnd":"09:30"},{"hourBegin":"10:00"}]""")
                .toAvailableTimeList()
        )
        // An explicit null date also becomes "", just as an absent field does.
        assertEquals(
            listOf(AvailableDate("21-12-2026"), AvailableDate("")),
            parse<List<AvailableDateResponse>>("""[{"date":"21-12-2026"},{"date":null}]""").toAvailableDateList()
        )
        // The ticket number is read from the key "ticketNumer" and lands in PreSchedule's second
        // argument.
        assertEquals(
            PreSchedule("Pré-agendamento criado", "12345678901", "e-CPF A3"),
            parse<PreScheduleResponse>("""{"detail":"Pré-agendamento criado","ticketNumer":"12345678901","product":"e-CPF A3"}""")
                .toPreSchedule()
        )
    }
}
