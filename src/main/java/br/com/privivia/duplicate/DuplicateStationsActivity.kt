/*
 * Shows the `stations` list in a RecyclerView and narrows it as the user types in a SearchView.
 * onCreate fills a StationAdapter once from `stations`. Each query change runs filter over the
 * full `stations` list, not over the rows on screen, then replaces the adapter's contents and
 * scrolls to the top. `stations` is read here but never set, so it must already hold a list when
 * onCreate runs.
 */
package br.com.privivia.duplicate

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import br.com.privivia.R
import br.com.privivia.adapters.StationAdapter
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.model.Posto

import java.util.ArrayList
import java.util.Locale

class DuplicateStationsActivity : BaseDuplicateStepActivity() {

    /**
     * Null until onCreate creates it, which is why the search listener reaches it through safe
     * calls.
     */
    private var adapter: StationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_duplicate_stations)
        if (intent != null) {
            adapter = StationAdapter()
            val list: RecyclerView = findViewById(R.id.list)
            adapter?.add(stations!!)
            list.adapter = adapter
        }
        findViewById<ImageView>(R.id.backImageView).setOnClickListener { finish() }
        val title: TextView = findViewById(R.id.textView)
        title.text = getString(R.string.duplicate_station)
        // These settings keep the search field expanded and let it use the full width rather than
        // a default maximum.
        findViewById<SearchView>(R.id.searchView).setIconifiedByDefault(false)
        findViewById<SearchView>(R.id.searchView).maxWidth = Int.MAX_VALUE
        findViewById<SearchView>(R.id.searchView).queryHint = getString(R.string.search_hint)
        findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                // The filter starts from the full list every time, so deleting characters widens
                // the result again instead of filtering an already shrunk list.
                val filtered = filter(stations!!, query)
                adapter?.replaceAll(filtered)
                // Returns to the top so the first match is visible after the list changes size.
                findViewById<RecyclerView>(R.id.list).scrollToPosition(0)
                return false
            }
        })
        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.DUPLICATE_STEP_STATIONS)
    }

    // Keeps the stations whose name or address contains the query, ignoring case.
    private fun filter(list: List<Posto>, search: String): List<Posto> {
        // The query and both fields are lowercased with the same default locale, so the query "av"
        // matches the address "AV. BRASIL".
        val query = search.toLowerCase(Locale.getDefault())
        val filteredList: MutableList<Posto> = ArrayList()
        for (posto in list) {
            // A missing name or address is treated as empty text, so that station can still match
            // on its other field.
            val text = if (posto.nome != null) posto.nome!!.toLowerCase(Locale.getDefault()) else ""
            val address = if (posto.endereco != null) posto.endereco!!.toLowerCase(Locale.getDefault()) else ""
            if (text.contains(query) || address.contains(query)) {
                filteredList.add(posto)
            }
        }
        return filteredList
    }
}
