/*
 * RxJava predicate that passes only true values, returning each Boolean as is.
 */
package vn.telladex.blackpink_wallpaper.others

import io.reactivex.functions.Predicate

object GifBooleanPredicate : Predicate<Boolean> {
    override fun test(isDownloadGifTimeToUpdate: Boolean): Boolean {
        return isDownloadGifTimeToUpdate
    }
}
