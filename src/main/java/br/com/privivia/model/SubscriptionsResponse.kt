/*
 * Every field is nullable here, so callers must check each one before use.
 */
package br.com.privivia.model

import java.io.Serializable

class SubscriptionsResponse(var totalSignatures:String?, val totalPages:String?, val signatures: List<SubscriptionResponse>?):Serializable
