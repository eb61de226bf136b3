/*
 * Glide transition factory that hands out one shared 300 ms cross-fade transition with
 * cross-fading enabled. It ignores the data source and the first-resource flag, so images fade in
 * even when they come from the memory cache.
 */
package pro.maximus.trofim.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
    private val resourceTransition: DrawableCrossFadeTransition =
        DrawableCrossFadeTransition(300, true)

    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
        return resourceTransition
    }
}
