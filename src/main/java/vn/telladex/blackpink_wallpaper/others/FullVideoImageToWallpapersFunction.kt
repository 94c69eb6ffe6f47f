/*
 * Turns one RImage response into an Observable that emits each MLiveWallpaper of its data list in
 * order, for flatMap-style RxJava chaining.
 */
package vn.telladex.blackpink_wallpaper.others

import io.reactivex.Observable
import io.reactivex.functions.Function
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.models.RImage

object FullVideoImageToWallpapersFunction : Function<RImage,Observable<MLiveWallpaper>> {
    override fun apply(rImage: RImage): Observable<MLiveWallpaper> {
        return Observable.fromIterable(
            rImage.data
        )
    }
}
