// Stand-in for the mtr mod's RegistryObject (small working replacement).
package mtr;

import java.util.function.Supplier;

/**
 * A lazily built registry entry: the supplier runs on the first get() and its result is kept.
 */
public class RegistryObject<T> {

    private final Supplier<T> supplier;
    private T value;

    public RegistryObject(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
