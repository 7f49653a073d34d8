/*
 * Property delegates that resolve a view by id the first time the property is read and cache it in
 * LazyView. bindView throws IllegalStateException when the view is absent, and bind and id are
 * plain aliases of the activity bindView. find caches a possible null, while lazyFindView uses the
 * standard lazy with a non-null assertion. ViewFinder exposes the throwing delegates to Java
 * callers; both of its find overloads delegate to bindView.
 */
package com.norvitec.smartlife.util.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Views looked up by id on first use and kept: `val x: TextView by bindView(R.id.x)` in an
 * activity or a RecyclerView view holder. A missing view throws on first use (find and lazyFindView
 * give null instead).
 */
private class LazyView<T, V>(private val finder: (T) -> V) : ReadOnlyProperty<T, V> {
    /**
     * UNSET marks "not yet looked up" and differs from any view and from null, so a null result
     * from find is cached and never searched again.
     */
    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === UNSET) {
            value = finder(thisRef)
        }
        // The cast is unchecked because the stored value is Any?; a wrong view type fails where
        // the caller uses the property.
        return value as V
    }

    companion object {
        private val UNSET = Any()
    }
}

/**
 * Returns Nothing so it can stand on the right of ?: inside the finders.
 */
private fun missing(id: Int, property: String): Nothing =
        throw IllegalStateException("View ID $id for '$property' not found.")

/**
 * The message always says "view" rather than the property's name, because the finder lambda has no
 * access to the property.
 */
@Suppress("UNCHECKED_CAST")
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
        LazyView { a: Activity -> (a.findViewById<View>(id) ?: missing(id, "view")) as V }

/**
 * Searches the holder's itemView, so each holder instance looks up and caches views from its own
 * row.
 */
@Suppress("UNCHECKED_CAST")
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
        LazyView { h: RecyclerView.ViewHolder -> (h.itemView.findViewById<View>(id) ?: missing(id, "view")) as V }

fun <V : View> Activity.bind(id: Int): ReadOnlyProperty<Activity, V> = bindView(id)

fun <V : View> Activity.id(id: Int): ReadOnlyProperty<Activity, V> = bindView(id)

/**
 * findViewById's null passes through the cast to V?, so a missing view reads as null and stays
 * cached.
 */
@Suppress("UNCHECKED_CAST")
fun <V : View> Activity.find(id: Int): ReadOnlyProperty<Activity, V?> =
        LazyView { a: Activity -> a.findViewById<View>(id) as V? }

/**
 * Must not be read before setContentView; a missing id throws NullPointerException from the !! on
 * first read.
 */
fun <V : View> Activity.lazyFindView(id: Int): Lazy<V> = lazy { findViewById<V>(id)!! }

object ViewFinder {
    fun <V : View> bindView(activity: Activity, id: Int): ReadOnlyProperty<Activity, V> = activity.bindView(id)

    fun <V : View> find(activity: Activity, id: Int): ReadOnlyProperty<Activity, V> = activity.bindView(id)

    fun <V : View> find(holder: RecyclerView.ViewHolder, id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
            holder.bindView(id)
}
