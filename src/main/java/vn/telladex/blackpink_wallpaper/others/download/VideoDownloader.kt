/*
 * Each public download method wraps its flag in a one-item Observable and passes it through
 * predicate and function objects from the others package. The tests show what the chain does: a
 * false flag makes no request, a failed or empty answer saves nothing, and only wallpapers whose
 * saved file is missing are fetched. Each wallpaper that gets through goes to download. While that
 * request runs, download keeps the fetched name in downloading. Files on disk are keyed by the
 * saved name, not the fetched one.
 */
package vn.telladex.blackpink_wallpaper.others.download

import com.example.basemodule.appContext
import com.example.basemodule.getString
import com.example.basemodule.logI
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import okhttp3.Request
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.others.*

/**
 * Downloads the gifs and full videos of the newest wallpapers that are not yet in the app's files
 * folder; each is fetched from the API under its name and saved under its original name.
 */
object VideoDownloader {
    private val TAG = VideoDownloader::class.java.simpleName
    private val client = OkHttpClient()
    // Uses a concurrent key set so that adds and removes from different threads do not corrupt it.
    private val downloading: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun isVideoDownloaded(name: String): Boolean = File(appContext.filesDir, name).exists()

    fun isVideoDownloading(name: String): Boolean = name in downloading

    fun downloadNewestGifs(isDownloadGifTimeToUpdate: Boolean) {
        Observable.just(isDownloadGifTimeToUpdate)
            .filter(GifBooleanPredicate)
            .flatMap(GifNewestImagesFunction)
            .filter(GifSuccessfulImagePredicate)
            .flatMap(GifImageToWallpapersFunction)
            .filter(GifNotDownloadedPredicate)
            .subscribe({ download(it.gifName, it.originalGifName) }, { logI(TAG, "downloadNewestGifs: $it") })
    }

    fun downloadNewestFullVideos(isTimeToUpdate: Boolean) {
        Observable.just(isTimeToUpdate)
            .filter(FullVideoBooleanPredicate)
            .flatMap(FullVideoNewestImagesFunction)
            .filter(FullVideoSuccessfulImagePredicate)
            .flatMap(FullVideoImageToWallpapersFunction)
            .filter(FullVideoNotDownloadedPredicate)
            .subscribe({ download(it.fullName, it.originalFullName) }, { logI(TAG, "downloadNewestFullVideos: $it") })
    }

    // Runs synchronously on whatever thread the chain emits on, because execute() blocks. The
    // fetched name is appended to the base URL as it stands, so "g1" becomes the base URL followed
    // by "g1". A response that is not 2xx writes nothing. An exception thrown here reaches the
    // subscriber's error handler, which logs it.
    private fun download(name: String, savedName: String) {
        downloading.add(name)
        try {
            val request = Request.Builder().url(getString(R.string.api_base_url) + name).build()
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    // Reads the whole body into memory and overwrites any file that already has
                    // the saved name.
                    File(appContext.filesDir, savedName).writeBytes(response.body()!!.bytes())
                }
            }
        } finally {
            // Removes the name even when the request fails, so isVideoDownloading cannot stay true
            // for a download that has stopped.
            downloading.remove(name)
        }
    }
}
