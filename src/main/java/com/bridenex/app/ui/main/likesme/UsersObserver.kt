/*
 * Passes each non-null users list emitted by the LiveData to LikesMeFragment.showUsers and ignores
 * a null emission.
 */
package com.bridenex.app.ui.main.likesme

import android.arch.lifecycle.Observer
import com.bridenex.app.api.dto.UserDetails

class UsersObserver(
        private val fragment: LikesMeFragment
) : Observer<List<UserDetails>> {

    override fun onChanged(t: List<UserDetails>?) {
        handleUsers(t)
    }

    private fun handleUsers(users: List<UserDetails>?) {
        users?.let{
            fragment.showUsers(it)
        }
    }
}
