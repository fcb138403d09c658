/*
 * Shows a list of detail sections in which each row holds its own nested RecyclerView of inner
 * items. A section's boxType string chooses the view type. Square sections get a two-column grid
 * backed by SquareAdapter, rectangle sections get a vertical list backed by RectangleAdapter, and
 * any other value gets a placeholder row that is never bound. The click listener is passed
 * unchanged to each nested adapter. models defaults to null but is dereferenced with !!, so a list
 * must be supplied.
 */
package com.talledor.personalityprofile.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.personalityprofile.listener.PersonalityProfileClickListener
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.utils.inflate
import javax.inject.Singleton

// View types for the box layouts
private val SQUARE = 1
/**
 * Both differ from 0, the default view type returned by the base class, which marks an unknown
 * boxType.
 */
private val RECTANGLE = 2

@Singleton
class PersonalityProfileBaseAdapter (
    private val activity:Activity,
    private val models: ArrayList<PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel>? = null,
    val listener:PersonalityProfileClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var context: Context
    override fun getItemCount() = models!!.size

    override fun getItemViewType(position: Int): Int {

        val item = models!!.get(position)

        // Matching is exact and case-sensitive, so "square" falls through to 0 and shows the
        // placeholder.
        return when(item.boxType){
            "SQUARE" -> SQUARE
            "RECTANGLE" -> RECTANGLE
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        
        return when (viewType) {
            SQUARE -> SquareViewHolder(parent.inflate(R.layout.profile_details_list))
            // Both kinds inflate the same row layout; they differ only in the inner layout manager
            // and adapter set during binding.
            RECTANGLE ->  RectangleViewHolder(parent.inflate(R.layout.profile_details_list))
            else -> DummyHolder(parent.inflate(R.layout.item_dashboard_day_info_box))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = models?.get(position)
        // The type is recomputed from the item, and for 0 no branch runs, so the placeholder row
        // is left as inflated.
        when(getItemViewType(position)){
            SQUARE -> {
                try {
                    val h = holder as SquareViewHolder

                    val innerItems = item!!.innerItems

                    System.out.println(":// SQUARE item!!.InnerItems ${item!!.innerItems.size}")
                    // A fresh inner adapter is built on every bind, so a recycled row drops its
                    // previous section's items.
                    val nrAdapter = SquareAdapter(innerItems, listener)

                    h.recyclerView.setHasFixedSize(true)
                    // Uses the context saved in onCreateViewHolder, which has run for this holder
                    // before it is bound.
                    h.recyclerView.layoutManager = GridLayoutManager(context,2)
                    h.recyclerView.adapter = nrAdapter
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            RECTANGLE -> {
                try {
                    val h = holder as RectangleViewHolder

                    val innerItems = item!!.innerItems
                    val nrAdapter = RectangleAdapter(innerItems,listener)

                    h.recyclerView.setHasFixedSize(true)
                    h.recyclerView.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
                    h.recyclerView.adapter = nrAdapter
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }

    }
    inner class SquareViewHolder(v: View) : RecyclerView.ViewHolder(v){
        /**
         * The !! makes holder creation throw if the layout lacks a recyclerView id.
         */
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)!!
    }
    inner class RectangleViewHolder(v: View) : RecyclerView.ViewHolder(v){
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)!!
    }

    inner class DummyHolder(v: View) : RecyclerView.ViewHolder(v)

}
