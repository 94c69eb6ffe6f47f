/*
 * Holds one wallpaper's fetch names and saved names, for both its full video and its gif.
 */
package vn.telladex.blackpink_wallpaper.models

class MLiveWallpaper(
    val fullName: String = "",
    val originalFullName: String = "",
    val gifName: String = "",
    val originalGifName: String = ""
)
