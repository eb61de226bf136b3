/*
 * Single-method callback that receives an Int position from whoever invokes it.
 */
package pro.maximus.homestaff.utils

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
