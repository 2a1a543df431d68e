package app.ui.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row: the holder keeps the row's binding. */
class BindingViewHolder<B : ViewDataBinding>(@JvmField val binding: B) : RecyclerView.ViewHolder(binding.root)
