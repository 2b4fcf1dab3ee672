/*
 * Checks that the builder's factory creates each registered ViewModel class from its own
 * initializer, and refuses any class that has none.
 */
package androidx.lifecycle.p0;

import static kotlin.jvm.JvmClassMappingKt.getKotlinClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.junit.Test;

public class ViewModelFactoryTest {

    static class Model extends ViewModel {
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

    static class Unregistered extends ViewModel {
    }

    @Test
    public void factoryBuildsEachRegisteredClassAndRejectsOthers() {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(getKotlinClass(Model.class), extras -> new Model("first"));
        // OtherModel extends Model, which was registered first, yet create(OtherModel) returns
        // "other", so the lookup does not stop at the Model entry.
        builder.addInitializer(getKotlinClass(OtherModel.class), extras -> new OtherModel());
        ViewModelProvider.Factory factory = builder.build();
        // Empty extras are enough because neither initializer reads them.
        CreationExtras extras = CreationExtras.Empty.INSTANCE;

        assertEquals("first", factory.create(Model.class, extras).name);
        assertEquals("other", factory.create(OtherModel.class, extras).name);
        // Unregistered has no entry, so create throws IllegalArgumentException, and its message
        // names that class.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> factory.create(Unregistered.class, extras));
        assertTrue(error.getMessage().contains(Unregistered.class.getName()));
    }
}
