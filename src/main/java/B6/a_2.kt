@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package B6

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

/** The select states STATE_REG, STATE_COMPLETED and STATE_CANCELLED (private in kotlinx.coroutines). */
private object c_2 { val a = Any(); val b = Any(); val c = Any() }

class a_2<R> : CancelHandler, Waiter {
	// Read and written only through z
	@Volatile
	private var state: Any? = null

	// SelectInstance.trySelect (SelectInstance is sealed, so it is not implemented here)
	fun a(
		value: Any?,
		idempotent: Any?
	): Boolean {
		return d(value) == 0
	}

	override fun invokeOnCancellation(
		handle: Segment<*>,
		mode: Int
	) {
	}

	fun c(cause: Throwable?) {
		while (true) {
			val cur = z[this]

			if (cur === c_2.b) return

			val upd = c_2.c

			do {
				if (z.compareAndSet(this, cur, upd)) return
			} while (z[this] === cur)
		}
	}

	/**
	 * Returns 3 for c_2.b or a_3, 2 for c_2.c, 1 after storing the value.
	 */
	fun d(propagatedValue: Any?): Int {
		while (true) {
			val curState = z[this]

			if (curState is CancellableContinuation<*>) continue
			if (curState == c_2.b || curState is a_3) return 3
			if (curState == c_2.c) return 2

			// From c_2.a the state becomes listOf(value); any other state must be a List.
			if (curState == c_2.a) {
				val l = listOf(propagatedValue)

				// Retries the swap only while the state is unchanged; otherwise re-reads and
				// re-checks.
				do {
					if (z.compareAndSet(this, curState, l)) return 1
				} while (z[this] === curState)
				continue
			}

			if (curState !is List<*>) throw IllegalStateException(
				"Unexpected state: $curState"
			)

			val l = (curState as Collection<*>) + propagatedValue

			do {
				if (z.compareAndSet(this, curState, l)) return 1
			} while (z[this] === curState)
		}
	}

	override fun invoke(cause: Throwable?) {
		c(cause)
	}

	class a_3

	companion object {
		@JvmField
		val z: AtomicReferenceFieldUpdater<a_2<*>, Any> =
			AtomicReferenceFieldUpdater.newUpdater(
				a_2::class.java,
				Any::class.java,
				"state"
			)
	}
}
