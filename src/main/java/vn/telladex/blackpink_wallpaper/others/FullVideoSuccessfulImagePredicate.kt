/*
 * Accepts an RImage response only when isSuccess is set and CommonUtils.notEmpty accepts its data
 * list.
 */
package vn.telladex.blackpink_wallpaper.others

import com.example.basemodule.utils.CommonUtils
import io.reactivex.functions.Predicate
import vn.telladex.blackpink_wallpaper.models.RImage

object FullVideoSuccessfulImagePredicate : Predicate<RImage> {
    override fun test(rImage: RImage): Boolean {
        return rImage.isSuccess && CommonUtils.notEmpty(rImage.data)
    }
}
