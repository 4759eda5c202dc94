/*
 * Groups the format, signature-page and stamp settings into one immutable customization object.
 */
package br.com.privivia.network.request

class PadCustom(val formato: PadCustomFormat,
                val folhaAssinatura: PadSignPage,
                val selo: PadStamp)
