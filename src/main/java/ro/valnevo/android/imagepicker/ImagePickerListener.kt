/*
 * Callback contract for starting an image pick from the camera or the gallery.
 */
package ro.valnevo.android.imagepicker

interface ImagePickerListener {
    fun onCameraPicker()
    fun onGalleryPicker()
}
