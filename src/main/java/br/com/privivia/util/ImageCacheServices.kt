package br.com.privivia.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.AsyncTask
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGImageView
import com.google.gson.JsonObject
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

/**
 * Serviços para manipulação de arquivos
 */
class ImageCacheServices(private val context: Context, private val svgServices: SVGServices) {

    /**
     * Cria cache de uma imagem SVG com as informações passadas
     *
     * @param svgName String resId da imagem svg
     * @param uuid String uuid para ser usado no nome do cache
     * @param fields JsonObject com as opções de conversão, como tags e cores
     * @param temporary Boolean indica se o a image deve ser salva em memória temporária
     *
     * @return String caminho do arquivo no sistema
     */
    fun buildSvgCache(svgName: String, uuid: String, fields: JsonObject, temporary: Boolean): String {
        val svg: SVG = svgServices.build(svgName, fields)

        val svgim = SVGImageView(context)

        // Renders at three times the document size for a sharper bitmap, e.g. a 100x40 document
        // becomes a 300x120 bitmap.
        svg.documentWidth = (svg.documentWidth * 3)
        svg.documentHeight = (svg.documentHeight * 3)

        svgim.setSVG(svg)
        val drawable = svgim.drawable
        // Passing an explicit size scales the drawable to exactly those pixels.
        val bitmap = drawable.toBitmap(svg.documentWidth.toInt(), svg.documentHeight.toInt(), null)

        // Save to file
        return saveBitmapToFile(svgName + "_" + uuid, bitmap, temporary)
    }

    /**
     * Carrega a imagem do caminho setado e rotaciona para o view passado
     *
     * @param imagePath String caminho do arquivo
     * @param imageView ImageView para colocar a imagem
     * @param degree Int rotação da imagem
     */
    fun loadImageFromCache(imagePath: String, imageView: ImageView, degree: Int) {
        // Decoding and rotation run off the main thread. The degree goes as a String because the
        // task's params are Strings.
        LoadImageFromCache(imageView).execute(imagePath, degree.toString())
    }

    /**
     * Cria um arquivo em cache com a string
     *
     * @param fileName String nome do arquivo
     * @param content String valor a ser salvo no arquivo
     */
    @Throws(IOException::class)
    fun saveStringToFile(fileName: String, content: String) {
        val outputStreamWriter = OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE))
        outputStreamWriter.write(content)
        outputStreamWriter.close()
    }

    /**
     * Lê um arquivo e retorna o valor nele contido
     *
     * @param fileName String nome do arquivo
     * @return String valor do arquivo
     */
    fun readStringFromFile(fileName: String): String {
        try {
            val inputStream = context.openFileInput(fileName)

            if (inputStream != null) {
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                val stringBuilder = StringBuilder()
                // The whole content is read as is, line breaks included.
                stringBuilder.append(bufferedReader.readText())

                inputStream.close()
                return stringBuilder.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    private fun saveBitmapToFile(fname: String, bitmap: Bitmap, temporary: Boolean): String {
        // Temporary images go to cacheDir, which the system may clear. Others go to filesDir.
        val directory = if (temporary) context.cacheDir else context.filesDir
        val file = File(directory, fname)
        val outStream = FileOutputStream(file)

        // JPEG at quality 85 keeps no alpha channel, so transparent SVG areas are not preserved.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outStream)
        outStream.close()

        return file.absolutePath
    }

    private class LoadImageFromCache(private val imageView: ImageView?) : AsyncTask<String, Void, Bitmap>() {

        override fun doInBackground(vararg params: String): Bitmap? {
            val path = params[0]
            val rotation = Integer.parseInt(params[1])
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888

            val bitmap = BitmapFactory.decodeFile(path, options)

            // Only positive angles rotate. Zero or negative returns the decoded bitmap as is.
            return if (rotation > 0 && bitmap != null) rotateImage(bitmap, rotation) else bitmap
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

            // With a null imageView, the result is discarded.
            imageView?.setImageBitmap(result)
        }

        private fun rotateImage(img: Bitmap, degree: Int): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            // filter=true smooths the rotated pixels. A 90-degree turn swaps width and height.
            return Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        }
    }
}
