package app.support

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The current date, hour and month as the app's daily caches and time-of-day rules read them. */
object ValueProvider {

    /** Today as yyyy-MM-dd. */
    val currentDate: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /** Hour of the day, 0 to 23. */
    @JvmStatic
    fun getHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    /** Month of the year, 1 to 12. */
    @JvmStatic
    fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1
}
