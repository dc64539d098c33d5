/*
 * Shows the users who liked the current user in a RecyclerView. onCreateView injects the
 * LikesDispatcher, builds a LikesMeViewModel from it, starts the fetch and subscribes a
 * UsersObserver. When the LiveData emits, the observer calls showUsers, which puts a fresh adapter
 * on the list.
 */
package com.bridenex.app.ui.main.likesme

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bridenex.app.di.ComponentHolder
import com.bridenex.app.api.dto.UserDetails
import com.bridenex.app.service.LikesDispatcher
import com.bridenex.app.ui.common.TitleFragment
import io.bridenex.live.R
import javax.inject.Inject

class LikesMeFragment : Fragment(), TitleFragment {

    @Inject
    lateinit var dispatcher: LikesDispatcher
    private lateinit var viewModel: LikesMeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_likes_me, container, false)
        ComponentHolder.get().inject(this)

        viewModel = LikesMeViewModel(dispatcher)

        viewModel.fetchLikedUsers()
        // The fetch starts first, but LiveData still hands over its latest value once this
        // observer becomes active.
        viewModel.users.observe(this, UsersObserver(this))
        return view
    }

    fun showUsers(users: List<UserDetails>) {
        val adapter = LikesMeAdapter(users)
        // view!! requires onCreateView to have returned a view before the observer fires.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.adapter = adapter
        }
    }
}
