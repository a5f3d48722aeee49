// The shrunk names of the Lottie classes (com.airbnb.lottie) that the ferris wheel uses.
package animation

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener

typealias d = com.airbnb.lottie.LottieComposition

typealias f_2 = com.airbnb.lottie.LottieDrawable

object e_2 {
    fun m(context: Context?, rawRes: Int) = LottieCompositionFactory.fromRawRes(context, rawRes)
}

/** A listener whose shrunk method name is a. */
interface h_2<T> : LottieListener<T> {
    fun a(result: T?)

    override fun onResult(result: T) = a(result)
}
