package br.com.privivia.util

/**
 * Maps Brazilian two-letter state codes to Portuguese names.
 */
class LocaleUtils {

    companion object {
        /**
         * Codes match exactly and case-sensitively, so "sp" or " SP" gives an empty string, not an
         * error.
         */
        fun getState(state: String): String {

            /*
            Acre • Amapá • Amazonas • Pará • Rondônia • Roraima • Tocantins

            Alagoas • Bahia • Ceará • Maranhão • Paraíba • Pernambuco
            Piauí • Rio Grande do Norte • Sergipe

            Distrito Federal • Goiás • Mato Grosso • Mato Grosso do Sul

            Espírito Santo • Minas Gerais • Rio de Janeiro • São Paulo

            Paraná • Rio Grande do Sul • Santa Catarina.
             */

            when (state) {

                "AC" -> return "Acre"
                "AL" -> return "Alagoas"
                "AM" -> return "Amazonas"
                "AP" -> return "Amapá"
                "BA" -> return "Bahia"
                "CE" -> return "Ceará"
                "DF" -> return "Distrito Federal"
                "ES" -> return "Espírito Santo"
                "GO" -> return "Goiás"
                "MA" -> return "Maranhão"
                "MG" -> return "Minas Gerais"
                "MS" -> return "Mato Grosso do Sul"
                "MT" -> return "Mato Grosso"
                "PA" -> return "Pará"
                "PB" -> return "Paraíba"
                "PE" -> return "Pernambuco"
                "PI" -> return "Piauí"
                "PR" -> return "Paraná"
                "RJ" -> return "Rio de Janeiro"
                "RN" -> return "Rio Grande do Norte"
                "RO" -> return "Rondônia"
                "RR" -> return "Roraima"
                "RS" -> return "Rio Grande do Sul"
                "SC" -> return "Santa Catarina"
                "SE" -> return "Sergipe"
                "SP" -> return "São Paulo"
                "TO" -> return "Tocantins"


                else -> return ""

            }

        }

        /**
         * Each result completes a preposition after its leading "d", as the list above shows. For
         * example, "SP" gives "e São Paulo" for "de São Paulo", and "BA" gives "a Bahia" for "da
         * Bahia". The letter follows each name's article: "o" for masculine, "a" for feminine, and
         * "e" for names without one. Unknown or lowercase codes return an empty string.
         */
        fun getStateWithArticle(state: String): String {

            /*
            do Acre • do Amapá • do Amazonas • do Pará • de Rondônia • de Roraima • do Tocantins

            de Alagoas • da Bahia • do Ceará • do Maranhão • da Paraíba • de Pernambuco
            do Piauí • do Rio Grande do Norte • de Sergipe

            do Distrito Federal • de Goiás • do Mato Grosso • do Mato Grosso do Sul

            do Espírito Santo • de Minas Gerais • do Rio de Janeiro • de São Paulo

            do Paraná • do Rio Grande do Sul • de Santa Catarina.
             */

            when (state) {

                "AC" -> return "o Acre"
                "AL" -> return "e Alagoas"
                "AM" -> return "o Amazonas"
                "AP" -> return "o Amapá"
                "BA" -> return "a Bahia"
                "CE" -> return "o Ceará"
                "DF" -> return "o Distrito Federal"
                "ES" -> return "o Espírito Santo"
                "GO" -> return "e Goiás"
                "MA" -> return "o Maranhão"
                "MG" -> return "e Minas Gerais"
                "MS" -> return "o Mato Grosso do Sul"
                "MT" -> return "o Mato Grosso"
                "PA" -> return "o Pará"
                "PB" -> return "a Paraíba"
                "PE" -> return "e Pernambuco"
                "PI" -> return "o Piauí"
                "PR" -> return "o Paraná"
                "RJ" -> return "o Rio de Janeiro"
                "RN" -> return "o Rio Grande do Norte"
                "RO" -> return "e Rondônia"
                "RR" -> return "e Roraima"
                "RS" -> return "o Rio Grande do Sul"
                "SC" -> return "e Santa Catarina"
                "SE" -> return "e Sergipe"
                "SP" -> return "e São Paulo"
                "TO" -> return "o Tocantins"

                else -> return ""

            }

        }
    }




}
