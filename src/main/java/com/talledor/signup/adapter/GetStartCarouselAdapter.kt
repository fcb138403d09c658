/*
 * Binds each CarouselModel to one inflated carousel page. The adapter keeps the list it was given
 * and offers no way to change it.
 */
package com.talledor.signup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.talledor.databinding.ItemGetstartCarouselBinding
import com.talledor.signup.model.CarouselModel

class GetStartCarouselAdapter(private val contentList: List<CarouselModel>) :
    RecyclerView.Adapter<GetStartCarouselAdapter.CarouselHolder>() {

    class CarouselHolder(val binding: ItemGetstartCarouselBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = contentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselHolder =
        CarouselHolder(ItemGetstartCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CarouselHolder, position: Int) {
        val item = contentList[position]
        holder.binding.txtTitle.text = item.title
        holder.binding.txtDes.text = item.description
        // Holders are recycled, so a page without an animation must stop and clear the view.
        // Otherwise it would keep playing the previous page's animation.
        if (item.animation.isNotEmpty()) {
            holder.binding.lottieAnim.setAnimation(item.animation)
            // The animation loops without end.
            holder.binding.lottieAnim.repeatCount = LottieDrawable.INFINITE
            holder.binding.lottieAnim.playAnimation()
        } else {
            holder.binding.lottieAnim.cancelAnimation()
            holder.binding.lottieAnim.setImageDrawable(null)
        }
    }
}
