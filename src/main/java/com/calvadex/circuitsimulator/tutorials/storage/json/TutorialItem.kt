package com.calvadex.circuitsimulator.tutorials.storage.json

/**
 * One tutorial video of the tutorials list (remote config "tutorials_list" or the bundled tutorials/tutorials.json,
 * read by TaskContinuation): the card shows the image by id (thumbnail when the id has none), title and duration;
 * link is the video the card opens.
 */
data class TutorialItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val thumbnail: String,
    @JvmField val duration: String,
    @JvmField val link: String,
    @JvmField val language: String,
    @JvmField val order: Int
)

data class TutorialsList(val tutorials: List<TutorialItem>)
