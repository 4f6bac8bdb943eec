package model

import androidx.annotation.DrawableRes

/**
 * One page of the first-run guide: its picture, title and text.
 */
data class GuideItem(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String
)
