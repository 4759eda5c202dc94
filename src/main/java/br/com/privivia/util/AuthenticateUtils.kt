/*
 * Takes the segment between the last two dots of a dot-separated token, decodes it as URL-safe
 * Base64 JSON, and returns the AuthenticateModel only if isValid passes.
 */
package br.com.privivia.util

import android.util.Base64

import br.com.privivia.authenticate.AuthenticateModel

import com.google.gson.Gson

class AuthenticateUtils {

    companion object {

        fun parseRead(content: String): AuthenticateModel? {
            // Greedy groups: for "a.b.c.d" the first group is "a.b" and group 2 is "c".
            val regex = "(.*)\\.(.*)\\.(.*)".toRegex()
            try {
                val value = regex.find(content, 0)
                value?.let {
                    val byte = Base64.decode(it.groupValues[2].replace('-', '+').replace('_', '/'), Base64.DEFAULT)
                    val json = String(byte)
                    val aut: AuthenticateModel =
                        Gson().fromJson(json, AuthenticateModel::class.java)
                    if (aut.isValid())
                        return aut
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
