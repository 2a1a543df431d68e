package app.main.ui.fragments.home

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A home list row: the holder keeps the row's binding. */
class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
