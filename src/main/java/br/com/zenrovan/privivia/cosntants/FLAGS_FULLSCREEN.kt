/*
 * Holds the same immersive flag set and animation durations, and adds a zero value for leaving
 * fullscreen.
 */
package br.com.zenrovan.privivia.cosntants

import android.view.View

const val FLAGS_FULLSCREEN =
    View.SYSTEM_UI_FLAG_LOW_PROFILE or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

/**
 * Zero clears every flag above, so setting it as the system UI visibility brings the system bars
 * back.
 */
const val FLAGS_DEFAULT_SCREEN = 0

/** Milliseconds used for UI animations */
const val ANIMATION_FAST_MILLIS = 50L

const val ANIMATION_SLOW_MILLIS = 100L
