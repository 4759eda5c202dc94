/*
 * Fills a card-style SVG template stored as a raw resource and parses it with AndroidSVG. build
 * reads the template, then takes one of two paths depending on whether the JSON holds an "ecif"
 * object. That path fills a fixed set of front or back placeholders. Otherwise every top-level
 * field is normalised, reformatted by key and substituted, and a nested "cfm" object can add
 * council, name, parent and birth data. On that second path only, any "{{...}}" left over is
 * stripped before parsing; the private helpers do the date, CPF, name-wrapping, half-splitting and
 * image work.
 */
package br.com.privivia.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import br.com.privivia.R
import br.com.privivia.dynamicform.custom.SimpleMaskTextWatcher
import com.caverock.androidsvg.SVG
import com.google.gson.JsonObject
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds only the Context used to reach resources, so one instance can build any number of
 * templates.
 */
class SVGServices(private val context: Context) {

    companion object {
        /**
         * Texts shorter than this many characters are never split into [a]/[b] halves.
         */
        private const val minSplitLength = 30
        /**
         * Matches ISO-like timestamps such as "1990-05-12T00:00:00.000Z"; the 'Z' is a quoted
         * literal, so parsing and formatting both use the device's default time zone and the
         * calendar date is kept.
         */
        private const val dateMaskInput = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        /**
         * The order of this list fixes which {{disabilityN}} slot each present flag fills.
         */
        private val disabilities = listOf("deficienteAuditivo", "deficienteFisico", "deficienteMental", "deficienteVisual")
    }

    fun build(svgName: String, fields: JsonObject): SVG {
        // The template is looked up by resource name in the "raw" folder.
        val id = context.resources.getIdentifier(svgName, "raw", context.packageName)
        val string = BufferedReader(InputStreamReader(context.resources.openRawResource(id)))
            .use { it.readLine() }
        var svgString = string
        // On the "ecif" path, every placeholder not listed below stays in the text, because the
        // leftover-placeholder cleanup runs only on the other path.
        if (fields.has("ecif")) {
            val ecif = fields.getAsJsonObject("ecif")
            // A name containing both "front" and "back" gets both sets of replacements.
            if (svgName.contains("front")) {
                svgString = svgString
                    .replace("{{estado}}", ecif["crm_estado"].asString)
                    .replace("{{crm_estado}}", ecif["crm_estado"].asString)
                    .replace("{{nome_portador1}}", ecif["nome_portador"].asString)
                    .replace("{{nome_portador2}}", "")
                    .replace("{{nome_social1}}", ecif["nome_social"].asString)
                    .replace("{{nome_social2}}", "")
                    .replace("{{cargo}}", ecif["cargo"].asString)
                    .replace("{{cargo2}}", "")
                    .replace("{{matricula}}", ecif["matricula"].asString)
                    .replace("{{data_inscricao}}", ecif["data_inscricao"].asString)
                    .replace("{{foto_portador}}", ecif["foto_portador"].asString)
                    .replace("{{ass_portador}}", ecif["ass_portador"].asString)
            }
            if (svgName.contains("back")) {
                svgString = svgString
                    .replace("{{filiacao_mae}}", ecif["filiacao_mae"].asString)
                    .replace("{{filiacao_mae_2}}", ecif["filiacao_mae_2"].asString ?: "")
                    .replace("{{filiacao_pai}}", ecif["filiacao_pai"].asString ?: "")
                    .replace("{{filiacao_pai_2}}", ecif["filiacao_pai_2"].asString ?: "")
                    .replace("{{naturalidade}}", ecif["naturalidade"].asString ?: "")
                    .replace("{{data_nascimento}}", ecif["data_nascimento"].asString ?: "")
                    .replace("{{cpf_numero}}", ecif["cpf_numero"].asString)
                    .replace("{{rg_numero}}", ecif["rg_numero"].asString)
                    .replace("{{orgao_emissor}}", ecif["rg_orgao_emissor"].asString ?: "")
                    .replace("{{tit_eleitor_numero}}", ecif["tit_eleitor_numero"].asString ?: "")
                    .replace("{{tit_eleitor_secao}}", ecif["tit_eleitor_secao"].asString ?: "")
                    .replace("{{tit_eleitor_zona}}", ecif["tit_eleitor_zona"].asString ?: "")
                    .replace("{{emissao_cidade}}", ecif["emissao_cidade"].asString ?: "")
                    .replace("{{emissao_dia}}", ecif["emissao_dia"].asString ?: "")
                    .replace("{{emissao_mes}}", ecif["emissao_mes"].asString ?: "")
                    .replace("{{emissao_ano}}", ecif["emissao_ano"].asString ?: "")
                    .replace("{{via}}", ecif["via"].asString ?: "")
                    .replace("{{ass_presidente}}", ecif["ass_presidente"].asString ?: "")
            }
        } else {
            fields.entrySet().forEach { field ->
                var value = if (!field.value.isJsonNull && (field.value.isJsonObject || (field.value.asString != "null" && field.value.asString != "\"null\"")))
                    if (field.value.isJsonObject) field.value.asJsonObject.toString()
                    else field.value.asString
                else ""

                val key = "{{${field.key}}}"

                // Only the exact text "false" clears the label; "true", an empty value or anything
                // else prints it.
                if (key == "{{maior65}}") value = if (value == "false") "" else "MAIOR DE 65 ANOS"

                if (key == "{{dataEmissao}}" || key == "{{dataNascimento}}") {
                    // For example "1990-05-12T00:00:00.000Z" becomes "12/05/1990"; text that does
                    // not parse is passed through unchanged.
                    value = parseDate(value)
                }

                if (key == "{{assinatura}}" || key == "{{chancela}}") {
                    // Signature-type images are base64 strings; white pixels become transparent so
                    // the card background shows through.
                    value = clearBackgroundFromImage(value)
                }

                if (key == "{{date_start}}" || key == "{{date_end}}") {
                    // These fields hold epoch milliseconds, formatted as dd/MM/yyyy in the device
                    // time zone.
                    value = parseLongDate(value.toLong())
                }

                if (key == "{\u200b\u200b\u200b\u200b\u200b{\u200b\u200b\u200b\u200b\u200bcpf}\u200b\u200b\u200b\u200b\u200b}\u200b\u200b\u200b\u200b\u200b" && context.resources.getBoolean(R.bool.render_svg_with_mask)) {
                    value = formatCpf(value)
                }

                if (key == "{{via}}") {
                    // Values that contain a number are rewritten as getFirstNumber()'s result
                    // followed by " Via".
                    if(value.containsNumber()) {
                        value = "${value.getFirstNumber()} Via"
                    }
                }

                if (key == "{{hasNomeSocial}}" && value == "true") {
                    // Replaces literal SVG fragments, so a template whose NOME label or
                    // Document1/Document2 text elements differ in any attribute or spacing is left
                    // unchanged.
                    svgString = svgString
                        .replace(
                            "font-size=\"10\"><tspan x=\"-14.207\" y=\"0\">NOME</tspan>",
                            "font-size=\"7\"><tspan x=\"-22.207\" y=\"0\">NOME SOCIAL</tspan>"
                        ).replace(
                            "<text id=\"Document1\" transform=\"translate(0 11)\" fill=\"#231f20\" font-size=\"10\" font-family=\"Roboto-Medium, Roboto, Sans-serif\" font-weight=\"500\" letter-spacing=\"0.1em\">",
                            "<text id=\"Document1\" transform=\"translate(0 11)\" fill=\"#231f20\" font-size=\"10\" font-family=\"Roboto-Black, Roboto, Sans-serif\" font-weight=\"800\" letter-spacing=\"0.1em\">"
                        ).replace(
                            "<text id=\"Document2\" transform=\"translate(0 26)\" fill=\"#231f20\" font-size=\"10\" font-family=\"Roboto-Medium, Roboto, Sans-serif\" font-weight=\"500\" letter-spacing=\"0.1em\">",
                            "<text id=\"Document2\" transform=\"translate(0 26)\" fill=\"#231f20\" font-size=\"10\" font-family=\"Roboto-Black, Roboto, Sans-serif\" font-weight=\"800\" letter-spacing=\"0.1em\">"
                        )
                }

                // Fields with these prefixes can hold comma-separated lists, and each item gets
                // its own indexed placeholders.
                if (field.key.startsWith("holder_") || field.key.startsWith("issuer_")) {
                    if (value.contains(", ")) {
                        val items = value.split(", ").toMutableList()
                        // For example [a, b, Presencial, c, d, e] becomes [a, b, c, d, e,
                        // Presencial]; lists of five or fewer items keep their order.
                        if (items.size > 5 && (items[2].lowercase(Locale.getDefault()).contains("presencial") || items[2].lowercase(Locale.getDefault()).contains("videoconferência"))) {
                            // Moves the third item to position 5, shifting the following ones back
                            val moved = items[2]
                            for (i in 2 until 5) {
                                items[i] = items[i + 1]
                            }
                            items[5] = moved
                        }

                        // Runs one step past the last index, and getOrNull turns that step into a
                        // no-op; placeholders are 1-based, so items[0] fills {{key[1]}}.
                        for (index in 0..items.size) {
                            items.getOrNull(index)?.let { item ->
                                val keyplus = "{{${field.key}[${index + 1}]}}"
                                val keyAA = "{{${field.key}[${index + 1}][a]}}"
                                val keyAB = "{{${field.key}[${index + 1}][b]}}"
                                var valueAA = splitLeft(item)
                                var valueAB = splitRight(item)
                                // When no space was found from the middle onward, both helpers
                                // return the whole item; clearing [b] avoids printing it twice.
                                if (valueAA == valueAB) valueAB = ""
                                if (item.length < minSplitLength) {
                                    valueAA = item
                                    valueAB = ""
                                }
                                svgString = svgString.replace(keyAA, valueAA)
                                    .replace(keyAB, valueAB)
                                    .replace(keyplus, item)
                            }
                        }
                    }
                }

                // Every field can also fill a two-line layout: [a] and [b] get the halves split at
                // the first space from the middle of the text.
                val keyAA = "{{${field.key}[a]}}"
                val keyAB = "{{${field.key}[b]}}"
                var valueAA = splitLeft(value)
                var valueAB = splitRight(value)
                if (valueAA == valueAB) valueAB = ""
                // Below the threshold the whole value goes on the first line, for example a
                // 20-character name fills [a] alone and [b] is blank.
                if (value.length < minSplitLength) {
                    valueAA = value
                    valueAB = ""
                }
                svgString = svgString.replace(keyAA, valueAA)
                    .replace(keyAB, valueAB)
                    .replace(key, value)
            }

            // Present disabilities fill the slots in order; the remaining slots get "false"
            var disabilityIndex = 1
            // For example, with only deficienteFisico and deficienteVisual true, slot 1 gets
            // deficienteFisico and slot 2 gets deficienteVisual, and the loop below sets slots 3
            // and 4 to "false".
            disabilities.forEach { element: String ->
                if (fields[element] != null && fields[element].asBoolean) {
                    svgString = svgString.replace("{{disability$disabilityIndex}}", element)
                    disabilityIndex++
                }
            }

            while (disabilityIndex <= disabilities.size) {
                svgString = svgString.replace("{{disability$disabilityIndex}}", "false")
                disabilityIndex++
            }

            if (fields.has("cfm") && fields["cfm"].isJsonObject) {
                val buildCfm = fields["cfm"].asJsonObject

                // Lower-cased once so the checks below are case-insensitive; the upper-cased forms
                // are rebuilt from it.
                val credentialType = fields["credential"].asJsonObject["tipo_credencial"].asString.lowercase(Locale.getDefault())
                val cfmState = getState(buildCfm).uppercase(Locale.getDefault())
                // This runs before the cfm field loop, so a council title here takes the
                // {{crm_estado}} slot before the raw UF could.
                if (credentialType.contains("conselheiro")) {
                    if (credentialType.contains("federal")) {
                        svgString = svgString
                            .replace("{{crm_estado}}", credentialType.uppercase(Locale.getDefault()))
                            .replace("{{tipo_credencial}}", "")
                    } else {
                        svgString = svgString
                            .replace("{{crm_estado}}", "CONSELHO REGIONAL DE MEDICINA - $cfmState")
                            .replace("{{tipo_credencial}}", "${credentialType.uppercase(Locale.getDefault())} REGIONAL")
                    }
                }

                buildCfm.entrySet().forEach { cfmField ->
                    val cfmValue = if (!cfmField.value.isJsonNull && (cfmField.value.isJsonObject || (cfmField.value.asString != "null" && cfmField.value.asString != "\"null\"")))
                        if (cfmField.value.isJsonObject) cfmField.value.asJsonObject.toString()
                        else cfmField.value.asString
                    else ""
                    val key = "{{${cfmField.key}}}"

                    if (key == "{{cpf_numero}}") {
                        svgString = svgString.replace(key, formatCpf(cfmValue))
                    } else if (key == "{{assinatura_portador}}" || key == "{{assinatura_presidente}}") {
                        svgString = svgString.replace(key, clearBackgroundFromImage(cfmValue))
                    } else if (key == "{{crm_estado}}") {
                        // The cfm {{crm_estado}} is shown as the upper-cased LocaleUtils.getState
                        // result for the UF, not as the raw code.
                        svgString = svgString.replace(key, getState(buildCfm).uppercase(Locale.getDefault()))
                    } else {
                        svgString = svgString.replace(key, cfmValue)
                    }
                }

                // The holder name wraps at 25 characters and the parent names at 30, each over two
                // placeholders; trimming drops the space left at the start of the second line.
                getName(buildCfm, "nome_portador", 25).let {
                    svgString = svgString
                        .replace("{{nome_portador1}}", it[0].trim())
                        .replace("{{nome_portador2}}", it[1].trim())
                        .replace("{{birthDate}}", getBirthdate(buildCfm))
                        .replace("{{birth_date}}", getBirthdate(buildCfm))
                        .replace("{{crm_uf}}", safeGetField(buildCfm, "crm_estado"))
                        .replace("{{tit_eleitor_zona}}", safeGetField(buildCfm, "zona"))
                        .replace("{{tit_eleitor_secao}}", safeGetField(buildCfm, "sessao"))
                        .replace("{{tit_eleitor_numero}}", safeGetField(buildCfm, "titulo_eleitor"))
                        .replace("{{CPF}}", formatCpf(safeGetField(buildCfm, "cpf_numero")))
                }

                getName(buildCfm, "filiacao_mae", 30).let {
                    svgString = svgString
                        .replace("{{filiacao_mae1}}", it[0].trim())
                        .replace("{{filiacao_mae2}}", it[1].trim())
                }

                getName(buildCfm, "filiacao_pai", 30).let {
                    svgString = svgString
                        .replace("{{filiacao_pai1}}", it[0].trim())
                        .replace("{{filiacao_pai2}}", it[1].trim())
                }

                if (fields.has("credential") && fields["credential"].isJsonObject) {
                    val isConselheiro = credentialType.contains("conselheiro")

                    // The literal ends in "D"; the rest of the title comes from
                    // LocaleUtils.getStateWithArticle for the CRM state.
                    var titleConselho = ("CONSELHO REGIONAL DE MEDICINA DO ESTADO D" +
                            LocaleUtils.getStateWithArticle(getUF(buildCfm)).uppercase(Locale.getDefault())
                            )
                    var titleConselheiro = "CÉDULA DE IDENTIDADE DE MÉDICO"

                    if (isConselheiro) {
                        if (credentialType.contains("federal")) {
                            titleConselho = "CONSELHEIRO FEDERAL"
                            titleConselheiro = ""
                        } else {
                            titleConselheiro = "CONSELHEIRO REGIONAL"
                            svgString = svgString.replace("{{tipo_credencial}}", "${credentialType.uppercase(Locale.getDefault())} REGIONAL")
                        }
                    }

                    svgString = svgString
                        .replace("{{title_conselho}}", titleConselho)
                        .replace("{{title_conselheiro}}", titleConselheiro)
                }

                if (fields.has("photo") && fields["photo"].isJsonObject) {
                    // Photo placeholders take the base64 text as is, with no background clearing.
                    val photoString = fields["photo"].asJsonObject["foto_portador"].asString
                    svgString = svgString.replace("{{foto}}", photoString)
                }
            }

            // Clear all {{ }} not used from SVG.
            var start = svgString.indexOf("{{")
            // Each pass removes one "{{...}}" group and all its repeats, then searches again from
            // the same index because the text has shifted left; an unclosed "{{" stops the loop.
            while (start > -1) {
                val end = svgString.indexOf("}}", start)
                if (end > -1) {
                    val group = svgString.substring(start, end + 2)
                    svgString = svgString.replace(group, "")
                } else break
                start = svgString.indexOf("{{", start)
            }
        }

        return SVG.getFromString(svgString)
    }

    /**
     * Measures the JSON text, which for strings includes both quote marks, so a 25-limit allows 23
     * visible characters on the first line. For example "JOSE CARLOS PEREIRA DA SILVA" gives "JOSE
     * CARLOS PEREIRA DA" and " SILVA".
     */
    private fun getName(fields: JsonObject, keyName: String, maxLength: Int): Array<String> {
        if (fields.has(keyName)) {
            val nome = fields[keyName].toString().trim()
            var nome1 = nome.replace("\"", "")
            var nome2 = ""
            if (nome.length > maxLength) {
                // Breaks at the last space within the limit; with no space, the first line is cut
                // three characters short and gets "..." added.
                val lastSpace = nome.substring(0, maxLength).lastIndexOf(" ")
                if (lastSpace > -1) {
                    nome1 = nome.substring(0, maxLength).substring(0, lastSpace).replace("\"", "")
                    nome2 = nome.substring(lastSpace, nome.length).replace("\"", "")
                } else {
                    nome1 =
                        nome.substring(0, maxLength - 3).replace("\"", "") + "..."
                    nome2 = nome.substring(maxLength - 3, nome.length).replace("\"", "")
                }
            }
            // Whatever does not fit on the second line is cut and ends in "...", so a name never
            // takes more than two lines.
            if (nome2.length > maxLength) {
                nome2 =
                    nome2.substring(0, maxLength - 3).replace("\"", "") + "..."
            }
            return arrayOf(nome1, nome2)
        }
        // A missing key yields two empty strings, so the indexed reads in build stay in range.
        return arrayOf("", "")
    }

    private fun getBirthdate(fields: JsonObject): String {
        if (fields.has("data_nascimento")) {
            // The JSON form is parsed, so a quoted string does not match the input mask and comes
            // back as given, with only its quotes removed below.
            val date = fields["data_nascimento"].toString()
            return parseDate(date).replace("\"", "")
        }
        return ""
    }

    private fun safeGetField(fields: JsonObject, keyName: String): String {
        if (fields.has(keyName)) {
            // Quote marks are stripped from the JSON text; a JSON null therefore yields the text
            // "null" and numbers their digits.
            return fields[keyName].toString().replace("\"", "")
        }
        return ""
    }

    private fun getState(fields: JsonObject): String {
        return LocaleUtils.getState(getUF(fields = fields))
    }

    /**
     * Returns the raw "crm_estado" text without quotes, or empty when absent; getState and the
     * council title both build on it.
     */
    private fun getUF(fields: JsonObject): String {
        if (fields.has("crm_estado")) {
            return fields["crm_estado"].toString().replace("\"", "")
        }
        return ""
    }

    private fun formatCpf(value: String): String {
        val masked = SimpleMaskTextWatcher("999.999.999-99").applyMask(value)
        // A full 11-digit CPF masks to the 14-character form, as in "123.456.789-01"; any other
        // result returns the original value unmasked.
        return if(masked.length == 14){
            masked
        }else{
            value
        }
    }

    /**
     * Looks for the first space at or after the middle index and returns the text before it. For
     * example a 35-character "MARIA APARECIDA DOS SANTOS OLIVEIRA" starts at 17 and finds the
     * space at 19, giving "MARIA APARECIDA DOS".
     */
    private fun splitLeft(thisValue: String): String {
        var keyIndex = 0
        for (i in thisValue.toCharArray().size / 2 until thisValue.toCharArray().size) {
            if (thisValue.toCharArray()[i] == ' ') {
                keyIndex = i
                break
            }
        }
        // With no such space the whole text comes back, which build detects by comparing the two
        // halves.
        return if (keyIndex > 0) thisValue.substring(0, keyIndex) else thisValue
    }

    /**
     * Uses the same middle-out space search as splitLeft, so the two halves always meet at the
     * same space, which is dropped; here the text after it is returned.
     */
    private fun splitRight(thisValue: String): String {
        var keyIndex = 0
        for (i in thisValue.toCharArray().size / 2 until thisValue.toCharArray().size) {
            if (thisValue.toCharArray()[i] == ' ') {
                keyIndex = i
                break
            }
        }
        return if (keyIndex > 0) thisValue.substring(keyIndex + 1, thisValue.toCharArray().size) else thisValue
    }

    /**
     * Empty input or bytes that do not decode to a bitmap yield an empty string.
     */
    private fun clearBackgroundFromImage(value: String): String {
        var base64: String = ""
        if (value.isNotEmpty()) {
            val decodedString: ByteArray = Base64.decode(value, Base64.DEFAULT)
            val original = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            if (original != null) {
                val width = original.width
                val height = original.height
                val size = width * height

                val originalPixels = IntArray(size)
                original.getPixels(originalPixels, 0, width, 0, 0, width, height)

                val desiredPixels = ArrayList<Int>()
                for (i in 0 until size) {
                    // Only pixels exactly equal to opaque white are cleared; near-white
                    // anti-aliased edges keep their colour.
                    desiredPixels.add(if (originalPixels[i] == Color.WHITE) Color.TRANSPARENT else originalPixels[i])
                }

                val converted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                converted.setPixels(desiredPixels.toIntArray(), 0, width, 0, 0, width, height)

                // The decoded bitmap is no longer needed once its pixels have been copied.
                original.recycle()

                val byteArrayOutputStream = ByteArrayOutputStream()
                converted.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                // Base64.DEFAULT breaks the output into lines, and those line breaks go into the
                // SVG along with the data.
                base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            }
        }
        return base64
    }

    private fun parseDate(date: String): String {
        var formattedDate: String = date
        if (date.isNotEmpty()) {
            // Removes a trailing midnight time so dates like "1990-05-12 00:00:00" are left as the
            // plain date when parsing fails.
            formattedDate = formattedDate.replace(" 00:00:00", "")

            var parsed: Date? = null
            try {
                val sdf = SimpleDateFormat(dateMaskInput, Locale.getDefault())
                parsed = sdf.parse(formattedDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (parsed != null) {
                formattedDate = SimpleDateFormat(
                    "dd/MM/yyyy",
                    Locale.getDefault()
                ).format(parsed)
            }
        }
        return formattedDate
    }

    private fun parseLongDate(date: Long): String {
        // A new formatter is made on each call; the default locale and time zone decide the
        // calendar date.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return sdf.format(Date(date))
    }

}
