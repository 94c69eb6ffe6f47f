/*
 * Keeps a live wallpaper only when VideoDownloader reports its full video as neither downloaded,
 * checked by originalFullName, nor currently downloading, checked by fullName.
 */
package vn.telladex.blackpink_wallpaper.others

import io.reactivex.functions.Predicate
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader

object FullVideoNotDownloadedPredicate : Predicate<MLiveWallpaper> {
    override fun test(liveWallpaper: MLiveWallpaper): Boolean {
        return !VideoDownloader.isVideoDownloaded(liveWallpaper.originalFullName)
                && !VideoDownloader.isVideoDownloading(liveWallpaper.fullName)
    }
}
