/*
 * Wraps a nullable certificate UUID in a Serializable data class.
 */
package br.com.privivia.model

import java.io.Serializable

data class RecoveryDeviceResponse(val certificateUuid: String?): Serializable
