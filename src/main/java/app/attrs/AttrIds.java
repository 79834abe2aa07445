/*
 * Holds two public constant arrays of integer attribute identifiers: a primary set of two entries
 * and a secondary set of seven.
 */
package app.attrs;

public final class AttrIds {
    public static final int[] attrIdsPrimary = {
        2130903719,
        2130904211,
    };

    public static final int[] attrIdsSecondary = {
        16842931,
        2130903735,
        2130903736,
        2130903737,
        2130903786,
        2130903796,
        2130903797,
    };
}
