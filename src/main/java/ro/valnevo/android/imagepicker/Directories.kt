/*
 * Locates an Images subfolder inside the app's external Pictures directory; the non-null assertion
 * throws when external storage is unavailable.
 */
package ro.valnevo.android.imagepicker

import android.content.Context
import android.os.Environment
import java.io.File

const val FOLDER_IMAGES = "Images"

val Context.imageDirectory: File
    get() {
        return File(getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, FOLDER_IMAGES)
    }
