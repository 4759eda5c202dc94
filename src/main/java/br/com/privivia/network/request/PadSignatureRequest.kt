/*
 * Top-level request that combines the OAuth, commercial and customization objects with an optional
 * pdf string and a defaulted urlResposta.
 */
package br.com.privivia.network.request

class PadSignatureRequest(val oAuth : PadOAuth,
                          val commercial: PadCommercial,
                          val customizacao: PadCustom,
                          val pdf: String?,
                          val urlResposta: String = "")
