/*
 * A playlist holds only its videos' ids; their titles and lengths come as VideoDetails.
 */
package com.quavivia.v2.domain.youtube.model

data class VideoPlaylist(val id: String = "", val title: String = "", val videoIds: List<String> = listOf())

data class VideoDetails(val id: String = "", val title: String = "", val durationSeconds: Int = 0)
