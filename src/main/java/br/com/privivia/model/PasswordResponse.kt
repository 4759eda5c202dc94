/*
 * Mutable holder for a faceMatch flag that defaults to false.
 */
package br.com.privivia.model

class PasswordResponse {
    var faceMatch: Boolean = false
}
