/*
 * Declares the newest-images endpoint for Retrofit, with a single shared client that converts JSON
 * with Gson and returns RxJava 2 Observables.
 */
package vn.telladex.blackpink_wallpaper.apis.base

import com.example.basemodule.getString
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.RImage

interface ApiService {
    /**
     * Builds a request for images/newest with two query values relative to the base URL, for
     * example type=3 and page=1; the JSON answer is mapped onto RImage.
     */
    @GET("images/newest")
    fun getNewestImages(@Query("type") type: Int, @Query("page") page: Int): Observable<RImage>

    companion object {
        // Built lazily on the first apis() call, because it reads the base URL through getString
        // and so needs appContext.
        private val service: ApiService by lazy {
            Retrofit.Builder()
                .baseUrl(getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService::class.java)
        }

        fun apis(): ApiService = service
    }
}
