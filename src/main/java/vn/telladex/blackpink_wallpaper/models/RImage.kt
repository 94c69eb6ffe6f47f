/*
 * Holds the newest-images answer: a success flag, which defaults to false, and a list of
 * wallpapers, which defaults to empty.
 */
package vn.telladex.blackpink_wallpaper.models

class RImage(val isSuccess: Boolean = false, val data: List<MLiveWallpaper> = emptyList())
