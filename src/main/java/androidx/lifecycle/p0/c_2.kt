package androidx.lifecycle.p0

import androidx.lifecycle.g0
import androidx.lifecycle.h0
import kotlin.reflect.KClass

class c_2 {

    private val a_4 = ArrayList<f_2<*>>()

    fun <T : g0> a(clazz: KClass<T>, initializer: a.() -> T) {
        // Each call appends one entry; b() passes them all, in order, duplicates included.
        a_4 += f_2(
            clazz.java,
            initializer
        )
    }

    fun b(): h0.b_2 {
        return b_2(*a_4.toTypedArray())
    }
}
