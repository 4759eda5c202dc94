/*
 * Names the document by uuid. base64 stays true unless the caller passes false.
 */
package br.com.privivia.network.request

class ExportToPdfRequest(val uuid: String, val base64: Boolean = true)
