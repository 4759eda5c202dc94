/*
 * Holds a relationship entry in which every field takes part in equality and hashing.
 */
package br.com.privivia.model

import java.io.Serializable

data class UserRelationship (var uuid:String, var related:Boolean = false, var agreement:String, var agreementId:Int = 1): Serializable{

    override fun equals(other: Any?): Boolean {
        if(this !== other){
            return when(other){
                is UserRelationship -> (this.uuid == other.uuid && this.related == other.related && this.agreement == other.agreement && this.agreementId == other.agreementId)
                else -> false
            }
        }
        return true

    }
    /**
     * Mixes the fields with the multiplier 31; with related true, the boolean adds 1 before the
     * next multiply.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + (if (related) 1 else 0)
        result = 31 * result + agreement.hashCode()
        result = 31 * result + agreementId
        return result
    }
}
