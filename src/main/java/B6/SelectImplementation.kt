@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package B6

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

/** The select states STATE_REG, STATE_COMPLETED and STATE_CANCELLED (private in kotlinx.coroutines). */
private object SelectStates { val REG = Any(); val COMPLETED = Any(); val CANCELLED = Any() }

class SelectImplementation<R> : CancelHandler, Waiter {
	// Read and written only through stateUpdater
	@Volatile
	private var state: Any? = null

	// SelectInstance.trySelect (SelectInstance is sealed, so it is not implemented here)
	fun trySelect(
		clauseObject: Any?,
		result: Any?
	): Boolean {
		return trySelectInternal(clauseObject) == 0
	}

	override fun invokeOnCancellation(
		handle: Segment<*>,
		mode: Int
	) {
	}

	fun cancel(cause: Throwable?) {
		while (true) {
			val cur = stateUpdater[this]

			if (cur === SelectStates.COMPLETED) return

			val upd = SelectStates.CANCELLED

			do {
				if (stateUpdater.compareAndSet(this, cur, upd)) return
			} while (stateUpdater[this] === cur)
		}
	}

	/**
	 * Returns 3 for SelectStates.COMPLETED or ClauseData, 2 for SelectStates.CANCELLED, 1 after storing the value.
	 */
	fun trySelectInternal(clauseObject: Any?): Int {
		while (true) {
			val curState = stateUpdater[this]

			if (curState is CancellableContinuation<*>) continue
			if (curState == SelectStates.COMPLETED || curState is ClauseData) return 3
			if (curState == SelectStates.CANCELLED) return 2

			// From SelectStates.REG the state becomes listOf(value); any other state must be a List.
			if (curState == SelectStates.REG) {
				val l = listOf(clauseObject)

				// Retries the swap only while the state is unchanged; otherwise re-reads and
				// re-checks.
				do {
					if (stateUpdater.compareAndSet(this, curState, l)) return 1
				} while (stateUpdater[this] === curState)
				continue
			}

			if (curState !is List<*>) throw IllegalStateException(
				"Unexpected state: $curState"
			)

			val l = curState + clauseObject

			do {
				if (stateUpdater.compareAndSet(this, curState, l)) return 1
			} while (stateUpdater[this] === curState)
		}
	}

	override fun invoke(cause: Throwable?) {
		cancel(cause)
	}

	class ClauseData

	companion object {
		@JvmField
		val stateUpdater: AtomicReferenceFieldUpdater<SelectImplementation<*>, Any> =
			AtomicReferenceFieldUpdater.newUpdater(
				SelectImplementation::class.java,
				Any::class.java,
				"state"
			)
	}
}
