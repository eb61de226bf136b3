package ro.valnevo.android.imagepicker

/**
 * Image source decides where the user wants to pick an image from.
 */
enum class ImageSource {
    CAMERA,
    GALLERY
}
