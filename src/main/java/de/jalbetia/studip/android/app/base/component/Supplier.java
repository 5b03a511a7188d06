package de.jalbetia.studip.android.app.base.component;

/**
 * Represents a supplier of results.
 *
 * @param <C> the type of results supplied by this supplier
 */
public interface Supplier<C> {

    /**
     * Gets a result.
     *
     * @return a result
     */
    C get();
}
