/*
 * RecyclerView adapter over a fixed list of UserDetails: onCreateViewHolder inflates
 * item_liked_user, and onBindViewHolder fills the row at that position from the list.
 */
package com.bridenex.app.ui.main.likesme

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bridenex.app.api.dto.UserDetails
import com.squareup.picasso.Picasso
import io.bridenex.live.R

/**
 * One row per user who liked the current user: the avatar, when there is one, and the description.
 */
class LikesMeAdapter(private val users: List<UserDetails>) : RecyclerView.Adapter<LikesMeAdapter.ViewHolder>() {

    /**
     * Looks the image and text views up once per inflated row, so binding does no findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageView)
        val detailsTextView: TextView = view.findViewById(R.id.detailsTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_liked_user, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        holder.detailsTextView.text = user.details
        // Rows are recycled, so a user without an image URL gets a cleared image instead of the
        // previous user's avatar.
        if (user.imageUrl != null) {
            Picasso.with(holder.itemView.context).load(user.imageUrl).into(holder.imageView)
        } else {
            holder.imageView.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int = users.size
}
