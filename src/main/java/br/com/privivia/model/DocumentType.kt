/*
 * Describes a kind of document by a type string plus name, description, optional uuid and two
 * extra text fields. Equality and hash use only type, so instances sharing a type compare equal
 * and collapse in sets or map keys. documentType builds a label for the medical credential from
 * info1 and info2, and for other types falls back to toString, which returns type. The companion
 * holds the type constants and factories for sample instances.
 */
package br.com.privivia.model

import java.io.Serializable

class DocumentType : Serializable {
    var info1: String = ""
    var info2: String = ""
    /**
     * Left unset by the no-argument constructor; reading type there, including through hashCode or
     * toString, throws until it is assigned.
     */
    lateinit var type: String
    lateinit var name: String
    lateinit var desc: String
    var uuid: String? = null

    constructor()
    constructor(type: String, name: String, desc: String, uuid: String) {
        info1 = ""
        info2 = ""
        this.type = type
        this.name = name
        this.desc = desc
        this.uuid = uuid
    }

    constructor(type: String, name: String, desc: String, uuid: String, info1: String, info2: String) : this(type, name, desc, uuid) {
        this.info1 = info1
        this.info2 = info2
    }

    val documentType: String
        get() = when (type) {
            // With info1 "X" and info2 "Y" this gives "X DE MEDICINA DY"; info2 follows "D" with
            // no space.
            type_cfm -> "$info1 DE MEDICINA D$info2"
            else -> toString()
        }

    override fun toString(): String {
        return type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so a subclass instance never equals a DocumentType.
        if (javaClass != other?.javaClass) return false

        other as DocumentType

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    companion object {
        const val type_rg = "RG Digital"
        const val type_cfm = "Credencial Médica"
        const val type_ecif = "ecif"
        const val type_counselor = "conselheiro"
        const val type_federal_counselor = "federal"
        const val type_ecpf = "eCPF A3 em nuvem"
        const val type_ecnpj = "eCNPJ A3 em nuvem"
        fun mockRg(): DocumentType {
            return DocumentType(type_rg, "Estado de São Paulo", "Versão Digital do novo RG do Estado de São Paulo", "5b328ad1-f2cb-4adf-95a8-7a1d30bc1278")
        }

        fun mockCpf(): DocumentType {
            return DocumentType(type_ecpf, "Provedor Exemplo", "Certificado Digital no formato A3 armazenado em nuvem", "uuid_ecpf")
        }

        fun mockCnpj(): DocumentType {
            return DocumentType(type_ecnpj, "Provedor Exemplo", "Certificado Digital no formato A3 armazenado em nuvem", "uuid_ecnpj")
        }

        fun mockCfm(info1: String, info2: String): DocumentType {
            return DocumentType(type_cfm, "CFM", "Credencial Médica", "uuid_cfm", info1, info2)
        }

        fun mockTypes(): List<DocumentType> = listOf(mockRg(), mockCpf(), mockCfm("", ""), mockCnpj(), mockEcif())

        fun mockEcif(): DocumentType {
            return DocumentType(type_ecif, "Provedor Exemplo", "Certificado Digital eCIF", "uuid_ecif")
        }
    }
}
