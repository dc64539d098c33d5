/*
 * Loads the users who liked the current user from LikesDispatcher in a coroutine scope on the main
 * dispatcher, and publishes them through the users LiveData as display-ready UserDetails.
 * convertUsers turns each LikedUser that has a profile into an avatar URL and a summary of age,
 * distance, height and sect, followed by a last-seen line.
 */
package com.bridenex.app.ui.main.likesme

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.bridenex.app.BridenexApplication
import com.bridenex.app.api.dto.UserDetails
import com.bridenex.app.model.LikedUser
import com.bridenex.app.service.LikesDispatcher
import com.bridenex.app.setup.HeightFormatter
import com.bridenex.app.setup.lastSeenText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LikesMeViewModel(private val dispatcher: LikesDispatcher
                              ) : ViewModel() {
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    private val scope = CoroutineScope(coroutineContext)

    val users = MutableLiveData<List<UserDetails>>()

    fun fetchLikedUsers(){
        scope.launch {
            // When getLikes returns null, users is not set, so observers receive nothing.
            dispatcher.getLikes()?.let {
                val userList: List<UserDetails> = convertUsers(it)
                users.value = userList
            }
        }
    }

    /**
     * Users whose profile is null are left out, so the result can be shorter than the input.
     */
    private fun convertUsers(likeList: List<LikedUser>): List<UserDetails>{

        val list = ArrayList<UserDetails>()
        for(user in likeList) {
            val profile = user.profile

            if(profile != null) {
                val height = HeightFormatter.formatHeight(profile.height)
                list.add(
                        UserDetails(
                                imageUrl = user.photos?.get(0)?.preferredAvatar, details = "${profile.age} years old • ${(profile.distance * 0.00062137).toInt()} miles away • ${height} • ${profile.sect}\n\n${BridenexApplication.getInstance().lastSeenText(user.swipeStat.likedMe!!)}"
                        )
                )
            }
        }
        return list
    }
}
