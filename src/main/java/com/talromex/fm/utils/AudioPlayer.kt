/*
 * Plays one pronunciation at a time from a URL. play drops the current player, then prepares a new
 * one asynchronously and starts it once it is ready.
 */
package com.talromex.fm.utils

import android.media.MediaPlayer

/**
 * 单词发音播放，同一时间只播放一个音频
 */
object AudioPlayer {
    private var player: MediaPlayer? = null

    fun play(url: String) {
        release()
        player = MediaPlayer().apply {
            setOnPreparedListener { it.start() }
            // Returning true tells MediaPlayer that the error has been handled.
            setOnErrorListener { _, _, _ ->
                release()
                true
            }
            try {
                setDataSource(url)
                prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun release() {
        player?.release()
        player = null
    }
}
