package androidx.lifecycle.p0;

import static kotlin.jvm.JvmClassMappingKt.getKotlinClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.g0;
import androidx.lifecycle.h0;

import org.junit.Test;

public class ViewModelFactoryTest {

    static class Model extends g0 {
        final String name;

        Model(String name) {
            this.name = name;
        }
    }

    static class OtherModel extends Model {
        OtherModel() {
            super("other");
        }
    }

    static class Unregistered extends g0 {
    }

    @Test
    public void factoryBuildsEachRegisteredClassAndRejectsOthers() {
        c_2 builder = new c_2();
        builder.a(getKotlinClass(Model.class), extras -> new Model("first"));
        builder.a(getKotlinClass(OtherModel.class), extras -> new OtherModel());
        h0.b_2 factory = builder.b();
        a extras = new a();

        assertEquals("first", factory.create(Model.class, extras).name);
        assertEquals("other", factory.create(OtherModel.class, extras).name);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> factory.create(Unregistered.class, extras));
        assertTrue(error.getMessage().contains(Unregistered.class.getName()));
    }
}
