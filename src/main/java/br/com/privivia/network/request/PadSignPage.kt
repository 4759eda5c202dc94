/*
 * Signature-page settings; because adicionar comes first and has a default, a caller who skips it
 * must name nomeArquivo.
 */
package br.com.privivia.network.request

class PadSignPage(val adicionar : Boolean = false ,
                  val nomeArquivo: String)
