/*
 * Holds only an empty nested marker interface with no methods.
 */
package app.dependency;

public class Dependencies {
    public interface Dependency {

    }
}
