/*
 * Shows a country list mixed with section header rows in one RecyclerView, and reports the tapped
 * country to an optional callback. The caller passes flat CountryAdapterModel rows to updateData.
 * Each row's isSection flag picks the view type, and the view type selects the layout and view
 * holder. The same flag picks the text given to the fast-scroll bubble through
 * SectionTitleProvider.
 */
package com.jalrelio.ui.presentation.auth.chosecountry.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider
import com.jalrelio.R
import com.jalrelio.databinding.ItemCountrySectionTitleBinding
import com.jalrelio.databinding.ItemCoutnryBinding
import com.jalrelio.domain.models.Country

class CountriesAdapter(
    private val countryClick: ((Country?) -> Unit)? = null,
    private var countryModels: MutableList<CountryAdapterModel> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionTitleProvider {

    /**
     * Update data
     */
    fun updateData(data: List<CountryAdapterModel>) {
        // Replaces the rows in the same mutable list, then redraws every row, since no finer
        // change notification is worked out.
        countryModels.clear()
        countryModels.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * On create view holder
     * @param parent parent
     * @param viewType viewType
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any view type other than SECTION_VIEW gets a country row, so every non-header type
            // inflates item_coutnry.
            SECTION_VIEW -> TitleViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_country_section_title,
                    parent,
                    false
                )
            )
            else -> CountryViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_coutnry,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Get section title
     * @param position position
     * @return String
     */
    override fun getSectionTitle(position: Int): String? {
        // Country rows give the first character of the country name to the scroll bubble, so a
        // country named Canada gives C; header rows give their own sectionTitle.
        return if (getItemViewType(position) != SECTION_VIEW) {
            countryModels[position].country?.name?.get(0).toString()
        } else {
            countryModels[position].sectionTitle
        }
    }

    /**
     * Get item count
     * @return Int
     */
    override fun getItemCount(): Int = countryModels.size


    /**
     * Get item view type
     * @param position position
     * @return Int
     */
    override fun getItemViewType(position: Int): Int {
        return if (countryModels[position].isSection) SECTION_VIEW
        else COUNTRY_VIEW
    }

    /**
     * On bind view holder
     * @param holder holder
     * @param position position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts depend on onCreateViewHolder, which builds a CountryViewHolder for
        // COUNTRY_VIEW and a TitleViewHolder for SECTION_VIEW.
        if (getItemViewType(position) == COUNTRY_VIEW) {
            val country = countryModels[position].country
            (holder as CountryViewHolder).bind(country)
        } else {
            val group = countryModels[position].sectionTitle
            (holder as TitleViewHolder).bind(group)
        }
    }

    /**
     * Get item id
     * @param position position
     * @return Long
     */
    override fun getItemId(position: Int): Long {
        // The id is the row position, so it follows the row's place in the list rather than the
        // country in it.
        return position.toLong()
    }

    inner class CountryViewHolder(private val binding: ItemCoutnryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(country: Country?) {
            binding.countryTextView.text = country?.name
            binding.phoneCodeTextView.text = country?.dialCode
            // The listener is set again on each bind, so a recycled row reports the country it
            // currently shows, which may be null.
            binding.root.setOnClickListener {
                countryClick?.invoke(country)
            }
        }
    }

    inner class TitleViewHolder(private val binding: ItemCountrySectionTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String?) {
            binding.title.text = title
        }
    }

    companion object {
        private const val SECTION_VIEW = 0
        private const val COUNTRY_VIEW = 1
    }

}
