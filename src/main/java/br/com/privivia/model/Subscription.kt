/*
 * Carries a subscription's uuid and date, and reports AdapterConstants.BILLING as its view type.
 */
package br.com.privivia.model

import br.com.privivia.adapters.AdapterConstants
import br.com.privivia.adapters.ViewType
import java.io.Serializable

class Subscription(var uuid: String, val date: String):ViewType,Serializable{

    override fun getViewType(): Int = AdapterConstants.BILLING
}
