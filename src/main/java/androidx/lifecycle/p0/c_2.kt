// InitializerViewModelFactory is internal to lifecycle-viewmodel.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle.p0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer
import kotlin.reflect.KClass

class c_2 {

    private val a_4 = ArrayList<ViewModelInitializer<*>>()

    fun <T : ViewModel> a(clazz: KClass<T>, initializer: CreationExtras.() -> T) {
        // Each call appends one entry; b() passes them all, in order, duplicates included.
        a_4 += ViewModelInitializer(
            clazz.java,
            initializer
        )
    }

    fun b(): ViewModelProvider.Factory {
        return InitializerViewModelFactory(*a_4.toTypedArray())
    }
}
