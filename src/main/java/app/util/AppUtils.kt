/*
 * Utility functions: building a ViewModel by reflection, an int equality test, and clock-style
 * duration text made by splitting milliseconds into day, hour, minute and second fields that
 * formatDuration joins.
 */
package app.util

import androidx.lifecycle.ViewModel

import java.util.concurrent.TimeUnit

/**
 * Needs a no-argument constructor on cls. The three listed reflection failures are rethrown
 * wrapped in RuntimeException, and any other exception passes through as it is.
 */
fun createViewModel(cls: Class<*>): ViewModel {
  try {
    return cls.getDeclaredConstructor().newInstance() as ViewModel
  } catch (e: NoSuchMethodException) {
    throw RuntimeException("Cannot create an instance of $cls", e)
  } catch (e: InstantiationException) {
    throw RuntimeException("Cannot create an instance of $cls", e)
  } catch (e: IllegalAccessException) {
    throw RuntimeException("Cannot create an instance of $cls", e)
  }
}

/**
 * xor is zero only when every bit matches, so 5 and 5 give true and 5 and 4 give false.
 */
fun intsEqual(i1: Int, i2: Int): Boolean = (i1 xor i2) == 0

/**
 * Leading zero fields are dropped, so a zero day count with a nonzero hour prints three fields.
 */
fun formatDuration(day: Long, hour: Long, minute: Long, second: Long) = when {
  day != 0L -> String.format("%02d:%02d:%02d:%02d", day, hour, minute, second)
  hour != 0L -> String.format("%02d:%02d:%02d", hour, minute, second)
  else -> String.format("%02d:%02d", minute, second)
}

/**
 * Example: 3,725,000 ms is 0 days, 1 hour, 2 minutes and 5 seconds, which prints as 01:02:05.
 */
fun formatMillis(millis: Long): String {
  val day = TimeUnit.MILLISECONDS.toDays(millis).floorDiv(TimeUnit.DAYS.toDays(1))
  val hour = TimeUnit.MILLISECONDS.toHours(millis) % TimeUnit.DAYS.toHours(1)
  val minute = TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)
  val second = TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
  return formatDuration(day, hour, minute, second)
}
