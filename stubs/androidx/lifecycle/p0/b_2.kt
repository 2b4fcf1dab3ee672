// Stand-in for AndroidX lifecycle types that c_2 names under obfuscated names, which no registry
// serves: a holds creation extras, f_2 pairs a class with its initializer, b_2 builds through them.
package androidx.lifecycle.p0

import androidx.lifecycle.g0
import androidx.lifecycle.h0

open class a

class f_2<T : g0>(val clazz: Class<T>, val initializer: a.() -> T)

class b_2(private vararg val initializers: f_2<*>) : h0.b_2 {
    // The first initializer registered for the class builds the model.
    override fun <T : g0> create(modelClass: Class<T>, extras: a): T {
        val initializer = initializers.firstOrNull { it.clazz == modelClass }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        @Suppress("UNCHECKED_CAST")
        return initializer.initializer(extras) as T
    }
}
