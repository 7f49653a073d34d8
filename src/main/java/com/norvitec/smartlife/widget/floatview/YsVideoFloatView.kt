/*
 * EZVIZ preview frame: it exposes its full-size SurfaceView so the caller can attach an EZPlayer,
 * and it takes that player through setPlayer so onRemoved can stop it.
 */
package com.norvitec.smartlife.widget.floatview

import android.content.Context
import android.view.SurfaceView
import android.view.ViewGroup
import com.videogo.openapi.EZPlayer

/**
 * Floating window of an EZVIZ camera: the player draws on this view's surface and is stopped when
 * the window goes.
 */
class YsVideoFloatView(context: Context) : VideoFloatView(context) {

    val surfaceView = SurfaceView(context)
    private var player: EZPlayer? = null

    init {
        addView(surfaceView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setPlayer(player: EZPlayer?) {
        this.player = player
    }

    override fun onRemoved() {
        player?.stopRealPlay()
        // Clearing the reference makes a repeated onRemoved do nothing.
        player = null
    }
}
