/*
 * Runs the app under Robolectric against a local mock server and checks what App's start sets up
 * and which requests the two download chains make. Robolectric creates App before each test, so
 * both chains have already run with true by the time a test body starts. The dispatcher answers
 * the newest-images query with the current value of newest, and answers any other path with that
 * path. A downloaded file's text is therefore the path it was fetched from. The tests count server
 * requests before and after a call to see what each chain fetched.
 */
package vn.telladex.blackpink_wallpaper

import com.example.basemodule.appContext
import com.telladex.adsnetworkmodule.AdsGoogle
import com.telladex.adsnetworkmodule.AdsManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader

@RunWith(RobolectricTestRunner::class)
class AppTest {
    companion object {
        private const val WALLPAPERS = """[{"fullName":"f1","originalFullName":"F1","gifName":"g1","originalGifName":"G1"},
            {"fullName":"f2","originalFullName":"F2","gifName":"g2","originalGifName":"G2"}]"""
        private const val NEWEST = """{"isSuccess":true,"data":$WALLPAPERS}"""
        private val SAVED = listOf("G1", "G2", "F1", "F2")
        /**
         * Shared by all tests; any test that changes it must restore NEWEST afterwards.
         */
        var newest = NEWEST
        val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun startServer() {
            // Swaps the io scheduler for trampoline so that work scheduled on it runs on the
            // calling thread. This means the request counts are complete when the calls return.
            RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
            server.setDispatcher(object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                    if (request.path.startsWith("/images/newest?type=3&page=1")) newest else request.path
                )
            })
            // Uses a fixed port because the app builds its URLs from its base URL resource, not
            // from the server's URL.
            server.start(8000)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.shutdown()
    }

    private fun file(name: String) = File(appContext.filesDir, name)

    private fun requestsOfBothChains(flag: Boolean): Int {
        val before = server.requestCount
        VideoDownloader.downloadNewestGifs(flag)
        VideoDownloader.downloadNewestFullVideos(flag)
        return server.requestCount - before
    }

    @Test
    fun startSetsUpAdsAndDownloadsBothChains() {
        assertEquals(
            listOf("AdsGoogle", "AdsApplovin", "AdsFacebook", "AdsMoPub", "AdsMintegral", "AdsStartApp", "AdsVungle"),
            AdsManager.networks.map { it::class.simpleName }
        )
        assertEquals("YOUR_ADMOB_APP_ID", (AdsManager.networks[0] as AdsGoogle).appId)
        // Each saved file holds the path it was fetched from, so G1 contains "/g1" because it was
        // fetched under "g1".
        assertEquals(listOf("/g1", "/g2", "/f1", "/f2"), SAVED.map { file(it).readText() })
    }

    @Test
    fun falseFlagFetchesNothing() {
        assertEquals(0, requestsOfBothChains(false))
    }

    @Test
    fun failedOrEmptyAnswerDownloadsNothing() {
        SAVED.forEach { file(it).delete() }
        // Each answer costs exactly one newest-images request per chain, 2 in all, and starts no
        // file downloads.
        for (answer in listOf("""{"isSuccess":false,"data":$WALLPAPERS}""", """{"isSuccess":true,"data":[]}""")) {
            newest = answer
            assertEquals(2, requestsOfBothChains(true))
        }
        newest = NEWEST
        SAVED.forEach { assertFalse(file(it).exists()) }
    }

    @Test
    fun savedFileIsNotFetchedAgain() {
        file("G1").delete()
        file("F2").delete()
        // Two newest-images requests plus two file fetches, one for each deleted file, make 4; the
        // files that still exist are not fetched again.
        assertEquals(4, requestsOfBothChains(true))
        assertEquals("/g1", file("G1").readText())
        assertEquals("/f2", file("F2").readText())
    }
}
