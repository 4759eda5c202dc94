/*
 * Holds a single subscription record, made of a uuid and a date string.
 */
package br.com.privivia.model

import java.io.Serializable

class SubscriptionResponse(var uuid: String, val date: String):Serializable
