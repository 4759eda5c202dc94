/*
 * Bundles the non-null subscription totals with a list of Subscription items.
 */
package br.com.privivia.model

import java.io.Serializable

class Subscriptions(var totalSignatures:String, val totalPages:String, val signatures: List<Subscription>):Serializable
