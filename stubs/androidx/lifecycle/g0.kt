// Stand-in for AndroidX lifecycle types that c_2 names under obfuscated names, which no registry
// serves: g0 is the view model base, h0.b_2 the factory that builds models.
package androidx.lifecycle

import androidx.lifecycle.p0.a

abstract class g0

class h0 {
    interface b_2 {
        fun <T : g0> create(modelClass: Class<T>, extras: a): T
    }
}
