/*
 * RxJava predicate that keeps only true Boolean values by returning them unchanged.
 */
package vn.telladex.blackpink_wallpaper.others

import io.reactivex.functions.Predicate

object FullVideoBooleanPredicate : Predicate<Boolean> {
    override fun test(isTimeToUpdate: Boolean): Boolean {
        return isTimeToUpdate
    }
}
