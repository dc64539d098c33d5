/*
 * Pairs an optional image URL with a required details string.
 */
package com.bridenex.app.api.dto

data class UserDetails(
    val imageUrl: String?,
    val details: String
)
