/*
 * Supplies a pager with document pages: front, back and, when showQr is true, a QR page, each one
 * built by DocumentItemViewFragment.newInstance. The document type name decides whether the two
 * sides use the ID types or the CPF types.
 */
package br.com.privivia.documentview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import br.com.privivia.activities.BaseActivity
import br.com.privivia.documentview.DocumentItemViewFragment.Companion.newInstance
import br.com.privivia.documentview.DocumentItemViewFragment.DocumentItemViewType
import br.com.privivia.model.Document

class DocumentViewAdapter(private val activity: BaseActivity, fm: FragmentManager, behavior: Int, private val document: Document, private val showQr: Boolean, private val isAllowedToValidate: Boolean) : FragmentPagerAdapter(fm, behavior) {

    /**
     * Two pages without the QR page, three with it.
     */
    override fun getCount(): Int = when (showQr) {
        true -> 3
        false -> 2
    }

    override fun getItem(position: Int): Fragment {
        // The two listed type names get ID_FRONT and ID_BACK; any other type, a CPF card for
        // example, gets CPF_FRONT and CPF_BACK.
        val frontSide = if (document.documentType.type == "RG Digital" || document.documentType.type == "Credencial Médica") DocumentItemViewType.ID_FRONT else DocumentItemViewType.CPF_FRONT
        val backSide = if (document.documentType.type == "RG Digital" || document.documentType.type == "Credencial Médica") DocumentItemViewType.ID_BACK else DocumentItemViewType.CPF_BACK
        return when (position) {
            0 -> newInstance(document.frontImageFile, frontSide)
            1 -> newInstance(document.backImageFile, backSide)
            // The QR and badge pages receive the document uuid instead of an image path.
            2 -> newInstance(document.uuid, DocumentItemViewType.ID_QR)
            3 -> newInstance(document.uuid, DocumentItemViewType.ID_BADGE)
            else -> throw RuntimeException("max of 4 pages supported at this time")
        }
    }
}
