// Stand-in for JEI, which no registry here serves.
package mezz.jei.api.ingredients.subtypes;

/** Gives the uid that tells apart ingredients of one item; empty for none. */
@FunctionalInterface
public interface ISubtypeInterpreter<V> {
    String apply(V ingredient, UidContext context);
}
