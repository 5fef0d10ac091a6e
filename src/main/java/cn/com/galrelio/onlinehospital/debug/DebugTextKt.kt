/*
 * Two small helpers: a TextView colour setter, and echo, which returns its argument unchanged.
 */
package cn.com.galrelio.onlinehospital.debug

import android.widget.TextView
import androidx.annotation.ColorInt

inline fun TextView.setTextColorExt(@ColorInt color : Int){
    this.setTextColor(color)
}


fun echo(str: String) = run{
    str
}
