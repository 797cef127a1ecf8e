/*
 * Row holder exposing its binding so NameWithNationalityAdapter can assign each item.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextPairBaseBinding as AdapterNameWithNationalityItemBinding

class NameWithNationalityViewHolder(val binding: AdapterNameWithNationalityItemBinding) : RecyclerView.ViewHolder(binding.root)
