/*
 * Row holder exposing its binding so ExperienceAdapter can set values in onBindViewHolder.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CounterBindingBase as AdapterExperienceItemBinding

class ExperienceViewHolder(val binding: AdapterExperienceItemBinding) : RecyclerView.ViewHolder(binding.root)
