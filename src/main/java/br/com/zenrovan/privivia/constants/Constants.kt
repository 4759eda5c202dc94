/*
 * Shared numeric constants: kilobyte size, rotation degrees and a PNG bytes-per-pixel value.
 */
package br.com.zenrovan.privivia.constants

internal object Constants {

    const val K_BYTE = 1024
    const val ROTATE_90 = 90
    const val ROTATE_180 = 180
    const val ROTATE_270 = 270
    const val BYTE_PER_PIXEL_COMPRESSED_PNG = 3
}
