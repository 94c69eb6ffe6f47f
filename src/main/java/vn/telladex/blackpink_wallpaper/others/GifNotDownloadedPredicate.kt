/*
 * Keeps a live wallpaper only when VideoDownloader reports its GIF as neither downloaded, checked
 * by originalGifName, nor in progress, checked by gifName.
 */
package vn.telladex.blackpink_wallpaper.others

import io.reactivex.functions.Predicate
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader

object GifNotDownloadedPredicate : Predicate<MLiveWallpaper> {
    override fun test(liveWallpaper: MLiveWallpaper): Boolean {
        return !VideoDownloader.isVideoDownloaded(liveWallpaper.originalGifName)
                && !VideoDownloader.isVideoDownloading(liveWallpaper.gifName)
    }
}
