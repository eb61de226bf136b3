/*
 * Top-level Kotlin helpers for the Android app, most written as extension functions on framework,
 * AndroidX and Material types. They cover view visibility, the soft keyboard, dp-to-pixel
 * conversion, animated height and colour changes, text spans, vibration, and conversions between
 * epoch seconds or milliseconds and locale-formatted text. The functions keep no state of their
 * own; a few read app-wide values such as App.instance, SharedPrefs.selectedLocale or the host
 * activity's type. Sizing and animation helpers read the view's current layout params or measured
 * size, so the view should already be laid out before they are called.
 */
package pro.maximus.homestaff.utils

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.BaseInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.circularreveal.CircularRevealCompat
import com.google.android.material.circularreveal.CircularRevealWidget

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.random.Random

import org.json.JSONObject

import pro.maximus.homestaff.App
import pro.maximus.homestaff.R
import pro.maximus.homestaff.ui.MainActivity
import pro.maximus.homestaff.ui.register.RegisterActivity
import pro.maximus.sunrise.data.CommonEvents
import pro.maximus.sunrise.data.ErrorData

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

const val WORKER_FAV_UPLOAD_TAG = "FAV_UPLOAD"

/**
 * Passes the first address for the coordinates to the callback, or null. On API 33+ the listener
 * overload delivers the result asynchronously. Below that, the deprecated synchronous lookup
 * blocks the calling thread, and any exception from it is turned into a null result.
 */
fun Geocoder.getAddress(
    lat: Double,
    lon: Double,
    address: (Address?) -> Unit
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getFromLocation(lat, lon, 1) {
            address(it.firstOrNull())
        }

    } else {
        try {
            @Suppress("DEPRECATION")
            address(getFromLocation(lat, lon, 1)?.firstOrNull())

        } catch (e: Exception) {
            address(null)
        }
    }
}

/**
 * Replaces every '#' with "#66". For a six-digit input such as "#FF0000" the result is
 * "#66FF0000", where the added pair sits in the alpha position of the ARGB string.
 */
fun String.addOpacityToHexColor(): String {
    return replace("#", "#66")
}

/**
 * Returns the pixel width reported by the default display's metrics, read through the
 * WindowManager system service.
 */
fun getScreenWidth(context: Context): Int {
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
        val outMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }
}

/**
 * TypedValue.applyDimension multiplies by the screen density and toInt truncates; for example, 15
 * dp at density 2.75 is 41.25, which becomes 41 px.
 */
fun dpToPx(context: Context, valueInDp: Int): Int {
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp.toFloat(), metrics).toInt()
}

/**
 * Keeps the start and end margins. Normally the bottom margin is set to the given value; with
 * isReverse the value is added to the existing bottom margin, so bottom = 10 on a current 16 gives
 * 26. The layout params must be MarginLayoutParams, or the cast throws.
 */
fun View.setMargin(top: Int, bottom: Int, isReverse: Boolean = false) {
    val params = (layoutParams as ViewGroup.MarginLayoutParams)
    if (!isReverse) {
        params.setMargins(
            params.marginStart,
            top,
            params.marginEnd,
            bottom
        )
    } else {
        params.setMargins(
            params.marginStart,
            top,
            params.marginEnd,
            params.bottomMargin + bottom
        )
    }

}


/**
 * Sets the sheet to 95% of the screen height at once; on a 2000 px tall screen that is 1900 px. A
 * call that passes only the view resolves here rather than to the animated overload, because
 * Kotlin prefers the candidate that needs no default arguments.
 */
fun Fragment.setupFullHeight(bottomSheet: View) {
    val height = (0.95 * requireActivity().resources.displayMetrics.heightPixels).toInt()
    val layoutParams = bottomSheet.layoutParams
    val params = bottomSheet.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.height = height
    bottomSheet.layoutParams = layoutParams
    bottomSheet.layoutParams = params
    bottomSheet.requestLayout()

}


/**
 * Makes the sheet taller than the screen by 20 dp; at density 3 on a 2000 px screen the height
 * becomes 2060 px.
 */
fun Fragment.setupExtendedHeight(bottomSheet: View) {
    val height =   requireActivity().resources.displayMetrics.heightPixels + dpToPx(requireContext(), 20)
    val layoutParams = bottomSheet.layoutParams
    val params = bottomSheet.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.height = height
    bottomSheet.layoutParams = layoutParams
    bottomSheet.layoutParams = params
    bottomSheet.requestLayout()

}
/**
 * Animates the sheet from its current height to `height` times the screen height over 350 ms;
 * height = 0.5 on a 2000 px screen ends at 1000 px.
 */
fun Fragment.setupFullHeight(bottomSheet: View ,height : Float = 1f) {
    val end = (height * requireActivity().resources.displayMetrics.heightPixels).toInt()
    ValueAnimator.ofInt(bottomSheet.height, end).apply {
        setDuration(350L)

        // Each frame writes `end` and then the animated value into the same params object, so the
        // height applied last in every frame is the animated value.
        addUpdateListener {
            val value = animatedValue as Int

            val layoutParams = bottomSheet.layoutParams
            val params = bottomSheet.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = end

            bottomSheet.layoutParams = layoutParams
            bottomSheet.layoutParams = params


            layoutParams.height = value
            bottomSheet.layoutParams = layoutParams

        }

        start()
    }
}

/**
 * Animates from the measured height to that height plus calcIncreaseSize over 350 ms; a negative
 * size shrinks the view. An unmeasured view reports 0, so the animation would start from 0.
 */
fun increaseViewSize(
    view: View,
    calcIncreaseSize: Int
) {
    ValueAnimator.ofInt(view.measuredHeight, view.measuredHeight + calcIncreaseSize).apply {
        setDuration(350L)
        addUpdateListener {
            val value = animatedValue as Int

            val layoutParams = view.layoutParams

            layoutParams.height = value
            view.layoutParams = layoutParams
        }

        start()
    }
}


/**
 * The target height is `height` times 250 dp and does not depend on the screen size; 1f at density
 * 3 gives 750 px.
 */
fun Fragment.setupPeackHeight(bottomSheet: View, height: Float = 1f, peekHeight : Int) {
    val end = (height * dpToPx(requireContext(), 250)).toInt()
    val layoutParams = bottomSheet.layoutParams
    val params = bottomSheet.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.height = end
    bottomSheet.layoutParams = layoutParams
    bottomSheet.layoutParams = params
    bottomSheet.requestLayout()

}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE removes the view from layout, while invisible() below keeps its space.
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The two leading spaces give the ImageSpan a character to replace (index 0 to 1), and the second
 * space separates the icon from the text. mutate() keeps the bounds change from affecting other
 * users of the same cached drawable, and `!!` throws if the resource can't be loaded.
 */
fun RadioButton.setRadioImageText(
    @DrawableRes icon: Int,
    text: String
) {
    val carrotSpanStrBuilder = SpannableStringBuilder("  $text")
    val drawable = ResourcesCompat.getDrawable(resources, icon, null)!!
    drawable.mutate()
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val span1: ImageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
    carrotSpanStrBuilder.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(carrotSpanStrBuilder, TextView.BufferType.SPANNABLE)
}


/**
 * Builds the same icon-plus-text span as setRadioImageText, applied to a text view.
 */
fun AppCompatTextView.setImageText(
    @DrawableRes icon: Int,
    text: String
) {
    val carrotSpanStrBuilder = SpannableStringBuilder("  $text")
    val drawable = ResourcesCompat.getDrawable(resources, icon, null)!!
    drawable.mutate()
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val span1: ImageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
    carrotSpanStrBuilder.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(carrotSpanStrBuilder, TextView.BufferType.SPANNABLE)

}


/**
 * Does nothing when the fragment has no view or is not attached to an activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Falls back to a new View when nothing has focus, so a View is always passed on.
 */
fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * toggleSoftInput flips the current keyboard state rather than only showing it.
 */
fun Fragment.showKeyboard() {
    (getContext()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
        InputMethodManager.SHOW_FORCED,
        0
    )
}

/**
 * Focus is requested first because showSoftInput acts on the focused view.
 */
fun View.showKeyboard() {
    this.requestFocus()
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, 0)
}

/**
 * Left-pads a single character with zero, so "5" becomes "05"; empty or longer strings are
 * returned unchanged.
 */
fun fixDate(date: String): String {
    return if (date.length == 1) {
        "0$date"
    } else {
        date
    }
}

/**
 * Produces ErrorData from a failed response: the HTTP code, the reason phrase, and the "message"
 * field of the JSON error body. string() consumes the body, so it can't be read again afterwards.
 * For a 422 response with body {"message":"Invalid phone"}, the result is ErrorData(422, reason
 * phrase, "Invalid phone").
 */
fun parseError(response: Response<*>, retrofit: Retrofit): ErrorData {
    val converter = retrofit.responseBodyConverter<Error>(Error::class.java, arrayOfNulls(0))
    try {
        val b = JSONObject(response.errorBody()?.string())
        var message = ""
        var code: Int? = null
        // A body without "message" throws JSONException here; it is caught, so the message stays
        // empty and the HTTP code is still used.
        try {
            message = b.getString("message")
            code = response.code()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ErrorData(code ?: response.code(), response.message(), message)

    } catch (e: Exception) {
        return if (e is HttpException) {
            ErrorData(response.code(), response.message())
        } else if (e is IOException) {
            e.printStackTrace()
            Log.d("ERROR", "io exception: ${e.printStackTrace()}")
            ErrorData(0, e.message ?: "unknowm")

        } else {
            ErrorData(0, e.message ?: "unknowm")

        }
    }
}


/**
 * Returns true only when the view lies entirely inside the visible scroll area; touching an edge
 * counts as not visible because both comparisons are strict.
 */
fun NestedScrollView.isViewVisible(view: View): Boolean {
    // Get the scroll view visible area
    val scrollBounds = Rect()
    this.getDrawingRect(scrollBounds)

    // Get the view top position
    var top = 0f
    var current = view
    // Adds up each ancestor's y until the first NestedScrollView is reached, which gives the
    // view's top in the scroll content's coordinates. The view must be inside a NestedScrollView;
    // otherwise the walk reaches a parent that is not a View and the cast throws.
    while (current !is NestedScrollView) {
        top += current.y
        current = current.parent as View
    }

    // Get the view bottom position
    val bottom = top + view.height
    // getDrawingRect includes the scroll offset. With a visible range of 300 to 1300, a view at
    // 400 with height 200 is visible, while one at 1200 with height 200 is not.
    return scrollBounds.top < top && scrollBounds.bottom > bottom
}

/**
 * DateFormat.format accepts a Long as epoch milliseconds.
 */
fun getLastUpdateTimeText(date: Long): String {
    val formatter = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault())
    return formatter.format(date)
}


fun getDisplayDeliveryDate(date: Long): String {
    return try {
        val format = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault())
        format.format(date)
    } catch (e: Exception) {
        Log.d("DATE", "coudl not be parsed")
        ""
    }
}

/**
 * API 26+ uses a one-shot VibrationEffect at the default amplitude, and older versions use the
 * deprecated millisecond overload; both need the VIBRATE permission.
 */
fun View.vibrate(duration: Long) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(
            VibrationEffect.createOneShot(
                duration,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        vibrator.vibrate(duration)
    }

}


/**
 * Array entries alternate between off and on durations, starting with an initial delay. Repeat
 * index -1 plays the pattern once.
 */
fun View.vibratePattern(duration: LongArray) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator?.vibrate(
            VibrationEffect.createWaveform(
                duration,
                -1
            )
        )
    } else {
        vibrator?.vibrate(duration, -1)
    }
    // Cancels the vibrator 1500 ms after the start, so a pattern longer than that is cut short;
    // [0, 200, 100, 200] finishes first.
    postDelayed({
        Log.d("VIBRATE", "post delayed...")
        vibrator?.cancel()
    }, 1500)

}

/**
 * Masking with 0xffffff drops the alpha byte, and %06x keeps leading zeros. A colour of 0xFF3366CC
 * becomes "#3366cc", in lowercase.
 */
fun Context.getPhoneColorHex(colorRes: Int): String {
    return String.format("#%06x", ContextCompat.getColor(this, colorRes) and 0xffffff)
}


/**
 * setPadding is left/top/right/bottom, so paddingStart becomes the left padding whatever the
 * layout direction, and the right and bottom padding are set to 0.
 */
fun View.padding(paddingStart: Float, paddingTop: Float, paddingEnd: Float? = null, paddingBottom: Float? = null) {
    setPadding(dpToPx(paddingStart), dpToPx(paddingTop), 0, 0)
}

/**
 * Runs the block only when the current layout params are of type T; otherwise nothing happens.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

fun View.dpToPx(dp: Float): Int {
    return context.dpToPx(dp)
}

fun Context.dpToPx(dp: Float): Int {
    val metrics = this.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
}

fun View.toggleVisibility(show: Boolean) {
    // false hides with GONE, not INVISIBLE.
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * parse() reads from the start of the text and ignores trailing characters, so a suffix after the
 * seconds is dropped and the time is read in the device's time zone. Two hours are then added, so
 * a time part of 23:30:00 is shown as 01:30 on the following day. Unparseable input yields an
 * empty string.
 */
fun String.convertServerDate(): String {
    return try {
        val sourceFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val date = sourceFormatter.parse(this)

        val cale = Calendar.getInstance()
        cale.time = date
        cale.add(Calendar.HOUR, 2)
        val newFormat = SimpleDateFormat("EEEE, dd MMMM, HH:mm", Locale.getDefault())
        date?.let {
            newFormat.format(cale.time)

        } ?: ""

    } catch (e: Exception) {
        ""
    }
}

/**
 * The receiver is seconds; multiplying by 1000L does the arithmetic in Long, so the Int doesn't
 * overflow. The locale is the stored selection, falling back to the "uk" tag when none is stored.
 */
fun Int.convertTimeStamp(): String {
    return try {
        val formatter =
            SimpleDateFormat("dd.MM.yyyy", Locale(SharedPrefs.selectedLocale ?: "uk"))
        formatter.format(1000L * this)
    } catch (e: Exception) {
        ""
    }
}


/**
 * resolveRefs = true follows references to the final value. If the attribute doesn't resolve, data
 * keeps TypedValue's initial 0.
 */
fun Context.getThemeColor(attributeColor: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attributeColor, typedValue, true)
    return typedValue.data
}

fun getTimeFromDate(date: Long): String {
    return try {
        val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        formatter.format(date)
    } catch (e: Exception) {
        ""
    }
}


/**
 * Integer arithmetic truncates; sum 999 at 15% gives 999 * 85 / 100 = 849. Multiplying before
 * dividing keeps precision, but the product must fit in an Int, and a percentage above 100 gives a
 * negative result.
 */
fun percentageOff(sum: Int, percentage: Int): Int {
    return sum * (100 - percentage) / 100
}

/**
 * Blank input is returned as is, so a single space stays " " instead of becoming "0 ".
 */
fun String.fixTimeValue(): String {
    return if (this.isBlank() || this.isEmpty()) {
        this

    } else if (this.length == 1) {
        "0${this}"

    } else {
        this
    }
}

fun String.capitalizeFirstLetter(): String {
    return if (this.isBlank() || this.isEmpty()) {
        this

    } else {
        // replaceFirst replaces the first occurrence of the first character, which is index 0
        // itself, so "hello" becomes "Hello". A leading space is replaced with itself, so " hello"
        // is unchanged.
        this.replaceFirst(this[0], this[0].uppercaseChar(), false)
    }
}

/**
 * Reads or toggles only the strike-through bit of paintFlags and leaves the other paint flags
 * unchanged.
 */
var Chip.crossText: Boolean
    get() {
        return paintFlags and Paint.STRIKE_THRU_TEXT_FLAG == Paint.STRIKE_THRU_TEXT_FLAG
    }
    set(enabled) {
        paintFlags = if (enabled) {
            paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
        }
    }

/**
 * Same strike-through bit handling as the Chip property, for text views.
 */
var AppCompatTextView.crossText: Boolean
    get() {
        return paintFlags and Paint.STRIKE_THRU_TEXT_FLAG == Paint.STRIKE_THRU_TEXT_FLAG
    }
    set(enabled) {
        paintFlags = if (enabled) {
            paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
        }
    }

/**
 * The month is 0-based as Calendar.MONTH expects, so month 0 formats as January. Calendar is
 * lenient, so an out-of-range day rolls into the next month, and the current time of day is kept.
 */
fun getBirthdateWithLetterMonth(year: Int, month: Int, day: Int): String {
    val format = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, day)
    return format.format(calendar.time)

}

/**
 * The time of day is left at the current moment, so two calls with the same date give different
 * second counts.
 */
fun getBirthdateSecondsTimeStamp(year: Int, month: Int, day: Int): Int {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, day)
    val date = calendar.time
    return TimeUnit.MILLISECONDS.toSeconds(date.time).toInt()
}

/**
 * Converts seconds to milliseconds as a Long before building the Date.
 */
fun getBirthdayFromSecondsTimStamp(seconds: Int): String {
    return try {
        SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Date(TimeUnit.SECONDS.toMillis(seconds.toLong())))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}

fun Date.convertToOrderServerFormat(): String {
    return try {
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Date.convertToDeliveryDateText(): String {
    return try {
        SimpleDateFormat("EEEE, d MMMM HH:mm", Locale.getDefault()).format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Returns seconds since the epoch for this Date, or null if the conversion throws.
 */
fun Date.convertDateToTimeStamp(): Int? {
    return try {
        val calendar = Calendar.getInstance()
        calendar.time = this
        TimeUnit.MILLISECONDS.toSeconds(calendar.time.time).toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Truncates density times value: 3 at density 2.625 gives 7, while dp() below returns 7.875.
 */
fun Context.dip(value: Int): Int {
    return (value * resources.displayMetrics.density).toInt()
}

fun Context.dp(value: Int): Float {
    return (value * resources.displayMetrics.density)
}

/**
 * The receiver must also be a View because of the cast below. The end radius is the view's
 * diagonal, so a reveal centred on a corner covers the whole view; a 300 by 400 view gives 500.
 * The view is tinted and shown for 550 ms, hidden again when the animation ends, and the started
 * Animator is returned.
 */
fun CircularRevealWidget.createCircularReveal(
    rootView: View,
    colorAdapter: Int,
    centerX: Float = 0f,
    centerY: Float = 0f,
): Animator {
    setRevealInfo(CircularRevealWidget.RevealInfo(0f, 0f, 100f))

    val view = this as View

    val animation: Animator = CircularRevealCompat.createCircularReveal(
        this,
        centerX,
        centerY,
        Math.hypot(
            view.width.toDouble(),
            view.height.toDouble()
        ).toFloat()
    )
    animation.duration = 550
    val mRootView = WeakReference(rootView)

    view.setBackgroundColor(colorAdapter)
    view.visibility = View.VISIBLE
    animation.addListener(
        object : Animator.AnimatorListener {
            // The framework calls these isReverse overloads, whose defaults forward to the
            // one-argument versions. Those are empty here, so hiding the view and removing the
            // listener happen in the two-argument onAnimationEnd.
            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                super.onAnimationStart(animation, isReverse)
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                view.visibility = View.INVISIBLE

                animation.removeListener(this)
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
    )
    animation.start()
    return animation
}

fun getRandomBadgeText():String{
   val texts = listOf("Espreso", "EXclusive","Decaffeinated","Filter","omni" )
    // nextInt's upper bound is exclusive, so every index from 0 to size - 1 can be picked.
    return texts[Random.nextInt(0, texts.size)]
}

/**
 * Animates alpha from its current value to 1, so the caller must lower alpha first for a visible
 * fade.
 */
fun applyFade(view: View) {
    view.animate()
        .setDuration(250)
        .alpha(1f)
        .start()

}

/**
 * The colour arguments are resource ids. reverse swaps the endpoints and lengthens the animation
 * from 150 to 350 ms. ArgbEvaluator interpolates each channel separately; interpolating the packed
 * Int directly would pass through unrelated colours.
 */
fun changeTintColorAnimation(view: MaterialCardView, reverse: Boolean, startColor: Int, endColor: Int) {
    val start = if(reverse)ContextCompat.getColor(view.context, endColor) else ContextCompat.getColor(view.context, startColor)
    val end = if(reverse) ContextCompat.getColor(view.context, startColor) else ContextCompat.getColor(view.context, endColor)

    ValueAnimator().run {
        setIntValues(start, end)
        setEvaluator(ArgbEvaluator())
        addUpdateListener {
            view.setCardBackgroundColor(ColorStateList.valueOf(it.animatedValue as Int))
        }
        duration  = if(reverse) 350 else 150
        start()
    }

 }

/**
 * Returns the first non-loopback IPv4 address in enumeration order, or null when there is none or
 * the interface query throws SocketException.
 */
fun getLocalIpAddress(): String? {
    try {
        val en = NetworkInterface.getNetworkInterfaces()
        while (en.hasMoreElements()) {
            val intf = en.nextElement()
            val enumIpAddr = intf.inetAddresses
            while (enumIpAddr.hasMoreElements()) {
                val addr = enumIpAddr.nextElement()
                if (!addr.isLoopbackAddress && addr is Inet4Address) {
                    return addr.hostAddress
                }
            }
        } } catch (e: SocketException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Loads a fresh Animation from the resource on each call and overrides its interpolator and
 * duration. It repeats forever until the view's animation is cleared.
 */
fun View.loadCustomAnimation(resId: Int, duration : Long, interpolatorCustom : BaseInterpolator = LinearInterpolator()) {
    val rotation = AnimationUtils.loadAnimation(context, resId)
    rotation.interpolator = interpolatorCustom
    rotation.repeatCount = Animation.INFINITE
    rotation.duration = duration
    this.startAnimation(rotation)
}

fun convertBirthdayTimeStampToDisplayDate(timestamp : Int) : String{
    return try {
        val milliseconds = TimeUnit.SECONDS.toMillis(timestamp.toLong())
        SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault()).format(milliseconds)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}

fun showCurrentTime(): String {
    return try {
        val milliseconds = System.currentTimeMillis()
        SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault()).format(milliseconds)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}

/**
 * A null date becomes 0 seconds.
 */
fun convertSelectedDateToSecondsTimeStamp(selectedDate : Date?): Int {
    return try {
        TimeUnit.MILLISECONDS.toSeconds(selectedDate?.time ?: 0).toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

}

/**
 * A null date makes format throw, which yields an empty string.
 */
fun convertDateToDisplayText(selectedDate: Date?): String {
    return try {
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
       format.format(selectedDate)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

}

fun String?.safe(): String{
    return this ?: ""
}

/**
 * Kotlin's toString on a null receiver gives the text "null", which is not blank, so a null
 * Editable returns false here.
 */
fun Editable?.isBlankOrEmpty(): Boolean{
    return this.toString().isBlank() || this.toString().isEmpty()
}

fun SpannableString.withClickableSpan(partText: String, onClickListener: () -> Unit): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener()
        }
    }

    // Only the first occurrence is spanned. If partText is absent, start is -1 and setSpan
    // throws, so callers must ensure the substring is present.
    val start = this.indexOf(partText)
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span. The same
    // instance is returned for chaining.
    this.setSpan(
        clickableSpan,
        start,
        start + partText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * Colours the first occurrence: for "Agree to Terms" with "Terms" the span covers 9 to 14.
 * SpannableString copies the current text together with its spans. When partText is missing, start
 * is -1, setSpan throws, the exception is printed and the text stays as it was, because the
 * assignment comes last.
 */
fun AppCompatTextView.setColorOfSubstring(partText: String, colorResId : Int) {
    try {
        val spannableStr = SpannableString(this.text)
        val start = text.indexOf(partText)
        val end = start + partText.length
        val mForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, colorResId))

        spannableStr.setSpan(
            mForegroundColorSpan, start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannableStr
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Puts a colour span and a clickable span on the same first occurrence. Any failure leaves the
 * text unchanged, because the new text is assigned only after both spans are set.
 */
fun AppCompatTextView.setColorOfSubstringWithClick(partText: String, colorResId : Int, onClickListener: () -> Unit ) {
    try {
        val spannableStr = SpannableString(this.text)
        val start = text.indexOf(partText)
        val end = start + partText.length
        val mForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, colorResId))

        spannableStr.setSpan(
            mForegroundColorSpan, start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStr.withClickableSpan(partText){
            onClickListener()
        }
        text = spannableStr
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns true only for the Done action, which consumes it; other actions return false and keep
 * their default handling. This replaces any earlier editor action listener.
 */
fun AppCompatEditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
            true
        } else false
    }
}


/**
 * An invalid pattern makes the SimpleDateFormat constructor throw; the exception is caught and an
 * empty string is returned.
 */
fun Date.convertDateToStringWithFormat(format : String): String{
    return try {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        formatter.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Blank text yields null; other text is returned untrimmed, so "  a " comes back as "  a ".
 */
fun Editable?.getStringOrNull(): String?{
    return if(this.isBlankOrEmpty()){
        null
    } else {
        this.toString()
    }

}

/**
 * Returns the current epoch milliseconds plus two minutes (120000 ms).
 */
fun getRequestCacheTime(): Long{
    return Date(System.currentTimeMillis()).time + TimeUnit.MINUTES.toMillis((2))
}


/**
 * Only the first space becomes a line break: "Cold Brew Coffee" becomes "Cold\nBrew Coffee". Input
 * without a space is returned as is.
 */
fun String.convertTitleForCatalog(): String{
    return try {
        this.replaceFirst(" ", "\n", ignoreCase = true )
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun Int?.safe(): Int{
    return this ?: 0
}

fun String?.isNullBlankOrEmpty(): Boolean{
    return this == null || this.isEmpty() || this.isBlank()
}

/**
 * API 33+ uses the typed getter. Older versions use the untyped one with a safe cast, so a value
 * of another type yields null instead of throwing.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

/**
 * Formats the slot start and a one-hour end as "day, date, HH:mm - HH:mm"; a start of 23:30 shows
 * an end of 00:30, since only the end's time is printed. Seconds are multiplied by 1000L, so the
 * arithmetic is done in Long.
 */
fun convertTimeStampWithEndDate(timeStamp: Int): String{
    return try {
        val calendar = Calendar.getInstance()
        val calendarEndDate = Calendar.getInstance()
        val date = Date(timeStamp * 1000L)
        calendar.time = date
        calendarEndDate.time = date
        calendarEndDate.add(Calendar.HOUR_OF_DAY, 1)
        SimpleDateFormat("EE, dd MMMM,", Locale.getDefault()).format(calendar.time) + " " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time) + " - " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendarEndDate.time);
    }catch (e: Exception){
        e.printStackTrace()
        ""
    }
}

/**
 * Draws on a 200 by 200 bitmap using colours from App.instance, so the application must be
 * initialised. The background is filled first so the text lands on an opaque colour. y = 50 is the
 * text baseline, so glyphs rise above it and descenders fall below it.
 */
fun createBitmapFromTextIcon(iconText : String): Bitmap {
    val bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)

    val textPaint = Paint()
    textPaint.isAntiAlias = true
    textPaint.isSubpixelText = true
    textPaint.style = Paint.Style.FILL
    textPaint.setColor(ContextCompat.getColor(App.instance.applicationContext, R.color.dark_text));
    textPaint.setTextSize(100f)

    canvas.drawColor(ContextCompat.getColor(App.instance.applicationContext, R.color.background))
     canvas.drawText(
        iconText,
        50f,
        50f,
        textPaint
    )
    return bmp
}

/**
 * null and 0 give false; every other value, negatives included, gives true.
 */
fun Int?.toBoolean(): Boolean{
    if(this != null && this != 0){
        return true
    }
    return false
}

/**
 * Forwards to whichever of the two known host activities the fragment belongs to; other hosts do
 * nothing. requireActivity throws if the fragment is detached.
 */
fun Fragment.showLoader(show: Boolean) {
    (requireActivity() as? MainActivity)?.loader(show)
    (requireActivity() as? RegisterActivity)?.loader(show)
}

/**
 * Resolves the string resource, falling back to unexpected_error when the id is null. Only
 * MainActivity also receives the background and the action.
 */
fun Fragment.showValidationError(
    error: Int?,
    cdBackground: Int? = null,
    optionClickAction: (() -> Unit)? = null
) {
    (requireActivity() as? MainActivity)?.showValidationError(error?.let { getString(it) } ?: getString(R.string.unexpected_error), cdBackground,optionClickAction)
    (requireActivity() as? RegisterActivity)?.showValidationError(error?.let { getString(it) } ?: getString(R.string.unexpected_error))
}

/**
 * The server_error string is formatted with the event's code and message as its arguments.
 */
fun Fragment.showServError(error: CommonEvents.ShowServerError) {
    (requireActivity() as? MainActivity)?.showValidationError(getString(R.string.server_error, error.code, error.message))
    (requireActivity() as? RegisterActivity)?.showValidationError(getString(R.string.server_error, error.code, error.message))

}
