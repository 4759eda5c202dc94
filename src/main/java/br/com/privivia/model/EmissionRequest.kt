/*
 * Carries ticket number, ticket password and usage password for an emission call; platform and
 * client fields have fixed defaults.
 */
package br.com.privivia.model

class EmissionRequest(
    var ticketNumber: String,
    var ticketPassword: String,
    var usagePassword: String,
    val platform: String = "ANDROID",
    val client_id: String = "YOUR_CLIENT_ID",
    val client_secret: String = "YOUR_CLIENT_SECRET"
)
