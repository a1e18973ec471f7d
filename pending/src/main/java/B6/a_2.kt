package B6

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import t6.P0_2
import t6.g_2
import t6.i_2
import X5.r_2
import y6.x_2
import scheduling.S_2

class a_2<R> : g_2(), b_2, P0_2 {
	// Read and written only through z
	@Volatile
	private var state: Any? = null

	override fun a(
		value: Any?,
		idempotent: Any?
	): Boolean {
		return d(value) == 0
	}

	override fun b(
		handle: x_2<*>,
		mode: Int
	) {
	}

	override fun c(cause: Throwable?) {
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

			if (curState is i_2) continue
			if (curState == c_2.b || curState is a_3) return 3
			if (curState == c_2.c) return 2

			// From c_2.a the state becomes S_2.M(value); any other state must be a List.
			if (curState == c_2.a) {
				val l = S_2.M(propagatedValue)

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

			val l = r_2.S0(
				propagatedValue,
				curState as Collection<*>
			)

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
