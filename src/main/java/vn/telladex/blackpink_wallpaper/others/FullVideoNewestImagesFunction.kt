/*
 * Ignores its Boolean input and maps it to a new getNewestImages request with fixed arguments 3
 * and 1, subscribed on the RxJava io scheduler so the call runs off the caller's thread.
 */
package vn.telladex.blackpink_wallpaper.others

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import vn.telladex.blackpink_wallpaper.apis.base.ApiService
import vn.telladex.blackpink_wallpaper.models.RImage

object FullVideoNewestImagesFunction : Function<Boolean, Observable<RImage>> {
    override fun apply(isTimeToUpdate: Boolean): Observable<RImage> {
        return ApiService.apis().getNewestImages(
            3,
            1
        ).subscribeOn(
            Schedulers.io()
        )
    }
}
