/*
 * Sets the shared appContext before anything else, because getString, SavedStore and the
 * downloader all read it. Then it registers the ad networks from AdHandler and starts both
 * download chains with a true flag.
 */
package vn.telladex.blackpink_wallpaper

import android.app.Application
import com.example.basemodule.appContext
import com.telladex.adsnetworkmodule.AdsManager
import vn.telladex.blackpink_wallpaper.others.AdHandler
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        AdsManager.init(AdHandler.initAdNetworks())
        VideoDownloader.downloadNewestGifs(true)
        VideoDownloader.downloadNewestFullVideos(true)
    }
}
