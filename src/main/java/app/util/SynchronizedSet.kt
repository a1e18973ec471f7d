/*
 * Wraps a concurrent key set from a ConcurrentHashMap and takes no lock of its own, so thread
 * safety rests on that map.
 */
package app.util

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class SynchronizedSet<T>(vararg elements: T) : MutableSet<T> {
  /**
   * ConcurrentHashMap rejects null keys, so adding null throws NullPointerException.
   */
  private val items: MutableSet<T> = Collections.newSetFromMap(ConcurrentHashMap())

  init {
    // Duplicate constructor arguments collapse to one element.
    items.addAll(elements)
  }

  override fun add(element: T): Boolean = items.add(element)
  /**
   * Each element is added on its own, so other threads can see a bulk change only partly done.
   */
  override fun addAll(elements: Collection<T>): Boolean = items.addAll(elements)

  override fun clear() = items.clear()

  override fun contains(element: T): Boolean = items.contains(element)
  override fun containsAll(elements: Collection<T>): Boolean = items.containsAll(elements)

  override fun isEmpty(): Boolean = items.isEmpty()
  /**
   * This iterator works on the live set, never throws ConcurrentModificationException and supports
   * remove.
   */
  override fun iterator(): MutableIterator<T> = items.iterator()

  override fun remove(element: T): Boolean = items.remove(element)
  override fun removeAll(elements: Collection<T>): Boolean = items.removeAll(elements)
  override fun retainAll(elements: Collection<T>): Boolean = items.retainAll(elements)

  override val size: Int
    get() = items.size
}
